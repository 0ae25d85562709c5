package com.vmware.openstack.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.openstack.exception.BddException;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;
import java.util.Base64;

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

   /** Whether the text is a port number, 1 to 65535. */
   public static boolean isValidPort(String port) {
      try {
         int value = Integer.parseInt(port.trim());
         return value > 0 && value <= 65535;
      } catch (NumberFormatException | NullPointerException e) {
         return false;
      }
   }

   /** Whether the text is a cluster name: letters, digits, '-' and '_', starting with a letter. */
   public static boolean validateClusterName(String name) {
      return name != null && name.matches("[a-zA-Z][a-zA-Z0-9_-]*");
   }

   /** The JSON text read as the type; a text that is no such JSON (or null) is INTERNAL. */
   public static Object getObjectByJsonString(String json, TypeReference<?> type) {
      try {
         return MAPPER.readValue(json, type);
      } catch (IOException | IllegalArgumentException e) {
         throw BddException.INTERNAL(e, "Cannot read the JSON text");
      }
   }

   /** The object as JSON; the message of the failure when it cannot be written. */
   public static String getJsonStringByObject(Object object) {
      try {
         return MAPPER.writeValueAsString(object);
      } catch (JsonProcessingException e) {
         return "<" + e.getMessage() + ">";
      }
   }

   /** The JSON text read as the class; a text that is no such JSON (or null) is INTERNAL. */
   public static <T> T getObjectByJsonString(String json, Class<T> type) {
      try {
         return MAPPER.readValue(json, type);
      } catch (IOException | IllegalArgumentException e) {
         throw BddException.INTERNAL(e, "Cannot read the JSON text");
      }
   }

   /** The object as JSON, for the log. */
   public static String dumpJsonStringForObject(Object object) {
      return getJsonStringByObject(object);
   }

   /** The text of the (JSON) file. */
   public static String ReadJsonFromFile(String path) throws IOException {
      try {
         return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
      } catch (NoSuchFileException e) {
         throw new java.io.FileNotFoundException(path);
      }
   }

   /** The text (UTF-8) in base64. */
   public static String encodeBase64(String text) {
      return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
   }

   /** The base64 text decoded, as UTF-8. */
   public static String decodeBase64(String text) {
      return new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
   }

   /** The URL-encoded text (a path segment of a request) decoded, as UTF-8. */
   public static String decode(String text) {
      return text == null ? null : URLDecoder.decode(text, StandardCharsets.UTF_8);
   }
}
