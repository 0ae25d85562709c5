/*
 * Per-host record of stretched-cluster support: a required host managed-object id string, an
 * optional connection status, an optional supported flag and an optional nested
 * VSANStretchedClusterHostCapability. The host is identified by a plain string rather than the
 * ManagedObjectReference used by other types in this package.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.host.VSANStretchedClusterHostCapability;

@versionClass(version10.class)
@wsdlName("VimClusterVSANStretchedClusterCapability")
@data
@propertyOrder({"hostMoId",
   "connStatus",
   "isSupported",
   "hostCapability"})
public interface VSANStretchedClusterCapability extends DynamicData {

   // The only required property; the other three may be null.
   @versionClass(version10.class)
   public String getHostMoId();

   @versionClass(version10.class)
   public void setHostMoId(String hostMoId);


   // Connection status kept as a free-form String, not an enum.
   @optional
   @versionClass(version10.class)
   public String getConnStatus();

   @optional
   @versionClass(version10.class)
   public void setConnStatus(String connStatus);


   // Deprecated is-accessor; the doubled Is comes from the property itself being named
   // isSupported.
   @optional
   @versionClass(version10.class)
   @Deprecated
   public Boolean isIsSupported();

   // Nullable Boolean, so a missing answer is distinct from false.
   @optional
   @versionClass(version10.class)
   public Boolean getIsSupported();

   @optional
   @versionClass(version10.class)
   public void setIsSupported(Boolean isSupported);


   // Nested host-level capability details, optional and null when absent.
   @optional
   @versionClass(version10.class)
   public VSANStretchedClusterHostCapability getHostCapability();

   @optional
   @versionClass(version10.class)
   public void setHostCapability(VSANStretchedClusterHostCapability hostCapability);

}
