package com.vmware.openstack.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Common helpers of the management server.
 */
public final class CommonUtil {

   private static final ObjectMapper MAPPER = new ObjectMapper();

   private CommonUtil() {
   }

   /** Whether the text is null, empty or only white space. */
   public static boolean isBlank(String text) {
      return text == null || text.trim().isEmpty();
   }

   /** The object as JSON; the message of the failure when it cannot be written. */
   public static String getJsonStringByObject(Object object) {
      try {
         return MAPPER.writeValueAsString(object);
      } catch (JsonProcessingException e) {
         return "<" + e.getMessage() + ">";
      }
   }
}
