package com.vmware.vim.binding.sms.provider;

import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.sms.version.version4;
import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * propertyOrder is the wire order of this type's own properties and is not grouped by version. For
 * example, maxBatchSize (version11) sits between two version5 flags. Keep this order when
 * properties are added.
 */
@versionClass(version2.class)
@wsdlName("VasaProviderInfo")
@data
@propertyOrder({"url","certificate","status","statusFault","vasaVersion","namespace","lastSyncTime","supportedVendorModelMapping","supportedProfile","supportedProviderProfile","relatedStorageArray","providerId","certificateExpiryDate","certificateStatus","serviceLocation","needsExplicitActivation","maxBatchSize","retainVasaProviderCertificate","arrayIndependentProvider","type","priority","failoverGroupId"})
public interface VasaProviderInfo extends ProviderInfo {

   // url is the only property declared here without @optional, so it is required.
   @versionClass(version2.class)
   public java.lang.String getUrl();

   @versionClass(version2.class)
   public void setUrl(java.lang.String url);

   @optional
   @versionClass(version2.class)
   public java.lang.String getCertificate();

   @optional
   @versionClass(version2.class)
   public void setCertificate(java.lang.String certificate);

   // status is a plain String. The VasaProviderStatus enum below is not enforced by this type, and
   // the same holds for certificateStatus and CertificateStatus.
   @optional
   @versionClass(version2.class)
   public java.lang.String getStatus();

   @optional
   @versionClass(version2.class)
   public void setStatus(java.lang.String status);

   // Tagged version11, while status has been present since version2.
   @optional
   @versionClass(version11.class)
   public java.lang.Exception getStatusFault();

   @optional
   @versionClass(version11.class)
   public void setStatusFault(java.lang.Exception statusFault);

   @optional
   @versionClass(version2.class)
   public java.lang.String getVasaVersion();

   @optional
   @versionClass(version2.class)
   public void setVasaVersion(java.lang.String vasaVersion);

   @optional
   @versionClass(version2.class)
   public java.lang.String getNamespace();

   @optional
   @versionClass(version2.class)
   public void setNamespace(java.lang.String namespace);

   // Carried as a String, as certificateExpiryDate is. No date parsing happens here.
   @optional
   @versionClass(version2.class)
   public java.lang.String getLastSyncTime();

   @optional
   @versionClass(version2.class)
   public void setLastSyncTime(java.lang.String lastSyncTime);

   @list
   @optional
   @versionClass(version2.class)
   public SupportedVendorModelMapping[] getSupportedVendorModelMapping();

   @list
   @optional
   @versionClass(version2.class)
   public void setSupportedVendorModelMapping(SupportedVendorModelMapping[] supportedVendorModelMapping);

   // Deprecated. Like supportedProviderProfile (version4), it is a @map held as a String[].
   @map
   @optional
   @versionClass(version2.class)
   @Deprecated
   public java.lang.String[] getSupportedProfile();

   @map
   @optional
   @versionClass(version2.class)
   @Deprecated
   public void setSupportedProfile(java.lang.String[] supportedProfile);

   @map
   @optional
   @versionClass(version4.class)
   public java.lang.String[] getSupportedProviderProfile();

   @map
   @optional
   @versionClass(version4.class)
   public void setSupportedProviderProfile(java.lang.String[] supportedProviderProfile);

   // Element type RelatedStorageArray is declared below. Its active and manageable flags are
   // primitive booleans, so they are never unset.
   @list
   @optional
   @versionClass(version4.class)
   public RelatedStorageArray[] getRelatedStorageArray();

   @list
   @optional
   @versionClass(version4.class)
   public void setRelatedStorageArray(RelatedStorageArray[] relatedStorageArray);

   /**
    Get the provider id of the provider. */

   @optional
   @versionClass(version4.class)
   public java.lang.String getProviderId();

   /**
    Set the provider id of the provider. */

   @optional
   @versionClass(version4.class)
   public void setProviderId(java.lang.String providerId);

   /**
    Get the expiry date of the VASA provider certificate. */

   @optional
   @versionClass(version5.class)
   public java.lang.String getCertificateExpiryDate();

   /**
    Set the expiry date of the VASA provider certificate. */

   @optional
   @versionClass(version5.class)
   public void setCertificateExpiryDate(java.lang.String certificateExpiryDate);

   /**
    Get the status of the VASA provider certificate. */

   @optional
   @versionClass(version5.class)
   public java.lang.String getCertificateStatus();

   /**
    Set the status of the VASA provider certificate. */

   @optional
   @versionClass(version5.class)
   public void setCertificateStatus(java.lang.String certificateStatus);

   /**
    Get the service location of the VASA provider. */

   @optional
   @versionClass(version5.class)
   public java.lang.String getServiceLocation();

   /**
    Set the service location of the VASA provider. */

   @optional
   @versionClass(version5.class)
   public void setServiceLocation(java.lang.String serviceLocation);

   /**
    Get the needsExplicitActivation flag. Deprecated, use
    getNeedsExplicitActivation. */

   @optional
   @versionClass(version5.class)
   @Deprecated
   public java.lang.Boolean isNeedsExplicitActivation();

   /**
    Get the needsExplicitActivation flag. */

   @optional
   @versionClass(version5.class)
   public java.lang.Boolean getNeedsExplicitActivation();

   /**
    Set the needsExplicitActivation flag. */

   @optional
   @versionClass(version5.class)
   public void setNeedsExplicitActivation(java.lang.Boolean needsExplicitActivation);

