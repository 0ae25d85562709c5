package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Enum for one of regulation applied by the policy.
 */
@wsdlName("VsanPolicyRegulationCheckOpEnum")
@versionClass(version16.class)
public enum VsanPolicyRegulationCheckOpEnum {
   /**
    * LESS regulation.
    */
   less,
   /**
    * NOLESS regulation.
    */
   noless,
   /**
    * GT regulation.
    */
   greater,
   /**
    * EQ regulation.
    */
   equal,
   /**
    * NOGT regulation.
    */
   nogreater
}
