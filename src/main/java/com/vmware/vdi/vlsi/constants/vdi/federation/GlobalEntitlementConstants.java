package com.vmware.vdi.vlsi.constants.vdi.federation;

/**
 * Entitlement policy values; each string equals its field name, so a value can be mapped back to
 * its constant by name.
 */
public class GlobalEntitlementConstants {

   public static class Policy {

      /**
       * Grant access to users from site on which entitlement was created
       */
      public static final String LOCAL  = "LOCAL";

      /**
       * Grant access to users only from a specified site
       */
      public static final String SITE   = "SITE";

      /**
       * Grant access to users from any site
       */
      public static final String ANY    = "ANY";
   }
}
