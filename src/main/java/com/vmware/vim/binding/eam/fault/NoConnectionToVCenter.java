/*
 * Runtime fault with no fields under EamRuntimeFault; its only behaviour is a toString that puts
 * this class's name first.
 */
package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Indicates that EAM has no connection to vCenter.
 */
@versionClass(version2.class)
@wsdlName("NoConnectionToVCenter")
public class NoConnectionToVCenter extends EamRuntimeFault {

   private static final long serialVersionUID = 1L;

   public NoConnectionToVCenter() {
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vim.binding.eam.fault.NoConnectionToVCenter").append(":\n");
      // The result starts with this class's name, then EamRuntimeFault's block, then
      // RuntimeFault's text.
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }

}
