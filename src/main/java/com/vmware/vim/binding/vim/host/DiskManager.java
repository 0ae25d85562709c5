package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.InvalidDiskFormat;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.LeaseFault;
import com.vmware.vim.binding.vim.fault.NoDiskSpace;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.binding.vim.fault.OutOfBounds;
import com.vmware.vim.binding.vim.fault.Timedout;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.sessionSpecific;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The <code>HostDiskManager</code> gives controlled access to disk regions
 * of the host through leases.
 */
@versionClass(version2.class)
@managed
@wsdlName("HostDiskManager")
@SuppressWarnings("all")
public interface DiskManager extends ManagedObject
{

   // Nested classes

   /**
    * Information about an acquired disk lease.
    */
   @versionClass(version2.class)
   @wsdlName("HostDiskManagerLeaseInfo")
   @data
   @propertyOrder({"lease","ddbOption","blockInfo","leaseTimeout"})
   @SuppressWarnings("all")
   public static class LeaseInfo extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      // Properties

      /**
       * The lease reference.
       */
      public ManagedObjectReference lease;
      /**
       * The disk options, as key/value pairs.
       */
      public OptionValue[] ddbOption;
      /**
       * The disk block information.
       */
      public DiskBlockInfo blockInfo;
      /**
       * The timeout.
       */
      public Integer leaseTimeout;

      // Constructors

      public LeaseInfo() {}

      // ddbOption is kept by reference, so later changes to the caller's array show through this
      // object, and getDdbOption returns that same array. lease and blockInfo carry no @optional
      // mark, while ddbOption and leaseTimeout do. Only the latter two are meant to be left null.
      public LeaseInfo(
         ManagedObjectReference lease,
         OptionValue[] ddbOption,
         DiskBlockInfo blockInfo,
         Integer leaseTimeout)
      {
         this.lease = lease;
         this.ddbOption = ddbOption;
         this.blockInfo = blockInfo;
         this.leaseTimeout = leaseTimeout;
      }

      // Property Accessors

      /**
       * @return ManagedObjectReference
       */
      @managedObjectType("com.vmware.vim.binding.vim.host.DiskManager$Lease")
      @versionClass(version2.class)
      public ManagedObjectReference getLease()
      {
         return this.lease;
      }

      /**
       * Setter for the lease property.
       * <p>
       * @param lease a ManagedObjectReference
       */
      @managedObjectType("com.vmware.vim.binding.vim.host.DiskManager$Lease")
      @versionClass(version2.class)
      public void setLease(ManagedObjectReference lease)
      {
         this.lease = lease;
      }

      // @map marks the array as key/value pairs. The array is returned exactly as stored, and
      // nothing here checks for duplicate keys.
      @map
      @optional
      @versionClass(version2.class)
      public OptionValue[] getDdbOption()
      {
         return this.ddbOption;
      }

      @map
      @optional
      @versionClass(version2.class)
      public void setDdbOption(OptionValue[] ddbOption)
      {
         this.ddbOption = ddbOption;
      }

      /**
       * Getter for the blockInfo property.
       * @return DiskBlockInfo
       */
      @versionClass(version2.class)
      public DiskBlockInfo getBlockInfo()
      {
         return this.blockInfo;
      }

      /**
       * Setter for the blockInfo property.
       * <p>
       * @param blockInfo a DiskBlockInfo
       */
      @versionClass(version2.class)
      public void setBlockInfo(DiskBlockInfo blockInfo)
      {
         this.blockInfo = blockInfo;
      }

      /**
       * Getter for the leaseTimeout property.
       * @return Integer
       */
      @optional
      @versionClass(version2.class)
      public Integer getLeaseTimeout()
      {
         // This is an Integer rather than an int, so an absent timeout reads as null. Callers must
         // check for null before unboxing.
         return this.leaseTimeout;
      }

