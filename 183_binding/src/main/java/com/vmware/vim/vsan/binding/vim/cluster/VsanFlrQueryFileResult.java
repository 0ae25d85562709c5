/*
 * Holds the answer to a session's queryFile call as an optional, list-marked array of file
 * entries.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@internal
@versionClass(version12.class)
@wsdlName("VsanFlrQueryFileResult")
@data
@propertyOrder("files")
public interface VsanFlrQueryFileResult extends DynamicData {
   /**
    * The property is optional and may be unset, so code that iterates it should not assume it gets
    * a non-null array.
    */
   @list
   @optional
   @versionClass(version12.class)
   public VsanFlrFileEntry[] getFiles();

   @list
   @optional
   @versionClass(version12.class)
   public void setFiles(VsanFlrFileEntry[] files);
}
