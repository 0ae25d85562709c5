/*
 * Empty base type for configuration issues; VsanConfigCheckResult stores its issues as this type,
 * and VsanConfigNotAllDisksClaimedIssue extends it with details.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanConfigBaseIssue") @data public interface VsanConfigBaseIssue extends DynamicData { }
