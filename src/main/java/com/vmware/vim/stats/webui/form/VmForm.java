/*
 * Serializable bean for a virtual machine page. It holds a thumbnail flag, the VM's reference as a
 * string, its host's properties with a running-VM count, three lists of
 * string/ReportDescriptorTemplate chart pairs and a fault tolerance flag. Accessors store and
 * return values as given, with no checks or copies.
 */
package com.vmware.vim.stats.webui.form;

import com.vmware.vim.common.Pair;
import com.vmware.vim.common.props.HostSystemProperties;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;

import java.io.Serializable;
import java.util.List;

public class VmForm implements Serializable {
   private static final long serialVersionUID = 2716218085010736964L;

   private boolean showThumbnailsChartsFlag;
   /**
    * Stored as a plain string with no parsing or validation.
    */
   private String vmMoRef;
   private HostSystemProperties host;
   /**
    * Starts at 0, so the count reads zero until setHostRunningVms is called. Nothing here keeps it
    * in step with host.
    */
   private int hostRunningVms = 0;
   private List<Pair<String, ReportDescriptorTemplate>> pieCharts;
   private List<Pair<String, ReportDescriptorTemplate>> spaceCharts;
   private List<Pair<String, ReportDescriptorTemplate>> faultToleranceCharts;
   /**
    * Exposed through getFaultToleranceOn and setFaultToleranceOn, so bean-based access sees the
    * property as faultToleranceOn rather than under the field's name.
    */
   private boolean faultToleranceActivated;

   public boolean getShowThumbnailsChartsFlag() {
      return showThumbnailsChartsFlag;
   }

   public void setShowThumbnailsChartsFlag(boolean value) {
      this.showThumbnailsChartsFlag = value;
   }

   public String getVmMoRef() {
      return vmMoRef;
   }

   public void setVmMoRef(String value) {
      this.vmMoRef = value;
   }

   public HostSystemProperties getHost() {
      return host;
   }

   public void setHost(HostSystemProperties value) {
      this.host = value;
   }

   public int getHostRunningVms() {
      return hostRunningVms;
   }

   public void setHostRunningVms(int value) {
      this.hostRunningVms = value;
   }

   public List<Pair<String, ReportDescriptorTemplate>> getPieCharts() {
      return pieCharts;
   }

   public void setPieCharts(List<Pair<String, ReportDescriptorTemplate>> value) {
      pieCharts = value;
   }

   public List<Pair<String, ReportDescriptorTemplate>> getSpaceCharts() {
      return spaceCharts;
   }

   public void setSpaceCharts(List<Pair<String, ReportDescriptorTemplate>> value) {
      spaceCharts = value;
   }

   public List<Pair<String, ReportDescriptorTemplate>> getFaultToleranceCharts() {
      return faultToleranceCharts;
   }

   public void setFaultToleranceCharts(List<Pair<String, ReportDescriptorTemplate>> value) {
      faultToleranceCharts = value;
   }

   public boolean getFaultToleranceOn() {
      return faultToleranceActivated;
   }

   public void setFaultToleranceOn(boolean value) {
      this.faultToleranceActivated = value;
   }
}
