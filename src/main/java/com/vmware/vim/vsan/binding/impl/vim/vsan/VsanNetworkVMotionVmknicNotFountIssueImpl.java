package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vsan.binding.vim.vsan.VsanNetworkVMotionVmknicNotFountIssue;
import com.vmware.vim.vsan.binding.vim.vsan.*;

/**
 * The implementation of the VsanNetworkVMotionVmknicNotFountIssue data type: it holds each property in a field.
 */
public class VsanNetworkVMotionVmknicNotFountIssueImpl extends VsanNetworkConfigBaseIssueImpl implements VsanNetworkVMotionVmknicNotFountIssue {
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference hostWithoutVmotionVmknic;

   public VsanNetworkVMotionVmknicNotFountIssueImpl() {
   }

   public ManagedObjectReference getHostWithoutVmotionVmknic() {
      return this.hostWithoutVmotionVmknic;
   }

   public void setHostWithoutVmotionVmknic(ManagedObjectReference val) {
      this.hostWithoutVmotionVmknic = val;
   }
}
