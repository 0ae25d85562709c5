package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
* The operation is not supported on
*  raw disk mapped virtual machines.
*
*/
@versionClass(version2.class)
@wsdlName("RawDiskNotSupported")
public class RawDiskNotSupported extends DeviceNotSupported {
   private static final long serialVersionUID = 1L;
   

 public RawDiskNotSupported() {
   }

 /**
  * Both values go straight to DeviceNotSupported, and this subclass stores nothing of its own.
  */
 public RawDiskNotSupported(final java.lang.String deviceName, final java.lang.String backingInfo) {
      super(deviceName, backingInfo);
   }

/**
 * Prints only the class name, because there are no own properties. Everything else comes from
 * DeviceNotSupported after the "inherited from" marker.
 */
public java.lang.String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.RawDiskNotSupported");
      str.append(":\n");
      // inherited attributes
      str.append("\ninherited from ");
      str.append(super.toString());
      return str.toString();
   }

 }
