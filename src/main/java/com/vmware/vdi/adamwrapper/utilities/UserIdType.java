package com.vmware.vdi.adamwrapper.utilities;

/**
 * Type of user id used for user context search.
 */
public enum UserIdType {
   /** User id is a UPN of user */
   TYPE_UPN("UPN"),
   /** User id is a SID from which user SIDs can be looked up */
   TYPE_SID("SID");

   private String name;

   UserIdType(final String name) {
      this.name = name;
   }

   /**
    * Returns the short label, "UPN" or "SID", as shown in error messages.
    */
   @Override
   public String toString() {
      return name;
   }
}
