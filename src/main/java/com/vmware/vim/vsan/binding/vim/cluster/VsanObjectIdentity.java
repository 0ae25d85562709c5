package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * A decomposed object that should be identified via UUID, VM, directory name,
 * and current health
 * 
 */
@versionClass(version9.class)
@wsdlName("VsanObjectIdentity")
@data
@propertyOrder({ "uuid", "type", "vmInstanceUuid", "vmNsObjectUuid", "vm", "description", "dpSpaceUsageInfos",
      "spbmProfileUuid", "metadatas", "typeExtId" })
public interface VsanObjectIdentity extends DynamicData {

   /**
    * Vsan object UUID
    *
    *
    * @return the field's value
    */
   @versionClass(version9.class)
   String getUuid();

   /**
    * 
    * @param uuid the field's value to set
    */
   @versionClass(version9.class)
   void setUuid(String uuid);

   /**
    * Vsan object type (e.g. namespace, vmswap, vdisk)
    *
    *
    * @return the field's value
    */
   @versionClass(version9.class)
   String getType();

   /**
    * 
    * @param type the field's value to set
    */
   @versionClass(version9.class)
   void setType(String type);

   /**
    * UUID of the VM instance that owns this object, if it can be determined
    *
    *
    * @return the field's value
    */
   @optional
   @versionClass(version9.class)
   String getVmInstanceUuid();

   /**
    * 
    * @param vmInstanceUuid the field's value to set
    */
   @optional
   @versionClass(version9.class)
   void setVmInstanceUuid(String vmInstanceUuid);

   /**
    * @return the field's value
    */
   @optional
   @versionClass(version9.class)
   String getVmNsObjectUuid();

   /**
    * 
    * @param vmNsObjectUuid the field's value to set
    */
   @optional
   @versionClass(version9.class)
   void setVmNsObjectUuid(String vmNsObjectUuid);

   /**
    * VM that owns this object, if it can be determined. This is over and above
    * vmNsObjectUuid to cater for call sites which do not allow for the former
    * to be set
    *
    *
    * @return the field's value
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version9.class)
   ManagedObjectReference getVm();

   /**
    * 
    * @param vm the field's value to set
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version9.class)
   void setVm(ManagedObjectReference vm);

   /**
    * Object description. Includes object path if applicable
    *
    *
    * @return the field's value
    */
   @optional
   @versionClass(version9.class)
   String getDescription();

   /**
    * 
    * @param description the field's value to set
    */
   @optional
   @versionClass(version9.class)
   void setDescription(String description);

   /**
    * @return the field's value
    */
   @list
   @optional
   @versionClass(version20.class)
   VsanDataProtectionSpaceUsage[] getDpSpaceUsageInfos();

   /**
    * 
    * @param dpSpaceUsageInfos the field's value to set
    */
   @list
   @optional
   @versionClass(version20.class)
   void setDpSpaceUsageInfos(VsanDataProtectionSpaceUsage[] dpSpaceUsageInfos);

   /**
    * spbmProfileUuid is the SPBM profile UUID associated with the object.
    * It could be null.
    *
    *
    * @return the field's value
    */
   @optional
   @versionClass(version13.class)
   String getSpbmProfileUuid();

   /**
    * 
    * @param spbmProfileUuid the field's value to set
    */
   @optional
   @versionClass(version13.class)
   void setSpbmProfileUuid(String spbmProfileUuid);

   /**
    * metadatas is a array of key-value pairs which are used to store object
    * metadata.
    *
    *
    * @return the field's value
    */
   @map
   @optional
   @versionClass(version13.class)
   KeyValue[] getMetadatas();

   /**
    * 
    * @param metadatas the field's value to set
    */
   @map
   @optional
   @versionClass(version13.class)
   void setMetadatas(KeyValue[] metadatas);

   /**
    * @return the field's value
    */
   @optional
   @versionClass(version13.class)
   String getTypeExtId();

   /**
    * 
    * @param typeExtId the field's value to set
    */
   @optional
   @versionClass(version13.class)
   void setTypeExtId(String typeExtId);

}
