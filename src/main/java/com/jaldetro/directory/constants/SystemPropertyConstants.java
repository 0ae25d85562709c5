package com.jaldetro.directory.constants;

/**
 * SystemPropertyConstants class:
 * <p>
 * Class to store references to system property constants.
 */
public class SystemPropertyConstants {

   // Kerberos configuration system properties:
   public static final String KERBEROS_CONFIG_FILE                                 = "java.security.krb5.conf";
   /**
    * The JDK requires realm and kdc to be set together or not at all. Setting only one makes
    * Kerberos configuration fail.
    */
   public static final String KERBEROS_REALM                                       = "java.security.krb5.realm";
   public static final String KERBEROS_KDC                                         = "java.security.krb5.kdc";

   // AD specific kerberos properties for the Java Kerberos client:
   public static final String JAVA_SYSTEM_PROPERTY_KERBEROS_MSINTEROP_KSTRING      = "sun.security.krb5.msinterop.kstring";
   public static final String DEFAULT_KERBEROS_MSINTEROP_KSTRING                   = "true";

   // Property to disable Kerberos referrals
   public static final String JAVA_SYSTEM_PROPERTY_KERBEROS_DISABLE_REFERRALS      = "sun.security.krb5.disableReferrals";

   // VMW specific property to configure encryption types for Kerberos client
   public static final String VMW_SYSTEM_PROPERTY_KERBEROS_ENCTYPES                = "com.vmware.krb5.enctypes";
}
