/*
 * Carries the data for a datacenter's clusters view: the cluster list, a String-to-String map, and
 * String-keyed report template lists for cluster and datacenter charts. Setters store references
 * as given, with no copies, and fields are null until set.
 */
package com.vmware.vim.stats.webui.form;

import com.vmware.vim.common.Pair;
import com.vmware.vim.managedobject.ClusterComputeResource;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class DatacenterClustersForm implements Serializable {

   /**
    * Fixed version id that Java checks when deserializing, so compatible field changes do not
    * break old serialized copies.
    */
   private static final long serialVersionUID = 3087079659583410924L;

   private List<ClusterComputeResource> clusters;
   private Map<String, String> runningVms;
   /**
    * Each entry pairs a String key with a report template.
    */
   private List<Pair<String, ReportDescriptorTemplate>> clusterCharts;
   private List<Pair<String, ReportDescriptorTemplate>> dcCharts;

   public List<ClusterComputeResource> getClusters() {
      return clusters;
   }

   /**
    * Shares the caller's list instead of copying it.
    */
   public void setClusters(List<ClusterComputeResource> clusters) {
      this.clusters = clusters;
   }

   public Map<String, String> getRunningVms() {
      return runningVms;
   }

   public void setRunningVms(Map<String, String> runningVms) {
      this.runningVms = runningVms;
   }

   public List<Pair<String, ReportDescriptorTemplate>> getClusterCharts() {
      return clusterCharts;
   }

   public void setClusterCharts(List<Pair<String, ReportDescriptorTemplate>> clusterCharts) {
      this.clusterCharts = clusterCharts;
   }

   public List<Pair<String, ReportDescriptorTemplate>> getDcCharts() {
      return dcCharts;
   }

   public void setDcCharts(List<Pair<String, ReportDescriptorTemplate>> dcCharts) {
      this.dcCharts = dcCharts;
   }

}
