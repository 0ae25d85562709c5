/*
 * Describes one file or directory entry with ids for its volume, the entry itself and its parent,
 * a directory flag, a name, a path and an attrs value of the guest FileManager.FileInfo type.
 * Arrays of these entries make up VsanFlrQueryFileResult, which the session's queryFile operation
 * returns. fileId and directory are the only properties not marked @optional.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.vm.guest.FileManager;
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
@wsdlName("VsanFlrFileEntry")
@data
@propertyOrder({"volumeId", "fileId", "parentId", "directory", "name", "path", "attrs"})
public interface VsanFlrFileEntry extends DynamicData {
   @optional
   @versionClass(version12.class)
   public String getVolumeId();

   @optional
   @versionClass(version12.class)
   public void setVolumeId(String volumeId);

   // fileId is required. The query and retrieve specs carry properties with the same names,
   // volumeId and fileId.
   @versionClass(version12.class)
   public String getFileId();

   @versionClass(version12.class)
   public void setFileId(String fileId);

   @optional
   @versionClass(version12.class)
   public String getParentId();

   @optional
   @versionClass(version12.class)
   public void setParentId(String parentId);

   // The flag is a primitive boolean, so its getter is named isDirectory and it has no unset state
   // apart from false, unlike the optional String properties.
   @versionClass(version12.class)
   public boolean isDirectory();

   @versionClass(version12.class)
   public void setDirectory(boolean directory);

   @optional
   @versionClass(version12.class)
   public String getName();

   @optional
   @versionClass(version12.class)
   public void setName(String name);

   @optional
   @versionClass(version12.class)
   public String getPath();

   @optional
   @versionClass(version12.class)
   public void setPath(String path);

   // attrs reuses the guest file manager's FileInfo type instead of defining its own attribute
   // fields.
   @optional
   @versionClass(version12.class)
   public FileManager.FileInfo getAttrs();

   @optional
   @versionClass(version12.class)
   public void setAttrs(FileManager.FileInfo attrs);
}
