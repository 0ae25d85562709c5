package com.vmware.vim.stats.webui.form;

import com.vmware.vim.common.Pair;
import com.vmware.vim.common.props.ResourcePoolProperties;
import com.vmware.vim.common.props.VirtualAppProperties;
import com.vmware.vim.common.props.VirtualMachineProperties;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * This form is used for storing data about a cluster's resource pools, vapps 
 * and vms, necessary for the cluster children table.
 */
public class ClusterRpvmForm implements Serializable {
   
   /**
    * Serialization compatibility is checked per class, so using the same value as the other forms
    * has no effect. Change it only when a field change makes old serialized forms unreadable.
    */
   private static final long serialVersionUID = 3087079659583410924L;
   
   /**
    * Stays false until it is set.
    */
   private boolean showThumbnailsChartsFlag;
   /**
    * Setters store the lists and map passed in without copying them. Serializing the form requires
    * every element, including Pair and ReportDescriptorTemplate, to be serializable.
    */
   private List<ResourcePoolProperties> resPools;
   private List<VirtualAppProperties> virtualAppliances;
   private List<VirtualMachineProperties> vms;
   private Map<String, String> runningVms;
   // List of charts for all entities which are rendered on the web page
   // (e.g. all the resource pools, virtual machines and vapps if present for a selected cluster).
   private List<Pair<String, ReportDescriptorTemplate>> resourcePoolCharts;
   /**
    * This list is kept apart from resourcePoolCharts. Each list is set and read through its own
    * accessors.
    */
   private List<Pair<String, ReportDescriptorTemplate>> vmCharts;
   // Cluster charts are necessary for operating with the top-most menu for the
   // charts over the table.
   private List<Pair<String, ReportDescriptorTemplate>> clusterCharts;
   // Charts of the child entities for the cluster whose hosts we are showing.
   // Used only to fill the top-most menu thus determining which child entities
   // are actually present within the cluster.
   private List<Pair<String, ReportDescriptorTemplate>> clusterChildrenCharts;
   
   /**
    * A public no-argument constructor keeps the form a JavaBean. Every list and map starts as
    * null, so readers must handle an unset field.
    */
   public ClusterRpvmForm() {
   }

   public boolean getShowThumbnailsChartsFlag() {
      return showThumbnailsChartsFlag;
   }

   public void setShowThumbnailsChartsFlag(boolean showThumbnailsChartsFlag) {
      this.showThumbnailsChartsFlag = showThumbnailsChartsFlag;
   }
   
   public List<ResourcePoolProperties> getResPools() {
      return resPools;
   }
   
   public void setResPools(List<ResourcePoolProperties> resPools) {
      this.resPools = resPools;
   }
   
   public List<VirtualAppProperties> getVirtualAppliances() {
      return virtualAppliances;
   }

   /**
    * Stores the caller's list as is. Changes the caller makes afterwards are visible through this
    * form.
    */
   public void setVirtualAppliances(
         List<VirtualAppProperties> virtualAppliances) {
      this.virtualAppliances = virtualAppliances;
   }

   public List<VirtualMachineProperties> getVms() {
      return vms;
   }
   
   public void setVms(List<VirtualMachineProperties> vms) {
      this.vms = vms;
   }
   
   public Map<String, String> getRunningVms() {
      return runningVms;
   }
   
   public void setRunningVms(Map<String, String> runningVms) {
      this.runningVms = runningVms;
   }

   public List<Pair<String, ReportDescriptorTemplate>> getResourcePoolCharts() {
      return resourcePoolCharts;
   }

   public void setResourcePoolCharts(
         List<Pair<String, ReportDescriptorTemplate>> resourcePoolCharts) {
      this.resourcePoolCharts = resourcePoolCharts;
   }

   public List<Pair<String, ReportDescriptorTemplate>> getVmCharts() {
      return vmCharts;
   }

   public void setVmCharts(List<Pair<String, ReportDescriptorTemplate>> vmCharts) {
      this.vmCharts = vmCharts;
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
