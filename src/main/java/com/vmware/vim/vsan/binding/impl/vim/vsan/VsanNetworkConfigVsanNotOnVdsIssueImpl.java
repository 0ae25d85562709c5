package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vsan.binding.vim.vsan.VsanNetworkConfigVsanNotOnVdsIssue;
import com.vmware.vim.vsan.binding.vim.vsan.*;

/**
 * The implementation of the VsanNetworkConfigVsanNotOnVdsIssue data type: it holds each property in a field.
 */
public class VsanNetworkConfigVsanNotOnVdsIssueImpl extends VsanNetworkConfigBaseIssueImpl implements VsanNetworkConfigVsanNotOnVdsIssue {
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference host;
   private String vmknic;

   public VsanNetworkConfigVsanNotOnVdsIssueImpl() {
   }

   public ManagedObjectReference getHost() {
      return this.host;
   }

   public void setHost(ManagedObjectReference val) {
      this.host = val;
   }

   public String getVmknic() {
      return this.vmknic;
   }

   public void setVmknic(String val) {
      this.vmknic = val;
   }
}
