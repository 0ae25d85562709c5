package com.vmware.vise.util.json;

import java.io.IOException;
import java.util.Map;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

/**
 * JSON helpers of the plug-ins.
 */
public final class JsonUtil {

   private static final ObjectMapper MAPPER = new ObjectMapper()
         .configure(DeserializationConfig.Feature.USE_JAVA_ARRAY_FOR_JSON_ARRAY, true);

   private JsonUtil() {
   }

   /** A JSON object as a map: objects are maps, arrays Object[]. */
   public static Map<String, Object> mapFromJson(String json) throws IOException {
      return MAPPER.readValue(json, new TypeReference<Map<String, Object>>() { });
   }
}
