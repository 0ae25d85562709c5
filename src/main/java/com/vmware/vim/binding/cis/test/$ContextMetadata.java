package com.vmware.vim.binding.cis.test;

import com.vmware.vim.vmomi.core.types.impl.EvdatixContextMetadata;

/**
 * Registers the cis.test types with the EVDATIX runtime. wsdlNames and types, dataObjectNames and
 * dataObjectTypes are pairs of parallel arrays matched by index.
 */
public class $ContextMetadata extends EvdatixContextMetadata {
   public $ContextMetadata() {
      version = 1;
      namespace = "cis.test";
      versions = new String[] {
            "com.vmware.vim.binding.cis.test.version.version1",
            "com.vmware.vim.binding.cis.test.version.internal.version1",
      };
      wsdlNames = new String[] {
            "CisTestTask",
            "CisTestTestService",
            "CisTestTestServiceStatus",
            "CisTestFaultInvalidLogin",
      };
      types = new String[] {
            "com.vmware.vim.binding.cis.test.Task",
            "com.vmware.vim.binding.cis.test.TestService",
            "com.vmware.vim.binding.cis.test.TestService$Status",
            "com.vmware.vim.binding.cis.test.fault.InvalidLogin",
      };
      dataObjectNames = new String[] {
            "com.vmware.vim.binding.cis.test.Task",
      };
      dataObjectTypes = new String[] {
            "com.vmware.vim.binding.impl.cis.test.TaskImpl",
      };
   }
}
