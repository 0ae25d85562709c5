package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * UUID, config and runtime info of a file share
 * UUID, config and runtime info of a file share
 *
 * @category data_object
 */
@versionClass(version12.class)
@wsdlName("VsanFileShare")
@data
@propertyOrder({"uuid", "config", "runtime" })
public interface FileShare extends DynamicData {
   /**
    * Get UUID of the file share
    * @return UUID of the file share
    */
   @versionClass(version12.class)
   public String getUuid();

   /**
    * Configure UUID of the file share
    * @param uuid UUID of the file share
    */
   @versionClass(version12.class)
   public void setUuid(String uuid);

   /**
    * Get config used for creating the file share
    * @return config used for creating the file share
    */
   @optional @versionClass(version12.class)
   public FileShareConfig getConfig();

   /**
    * Configure config used for creating the file share
    * @param config config used for creating the file share
    */
   @optional @versionClass(version12.class)
   public void setConfig(FileShareConfig config);

   /**
    * Get runtime info of the file share
    * @return runtime info of the file share
    */
   @optional @versionClass(version12.class)
   public FileShareRuntimeInfo getRuntime();

   /**
    * Configure runtime info of the file share
    * @param runtime runtime info of the file share
    */
   @optional @versionClass(version12.class)
   public void setRuntime(FileShareRuntimeInfo runtime);
}
