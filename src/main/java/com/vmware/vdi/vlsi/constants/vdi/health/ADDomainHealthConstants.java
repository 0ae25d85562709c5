/*
 * String constants for Active Directory domain health: domain state, trust kind and whether the
 * domain can be contacted. UNKNOWN appears in all three groups with the same value, so the string
 * alone does not tell which group it came from.
 */
package com.vmware.vdi.vlsi.constants.vdi.health;

public class ADDomainHealthConstants {

   public static class DomainState {

      public static final String OK = "OK";

      public static final String WARN = "WARN";

      public static final String ERROR = "ERROR";

      public static final String UNKNOWN = "UNKNOWN";
   }

   public static class DomainTrust {

      public static final String PRIMARYDOMAIN = "PRIMARYDOMAIN";

      public static final String FROMBROKER = "FROMBROKER";

      public static final String TOBROKER = "TOBROKER";

      public static final String TWOWAY = "TWOWAY";

      /**
       * The field name TWOWAYFOREST has no underscore, but its value "TWOWAY_FOREST" does, so
       * matching on the name text instead of the constant fails.
       */
      public static final String TWOWAYFOREST = "TWOWAY_FOREST";

      public static final String MANUAL = "MANUAL";

      public static final String UNKNOWN = "UNKNOWN";
   }

   public static class Contactable {

      public static final String UNCONTACTABLE = "UNCONTACTABLE";

      public static final String FULLYACCESSIBLE = "FULLYACCESSIBLE";

      public static final String CANNOTBIND = "CANNOTBIND";

      public static final String UNKNOWN = "UNKNOWN";
   }

}
