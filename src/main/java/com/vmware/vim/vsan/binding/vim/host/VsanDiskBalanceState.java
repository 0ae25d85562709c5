/*
 * Enumerates eleven disk balance states tied to version3. Every constant except the prefixed
 * unknown one is spelled in run-together lowercase.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * VsanDiskBalanceState describes disk balance state.
 */
@versionClass(version3.class)
@wsdlName("VsanDiskBalanceState")
public enum VsanDiskBalanceState {
   VsanDiskBalanceState_Unknown,
   proactivenotmustdo,
   proactiverebalanceinprogress,
   rebalanceentitydecom,
   imbalancewithintolerance,
   reactiverebalanceinprogress,
   reactiverebalancefailed,
   proactiveneededbutdisabled,
   rebalancediskunhealthy,
   proactiverebalancefailed,
   rebalanceoff,
}
