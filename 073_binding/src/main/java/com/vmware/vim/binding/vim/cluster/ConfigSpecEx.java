/*
 * Carries requested cluster configuration by extending ComputeResource.ConfigSpec, with its
 * properties in @propertyOrder order. Every property is @optional, unlike ConfigInfoEx, where
 * dasConfig and drsConfig lack that mark. Whole-cluster settings reuse the Info types
 * DasConfigInfo, DrsConfigInfo and DpmConfigInfo. Per-VM, rule, host and group entries use Spec
 * types in arrays.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@versionClass(version2.class)
@wsdlName("ClusterConfigSpecEx")
@propertyOrder({ "dasConfig", "dasVmConfigSpec", "drsConfig", "drsVmConfigSpec", "rulesSpec", "dpmConfig", "dpmHostConfigSpec", "groupSpec" })
public interface ConfigSpecEx extends ComputeResource.ConfigSpec {
	
	@optional
	@versionClass(version2.class)
	public DasConfigInfo getDasConfig();
	@optional
	@versionClass(version2.class)
	public void setDasConfig(DasConfigInfo dasConfig);
	
	// Each array here is marked @list, where ConfigInfoEx marks its per-VM, rule and host arrays
	// @map.
	@optional
	@list
	@versionClass(version2.class)
	public DasVmConfigSpec[] getDasVmConfigSpec();
	@optional
	@list
	@versionClass(version2.class)
	public void setDasVmConfigSpec(DasVmConfigSpec[] dasVmConfigSpec);
	
	@optional
	@versionClass(version2.class)
	public DrsConfigInfo getDrsConfig();
	@optional
	@versionClass(version2.class)
	public void setDrsConfig(DrsConfigInfo drsConfig);
	
	@optional
	@list
	@versionClass(version2.class)
	public DrsVmConfigSpec[] getDrsVmConfigSpec();
	@optional
	@list
	@versionClass(version2.class)
	public void setDrsVmConfigSpec(DrsVmConfigSpec[] drsVmConfigSpec);
	
	// This property is named rulesSpec, while ConfigInfoEx names its matching RuleInfo array rule.
	@optional
	@list
	@versionClass(version2.class)
	public RuleSpec[] getRulesSpec();
	@optional
	@list
	@versionClass(version2.class)
	public void setRulesSpec(RuleSpec[] rulesSpec);
	
	@optional
	@versionClass(version2.class)
	public DpmConfigInfo getDpmConfig();
	@optional
	@versionClass(version2.class)
	public void setDpmConfig(DpmConfigInfo dpmConfig);
	
	@optional
	@list
	@versionClass(version2.class)
	public DpmHostConfigSpec[] getDpmHostConfigSpec();
	@optional
	@list
	@versionClass(version2.class)
	public void setDpmHostConfigSpec(DpmHostConfigSpec[] dpmHostConfigSpec);
	
	// groupSpec carries version6 and is the only property of this type not on version2.
	@optional
	@list
	@versionClass(version6.class)
	public GroupSpec[] getGroupSpec();
	@optional
	@list
	@versionClass(version6.class)
	public void setGroupSpec(GroupSpec[] groupSpec);
	
}
