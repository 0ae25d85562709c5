package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Connected device fault for an ISO device.
 */
@versionClass(version5.class)
@wsdlName("OvfConnectedDeviceIso")
@propertyOrder("filename")
public class OvfConnectedDeviceIso extends OvfConnectedDevice {
   private static final long serialVersionUID = 1L;
   /**
    * The filename of the ISO image.
    */
   @versionClass(version5.class)
   private String filename;
   /**
    * No-argument constructor.
    */
   public OvfConnectedDeviceIso() {
   }
   /**
    * Parameterized constructor.
    * @param device
    * @param deviceId
    * @param filename
    */
   public OvfConnectedDeviceIso(
      VirtualDevice device,
      String deviceId,
      String filename) {
      // Only the device and its id go up to OvfConnectedDevice; the ISO filename is stored in this
      // class.
      super(device, deviceId);
      this.filename = filename;
   }
   /**
    * The filename of the ISO image.
    */
   @versionClass(version5.class)
   public String getFilename() {
      return this.filename;
   }
   /**
    * The filename of the ISO image.
    *
    * @param filename
    */
   @versionClass(version5.class)
   public void setFilename(String filename) {
      // Accepts null; toString then shows "filename = null".
      this.filename = filename;
   }

   @Override
   public String toString() {
      // For example, filename "a.iso" prints "filename = a.iso". After it come the
      // OvfConnectedDevice header and the rest of the inherited chain.
      final StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfConnectedDeviceIso");
      buf.append(":\n");
      buf.append("filename = ");
      buf.append(filename);

      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
