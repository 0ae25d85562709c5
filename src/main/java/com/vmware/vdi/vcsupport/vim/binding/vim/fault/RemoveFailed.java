package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
* A remove operation failed.
*
*/
@versionClass(version2.class)
@wsdlName("RemoveFailed")
public class RemoveFailed extends VimFault {
   private static final long serialVersionUID = 1L;
   

 /**
  * There are no fields, so an instance carries only what VimFault holds.
  */
 public RemoveFailed() {
   }

/**
 * Prints only the class name, followed by the VimFault text after the "inherited from" marker.
 */
public java.lang.String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.RemoveFailed");
      str.append(":\n");
      // inherited attributes
      str.append("\ninherited from ");
      str.append(super.toString());
      return str.toString();
   }

 }
