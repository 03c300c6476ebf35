/*
 * Each response class answers these three from one nested result element, falling back to false or
 * a fresh Result when that element is absent.
 */
package uz.maroqand.asakamobile.data.api.model;

import uz.maroqand.asakamobile.data.api.common.Result;

/**
 * What every SOAP reply of CoreXmlApi tells: the result element of its return block. Declared in
 * Java so that callers may read the three values either as properties or by their getters.
 */
public interface SoapXmlResponseModel {

    boolean isSuccess();

    boolean isTokenExpired();

    Result getResult();
}
