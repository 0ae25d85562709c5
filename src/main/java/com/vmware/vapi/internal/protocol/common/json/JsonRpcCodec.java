package com.vmware.vapi.internal.protocol.common.json;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.vmware.vapi.client.exception.TransportProtocolException;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.BlobValue;
import com.vmware.vapi.data.BooleanValue;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.DoubleValue;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.IntegerValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.SecretValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;

import java.io.IOException;
import java.util.Base64;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The JSON-RPC 2.0 form of calls and results. A request's params hold serviceId, operationId,
 * ctx (appCtx, and the securityCtx that {@link JsonSecurityContextSerializer} splices in) and
 * input; a result holds output or error. Data values: structures
 * {"STRUCTURE":{name:{fields}}}, errors {"ERROR":{...}}, lists arrays, unset optionals null,
 * binaries {"BINARY":base64}, secrets {"SECRET":text}, other primitives as JSON primitives.
 */
public final class JsonRpcCodec {

    public static final String CTX = "ctx";
    public static final String APP_CTX = "appCtx";
    public static final String SECURITY_CTX = "securityCtx";

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final JsonNodeFactory NODES = JsonNodeFactory.instance;
    private static final JsonSecurityContextSerializer SECURITY = new JsonSecurityContextSerializer();

    private JsonRpcCodec() {
    }

    /** A decoded request. */
    public static final class Request {
        public final String id;
        public final String serviceId;
        public final String operationId;
        public final DataValue input;
        public final ExecutionContext ctx;

        Request(String id, String serviceId, String operationId, DataValue input, ExecutionContext ctx) {
            this.id = id;
            this.serviceId = serviceId;
            this.operationId = operationId;
            this.input = input;
            this.ctx = ctx;
        }
    }

    public static String encodeRequest(String id, String serviceId, String operationId, DataValue input,
            ExecutionContext ctx) {
        ObjectNode root = NODES.objectNode();
        root.put("jsonrpc", "2.0");
        root.put("method", "invoke");
        root.put("id", id);
        ObjectNode params = root.putObject("params");
        params.put("serviceId", serviceId);
        params.put("operationId", operationId);
        ObjectNode ctxNode = params.putObject(CTX);
        ObjectNode appCtx = ctxNode.putObject(APP_CTX);
        if (ctx != null) {
            for (Map.Entry<String, String> e : ctx.retrieveApplicationData().getAllProperties().entrySet()) {
                appCtx.put(e.getKey(), e.getValue());
            }
        }
        params.set("input", encode(input));
        String request = root.toString();
        if (ctx != null && ctx.retrieveSecurityContext() != null) {
            // a SAML token travels as its XML; the private key that holds it stays with the caller
            Map<String, Object> security = new LinkedHashMap<>(ctx.retrieveSecurityContext().getAllProperties());
            security.replaceAll((k, v) -> v instanceof com.vmware.vim.sso.client.SamlToken
                    ? ((com.vmware.vim.sso.client.SamlToken) v).toXml() : v);
            security.values().removeIf(v -> v instanceof java.security.PrivateKey);
            request = SECURITY.serializeSecurityContext(security, request);
        }
        return request;
    }

    public static Request decodeRequest(String text) {
        JsonNode root = parse(text);
        JsonNode params = root.path("params");
        if (!"invoke".equals(root.path("method").asText()) || !params.isObject()) {
            throw new TransportProtocolException("Not a JSON-RPC invoke request");
        }
        JsonNode ctxNode = params.path(CTX);
        Map<String, String> app = new LinkedHashMap<>();
        Iterator<Map.Entry<String, JsonNode>> it = ctxNode.path(APP_CTX).fields();
        while (it.hasNext()) {
            Map.Entry<String, JsonNode> e = it.next();
            app.put(e.getKey(), e.getValue().asText());
        }
        ExecutionContext.SecurityContext security = null;
        if (ctxNode.path(SECURITY_CTX).isObject()) {
            @SuppressWarnings("unchecked")
            Map<String, Object> props = MAPPER.convertValue(ctxNode.get(SECURITY_CTX), Map.class);
            security = new MapSecurityContext(props);
        }
        return new Request(root.path("id").asText(null), params.path("serviceId").asText(),
                params.path("operationId").asText(), decode(params.get("input")),
                new ExecutionContext(new ExecutionContext.ApplicationData(app), security));
    }

    public static String encodeResult(String id, MethodResult result) {
        ObjectNode root = NODES.objectNode();
        root.put("jsonrpc", "2.0");
        root.put("id", id);
        ObjectNode r = root.putObject("result");
        if (result.success()) {
            r.set("output", encode(result.getOutput()));
        } else {
            r.set("error", encode(result.getError()));
        }
        return root.toString();
    }

    public static String encodeFailure(String id, int code, String message) {
        ObjectNode root = NODES.objectNode();
        root.put("jsonrpc", "2.0");
        root.put("id", id);
        ObjectNode error = root.putObject("error");
        error.put("code", code);
        error.put("message", message);
        return root.toString();
    }

