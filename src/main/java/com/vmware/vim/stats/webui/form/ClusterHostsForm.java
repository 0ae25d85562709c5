package com.vmware.vim.stats.webui.form;

import com.vmware.vim.common.Pair;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * This form is used for storing date about a cluster's hosts.
 * This data is necessary for the cluster hosts table.
 */
public class ClusterHostsForm implements Serializable {
   
   /**
    * Serialization compatibility is checked per class, so using the same value as the other forms
    * has no effect. Change it only when a field change makes old serialized forms unreadable.
    */
   private static final long serialVersionUID = 3087079659583410924L;
   
   private boolean showThumbnailsChartsFlag;
   /**
    * Setters store the list and map passed in without copying them. Serializing the form also
    * requires every element to be serializable.
    */
   private List<ManagedEntityProperties> hosts;
   private Map<String, String> runningVms;
   // List of charts for all hosts.
   private List<Pair<String, ReportDescriptorTemplate>> hostCharts;
   // Cluster charts are necessary for operating with the top-most menu for the
   // charts over the table.
   private List<Pair<String, ReportDescriptorTemplate>> clusterCharts;
   // Charts of the child entities for the cluster whose hosts we are showing.
   // Used only to fill the top-most menu thus determining which child entities
   // are actually present within the cluster.
   private List<Pair<String, ReportDescriptorTemplate>> clusterChildrenCharts;
   
   /**
    * A public no-argument constructor keeps the form a JavaBean. Every field starts as null or
    * false.
    */
   public ClusterHostsForm() {
   }

   public boolean getShowThumbnailsChartsFlag() {
      return showThumbnailsChartsFlag;
   }

   public void setShowThumbnailsChartsFlag(boolean showThumbnailsChartsFlag) {
      this.showThumbnailsChartsFlag = showThumbnailsChartsFlag;
   }
   
   public List<ManagedEntityProperties> getHosts() {
      return hosts;
   }
   
   public void setHosts(List<ManagedEntityProperties> hosts) {
      this.hosts = hosts;
   }

   public Map<String, String> getRunningVms() {
      return runningVms;
   }

   public void setRunningVms(Map<String, String> runningVms) {
      this.runningVms = runningVms;
   }

   public List<Pair<String, ReportDescriptorTemplate>> getHostCharts() {
      return hostCharts;
   }

   public void setHostCharts(List<Pair<String, ReportDescriptorTemplate>> hostCharts) {
      this.hostCharts = hostCharts;
   }

   public List<Pair<String, ReportDescriptorTemplate>> getClusterCharts() {
      return clusterCharts;
   }

   public void setClusterCharts(List<Pair<String, ReportDescriptorTemplate>> clusterCharts) {
      this.clusterCharts = clusterCharts;
   }

   public List<Pair<String, ReportDescriptorTemplate>> getClusterChildrenCharts() {
      return clusterChildrenCharts;
   }

   public void setClusterChildrenCharts(List<Pair<String, ReportDescriptorTemplate>> clusterChildrenCharts) {
      this.clusterChildrenCharts = clusterChildrenCharts;
   }
   
}
