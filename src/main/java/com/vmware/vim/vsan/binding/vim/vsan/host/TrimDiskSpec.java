/*
 * Holds the optional array of TrimDiskEntry items that make up a trim request, each entry naming
 * one disk.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("VimVsanHostTrimDiskSpec")
@versionClass(version9.class)
@data
@propertyOrder(value = { "disks" })
public interface TrimDiskSpec extends DynamicData {
   
   // Optional, so the array can be null when unset, and nothing here rejects an empty array or
   // repeated disk names.
   @list
   @versionClass(version9.class)
   @optional
   public TrimDiskEntry[] getDisks();

   @list
   @versionClass(version9.class)
   @optional
   public void setDisks(TrimDiskEntry[] disks);

}
