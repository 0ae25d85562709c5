package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
* The operation is not supported on
*  remote device physical disk mapped virtual machines.
*
*/
@versionClass(version2.class)
@wsdlName("RemoteDeviceNotSupported")
public class RemoteDeviceNotSupported extends DeviceNotSupported {
   private static final long serialVersionUID = 1L;
   

 public RemoteDeviceNotSupported() {
   }

 /**
  * Both values go straight to DeviceNotSupported, and this subclass stores nothing of its own.
  */
 public RemoteDeviceNotSupported(final java.lang.String deviceName, final java.lang.String backingInfo) {
      super(deviceName, backingInfo);
   }

/**
 * Prints only the class name, because there are no own properties. The device details come from
 * DeviceNotSupported after the "inherited from" marker.
 */
public java.lang.String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.RemoteDeviceNotSupported");
      str.append(":\n");
      // inherited attributes
      str.append("\ninherited from ");
      str.append(super.toString());
      return str.toString();
   }

 }
