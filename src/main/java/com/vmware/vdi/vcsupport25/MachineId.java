package com.vmware.vdi.vcsupport25;

import com.vmware.vdi.commonutils.Base64;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The MachineId class provides a set of methods to extract and modify MachineId
 * string associated with clones created within Virtual Center.
 */
public class MachineId {
   /**
    * HashMap keeps no order, so toString may list the pairs in any order. A null value marks a key
    * as present but not written out.
    */
   protected Map<String, String> elements = new HashMap<String, String>();

   // SEP is used to separate the key-value pairs in the MachineId
   protected static final String SEP = ";";

   // EQUALS is used to seperate the key from its value
   protected static final String EQUALS = "=";

   // if a value contains the separation character, it gets encoded using base64.
   // when the value gets encoded, the encoded string will be prepended with
   // the ENC_PREFIX string. This allows the parser to distinguish when the
   // value has been base64 encoded.
   protected static final String ENC_PREFIX = "base64:";

   public MachineId() {}

   /**
    * constructor: Constructs a MachineId using an exsiting machine id string.
    * @param mid - The MachineId string to parse.
    */
   public MachineId(String mid) {
      parseMachineId(elements, mid);
   }

   /**
    * isEncodingRequired: Determines if the value of the string needs to be encoded using base64.
    * @param value - The value to test if it needs to be encoded.
    * @return true if the string contains the key-value separation character or the prefix identifying the value is encoded.
    */
   public static boolean isEncodingRequired(String value) {
      // Values starting with the prefix are encoded too, so the parser never mistakes a literal
      // such as "base64:abc" for encoded data.
      return value != null && (value.startsWith(ENC_PREFIX) || value.contains(SEP));
   }

   // Parse a MachineId string and fill out the Map of key-value pairs (those specified in mid).
   protected static void parseMachineId(Map<String, String> elements, String mid) {

      if (mid == null || mid.trim().equals("")) {
         return;
      }

      // The overall MachineId format is an array (separated using semicolon) of key-value pairs
      String[] array = mid.split(SEP);
      // Example: "a=1;b=x=y;c" gives a->"1", b->"x=y" and c->null. The limit of 2 lets values
      // contain '='.
      for (String assignment : array) {
         // each key-value assignment is separated by an equal sign
         String[] keyValue = assignment.split(EQUALS, 2);
         // Empty segments, as from ";;" or a leading ";", are skipped. split already drops
         // trailing empty segments.
         if (keyValue.length == 0 || (keyValue.length == 1 && keyValue[0].equals(""))) {
            continue;
         }

         String key = keyValue[0];
         String value = null;

         if (keyValue.length > 1) {
            value = keyValue[1];
            // if the value is to be encoded, it will have a string prefix
            if (value.startsWith(ENC_PREFIX)) {
               try {
                  // when we find the prefix, we base64 decode
                  value = value.substring(ENC_PREFIX.length());
                  // If the charset is unsupported, the value becomes null, and toString will then
                  // drop the key.
                  value = Base64.decode(value, "UTF-8");
               } catch (UnsupportedEncodingException exc) {
                  // we should never get here
                  value = null;
               }//catch
            }//if
         }//if
         // A later duplicate key overwrites an earlier one.
         elements.put(key, value);
      }//for

   }//parseMachineId

   /**
    * Only this object's keys are checked, so extra keys in machineId2 are ignored and
    * a.equivalent(b) may differ from b.equivalent(a). A null value here matches an absent key
    * there.
    */
   public boolean equivalent(MachineId machineId2) {
      for (Map.Entry<String,String> entry : elements.entrySet()) {
         String key = entry.getKey();
         String value = entry.getValue();
         String value2 = machineId2.elements.get(key);
         if (value == null) {
            if (value2 != null)
                return false;
         } else if (!value.equals(value2)) {
            return false;
         }
      }
      return true;
   }

   /**
    * put: Adds a new string based key-value pair to the MachineId.
    * If you want to remove a key-value pair from the MachineId, simply add an entry
    * with the key and a null value.
    * @param key - The key to add the pair for.
    * @param value - The value to set for the key.
    * @throws IllegalArgumentException - If the key is null or has a separator or equal sign character.
    */
   public void put(String key, String value) throws IllegalArgumentException {
      // Keys are never encoded, so a separator or '=' in a key would corrupt the string form.
      if (key == null || key.contains(SEP) || key.contains(EQUALS))
         throw new IllegalArgumentException("Invalid key for assignment");
      elements.put(key, value);
   }//put

