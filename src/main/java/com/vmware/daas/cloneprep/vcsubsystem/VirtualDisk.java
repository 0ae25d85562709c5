package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVirtualDiskException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.vim25hic.VirtualController;
import com.vmware.vim25hic.VirtualDeviceFileBackingInfo;
import com.vmware.vim25hic.VirtualDiskFlatVer2BackingInfo;
import com.vmware.vim25hic.VirtualDiskSeSparseBackingInfo;
import com.vmware.vim25hic.VirtualDiskSparseVer1BackingInfo;
import com.vmware.vim25hic.VirtualDiskSparseVer2BackingInfo;

import org.apache.commons.lang3.StringUtils;

/**
 * 
 * VirtualDisk is a representation of a {@link com.vmware.vim25hic.VirtualDisk} 
 * to make easy operations with it.
 *
 */
public class VirtualDisk 
   implements Comparable<VirtualDisk>
{
   public enum RelocateDiskMoveOptions {
      /**
       * Create a new child disk backing on the destination.
       */
      createNewChildDiskBacking,
      /**
       * Move all disk backings.
       * Sharing is allowed.
       */
      moveAllDiskBackingsAndAllowSharing,
      /**
       * Move all disk backings.
       * Sharing is disallowed.
       */
      moveAllDiskBackingsAndDisallowSharing,
      /**
       * Move only the child-most disk backing.
       */
      moveChildMostDiskBacking,
   }
   
   public enum DeltaDiskFormat {
      /**
       * Use the native delta disk format associated with the version of virtual hardware of the virtual machine.
       */
      nativeFormat,
      /**
       * Use the redo log format for all delta disk backings associated with the operation.
       */
      redoLogFormat,
      /**
       * Use the space-efficient sparse disk format for all delta disk backings associated with the operation.
       */
      seSparseFormat,
   }
   
   /**
    * The disk key. Disk keys are unique.
    */
   private Integer mDiskKey;
   
   /**
    * Specifies the bus number of the controller to which the disk is connected.
    */
   private Integer mBusNumber;
   
   /**
    * Specifies a bus controller for the disk.
    */
   private Integer mControllerKey;
   
   /**
    * An integer value used together with an bus number to identify the position of a disk entity in 
    * the corresponding disk controller. The bus number and unit number pair must be unique within 
    * a VirtualMachine, so that a given pair of bus number and unit number corresponds to precisely 
    * one disk in a VM.
    */
   private Integer mUnitNumber;
   
   /**
    * Whether the disk is sparse; null when not specified.
    */
   private Boolean mIsSparse;

   /**
    * The disk full path.
    */
   private final String mFullDiskPath;
   
   /**
    * The disk parent full path.
    */
   private String mParentDiskPath;
   
   /**
    * The disk size in MB.
    */
   private Long mDiskSize;
   
   /**
    * Specifies whether the disk represented in this instance already exists on the VM.
    */
   private final boolean mAlreadyExists;
   
   /**
    * The disk label.
    */
   private final String mDiskLabel;
   
   /**
    * The disk summary.
    */
   private final String mDiskSummary;
   
   /**
    * Specify the {@link VirtualController} class type. 
    */
   private Class<?> mControllerType;
   
   /**
    * For disks already attached to the VM all important disk related info will be here.
    */
   private VirtualDeviceFileBackingInfo mBackingInfo;
   
   /**
    * The disk profileId.
    */
   private final String mProfileId;
   
   /**
    * Creates a disk representation from disk.
    * 
    * @param diskKey
    * @param fullDiskPath
    * @param diskSize
    * @param isSparse
    * @param diskLabel
    * @param diskSummary
    * @param alreadyExists
    * @param profileId
    */
   public VirtualDisk(Integer diskKey, String fullDiskPath, Long diskSize, Boolean isSparse, String diskLabel, 
                      String diskSummary, final boolean alreadyExists, final String profileId) {
      // Path, label and summary are checked with Assert, while the size floor below uses a Java
      // assert, so it applies only when assertions are enabled. A null size skips it.
      Assert.that(StringUtils.isNotEmpty(fullDiskPath), "Disk path cannot be empty.");
      Assert.that(StringUtils.isNotEmpty(diskLabel), "Disk label should not be empty.");
      Assert.that(StringUtils.isNotEmpty(diskSummary), "Disk summary should not be empty.");
      if (diskSize != null) {
         // The 10 MB floor is the same one getDiskSize checks, so a smaller size would be rejected
         // there on read.
         final String message = String.format("NTFS can exists only on a minimum %s MB.", 10);
         assert (diskSize >= 10L) : message;
      }
      
      // Controller key, bus number, unit number and controller type stay null here until their
      // setters run. Parent path and backing info are never set by this constructor.
      mDiskKey = diskKey;
      mFullDiskPath = fullDiskPath;
      mDiskSize = diskSize;
      mIsSparse = isSparse;
      mDiskLabel = diskLabel;
      mDiskSummary = diskSummary;
      mAlreadyExists = alreadyExists;
      mProfileId = profileId;
   }
   
   /**
    * Creates a disk representation from a VC native attached disk.
    * @param device The disk.
    * @param diskController The controller to which the disk is attached.
    */
   public VirtualDisk(final com.vmware.vim25hic.VirtualDisk device, final VirtualController diskController) {
      assert (device != null) : "Invalid device passed.";
      assert (diskController != null) : "Invalid disk controller";
      assert (device.getControllerKey() != null) : "No controller key for disk.";
      assert (device.getUnitNumber() != null) : "Unit number not present for disk.";
      
      // Only file-backed disks are accepted. Any other backing leaves backingInfo null, which the
      // assertion below rejects.
      final VirtualDeviceFileBackingInfo backingInfo = device.getBacking() instanceof VirtualDeviceFileBackingInfo 
            ? (VirtualDeviceFileBackingInfo)device.getBacking() 
            : null;
      assert (backingInfo != null) : "Unexpected backing info type " + device.getBacking().getClass();
      
      final VirtualDiskFlatVer2BackingInfo flatDisk = backingInfo instanceof VirtualDiskFlatVer2BackingInfo
            ? (VirtualDiskFlatVer2BackingInfo)backingInfo
            : null;
      // A disk counts as sparse for any sparse or seSparse backing, or for a thin-provisioned flat
      // disk. A thick flat disk is not sparse.
      final boolean isSparse = backingInfo instanceof VirtualDiskSparseVer2BackingInfo
            || backingInfo instanceof VirtualDiskSparseVer1BackingInfo 
            || backingInfo instanceof VirtualDiskSeSparseBackingInfo
            || (flatDisk != null && flatDisk.isThinProvisioned());
      mFullDiskPath = backingInfo.getFileName();
      mDiskKey = device.getKey();
      
      // The parent path comes from a flat backing first and otherwise from a seSparse backing.
      // Sparse ver1/ver2 backings, and parents with an empty file name, leave it null.
      if ((flatDisk != null) 
            && (flatDisk.getParent() != null) 
            && StringUtils.isNotEmpty(flatDisk.getParent().getFileName())) {
         this.mParentDiskPath = flatDisk.getParent().getFileName();
      } else {
         final VirtualDiskSeSparseBackingInfo seSparseDisk = backingInfo instanceof VirtualDiskSeSparseBackingInfo 
               ? (VirtualDiskSeSparseBackingInfo)backingInfo : null;
               
         if ((seSparseDisk != null) 
               && (seSparseDisk.getParent() != null) 
               && StringUtils.isNotEmpty(seSparseDisk.getParent().getFileName())) {
            this.mParentDiskPath = seSparseDisk.getParent().getFileName();  
         }
      }
      
      // Integer division truncates KB to whole MB. 20971520 KB gives 20480 MB, while 10239 KB
      // gives 9 MB and would then fail the 10 MB check in getDiskSize.
      mDiskSize = device.getCapacityInKB() / 1024L;
      mIsSparse = isSparse;
      mDiskLabel = device.getDeviceInfo().getLabel();
      mDiskSummary = device.getDeviceInfo().getSummary();
      mAlreadyExists = true;
      mControllerKey = device.getControllerKey();
      mUnitNumber = device.getUnitNumber();
      mControllerType = diskController.getClass();
      mBusNumber = diskController.getBusNumber();
      mBackingInfo = backingInfo;
      // Attached disks carry no profile id, so it is empty rather than null.
      mProfileId = StringUtils.EMPTY;
   }
   
   public String getFullDiskPath() {
      Assert.that(StringUtils.isNotEmpty(mFullDiskPath), "Full disk path is not set.");
      
      return mFullDiskPath;
   }
   public String getParentDiskPath() {
      return mParentDiskPath;
   }
   
   public int getDiskKey() {
      Assert.that(mDiskKey != null, "Disk key is null.");
      Assert.that(mDiskKey >= 0, "Invalid disk key value.");
      
      return mDiskKey;
   }
   
   /**
    * Unboxes the key, so it needs a value from the attached-disk constructor or setControllerKey.
    * Check isControllerKeySpecified first.
    */
   public int getControllerKey() {
      return mControllerKey;
   }
   
   public void setControllerKey(int value) {
      mControllerKey = value;
   }
   
   /**
    * Unboxes the bus number, which only the attached-disk constructor or setBusNumber sets.
    */
   public int getBusNumber() {
      return mBusNumber;
   }
   
   public void setBusNumber(int value) {
      mBusNumber = value;
   }
   
   public VirtualDeviceFileBackingInfo getBackingInfo() {
      return mBackingInfo;
   }
   
   public int getUnitNumber() {
      Assert.that(mUnitNumber != null, "Unit number is null.");
      Assert.that(mUnitNumber >= 0, "Invalid unit number.");
      
      return mUnitNumber;
   }
   
   public void setUnitNumber(int value) {
      Assert.that(value >= 0, "Invalid unit number specified.");

      mUnitNumber = value;      
   }
   
   /**
    * Requires a size of at least 10 MB, the same floor the first constructor asserts.
    */
   public long getDiskSize() {
      Assert.that(mDiskSize != null, "Disk size is null.");
      Assert.that(mDiskSize >= 10L, "Invalid disk size.");
      
      return mDiskSize;
   }
   
   public String getDiskLabel() {
      Assert.that(StringUtils.isNotEmpty(mDiskLabel), "Disk label should not be empty.");
      
      return mDiskLabel;
   }
   
   public String getDiskSummary() {
      Assert.that(StringUtils.isNotEmpty(mDiskSummary), "Disk summary should not be empty.");
      
      return mDiskSummary;
   }
   
   /**
    * Fails the Assert when sparseness was never given. Call getIsSparseSpecified first.
    */
   public boolean getIsSparse() {
      Assert.notNull(mIsSparse, "IsSparse value is not set.");
      
      return mIsSparse;
   }
   
   public boolean getIsSparseSpecified() {
      return mIsSparse != null;
   }
  
   
   public boolean getAlreadyExists() {
      return mAlreadyExists;
   }
   
   public boolean isControllerKeySpecified() {
      return mControllerKey != null;
   }
   
   public boolean isUnitNumberSpecified() {
      return mUnitNumber != null;
   }
   
   public Class<?> getControllerType() {
      return mControllerType;
   }
   
   /**
    * Null and unsupported types are rejected with the same reason, and the current type is kept on
    * failure.
    */
   public void setControllerType(Class<?> clazz) throws CPException {
      if (clazz == null) {
         throw new CPVirtualDiskException("Invalid controller type.", CPVirtualDiskException.Reason.InvalidDiskControllerType);
      }
      if (!VcUtil.isSupportedControllerType(clazz)) {
         throw new CPVirtualDiskException("Invalid controller type.", CPVirtualDiskException.Reason.InvalidDiskControllerType);
      }
      mControllerType = clazz;
   }
   
   /**
    * Null for disks made by the first constructor, which never sets backing info.
    */
   public String getDatastoreMoId() {
      String result = null;
      if (mBackingInfo != null) {
        result = mBackingInfo.getDatastore().getValue();
      }
      return result;
   }

   public String getProfileId() {
      return mProfileId;
   }
   
   /**
    * Orders by disk key alone, so two disks with the same key compare as 0. Both keys must be set
    * and non-negative to pass getDiskKey.
    */
   @Override
   public int compareTo(VirtualDisk o) {
      return Integer.compare(getDiskKey(), o.getDiskKey());
   }
}
