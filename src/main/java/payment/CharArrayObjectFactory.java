/*
 * flexjson ObjectFactory that reads a JSON value as hex text and binds only the first decoded
 * byte.
 */
package payment;

import flexjson.ObjectBinder;
import flexjson.ObjectFactory;

import java.lang.reflect.Type;

public class CharArrayObjectFactory implements ObjectFactory {
    @Override
    public Object instantiate(ObjectBinder objectBinder, Object value, Type type, Class aClass) {
        try {
            byte b[] = HexCodec.decode(value.toString().toCharArray());
            // If decoding yields no bytes, this index throws; like any other failure here, that
            // prints a stack trace and returns null.
            return b[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
