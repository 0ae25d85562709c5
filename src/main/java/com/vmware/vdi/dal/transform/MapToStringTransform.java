/*
 * Stores a string map as one string of key=value pairs, each ending in a semicolon, and parses it
 * back. serialize escapes keys and values through serializeValue so that backslash, semicolon and
 * equals cannot break the pairs. deserialize splits the string and reverses the escaping through
 * deserializeValue.
 */
package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * This transform is used to translate a string attribute holding semicolon-separated
 * key=value pairs to a Java Map and back.
 */
public class MapToStringTransform extends AbstractSingleAttrTransform<Map<String, String>, String> {
   private final Map<String,String> defaultMap;

   public MapToStringTransform(AttrDefn<String> defn, Map<String, String> defaultMap) {
      super(defn);
      this.defaultMap = defaultMap;
   }

   public MapToStringTransform(AttrDefn<String> defn) {
      this(defn, null);
   }

   public static String deserializeValue(String s) {
      if(s.isEmpty()) {
         return null;
      } else {
         // Escaped backslash pairs are first parked as \b so that they are not read as the start
         // of \e or \s, and they are restored last. For example, \\e becomes \e rather than \=.
         return s.replaceAll("\\\\\\\\", "\\\\b").replaceAll("\\\\e", "=")
               .replaceAll("\\\\s", ";").replaceAll("\\\\b", "\\\\");
      }
   }

   public static Map<String,String> deserialize(String s) {
      if(s == null) {
         return null;
      }
      Map<String,String> m = new HashMap<>();
      for(String entry: s.split(";")) {
         if(StringUtils.isEmpty(entry)) {
            continue;
         }
         // The limit of 2 splits only at the first equals sign, and entries with no equals sign
         // are dropped.
         String[] els = entry.split("=", 2);
         if(els.length == 2) {
            m.put(deserializeValue(els[0]), deserializeValue(els[1]));
         }
      }
      return m;
   }

   @Override
   protected Map<String, String> get(String value) {
      // A missing attribute yields the default map, while an empty string yields an empty map.
      return value == null ? this.defaultMap : deserialize(value);
   }

   public static String serializeValue(String s) {
      if(StringUtils.isEmpty(s)) {
         return "";
      } else {
         return s.replaceAll("\\\\", "\\\\\\\\").replaceAll(";", "\\\\s").replaceAll("=", "\\\\e");
      }
   }

   public static String serialize(Map<String, String> m) {
      // A null or empty map clears the attribute. For example, {a=x=y} is stored as a=x\ey;.
      if(m == null || m.isEmpty()) {
         return null;
      }
      StringBuilder sb = new StringBuilder();
      for(Map.Entry<String,String> me: m.entrySet()) {
         sb.append(serializeValue(me.getKey()));
         sb.append("=");
         sb.append(serializeValue(me.getValue()));
         sb.append(";");
      }
      return sb.toString();
   }

   @Override
   protected String update(Map<String, String> val, String dep) {
      return serialize(val);
   }
}
