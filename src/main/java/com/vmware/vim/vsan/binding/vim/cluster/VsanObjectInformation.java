package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Status of a VSAN vmdk object
 * 
 */
@versionClass(version9.class)
@wsdlName("VsanObjectInformation")
@data
@propertyOrder({ "directoryName", "vsanObjectUuid", "vsanHealth", "policyAttributes", "spbmProfileUuid",
      "spbmProfileGenerationId", "spbmComplianceResult", "vsanDataProtectionHealth" })
public interface VsanObjectInformation extends DynamicData {

   /**
    * Object directory name. Should be part of VM/namespace if the object is a
    * component of a VMDK. For FCD this will be equivalent to vsanObjectUuid
    *
    *
    * @return the field's value
    */
   @optional
   @versionClass(version9.class)
   String getDirectoryName();

   /**
    * 
    * @param directoryName the field's value to set
    */
   @optional
   @versionClass(version9.class)
   void setDirectoryName(String directoryName);

   /**
    * Vsan object UUID. This can be either vdisk or internal vsan object
    *
    *
    * @return the field's value
    */
   @optional
   @versionClass(version9.class)
   String getVsanObjectUuid();

   /**
    * 
    * @param vsanObjectUuid the field's value to set
    */
   @optional
   @versionClass(version9.class)
   void setVsanObjectUuid(String vsanObjectUuid);

   /**
    * Current (can be out-of-date) vsan object health, e.g. healthy,
    * objectDegraded, unknown.
    *
    *
    * @return the field's value
    */
   @optional
   @versionClass(version9.class)
   String getVsanHealth();

   /**
    * 
    * @param vsanHealth the field's value to set
    */
   @optional
   @versionClass(version9.class)
   void setVsanHealth(String vsanHealth);

   /**
    * Identity info is an array of [key-value] pairs. These
    * [key-value] pairs could be dumped from RVC python dict.
    *
    *
    * @return the field's value
    */
   @map
   @optional
   @versionClass(version9.class)
   KeyValue[] getPolicyAttributes();

   /**
    * 
    * @param policyAttributes the field's value to set
    */
   @map
   @optional
   @versionClass(version9.class)
   void setPolicyAttributes(KeyValue[] policyAttributes);

   /**
    * @return the field's value
    */
   @optional
   @versionClass(version9.class)
   String getSpbmProfileUuid();

   /**
    * 
    * @param spbmProfileUuid the field's value to set
    */
   @optional
   @versionClass(version9.class)
   void setSpbmProfileUuid(String spbmProfileUuid);

   /**
    * Id which gets changed if the profile contents change
    *
    *
    * @return the field's value
    */
   @optional
   @versionClass(version9.class)
   String getSpbmProfileGenerationId();

   /**
    * 
    * @param spbmProfileGenerationId the field's value to set
    */
   @optional
   @versionClass(version9.class)
   void setSpbmProfileGenerationId(String spbmProfileGenerationId);

   /**
    * @return the field's value
    */
   @optional
   @versionClass(version9.class)
   StorageComplianceResult getSpbmComplianceResult();

   /**
    * 
    * @param spbmComplianceResult the field's value to set
    */
   @optional
   @versionClass(version9.class)
   void setSpbmComplianceResult(StorageComplianceResult spbmComplianceResult);

   /**
    * @return the field's value
    */
   @optional
   @versionClass(version20.class)
   String getVsanDataProtectionHealth();

   /**
    * 
    * @param vsanDataProtectionHealth the field's value to set
    */
   @optional
   @versionClass(version20.class)
   void setVsanDataProtectionHealth(String vsanDataProtectionHealth);

}
