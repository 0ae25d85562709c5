/*
 * Serializable bean carrying host page data: a thumbnail flag, the host's chart pairs, the
 * VirtualMachineProperties list and a separate list of chart pairs for those VMs. Each accessor
 * stores or returns the reference as is, so unset lists read as null and the flag reads false.
 */
package com.vmware.vim.stats.webui.form;

import com.vmware.vim.common.Pair;
import com.vmware.vim.common.props.VirtualMachineProperties;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;

import java.io.Serializable;
import java.util.List;

public class HostForm implements Serializable {
   private static final long serialVersionUID = -5799399216010648796L;

   private boolean showThumbnailsChartsFlag;
   private List<Pair<String, ReportDescriptorTemplate>> hostCharts;
   private List<VirtualMachineProperties> vms;
   private List<Pair<String, ReportDescriptorTemplate>> vmCharts;

   /**
    * The boolean getter uses the get prefix, so bean-based binding sees the property as
    * showThumbnailsChartsFlag.
    */
   public boolean getShowThumbnailsChartsFlag() {
      return showThumbnailsChartsFlag;
   }

   public void setShowThumbnailsChartsFlag(boolean shouldShowThumbnails) {
      showThumbnailsChartsFlag = shouldShowThumbnails;
   }

   public List<Pair<String, ReportDescriptorTemplate>> getHostCharts() {
      return hostCharts;
   }

   public void setHostCharts(List<Pair<String, ReportDescriptorTemplate>> charts) {
      this.hostCharts = charts;
   }

   public List<VirtualMachineProperties> getVms() {
      return vms;
   }

   public void setVms(List<VirtualMachineProperties> vms) {
      this.vms = vms;
   }

   public List<Pair<String, ReportDescriptorTemplate>> getVmCharts() {
      return vmCharts;
   }

   public void setVmCharts(List<Pair<String, ReportDescriptorTemplate>> vmCharts) {
      this.vmCharts = vmCharts;
   }
}
