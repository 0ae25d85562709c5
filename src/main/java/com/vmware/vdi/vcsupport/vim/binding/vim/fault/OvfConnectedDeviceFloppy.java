package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Connected device fault for a floppy device.
 */
@versionClass(version5.class)
@wsdlName("OvfConnectedDeviceFloppy")
@propertyOrder("filename")
public class OvfConnectedDeviceFloppy extends OvfConnectedDevice {
   private static final long serialVersionUID = 1L;
   /**
    * The filename of the floppy image.
    */
   @versionClass(version5.class)
   private String filename;
   /**
    * No-argument constructor.
    */
   public OvfConnectedDeviceFloppy() {
   }
   /**
    * Parameterized constructor.
    * @param device
    * @param deviceId
    * @param filename
    */
   public OvfConnectedDeviceFloppy(
      VirtualDevice device,
      String deviceId,
      String filename) {
      // The superclass receives only the device and its id; the image filename is kept here.
      super(device, deviceId);
      this.filename = filename;
   }
   /**
    * The filename of the floppy image.
    */
   @versionClass(version5.class)
   public String getFilename() {
      return this.filename;
   }
   /**
    * The filename of the floppy image.
    *
    * @param filename
    */
   @versionClass(version5.class)
   public void setFilename(String filename) {
      // No check is made, so null is accepted and prints as "null".
      this.filename = filename;
   }

   @Override
   public String toString() {
      // The filename line comes first. The inherited text follows and itself opens with the
      // OvfConnectedDevice header and its own "inherited from" line, so the output nests once per
      // class level.
      final StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfConnectedDeviceFloppy");
      buf.append(":\n");
      buf.append("filename = ");
      buf.append(filename);

      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
