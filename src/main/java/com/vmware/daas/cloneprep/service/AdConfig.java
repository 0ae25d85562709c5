package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixDataClass;
import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOptional;

/**
 * Active Directory service configuration data class.
 */
@EvdatixDataClass
public class AdConfig {

   /**
    * Active Directory Connection Identification data.
    */
   public static class AdConnectionId {
      public String fqdn;  // Fully Qualified AD Domain Name.

      /**
       * Neither domainControllers nor site is checked by ClonePrepInputValidator, so both may be
       * null.
       */
      @EvdatixOptional(reason = "If not provided domain controllers will be discovered by DNS lookup.")
      public String[] domainControllers;

      @EvdatixOptional(reason = "If not provided site will be ignored while doing the DNS lookup.")
      public String site;

      public String userName;  // User name with AD domain prefix.

   }

   /**
    * Active Directory connection data.
    */
   public static class AdConnectionSpec {
      /**
       * Unless AD operations are out of band, adConnId must be non-null and fqdn, userName,
       * password and containerPath non-blank.
       */
      public AdConnectionId adConnId;  // Active Directory connection identification data.
      public String password;  // Password for adConnId.userName
      public String containerPath;  // Container distinguished name for the computer accounts.

      @EvdatixOptional(reason = "Optional, the directory's default encryption when not set.")
      public Integer encryptionMethod;
   }
}
