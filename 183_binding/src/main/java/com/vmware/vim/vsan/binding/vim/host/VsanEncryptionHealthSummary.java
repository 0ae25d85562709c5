package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.host.EncryptionInfo;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Encryption health summary of a particular host
 */
@versionClass(version3.class)
@wsdlName("VsanEncryptionHealthSummary")
@data
@propertyOrder( { "hostname", "encryptionInfo", "overallKmsHealth",
                 "kmsHealth", "encryptionIssues", "diskResults", "error",
                 "aesniEnabled" })
public interface VsanEncryptionHealthSummary extends DynamicData {

   /**
    * Name of the host
    */
   @versionClass(version3.class)
   @optional
   String getHostname();

   /**
    * Name of the host
    */
   @versionClass(version3.class)
   @optional
   void setHostname(String hostname);

   /**
    * Encryption information
    */
   @versionClass(version3.class)
   @optional
   EncryptionInfo getEncryptionInfo();

   /**
    * Encryption information
    */
   @versionClass(version3.class)
   @optional
   void setEncryptionInfo(EncryptionInfo encryptionInfo);

   /**
    * Overall KMS health
    */
   @versionClass(version3.class)
   String getOverallKmsHealth();

   /**
    * Overall KMS health
    */
   @versionClass(version3.class)
   void setOverallKmsHealth(String overallKmsHealth);

   /**
    * List of VsanKmsHealth objects reflecting KMS connectivity issues. If
    * this array is empty it would mean there are no issues.
    */
   @versionClass(version3.class)
   @list
   @optional
   VsanKmsHealth[] getKmsHealth();

   /**
    * List of VsanKmsHealth objects reflecting KMS connectivity issues. If
    * this array is empty it would mean there are no issues.
    */
   @versionClass(version3.class)
   @list
   @optional
   void setKmsHealth(VsanKmsHealth[] kmsHealth);

   /**
    * Provides a string array for the various enum values of
    * VsanEncryptionIssue. The values signify various encryption-specific
    * issues. Example value of string is key not availble etc.
    */
   @versionClass(version3.class)
   @map
   @optional
   String[] getEncryptionIssues();

   /**
    * Provides a string array for the various enum values of
    * VsanEncryptionIssue. The values signify various encryption-specific
    * issues. Example value of string is key not availble etc.
    */
   @versionClass(version3.class)
   @map
   @optional
   void setEncryptionIssues(String[] encryptionIssues);

   /**
    * List of VsanDiskEncryptionHealth objects, which contains information
    * regarding disk health and if they have any encryption specific
    * problems.
    */
   @versionClass(version3.class)
   @list
   @optional
   VsanDiskEncryptionHealth[] getDiskResults();

   /**
    * List of VsanDiskEncryptionHealth objects, which contains information
    * regarding disk health and if they have any encryption specific
    * problems.
    */
   @versionClass(version3.class)
   @list
   @optional
   void setDiskResults(VsanDiskEncryptionHealth[] diskResults);

   /**
    * Provides some error information, incase any part of the data in this
    * object could not be constructed.
    */
   @versionClass(version3.class)
   @optional
   Exception getError();

   /**
    * Provides some error information, incase any part of the data in this
    * object could not be constructed.
    */
   @versionClass(version3.class)
   @optional
   void setError(Exception error);

   /**
    * Deprecated accessor for aesniEnabled; use getAesniEnabled().
    */
   @versionClass(version3.class)
   @optional
   @Deprecated
   Boolean isAesniEnabled();

   /**
    * Returned as true if AESNI instructions are supported and available
    * for use.
    */
   @versionClass(version3.class)
   @optional
   Boolean getAesniEnabled();

   /**
    * Returned as true if AESNI instructions are supported and available
    * for use.
    */
   @versionClass(version3.class)
   @optional
   void setAesniEnabled(Boolean aesniEnabled);
}
