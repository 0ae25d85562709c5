/*
 * Holds a single list of per-host disk mappings. Its WSDL name,
 * VimClusterVsanDiskMappingsConfigSpec, differs from the Java interface name.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Disk mappings to configure, per host.
 */
@wsdlName("VimClusterVsanDiskMappingsConfigSpec")
@versionClass(version10.class)
@data
@propertyOrder("hostDiskMappings")
public interface VsanDiskMappingsConfigSpec extends DynamicData {
   @list
   @versionClass(version10.class)
   VsanHostDiskMapping[] getHostDiskMappings();

   @list
   @versionClass(version10.class)
   void setHostDiskMappings(VsanHostDiskMapping[] _value);
}
