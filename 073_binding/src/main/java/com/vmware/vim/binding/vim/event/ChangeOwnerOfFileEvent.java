package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.logan;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The ownership of a file on a host has changed.
 */
@versionClass(logan.class)
@wsdlName("ChangeOwnerOfFileEvent")
@data
@propertyOrder({
    "filename",
    "oldOwner",
    "newOwner"})
public interface ChangeOwnerOfFileEvent
      extends
         HostEvent
{

   /**
    * Property that contains the name of the file whose ownership is changed.
    */
   @versionClass(logan.class)
   public String getFilename();

   /**
    * @see #getFilename()
    */
   @versionClass(logan.class)
   public void setFilename(String filename);

   /**
    * Property that contains the owner name before the change in file ownership.
    */
   @versionClass(logan.class)
   public String getOldOwner();

   /**
    * @see #getOldOwner()
    */
   @versionClass(logan.class)
   public void setOldOwner(String oldOwner);

   /**
    * Property that contains the new owner of the file after the change in file
    * ownership.
    */
   @versionClass(logan.class)
   public String getNewOwner();

   /**
    * @see #getNewOwner()
    */
   @versionClass(logan.class)
   public void setNewOwner(String newOwner);
}
