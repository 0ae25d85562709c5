package com.vmware.vim.binding.vim.vm.check;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Standard compatibility check test types.
 */
@versionClass(version5.class)
@wsdlName("CheckTestType")
public enum TestType {

   /**
    * Check if <code>VirtualMachine</code> can migrate from the current
    * <code>HostSystem</code>.
    */
   sourceTests,

   /**
    * Check if <code>VirtualMachine</code> can migrate to this host.
    */
   hostTests,

   /**
    * Check if <code>VirtualMachine</code> can migrate to this
    * <code>ResourcePool</code>.
    */
   resourcePoolTests,

   /**
    * Check if <code>VirtualMachine</code> can use these
    * <code>Datastore</code>s.
    */
   datastoreTests
}
