package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.host.DiskMappingCreationSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.EncryptionInfo;
import com.vmware.vim.vsan.binding.vsan.version.version8;

/**
 * The VsanPrepareVsanForVcsaSpec data object represents the set of parameters
 * needed to bootstrap a CNS enabled VSAN datastore
 *
 */
@wsdlName("VsanPrepareVsanForVcsaSpec")
@versionClass(version11.class)
@data
@propertyOrder({ "vsanDiskMappingCreationSpec", "vsanDataEfficiencyConfig", "taskId", "vsanDataEncryptionConfig" })
public interface VsanPrepareVsanForVcsaSpec extends DynamicData {

   /**
    * The disk mapping for creating vsan datastore. unassigned = all the disks
    * are used for vsan and local datastore disks provided = use disks
    * accordingly
    */
   @versionClass(version11.class)
   @optional
   DiskMappingCreationSpec getVsanDiskMappingCreationSpec();
   // The setter carries the same version and optional markers as its getter. Both describe one
   // property, so a change to one must be made on both.
   @versionClass(version11.class)
   @optional
   void setVsanDiskMappingCreationSpec(DiskMappingCreationSpec vsanDiskMappingCreationSpec);

   /**
    * The spec for data efficiency configuration
    */
   @versionClass(version11.class)
   @optional
   DataEfficiencyConfig getVsanDataEfficiencyConfig();
   // Optional, so null leaves data efficiency unset. The type gives no default of its own.
   @versionClass(version11.class)
   @optional
   void setVsanDataEfficiencyConfig(DataEfficiencyConfig vsanDataEfficiencyConfig);

   /**
    * Optional parameter for specifying the uuid of the task. Useful for seamless
    * failover from task based deployment to direct config based deployment.
    */
   @versionClass(version11.class)
   @optional
   String getTaskId();
   // Any string is accepted here. The type does not check that the id is a uuid.
   @versionClass(version11.class)
   @optional
   void setTaskId(String taskId);

   /**
    * The encryption config of vsan
    */
   @versionClass(version8.class)
   @optional
   EncryptionInfo getVsanDataEncryptionConfig();
   // This property is tagged version8, while the type and its other properties are tagged
   // version11.
   @versionClass(version8.class)
   @optional
   void setVsanDataEncryptionConfig(EncryptionInfo vsanDataEncryptionConfig);
}
