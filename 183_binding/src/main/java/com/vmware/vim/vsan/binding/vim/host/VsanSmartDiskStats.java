/*
 * Describes SMART data for one disk as a plain data record. It holds a disk identifier, an array
 * of VsanSmartParameter readings and an Exception field, serialized in that property order.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
@wsdlName("VsanSmartDiskStats")
@data
@propertyOrder({"disk","stats","error"})
public interface VsanSmartDiskStats extends com.vmware.vim.binding.evdatix.DynamicData {
   // Unlike stats and error, disk carries no @optional mark, so each record is expected to name
   // its disk.
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   String getDisk();
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   void setDisk(String disk);
   
   @list
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   com.vmware.vim.vsan.binding.vim.host.VsanSmartParameter[] getStats();
   @list
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   void setStats(com.vmware.vim.vsan.binding.vim.host.VsanSmartParameter[] stats);
   
   // The stats and error fields are both optional and independent of each other. A record may
   // carry readings, an error, both or neither, so read each one with a null check.
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   Exception getError();
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   void setError(Exception error);
}
