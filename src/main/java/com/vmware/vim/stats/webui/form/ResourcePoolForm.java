/*
 * Serializable bean for a resource pool page. It gathers child VMs, resource pools and virtual
 * apps as property lists, along with three lists of string/ReportDescriptorTemplate chart pairs, a
 * string-to-string map and a thumbnail flag. Every setter keeps the reference it is given and
 * every getter returns it unchanged. Nothing is copied or checked, so unset fields stay null and
 * the flag stays false.
 */
package com.vmware.vim.stats.webui.form;

import com.vmware.vim.common.Pair;
import com.vmware.vim.common.props.ResourcePoolProperties;
import com.vmware.vim.common.props.VirtualAppProperties;
import com.vmware.vim.common.props.VirtualMachineProperties;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ResourcePoolForm implements Serializable {
   private static final long serialVersionUID = 3087079659583410924L;
   private boolean showThumbnailsChartsFlag;
   private List<VirtualMachineProperties> vms;
   /**
    * vms and vmCharts are independent lists, and nothing in the form ties an index in one to an
    * entry in the other.
    */
   private List<Pair<String, ReportDescriptorTemplate>> vmCharts;
   /**
    * Both key and value are plain strings and the form imposes no format on them. The getter
    * returns the same map object that was set.
    */
   private Map<String, String> runningVms;
   private List<ResourcePoolProperties> resourcePools;
   private List<VirtualAppProperties> virtualAppliances;
   /**
    * Kept apart from resourcePoolChildrenCharts, so the two chart lists can be filled and read
    * independently.
    */
   private List<Pair<String, ReportDescriptorTemplate>> resourcePoolCharts;
   private List<Pair<String, ReportDescriptorTemplate>> resourcePoolChildrenCharts;

   public boolean getShowThumbnailsChartsFlag() {
      return showThumbnailsChartsFlag;
   }

   public void setShowThumbnailsChartsFlag(boolean value) {
      showThumbnailsChartsFlag = value;
   }

   public List<VirtualMachineProperties> getVms() {
      return vms;
   }

   public void setVms(List<VirtualMachineProperties> value) {
      vms = value;
   }

   public List<Pair<String, ReportDescriptorTemplate>> getVmCharts() {
      return vmCharts;
   }

   public void setVmCharts(List<Pair<String, ReportDescriptorTemplate>> value) {
      vmCharts = value;
   }

   public Map<String, String> getRunningVms() {
      return runningVms;
   }

   public void setRunningVms(Map<String, String> value) {
      runningVms = value;
   }

   public List<ResourcePoolProperties> getResourcePools() {
      return resourcePools;
   }

   public void setResourcePools(List<ResourcePoolProperties> value) {
      resourcePools = value;
   }

   public List<VirtualAppProperties> getVirtualAppliances() {
      return virtualAppliances;
   }

   public void setVirtualAppliances(List<VirtualAppProperties> value) {
      virtualAppliances = value;
   }

   public List<Pair<String, ReportDescriptorTemplate>> getResourcePoolCharts() {
      return resourcePoolCharts;
   }

   public void setResourcePoolCharts(List<Pair<String, ReportDescriptorTemplate>> value) {
      resourcePoolCharts = value;
   }

   public List<Pair<String, ReportDescriptorTemplate>> getResourcePoolChildrenCharts() {
      return resourcePoolChildrenCharts;
   }

   public void setResourcePoolChildrenCharts(List<Pair<String, ReportDescriptorTemplate>> value) {
      resourcePoolChildrenCharts = value;
   }
}
