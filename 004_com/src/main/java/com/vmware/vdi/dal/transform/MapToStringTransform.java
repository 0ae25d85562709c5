/*
 * Stores a String-to-String map as one string of "key=value;" entries. Inside keys and values, a
 * backslash is escaped as two backslashes, ";" as \s and "=" as \e, so the raw ";" and "=" act
 * only as separators. The static serialize and deserialize helpers do the conversion, and get and
 * update wrap them. The default is used only when the stored string is null.
 */
package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class MapToStringTransform extends AbstractSingleAttrTransform<Map<String, String>, String> {

   private final Map<String, String> defaultValue;

   public MapToStringTransform(AttrDefn<String> storedAttr, Map<String, String> defaultValue) {
      super(storedAttr);
      this.defaultValue = defaultValue;
   }

   public MapToStringTransform(AttrDefn<String> storedAttr) {
      this(storedAttr, null);
   }


   /**
    * Undoes serializeValue. First every doubled backslash becomes a \b marker, so that an escaped
    * backslash followed by "e" or "s" is not taken for an escape. Then \e and \s are restored, and
    * the markers turn back into single backslashes. For example, a\sb\\c becomes a;b\c. An empty
    * token becomes null, so an empty key or value does not come back as "".
    */
   public static String deserializeValue(String value) {
      if (value.isEmpty()) {
         return null;
      }
      return value
            .replaceAll("\\\\\\\\", "\\\\b")
            .replaceAll("\\\\e", "=")
            .replaceAll("\\\\s", ";")
            .replaceAll("\\\\b", "\\\\");
   }

   public static Map<String, String> deserialize(String string) {
      Map<String, String> results = null;
      if (null != string) {
         results = new HashMap<String, String>();
         // Split output drops trailing empty tokens, so the final ";" adds no entry. Tokens with
         // no raw "=" are skipped.
         for (String mapEntry : string.split(";")) {
            if (!StringUtils.isEmpty(mapEntry)) {
               String[] splitMapEntry = mapEntry.split("=", 2);
               if (splitMapEntry.length == 2) {
                  results.put(deserializeValue(splitMapEntry[0]), deserializeValue(splitMapEntry[1]));
               }
            }
         }
      }
      return results;
   }

   @Override
   protected Map<String, String> get(String storedValue) {
      // An empty stored string gives an empty map, not the default.
      return (storedValue == null) ? defaultValue : deserialize(storedValue);
   }

   public static String serializeValue(String value) {
      // Null and "" both become an empty token, which deserializeValue reads back as null.
      if (StringUtils.isEmpty(value)) {
         return "";
      }
      return value
            .replaceAll("\\\\", "\\\\\\\\")
            .replaceAll(";", "\\\\s")
            .replaceAll("=", "\\\\e");
   }

   /**
    * Entries are written in the map's iteration order. A null or empty map produces null rather
    * than "".
    */
   public static String serialize(Map<String, String> attrValue) {
      String results = null;
      if (null != attrValue && !attrValue.isEmpty()) {
         StringBuilder builder = new StringBuilder();
         for (Map.Entry<String, String> entry : attrValue.entrySet()) {
            builder.append(serializeValue(entry.getKey()));
            builder.append("=");
            builder.append(serializeValue(entry.getValue()));
            builder.append(";");
         }
         results = builder.toString();
      }
      return results;
   }

   @Override
   protected String update(Map<String, String> attrValue, String storedValue) {
      return serialize(attrValue);
   }

}
