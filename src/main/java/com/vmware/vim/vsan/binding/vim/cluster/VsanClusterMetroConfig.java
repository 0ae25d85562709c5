/*
 * Declares an internal data type for a cluster metro configuration. It holds an enabled flag,
 * single-witness details, preferredFdName and preferredFdUuid, a metadataMode flag, and a list of
 * witness host configurations. The properties from witnessNode to preferredFdUuid are all
 * @Deprecated under version10. metadataMode and witnessHosts carry version12, and witnessHosts is
 * the non-deprecated place for witness data.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@versionClass(version10.class)
@internal
@wsdlName("VsanClusterMetroConfig")
@data
@propertyOrder({
   "enabled",
   "witnessNode",
   "witnessNodeUuid",
   "witnessNodeIPAddresses",
   "preferredFdName",
   "preferredFdUuid",
   "metadataMode",
   "witnessHosts",
})
public interface VsanClusterMetroConfig extends DynamicData {

   @versionClass(version10.class)
   public boolean isEnabled();

   @versionClass(version10.class)
   public void setEnabled(boolean enabled);


   // @managedObjectType types witnessNode as a HostSystem reference, and its setter repeats the
   // same annotations, including @Deprecated.
   @optional
   @versionClass(version10.class)
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   public ManagedObjectReference getWitnessNode();

   @optional
   @versionClass(version10.class)
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   public void setWitnessNode(ManagedObjectReference witnessNode);


   @optional
   @versionClass(version10.class)
   @Deprecated
   public String getWitnessNodeUuid();

   @optional
   @versionClass(version10.class)
   @Deprecated
   public void setWitnessNodeUuid(String witnessNodeUuid);


   @optional
   @versionClass(version10.class)
   @Deprecated
   public String getWitnessNodeIPAddresses();

   @optional
   @versionClass(version10.class)
   @Deprecated
   public void setWitnessNodeIPAddresses(String witnessNodeIPAddresses);


   @optional
   @versionClass(version10.class)
   @Deprecated
   public String getPreferredFdName();

   @optional
   @versionClass(version10.class)
   @Deprecated
   public void setPreferredFdName(String preferredFdName);


   @optional
   @versionClass(version10.class)
   @Deprecated
   public String getPreferredFdUuid();

   @optional
   @versionClass(version10.class)
   @Deprecated
   public void setPreferredFdUuid(String preferredFdUuid);


   // isMetadataMode is deprecated while getMetadataMode is not. Both return boxed Boolean for the
   // single metadataMode property, so the value may be unset.
   @optional
   @versionClass(version12.class)
   @Deprecated
   public Boolean isMetadataMode();

   @optional
   @versionClass(version12.class)
   public Boolean getMetadataMode();

   @optional
   @versionClass(version12.class)
   public void setMetadataMode(Boolean metadataMode);


   // witnessHosts holds VsanWitnessConfig entries and, unlike the single-witness fields above, is
   // not deprecated.
   @list
   @optional
   @versionClass(version12.class)
   public VsanWitnessConfig[] getWitnessHosts();

   @list
   @optional
   @versionClass(version12.class)
   public void setWitnessHosts(VsanWitnessConfig[] witnessHosts);
}
