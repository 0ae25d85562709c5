package com.vmware.vim.binding.dr.protectionService;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * Constants that represent state of TestVmProtection Object
 */
@versionClass(version0.class)
@wsdlName("DrProtectionServiceTestProtectionStatus")
public enum TestProtectionStatus {
   /**
    * Test vm protection is being unprotected
    */
   Unprotecting,
   
   /**
    * Test Vm is unprotected
    */
   Unprotected,
   
   /**
    * Test Vm Protection is being configured
    */
   Protecting,
   
   /**
    * Test Vm Protection is complete
    */
   Protected,
   
} // End Enum TestProtectionStatus
