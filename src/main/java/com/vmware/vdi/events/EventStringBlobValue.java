package com.vmware.vdi.events;

/**
 * A mutable wrapper for a String value stored in an Event. An unset value
 * is rendered as an empty string.
 */
public class EventStringBlobValue {
   /**
    * Null may be stored, but get() and toString() return "" for it, so readers cannot tell an
    * unset value from an empty one.
    */
   private String value = null;


   /**
    * Construct a blob value
    *
    * @param value The value to store.
    */
   public EventStringBlobValue(String value) {
      this.value = value;
   }


   /**
    * get the value from the blob value object
    *
    * @return The stored string, or an empty string if none is stored
    */
   public String get() {
      if (value == null) {
         return "";
      }
      return value;
   }


   /**
    * store the provided string as the blob value
    *
    * @param value New value to store in the string
    */
   public void put(String value) {
      this.value = value;
   }


   /**
    * Convert the blob value object back into a human-readable string
    *
    * @return The value of the object, as a string
    */
   public String toString() {
      return get();
   }
}
