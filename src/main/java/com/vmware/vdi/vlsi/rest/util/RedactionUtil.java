/*
 * Masks sensitive values in JSON text by key name. The public method first checks the raw text for
 * any pattern, then parses it: an object becomes a map, getSensitiveKeys collects every matching
 * key name at any depth, and Redact.renderMap gets those names before the map is written back.
 * Arrays are rebuilt element by element, recursing on elements that are not objects. Other node
 * types pass through unchanged. Any failure is logged and the input is returned unchanged.
 */
package com.vmware.vdi.vlsi.rest.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeType;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RedactionUtil {
   private static final Logger log =  Logger.getLogger(RedactionUtil.class);
   
   /**
    * Matched as case-sensitive substrings of key names, so "userPassword" matches through
    * "Password" while "PASSWORD" matches nothing.
    */
   private static final List<String> sensitiveKeyPatterns = new ArrayList<>();

   static {
      sensitiveKeyPatterns.add("password");
      sensitiveKeyPatterns.add("Password");
      sensitiveKeyPatterns.add("passwd");
      sensitiveKeyPatterns.add("sharedSecret");
   }

   /**
    * The pre-check scans values as well as keys, so {"note":"passwd"} is parsed even though it has
    * no matching key. A null body returns null.
    */
   public static String redactSensitiveInfoFromJsonString(String body) {
      try {
         //Short circuit if no sensitive information in the string
         if (!containsSensitiveInfo(body)) return body;
         
         ObjectMapper mapper = new ObjectMapper();
         JsonNode jsonNode = mapper.readTree(body);
         JsonNodeType type = jsonNode.getNodeType();
         StringBuilder bodyToPrint = new StringBuilder();

         if(JsonNodeType.OBJECT  == type) {
            // The original text is parsed a second time, here as a Map.
            bodyToPrint.append(getRedactedJSONString(mapper, body));
         } else if(JsonNodeType.ARRAY == type) {
            ArrayNode arrayNode = (ArrayNode)jsonNode;
            bodyToPrint.append("[");
            for(JsonNode n : arrayNode) {
               if(n.getNodeType().equals(JsonNodeType.OBJECT)) {
                  bodyToPrint.append(getRedactedJSONString(mapper, n.toString())).append(",");
               } else {
                  // Nested arrays recurse. Scalars come back as their JSON text, because a
                  // non-object, non-array node is appended as is.
                  bodyToPrint.append(redactSensitiveInfoFromJsonString(n.toString())).append(",");
               }
            }
            // Drop the trailing separator, if any
            if(bodyToPrint.charAt(bodyToPrint.length() -1) == ',') {
               // For an empty array only "[" has been written, so nothing is removed and the
               // result is "[]".
               bodyToPrint.deleteCharAt(bodyToPrint.length() -1);
            }
            bodyToPrint.append("]");
         } else {
            bodyToPrint.append(body);
         }
         return bodyToPrint.toString();
      } catch (Exception e) {
         // Only the exception message is logged, never the body.
         log.error("Error parsing string for redacting - {}", e.getMessage());
      }
      return body;
   }

   private static String getRedactedJSONString(ObjectMapper mapper, String body)
         throws JsonProcessingException {
      String redactedString = body;
      @SuppressWarnings("unchecked")
      Map<Object, Object> map = mapper.readValue(body, Map.class);
      if(null != map) {
         // The list holds matching key names gathered from every nesting depth, not only from this
         // map's top level.
         map = Redact.renderMap(map, new ArrayList<>(getSensitiveKeys(map)), null, true);
         // The output is re-serialized, so the input's whitespace and formatting are lost.
         redactedString = mapper.writeValueAsString(map);
      }

      return redactedString;
   }

   /**
    * Recurses into nested maps and into maps that sit directly in lists. Maps inside lists of
    * lists are never visited. Non-string keys are matched through toString().
    */
   private static Set<String> getSensitiveKeys(Map<Object, Object> map) {
      Set<String> toReturn = new HashSet<>();

      for(Map.Entry<Object, Object> entry : map.entrySet()) {
         // Null keys are skipped. A key such as "sharedSecretKey" matches through "sharedSecret".
         if(null != entry.getKey() && containsSensitiveInfo(entry.getKey().toString())) {
            toReturn.add(entry.getKey().toString());
         }
         if(entry.getValue() instanceof Map) {
            toReturn.addAll(getSensitiveKeys((Map<Object, Object>)entry.getValue()));
         } else {
            if(entry.getValue() instanceof List) {
               // For {"users":[{"passwd":"x"}]}, "passwd" is collected from the map inside the
               // list.
               for(Object item : (List<?>)entry.getValue()) {
                  if(item instanceof Map) {
                     toReturn.addAll(getSensitiveKeys((Map<Object, Object>)item));
                  }
               }
            }
         }
      }
      return toReturn;
   }

   private static boolean containsSensitiveInfo(String input) {
      return null != input && sensitiveKeyPatterns.stream().anyMatch(key -> input.contains(key));
   }
}
