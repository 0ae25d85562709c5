/*
 * Action subtype with one Exception property, fault, which is the only name its propertyOrder
 * lists; getFault and setFault read and write it.
 */
package com.vmware.vim.binding.vpx.faultInjector;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;

@versionClass(version1.class)
@wsdlName("VpxFaultInjectorExceptionAction")
@data
@propertyOrder("fault")
public interface ExceptionAction extends Action {
   @versionClass(version1.class)
   Exception getFault();

   @versionClass(version1.class)
   void setFault(Exception fault);
}
