package com.vmware.vim.binding.vpx.hostPicker;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version6;
import com.vmware.vim.vmomi.core.Future;

/**
 * Picks hosts that can access a given set of file paths.
 */
@managed
@versionClass(version6.class)
@wsdlName("VpxHostPickerHostPickerManager")
public interface HostPickerManager extends ManagedObject {
   /**
    * Helper api to help callers to choose a host from a list of file paths.
    * For files in datastore, caller should set 'dsPathFormat' to suggest that.
    * 
    * @param paths Paths to filter hosts with.
    * @param dsPathFormat Paths are in ds path format, i.e. [ds name]
    *            folder/file. Otherwise, just a volume url format.
    * @param readWrite Whether or not the host-picker will pick a host with all
    *            of the paths mounted read-write.
    * @param checkLocalNetfsUrl Whether local netfs urls are checked.
    */
   @privilege("Global.VCServer")
   @versionClass(version6.class)
   @wsdlName("PickHostForFiles")
   public void pickHostForFiles(
      @versionClass(version6.class)
      @name("paths")
      @map
      String[]            paths,
      @versionClass(version6.class)
      @name("dsPathFormat")
      boolean             dsPathFormat,
      @versionClass(version6.class)
      @name("readWrite")
      boolean             readWrite,
      @versionClass(version6.class)
      @name("checkLocalNetfsUrl")
      boolean             checkLocalNetfsUrl,
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> _returnval);

   /**
    * Helper api to allow file copy operations from/to netfs volumes. Same
    * constraints and assumptions as pickHostForFiles.
    * 
    * @param srcDstDsPaths Source and destination path pairs.
    * @param readWriteAtSrc For source, whether readWrite access is needed.
    */
   @privilege("Global.VCServer")
   @versionClass(version6.class)
   @wsdlName("PickHostsForFileCopy")
   @map
   public void pickHostsForFileCopy(
      @versionClass(version6.class)
      @name("srcDstDsPaths")
      @map
      KeyValue[]          srcDstDsPaths,
      @versionClass(version6.class)
      @name("readWriteAtSrc")
      boolean             readWriteAtSrc,
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      Future<com.vmware.vim.binding.evdatix.ManagedObjectReference[]> _returnval);
}
