package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareNetPermission;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * The VsanFileShareBackingDetails contains the file specific volume backing details.
 */
@versionClass(version12.class)
@wsdlName("CnsVsanFileShareBackingDetails")
@data
@propertyOrder({"name", "accessPoints", "permission"})
public interface VsanFileShareBackingDetails extends FileBackingDetails {

   /**
    * The name of this file share volume.
    */
   @optional
   @versionClass(version12.class)
   public String getName();

   // Optional; null means no name is sent.
   @optional
   @versionClass(version12.class)
   public void setName(String name);

   /**
    * The file share access points for this file share volume.
    */
   @map
   @optional
   @versionClass(version12.class)
   public KeyValue[] getAccessPoints();

   // Carried as a @map of KeyValue entries, so each key should appear only once. Null means no
   // access points.
   @map
   @optional
   @versionClass(version12.class)
   public void setAccessPoints(KeyValue[] accessPoints);
   
   /**
    * Network and access permission for individual network.
    */   
   @list
   @optional
   @versionClass(version16.class)
   public FileShareNetPermission[] getPermission();

   // Available only from version16, later than the type itself at version12, so peers on earlier
   // versions do not see it. Null means no per-network permissions.
   @list
   @optional
   @versionClass(version16.class)
   public void setPermission(FileShareNetPermission[] permission);
}
