/*
 * Data snapshot of a compute resource for compatibility checks. It holds a reference typed as
 * ComputeResource, a name and a config, a cluster flag, two DAS flags, an optional EVC mode, a
 * maxFtVmsPerHost limit and a vdcId string. CheckProvision.CheckState carries one as its compRes
 * property. The propertyOrder list matches the order of the accessor pairs.
 */
package com.vmware.vim.binding.vpx.vmcheck;

import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.EVCMode;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Subset of ComputeResource properties used in compatibility checks.
 */
@versionClass(com.vmware.vim.binding.vpx.version.version10.class)
@wsdlName("VpxVmcheckCompResState")
@data
@propertyOrder({
   "ref",
   "name",
   "cluster",
   "config",
   "EVCMode",
   "dasEnabled",
   "dasAdmissionEnabled",
   "maxFtVmsPerHost",
   "vdcId"
})
public interface CompResState extends DynamicData {
   // The managedObjectType annotation marks this generic ManagedObjectReference as a
   // ComputeResource. The getter and setter carry the same annotation so both sides agree.
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   ManagedObjectReference getRef();
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   void setRef(ManagedObjectReference ref);
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   String getName();
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   void setName(String name);
   // The getter returns a primitive boolean, so unlike the optional EVCMode it has no null state.
   // The same holds for both DAS flags and the int maxFtVmsPerHost.
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   boolean isCluster();
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   void setCluster(boolean cluster);
   // The config reuses vim ComputeResource.ConfigInfo and has no optional marker.
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   ComputeResource.ConfigInfo getConfig();
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   void setConfig(ComputeResource.ConfigInfo config);
   // EVCMode is the only optional property here, so a reader must expect null. The setter's
   // parameter shares the type's name, which Java permits.
   @optional
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   EVCMode getEVCMode();
   @optional
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   void setEVCMode(EVCMode EVCMode);
   // dasEnabled and dasAdmissionEnabled are separate flags, each read through an is-prefixed
   // getter because they are primitive booleans.
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   boolean isDasEnabled();
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   void setDasEnabled(boolean dasEnabled);
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   boolean isDasAdmissionEnabled();
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   void setDasAdmissionEnabled(boolean dasAdmissionEnabled);
   // A plain int, so it covers the Java int range, including zero and negative values. Nothing
   // here checks its range.
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   int getMaxFtVmsPerHost();
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   void setMaxFtVmsPerHost(int maxFtVmsPerHost);
   // vdcId is a plain String with no optional marker, unlike EVCMode above.
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   String getVdcId();
   @versionClass(com.vmware.vim.binding.vpx.version.version10.class)
   void setVdcId(String vdcId);
}
