package com.vmware.daas.cloneprep.ldap.krb5;

import com.vmware.vdi.logger.Logger;

/**
 * Where the Kerberos configuration file (krb5.conf) of this process is, and reloading it after
 * it changed, so that the next Kerberos login reads the new realms.
 */
public final class KerberosConfig {
   private static final Logger logger = Logger.getLogger(KerberosConfig.class);
   private static final String KRB5_CONF_PROPERTY = "java.security.krb5.conf";

   private static volatile String kerberosConfigFileLocation;

   private KerberosConfig() {
   }

   public static void setKerberosConfigFileLocation(String location) {
      kerberosConfigFileLocation = location;
      if (location != null) {
         System.setProperty(KRB5_CONF_PROPERTY, location);
      }
   }

   public static String getKerberosConfigFileLocation() {
      return kerberosConfigFileLocation;
   }

   /**
    * Points the JDK at the file and drops the configuration it has read, if the JDK lets it.
    */
   public static synchronized void reloadKrb5Config() {
      if (kerberosConfigFileLocation != null) {
         System.setProperty(KRB5_CONF_PROPERTY, kerberosConfigFileLocation);
      }
      try {
         Class.forName("sun.security.krb5.Config").getMethod("refresh").invoke(null);
      } catch (Throwable t) {
         logger.debug("Kerberos configuration is read again at the next login: " + t);
      }
   }
}
