package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DiskBlockInfo;
import com.vmware.vim.binding.vim.host.DiskManager;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Holder for the data object implementations of DiskManager.
 */
public class DiskManager_Impl {
   /**
    * Lease info contains information necessary to access leased disk.
    */
   public static class LeaseInfoImpl extends DiskManager.LeaseInfo {
      /**
       * The value is fixed at 1L. Changing it breaks deserialization of LeaseInfoImpl instances
       * written before the change.
       */
      private static final long serialVersionUID = 1L;

      /**
       * The lease.
       */
      private ManagedObjectReference lease;

      /**
       * DDB options.
       */
      private OptionValue[] ddbOption;

      /**
       * Disk block information.
       */
      private DiskBlockInfo blockInfo;

      /**
       * Lease timeout.
       */
      private Integer leaseTimeout;

      /**
       * All four fields start null. A null leaseTimeout means no timeout was given, which differs
       * from an explicit 0.
       */
      public LeaseInfoImpl()
      {
      }

      /**
       * The values are stored without checks. The ddbOption array is kept by reference, so the
       * caller's later writes show through.
       */
      public LeaseInfoImpl(
         final ManagedObjectReference lease,
         final OptionValue[] ddbOption,
         final DiskBlockInfo blockInfo,
         final Integer leaseTimeout
      )
      {
         this.lease = lease;
         this.ddbOption = ddbOption;
         this.blockInfo = blockInfo;
         this.leaseTimeout = leaseTimeout;
      }

      /**
       * Accessor for the
       * {@link DiskManager.LeaseInfo#lease} property.
       *
       * @return the lease
       * @see DiskManager.LeaseInfo#lease
       */
      public ManagedObjectReference getLease()
      {
         return this.lease;
      }

      /**
       * Setter for property
       * {@link DiskManager.LeaseInfo#lease}.
       *
       * @param lease
       *    the value to set
       * @see DiskManager.LeaseInfo#lease
       */
      public void setLease(final ManagedObjectReference lease)
      {
         this.lease = lease;
      }

      /**
       * Accessor for the
       * {@link DiskManager.LeaseInfo#ddbOption} property.
       *
       * @return the ddbOption
       * @see DiskManager.LeaseInfo#ddbOption
       */
      public OptionValue[] getDdbOption()
      {
         return this.ddbOption;
      }

      /**
       * Setter for property
       * {@link DiskManager.LeaseInfo#ddbOption}.
       *
       * @param ddbOption
       *    the value to set
       * @see DiskManager.LeaseInfo#ddbOption
       */
      public void setDdbOption(final OptionValue[] ddbOption)
      {
         this.ddbOption = ddbOption;
      }

      /**
       * Accessor for the
       * {@link DiskManager.LeaseInfo#blockInfo} property.
       *
       * @return the blockInfo
       * @see DiskManager.LeaseInfo#blockInfo
       */
      public DiskBlockInfo getBlockInfo()
      {
         return this.blockInfo;
      }

      /**
       * Setter for property
       * {@link DiskManager.LeaseInfo#blockInfo}.
       *
       * @param blockInfo
       *    the value to set
       * @see DiskManager.LeaseInfo#blockInfo
       */
      public void setBlockInfo(final DiskBlockInfo blockInfo)
      {
         this.blockInfo = blockInfo;
      }

      /**
       * Accessor for the
       * {@link DiskManager.LeaseInfo#leaseTimeout} property.
       *
       * @return the leaseTimeout
       * @see DiskManager.LeaseInfo#leaseTimeout
       */
      public Integer getLeaseTimeout()
      {
         // This may return null. Unboxing it into an int throws NullPointerException when no
         // timeout was set.
         return this.leaseTimeout;
      }

      /**
       * Setter for property
       * {@link DiskManager.LeaseInfo#leaseTimeout}.
       *
       * @param leaseTimeout
       *    the value to set
       * @see DiskManager.LeaseInfo#leaseTimeout
       */
      public void setLeaseTimeout(final Integer leaseTimeout)
      {
         this.leaseTimeout = leaseTimeout;
      }

      /**
       * Returns a string representation of the contents of this object.
       * <p>
       * The string representation uses an implicit format that is useful
       * for debugging purposes, but should not be relied upon for any
       * meaningful purpose such as <code>java.util.Properties</code> style
       * serialization. The format may change without notice.
       * </p>
       */
      public String toString()
      {
         final StringBuilder builder = new StringBuilder(160);
         builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DiskManager_Impl.LeaseInfoImpl");
         builder.append(":\n");
         builder.append("lease = ");
         // lease is printed as its class name, "@" and hex hashCode, the same shape
         // Object.toString gives, without calling the lease's own toString.
         if (this.lease == null) {
            builder.append("null");
         } else {
            builder.append(this.lease.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.lease.hashCode()));
         }
         builder.append(",\n");
         builder.append("ddbOption = ");
         // The array prints as its type and hash code, so the OptionValue entries are not listed.
         builder.append(this.ddbOption);
         builder.append(",\n");
         builder.append("blockInfo = ");
         // blockInfo is printed the same short way, so its map and extents never appear here. A
         // full dump needs blockInfo.toString() called on its own.
         if (this.blockInfo == null) {
            builder.append("null");
         } else {
            builder.append(this.blockInfo.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.blockInfo.hashCode()));
         }
         builder.append(",\n");
         builder.append("leaseTimeout = ");
         builder.append(this.leaseTimeout);
         builder.append("\ninherited from ");
         builder.append(super.toString());
         return builder.toString();
      }
   }
}
