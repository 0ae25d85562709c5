package com.vmware.vise.data.common;

/** A name and a value, as sent to the client. */
public class NameValuePair {
   public String name;
   public Object value;

   public NameValuePair() {
   }

   public NameValuePair(String name, Object value) {
      this.name = name;
      this.value = value;
   }

   public String getKey() {
      return name;
   }

   public Object getValue() {
      return value;
   }

   @Override
   public String toString() {
      return name + "=" + value;
   }
}
