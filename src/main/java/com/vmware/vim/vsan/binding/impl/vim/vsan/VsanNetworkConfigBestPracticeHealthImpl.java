package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.vsan.binding.vim.vsan.VsanNetworkConfigBestPracticeHealth;
import com.vmware.vim.vsan.binding.vim.vsan.*;

/**
 * The implementation of the VsanNetworkConfigBestPracticeHealth data type: it holds each property in a field.
 */
public class VsanNetworkConfigBestPracticeHealthImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements VsanNetworkConfigBestPracticeHealth {
   private static final long serialVersionUID = 1L;

   private boolean vdsPresent;
   private VsanNetworkConfigBaseIssue[] issues;

   public VsanNetworkConfigBestPracticeHealthImpl() {
   }

   public boolean isVdsPresent() {
      return this.vdsPresent;
   }

   public void setVdsPresent(boolean val) {
      this.vdsPresent = val;
   }

   public VsanNetworkConfigBaseIssue[] getIssues() {
      return this.issues;
   }

   public void setIssues(VsanNetworkConfigBaseIssue[] val) {
      this.issues = val;
   }
}
