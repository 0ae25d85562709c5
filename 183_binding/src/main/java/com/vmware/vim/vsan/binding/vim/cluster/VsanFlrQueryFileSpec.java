/*
 * Selects what a session query addresses through an optional volumeId and an optional fileId,
 * either of which may be left out. The retrieve and search specs inherit both properties, so
 * retrieveFile and the session spec's searchSpec are addressed with the same identifiers.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@internal
@versionClass(version12.class)
@wsdlName("VsanFlrQueryFileSpec")
@data
@propertyOrder({"volumeId", "fileId"})
public interface VsanFlrQueryFileSpec extends DynamicData {
   @optional
   @versionClass(version12.class)
   public String getVolumeId();

   @optional
   @versionClass(version12.class)
   public void setVolumeId(String volumeId);

   @optional
   @versionClass(version12.class)
   public String getFileId();

   @optional
   @versionClass(version12.class)
   public void setFileId(String fileId);
}
