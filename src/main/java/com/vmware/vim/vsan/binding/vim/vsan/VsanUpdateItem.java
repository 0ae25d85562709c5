package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.host.VsanHclFirmwareUpdateSpec;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * Vsan Update Item structure represents the data of an item required by host
 * advisor to perform Vsan update to health service. It is entrypoint into
 * VSAN/VC.
 *
 */
@wsdlName("VsanUpdateItem")
@versionClass(version3.class)
@data
@propertyOrder({ "host", "type", "name", "version", "existingVersion", "present", "vibSpec", "vibType", "firmwareSpec", "downloadInfo", "eula", "adapter", "key", "impact", "firmwareUnknown" })
public interface VsanUpdateItem extends DynamicData {

   /**
    * host reference
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version3.class)
   ManagedObjectReference getHost();
   // Must reference a HostSystem. It is required, unlike most properties below.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version3.class)
   void setHost(ManagedObjectReference host);

   /**
    * type of item
    */
   @versionClass(version3.class)
   String getType();
   // VsanUpdateItemType lists kinds of item, but this String field is not bound to it.
   @versionClass(version3.class)
   void setType(String type);

   /**
    * name of the item
    */
   @versionClass(version3.class)
   String getName();
   @versionClass(version3.class)
   void setName(String name);

   /**
    * version desired
    */
   @versionClass(version3.class)
   String getVersion();
   @versionClass(version3.class)
   void setVersion(String version);

   /**
    * existing version
    */
   @optional
   @versionClass(version3.class)
   String getExistingVersion();
   // This is optional while version is required, so comparison code must handle a null existing
   // version.
   @optional
   @versionClass(version3.class)
   void setExistingVersion(String existingVersion);

   /**
    * present or absent
    */
   @versionClass(version3.class)
   boolean isPresent();
   // A primitive boolean, so it is always true or false and cannot be left unset.
   @versionClass(version3.class)
   void setPresent(boolean present);

   /**
    * VSAN VIB spec
    */
   @list
   @optional
   @versionClass(version3.class)
   VsanVibSpec[] getVibSpec();
   @list
   @optional
   @versionClass(version3.class)
   void setVibSpec(VsanVibSpec[] vibSpec);

   /**
    * VIB Type, for exampe "host", "vm"
    */
   @optional
   @versionClass(version9.class)
   String getVibType();
   // Tagged version9, later than the version3 type, as are impact and firmwareUnknown.
   @optional
   @versionClass(version9.class)
   void setVibType(String vibType);

   /**
    * firmware spec
    */
   @optional
   @versionClass(version3.class)
   VsanHclFirmwareUpdateSpec getFirmwareSpec();
   @optional
   @versionClass(version3.class)
   void setFirmwareSpec(VsanHclFirmwareUpdateSpec firmwareSpec);

   /**
    * items to be download, if VSAN needs to download from remote
    */
   @list
   @optional
   @versionClass(version3.class)
   VsanDownloadItem[] getDownloadInfo();
   @list
   @optional
   @versionClass(version3.class)
   void setDownloadInfo(VsanDownloadItem[] downloadInfo);

   /**
    * URL of eula
    */
   @optional
   @versionClass(version3.class)
   String getEula();
   @optional
   @versionClass(version3.class)
   void setEula(String eula);

   /**
    * storage adapter
    */
   @optional
   @versionClass(version3.class)
   String getAdapter();
   @optional
   @versionClass(version3.class)
   void setAdapter(String adapter);

   /**
    * vSphere Image Component Key
    */
   @optional
   @versionClass(version7.class)
   String getKey();
   // Tagged version7, between the version3 base and the version9 properties.
   @optional
   @versionClass(version7.class)
   void setKey(String key);

   /**
    * Impact on reboot, the value can be None, null, reboot, etc. A null impact
    * or none impact value means memory and VM migration is not needed. A reboot
    * impact means memory and VM migration must be conducted first.
    */
   @optional
   @versionClass(version9.class)
   String getImpact();
   // A plain String, not VsanUpdateItemImpactType, so values the enum lacks, such as None, still
   // fit.
   @optional
   @versionClass(version9.class)
   void setImpact(String impact);

   /**
    * flag to indicate if the current storage controller firmware deviates from
    * catalog. This scenario occurs when user has installed firmware outside of
    * VMware's Howto KB articles
    *
    * @see #setFirmwareUnknown
    */
   @Deprecated
   @optional
   @versionClass(version9.class)
   Boolean isFirmwareUnknown();
   // This is the non-deprecated accessor for the property set by setFirmwareUnknown.
   @optional
   @versionClass(version9.class)
   Boolean getFirmwareUnknown();
   // A Boolean, not a boolean, so null is a third state distinct from false. Unboxing null throws
   // NullPointerException.
   @optional
   @versionClass(version9.class)
   void setFirmwareUnknown(Boolean firmwareUnknown);
}
