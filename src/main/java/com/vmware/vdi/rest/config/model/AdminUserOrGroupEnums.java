package com.vmware.vdi.rest.config.model;

/**
 * For grid identifier "desktopsListing" the prefix gives the key "grid-desktopsListing".
 */
public interface AdminUserOrGroupEnums {
   /**
    * Grid Preference keys (column names) need to be prefixed with this string
    * to have them stored with the distinct grid-specific key.
    *
    * UI_GRID_PREFERENCE_PREFIX + gridIdentifier is used to generate ldap key.
    */
   String UI_GRID_PREFERENCE_PREFIX = "grid-";

   /**
    * Enum defining the constants related to the allowed preference keys for a given user/group.
    */
   enum PreferenceEnum {
      ADMIN_TIMEOUT_IN_MINUTES("admin-timeout-in-minutes"),
      DISPLAY_SUBSCRIPTION_BANNER("display-subscription-banner");

      private String ldapKey;

      PreferenceEnum(String ldapKey) {
         this.ldapKey=ldapKey;
      }

      /**
       * String concatenation and String.valueOf yield the ldap key, e.g.
       * "admin-timeout-in-minutes"; call name() to get the constant name.
       */
      @Override
      public String toString() {
         return ldapKey;
      }
   }
}
