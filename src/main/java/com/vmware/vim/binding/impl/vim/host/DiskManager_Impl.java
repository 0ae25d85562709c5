package com.vmware.vim.binding.impl.vim.host;

/**
 * Holds only the nested LeaseInfoImpl type and has no state of its own.
 */
public
class DiskManager_Impl {
   /**
    * Lease details: a managed object reference, the ddbOption array, a block layout and a timeout.
    * leaseTimeout is Integer, so null means unset. All values are stored by reference without
    * checks.
    */
   public static
   class LeaseInfoImpl
      extends com.vmware.vim.binding.vim.host.DiskManager.LeaseInfo {
      private static final long serialVersionUID = 1L;

      public
      LeaseInfoImpl() {
      }

      public
      LeaseInfoImpl(
         com.vmware.vim.binding.evdatix.ManagedObjectReference lease,
         com.vmware.vim.binding.vim.option.OptionValue[] ddbOption,
         com.vmware.vim.binding.vim.host.DiskBlockInfo blockInfo,
         Integer leaseTimeout
      ) {
         this.lease = lease;
         this.ddbOption = ddbOption;
         this.blockInfo = blockInfo;
         this.leaseTimeout = leaseTimeout;
      }

      @SuppressWarnings("unused")
      private com.vmware.vim.binding.evdatix.ManagedObjectReference lease;

      public
      com.vmware.vim.binding.evdatix.ManagedObjectReference getLease() {
         return lease;
      }

      public
      void setLease(
         com.vmware.vim.binding.evdatix.ManagedObjectReference lease
      ) {
         this.lease = lease;
      }

      @SuppressWarnings("unused")
      private com.vmware.vim.binding.vim.option.OptionValue[] ddbOption;

      public
      com.vmware.vim.binding.vim.option.OptionValue[] getDdbOption() {
         return ddbOption;
      }

      public
      void setDdbOption(
         com.vmware.vim.binding.vim.option.OptionValue[] ddbOption
      ) {
         this.ddbOption = ddbOption;
      }

      @SuppressWarnings("unused")
      private com.vmware.vim.binding.vim.host.DiskBlockInfo blockInfo;

      public
      com.vmware.vim.binding.vim.host.DiskBlockInfo getBlockInfo() {
         return blockInfo;
      }

      public
      void setBlockInfo(
         com.vmware.vim.binding.vim.host.DiskBlockInfo blockInfo
      ) {
         this.blockInfo = blockInfo;
      }

      @SuppressWarnings("unused")
      private Integer leaseTimeout;

      public
      Integer getLeaseTimeout() {
         return leaseTimeout;
      }

      public
      void setLeaseTimeout(
         Integer leaseTimeout
      ) {
         this.leaseTimeout = leaseTimeout;
      }

      public
      String toString() {
         final int TO_STRING_MAX_WIDTH = 160;
         StringBuilder _objString = new StringBuilder(TO_STRING_MAX_WIDTH);
         _objString.append("com.vmware.vim.binding.impl.vim.host.DiskManager_Impl.LeaseInfoImpl");
         _objString.append(":\n");
         _objString.append("lease = ");
         // lease and blockInfo are printed as class name and hex identity hash rather than through
         // their own toString. The block layout fields therefore never appear in this output; null
         // prints as "null".
         if (lease == null) {
            _objString.append("null");
         } else {
            _objString.append(lease.getClass().getName());
            _objString.append("@");
            _objString.append(Integer.toHexString(lease.hashCode()));
         }
         _objString.append(",\n");
         _objString.append("ddbOption = ");
         // ddbOption is an array, so this prints its type and identity hash, not the options.
         _objString.append(ddbOption);
         _objString.append(",\n");
         _objString.append("blockInfo = ");
         if (blockInfo == null) {
            _objString.append("null");
         } else {
            _objString.append(blockInfo.getClass().getName());
            _objString.append("@");
            _objString.append(Integer.toHexString(blockInfo.hashCode()));
         }
         _objString.append(",\n");
         _objString.append("leaseTimeout = ");
         _objString.append(leaseTimeout);
         _objString.append("\ninherited from ");
         _objString.append(super.toString());
         return _objString.toString();
      }
   }
}
