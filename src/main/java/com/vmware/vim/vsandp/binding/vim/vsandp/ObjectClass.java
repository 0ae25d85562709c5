/*
 * Fixed set of twelve object-class constants. invalid is declared first, so its ordinal is zero,
 * and reordering the constants would shift every ordinal.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * The enumeration represents the class of VSAN objects.
 */
@versionClass(version11.class)
@wsdlName("VsanDpObjectClass")
public enum ObjectClass {
   invalid,
   vdisk,
   snapshot,
   vmnamespace,
   vmswap,
   generic,
   vmem,
   digest,
   sidecar,
   hbrpersist,
   coredump,
   consistencygroup,
}
