package com.vmware.o11n.security.util;

import java.security.cert.X509Certificate;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

/** Keystore and certificate helpers. */
public final class KeystoreHelper {
   private KeystoreHelper() {
   }

   /**
    * The value of an attribute (such as "CN") of the certificate's subject DN, the most
    * significant one where it occurs more than once; null when absent.
    */
   public static String getFromSubjectDN(X509Certificate certificate, String attribute) {
      try {
         LdapName name = new LdapName(certificate.getSubjectX500Principal().getName());
         for (int i = name.size() - 1; i >= 0; i--) {
            Rdn rdn = name.getRdns().get(i);
            if (rdn.getType().equalsIgnoreCase(attribute)) {
               return rdn.getValue().toString();
            }
         }
         return null;
      } catch (InvalidNameException e) {
         throw new IllegalArgumentException(e);
      }
   }
}
