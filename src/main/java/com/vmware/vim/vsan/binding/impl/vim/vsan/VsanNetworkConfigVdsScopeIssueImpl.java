package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vsan.binding.vim.vsan.VsanNetworkConfigVdsScopeIssue;
import com.vmware.vim.vsan.binding.vim.vsan.*;

/**
 * The implementation of the VsanNetworkConfigVdsScopeIssue data type: it holds each property in a field.
 */
public class VsanNetworkConfigVdsScopeIssueImpl extends VsanNetworkConfigBaseIssueImpl implements VsanNetworkConfigVdsScopeIssue {
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference vds;
   private ManagedObjectReference[] memberHosts;
   private ManagedObjectReference[] nonMemberHosts;

   public VsanNetworkConfigVdsScopeIssueImpl() {
   }

   public ManagedObjectReference getVds() {
      return this.vds;
   }

   public void setVds(ManagedObjectReference val) {
      this.vds = val;
   }

   public ManagedObjectReference[] getMemberHosts() {
      return this.memberHosts;
   }

   public void setMemberHosts(ManagedObjectReference[] val) {
      this.memberHosts = val;
   }

   public ManagedObjectReference[] getNonMemberHosts() {
      return this.nonMemberHosts;
   }

   public void setNonMemberHosts(ManagedObjectReference[] val) {
      this.nonMemberHosts = val;
   }
}
