package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.vsan.binding.vim.host.VsanHostEMMSummary;
import com.vmware.vim.vsan.binding.vim.host.*;

/**
 * The implementation of the VsanHostEMMSummary data type: it holds each property in a field.
 */
public class VsanHostEMMSummaryImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements VsanHostEMMSummary {
   private static final long serialVersionUID = 1L;

   private String hostname;
   private Boolean inMaintenanceMode;
   private Boolean inDecomState;

   public VsanHostEMMSummaryImpl() {
   }

   public String getHostname() {
      return this.hostname;
   }

   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   public Boolean isInMaintenanceMode() {
      return this.inMaintenanceMode;
   }

   public Boolean getInMaintenanceMode() {
      return this.inMaintenanceMode;
   }

   public void setInMaintenanceMode(Boolean inMaintenanceMode) {
      this.inMaintenanceMode = inMaintenanceMode;
   }

   public Boolean isInDecomState() {
      return this.inDecomState;
   }

   public Boolean getInDecomState() {
      return this.inDecomState;
   }

   public void setInDecomState(Boolean inDecomState) {
      this.inDecomState = inDecomState;
   }
}
