/*
 * Carries the data for a resource pool view. It holds lists of child virtual machines, resource
 * pools and virtual apps, a String-to-String map, and three lists of String-keyed report templates
 * for VM, pool and pool-children charts. Each setter keeps the caller's reference without copying,
 * each getter returns that same object, and every field is null until it is set. No field is
 * transient, so the whole state is written when the form is serialized.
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

public class ResourcePoolForm implements Serializable {

   /**
    * Explicit version id that Java compares on deserialization instead of deriving one from the
    * fields, so compatible field additions stay readable.
    */
   private static final long serialVersionUID = 3087079659583410924L;

   private List<VirtualMachine> vms;
   /**
    * Each Pair joins a String key to a report template. The pool and pool-children chart lists use
    * the same shape.
    */
   private List<Pair<String, ReportDescriptorTemplate>> vmCharts;
   private Map<String, String> runningVms;
   private List<ResourcePool> resourcePools;
   private List<VirtualApp> virtualAppliances;
   private List<Pair<String, ReportDescriptorTemplate>> resourcePoolCharts;
   private List<Pair<String, ReportDescriptorTemplate>> resourcePoolChildrenCharts;

   public List<VirtualMachine> getVms() {
      return vms;
   }

   /**
    * Shares the caller's list rather than copying it, so outside changes show through getVms.
    */
   public void setVms(List<VirtualMachine> vms) {
      this.vms = vms;
   }

   public List<Pair<String, ReportDescriptorTemplate>> getVmCharts() {
      return vmCharts;
   }

   public void setVmCharts(List<Pair<String, ReportDescriptorTemplate>> vmCharts) {
      this.vmCharts = vmCharts;
   }

   public Map<String, String> getRunningVms() {
      return runningVms;
   }

   public void setRunningVms(Map<String, String> runningVms) {
      this.runningVms = runningVms;
   }

   /**
    * Returns null if setResourcePools has not been called, because no default list is created
    * here.
    */
   public List<ResourcePool> getResourcePools() {
      return resourcePools;
   }

   public void setResourcePools(List<ResourcePool> resourcePools) {
      this.resourcePools = resourcePools;
   }

   public List<VirtualApp> getVirtualAppliances() {
      return virtualAppliances;
   }

   public void setVirtualAppliances(List<VirtualApp> virtualAppliances) {
      this.virtualAppliances = virtualAppliances;
   }

   public List<Pair<String, ReportDescriptorTemplate>> getResourcePoolCharts() {
      return resourcePoolCharts;
   }

   public void setResourcePoolCharts(List<Pair<String, ReportDescriptorTemplate>> resourcePoolCharts) {
      this.resourcePoolCharts = resourcePoolCharts;
   }

   public List<Pair<String, ReportDescriptorTemplate>> getResourcePoolChildrenCharts() {
      return resourcePoolChildrenCharts;
   }

   public void setResourcePoolChildrenCharts(
                                        List<Pair<String, ReportDescriptorTemplate>> resourcePoolChildrenCharts) {
      this.resourcePoolChildrenCharts = resourcePoolChildrenCharts;
   }

}
