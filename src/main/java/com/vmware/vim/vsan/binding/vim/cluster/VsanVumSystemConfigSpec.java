/*
 * Input to setVsanVumConfig that carries only the list of per-cluster VUM entries. Unlike
 * VsanVumSystemConfig, it has no enabled flag, intervals or release date.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Spec of Vum config.
 * Vum 配置的规格。
 */
@versionClass(version19.class)
@wsdlName("VsanVumSystemConfigSpec")
@data
@propertyOrder("clusterConfig")
public interface VsanVumSystemConfigSpec extends DynamicData {
   /**
    * The list is optional, so the returned array reference can be null as well as empty.
    */
   @optional
   @list
   @versionClass(version19.class)
   VsanVumSystemClusterConfig[] getClusterConfig();


   @optional
   @list
   @versionClass(version19.class)
   void setClusterConfig(VsanVumSystemClusterConfig[] clusterConfig);
}
