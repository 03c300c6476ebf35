/*
 * A null JSON value stays null; anything else is turned to text and given to ByteData.fromHex.
 */
package payment;

import flexjson.ObjectBinder;
import flexjson.ObjectFactory;

import java.lang.reflect.Type;

/**
 * Reads ByteData values that were written as hex text.
 */
public class ByteDataFactory implements ObjectFactory {
    @Override
    public Object instantiate(ObjectBinder objectBinder, Object value, Type type, Class aClass) {
        return value == null ? null : ByteData.fromHex(value.toString());
    }
}
