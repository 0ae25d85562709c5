package com.vmware.vim.stats.webui.form;

import com.vmware.vim.common.Pair;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * This form is used for storing date about a datacenter's clusters.
 * This data is necessary for the datacenter clusters table.
 */
public class DatacenterClustersForm implements Serializable {
   
   /**
    * Serialization compatibility is checked per class, so using the same value as the other forms
    * has no effect. Change it only when a field change makes old serialized forms unreadable.
    */
   private static final long serialVersionUID = 3087079659583410924L;
   
   private boolean showThumbnailsChartsFlag;
   /**
    * Setters store the list and map passed in without copying them. Serializing the form requires
    * every element to be serializable.
    */
   private List<ManagedEntityProperties> clusters;
   private Map<String, String> runningVms;
   // List of charts for all clusters.
   private List<Pair<String, ReportDescriptorTemplate>> clusterCharts;
   // Datacenter charts are necessary for operating with the top-most menu for the
   // charts over the table.
   private List<Pair<String, ReportDescriptorTemplate>> dcCharts;

   /**
    * A public no-argument constructor keeps the form a JavaBean. Every field starts as null or
    * false.
    */
   public DatacenterClustersForm() {
   }

   public boolean getShowThumbnailsChartsFlag() {
      return showThumbnailsChartsFlag;
   }

   public void setShowThumbnailsChartsFlag(boolean showThumbnailsChartsFlag) {
      this.showThumbnailsChartsFlag = showThumbnailsChartsFlag;
   }
   
   public List<ManagedEntityProperties> getClusters() {
      return clusters;
   }
   
   public void setClusters(List<ManagedEntityProperties> clusters) {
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
