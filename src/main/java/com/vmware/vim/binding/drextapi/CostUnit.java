/*
 * Lists three cost units, cpuPackage, vm and unknown, marked with the wire name SrmCostUnit, whose
 * ordinals follow declaration order.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * \xA1See {@link drextapi}{@code .version} for version information.
 */
@versionClass(version11.class)
@wsdlName("SrmCostUnit")
public enum CostUnit {
   cpuPackage,
   vm,
   unknown,
}
