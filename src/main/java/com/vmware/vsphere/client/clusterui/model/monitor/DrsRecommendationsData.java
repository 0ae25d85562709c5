/*
 * Query binding for a ClusterComputeResource that reads its computed DRS recommendations into an
 * array of RecommendationListItemData rows.
 */
package com.vmware.vsphere.client.clusterui.model.monitor;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;

@SuppressWarnings("serial")
@QueryBinding("ClusterComputeResource")
public class DrsRecommendationsData extends IdentifiableQueryBinding {

   @Property("ClusterComputeResource/computedDrsRecommendations")
   public RecommendationListItemData[] recommendations;

}
