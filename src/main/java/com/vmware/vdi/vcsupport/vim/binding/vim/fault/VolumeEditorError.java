package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Customization fault raised for a volume editor error.
 */
@versionClass(version2.class)
@wsdlName("VolumeEditorError")
public class VolumeEditorError extends CustomizationFault {
    
   /**
    * Kept at 1 so serialized forms stay readable. A different value breaks loading of earlier
    * serialized instances.
    */
   private static final long serialVersionUID = 1L;
   
   
   
   /**
    * This method returns a string representation of this object.
    * @return a string representation of this object.
    */
   @Override
   public String toString() {
      // Capacity 0 is only a starting size; the builder grows on the first append. The text ends
      // with the parent's toString.
      final StringBuilder buffer = new StringBuilder(0);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VolumeEditorError");
      buffer.append(":\n");
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
