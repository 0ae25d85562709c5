/*
 * Names the three operations a ClusterRecommendationSpec can carry in its operation field.
 */
package com.vmware.vsphere.client.cluster.services.recommendations;

public enum ClusterRecommendationSpecOperation {

   apply,
   cancel,
   refresh

}