    /**
     * @throws TransportProtocolException for a JSON-RPC error or a reply that is no result
     */
    public static MethodResult decodeResult(String text) {
        JsonNode root = parse(text);
        if (root.has("error")) {
            throw new TransportProtocolException("JSON-RPC error " + root.get("error").path("code").asInt()
                    + ": " + root.get("error").path("message").asText());
        }
        JsonNode result = root.path("result");
        if (result.has("error")) {
            DataValue error = decode(result.get("error"));
            if (!(error instanceof ErrorValue)) {
                throw new TransportProtocolException("Malformed error in JSON-RPC result");
            }
            return MethodResult.newErrorResult((ErrorValue) error);
        }
        if (!result.has("output")) {
            throw new TransportProtocolException("JSON-RPC reply holds no result");
        }
        return MethodResult.newResult(decode(result.get("output")));
    }

    public static JsonNode encode(DataValue value) {
        if (value == null) {
            return NullNode.getInstance();
        }
        switch (value.getType()) {
        case STRUCTURE:
        case ERROR: {
            StructValue struct = (StructValue) value;
            ObjectNode fields = NODES.objectNode();
            for (Map.Entry<String, DataValue> e : struct.getFields().entrySet()) {
                fields.set(e.getKey(), encode(e.getValue()));
            }
            ObjectNode named = NODES.objectNode();
            named.set(struct.getName(), fields);
            ObjectNode node = NODES.objectNode();
            node.set(value.getType().name(), named);
            return node;
        }
        case LIST: {
            ArrayNode array = NODES.arrayNode();
            for (DataValue v : (ListValue) value) {
                array.add(encode(v));
            }
            return array;
        }
        case OPTIONAL:
            return encode(((OptionalValue) value).getValue());
        case STRING:
            return NODES.textNode(((StringValue) value).getValue());
        case INTEGER:
            return NODES.numberNode(((IntegerValue) value).getValue());
        case DOUBLE:
            return NODES.numberNode(((DoubleValue) value).getValue());
        case BOOLEAN:
            return NODES.booleanNode(((BooleanValue) value).getValue());
        case BLOB:
            return NODES.objectNode().put("BINARY",
                    Base64.getEncoder().encodeToString(((BlobValue) value).getValue()));
        case SECRET:
            return NODES.objectNode().put("SECRET", new String(((SecretValue) value).getValue()));
        default:
            return NullNode.getInstance();
        }
    }

    public static DataValue decode(JsonNode node) {
        if (node == null || node.isNull() || node.isMissingNode()) {
            return new OptionalValue();
        }
        if (node.isTextual()) {
            return new StringValue(node.asText());
        }
        if (node.isBoolean()) {
            return new BooleanValue(node.asBoolean());
        }
        if (node.isIntegralNumber()) {
            return new IntegerValue(node.asLong());
        }
        if (node.isNumber()) {
            return new DoubleValue(node.asDouble());
        }
        if (node.isArray()) {
            ListValue list = new ListValue();
            for (JsonNode n : node) {
                list.add(decode(n));
            }
            return list;
        }
        if (node.size() == 1) {
            if (node.has("STRUCTURE") || node.has("ERROR")) {
                boolean error = node.has("ERROR");
                JsonNode named = node.get(error ? "ERROR" : "STRUCTURE");
                if (named.isObject() && named.size() == 1) {
                    Map.Entry<String, JsonNode> e = named.fields().next();
                    StructValue struct = error ? new ErrorValue(e.getKey()) : new StructValue(e.getKey());
                    Iterator<Map.Entry<String, JsonNode>> it = e.getValue().fields();
                    while (it.hasNext()) {
                        Map.Entry<String, JsonNode> f = it.next();
                        struct.setField(f.getKey(), decode(f.getValue()));
                    }
                    return struct;
                }
            }
            if (node.has("BINARY")) {
                return new BlobValue(Base64.getDecoder().decode(node.get("BINARY").asText()));
            }
            if (node.has("SECRET")) {
                return new SecretValue(node.get("SECRET").asText().toCharArray());
            }
        }
        throw new TransportProtocolException("Malformed data value: " + node);
    }

    private static JsonNode parse(String text) {
        try {
            return MAPPER.readTree(text);
        } catch (IOException e) {
            throw new TransportProtocolException("Malformed JSON: " + e.getMessage(), e);
        }
    }

    /** A security context read from a request. */
    private static final class MapSecurityContext implements ExecutionContext.SecurityContext {
        private final Map<String, Object> properties;

        MapSecurityContext(Map<String, Object> properties) {
            this.properties = Collections.unmodifiableMap(properties);
        }

        @Override
        public Object getProperty(String key) {
            return properties.get(key);
        }

        @Override
        public Map<String, Object> getAllProperties() {
            return properties;
        }
    }
}
