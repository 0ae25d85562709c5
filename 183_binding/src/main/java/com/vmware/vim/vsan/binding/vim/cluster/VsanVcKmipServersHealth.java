package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.host.VsanKmsHealth;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version8;

import java.util.Calendar;

/**
 * Overall KMIP(Key Management Interoperability Protocol) servers
 * health.
 */
@versionClass(version3.class)
@wsdlName("VsanVcKmipServersHealth")
@data
@propertyOrder({"health", "error", "kmsProviderId", "kmsHealth",
                "clientCertHealth", "clientCertExpireDate", "isAwsKms", "cmkHealth"})
public interface VsanVcKmipServersHealth extends DynamicData {
   /**
    * Overall KMIP health.
    */
   @optional
   @versionClass(version3.class)
   String getHealth();

   // Health is a plain string with no enumeration in this type. Null means it was not reported.
   @optional
   @versionClass(version3.class)
   void setHealth(String health);

   /**
    * Why overall KMIP servers are not healthy.
    */
   @optional
   @versionClass(version3.class)
   Exception getError();

   // Any Exception may be carried here. It is optional, so a null error does not by itself prove
   // health.
   @optional
   @versionClass(version3.class)
   void setError(Exception error);

   /**
    * KMS provider ID.
    */
   @optional
   @versionClass(version3.class)
   String getKmsProviderId();

   // Optional; null when no provider ID was reported.
   @optional
   @versionClass(version3.class)
   void setKmsProviderId(String kmsProviderId);

   /**
    * KMIP health for each KMIP server. See VsanKmsHealth.
    */
   @list
   @optional
   @versionClass(version3.class)
   VsanKmsHealth[] getKmsHealth();

   // One entry per KMIP server. The array may be null.
   @list
   @optional
   @versionClass(version3.class)
   void setKmsHealth(VsanKmsHealth[] kmsHealth);

   /**
    * KMIP client certificate health.
    */
   @optional
   @versionClass(version3.class)
   String getClientCertHealth();

   // Plain string, optional like the overall health.
   @optional
   @versionClass(version3.class)
   void setClientCertHealth(String clientCertHealth);

   /**
    * When KMIP client certificate will expire.
    */
   @optional
   @versionClass(version3.class)
   Calendar getClientCertExpireDate();

   // Optional, so a null Calendar means no expiry was reported, not that the certificate never
   // expires.
   @optional
   @versionClass(version3.class)
   void setClientCertExpireDate(Calendar clientCertExpireDate);

   /**
    * Whether kmip servers are for AWS KMS or not.
    */
   @optional
   @versionClass(version8.class)
   @Deprecated
   Boolean isIsAwsKms();

   /*
    * Whether kmip servers are for AWS KMS or not.
    */
   @optional
   @versionClass(version8.class)
   Boolean getIsAwsKms();

   // Backs both getIsAwsKms and the deprecated isIsAwsKms. Tagged version8, unlike the version3
   // fields above. Boolean, so null is a possible third state.
   @optional
   @versionClass(version8.class)
   void setIsAwsKms(Boolean isAwsKms);

   /**
    * CMK health for AWS KMS.
    */
   @optional
   @versionClass(version8.class)
   String getCmkHealth();

   // Tagged version8 like isAwsKms. Optional string.
   @optional
   @versionClass(version8.class)
   void setCmkHealth(String cmkHealth);
}
