/*
 * Holds the keys, message type names, timeouts and error codes used to get and set log levels over
 * messaging, plus Jackson helpers that turn an attribute map into a JSON string and back. Both
 * helpers return null for null or empty input. After logging a conversion error they return null
 * (map to JSON) or an empty map (JSON to map) instead of throwing.
 */
package com.vmware.vdi.logcollector.constants;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vdi.logger.Logger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class LogLevelUtils {
   private static final Logger logger = Logger.getLogger(LogLevelUtils.class);

   // API keys
   public static final String VERSION_KEY = "Version";
   public static final String FEATURES_KEY = "Features";
   public static final String RESET = "Reset";
   public static final String DUMPS = "Dumps";
   public static final String LAST_MOD_TIME = "lastModifiedTime";
   public static final String FEATURE_DATA = "featureData";
   public static final String ALL_FEATURE_KEY = "all";
   public static final String ALL_FEATURE_DISPLAY_NAME = "All Features";
   public static final String SERVER_CORE = "servercore";

   // GetLogLevels
   public static final String LOG_LEVEL_KEY_V1 = "LogLevel";
   /**
    * Differs from LOG_LEVEL_KEY_V1 only in the case of its first letter, so the two keys are not
    * interchangeable in a map lookup.
    */
   public static final String LOG_LEVEL_KEY_V2 = "logLevel";
   public static final String FEATURE_DISPLAY_NAME = "featureDisplayName";
   public static final String ASSOCIATED_FEATURES = "associatedFeatures";
   public static final String SUPPORTED_LOG_LEVELS = "supportedLogLevels";

   public static final String V2 = "2";

   public static final int JMS_SETUP_TIMEOUT_SECONDS = 5;
   /**
    * 60 * 1000 = 60000 ms, one minute.
    */
   public static final Integer MESSAGE_TIMEOUT_MS = 60 * 1000;
   public static final long MESSAGE_POLL_TIMEOUT_MS = 500;

   // Messaging
   public static final String TOPIC = "dct";
   // Selectors
   public static final String TYPE = "TYPE";
   public static final String COMPONENT = "COMPONENT";
   // Message body and its entities
   public static final String MESSAGE_BODY = "BODY";
   public static final String REPLYTOPIC = "ReplyTopic";
   public static final String ERROR_CODE = "ErrorCode";
   public static final String ERROR = "Error";

   public static final String NO_RESPONSE = "NoResponse";

   public static final String RETRY_GET = "RetryGet";

   public enum LogLevelOp {
      GET, SET, RESET;
   }

   public enum LogLevelError {

      /**
       * The codes are explicit values, matched by fromErrorCode rather than by ordinal.
       */
      ERROR_INVALID_DATA(13), ERROR_INVALID_PARAMETER(87), INTERNAL_ERROR(100), NO_RESPONSE(200);

      private int errorCode;

      private LogLevelError(int errorCode) {
         this.errorCode = errorCode;
      }

      public int getErrorCode() {
         return this.errorCode;
      }

      /**
       * Parses toString as an int. Null maps to INTERNAL_ERROR's code 100, and non-numeric text
       * returns INTERNAL_ERROR. A numeric code with no constant, e.g. 5, returns null through the
       * Integer overload.
       */
      public static LogLevelError fromErrorCode(Object errorCode) {
         try {
            return fromErrorCode(Integer.valueOf(
               null != errorCode
                     ? Integer.parseInt(errorCode.toString())
                     : INTERNAL_ERROR.errorCode));
         } catch (NumberFormatException e) {
            return INTERNAL_ERROR;
         }
      }

      public static LogLevelError fromErrorCode(Integer errorCode) {
         for (LogLevelError error : values()) {
            // errorCode is unboxed here, so a null Integer throws NullPointerException.
            if (error.errorCode == errorCode.intValue()) {
               return error;
            }
         }
         return null;
      }
   }

   public enum LogLevels {
      INFO, DEBUG, TRACE,
      VERBOSE,
      NORMAL, PARTIAL, UNKNOWN, CUSTOM,
   }

   public enum LogLevelMessageType {
      GetLevels("GetLogLevel"), GetLevelsResponse("GetLogLevelResponse"), SetLevels(
         "SetLogLevel"
      ), SetLevelsResponse("SetLogLevelResponse");

      /**
       * The wire name, which differs from the constant name, e.g. GetLevels carries "GetLogLevel".
       */
      private String type;

      private LogLevelMessageType(String type) {
         this.type = type;
      }

      /**
       * Matches the wire name exactly, case included; null or unknown input returns null.
       */
      public static LogLevelMessageType fromString(String type) {
         for (LogLevelMessageType msgType : values()) {
            if (msgType.type.equals(type)) {
               return msgType;
            }
         }
         return null;
      }

      /**
       * Returns the wire name rather than the constant name, so valueOf(toString()) would fail;
       * use fromString to read it back.
       */
      @Override
      public String toString() {
         return this.type;
      }
   }

   public static String mapToJsonString(Map<String, Object> attribMap) {
      if (attribMap == null || attribMap.isEmpty()) {
         return null;
      }
      String jsonString = null;
      // A new ObjectMapper is built on every call.
      ObjectMapper mapper = new ObjectMapper();
      try {
         jsonString = mapper.writeValueAsString(attribMap);
      } catch (JsonProcessingException e) {
         logger.error("Failed to convert map to string: {}", e.getMessage());
         logger.debug("Failed to convert map to string", e);
      }
      return jsonString;
   }

   public static Map<String, Object> jsonStringtoMap(String jsonString) {
      if (null == jsonString || jsonString.isEmpty()) {
         return null;
      }
      ObjectMapper mapper = new ObjectMapper();
      // This empty map is what a failed parse returns, unlike the null returned for empty input.
      Map<String, Object> returnedMap = new HashMap<>();
      try {
         // The anonymous TypeReference subclass keeps the generic type so Jackson builds a
         // Map<String, Object>; nested JSON objects come back as maps and arrays as lists.
         returnedMap = mapper.readValue(jsonString, new TypeReference<Map<String, Object>>() {
         });
      } catch (IOException e) {
         logger.error("Failed to convert json string to map: {}", e.getMessage());
         logger.debug("Failed to convert json string to map", e);
      }
      return returnedMap;
   }
}
