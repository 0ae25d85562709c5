/*
 * Reports a cluster's configuration by extending ComputeResource.ConfigInfo with das, drs and dpm
 * settings plus per-VM, per-host, rule and group entries. Only dasConfig and drsConfig lack
 * @optional, so every other property may be absent. ConfigSpecEx reuses the same whole-cluster
 * types but holds Spec arrays in place of the Info arrays used here.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@versionClass(version2.class)
@wsdlName("ClusterConfigInfoEx")
@propertyOrder({ "dasConfig", "dasVmConfig", "drsConfig", "drsVmConfig", "rule", "dpmConfigInfo", "dpmHostConfig", "group" })
public interface ConfigInfoEx extends ComputeResource.ConfigInfo {
	
	@versionClass(version2.class)
	public DasConfigInfo getDasConfig();
	@versionClass(version2.class)
	public void setDasConfig(DasConfigInfo dasConfig);
	
	// The per-VM, rule and dpm host arrays are marked @map and carry version2, while group alone
	// is @list.
	@optional
	@map
	@versionClass(version2.class)
	public DasVmConfigInfo[] getDasVmConfig();
	@optional
	@map
	@versionClass(version2.class)
	public void setDasVmConfig(DasVmConfigInfo[] dasVmConfig);
	
	@versionClass(version2.class)
	public DrsConfigInfo getDrsConfig();
	@versionClass(version2.class)
	public void setDrsConfig(DrsConfigInfo drsConfig);
	
	@optional
	@map
	@versionClass(version2.class)
	public DrsVmConfigInfo[] getDrsVmConfig();
	@optional
	@map
	@versionClass(version2.class)
	public void setDrsVmConfig(DrsVmConfigInfo[] drsVmConfig);
	
	@optional
	@map
	@versionClass(version2.class)
	public RuleInfo[] getRule();
	@optional
	@map
	@versionClass(version2.class)
	public void setRule(RuleInfo[] rule);
	
	// This property is named dpmConfigInfo here but dpmConfig in ConfigSpecEx, although both hold
	// a DpmConfigInfo.
	@optional
	@versionClass(version2.class)
	public DpmConfigInfo getDpmConfigInfo();
	@optional
	@versionClass(version2.class)
	public void setDpmConfigInfo(DpmConfigInfo dpmConfigInfo);
	
	@optional
	@map
	@versionClass(version2.class)
	public DpmHostConfigInfo[] getDpmHostConfig();
	@optional
	@map
	@versionClass(version2.class)
	public void setDpmHostConfig(DpmHostConfigInfo[] dpmHostConfig);
	
	// group carries version6, while the type and all its other properties carry version2.
	@optional
	@list
	@versionClass(version6.class)
	public GroupInfo[] getGroup();
	@optional
	@list
	@versionClass(version6.class)
	public void setGroup(GroupInfo[] group);
	
}
