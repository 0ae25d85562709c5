package com.vmware.vim.vasa.data.migration;

import com.vmware.vim.vasa.data.policy.DeviceId;
import com.vmware.vim.vasa.fault.VasaFault;

/**
 * Defines a fault generated for the migration operations of a device.
 *
 */
public class MigrationDeviceError
{
   /**
    * The type ID of a device.
    *
    * Used for disks.
    */
   public DeviceId srcDeviceId;

   /**
    * The fault values.
    */
   public VasaFault[] error;

   public MigrationDeviceError() {
   }

   public DeviceId getSrcDeviceId()
   {
      return srcDeviceId;
   }

   public void setSrcDeviceId(DeviceId srcDeviceId)
   {
      this.srcDeviceId = srcDeviceId;
   }

   /**
    * Returns the stored array itself, not a copy, so changes to its elements show up in this
    * object. It is null if never set.
    */
   public VasaFault[] getError()
   {
      return error;
   }

   public void setError(VasaFault[] error)
   {
      this.error = error;
   }
}
