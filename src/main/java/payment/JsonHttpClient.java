/*
 * Base for HTTP clients that exchange JSON. Request objects are serialized with one shared
 * flexjson serializer and posted with a JSON content-type header; responses are logged and either
 * returned raw or deserialized into the requested type. The asynchronous calls wrap the caller's
 * HTTPCallback so each failure is logged before it is passed on. postForObject adds status checks
 * and deserialization on top of postWithCallback, which sits on httpClient.call. Serialization and
 * parse errors become HTTPException with reason Serialization.
 */
package payment;

import com.quatalin.hce.http.HTTPCallback;
import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.http.HTTPException;
import com.quatalin.hce.http.HTTPResponse;
import com.quatalin.hce.internal.callback.FailureCallback;
import com.quatalin.hce.internal.callback.ObjectCallback;

import flexjson.JSONDeserializer;
import flexjson.JSONException;
import flexjson.JSONSerializer;
import flexjson.transformer.AbstractTransformer;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class JsonHttpClient {
    /**
     * Configured once in the constructor and shared by every serialize call on this client.
     */
    private final JSONSerializer serializer = new JSONSerializer();
    /**
     * Sent only with POST requests; GET passes an empty header map.
     */
    private final Map<String, String> headers = new HashMap(1);
    private final HTTPClient httpClient;
    private final Logger logger;

    protected JsonHttpClient(HTTPClient httpClient, Logger logger) {
        this.httpClient = httpClient;
        this.logger = logger;
        // Excluding "*.class" keeps each object's class name out of the JSON, and the
        // NullTransformer is registered for void values.
        this.serializer.exclude(new String[]{"*.class"});
        this.serializer.transform(new NullTransformer(), Void.TYPE);
        this.headers.put("Content-Type", "application/json");
    }

    // Plain flexjson deserialization into the given type, without custom factories.
    static Object deserializeUntyped(String json, Class type) {
        // Passing null as the path binds the given type to the root of the document.
        return new JSONDeserializer<>().use(null, type).deserialize(json);
    }

    private byte[] serializeToBytes(Object object) throws HTTPException {
        return serialize(object).getBytes(StandardCharsets.UTF_8);
    }

    protected void get(String url, final HTTPCallback callback) {
        this.logger.debug("HTTP > GET %s", new Object[]{url});
        // Asynchronous with an empty body; the wrapper logs the error or the response content,
        // then forwards to the caller's callback.
        this.httpClient.call("GET", url, Collections.EMPTY_MAP, new byte[0], new HTTPCallback() {
            @Override
            public void onFailure(HTTPException error) {
                JsonHttpClient.this.logger.error(error);
                callback.onFailure(error);
            }

            @Override
            public void onResponse(HTTPResponse response) {
                JsonHttpClient.this.logger.info ("<-- " + new String(response.getContent()));
                callback.onResponse(response);
            }
        });
    }

    /**
     * Synchronous: it waits on httpClient.call and returns the response whatever its status code;
     * a serialization failure is thrown before any request is sent.
     */
    protected HTTPResponse post(String url, Object object) throws HTTPException {
        this.logger.debug("HTTP > POST %s\n%s", new Object[]{url, object});
        HTTPResponse response = this.httpClient.call("POST", url, this.headers, serializeToBytes(object));
        this.logger.debug ("<-- " + new String(response.getContent()));
        return response;
    }

    protected void postWithCallback(String url, Object object, final HTTPCallback callback) {
        this.logger.debug("HTTP > POST %s\n%s", new Object[]{url, object});
        byte[] data;
        try {
            // A serialization failure is reported through the same callback as network errors, and
            // no request is made.
            data = serializeToBytes(object);
        } catch (HTTPException e) {
            callback.onFailure(e);
            return;
        }
        this.httpClient.call("POST", url, this.headers, data, new HTTPCallback() {
            @Override
            public void onFailure(HTTPException error) {
                JsonHttpClient.this.logger.error(error);
                callback.onFailure(error);
            }

            @Override
            public void onResponse(HTTPResponse response) {
                JsonHttpClient.this.logger.info("<-- " + new String(response.getContent()));
                callback.onResponse(response);
            }
        });
    }

    protected <TResponse> void postForObject(String url, Object object, Class<? extends TResponse> responseType, final ObjectCallback<TResponse> callback, final FailureCallback failureCallback) {
        // Uses the deserializer from DeserializerFactory.create(); postForObjectWith lets callers
        // supply their own.
        postForObjectWith(url, object, responseType, callback, failureCallback, DeserializerFactory.create());
    }

    protected <TResponse> void postForObjectWith(String url, Object object, final Class<? extends TResponse> responseType, final ObjectCallback<TResponse> callback, final FailureCallback failureCallback, final Deserializer<TResponse> deserializer) {
        postWithCallback(url, object, new HTTPCallback() {
            @Override
            public void onFailure(HTTPException error) {
                failureCallback.onFailure(error);
            }

            @Override
            public void onResponse(HTTPResponse response) {
                // Only 200 and 204 count as success; any other status, e.g. 404, goes to
                // failureCallback as an Unknown HTTPException and the body is not parsed.
                if (response.getStatusCode() != 200 && response.getStatusCode() != 204) {
                    failureCallback.onFailure(new HTTPException(HTTPException.Reason.Unknown, "Unexpected HTTP status code " + response.getStatusCode()));
                    return;
                }
                TResponse result;
                try {
                    // An empty body, as a 204 usually has, deserializes to null, and that null is
                    // passed to callback.onResponse.
                    result = JsonHttpClient.this.deserializeWith(response.getContent(), responseType, deserializer);
                } catch (HTTPException e) {
                    failureCallback.onFailure(e);
                    return;
                }
                callback.onResponse(result);
            }
        });
    }


    public <TObject> TObject deserialize(byte[] data, Class<TObject> clazz) throws HTTPException {
        return deserializeWith(data, clazz, new JsonDeserializerWrapper<>(clazz));
    }

    public <TObject> TObject deserializeWith(byte[] data, Class<? extends TObject> clazz, Deserializer<TObject> deserializer) throws HTTPException {
        // Empty input returns null without calling the deserializer.
        if (data.length == 0) {
            return null;
        }
        // Decoded as UTF-8, the same charset serializeToBytes uses for requests.
        return deserializeTextWith(new String(data, StandardCharsets.UTF_8), clazz, deserializer);
    }

    public <TObject> TObject deserialize(String json, Class<TObject> clazz) throws HTTPException {
        JsonDeserializerWrapper<TObject> deserializer = new JsonDeserializerWrapper(clazz);
        return deserializeTextWith(json, clazz, deserializer);
    }

    public <TObject> TObject deserializeTextWith(String json, Class<? extends TObject> clazz, Deserializer<TObject> deserializer) throws HTTPException {
        this.logger.debug("HTTP < JSON %s", json);
        if (json == null || json.length() == 0) {
            return null;
        }

        try {
            return deserializer.deserialize(json, clazz);
        } catch (JSONException e) {
            try {
                // On a parse error the text is tried once more with each doubled backslash folded
                // to one, e.g. the characters a\\b become a\b. If that also fails, the second
                // error is logged and an HTTPException carrying the first error's message is
                // thrown.
                return deserializer.deserialize(json.replace("\\\\", "\\"), clazz);
            } catch (JSONException se) {
                this.logger.error (se, "%s deserialization failed", clazz.getName());
                throw new HTTPException(HTTPException.Reason.Serialization, e.getMessage());
            }
        }
    }
    public String serialize(Object object) throws HTTPException {
        try {
            String json = this.serializer.serialize(object);
            this.logger.debug("HTTP > JSON %s", json);
            return json;
        } catch (JSONException e) {
            // The object may be null here, so the log names "null" in place of a class.
            this.logger.error(e, "%s serialization failed", object == null ? "null" : object.getClass().getName());
            throw new HTTPException(HTTPException.Reason.Serialization, e.getMessage());
        }

    }

    /**
     * Its transform writes nothing and it reports itself as inline; the constructor registers it
     * for void values.
     */
    public class NullTransformer extends AbstractTransformer {
        @Override
        public Boolean isInline() {
            return Boolean.valueOf(true);
        }

        @Override
        public void transform(Object arg0) {
        }
    }
}
