/*
 * Converts typed objects to and from JSON with flexjson, writing ByteData and byte values as hex
 * strings and reading them back through matching factories. It also splits JSON arrays of objects
 * as text and serializes under a named root.
 */
package payment;

import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;

public class JsonMapper<T> {
    private Class type;

    public JsonMapper(Class clazz) {
        this.type = clazz;
    }

    public T fromBytes(byte[] data) {
        InputStreamReader reader = new InputStreamReader(new ByteArrayInputStream(data));
        // The reader uses the platform default charset; ByteData fields are built by
        // ByteDataFactory and byte fields by CharArrayObjectFactory.
        return (T) new JSONDeserializer().use (ByteData.class, new ByteDataFactory()).use(byte.class, new CharArrayObjectFactory()).deserialize(reader, this.type);
    }

    public String toJson(T object) {
        JSONSerializer serializer = new JSONSerializer();
        serializer.exclude(new String[]{"*.class"});
        serializer.transform(new ApduHexTransformer(), ByteData.class);
        serializer.transform(new ByteHexTransformer(), Byte.TYPE);
        serializer.transform(new NullTransformer(), Void.TYPE);
        return serializer.serialize(object);
    }

    public static String[] splitJsonArray(String string) {
        // Splits at each "},{" and puts back the braces the split removed, e.g. "[{a},{b}]" gives
        // "{a}" and "{b}". The end index is taken from the original string, so '[' must be its
        // first character.
        String cs = string.substring(string.indexOf("[") + 1);
        cs = cs.substring(0, string.lastIndexOf("]") - 1);
        String[] res = cs.split("\\},\\{");
        res[0] = res[0] + "}";
        for (int i = 1; i < res.length - 1; i++) {
            res[i] = "{" + res[i];
            res[i] = res[i] + "}";
        }
        res[res.length - 1] = "{" + res[res.length - 1];
        // A single element gets a brace added on both sides above, so one pair is stripped here:
        // "[{a}]" yields "{a}".
        if (res.length == 1) res[0] = res[0].substring(1, res[0].length() - 1);
        return res;
    }

    public static String toJsonWithRoot(Object object, String root) {
        JSONSerializer serializer = new JSONSerializer();
        serializer.exclude(new String[]{"*.class"});
        serializer.transform(new ApduHexTransformer(), ByteData.class);
        // Registered for boxed Byte, and no NullTransformer is set, unlike toJson.
        serializer.transform(new ByteHexTransformer(), Byte.class);
        serializer.rootName(root);
        return serializer.serialize(object);
    }
}
