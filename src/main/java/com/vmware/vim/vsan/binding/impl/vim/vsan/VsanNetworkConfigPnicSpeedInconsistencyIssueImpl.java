package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vsan.binding.vim.vsan.VsanNetworkConfigPnicSpeedInconsistencyIssue;
import com.vmware.vim.vsan.binding.vim.vsan.*;

/**
 * The implementation of the VsanNetworkConfigPnicSpeedInconsistencyIssue data type: it holds each property in a field.
 */
public class VsanNetworkConfigPnicSpeedInconsistencyIssueImpl extends VsanNetworkConfigBaseIssueImpl implements VsanNetworkConfigPnicSpeedInconsistencyIssue {
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference host;
   private String vswitchName;
   private ManagedObjectReference vds;
   private long[] speedsMb;

   public VsanNetworkConfigPnicSpeedInconsistencyIssueImpl() {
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

   public long[] getSpeedsMb() {
      return this.speedsMb;
   }

   public void setSpeedsMb(long[] val) {
      this.speedsMb = val;
   }
}
