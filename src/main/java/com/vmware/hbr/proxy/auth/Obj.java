package com.vmware.hbr.proxy.auth;

/**
 * A routing-table key: either a replication group ({@link Group}) or an API call ({@link Api}).
 * The text form is what the routing JSON carries: a group is its gid, an API call is
 * "api:METHOD:path". Equal text means equal keys.
 */
public abstract class Obj {

   protected static final String API_PREFIX = "api:";

   /**
    * Parses the text form back into a key; null stays null (no filter).
    */
   public static Obj fromString(String text) {
      if (text == null) {
         return null;
      }
      if (text.startsWith(API_PREFIX)) {
         final String rest = text.substring(API_PREFIX.length());
         final int sep = rest.indexOf(':');
         if (sep >= 0) {
            return new Api(rest.substring(0, sep), rest.substring(sep + 1));
         }
      }
      return new Group(text);
   }

   @Override
   public int hashCode() {
      return String.valueOf(this).hashCode();
   }

   @Override
   public boolean equals(Object obj) {
      return obj != null && getClass() == obj.getClass() && String.valueOf(this).equals(String.valueOf(obj));
   }
}
