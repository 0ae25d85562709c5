package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A file-backed port device is not supported.
 */
@versionClass(version2.class) @wsdlName("FileBackedPortNotSupported")
public class FileBackedPortNotSupported extends DeviceNotSupported
{
   private static final long serialVersionUID = 1L;
   
   public FileBackedPortNotSupported()
   {
   }
   
   /**
    * Both arguments are Strings passed to DeviceNotSupported in this order. Swapping device and
    * feature compiles without error.
    */
   public FileBackedPortNotSupported(String device, String feature)
   {
      super(device, feature);
   }
   
   @Override
   public String toString()
   {
      // Prints no lines of its own. Device and feature appear only in the inherited text.
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.FileBackedPortNotSupported");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
   
}
