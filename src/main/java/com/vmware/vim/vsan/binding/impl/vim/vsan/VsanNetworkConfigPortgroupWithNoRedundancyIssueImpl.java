package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vsan.binding.vim.vsan.VsanNetworkConfigPortgroupWithNoRedundancyIssue;
import com.vmware.vim.vsan.binding.vim.vsan.*;

/**
 * The implementation of the VsanNetworkConfigPortgroupWithNoRedundancyIssue data type: it holds each property in a field.
 */
public class VsanNetworkConfigPortgroupWithNoRedundancyIssueImpl extends VsanNetworkConfigBaseIssueImpl implements VsanNetworkConfigPortgroupWithNoRedundancyIssue {
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference host;
   private String portgroupName;
   private ManagedObjectReference vds;
   private ManagedObjectReference pg;
   private long numPnics;

   public VsanNetworkConfigPortgroupWithNoRedundancyIssueImpl() {
   }

   public ManagedObjectReference getHost() {
      return this.host;
   }

   public void setHost(ManagedObjectReference val) {
      this.host = val;
   }

   public String getPortgroupName() {
      return this.portgroupName;
   }

   public void setPortgroupName(String val) {
      this.portgroupName = val;
   }

   public ManagedObjectReference getVds() {
      return this.vds;
   }

   public void setVds(ManagedObjectReference val) {
      this.vds = val;
   }

   public ManagedObjectReference getPg() {
      return this.pg;
   }

   public void setPg(ManagedObjectReference val) {
      this.pg = val;
   }

   public long getNumPnics() {
      return this.numPnics;
   }

   public void setNumPnics(long val) {
      this.numPnics = val;
   }
}
