package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The disk mode of a virtual disk device is not supported.
 */
@versionClass(version6.class)
@wsdlName("VirtualDiskModeNotSupported")
@propertyOrder({"mode"})
public class VirtualDiskModeNotSupported extends DeviceNotSupported {

   private static final long serialVersionUID = 1L;

   @versionClass(version6.class)
   private String mode;

   public VirtualDiskModeNotSupported() {
   }

   // deviceName and device are passed to the superclass. Only mode is stored here, as given, and
   // null is accepted.
   public VirtualDiskModeNotSupported(String deviceName, String device, String mode) {
      super(deviceName, device);
      this.mode = mode;
   }

   /**
    * This indicates the disk mode that is not supported for a given virtual disk.
    *
    * @return mode
    */
   @versionClass(version6.class)
   public String getMode() {
      return mode;
   }

   @versionClass(version6.class)
   public void setMode(String val) {
      mode = val;
   }

   @Override
   public String toString() {
      // 40 is only a starting capacity. The builder grows if the class name and mode need more
      // room.
      StringBuilder result = new StringBuilder(40);
      result.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VirtualDiskModeNotSupported");
      result.append(":\n");
      result.append("mode = ");
      // A null mode is written as the text "null", not skipped.
      result.append(mode);
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
