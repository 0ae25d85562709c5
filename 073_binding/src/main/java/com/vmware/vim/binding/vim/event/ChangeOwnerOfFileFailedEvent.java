package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.logan;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Changing the ownership of a file on a host has failed.
 */
@versionClass(logan.class)
@wsdlName("ChangeOwnerOfFileFailedEvent")
@data
@propertyOrder({
    "reason",
    "filename",
    "owner",
    "attemptedOwner"})
public interface ChangeOwnerOfFileFailedEvent
      extends
         HostEvent
{

   /**
    * Property that contains the fault that made the operation fail.
    */
   @versionClass(logan.class)
   public Exception getReason();

   /**
    * @see #getReason()
    */
   @versionClass(logan.class)
   public void setReason(Exception reason);

   /**
    * Property that contains the name of the file whose ownership was to be changed.
    */
   @versionClass(logan.class)
   public String getFilename();

   /**
    * @see #getFilename()
    */
   @versionClass(logan.class)
   public void setFilename(String filename);

   /**
    * Property that contains the current owner of the file.
    */
   @versionClass(logan.class)
   public String getOwner();

   /**
    * @see #getOwner()
    */
   @versionClass(logan.class)
   public void setOwner(String owner);

   /**
    * Property that contains the owner name the change attempted to set.
    */
   @versionClass(logan.class)
   public String getAttemptedOwner();

   /**
    * @see #getAttemptedOwner()
    */
   @versionClass(logan.class)
   public void setAttemptedOwner(String attemptedOwner);
}
