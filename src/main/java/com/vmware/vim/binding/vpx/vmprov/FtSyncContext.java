/*
 * Extends the migrate context with one extra property for heterogeneous FT sync, the destination
 * configuration file name.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version7;

/**
 * Sync destination context information for heterogeneous FT.
 */
@versionClass(version7.class)
@wsdlName("VpxVmprovFtSyncContext")
@data
@propertyOrder("dstCfgFile")
public interface FtSyncContext extends MigrateContext {
   /**
    * Dest config filename
    */
   @versionClass(version7.class)
   String getDstCfgFile();
   @versionClass(version7.class)
   void setDstCfgFile(String dstCfgFile);
}
