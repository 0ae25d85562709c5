package com.vmware.vim.binding.vsm.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vsm.version.version1;

/**
 * This vService depends on another vService, unable to bind to it because the
 * other vService is not registered or it does not or will not provide the
 * required service type.
 */
@versionClass(version1.class) @wsdlName("FaultDependencyNotBoundToProvider")
public
class DependencyNotBoundToProvider extends VServiceManagerFault
{
   /**
    * Fixed value keeps serialized forms compatible. Any change rejects instances serialized before
    * it.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      // The class name is a literal, so it must be edited by hand if the class is renamed or
      // moved.
      objString.append("com.vmware.vim.binding.vsm.fault.DependencyNotBoundToProvider");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
