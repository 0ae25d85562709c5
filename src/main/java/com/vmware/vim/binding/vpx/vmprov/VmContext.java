/*
 * Context data for the source side of a VM operation: the VmState of the source VM and its
 * VmLocation, both required and tagged version7, in that fixed property order.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version7;

@versionClass(version7.class)  @wsdlName(value = "VpxVmprovVmContext" )
@data
@propertyOrder(value= {"srcVmState", "srcLocation"
})

public interface VmContext extends Context {

	@versionClass(version7.class) 
	VmState getSrcVmState();
	@versionClass(version7.class) 
	void setSrcVmState(VmState srcVmState);

	@versionClass(version7.class) 
	VmLocation getSrcLocation();
	@versionClass(version7.class) 
	void setSrcLocation(VmLocation srcLocation);
}
