/*
 * Carries the data for a cluster's resource pool and virtual machine view. It holds lists of
 * resource pools, virtual apps and virtual machines, a String-to-String map, and four lists of
 * String-keyed report templates for pool, VM, cluster and cluster-children charts. It is a plain
 * bean: each setter keeps the caller's reference without copying, each getter hands back that same
 * object, and fields stay null until set. None of the fields is transient, so all of them take
 * part in serialization.
 */
package com.vmware.vim.stats.webui.form;

import com.vmware.vim.common.Pair;
import com.vmware.vim.managedobject.ResourcePool;
import com.vmware.vim.managedobject.VirtualApp;
import com.vmware.vim.managedobject.VirtualMachine;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ClusterRpvmForm implements Serializable {

   /**
    * Explicit version id; Java uses it instead of computing one from the fields, so adding
    * compatible fields keeps old serialized forms readable.
    */
   private static final long serialVersionUID = 3087079659583410924L;

   /**
    * Null until setResPools runs. Readers must handle the unset case, because nothing here
    * supplies a default.
    */
   private List<ResourcePool> resPools;
   private List<VirtualApp> virtualAppliances;
   private List<VirtualMachine> vms;
   private Map<String, String> runningVms;
   /**
    * Each Pair joins a String key to a report template. The same shape is used by the other three
    * chart lists below.
    */
   private List<Pair<String, ReportDescriptorTemplate>> resourcePoolCharts;
   private List<Pair<String, ReportDescriptorTemplate>> vmCharts;
   private List<Pair<String, ReportDescriptorTemplate>> clusterCharts;
   private List<Pair<String, ReportDescriptorTemplate>> clusterChildrenCharts;

   public List<ResourcePool> getResPools() {
      return resPools;
   }

   /**
    * Keeps the caller's list itself, so later changes made through that list show through the
    * getter.
    */
   public void setResPools(List<ResourcePool> resPools) {
      this.resPools = resPools;
   }

   public List<VirtualApp> getVirtualAppliances() {
      return virtualAppliances;
   }

   public void setVirtualAppliances(List<VirtualApp> virtualAppliances) {
      this.virtualAppliances = virtualAppliances;
   }

   public List<VirtualMachine> getVms() {
      return vms;
   }

   public void setVms(List<VirtualMachine> vms) {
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

   public void setResourcePoolCharts(List<Pair<String, ReportDescriptorTemplate>> resourcePoolCharts) {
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

   public void setClusterChildrenCharts(
                                        List<Pair<String, ReportDescriptorTemplate>> clusterChildrenCharts) {
      this.clusterChildrenCharts = clusterChildrenCharts;
   }

}
