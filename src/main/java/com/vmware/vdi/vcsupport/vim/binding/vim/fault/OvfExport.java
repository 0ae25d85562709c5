/*
 * Base fault for errors while exporting a virtual machine to OVF; it adds no fields to OvfFault,
 * and subclasses such as OvfExportFailed and OvfHardwareExport chain their toString output onto
 * its own.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Base class for exceptions thrown during exporting virtual machine to ovf.
 */
@versionClass(version5.class)
@wsdlName("OvfExport")
public class OvfExport extends OvfFault {

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder r = new StringBuilder(0);
      r.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfExport");
      r.append(":\n");
      r.append("\ninherited from ");
      r.append(super.toString());
      return r.toString();
   }
}
