/*
 * Lists comparator names. It is tied to version7, later than the version3 constraint data types
 * that hold a comparator as a String.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version7;

@wsdlName(value = "VsanPropertyConstraintComparatorEnum")
@versionClass(value = version7.class)
public enum VsanPropertyConstraintComparatorEnum {
   SMALLER,
   GREATER,
   CONTAINS,
   EQUALS,
   POP,
   /**
    * Declaration order fixes ordinal(), so moving this constant shifts the ordinal of
    * TEXTUALLY_MATCHES.
    */
   VsanPropertyConstraintComparatorEnum_Unknown,
   TEXTUALLY_MATCHES;

}
