package com.vmware.vsm.model;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * An object of the repository that is kept in the management server's extension data as one
 * string: "(k=v,k=v,...)", where a value is either encoded text or a nested "(...)" group, and a
 * list is "((...),(...))". Encoded text holds none of the delimiters; a null value is "~".
 */
public abstract class PersistedObject {
   private static final String NULL_VALUE = "~";

   ObjectRepository _repo;

   PersistedObject(ObjectRepository repo) {
      _repo = repo;
   }

   /** Fails unless the calling thread holds the repository's lock. */
   void lockCheck() {
      if (_repo != null) {
         _repo.lockCheck();
      }
   }

   abstract String toPersistentString();

   abstract boolean isDirty();

   protected abstract void markAsDirty();

   abstract void markAsClean();

   /** Appends "key=value," (the trailing comma is the one character a caller overwrites). */
   static void appendKeyValue(String key, String value, StringBuilder sb) {
      sb.append(key).append('=').append(value).append(',');
   }

   static String encode(String value) {
      if (value == null) {
         return NULL_VALUE;
      }
      try {
         return URLEncoder.encode(value, "UTF-8");
      } catch (UnsupportedEncodingException e) {
         throw new IllegalStateException(e);
      }
   }

   static String decode(String value) {
      if (value == null || NULL_VALUE.equals(value)) {
         return null;
      }
      try {
         return URLDecoder.decode(value, "UTF-8");
      } catch (UnsupportedEncodingException e) {
         throw new IllegalStateException(e);
      }
   }

   /** The top-level items of a "(...)" group, split at the commas outside nested groups. */
   private static List<String> split(String data) throws PersistenceException {
      if (data == null || data.length() < 2 || data.charAt(0) != '(' || data.charAt(data.length() - 1) != ')') {
         throw new PersistenceException("Not a persisted group: " + data);
      }
      List<String> items = new LinkedList<String>();
      String body = data.substring(1, data.length() - 1);
      if (body.isEmpty()) {
         return items;
      }
      int depth = 0;
      int start = 0;
      for (int i = 0; i < body.length(); i++) {
         char c = body.charAt(i);
         if (c == '(') {
            depth++;
         } else if (c == ')') {
            depth--;
         } else if (c == ',' && depth == 0) {
            items.add(body.substring(start, i));
            start = i + 1;
         }
      }
      if (depth != 0) {
         throw new PersistenceException("Unbalanced persisted group: " + data);
      }
      items.add(body.substring(start));
      return items;
   }

   static Map<String, String> stringToValueMap(String data) throws PersistenceException {
      Map<String, String> map = new HashMap<String, String>();
      for (String item : split(data)) {
         int eq = item.indexOf('=');
         if (eq < 0) {
            throw new PersistenceException("Not a key-value pair: " + item);
         }
         map.put(item.substring(0, eq), item.substring(eq + 1));
      }
      return map;
   }

   static List<String> stringToValueArray(String data) throws PersistenceException {
      return split(data);
   }

   /** The raw (nested) value of the key. */
   static String getMapValue(String key, Map<String, String> map) throws PersistenceException {
      String value = map.get(key);
      if (value == null) {
         throw new PersistenceException("Missing key '" + key + "'");
      }
      return value;
   }

   /** The raw value of the key, or the default when it is not there. */
   static String getMapValue(String key, Map<String, String> map, String defaultValue) {
      String value = map.get(key);
      return value == null ? defaultValue : value;
   }

   static String getDecodedMapValue(String key, Map<String, String> map) throws PersistenceException {
      return decode(getMapValue(key, map));
   }
}
