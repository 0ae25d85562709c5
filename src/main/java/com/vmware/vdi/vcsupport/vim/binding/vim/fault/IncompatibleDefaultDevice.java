package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The default device is not compatible on the destination host, virtual
 * machines will not start or move until device status issues are resolved.
 * 
 * @property device The name of the default device.
 * 
 */
@versionClass(version2.class)
@wsdlName("IncompatibleDefaultDevice")
@propertyOrder("device")
public class IncompatibleDefaultDevice extends MigrationFault
{

   private static final long serialVersionUID = 1L;

   /**
    * The device is held as a name string, not a device object. It is not optional, though nothing
    * here rejects null.
    */
   @versionClass(version2.class)
   private String device;

   //
   //
   // Constructor
   //
   //
   public IncompatibleDefaultDevice()
   {
   }

   /**
    * Only the device is set; MigrationFault's state is left to its no-argument constructor.
    */
   public IncompatibleDefaultDevice(String device)
   {
      this.device = device;
   }

   //
   //
   // Accessors
   //
   //
   @versionClass(version2.class)
   public String getDevice()
   {
      return this.device;
   }

   @versionClass(version2.class)
   public void setDevice(String device)
   {
      this.device = device;
   }

   //
   //
   // ToString
   //
   //
   public String toString()
   {
      StringBuilder result = new StringBuilder(40);

      result.append(IncompatibleDefaultDevice.class.getName());
      result.append(":\n");

      result.append("device = ");
      result.append(device);
      // The inherited section begins on a new line right after the device value.
      result.append("\ninherited from ");
      result.append(super.toString());

      return result.toString();
   }

}
