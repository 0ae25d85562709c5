package com.vmware.vapi.internal.protocol.common.json;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The security context is spliced in as the first member of ctx, and its signature removed again.
 */
class JsonSecurityContextSerializerTest {

    @Test
    void splicesAndRemovesSignature() throws Exception {
        JsonSecurityContextSerializer serializer = new JsonSecurityContextSerializer();
        Map<String, Object> security = new LinkedHashMap<>();
        security.put("schemeId", "com.vmware.vapi.std.security.saml_hok_token");
        security.put("signature", "c2lnbmVk");
        String request = "{\"params\":{\"ctx\" : {\"appCtx\":{}},\"input\":1}}";

        String signed = serializer.serializeSecurityContext(security, request);
        assertEquals("{\"params\":{\"ctx\" : {\"securityCtx\":{\"schemeId\":\"com.vmware.vapi.std.security.saml_hok_token\","
                + "\"signature\":\"c2lnbmVk\"},\"appCtx\":{}},\"input\":1}}", signed);

        JsonNode unsigned = new ObjectMapper().readTree(serializer.removeSignature(signed));
        JsonNode securityCtx = unsigned.path("params").path("ctx").path("securityCtx");
        assertEquals("com.vmware.vapi.std.security.saml_hok_token", securityCtx.path("schemeId").asText());
        assertEquals(false, securityCtx.has("signature"));
        assertEquals(1, unsigned.path("params").path("input").asInt());
    }
}
