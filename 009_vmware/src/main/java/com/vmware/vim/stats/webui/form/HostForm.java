/*
 * Carries the data for a host view: String-keyed report templates for host charts, plus a list of
 * virtual machines with their own chart templates. Setters store references as given, and fields
 * are null until set.
 */
package com.vmware.vim.stats.webui.form;

import com.vmware.vim.common.Pair;
import com.vmware.vim.managedobject.VirtualMachine;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;

import java.io.Serializable;
import java.util.List;

public class HostForm implements Serializable {

   /**
    * Fixed id that Java checks when deserializing.
    */
   private static final long serialVersionUID = -5799399216010648796L;

   /**
    * Each entry pairs a String key with a report template.
    */
   private List<Pair<String, ReportDescriptorTemplate>> hostCharts;

   private List<VirtualMachine> vms;
   private List<Pair<String, ReportDescriptorTemplate>> vmCharts;

   public List<Pair<String, ReportDescriptorTemplate>> getHostCharts() {
      return hostCharts;
   }

   public void setHostCharts(List<Pair<String, ReportDescriptorTemplate>> hostCharts) {
      this.hostCharts = hostCharts;
   }

   public List<VirtualMachine> getVms() {
      return vms;
   }

   public void setVms(List<VirtualMachine> vms) {
      this.vms = vms;
   }

   public List<Pair<String, ReportDescriptorTemplate>> getVmCharts() {
      return vmCharts;
   }

   public void setVmCharts(List<Pair<String, ReportDescriptorTemplate>> vmCharts) {
      this.vmCharts = vmCharts;
   }

}
