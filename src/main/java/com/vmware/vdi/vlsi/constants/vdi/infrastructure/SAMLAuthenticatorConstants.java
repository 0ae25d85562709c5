/*
 * String constants for SAML authenticators: authenticator type (static or dynamic), certificate
 * SSO trigger mode and certificate SSO password mode.
 */
package com.vmware.vdi.vlsi.constants.vdi.infrastructure;

public class SAMLAuthenticatorConstants {

   public static class AuthenticatorType {
      public static final String STATIC  = "STATIC";
      public static final String DYNAMIC = "DYNAMIC";
   }

   public static class CertificateSSOTriggerMode {

      public static final String DISABLED = "DISABLED";

      /**
       * Apart from DISABLED, the trigger modes pair ENABLE or REQUIRE with IF_NO_PASSWORD or
       * ALWAYS, which gives five values in all.
       */
      public static final String ENABLE_IF_NO_PASSWORD = "ENABLE_IF_NO_PASSWORD";

      public static final String REQUIRE_IF_NO_PASSWORD = "REQUIRE_IF_NO_PASSWORD";

      public static final String ENABLE_ALWAYS = "ENABLE_ALWAYS";

      public static final String REQUIRE_ALWAYS = "REQUIRE_ALWAYS";

   }

   public static class CertificateSSOPasswordMode {

      public static final String REMOVE  = "REMOVE";
      public static final String PASSTHRU  = "PASSTHRU";
      public static final String ERROR     = "ERROR";
   }

}