      /**
       * Setter for the leaseTimeout property.
       * <p>
       * @param leaseTimeout a Integer
       */
      @optional
      @versionClass(version2.class)
      public void setLeaseTimeout(Integer leaseTimeout)
      {
         this.leaseTimeout = leaseTimeout;
      }

      @Override
      public String toString()
      {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.vim.host.DiskManager.LeaseInfo");
         objString.append(":\n");
         objString.append("lease = ");
         // lease and blockInfo are printed only as class name and hex hashCode, not their
         // contents.
         if (this.lease == null) {
            objString.append("null");
         } else {
            objString.append(this.lease.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.lease.hashCode()));
         }
         objString.append(",\n");
         objString.append("ddbOption = ");
         // Appending the array prints its type and identity hash, not its entries.
         objString.append(this.ddbOption);
         objString.append(",\n");
         objString.append("blockInfo = ");
         if (this.blockInfo == null) {
            objString.append("null");
         } else {
            objString.append(this.blockInfo.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.blockInfo.hashCode()));
         }
         objString.append(",\n");
         objString.append("leaseTimeout = ");
         objString.append(this.leaseTimeout);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }

   // Methods

   /**
    * Acquires a lease for a disk backing.
    *
    *
    * @param snapshot The disk snapshot.
    *
    * @param diskPath The disk path.
    *
    * @return The lease information, including a reference to an
    *     instance of the lease that is capable of use, lease timeouts, and
    *     lease setup parameters.
    */
   @versionClass(version2.class)
   @wsdlName("AcquireLease")
   @faults("LeaseFault")
   @Deprecated
   public void acquireLease(
      @name("snapshot")
      @versionClass(version2.class)
      @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
      @privilege("VirtualMachine.Config.DiskLease")
      ManagedObjectReference snapshot,
      @name("diskPath")
      @versionClass(version2.class)
      String diskPath,
      Future<LeaseInfo> fut);

   @wsdlName("AcquireLease")
   public LeaseInfo acquireLease(
      ManagedObjectReference snapshot,
      String diskPath)
      throws LeaseFault;

   /**
    * Acquires a lease for a disk backing.
    *
    *
    * @param snapshot The disk snapshot.
    *
    * @param diskPath The disk path.
    *
    * @param readOnly Whether the lease is read-only.
    * @return The lease information, including a reference to an
    *     instance of the lease that is capable of use, lease timeouts, and
    *     lease setup parameters.
    */
   @versionClass(version2.class)
   @wsdlName("AcquireLeaseExt")
   @faults({"LeaseFault","InvalidDiskFormat"})
   public void acquireLeaseExt(
      @name("snapshot")
      @versionClass(version2.class)
      @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
      @privilege("VirtualMachine.Config.DiskLease")
      ManagedObjectReference snapshot,
      @name("diskPath")
      @versionClass(version2.class)
      String diskPath,
      @name("readOnly")
      @versionClass(version2.class)
      boolean readOnly,
      Future<LeaseInfo> fut);

   /**
    * This is acquireLease with a readOnly flag. It shares the wire name AcquireLeaseExt with the
    * Future form and adds InvalidDiskFormat to the possible faults. It needs the same DiskLease
    * privilege on the snapshot.
    */
   @wsdlName("AcquireLeaseExt")
   public LeaseInfo acquireLeaseExt(
      ManagedObjectReference snapshot,
      String diskPath,
      boolean readOnly)
      throws LeaseFault, InvalidDiskFormat;

   /**
    * Renews all leases on all disks on the host.
    *
    *
    */
   @versionClass(version2.class)
   @wsdlName("RenewAllLeases")
   @privilege("System.View")
   @faults({"Timedout","InvalidState"})
   public void renewAllLeases(
      Future<Void> fut);

   /**
    * This call takes no arguments and covers every lease on the host, not just one. The Future
    * form requires System.View and declares Timedout and InvalidState, which this form throws.
    */
   @wsdlName("RenewAllLeases")
   public void renewAllLeases()
      throws Timedout, InvalidState;

   /**
    * A lease on a disk region.
    */
   @versionClass(version2.class)
   @wsdlName("HostDiskManagerLease")
   @managed
   @sessionSpecific
   @SuppressWarnings("all")
   public interface Lease extends ManagedObject
   {

      // Methods

      /**
       * Renew a lease on a disk.
       *
       *
       */
      @versionClass(version2.class)
      @wsdlName("RenewLease")
      public void renew(
         Future<Void> fut);

      @wsdlName("RenewLease")
      public void renew();

      /**
       * Release a previously held lease on a disk.
       *
       *
       */
      @versionClass(version2.class)
      @wsdlName("ReleaseLease")
      public void release(
         Future<Void> fut);

      /**
       * This takes no arguments; it acts on the lease object it is called on.
       */
      @wsdlName("ReleaseLease")
      public void release();

      /**
       * Allocates blocks in a lease's disk region.
       *
       *
       * @param startBlock The starting block number.
       *
       * @param numBlocks The number of blocks.
       *
       * @param assureValid If false, then we may return the block information about blocks
       *     without first allocating them.
       *
       * @return Returns A <code>DiskBlockInfo</code> data object describing these blocks.
       */
      @versionClass(version2.class)
      @wsdlName("LeaseAllocateBlocks")
      @faults({"ConcurrentAccess","NoDiskSpace"})
      public void allocateBlocks(
         @name("startBlock")
         @versionClass(version2.class)
         long startBlock,
         @name("numBlocks")
         @versionClass(version2.class)
         long numBlocks,
         @name("assureValid")
         @versionClass(version2.class)
         boolean assureValid,
         Future<DiskBlockInfo> fut);

      /**
       * When assureValid is false, the returned block information may describe blocks that have
       * not yet been allocated. The call throws ConcurrentAccess or NoDiskSpace. startBlock and
       * numBlocks are longs and are not range-checked in this interface.
       */
      @wsdlName("LeaseAllocateBlocks")
      public DiskBlockInfo allocateBlocks(
         long startBlock,
         long numBlocks,
         boolean assureValid)
         throws ConcurrentAccess, NoDiskSpace;

      /**
       * Clears the lazy-zero state of blocks in the lease's disk region.
       *
       *
       * @param startBlock The starting block number.
       *
       * @param numBlocks The number of blocks.
       *
       * @param fillZero Whether to fill the blocks with zeroes.
       *
       */
      @versionClass(version2.class)
      @wsdlName("LeaseClearLazyZero")
      @faults("NoPermission")
      public void clearLazyZero(
         @name("startBlock")
         @versionClass(version2.class)
         long startBlock,
         @name("numBlocks")
         @versionClass(version2.class)
         long numBlocks,
         @name("fillZero")
         @versionClass(version2.class)
         boolean fillZero,
         Future<Void> fut);

      /**
       * fillZero chooses whether the blocks are also written with zeroes. The call throws
       * NoPermission, as declared on the Future form.
       */
      @wsdlName("LeaseClearLazyZero")
      public void clearLazyZero(
         long startBlock,
         long numBlocks,
         boolean fillZero)
         throws NoPermission;

      /**
       * Maps a region of the lease's disk.
       *
       *
       * @param mapStart The start of the region.
       *
       * @param mapLength The length of the region.
       *
       * @return The block information for the region.
       */
      @versionClass(version2.class)
      @wsdlName("LeaseMapDiskRegion")
      @faults("OutOfBounds")
      public void MapDiskRegion(
         @name("mapStart")
         @versionClass(version2.class)
         long mapStart,
         @name("mapLength")
         @versionClass(version2.class)
         long mapLength,
         Future<DiskBlockInfo> fut);

      /**
       * The region is given as mapStart and mapLength rather than startBlock and numBlocks. The
       * call throws OutOfBounds, as declared on the Future form.
       */
      @wsdlName("LeaseMapDiskRegion")
      public DiskBlockInfo MapDiskRegion(
         long mapStart,
         long mapLength)
         throws OutOfBounds;

   }

}
