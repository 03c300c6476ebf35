/*
 * Declares six parameterless calls, each returning an RxJava Single that delivers one response
 * object or one error. Three of them share their response types with CoreXmlApi's
 * getAmountsForCashOut, getDefaultZKCard and p2pContacts, yet take no argument, whereas those
 * CoreXmlApi methods each require a request body. The other three wrap their results in
 * BaseResponse, which none of the CoreXmlApi methods do.
 */
package uz.maroqand.asakamobile.data.api;

import io.reactivex.Single;
import uz.maroqand.asakamobile.data.api.model.DefaultZKCardGetResponse;
import uz.maroqand.asakamobile.data.api.model.GetAmountsForCashOutResponse;
import uz.maroqand.asakamobile.data.api.model.P2pContactsResponse;
import uz.maroqand.asakamobile.data.api.model.core_json.BaseResponse;
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GetGubddMyCarsResponse;
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.HomeAvailableCategoriesResponse;
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.HomeListResponse;

/**
 * The zero-argument calls of ApiService that screens read both as properties (apiService.myHouses)
 * and as calls (apiService.getP2pContacts()); declared in Java so that Kotlin callers may use
 * either form.
 */
public interface ApiServiceGetters {

    Single<BaseResponse<HomeListResponse>> getMyHouses();

    Single<BaseResponse<HomeAvailableCategoriesResponse>> getAvailableCategories();

    Single<GetAmountsForCashOutResponse> getAmountsForCashOut();

    Single<DefaultZKCardGetResponse> getDefaultZKCard();

    Single<P2pContactsResponse> getP2pContacts();

    Single<BaseResponse<GetGubddMyCarsResponse>> getGubddMyCars();
}
