package com.vmware.vim.lookup;

import com.vmware.vim.sso.client.SamlToken;

/**
 * SecurityChecker is used to check the operation permission from the provided SAML token.
 */
public interface SecurityChecker {
   boolean isOperationPermitted(String principalName, String viSite, SamlToken token, AccessLevel accessLevel);

   boolean isOperationPermitted(SamlToken token, AccessLevel accessLevel);

   /**
    * The AccessLevel enum class is the access level for checking the permission.
    */
   public enum AccessLevel {
      /**
       * The numbers set the order that isHigherOrEqualTo uses. Administrator covers Owner and
       * Anonymous, and Owner covers Anonymous.
       */
      Anonymous(1),Owner(2),Administrator(3);

      private final int _numericLevel;

      private AccessLevel(int numericLevel) {
         _numericLevel = numericLevel;
      }

      /**
       * Return true for this numeric level is higher or equal to compared one.
       * 
       * @param that
       * @return true if this level is higher than or equal to the given one
       */
      public boolean isHigherOrEqualTo(AccessLevel that) {
         // Equal levels pass, so a check for Owner accepts Owner itself. The stored number is
         // compared, not ordinal().
         return _numericLevel >= that._numericLevel;
      }
   }
}
