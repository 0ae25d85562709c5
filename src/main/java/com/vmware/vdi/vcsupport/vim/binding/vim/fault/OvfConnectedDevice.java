package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Hardware export fault for a connected device.
 */
@versionClass(version5.class)
@wsdlName("OvfConnectedDevice")
public class OvfConnectedDevice extends OvfHardwareExport {
   private static final long serialVersionUID = 1L;
   /**
    * No-argument constructor.
    */
   public OvfConnectedDevice() {
   }
   /**
    * Parameterized constructor.
    * @param device
    * @param deviceId
    */
   public OvfConnectedDevice(
      VirtualDevice device,
      String deviceId) {
      // Both values go unchanged to OvfHardwareExport; this class adds no state.
      super(device, deviceId);
   }

   @Override
   public String toString() {
      // Only the header is written here; the device and its id appear in the inherited text.
      final StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfConnectedDevice");
      buf.append(":\n");

      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
