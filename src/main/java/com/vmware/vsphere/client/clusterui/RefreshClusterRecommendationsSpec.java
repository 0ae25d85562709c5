package com.vmware.vsphere.client.clusterui;

// placeholder for scenario when to refresh the cluster recommendations.
public class RefreshClusterRecommendationsSpec {
}
