/*
 * Lists the conjoiner names AND, OR and EXCEPT, plus an Unknown constant declared second, which
 * gives it ordinal one.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

// EVDATIX name: VsanCompositeConstraintConjoinerEnum
@versionClass(version3.class)
@wsdlName("VsanCompositeConstraintConjoinerEnum")
public enum VsanCompositeConstraintConjoinerEnum {
    AND,
    VsanCompositeConstraintConjoinerEnum_Unknown,
    OR,
    EXCEPT,
}