   // Boxed Long that may be null when unset. Check it before unboxing to avoid a
   // NullPointerException.
   @optional
   @versionClass(version11.class)
   public java.lang.Long getMaxBatchSize();

   @optional
   @versionClass(version11.class)
   public void setMaxBatchSize(java.lang.Long maxBatchSize);

   /**
    Get the retainVasaProviderCertificate flag. Deprecated, use
    getRetainVasaProviderCertificate. */

   @optional
   @versionClass(version5.class)
   @Deprecated
   public java.lang.Boolean isRetainVasaProviderCertificate();

   /**
    Get the retainVasaProviderCertificate flag. */

   @optional
   @versionClass(version5.class)
   public java.lang.Boolean getRetainVasaProviderCertificate();

   /**
    Set the retainVasaProviderCertificate flag. */

   @optional
   @versionClass(version5.class)
   public void setRetainVasaProviderCertificate(java.lang.Boolean retainVasaProviderCertificate);

   // Deprecated is-style getter kept alongside getArrayIndependentProvider, following the same
   // pattern as needsExplicitActivation and retainVasaProviderCertificate. It returns a Boolean
   // that may be null, so unboxing it to boolean throws when unset.
   @optional
   @versionClass(version11.class)
   @Deprecated
   public java.lang.Boolean isArrayIndependentProvider();

   @optional
   @versionClass(version11.class)
   public java.lang.Boolean getArrayIndependentProvider();

   @optional
   @versionClass(version11.class)
   public void setArrayIndependentProvider(java.lang.Boolean arrayIndependentProvider);

   @optional
   @versionClass(version11.class)
   public java.lang.String getType();

   @optional
   @versionClass(version11.class)
   public void setType(java.lang.String type);

   // Boxed Integer that may be null. The deprecated RelatedStorageArray priority is instead a
   // primitive int.
   @optional
   @versionClass(version11.class)
   public java.lang.Integer getPriority();

   @optional
   @versionClass(version11.class)
   public void setPriority(java.lang.Integer priority);

   @optional
   @versionClass(version11.class)
   public java.lang.String getFailoverGroupId();

   @optional
   @versionClass(version11.class)
   public void setFailoverGroupId(java.lang.String failoverGroupId);

   // Constant names are the wire values. Renaming a constant changes what is exchanged, and
   // reordering changes ordinal().
   @versionClass(version5.class)
   @wsdlName("VasaProviderCertificateStatus")
   public enum CertificateStatus  {
      valid,
      expirySoftLimitReached,
      expiryHardLimitReached,
      expired,
      invalid,
   }

   // Tagged version1, although the enclosing type is tagged version2.
   @versionClass(version1.class)
   @wsdlName("VasaProviderStatus")
   public enum VasaProviderStatus  {
      online,
      offline,
      syncError,
      unknown,
      connected,
      disconnected,
   }

   /**
    VASA provider profile categories */
   @versionClass(version1.class)
   @wsdlName("VasaProviderProfile")
   @Deprecated
   public enum VasaProviderProfile  {
      blockDevice,
      fileSystem,
      capability,
   }

   // Constant names are mixed-case and are used exactly as spelled as wire values, so do not
   // rename them.
   @versionClass(version11.class)
   @wsdlName("ProviderProfile")
   public enum ProviderProfile  {
      ProfileBasedManagement,
      Replication,
   }

   /**
    VASA provider type */
   @versionClass(version11.class)
   @wsdlName("VpType")
   public enum Type  {
      PERSISTENCE,
      DATASERVICE,
      UNKNOWN,
   }

   // Both vendorId and modelId are optional, so either may be unset in a mapping.
   @versionClass(version1.class)
   @wsdlName("SupportedVendorModelMapping")
   @data
   @propertyOrder({"vendorId","modelId"})
   public interface SupportedVendorModelMapping extends DynamicData {

      @optional
      @versionClass(version1.class)
      public java.lang.String getVendorId();

      @optional
      @versionClass(version1.class)
      public void setVendorId(java.lang.String vendorId);

      @optional
      @versionClass(version1.class)
      public java.lang.String getModelId();

      @optional
      @versionClass(version1.class)
      public void setModelId(java.lang.String modelId);
   }

   /**
    Related array object which holds the arrayId, active, manageable
    flag and priority of the array.*/
   @versionClass(version4.class)
   @wsdlName("RelatedStorageArray")
   @data
   @propertyOrder({"arrayId","active","manageable","priority"})
   public interface RelatedStorageArray extends DynamicData {

      /**
       Get the arrayId of the related array. */

      @versionClass(version4.class)
      public java.lang.String getArrayId();

      /**
       Set the arrayId of the related array. */

      @versionClass(version4.class)
      public void setArrayId(java.lang.String arrayId);

      /**
       Get the active flag of the array. This flag indicates whether the
       array is active or not. */

      @versionClass(version4.class)
      public boolean isActive();

      /**
       Set the active flag of the array. This flag indicates whether the
       array is active or not. */

      @versionClass(version4.class)
      public void setActive(boolean active);

      /**
       Get the manageable flag of the array. This flag indicates
       whether the related array is manageable or not. */

      @versionClass(version4.class)
      public boolean isManageable();

      /**
       Set the manageable flag of the array. This flag indicates
       whether the related array is manageable or not. */

      @versionClass(version4.class)
      public void setManageable(boolean manageable);

      /**
       Get the priority of the related array. */

      @versionClass(version4.class)
      @Deprecated
      public int getPriority();

      /**
       Set the priority of the related array. */

      @versionClass(version4.class)
      @Deprecated
      public void setPriority(int priority);
   }

}
