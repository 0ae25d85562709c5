/*
 * Translates between a fixed set of values and their strings in both directions, throwing
 * IllegalArgumentException for anything not given to the constructor.
 */
package com.vmware.vdi.admin.ui.common;

import java.util.HashMap;
import java.util.Map;

public class Converter {

   private Map objectToString;
   private Map stringToObject;

   public Converter(Object[] values, String[] strings) {
      objectToString = new HashMap();
      stringToObject = new HashMap();
      if (values.length != strings.length) {
         throw new IllegalArgumentException("Sizes don't match");
      }
      // Pairs by index; for a repeated value or string, the later pair replaces the earlier in
      // that map.
      for (int i = 0; i < values.length; i++) {
         objectToString.put(values[i], strings[i]);
         stringToObject.put(strings[i], values[i]);
      }
   }

   public Object getState(String string) {
      // Checks containsKey rather than testing for null, so a string paired with a null value
      // returns null instead of throwing.
      if (stringToObject.containsKey(string)) {
         return stringToObject.get(string);
      } else {
         throw new IllegalArgumentException("can't find matching value for "
                  + string);
      }
   }

   public String getString(Object object) {
      if (objectToString.containsKey(object)) {
         return (String) objectToString.get(object);
      } else {
         throw new IllegalArgumentException("can't find matching key for "
                  + object.toString());
      }
   }

}
