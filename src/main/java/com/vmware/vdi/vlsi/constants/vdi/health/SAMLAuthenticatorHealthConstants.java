/*
 * Two status strings for SAML authenticator health, OK and ERROR, held as compile-time string
 * constants.
 */
package com.vmware.vdi.vlsi.constants.vdi.health;

public class SAMLAuthenticatorHealthConstants {

   public static class SAMLAuthenticatorStatus {
      public static final String OK                = "OK";
      public static final String ERROR             = "ERROR";
   }
}
