package com.vmware.vim.binding.vpx.compatChecker;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;

/**
 * <p>
 * 
 * The abstract VMCpuCompatState datatype represents an explicit list of register values or a reference to
 * an object from which the register values can be derived.
 *
 * </p>
 */
@versionClass( version1.class )
@wsdlName("VpxCompatCheckerVmCpuCompatState")
@data
public interface VmCpuCompatState
    extends DynamicData
{
}
