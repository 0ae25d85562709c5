/*
 * Maps a ClusterComputeResource to the counts shown as its consumers: resource pools, powered-off
 * and powered-on VMs that are neither templates nor secondary VMs, and vApps, each read from the
 * property path on its field.
 */
package com.vmware.vsphere.client.clusterui.model.summary;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;

@QueryBinding("ClusterComputeResource")
public class ClusterConsumersData extends IdentifiableQueryBinding {

   @Property("ClusterComputeResource/rps/length")
   public int rpCount;

   @Property("ClusterComputeResource/poweredOffNonTemplateNonSecVMsCount")
   public long poweredOffVmCount;

   @Property("ClusterComputeResource/poweredOnNonTemplateNonSecVMsCount")
   public long poweredOnVmCount;

   @Property("ClusterComputeResource/vapp/length")
   public int allVAppsCount;
}
