/*
 * Carries a recommendation request for a cluster: the operation to perform and an optional array
 * of string keys, as a serializable data object.
 */
package com.vmware.vsphere.client.cluster.services.recommendations;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;

@data
public class ClusterRecommendationSpec extends DataObjectImpl {

   public ClusterRecommendationSpecOperation operation;
   public @optional String[] keys;

   private static final long serialVersionUID = 1L;

}
