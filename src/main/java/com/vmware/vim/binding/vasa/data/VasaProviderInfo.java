package com.vmware.vim.binding.vasa.data;

import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VasaProviderInfo contains consolidated information regarding VASA provider.
 */
@internal
@versionClass(version1.class)
@wsdlName("EvdatixVasaProviderInfo")
@data
@propertyOrder({
   "name",
   "vasaProviderVersion",
   "defaultNamespace",
   "supportedProfile",
   "uid",
   "vasaApiVersion",
   "arrayIndependentProvider",
})
public interface VasaProviderInfo extends DynamicData {

   /**
    * A display name assigned to the VASA provider.
    */
   @versionClass(version1.class)
   String getName();
   /**
    * A display name assigned to the VASA provider.
    * @param name the new value of name
    */
   @versionClass(version1.class)
   void setName(String name);

   /**
    * VASA provider version specified by vendor.
    */
   @versionClass(version1.class)
   String getVasaProviderVersion();
   /**
    * VASA provider version specified by vendor.
    * @param vasaProviderVersion the new value of vasaProviderVersion
    */
   @versionClass(version1.class)
   void setVasaProviderVersion(String vasaProviderVersion);

   /**
    * Namespace under which predefined capabilities are created.
    */
   @versionClass(version1.class)
   String getDefaultNamespace();
   /**
    * Namespace under which predefined capabilities are created.
    * @param defaultNamespace the new value of defaultNamespace
    */
   @versionClass(version1.class)
   void setDefaultNamespace(String defaultNamespace);

   /**
    * The VASA provider type is defined by one or more of the following
    * values I.e - ProfileBasedManagement Profile , Replication Profile.
    */
   @versionClass(version1.class)
   @optional
   @map
   String[] getSupportedProfile();
   /**
    * The VASA provider type is defined by one or more of the following
    * values I.e - ProfileBasedManagement Profile , Replication Profile.
    * @param supportedProfile the new value of supportedProfile
    */
   @versionClass(version1.class)
   @optional
   @map
   void setSupportedProfile(String[] supportedProfile);

   /**
    * [WBEMUid] The WBEM UID.
    */
   @versionClass(version1.class)
   String getUid();
   /**
    * [WBEMUid] The WBEM UID.
    * @param uid the new value of uid
    */
   @versionClass(version1.class)
   void setUid(String uid);

   /**
    * VASA version supported by provider.
    */
   @versionClass(version1.class)
   String getVasaApiVersion();
   /**
    * VASA version supported by provider.
    * @param vasaApiVersion the new value of vasaApiVersion
    */
   @versionClass(version1.class)
   void setVasaApiVersion(String vasaApiVersion);

   /**
    * True if VASA provider using this information supports access
    * to different storage arrays.
    */
   @versionClass(version1.class)
   boolean isArrayIndependentProvider();
   /**
    * True if VASA provider using this information supports access
    * to different storage arrays.
    * @param arrayIndependentProvider the new value of arrayIndependentProvider
    */
   @versionClass(version1.class)
   void setArrayIndependentProvider(boolean arrayIndependentProvider);
}
