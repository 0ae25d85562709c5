package com.vmware.vdi.vlsi.rest.authentication;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory to get various authenticator.
 */
public class AuthenticatorFactory
{

   private static List<Authenticator> authenticators;

   static {
      authenticators = new ArrayList<Authenticator>();
      // Authenticators are returned in this order, with the certificate authenticator first.
      authenticators.add(new CertificateAuthenticator());
      authenticators.add(new JsonAuthenticator());
   }

   /**
    * <p/>
    * Return a list of available authenticators. Some may act as fallback
    * authenticators.
    * 
    * @return list of authenticators
    */
   public static List<Authenticator> getAuthenticators() {
      // This is the shared static list itself, so any change a caller makes is seen by every later
      // caller.
      return authenticators;
   }

}
