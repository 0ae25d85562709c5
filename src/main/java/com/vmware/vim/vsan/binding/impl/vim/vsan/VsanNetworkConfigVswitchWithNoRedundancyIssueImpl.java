package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vsan.binding.vim.vsan.VsanNetworkConfigVswitchWithNoRedundancyIssue;
import com.vmware.vim.vsan.binding.vim.vsan.*;

/**
 * The implementation of the VsanNetworkConfigVswitchWithNoRedundancyIssue data type: it holds each property in a field.
 */
public class VsanNetworkConfigVswitchWithNoRedundancyIssueImpl extends VsanNetworkConfigBaseIssueImpl implements VsanNetworkConfigVswitchWithNoRedundancyIssue {
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference host;
   private String vswitchName;
   private ManagedObjectReference vds;
   private long numPnics;

   public VsanNetworkConfigVswitchWithNoRedundancyIssueImpl() {
   }

   public ManagedObjectReference getHost() {
      return this.host;
   }

   public void setHost(ManagedObjectReference val) {
      this.host = val;
   }

   public String getVswitchName() {
      return this.vswitchName;
   }

   public void setVswitchName(String val) {
      this.vswitchName = val;
   }

   public ManagedObjectReference getVds() {
      return this.vds;
   }

   public void setVds(ManagedObjectReference val) {
      this.vds = val;
   }

   public long getNumPnics() {
      return this.numPnics;
   }

   public void setNumPnics(long val) {
      this.numPnics = val;
   }
}
