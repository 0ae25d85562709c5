package com.vmware.ph.json;

import java.io.IOException;
import java.io.InputStream;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * JSON reading and writing of the phone-home model types. Properties the types do not know are
 * ignored.
 */
public final class JsonSerializer {

   private static final ObjectMapper MAPPER = new ObjectMapper()
         .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

   private JsonSerializer() {
   }

   public static <T> T readObject(InputStream input, Class<T> type) throws IOException {
      return MAPPER.readValue(input, type);
   }

   public static String writeObject(Object value) throws IOException {
      return MAPPER.writeValueAsString(value);
   }
}