   /**
    * put: Adds a new boolean based key-value pair to the MachineId.
    * If you want to remove a key-value pair from the MachineId, simply add an entry
    * with the key and a null value.
    * @param key - The key to add the pair for.
    * @param value - The value to set for the key.
    * @throws IllegalArgumentException - If the key is null or has a separator or equal sign character.
    */
   public void put(String key, boolean value) throws IllegalArgumentException {
      put(key, value ? "1" : "0");
   }//put

   /**
    * put: Adds a new int based key-value pair to the MachineId.
    * If you want to remove a key-value pair from the MachineId, simply add an entry
    * with the key and a null value.
    * @param key - The key to add the pair for.
    * @param value - The value to set for the key.
    * @throws IllegalArgumentException - If the key is null or has a separator or equal sign character.
    */
   public void put(String key, int value) throws IllegalArgumentException {
      put(key, String.valueOf(value));
   }//put

   /**
    * remove: Removes a key-value pair from the MachineId.
    * @return The removed value, or null if no value was set.
   */
   public String remove(String key) {
      return elements.remove(key);
   }

   /**
    * removeAll: removes all key-values from a MachineId matching a specific regex.
    * @param regex - The regex specification.
    * @return All entries that were removed from the MachineId 
    */
   public Map<String, String> removeAll(String regex) {
      // The regex must match the whole key. Entries are removed through the iterator to avoid a
      // ConcurrentModificationException.
      Map<String, String> map = new HashMap<String, String>(elements.size());
      Pattern pattern = Pattern.compile(regex);
      for (Iterator<Map.Entry<String, String>> i = elements.entrySet().iterator(); i.hasNext(); ) {
         Map.Entry<String, String> entry = i.next();
         if (pattern.matcher(entry.getKey()).matches()) {
            i.remove();
            map.put(entry.getKey(), entry.getValue());
         }
      }
      return map;
   }

   /**
    * get: Gets the string associated with a specific key in the MachineId.
    * @return  The string associated with the key.
    */
   public String get(String key) {
      return elements.get(key);
   }

   /**
    * getBool: Gets the boolean associated with a specific key in the MachineId.
    * @param key - The key to look up.
    * @return  The boolean associated with the key.
    * @throws IllegalArgumentException if no value associated with the key.
    */
   public boolean getBool(String key) throws IllegalArgumentException {
      if (!containsKey(key)) {
         throw new IllegalArgumentException(String.format("%s is not available for look up in MachineId.", key));
      }
      String value = elements.get(key);
      // Only "1" reads as true. Any other value, including null for a present key, gives false.
      return "1".equals(value);
   }//getBool

   /**
    * containsKey: Determines if an entry for a specific key exists in the MachineId.
    * @param key - The key to look up.
    * @return true if an entry exists for the specified key, false if it does not exist.
    */
   public boolean containsKey(String key) {
      return elements.containsKey(key);
   }//containsKey

   /**
    * merge: Merges the key-value pairs from another MachineId into this MachineId.
    * @param mid - The MachineId to merge into this MachineId.
    * @return Returns this MachineId object.
    */
   public MachineId merge(MachineId mid) {
      // Values from mid win on shared keys, including nulls, which then drop those keys from
      // toString.
      elements.putAll(mid.elements);
      return this;
   }//merge

   /**
    * Returns a string representation of the MachineId.
    * @return A string representing the MachineId.
    */
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      String key, value;
      boolean first = true;

      for (Map.Entry<String, String> entry : elements.entrySet()) {

         key = entry.getKey();
         value = entry.getValue();

         // if we found a null value we do not want to have that key-value pair
         if (value == null) {
            continue;
         }

         // every key-value entry (except for the first) should be seperated by
         // a ";"
         if (first == false) {
            sb.append(SEP);
         }
         first = false;

         sb.append(key);
         sb.append(EQUALS);

         // Values are encoded only when needed, so plain values stay readable and come back
         // unchanged through parseMachineId.
         if (isEncodingRequired(value)) {
            try {
               sb.append(ENC_PREFIX);
               sb.append(Base64.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException exc) {
               // should never get here
               // ignore
            }//catch

         } else {
            sb.append(value);
         }//if

      }//for

      return sb.toString();
   }//toString
}
