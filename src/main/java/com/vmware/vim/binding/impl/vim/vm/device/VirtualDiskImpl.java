package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.StorageResourceManager;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * The <code>VirtualDisk</code> data object represents the virtual disk
 * configuration. The class <code>VirtualDeviceConfigSpec</code> describes the
 * file operation to be performed for a virtual disk in its
 * <code>fileOperation</code> property.
 * 
 * @see com.vmware.vim.binding.vim.vm.device.VirtualDisk
 */
public class VirtualDiskImpl extends VirtualDisk {

   /**
    * Fixed at 1 so that instances serialized by one build can be read by another. Changing it
    * makes previously serialized objects fail with InvalidClassException. serialVersionUID is not
    * inherited, so every nested class declares its own.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Kilobytes, held as a primitive and so defaulting to 0. Unlike capacityInBytes, it can never
    * be absent.
    */
   private long capacityInKB;
   /**
    * Nullable; null means no byte size was given. Example: a 1 GiB disk is 1073741824 bytes, which
    * is 2097152 blocks of 512 bytes and 1048576 KB. The two fields describe the same size only
    * when capacityInBytes equals capacityInKB times 1024. Nothing in this class keeps them in
    * step.
    */
   private Long capacityInBytes;
   private SharesInfo shares;
   private StorageResourceManager.IOAllocationInfo storageIOAllocation;
   private String diskObjectId;
   private VirtualDisk.VFlashCacheConfigInfo vFlashCacheConfigInfo;

   /**
    * Leaves every reference field null and capacityInKB at 0. Each property stays unset until its
    * setter runs.
    */
   public VirtualDiskImpl() {
   }

   /**
    * @param key
    * @param deviceInfo
    * @param backing
    * @param connectable
    * @param slotInfo
    * @param controllerKey
    * @param unitNumber
    * @param capacityInKB Size of the virtual disk in kilobytes.
    * 
    * This should be an integer multiple of 512, which is a block's size.<p>
    * <i>Required</i> if the value of <code>fileOperation</code> in the <code>VirtualDeviceConfigSpec</code>
    * is <code>create</code>. Invalid to specify if the value of <code>fileOperation</code>
    * of the <code>VirtualDisk</code> is
    * <code>destroy</code>, replace, or
    * <code>null</code>.
    * @param capacityInBytes Size of the virtual disk in bytes. This should be an integer
    * multiple of 512 which is a block's size.
    * The capacity in bytes can only be specified when creating a new/additional virtual
    * disk.
    * Attempting to specify the capacity in bytes when
    * <code>fileOperation</code> is destroy or replace will result in
    * <code>InvalidArgument</code> being thrown.
    * On a successful operation, the disk's capacity will be correctly
    * reported by already existing <code>capacityInKB</code> field.
    * @param shares The <code>SharesInfo</code> data object type specifies shares of a
    * resource allocated to a virtual machine or some other entity.
    * <p><code>getShares()</code> returns shares options on
    * the virtual disk. This is an optional property.
    * @param storageIOAllocation The storage I/O allocation setting on the virtual disk. See
    * <code>StorageIOAllocationInfo</code>.
    * @param diskObjectId The object id of the virtual disk. This may be set on disks backed
    * by First Class Disks, and NULL otherwise. The view of this property is
    * static (remains constant over VM's lifecycle).
    * @param vFlashCacheConfigInfo The VFlash caching reservation and property for the virtual disk.
    */
   public VirtualDiskImpl(
      int key,
      Description deviceInfo,
      BackingInfo backing,
      ConnectInfo connectable,
      BusSlotInfo slotInfo,
      Integer controllerKey,
      Integer unitNumber,
      long capacityInKB,
      Long capacityInBytes,
      SharesInfo shares,
      StorageResourceManager.IOAllocationInfo storageIOAllocation,
      String diskObjectId,
      VFlashCacheConfigInfo vFlashCacheConfigInfo)
   {
      // Java requires the superclass constructor to run first. The seven device fields live in
      // VirtualDeviceImpl, and only the disk fields follow. Arguments match by position, and
      // controllerKey and unitNumber are both Integer, so swapping them compiles without a
      // warning.
      super(
         key,
         deviceInfo,
         backing,
         connectable,
         slotInfo,
         controllerKey,
         unitNumber);

      // Every argument is stored as given, with no null checks and no copies. The caller keeps
      // sharing the SharesInfo, IOAllocationInfo and VFlashCacheConfigInfo objects passed in, and
      // later changes to them show through this disk.
      this.capacityInKB = capacityInKB;
      this.capacityInBytes = capacityInBytes;
      this.shares = shares;
      this.storageIOAllocation = storageIOAllocation;
      this.diskObjectId = diskObjectId;
      this.vFlashCacheConfigInfo = vFlashCacheConfigInfo;
   }

   /**
    * The <code>VirtualDiskSparseVer1BackingInfo</code> data object type
    * represents a virtual disk contained in a single sparse file. A sparse
    * virtual disk is much smaller in size on disk than its guest view. It grows
    * inside the sparse file as the guest operating system writes data to it.
    * 
    * @see com.vmware.vim.binding.vim.vm.device.VirtualDisk.SparseVer1BackingInfo
    */
   public static class SparseVer1BackingInfoImpl 
       extends SparseVer1BackingInfo 
    {

      /**
       * This id belongs to this nested class alone, apart from the outer class's. Keep it stable
       * for the same reason.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Each property is a reference or wrapper type, so null can mean not set, which a primitive
       * could not express.
       */
      private String diskMode;
      private Boolean split;
      private Boolean writeThrough;
      private Long spaceUsedInKB;
      private String contentId;
      /**
       * Typed as the same backing interface, so a chain links only SparseVer1 backings. A parent
       * of another backing type cannot be stored here.
       */
      private SparseVer1BackingInfo parent;

      /**
       * All fields start null, which every getter here reports as not set.
       */
      public SparseVer1BackingInfoImpl() {
      }

      /**
       * @param fileName The URN for the virtual disk backing file, for example,
       * "[storage1] rh71/disk1.vmdk".
       * 
       * @param backingDatastore The datastore storing the virtual disk backing file. Refer to
       * <code>VirtualDeviceFileBackingInfo</code>.
       * @param backingObjectId A unique ID for each disk mapping backing object.
       * @param diskMode The disk mode, which can be any of <p><code>persistent</code>: Writes
       * are immediately written to the disk.<p><code>independent_persistent</code>:
       * Same as persistent, but is not affected by snapshots.<p
       * ><code>nonpersistent</code>: All changes to the disk are discarded once the
       * virtual machine is powered off.<p>
       * <code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.<p>
       * <code>append</code>: All changes to the disk are written to a temporary
       * disk which is discarded when the virtual machine is powered off.
       * @param split <i>not applicable</i>.
       * @param writeThrough Host will flush the disk writes straight to disk (i.e. no host
       * buffer cache) if set to <code>true</code>.
       * @param spaceUsedInKB Thin-provisioned virtual disks are set up to grow as needed. This
       * value specifies the total space used by this virtual disk.
       * @param contentId The virtual disk's content ID of the virtual machine. It helps to
       * determine when the contents of extents change between snapshots.
       * @param parent Parent of this virtual disk.
       */
      public SparseVer1BackingInfoImpl(String fileName,
                                       ManagedObjectReference backingDatastore,
                                       String backingObjectId,
                                       String diskMode,
                                       Boolean split,
                                       Boolean writeThrough,
                                       Long spaceUsedInKB,
                                       String contentId,
                                       SparseVer1BackingInfo parent) {
           
           // The file location fields belong to FileBackingInfoImpl and must be passed up first.
           // fileName and backingObjectId are both String, so swapping them compiles.
           super(fileName,
                 backingDatastore,
                 backingObjectId);

         // The remaining arguments are positional too. diskMode and contentId are both String, and
         // split and writeThrough are both Boolean, so a swapped pair goes unnoticed by the
         // compiler.
         this.diskMode = diskMode;
         this.split = split;
         this.writeThrough = writeThrough;
         this.spaceUsedInKB = spaceUsedInKB;
         this.contentId = contentId;
         this.parent = parent;
      }

      /**
       * The disk mode, which can be any of <p><code>persistent</code>: Writes
       * are immediately written to the disk.<p><code>independent_persistent</code>:
       * Same as persistent, but is not affected by snapshots.<p
       * ><code>nonpersistent</code>: All changes to the disk are discarded once the
       * virtual machine is powered off.<p>
       * <code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.<p>
       * <code>append</code>: All changes to the disk are written to a temporary
       * disk which is discarded when the virtual machine is powered off.
       * 
       * @return the disk mode, which can be any of <p><code>persistent</code>:
       * Writes are immediately written to the disk.<p
       * ><code>independent_persistent</code>: Same as persistent, but is not
       * affected by snapshots.<p
       * ><code>nonpersistent</code>: All changes to the disk are discarded
       * once the virtual machine is powered off.<p
       * ><code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.<p
       * ><code>append</code>: All changes to the disk are written to a
       * temporary disk which is discarded when the virtual machine is powered
       * off.
       */
      public String getDiskMode() {
         // Returns whatever string was stored. Nothing here checks it against the listed modes, so
         // an unknown value or a different letter case passes through unchanged.
         return diskMode;
      }

      /**
       * The disk mode, which can be any of <p><code>persistent</code>: Writes
       * are immediately written to the disk.<p><code>independent_persistent</code>:
       * Same as persistent, but is not affected by snapshots.<p
       * ><code>nonpersistent</code>: All changes to the disk are discarded once the
       * virtual machine is powered off.<p>
       * <code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.<p>
       * <code>append</code>: All changes to the disk are written to a temporary
       * disk which is discarded when the virtual machine is powered off.
       * 
       * @param diskMode the disk mode, which can be any of <p
       * ><code>persistent</code>: Writes are immediately written to the disk.<p
       * ><code>independent_persistent</code>: Same as persistent, but is not
       * affected by snapshots.<p
       * ><code>nonpersistent</code>: All changes to the disk are discarded
       * once the virtual machine is powered off.<p
       * ><code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.<p
       * ><code>append</code>: All changes to the disk are written to a
       * temporary disk which is discarded when the virtual machine is powered
       * off.
       */
      public void setDiskMode(String diskMode) {
         this.diskMode = diskMode;
      }

      /**
       * <i>not applicable</i>.
       * 
       * @return <i>not applicable</i>.
       */
      public Boolean isSplit() {
         // Returns null when split was never set. Unboxing it in a condition then throws
         // NullPointerException.
         return split;
      }

      /**
       * <i>not applicable</i>.
       * 
       * @return <i>not applicable</i>.
       */
      public Boolean getSplit() {
         // isSplit() and getSplit() read the same field, so the two names can never disagree. The
         // java.beans introspector accepts the is prefix only for primitive boolean. For this
         // Boolean property, bean tools find getSplit(), while isSplit() serves callers that use
         // the is-style name.
         return split;
      }

      /**
       * <i>not applicable</i>.
       * 
       * @param split <i>not applicable</i>.
       *     
       */
      public void setSplit(Boolean split) {
         this.split = split;
      }

      /**
       * Host will flush the disk writes straight to disk (i.e. 
       * without a host buffer cache) if <code>true</code>.
       * 
       * @return <code>true</code> if host will flush the disk writes straight
       * to disk (i.e. without a host buffer cache); 
       * otherwise, <code>false</code>.
       */
      public Boolean isWriteThrough() {
         // Returns null when writeThrough was never set, which is different from false. Something
         // like if (b.isWriteThrough()) then throws NullPointerException on unboxing, so test for
         // null or compare with Boolean.TRUE.
         return writeThrough;
      }

      /**
       * Host will flush the disk writes straight to disk (i.e.
       * without a host buffer cache) if <code>true</code>.
       * 
       * @return <code>true</code> if host will flush the disk writes straight
       * to disk (i.e. without a host buffer cache);
       * otherwise, <code>false</code>.
       */
      public Boolean getWriteThrough() {
         return writeThrough;
      }

      /**
       * Host will flush the disk writes straight to disk (i.e.
       * without a host buffer cache) if set to <code>true</code>.
       * 
       * @param writeThrough Host will flush the disk writes straight to disk (i.e.
       * without a host buffer cache) if <code>true</code>.
       */
       
      public void setWriteThrough(Boolean writeThrough) {
         this.writeThrough = writeThrough;
      }

      /**
       * The thin-provisioned virtual disks are set up to grow as needed. This
       * property on this data object type indicates the total space used by
       * this virtual disk backing file.
       * 
       * @return The total space used by this VMDK backing file. Only set when the
       * backing file is a VMFS sparse file.
       */
      public Long getSpaceUsedInKB() {
         return spaceUsedInKB;
      }

      /**
       * The thin-provisioned virtual disks are set up to grow as needed. This
       * property on this data object type indicates the total space used by
       * this virtual disk backing file.
       *
       * @param spaceUsedInKB The total space used by this VMDK backing file. Only set when the
       * backing file is a VMFS sparse file.
       */
      public void setSpaceUsedInKB(Long spaceUsedInKB) {
         this.spaceUsedInKB = spaceUsedInKB;
      }

      /**
       * The virtual disk's content ID of the virtual machine. The content ID
       * helps to determine if the contents of extents have changed between
       * snapshots.
       * 
       * @return The content ID of the virtual machine.
       */
      public String getContentId() {
         return contentId;
      }

      /**
       * The virtual disk's content ID of the virtual machine. The content ID
       * helps to determine if the contents of extents have changed between
       * snapshots.
       * 
       * @param contentId The content ID of the virtual machine.
       */
      public void setContentId(String contentId) {
         this.contentId = contentId;
      }

      /**
       * This is the parent backing info in the disk's chain of redo logs.
       *
       * @return Parent of this disk in a vmdk chain backing.
       */
      public SparseVer1BackingInfo getParent() {
         // Returns the stored reference, not a copy. Edits through it change the parent object
         // that other backings may also point to.
         return parent;
      }

      /**
       * This is the parent backing info in the disk's chain of redo logs.
       * Callers should not set this property explicitly.
       * 
       * @param parent Parent of this disk in a vmdk chain backing.
       */
      public void setParent(SparseVer1BackingInfo parent) {
         // Stores the reference as given. No check is made for a loop back to this object.
         this.parent = parent;
      }

      /**
       * Lists this class's fields one per line, each but the last ended by a comma. It then
       * appends the superclass's text after "inherited from", so the output reads from the most
       * specific class outward.
       */
      @Override
      public String toString() {
         // 240 is only the starting capacity. The builder grows as needed, so the value neither
         // limits nor truncates the output.
         java.lang.StringBuilder objString = new java.lang.StringBuilder(240);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDiskImpl.SparseVer1BackingInfoImpl");
         objString.append(":\n");
         objString.append("diskMode = ");
         // StringBuilder.append(String) writes null as the four letters null. An unset field and
         // one holding the text "null" therefore print alike.
         objString.append(diskMode);
         objString.append(",\n"); 
         objString.append("split = ");
         objString.append(split);
         objString.append(",\n"); 
         objString.append("writeThrough = ");
         objString.append(writeThrough);
         objString.append(",\n"); 
         objString.append("spaceUsedInKB = ");
         objString.append(spaceUsedInKB);
         objString.append(",\n"); 
         objString.append("contentId = ");
         objString.append(contentId);
         objString.append(",\n"); 
         objString.append("parent = ");
         // Only the parent's class name and its hashCode() in hex are printed, never the parent's
         // own toString(). Appending the parent object would run its toString(), which prints its
         // own parent in turn. A long redo-log chain would then print every ancestor, and a chain
         // that loops back on itself would recurse until the stack overflows.
         if (parent == null) {
            objString.append("null");
         } 
         else {
            objString.append(parent.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(parent.hashCode()));
         }
         // No comma comes before this line. The last field ends its own line, and the inherited
         // section starts after a newline.
         objString.append("\ninherited from ");
         // The superclass's description comes last. Its content is whatever
         // FileBackingInfoImpl.toString() returns.
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The <code>VirtualDiskSparseVer2BackingInfo</code> data object type
    * represents a virtual disk contained in a single sparse file. A sparse
    * virtual disk is much smaller in size on disk than its guest view. It grows
    * inside the sparse file as the guest operating system writes data to it.
    * 
    * @see com.vmware.vim.binding.vim.vm.device.VirtualDisk.SparseVer2BackingInfo
    */
   public static class SparseVer2BackingInfoImpl 
       extends SparseVer2BackingInfo 
    {

      /**
       * Own serialization id for this backing class. Changing it breaks reading objects serialized
       * earlier.
       */
      private static final long serialVersionUID = 1L;

      private String diskMode;
      private Boolean split;
      private Boolean writeThrough;
      private Long spaceUsedInKB;
      private String uuid;
      private String contentId;
      private String changeId;
      /**
       * The parent must itself be a SparseVer2 backing. Chains do not mix backing versions through
       * this field.
       */
      private SparseVer2BackingInfo parent;

      /**
       * Every property starts null, including parent, so a new object has no chain link.
       */
      public SparseVer2BackingInfoImpl() {
      }

      /**
       * @param fileName The URN for the virtual disk backing file, for example,
       * "[storage1] rh71/disk1.vmdk".
       * 
       * @param backingDatastore The datastore storing the virtual disk backing file. Refer to
       * <code>VirtualDeviceFileBackingInfo</code>.
       * @param backingObjectId A unique ID for each disk mapping backing object.
       * @param diskMode The disk mode, which can be any of <p><code>persistent</code>: Writes
       * are immediately written to the disk.<p><code>independent_persistent</code>:
       * Same as persistent, but is not affected by snapshots.<p
       * ><code>nonpersistent</code>: All changes to the disk are discarded once the
       * virtual machine is powered off.<p>
       * <code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.<p>
       * <code>append</code>: All changes to the disk are written to a temporary
       * disk which is discarded when the virtual machine is powered off.
       * @param split <i>not applicable</i>.
       * @param writeThrough Host will flush the disk writes straight to disk (i.e. no host
       * buffer cache) if set to <code>true</code>.
       * @param spaceUsedInKB Thin-provisioned virtual disks are set up to grow as needed. This
       * value specifies the total space used by this virtual disk.
       * @param uuid The virtual disk UUID of the virtual machine. It helps to determine
       * when the contents of extents have changed between snapshots.
       * @param contentId The virtual disk content ID of the virtual machine. It helps to
       * determine when the contents of extents change between snapshots.
       * @param changeId The virtual disk change ID of the virtual machine. It helps to determine
       * when the contents of extents change between snapshots.
       * @param parent Parent of this virtual disk.
       */
      public SparseVer2BackingInfoImpl(String fileName,
                                       ManagedObjectReference backingDatastore,
                                       String backingObjectId,
                                       String diskMode,
                                       Boolean split,
                                       Boolean writeThrough,
                                       Long spaceUsedInKB,
                                       String uuid,
                                       String contentId,
                                       String changeId,
                                       SparseVer2BackingInfo parent) {
           
           // The superclass takes the three file fields first, as Java requires.
           super(fileName,
                 backingDatastore,
                 backingObjectId);

         // uuid, contentId and changeId are adjacent Strings. Their order must match the parameter
         // list exactly.
         this.diskMode = diskMode;
         this.split = split;
         this.writeThrough = writeThrough;
         this.spaceUsedInKB = spaceUsedInKB;
         this.uuid = uuid;
         this.contentId = contentId;
         this.changeId = changeId;
         this.parent = parent;
      }

      /**
       * The disk mode, which can be any of <p><code>persistent</code>: Writes
       * are immediately written to the disk.<p><code>independent_persistent</code>:
       * Same as persistent, but is not affected by snapshots.<p
       * ><code>nonpersistent</code>: All changes to the disk are discarded once the
       * virtual machine is powered off.<p>
       * <code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.<p>
       * <code>append</code>: All changes to the disk are written to a temporary
       * disk which is discarded when the virtual machine is powered off.
       * 
       * @return the disk mode, which can be any of
       * <p
       * ><code>persistent</code>: Writes are immediately written to the disk.<p
       * ><code>independent_persistent</code>: Same as persistent, but is not
       * affected by snapshots.<p
       * ><code>nonpersistent</code>: All changes to the disk are discarded
       * once the virtual machine is powered off.<p
       * ><code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.<p
       * ><code>append</code>: All changes to the disk are written to a
       * temporary disk which is discarded when the virtual machine is powered
       * off.
       */
      public String getDiskMode() {
         // Returned exactly as stored, with no validation.
         return diskMode;
      }

      /**
       * The disk mode, which can be any of
       * <p
       * ><code>persistent</code>: Writes are immediately written to the disk.<p
       * ><code>independent_persistent</code>: Same as persistent, but is not
       * affected by snapshots.<p
       * ><code>nonpersistent</code>: All changes to the disk are discarded
       * once the virtual machine is powered off.<p
       * ><code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.<p
       * ><code>append</code>: All changes to the disk are written to a
       * temporary disk which is discarded when the virtual machine is powered
       * off.
       * 
       * @param diskMode the disk mode, which can be any of <p
       * ><code>persistent</code>: Writes are immediately written to the disk.<p
       * ><code>independent_persistent</code>: Same as persistent, but is not
       * affected by snapshots.<p
       * ><code>nonpersistent</code>: All changes to the disk are discarded
       * once the virtual machine is powered off.<p
       * ><code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.<p
       * ><code>append</code>: All changes to the disk are written to a
       * temporary disk which is discarded when the virtual machine is powered
       * off.
       */
      public void setDiskMode(String diskMode) {
         this.diskMode = diskMode;
      }

      /**
       * <i>not applicable</i>.
       * 
       * @return <i>not applicable</i>.
       */
      public Boolean isSplit() {
         return split;
      }

      /**
       * <i>not applicable</i>.
       * 
       * @return <i>not applicable</i>.
       */
      public Boolean getSplit() {
         return split;
      }

      /**
       * <i>not applicable</i>.
       * 
       * @param split <i>not applicable</i>.
       *     
       */
      public void setSplit(Boolean split) {
         this.split = split;
      }

      /**
       * Host will flush the disk writes straight to disk (i.e. 
       * without any host buffer cache) if <code>true</code>.
       * 
       * @return <code>true</code> if host will flush the disk writes straight
       * to disk (i.e. without any host buffer cache); otherwise,
       * <code>false</code>
       */
      public Boolean isWriteThrough() {
         return writeThrough;
      }

      /**
       * Host will flush the disk writes straight to disk (i.e.
       * without any host buffer cache) if <code>true</code>.
       * 
       * @return <code>true</code> if host will flush the disk writes straight
       * to disk (i.e. without any host buffer cache); otherwise,
       * <code>false</code>
       */
      public Boolean getWriteThrough() {
         return writeThrough;
      }

      /**
       * Host will flush the disk writes straight to disk (i.e. no host buffer
       * cache) if <code>true</code>.
       * 
       * @param writeThrough Host will flush the disk writes straight to disk
       * (i.e. no host buffer cache) if set to <code>true</code>.
       */
       
      public void setWriteThrough(Boolean writeThrough) {
         this.writeThrough = writeThrough;
      }

      /**
       * The thin-provisioned virtual disks are set up to grow as needed. The
       * total space used by the virtual disk is indicated by this property.
       * 
       * @return Total space (in KB) used by this virtual disk.
       */
      public Long getSpaceUsedInKB() {
         return spaceUsedInKB;
      }

      /**
       * The thin-provisioned virtual disks are set up to grow as needed. The
       * total space used by the virtual disk is indicated by this property.
       * 
       * @param spaceUsedInKB The total space (in KB) used by this virtual disk.
       */
      public void setSpaceUsedInKB(Long spaceUsedInKB) {
         this.spaceUsedInKB = spaceUsedInKB;
      }

      /**
       * The virtual disk's UUID of the virtual machine. The UUID field
       * helps to determine if the contents of extents have changed between snapshots.
       * 
       * @return The UUID of the virtual machine.
       */
      public String getUuid() {
         return uuid;
      }

      /**
       * The virtual disk's UUID of the virtual machine. The UUID field
       * helps to determine if the contents of extents have changed between snapshots.
       * 
       * @param uuid The UUID of the virtual machine.
       */
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      /**
       * The virtual disk's content ID of the virtual machine. The content ID
       * helps to determine if the contents of extents have changed between snapshots.
       * 
       * @return The content ID of the virtual machine.
       */
      public String getContentId() {
         return contentId;
      }

      /**
       * The virtual disk's content ID of the virtual machine. The content ID
       * helps to determine if the contents of extents have changed between snapshots.
       * 
       * @param contentId The content ID of the virtual machine.
       */
      public void setContentId(String contentId) {
         this.contentId = contentId;
      }

      /**
       * The virtual disk's change ID of the virtual machine. The change ID
       * helps to determine if the contents of extents have changed between snapshots.
       * 
       * @return The change ID of the virtual machine.
       */
      public String getChangeId() {
         return changeId;
      }

      /**
       * The virtual disk's change ID of the virtual machine. The change ID
       * helps to determine if the contents of extents have changed between snapshots.
       * 
       * @param changeId The change ID of the virtual machine.
       */
      public void setChangeId(String changeId) {
         this.changeId = changeId;
      }

      /**
       * This is the parent backing info in the disk's chain of redo logs.
       *
       * @return Parent of this disk in a vmdk chain backing.
       */
      public SparseVer2BackingInfo getParent() {
         return parent;
      }

      /**
       * This is the parent backing info in the disk's chain of redo logs.
       * Callers should not set this property explicitly.
       * 
       * @param parent Parent of this disk in a vmdk chain backing.
       */
      public void setParent(SparseVer2BackingInfo parent) {
         // Keeps the reference. The parent is shared, not copied.
         this.parent = parent;
      }

      @Override
      public String toString() {
         // A starting size only; longer output simply makes the builder grow.
         java.lang.StringBuilder objString = new java.lang.StringBuilder(320);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDiskImpl.SparseVer2BackingInfoImpl");
         objString.append(":\n");
         objString.append("diskMode = ");
         objString.append(diskMode);
         objString.append(",\n"); 
         objString.append("split = ");
         objString.append(split);
         objString.append(",\n"); 
         objString.append("writeThrough = ");
         objString.append(writeThrough);
         objString.append(",\n"); 
         objString.append("spaceUsedInKB = ");
         objString.append(spaceUsedInKB);
         objString.append(",\n"); 
         objString.append("uuid = ");
         objString.append(uuid);
         objString.append(",\n"); 
         objString.append("contentId = ");
         objString.append(contentId);
         objString.append(",\n"); 
         objString.append("changeId = ");
         objString.append(changeId);
         objString.append(",\n"); 
         objString.append("parent = ");
         // Same rule as the other backings: the parent is shown by class name and hash only, so
         // printing one link of a chain never walks the rest of it.
         if (parent == null) {
            objString.append("null");
         } 
         else {
            objString.append(parent.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(parent.hashCode()));
         }
         // The superclass text is appended last, after all eight fields of this class.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The <code>VirtualDiskFlatVer1BackingInfo</code> data object type
    * represents a virtual disk (VMDK) that is in at least two files. One of
    * these files describes the virtual disk's geometry and refers to the other
    * file, which contains the actual contents of the disk.
    * 
    * @see com.vmware.vim.binding.vim.vm.device.VirtualDisk.FlatVer1BackingInfo
    */
   public static class FlatVer1BackingInfoImpl 
       extends FlatVer1BackingInfo 
    {

      /**
       * Per-class serialization id; it must stay fixed for stored instances to deserialize.
       */
      private static final long serialVersionUID = 1L;

      private String diskMode;
      private Boolean split;
      private Boolean writeThrough;
      private String contentId;
      /**
       * The parent is typed to FlatVer1 backings only.
       */
      private FlatVer1BackingInfo parent;

      /**
       * Starts with all fields null; the file fields are left to FileBackingInfoImpl's own
       * no-argument constructor.
       */
      public FlatVer1BackingInfoImpl() {
      }

      /**
       * @param fileName The URN for the virtual disk backing file, for example,
       * "[storage1] rh71/disk1.vmdk".
       * 
       * @param backingDatastore The datastore storing the virtual disk backing file. Refer to
       * <code>VirtualDeviceFileBackingInfo</code>.
       * @param backingObjectId A unique ID for each disk mapping backing object.
       * @param diskMode The disk mode, which can be any of <p><code>persistent</code>: Writes
       * are immediately written to the disk.<p><code>independent_persistent</code>:
       * Same as persistent, but is not affected by snapshots.<p
       * ><code>nonpersistent</code>: All changes to the disk are discarded once the
       * virtual machine is powered off.<p>
       * <code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.<p>
       * <code>append</code>: All changes to the disk are written to a temporary
       * disk which is discarded when the virtual machine is powered off.
       * @param split <i>not applicable</i>.
       * @param writeThrough Host will flush the disk writes straight to disk (i.e. no host
       * buffer cache) if set to <code>true</code>.
       * @param contentId The virtual disk's content ID of the virtual machine. It helps to
       * determine when the contents of extents have changed between snapshots.
       * @param parent Parent of this virtual disk.
       */
      public FlatVer1BackingInfoImpl(String fileName,
                                     ManagedObjectReference backingDatastore,
                                     String backingObjectId,
                                     String diskMode,
                                     Boolean split,
                                     Boolean writeThrough,
                                     String contentId,
                                     FlatVer1BackingInfo parent) {
           
           // File fields go to the superclass before any field here is set.
           super(fileName,
                 backingDatastore,
                 backingObjectId);

         // diskMode and contentId are both Strings, and split and writeThrough are both Booleans,
         // so order alone keeps them apart.
         this.diskMode = diskMode;
         this.split = split;
         this.writeThrough = writeThrough;
         this.contentId = contentId;
         this.parent = parent;
      }

      /**
       * The disk mode, which can be any of <p><code>persistent</code>: Writes
       * are immediately written to the disk.<p><code>independent_persistent</code>:
       * Same as persistent, but is not affected by snapshots.<p
       * ><code>nonpersistent</code>: All changes to the disk are discarded once the
       * virtual machine is powered off.<p>
       * <code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.<p>
       * <code>append</code>: All changes to the disk are written to a temporary
       * disk which is discarded when the virtual machine is powered off.
       * 
       * @return the disk mode, which can be any of <p><code>persistent</code>:
       * Writes are immediately written to the disk.<p
       * ><code>independent_persistent</code>: Same as persistent, but is not
       * affected by snapshots.<p
       * ><code>nonpersistent</code>: All changes to the disk are discarded
       * once the virtual machine is powered off.<p
       * ><code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.<p
       * ><code>append</code>: All changes to the disk are written to a
       * temporary disk which is discarded when the virtual machine is powered
       * off.
       */
      public String getDiskMode() {
         return diskMode;
      }

      /**
       * The disk mode, which can be any of <p><code>persistent</code>: Writes
       * are immediately written to the disk.<p><code>independent_persistent</code>:
       * Same as persistent, but is not affected by snapshots.<p
       * ><code>nonpersistent</code>: All changes to the disk are discarded once the
       * virtual machine is powered off.<p>
       * <code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.<p>
       * <code>append</code>: All changes to the disk are written to a temporary
       * disk which is discarded when the virtual machine is powered off.
       * 
       * @param diskMode the disk mode, which can be any of <p
       * ><code>persistent</code>: Writes are immediately written to the disk.<p
       * ><code>independent_persistent</code>: Same as persistent, but is not
       * affected by snapshots.<p
       * ><code>nonpersistent</code>: All changes to the disk are discarded
       * once the virtual machine is powered off.<p
       * ><code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.<p
       * ><code>append</code>: All changes to the disk are written to a
       * temporary disk which is discarded when the virtual machine is powered
       * off.
       */
      public void setDiskMode(String diskMode) {
         this.diskMode = diskMode;
      }

      /**
       * <i>not applicable</i>.
       * 
       * @return <i>not applicable</i>.
       */
      public Boolean isSplit() {
         return split;
      }

      /**
       * <i>not applicable</i>.
       * 
       * @return <i>not applicable</i>.
       */
      public Boolean getSplit() {
         return split;
      }

      /**
       * <i>not applicable</i>.
       * 
       * @param split <i>not applicable</i>.
       *     
       */
      public void setSplit(Boolean split) {
         this.split = split;
      }

      /**
       * Host will flush the disk writes straight to disk (i.e.
       * without a host buffer cache) if <code>true</code>.
       * 
       * @return <code>true</code> if host will flush the disk writes straight
       * to disk (i.e. without a host buffer cache);
       * otherwise, <code>false</code>
       */
      public Boolean isWriteThrough() {
         return writeThrough;
      }

      /**
       * Host will flush the disk writes straight to disk (i.e.
       * without any host buffer cache) if <code>true</code>.
       * 
       * @return <code>true</code> if host will flush the disk writes straight
       * to disk (i.e. without any host buffer cache); otherwise,
       * <code>false</code>
       */
      public Boolean getWriteThrough() {
         return writeThrough;
      }

      /**
       * Host will flush the disk writes straight to disk (i.e. no host buffer
       * cache) if <code>true</code>.
       * 
       * @param writeThrough Host will flush the disk writes straight to disk
       * (i.e. no host buffer cache) if set to <code>true</code>.
       */
       
      public void setWriteThrough(Boolean writeThrough) {
         this.writeThrough = writeThrough;
      }

      /**
       * The virtual disk's content ID of the virtual machine. The content ID
       * helps to determine if the contents of extents have changed between snapshots.
       * 
       * @return The content ID of the virtual machine.
       */
      public String getContentId() {
         return contentId;
      }

      /**
       * The virtual disk's content ID of the virtual machine. The content ID
       * helps to determine if the contents of extents have changed between snapshots.
       * 
       * @param contentId The content ID of the virtual machine.
       */
      public void setContentId(String contentId) {
         this.contentId = contentId;
      }

      /**
       * This is the parent backing info in the disk's chain of redo logs.
       *
       * @return Parent of this disk in a vmdk chain backing.
       */
      public FlatVer1BackingInfo getParent() {
         return parent;
      }

      /**
       * This is the parent backing info in the disk's chain of redo logs.
       * Callers should not set this property explicitly.
       * 
       * @param parent Parent of this disk in a vmdk chain backing.
       */
      public void setParent(FlatVer1BackingInfo parent) {
         // Reference stored as given, with no type or loop check beyond the declared interface.
         this.parent = parent;
      }

      @Override
      public String toString() {
         // Initial capacity only, with no effect on the result.
         java.lang.StringBuilder objString = new java.lang.StringBuilder(200);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDiskImpl.FlatVer1BackingInfoImpl");
         objString.append(":\n");
         objString.append("diskMode = ");
         objString.append(diskMode);
         objString.append(",\n"); 
         objString.append("split = ");
         objString.append(split);
         objString.append(",\n"); 
         objString.append("writeThrough = ");
         objString.append(writeThrough);
         objString.append(",\n"); 
         objString.append("contentId = ");
         objString.append(contentId);
         objString.append(",\n"); 
         objString.append("parent = ");
         // The parent is reduced to class name and hex hash so the output stays bounded however
         // deep the redo-log chain is.
         if (parent == null) {
            objString.append("null");
         } 
         else {
            objString.append(parent.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(parent.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The class represents a virtual disk (VMDK) separated into two or more
    * files.
    * 
    * @see com.vmware.vim.binding.vim.vm.device.VirtualDisk.FlatVer2BackingInfo
    */
   public static class FlatVer2BackingInfoImpl 
       extends FlatVer2BackingInfo 
    {

      /**
       * Serialization id for this class only. Keep it unchanged so existing serialized forms still
       * load.
       */
      private static final long serialVersionUID = 1L;

      private String diskMode;
      private Boolean split;
      private Boolean writeThrough;
      private Boolean thinProvisioned;
      private Boolean eagerlyScrub;
      private String uuid;
      private String contentId;
      private String changeId;
      /**
       * The parent is restricted to FlatVer2 backings. Links to other formats cannot be expressed.
       */
      private FlatVer2BackingInfo parent;
      /**
       * A free-text format name, with seSparse as the documented example. Nothing here restricts
       * its values.
       */
      private String deltaDiskFormat;
      private Boolean digestEnabled;
      /**
       * The unit of the grain size is not stated here. The value is kept exactly as supplied, and
       * null means not given.
       */
      private Integer deltaGrainSize;

      /**
       * All twelve properties start null, and setters fill them one by one.
       */
      public FlatVer2BackingInfoImpl() {
      }

      /**
       * @param fileName The URN for the virtual disk backing file, for example,
       * "[storage1] rh71/disk1.vmdk".
       * 
       * @param backingDatastore The datastore storing the virtual disk backing file. Refer to
       * <code>VirtualDeviceFileBackingInfo</code>.
       * @param backingObjectId A unique ID for each disk mapping backing object.
       * @param diskMode The disk mode, which can be any of <p><code>persistent</code>: Writes
       * are immediately written to the disk.<p><code>independent_persistent</code>:
       * Same as persistent, but is not affected by snapshots.<p
       * ><code>nonpersistent</code>: All changes to the disk are discarded once the
       * virtual machine is powered off.<p>
       * <code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.<p>
       * <code>append</code>: All changes to the disk are written to a temporary
       * disk which is discarded when the virtual machine is powered off.
       * @param split <i>not applicable</i>.
       * @param writeThrough Host will flush the disk writes straight to disk (i.e. no host
       * buffer cache) if <code>true</code>.
       * @param thinProvisioned Set to <code>true</code> if the underlying storage object on
       * backend storage device is thin provisioned.
       * @param eagerlyScrub Set to <code>true</code> if disk was created with eager
       * zeroing.
       * @param uuid The virtual disk's UUID of the virtual machine. It helps to determine
       * when the contents of extents have changed between snapshots.
       * @param contentId The virtual disk content ID of the virtual machine. It helps to
       * determine when the contents of extents change between snapshots.
       * @param changeId The virtual disk change ID of the virtual machine. It helps to
       * determine when the contents of extents change between snapshots.
       * @param parent Parent of this virtual disk.
       * @param deltaDiskFormat The format of the delta disk, for example, <code>seSparse</code>.
       * @param digestEnabled Digesting is enabled if it is set to <code>true</code>.
       * @param deltaGrainSize Logical block size for delta disk.
       */
      public FlatVer2BackingInfoImpl(String fileName,
                                     ManagedObjectReference backingDatastore,
                                     String backingObjectId,
                                     String diskMode,
                                     Boolean split,
                                     Boolean writeThrough,
                                     Boolean thinProvisioned,
                                     Boolean eagerlyScrub,
                                     String uuid,
                                     String contentId,
                                     String changeId,
                                     FlatVer2BackingInfo parent,
                                     String deltaDiskFormat,
                                     Boolean digestEnabled,
                                     Integer deltaGrainSize) {
           
           // fileName, datastore and backingObjectId are held by FileBackingInfoImpl.
           super(fileName,
                 backingDatastore,
                 backingObjectId);

         // From uuid through changeId, and again at deltaDiskFormat, several Strings sit side by
         // side. Five Boolean flags share one type as well, so argument order is the only thing
         // that keeps them apart.
         this.diskMode = diskMode;
         this.split = split;
         this.writeThrough = writeThrough;
         this.thinProvisioned = thinProvisioned;
         this.eagerlyScrub = eagerlyScrub;
         this.uuid = uuid;
         this.contentId = contentId;
         this.changeId = changeId;
         this.parent = parent;
         this.deltaDiskFormat = deltaDiskFormat;
         this.digestEnabled = digestEnabled;
         this.deltaGrainSize = deltaGrainSize;
      }

      /**
       * The disk mode, which can be any of <p><code>persistent</code>: Writes
       * are immediately written to the disk.<p><code>independent_persistent</code>:
       * Same as persistent, but is not affected by snapshots.<p
       * ><code>nonpersistent</code>: All changes to the disk are discarded once the
       * virtual machine is powered off.<p>
       * <code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.<p>
       * <code>append</code>: All changes to the disk are written to a temporary
       * disk which is discarded when the virtual machine is powered off.
       * 
       * @return the disk mode, which can be any of <p><code>persistent</code>:
       * Writes are immediately written to the disk.<p
       * ><code>independent_persistent</code>: Same as persistent, but is not
       * affected by snapshots.<p
       * ><code>nonpersistent</code>: All changes to the disk are discarded
       * once the virtual machine is powered off.<p
       * ><code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.<p
       * ><code>append</code>: All changes to the disk are written to a
       * temporary disk which is discarded when the virtual machine is powered
       * off.
       */
      public String getDiskMode() {
         return diskMode;
      }

      /**
       * The disk mode, which can be any of <p><code>persistent</code>: Writes
       * are immediately written to the disk.<p><code>independent_persistent</code>:
       * Same as persistent, but is not affected by snapshots.<p
       * ><code>nonpersistent</code>: All changes to the disk are discarded once the
       * virtual machine is powered off.<p>
       * <code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.<p>
       * <code>append</code>: All changes to the disk are written to a temporary
       * disk which is discarded when the virtual machine is powered off.
       * 
       * @param diskMode the disk mode, which can be any of <p
       * ><code>persistent</code>: Writes are immediately written to the disk.<p
       * ><code>independent_persistent</code>: Same as persistent, but is not
       * affected by snapshots.<p
       * ><code>nonpersistent</code>: All changes to the disk are discarded
       * once the virtual machine is powered off.<p
       * ><code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.<p
       * ><code>append</code>: All changes to the disk are written to a
       * temporary disk which is discarded when the virtual machine is powered
       * off.
       */
      public void setDiskMode(String diskMode) {
         this.diskMode = diskMode;
      }

      /**
       * <i>not applicable</i>.
       * 
       * @return <i>not applicable</i>.
       */
      public Boolean isSplit() {
         return split;
      }

      /**
       * <i>not applicable</i>.
       * 
       * @return <i>not applicable</i>.
       */
      public Boolean getSplit() {
         return split;
      }

      /**
       * <i>not applicable</i>.
       * 
       * @param split <i>not applicable</i>.
       *     
       */
      public void setSplit(Boolean split) {
         this.split = split;
      }

      /**
       * Host will flush the disk writes straight to disk (i.e.
       * without any host buffer cache) if <code>true</code>.
       * 
       * @return <code>true</code> if host will flush the disk writes straight
       * to disk (i.e. without any host buffer cache); otherwise,
       * <code>false</code>
       */
      public Boolean isWriteThrough() {
         return writeThrough;
      }

      /**
       * Host will flush the disk writes straight to disk (i.e.
       * without any host buffer cache) if <code>true</code>.
       * 
       * @return <code>true</code> if host will flush the disk writes straight
       * to disk (i.e. without any host buffer cache); otherwise,
       * <code>false</code>
       */
      public Boolean getWriteThrough() {
         return writeThrough;
      }

      /**
       * Host will flush the disk writes straight to disk (i.e. no host buffer
       * cache) if <code>true</code>.
       * 
       * @param writeThrough Host will flush the disk writes straight to disk
       * (i.e. no host buffer cache) if set to <code>true</code>.
       */
       
      public void setWriteThrough(Boolean writeThrough) {
         this.writeThrough = writeThrough;
      }

      /**
       * Set to <code>true</code> if the underlying storage object on the backend
       * storage device is thin provisioned.
       * 
       * @return Set to <code>true</code> if the underlying storage object on the
       * backend storage device is thin provisioned.
       */
      public Boolean isThinProvisioned() {
         // Null means not reported, not false. The same unboxing trap applies as for writeThrough.
         return thinProvisioned;
      }

      /**
       * Set this to <code>true</code> if the underlying storage object on the backend
       * storage device is thin provisioned.
       * 
       * @return Set to <code>true</code> if the underlying storage object on the
       * backend storage device is thin provisioned.
       */
      public Boolean getThinProvisioned() {
         return thinProvisioned;
      }

      /**
       * Set this to <code>true</code> if the underlying storage object on the backend
       * storage device is thin provisioned.
       * 
       * @param thinProvisioned Set to <code>true</code> if the underlying storage object on the
       * backend storage device is thin provisioned.
       */
       
      public void setThinProvisioned(Boolean thinProvisioned) {
         this.thinProvisioned = thinProvisioned;
      }

      /**
       * Set to <code>true</code> if the disk was created with eager zeroing.
       * 
       * @return Set to <code>true</code> if the disk was created with eager zeroing.
       */
      public Boolean isEagerlyScrub() {
         // Null when unset. Use Boolean.TRUE.equals(...) rather than unboxing when the value may
         // be absent.
         return eagerlyScrub;
      }

      /**
       * Set this to <code>true</code> if the disk was created with eager zeroing.
       * 
       * @return Set to <code>true</code> if the disk was created with eager zeroing.
       */
      public Boolean getEagerlyScrub() {
         return eagerlyScrub;
      }

      /**
       * Set this to <code>true</code> if the disk was created with eager zeroing.
       * 
       * @param eagerlyScrub Set to <code>true</code> if the disk was created with eager zeroing.
       */
      public void setEagerlyScrub(Boolean eagerlyScrub) {
         this.eagerlyScrub = eagerlyScrub;
      }

      /**
       * The virtual disk UUID of the virtual machine. The UUID field helps to
       * determine if the contents of extents have changed between snapshots.
       * 
       * @return The virtual disk UUID of the virtual machine.
       */
      public String getUuid() {
         return uuid;
      }

      /**
       * The virtual disk UUID of the virtual machine. The UUID field helps to
       * determine if the contents of extents have changed between snapshots.
       * 
       * @param uuid The virtual disk UUID of the virtual machine.
       */
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      /**
       * The virtual disk content ID of the virtual machine. The content ID
       * helps to determine when the contents of extents have changed between snapshots.
       * 
       * @return The virtual disk content ID of the virtual machine.
       */
      public String getContentId() {
         return contentId;
      }

      /**
       * The virtual disk content ID of the virtual machine. The content ID
       * helps to determine when the contents of extents have changed between snapshots.
       * 
       * @param contentId The virtual disk content ID of the virtual machine.
       */
      public void setContentId(String contentId) {
         this.contentId = contentId;
      }

      /**
       * The virtual disk change ID of the virtual machine. The change ID helps to
       * determine when the contents of extents have changed between snapshots.
       * 
       * @return The virtual disk change ID of the virtual machine.
       */
      public String getChangeId() {
         return changeId;
      }

      /**
       * The virtual disk change ID of the virtual machine. The change ID helps to
       * determine when the contents of extents have changed between snapshots.
       * 
       * @param changeId The virtual disk change ID of the virtual machine.
       */
      public void setChangeId(String changeId) {
         this.changeId = changeId;
      }

      /**
       * This is the parent backing info in the disk's chain of redo logs.
       *
       * @return Parent of this disk in a vmdk chain backing.
       */
      public FlatVer2BackingInfo getParent() {
         return parent;
      }

      /**
       * This is the parent backing info in the disk's chain of redo logs.
       * Callers should not set this property explicitly.
       * 
       * @param parent Parent of this disk in a vmdk chain backing.
       */
      public void setParent(FlatVer2BackingInfo parent) {
         // Stores the reference. A parent edited later changes what this backing reports.
         this.parent = parent;
      }

      /**
       * The format of the delta disk, for example, <code>seSparse</code>.
       * 
       * @return The format of the delta disk, for example, <code>seSparse</code>.
       */
      public String getDeltaDiskFormat() {
         return deltaDiskFormat;
      }

      /**
       * Set the format of the delta disk, for example, <code>seSparse</code>.
       *
       * @param deltaDiskFormat The format of the delta disk, for example, <code>seSparse</code>.
       */
       
      public void setDeltaDiskFormat(String deltaDiskFormat) {
         this.deltaDiskFormat = deltaDiskFormat;
      }

      /**
       * This is set to <code>true</code> if digesting is enabled.
       * 
       * @return This flag specifies whether digesting is enabled.
       */
      public Boolean isDigestEnabled() {
         // Null when unset. isDigestEnabled() and getDigestEnabled() return the same field.
         return digestEnabled;
      }

      /**
       * This is set to <code>true</code> if digesting is enabled.
       * 
       * @return This flag specifies whether digesting is enabled.
       */
      public Boolean getDigestEnabled() {
         return digestEnabled;
      }

      /**
       * This is set to <code>true</code> if digesting is enabled.
       * 
       * @param digestEnabled This flag specifies whether digesting is enabled.
       */
       
      public void setDigestEnabled(Boolean digestEnabled) {
         this.digestEnabled = digestEnabled;
      }

      /**
       * Logical block size for delta disk.
       * 
       * @return Logical block size for delta disk.
       */
      public Integer getDeltaGrainSize() {
         return deltaGrainSize;
      }

      /**
       * Logical block size for delta disk.
       * 
       * @param deltaGrainSize Logical block size for delta disk.
       */
       
      public void setDeltaGrainSize(Integer deltaGrainSize) {
         this.deltaGrainSize = deltaGrainSize;
      }

      @Override
      public String toString() {
         // Starting size for twelve fields plus the name. Exceeding it just grows the buffer.
         java.lang.StringBuilder objString = new java.lang.StringBuilder(480);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDiskImpl.FlatVer2BackingInfoImpl");
         objString.append(":\n");
         objString.append("diskMode = ");
         objString.append(diskMode);
         objString.append(",\n"); 
         objString.append("split = ");
         objString.append(split);
         objString.append(",\n"); 
         objString.append("writeThrough = ");
         objString.append(writeThrough);
         objString.append(",\n"); 
         objString.append("thinProvisioned = ");
         objString.append(thinProvisioned);
         objString.append(",\n"); 
         objString.append("eagerlyScrub = ");
         objString.append(eagerlyScrub);
         objString.append(",\n"); 
         objString.append("uuid = ");
         objString.append(uuid);
         objString.append(",\n"); 
         objString.append("contentId = ");
         objString.append(contentId);
         objString.append(",\n"); 
         objString.append("changeId = ");
         objString.append(changeId);
         objString.append(",\n"); 
         objString.append("parent = ");
         // The parent is printed as class name and hex hash, never expanded. The hash is whatever
         // the parent's class defines as hashCode(), so two equal parents may print the same text.
         if (parent == null) {
            objString.append("null");
         } 
         else {
            objString.append(parent.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(parent.hashCode()));
         }
         // Fields follow parent in this backing, so the separator comes after the if/else. Both
         // branches need it before deltaDiskFormat.
         objString.append(",\n"); 
         objString.append("deltaDiskFormat = ");
         objString.append(deltaDiskFormat);
         objString.append(",\n"); 
         objString.append("digestEnabled = ");
         objString.append(digestEnabled);
         objString.append(",\n"); 
         objString.append("deltaGrainSize = ");
         objString.append(deltaGrainSize);
         // deltaGrainSize is the last field, so no comma precedes the inherited section.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The class represents a virtual disk which uses the SE sparse format.
    * 
    * @see com.vmware.vim.binding.vim.vm.device.VirtualDisk.SeSparseBackingInfo
    */
   public static class SeSparseBackingInfoImpl
       extends VirtualDisk.SeSparseBackingInfo
    {

      /**
       * Own id, not shared with the outer class or the other backings.
       */
      private static final long serialVersionUID = 1L;

      /**
       * This backing has no split property, unlike the flat and older sparse backings. It also
       * names its block size grainSize rather than deltaGrainSize.
       */
      private String diskMode;
      private Boolean writeThrough;
      private String uuid;
      private String contentId;
      private String changeId;
      private VirtualDisk.SeSparseBackingInfo parent;
      private String deltaDiskFormat;
      private Boolean digestEnabled;
      /**
       * Same meaning as deltaGrainSize in the flat backing, but under a different name. Code
       * copying between the two must map it by hand.
       */
      private Integer grainSize;

      /**
       * Fields start null. This backing has no split property to initialize.
       */
      public SeSparseBackingInfoImpl() {
      }

      /**
       * @param fileName The URN for the virtual disk backing file, for example,
       * "[storage1] rh71/disk1.vmdk".
       *
       * @param backingDatastore The datastore storing the virtual disk backing file. Refer to
       * <code>VirtualDeviceFileBackingInfo</code>.
       * @param backingObjectId A unique ID for each disk mapping backing object.
       * @param diskMode The disk mode, which can be any of
       * <br><code>persistent</code>: Writes are immediately written to the disk.
       * <br><code>independent_persistent</code> : Same as persistent, but is not affected by snapshots.
       * <br><code>nonpersistent</code>: All changes to the disk are discarded once the
       * virtual machine is powered off.
       * <br><code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.
       * <br><code>append</code>: All changes to the disk are written to a temporary
       * disk which is discarded when the virtual machine is powered off.
       * <br><code>undoable</code>: All changes to the disk written here, but are lost when user chooses to discard or
       * revert to the parent snapshot.
       * @param writeThrough Host will flush the disk writes straight to disk (i.e. no host
       * buffer cache) if <code>true</code>.
       * @param uuid The virtual disk's UUID of the virtual machine. It helps to determine
       * when the contents of extents have changed between snapshots.
       * @param contentId The virtual disk content ID of the virtual machine. It helps to
       * determine when the contents of extents change between snapshots.
       * @param changeId The virtual disk change ID of the virtual machine. It helps to
       * determine when the contents of extents change between snapshots.
       * @param parent Parent of this virtual disk.
       * @param deltaDiskFormat The format of the delta disk, for example, <code>seSparse</code>.
       * @param digestEnabled Digesting is enabled if it is set to <code>true</code>.
       * @param grainSize Logical block size for delta disk.
       */

      public SeSparseBackingInfoImpl(String fileName,
                                     ManagedObjectReference backingDatastore,
                                     String backingObjectId,
                                     String diskMode,
                                     Boolean writeThrough,
                                     String uuid,
                                     String contentId,
                                     String changeId,
                                     SeSparseBackingInfo parent,
                                     String deltaDiskFormat,
                                     Boolean digestEnabled,
                                     Integer grainSize) {

         // The three file arguments go up first, as in the other file backings.
         super(fileName,
               backingDatastore,
               backingObjectId);

         // There is no split argument in this constructor, so code ported from the flat backing
         // must drop one Boolean.
         this.diskMode = diskMode;
         this.writeThrough = writeThrough;
         this.uuid = uuid;
         this.contentId = contentId;
         this.changeId = changeId;
         this.parent = parent;
         this.deltaDiskFormat = deltaDiskFormat;
         this.digestEnabled = digestEnabled;
         this.grainSize = grainSize;
      }

      /**
       * The disk mode, which can be any of
       * <br><code>persistent</code>: Writes are immediately written to the disk.
       * <br><code>independent_persistent</code>: Same as persistent, but is not affected by snapshots.
       * <br><code>nonpersistent</code>: All changes to the disk are discarded once the
       * virtual machine is powered off.
       * <br><code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.
       * <br><code>append</code>: All changes to the disk are written to a temporary
       * disk which is discarded when the virtual machine is powered off.
       * <br><code>undoable</code>: All changes to the disk written here, but are lost when user chooses to discard or
       * revert to the parent snapshot.
       *
       * @return the disk mode, which can be any of
       * <br><code>persistent</code>: Writes are immediately written to the disk.
       * <br><code>independent_persistent</code>: Same as persistent, but is not affected by snapshots.
       * <br><code>nonpersistent</code>: All changes to the disk are discarded once the
       * virtual machine is powered off.
       * <br><code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.
       * <br><code>append</code>: All changes to the disk are written to a temporary
       * disk which is discarded when the virtual machine is powered off.
       * <br><code>undoable</code>: All changes to the disk written here, but are lost when user chooses to discard or
       * revert to the parent snapshot.
       */

      public String getDiskMode() {
         // Not validated; the undoable mode listed above is accepted here no more or less than any
         // other string.
         return diskMode;
      }

      /**
       * The disk mode, which can be any of
       * <br><code>persistent</code>: Writes are immediately written to the disk.
       * <br><code>independent_persistent</code>: Same as persistent, but is not affected by snapshots.
       * <br><code>nonpersistent</code>: All changes to the disk are discarded once the
       * virtual machine is powered off.
       * <br><code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.
       * <br><code>append</code>: All changes to the disk are written to a temporary
       * disk which is discarded when the virtual machine is powered off.
       * <br><code>undoable</code>All changes to the disk written here, but are lost when user chooses to discard or
       * revert to the parent snapshot.
       *
       * @param diskMode the disk mode, which can be any of
       * <br><code>persistent</code>: Writes are immediately written to the disk.
       * <br><code>independent_persistent</code>: Same as persistent, but is not affected by snapshots.
       * <br><code>nonpersistent</code>: All changes to the disk are discarded once the
       * virtual machine is powered off.
       * <br><code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.
       * <br><code>append</code>: All changes to the disk are written to a temporary
       * disk which is discarded when the virtual machine is powered off.
       * <br><code>undoable</code>All changes to the disk written here, but are lost when user chooses to discard or
       * revert to the parent snapshot.
       */
      public void setDiskMode(String diskMode) {
         this.diskMode = diskMode;
      }

      /**
       * Host will flush the disk writes straight to disk (i.e. without any host buffer cache)
       * if <code>true</code>.
       *
       * @return <code>true</code> if host will flush the disk writes straight to disk (i.e. without any host
       * buffer cache); otherwise, <code>false</code>.
       */
      public Boolean isWriteThrough() {
         return writeThrough;
      }

      /**
       * Host will flush the disk writes straight to disk (i.e. without any host
       * buffer cache)
       * if <code>true</code>.
       *
       * @return <code>true</code> if host will flush the disk writes straight
       * to disk (i.e. without any host buffer cache); otherwise, <code>false</code>.
       */
      public Boolean getWriteThrough() {
         return writeThrough;
      }

      /**
       * Host will flush the disk writes straight to disk (i.e. without any host buffer cache)
       * if set to <code>true</code>.
       *
       * @param writeThrough Host will flush the disk writes straight to disk (i.e. without any host buffer cache)
       * if <code>true</code>.
       */
      public void setWriteThrough(Boolean writeThrough) {
         this.writeThrough = writeThrough;
      }

      /**
       * The virtual disk UUID of the virtual machine. The UUID
       * helps to determine when the contents of extents have changed between snapshots.
       *
       * @return The virtual disk UUID of the virtual machine.
       */
      public String getUuid() {
         return uuid;
      }

      /**
       * The virtual disk UUID of the virtual machine. The UUID
       * helps to determine when the contents of extents have changed between snapshots.
       *
       * @param uuid The virtual disk UUID of the virtual machine.
       */
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      /**
       * The virtual disk content ID of the virtual machine. The contentId
       * helps to determine when the contents of extents have changed between snapshots.
       *
       * @return The virtual disk content ID of the virtual machine.
       */
      public String getContentId() {
         return contentId;
      }

      /**
       * The virtual disk content ID of the virtual machine. The contentId
       * helps to determine when the contents of extents have changed between snapshots.
       *
       * @param contentId The virtual disk content ID of the virtual machine.
       */
      public void setContentId(String contentId) {
         this.contentId = contentId;
      }

      /**
       * The virtual disk change ID of the virtual machine. The change ID
       * helps to determine when the contents of extents have changed between snapshots.
       *
       * @return The virtual disk change ID of the virtual machine.
       */
      public String getChangeId() {
         return changeId;
      }

      /**
       * The virtual disk change ID of the virtual machine. The change ID
       * helps to determine when the contents of extents have changed between snapshots.
       *
       * @param changeId The virtual disk change ID of the virtual machine.
       */
      public void setChangeId(String changeId) {
         this.changeId = changeId;
      }

      /**
       * This is the parent backing info in the disk's chain of redo logs.
       *
       * @return Parent of this disk in a vmdk chain backing.
       */
      public VirtualDisk.SeSparseBackingInfo getParent() {
         return parent;
      }

      /**
       * This is the parent backing info in the disk's chain of redo logs.
       * Callers should not set this property explicitly.
       *
       * @param parent Parent of this disk in a vmdk chain backing.
       */
      public void setParent(VirtualDisk.SeSparseBackingInfo parent) {
         // Reference stored unchanged; no copy is made.
         this.parent = parent;
      }

      /**
       * The format of the delta disk, for example, <code>seSparse</code>.
       *
       * @return The format of the delta disk, for example, <code>seSparse</code>.
       */
      public String getDeltaDiskFormat() {
         return deltaDiskFormat;
      }

      /**
       * Set the format of the delta disk, for example, <code>seSparse</code>.
       *
       * @param deltaDiskFormat The format of the delta disk, for example, <code>seSparse</code>.
       */
      public void setDeltaDiskFormat(String deltaDiskFormat) {
         this.deltaDiskFormat = deltaDiskFormat;
      }

      /**
       * This is set to <code>true</code> if digesting is enabled.
       *
       * @return This flag specifies whether digesting is enabled.
       */
      public Boolean isDigestEnabled() {
         return digestEnabled;
      }

      /**
       * This is set to <code>true</code> if digesting is enabled.
       *
       * @return This flag specifies whether digesting is enabled.
       */
      public Boolean getDigestEnabled() {
         return digestEnabled;
      }

      /**
       * This is set to <code>true</code> if digesting is enabled.
       *
       * @param digestEnabled This flag specifies whether digesting is enabled.
       */
      public void setDigestEnabled(Boolean digestEnabled) {
         this.digestEnabled = digestEnabled;
      }

      /**
       * Logical block size for delta disk.
       *
       * @return Logical block size for delta disk.
       */
      public Integer getGrainSize() {
         return grainSize;
      }

      /**
       * Logical block size for delta disk.
       *
       * @param grainSize Logical block size for delta disk.
       */
      public void setGrainSize(Integer grainSize) {
         this.grainSize = grainSize;
      }

      @Override
      public String toString() {
         // Capacity hint only; the output is never cut at 360.
         java.lang.StringBuilder objString = new java.lang.StringBuilder(360);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDiskImpl.SeSparseBackingInfoImpl");
         objString.append(":\n");
         objString.append("diskMode = ");
         objString.append(diskMode);
         objString.append(",\n"); 
         objString.append("writeThrough = ");
         objString.append(writeThrough);
         objString.append(",\n"); 
         objString.append("uuid = ");
         objString.append(uuid);
         objString.append(",\n"); 
         objString.append("contentId = ");
         objString.append(contentId);
         objString.append(",\n"); 
         objString.append("changeId = ");
         objString.append(changeId);
         objString.append(",\n"); 
         objString.append("parent = ");
         // As in the flat backings, the parent is printed by identity only, so this method never
         // recurses into the chain.
         if (parent == null) {
            objString.append("null");
         } 
         else {
            objString.append(parent.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(parent.hashCode()));
         }
         // The comma goes after the whole parent block, so it is written whether parent was null
         // or not.
         objString.append(",\n"); 
         objString.append("deltaDiskFormat = ");
         objString.append(deltaDiskFormat);
         objString.append(",\n"); 
         objString.append("digestEnabled = ");
         objString.append(digestEnabled);
         objString.append(",\n"); 
         objString.append("grainSize = ");
         objString.append(grainSize);
         // grainSize ends the field list, so no comma precedes the inherited section.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The <code>VirtualDeviceRawDiskVer2BackingInfo</code> data object type
    * contains the backing information for a virtual disk that is mapped directly
    * to a local raw disk.
    * 
    * @see com.vmware.vim.binding.vim.vm.device.VirtualDisk.RawDiskVer2BackingInfo
    */
   public static class RawDiskVer2BackingInfoImpl 
       extends RawDiskVer2BackingInfo 
    {

      /**
       * Serialization id of this class. The partitioned subclass declares its own as well.
       */
      private static final long serialVersionUID = 1L;

      /**
       * This class extends DeviceBackingInfoImpl, not FileBackingInfoImpl, so it has no backing
       * datastore or backingObjectId. The descriptor file is named only by this string.
       */
      private String descriptorFileName;
      private String uuid;
      private String changeId;

      /**
       * All three fields start null, as do the device fields held by the superclass.
       */
      public RawDiskVer2BackingInfoImpl() {
      }

      /**
       * @param deviceName Path of the device mapped to this disk, for example,
       * <c>/vmfs/devices/disks/naa.60a9800042524a794d4a78325a4d7a4d</c>.
       * @param useAutoDetect Device auto-detect setting.
       * @param descriptorFileName Physical compatibility mode raw disks are stored in one VMDK descriptor file
       * (a small plain text file). This is the URN of this descriptor file on the
       * datastore, for example, "[storage1] rh71raw/disk1.vmdk".
       * @param uuid The virtual disk's UUID of the the virtual machine. It helps to determine
       * when the contents of extents have changed between snapshots.
       * @param changeId The virtual disk change ID of the virtual machine. It helps to determine
       * when the contents of extents change between snapshots.
       */
      public RawDiskVer2BackingInfoImpl(String deviceName,
                                        Boolean useAutoDetect,
                                        String descriptorFileName,
                                        String uuid,
                                        String changeId) {
           
           // deviceName and useAutoDetect are kept by DeviceBackingInfoImpl.
           super(deviceName,
                 useAutoDetect);

         // descriptorFileName, uuid and changeId are three adjacent Strings.
         this.descriptorFileName = descriptorFileName;
         this.uuid = uuid;
         this.changeId = changeId;
      }

      /**
       * Physical compatibility mode raw disks are stored in one VMDK descriptor file
       * (a small plain text file). This is the URN of this descriptor file on the
       * datastore, for example, "[storage1] rh71raw/disk1.vmdk".
       * 
       * @return the URN of the VMDK file describing the geometry of the raw disk (it
       * must be located on a VMFS datastore).
       */
      public String getDescriptorFileName() {
         return descriptorFileName;
      }

      /**
       * Physical compatibility mode raw disks are stored in one VMDK descriptor file
       * (a small plain text file). This is the URN of this descriptor file on the
       * datastore, for example, "[storage1] rh71raw/disk1.vmdk".
       * 
       * @param descriptorFileName the URN of the VMDK file describing the geometry of the raw
       * disk (it must be located on a VMFS datastore).
       */
      public void setDescriptorFileName(String descriptorFileName) {
         this.descriptorFileName = descriptorFileName;
      }

      /**
       * The virtual disk's UUID of the the virtual machine. The UUID
       * helps to determine when the contents of extents have changed between snapshots.
       * 
       * @return The virtual disk UUID of the virtual machine.
       */
      public String getUuid() {
         return uuid;
      }

      /**
       * The virtual disk's UUID of the the virtual machine. The UUID
       * helps to determine when the contents of extents have changed between snapshots.
       * 
       * @param uuid The virtual disk UUID of the virtual machine.
       */
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      /**
       * The virtual disk change ID of the virtual machine. The change ID
       * helps to determine when the contents of extents have changed between snapshots.
       * 
       * @return The virtual disk change ID of the virtual machine.
       */
      public String getChangeId() {
         return changeId;
      }

      /**
       * The virtual disk change ID of the virtual machine. The change ID
       * helps to determine when the contents of extents have changed between snapshots.
       * 
       * @param changeId The virtual disk change ID of the virtual machine.
       */
      public void setChangeId(String changeId) {
         this.changeId = changeId;
      }

      @Override
      public String toString() {
         java.lang.StringBuilder objString = new java.lang.StringBuilder(120);
         // The name is a literal, not getClass().getName(). PartitionedRawDiskVer2BackingInfoImpl
         // reaches this method through super.toString(), so its output shows its own name first
         // and this name in the inherited section, rather than the subclass name twice.
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDiskImpl.RawDiskVer2BackingInfoImpl");
         objString.append(":\n");
         objString.append("descriptorFileName = ");
         objString.append(descriptorFileName);
         objString.append(",\n"); 
         objString.append("uuid = ");
         objString.append(uuid);
         objString.append(",\n"); 
         objString.append("changeId = ");
         objString.append(changeId);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The <code>VirtualDeviceRawDiskVer2BackingInfo</code> data object type
    * contains the backing information for a partitioned virtual disk that is
    * mapped directly to a local raw disk.
    * 
    * @see com.vmware.vim.binding.vim.vm.device.VirtualDisk.PartitionedRawDiskVer2BackingInfo
    */
   public static class PartitionedRawDiskVer2BackingInfoImpl 
       extends PartitionedRawDiskVer2BackingInfo 
    {

      /**
       * Declared again here because serialVersionUID is looked up per class, not inherited from
       * RawDiskVer2BackingInfoImpl.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Null and empty mean different things here, so a null must not be replaced by an empty
       * array or the reverse.
       */
      private int[] partition;

      /**
       * partition starts null. Per the rule above, null exposes every partition, so a fresh object
       * already means the whole disk.
       */
      public PartitionedRawDiskVer2BackingInfoImpl() {
      }

      /**
       * @param deviceName Path of the device mapped to this disk, for example, 
       * <c>/vmfs/devices/disks/naa.60a9800042524a794d4a78325a4d7a4d</c>
       * @param useAutoDetect Device auto-detect setting.
       * @param descriptorFileName Physical compatibility mode raw disks are stored in one VMDK descriptor file
       * (a small plain text file). This is the URN of this descriptor file on the
       * datastore, for example, "[storage1] rh71raw/disk1.vmdk".
       * @param uuid The virtual disk's UUID of the the virtual machine. It helps to determine
       * when the contents of extents have changed between snapshots.
       * @param changeId The virtual disk change ID of the virtual machine. It helps to determine
       * when the contents of extents change between snapshots.
       * @param partition The array of partition numbers to be exposed to the VM. They are
       * single-based ones matching to the partitions on the disk as opposed to the partitions
       * that will appear in the guest.
       * If it is <code>null</code>, all the partitions on the disk are exposed to
       * the VM.
       * If it is empty, only the MBR is exposed to the VM.
       */
      public PartitionedRawDiskVer2BackingInfoImpl(String deviceName,
                                                   Boolean useAutoDetect,
                                                   String descriptorFileName,
                                                   String uuid,
                                                   String changeId,
                                                   int[] partition) {
           
           // Passes the five raw-disk arguments up unchanged; only partition is kept here.
           super(deviceName,
                 useAutoDetect,
                 descriptorFileName,
                 uuid,
                 changeId);

         // Keeps the caller's array reference as given. A caller that fills or reuses the same
         // array afterwards changes this backing too.
         this.partition = partition;
      }

      /**
       * The array of partition numbers to be exposed to the VM. They are
       * single-based ones matching to the partitions on the disk as opposed to the partitions
       * that will appear in the guest.
       * If it is <code>null</code>, all the partitions on the disk are exposed to
       * the VM.
       * If it is empty, only the MBR is exposed to the VM.
       * 
       * @return The partitions that will be visible to the VM.
       */
      public int[] getPartition() {
         // Returns the stored array itself, not a copy. Writing into the result changes the
         // partitions this object reports, and so does any later write by whoever passed the array
         // to the constructor or setter.
         return partition;
      }

      /**
       * The array of partition numbers to be exposed to the VM. They are
       * single-based ones matching to the partitions on the disk as opposed to the partitions
       * that will appear in the guest.
       * If it is <code>null</code>, all the partitions on the disk are exposed to
       * the VM.
       * If it is empty, only the MBR is exposed to the VM.
       * 
       * @param partition The partitions that will be visible to the VM.
       */
      public void setPartition(int[] partition) {
         this.partition = partition;
      }

      @Override
      public String toString() {
         // 40 is only a starting capacity, and the name literal alone is 95 characters. The
         // builder therefore grows on the first append, with no effect on the result.
         java.lang.StringBuilder objString = new java.lang.StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDiskImpl.PartitionedRawDiskVer2BackingInfoImpl");
         objString.append(":\n");
         objString.append("partition = ");
         // StringBuilder.append(Object) on an int[] calls the array's own toString(), which gives
         // its type code and identity hash, not the partition numbers. A null array prints as the
         // word null. The text therefore cannot show which partitions are listed, and it cannot
         // tell an empty array from a full one.
         objString.append(partition);
         // The inherited part is the raw-disk text, which itself ends with the device superclass's
         // text, so three levels appear in order.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The <code>VirtualDiskRawDiskMappingVer1BackingInfo</code> data object type
    * contains the backing information for a virtual disk that is mapped directly
    * to a LUN.
    * 
    * @see com.vmware.vim.binding.vim.vm.device.VirtualDisk.RawDiskMappingVer1BackingInfo
    */
   public static class RawDiskMappingVer1BackingInfoImpl 
       extends RawDiskMappingVer1BackingInfo 
    {

      /**
       * Per-class id for the mapping backing; keep it stable.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Held as plain text. No SCSI format check is made on it.
       */
      private String lunUuid;
      private String deviceName;
      /**
       * Stored as free text; nothing here restricts it to virtualMode or physicalMode.
       */
      private String compatibilityMode;
      private String diskMode;
      private String uuid;
      private String contentId;
      private String changeId;
      /**
       * The parent is restricted to raw disk mapping backings.
       */
      private RawDiskMappingVer1BackingInfo parent;
      private String deltaDiskFormat;
      private Integer deltaGrainSize;

      /**
       * Starts with every mapping property null, including lunUuid and deviceName.
       */
      public RawDiskMappingVer1BackingInfoImpl() {
      }

      /**
       * @param fileName A mapping file is used to manage and redirect disk I/O, for example:
       * [storage1] rh71/disk1-rdmp.vmdk.
       * 
       * @param backingDatastore Refer to <code>VirtualDeviceFileBackingInfo</code>.
       * @param backingObjectId A unique ID for each disk mapping backing object.
       * @param lunUuid The ID of the LUN to be mapped to this disk object.
       * This ID should consider the SCSI specification which can have the following
       * formats:<p> <i>Logical Unit Serial String Name</i>
       * &raquo; VPD Page 0x80
       * <i>Identifier Designator Identifiers</i> &raquo; VPD Page 0x83
       * @param deviceName The name of the local LUN to which the raw disk maps.
       * 
       * @param compatibilityMode Compatibility mode can have one of the following string values:<p
       * ><i>virtualMode</i>: to run the virtual disk in a virtual machine, optionally
       * running in a snapshot mode of independent-persistent or independent-nonpersistent.<p
       * ><i>physicalMode</i>: for physical disk access; the disk tends to appear mounted
       * to the guest, though it's really mounted to the virtual machine.
       * @param diskMode The disk mode, which can be any of <p><code>persistent</code>: Writes
       * are immediately written to the disk.<p
       * ><code>independent_persistent</code>: Same as persistent, but is not affected
       * by snapshots.<p
       * ><code>nonpersistent</code>: All changes to the disk are discarded once
       * the virtual machine is powered off.<p
       * ><code>independent_nonpersistent</code>: All changes to the disk are discarded
       * once the virtual machine is powered off. This is not affected by snapshots.
       * <p
       * ><code>append</code>: All changes to the disk are written to a temporary
       * disk which is discarded when the virtual machine is powered off.
       * @param uuid The virtual disk's UUID of the virtual machine. It helps to determine
       * when the contents of extents have changed between snapshots.
       * @param contentId The virtual disk's content ID of the virtual machine. It helps to
       * determine when the contents of extents have changed between
       * snapshots.
       * @param changeId The virtual disk change ID of the virtual machine. It helps to
       * determine when the contents of extents have changed between
       * snapshots.
       * @param parent Parent of this virtual disk.
       * @param deltaDiskFormat The format of the delta disk, for example, <code>seSparse</code>.
       * @param deltaGrainSize Logical block size for delta disk.
       */
      public RawDiskMappingVer1BackingInfoImpl(String fileName,
                                               ManagedObjectReference backingDatastore,
                                               String backingObjectId,
                                               String lunUuid,
                                               String deviceName,
                                               String compatibilityMode,
                                               String diskMode,
                                               String uuid,
                                               String contentId,
                                               String changeId,
                                               RawDiskMappingVer1BackingInfo parent,
                                               String deltaDiskFormat,
                                               Integer deltaGrainSize) {
           
           // For a mapping, fileName names the mapping file, not the LUN. It goes to the
           // superclass.
           super(fileName,
                 backingDatastore,
                 backingObjectId);

         // Seven String parameters come in a row here: lunUuid, deviceName, compatibilityMode,
         // diskMode, uuid, contentId and changeId. Any two swapped by position still compile, and
         // the mistake only shows up as wrong values.
         this.lunUuid = lunUuid;
         this.deviceName = deviceName;
         this.compatibilityMode = compatibilityMode;
         this.diskMode = diskMode;
         this.uuid = uuid;
         this.contentId = contentId;
         this.changeId = changeId;
         this.parent = parent;
         this.deltaDiskFormat = deltaDiskFormat;
         this.deltaGrainSize = deltaGrainSize;
      }

      /**
       * The ID of the LUN to be mapped to this disk object.
       * This ID should consider the SCSI specification which can have the following
       * formats:<p> <i>Logical Unit Serial String Name</i>
       * &raquo; VPD Page 0x80
       * <i>Identifier Designator Identifiers</i> &raquo; VPD Page 0x83
       * 
       * @return The ID of the LUN to be mapped to this disk.
       */
      public String getLunUuid() {
         return lunUuid;
      }

      /**
       * The ID of the LUN to be mapped to this disk object.
       * This ID should consider the SCSI specification which can have the following
       * formats:<p> <i>Logical Unit Serial String Name</i>
       * &raquo; VPD Page 0x80
       * <i>Identifier Designator Identifiers</i> &raquo; VPD Page 0x83
       * 
       * @param lunUuid The ID of the LUN to be mapped to this disk.
       */
      public void setLunUuid(String lunUuid) {
         this.lunUuid = lunUuid;
      }

      /**
       * The name of the local LUN to which the raw disk maps.
       * 
       * @return  The name of the local LUN to which this raw disk maps.
       */
      public String getDeviceName() {
         return deviceName;
      }

      /**
       * The name of the local LUN to which the raw disk maps.
       * 
       * @param deviceName The name of the local LUN to which this raw disk maps.
       */
      public void setDeviceName(String deviceName) {
         this.deviceName = deviceName;
      }

      /**
       * Compatibility mode can have one of the following string values:<p
       * ><i>virtualMode</i>: to run the virtual disk in a virtual machine, optionally
       * running in a snapshot mode of independent-persistent or independent-nonpersistent.<p
       * ><i>physicalMode</i>: for physical disk access; the disk tends to appear mounted
       * to the guest, though it's really mounted to the virtual machine.
       * 
       * @return  Specifies any of the following modes:<p
       * ><i>virtualMode</i>: to run the vitual disk in a virtual machine, optionally
       * running in a snapshot mode of independent-persistent or independent-nonpersistent.<p
       * ><i>physicalMode</i>: for physical disk access; the disk tends to appear mounted
       * to the guest, though it's really mounted to the virtual machine.
       */
      public String getCompatibilityMode() {
         return compatibilityMode;
      }

      /**
       * Compatibility mode can have one of the following string values:<p
       * ><i>virtualMode</i>: to run the virtual disk in a virtual machine, optionally
       * running in a snapshot mode of independent-persistent or independent-nonpersistent.<p
       * ><i>physicalMode</i>: for physical disk access; the disk tends to appear mounted
       * to the guest, though it's really mounted to the virtual machine.
       * 
       * @param compatibilityMode Specifies any of the following modes:<p
       * ><i>virtualMode</i>: to run the vitual disk in a virtual machine, optionally
       * running in a snapshot mode of independent-persistent or independent-nonpersistent.<p
       * ><i>physicalMode</i>: for physical disk access; the disk tends to appear mounted
       * to the guest, though it's really mounted to the virtual machine.
       */
      public void setCompatibilityMode(String compatibilityMode) {
         this.compatibilityMode = compatibilityMode;
      }

      /**
       * The disk mode, which can be any of <p><code>persistent</code>: Writes
       * are immediately written to the disk.<p><code>independent_persistent</code>:
       * Same as persistent, but is not affected by snapshots.<p
       * ><code>nonpersistent</code>: All changes to the disk are discarded once the
       * virtual machine is powered off.<p>
       * <code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.<p>
       * <code>append</code>: All changes to the disk are written to a temporary
       * disk which is discarded when the virtual machine is powered off.
       * 
       * @return the disk mode, which can be any of <p><code>persistent</code>:
       * Writes are immediately written to the disk.<p
       * ><code>independent_persistent</code>: Same as persistent, but is not
       * affected by snapshots.<p
       * ><code>nonpersistent</code>: All changes to the disk are discarded
       * once the virtual machine is powered off.<p
       * ><code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.<p
       * ><code>append</code>: All changes to the disk are written to a
       * temporary disk which is discarded when the virtual machine is powered
       * off.
       */
      public String getDiskMode() {
         // Stored and returned as free text, like compatibilityMode.
         return diskMode;
      }

      /**
       * The disk mode, which can be any of <p><code>persistent</code>: Writes
       * are immediately written to the disk.<p><code>independent_persistent</code>:
       * Same as persistent, but is not affected by snapshots.<p
       * ><code>nonpersistent</code>: All changes to the disk are discarded once the
       * virtual machine is powered off.<p>
       * <code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.<p>
       * <code>append</code>: All changes to the disk are written to a temporary
       * disk which is discarded when the virtual machine is powered off.
       * 
       * @param diskMode the disk mode, which can be any of <p
       * ><code>persistent</code>: Writes are immediately written to the disk.<p
       * ><code>independent_persistent</code>: Same as persistent, but is not
       * affected by snapshots.<p
       * ><code>nonpersistent</code>: All changes to the disk are discarded
       * once the virtual machine is powered off.<p
       * ><code>independent_nonpersistent</code>: All changes to the disk are
       * discarded once the virtual machine is powered off. This is not affected
       * by snapshots.<p
       * ><code>append</code>: All changes to the disk are written to a
       * temporary disk which is discarded when the virtual machine is powered
       * off.
       */
      public void setDiskMode(String diskMode) {
         this.diskMode = diskMode;
      }

      /**
       * The virtual disk's UUID of the virtual machine. The UUID
       * helps to determine when the contents of extents have changed between snapshots.
       * 
       * @return The virtual disk UUID of the virtual machine.
       */
      public String getUuid() {
         return uuid;
      }

      /**
       * The virtual disk's UUID of the virtual machine. The UUID
       * helps to determine when the contents of extents have changed between snapshots.
       * 
       * @param uuid The virtual disk UUID of the virtual machine.
       */
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      /**
       * The virtual disk's content ID of the virtual machine. The contentId
       * helps to determine when the contents of extents have changed between snapshots.
       * 
       * @return The virtual disk content ID of the virtual machine.
       */
      public String getContentId() {
         return contentId;
      }

      /**
       * The virtual disk's content ID of the virtual machine. The contentId
       * helps to determine when the contents of extents have changed between snapshots.
       * 
       * @param contentId The virtual disk content ID of the virtual machine.
       */
      public void setContentId(String contentId) {
         this.contentId = contentId;
      }

      /**
       * The virtual disk's change ID of the virtual machine. The change ID
       * helps to determine when the contents of extents have changed between snapshots.
       * 
       * @return The virtual disk change ID of the virtual machine.
       */
      public String getChangeId() {
         return changeId;
      }

      /**
       * The virtual disk's change ID of the virtual machine. The change ID
       * helps to determine when the contents of extents have changed between snapshots.
       * 
       * @param changeId The virtual disk change ID of the virtual machine.
       */
      public void setChangeId(String changeId) {
         this.changeId = changeId;
      }

      /**
       * This is the parent backing info in the disk's chain of redo logs.
       *
       * @return Parent of this disk in a vmdk chain backing.
       */
      public RawDiskMappingVer1BackingInfo getParent() {
         return parent;
      }

      /**
       * This is the parent backing info in the disk's chain of redo logs.
       * Callers should not set this property explicitly.
       * 
       * @param parent Parent of this disk in a vmdk chain backing.
       */
      public void setParent(RawDiskMappingVer1BackingInfo parent) {
         // Stored as given, so the mapping and its parent share that object.
         this.parent = parent;
      }

      /**
       * The format of the delta disk, for example, <code>seSparse</code>.
       * 
       * @return The format of the delta disk, for example, <code>seSparse</code>.
       */
      public String getDeltaDiskFormat() {
         return deltaDiskFormat;
      }

      /**
       * Set the format of the delta disk, for example, <code>seSparse</code>.
       *
       * @param deltaDiskFormat The format of the delta disk, for example, <code>seSparse</code>.
       */
       
      public void setDeltaDiskFormat(String deltaDiskFormat) {
         this.deltaDiskFormat = deltaDiskFormat;
      }

      /**
       * Logical block size for delta disk.
       * 
       * @return Logical block size for delta disk.
       */
      public Integer getDeltaGrainSize() {
         return deltaGrainSize;
      }

      /**
       * Logical block size for delta disk.
       * 
       * @param deltaGrainSize Logical block size for delta disk.
       */
       
      public void setDeltaGrainSize(Integer deltaGrainSize) {
         this.deltaGrainSize = deltaGrainSize;
      }

      @Override
      public String toString() {
         // Capacity hint only.
         java.lang.StringBuilder objString = new java.lang.StringBuilder(400);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDiskImpl.RawDiskMappingVer1BackingInfoImpl");
         objString.append(":\n");
         objString.append("lunUuid = ");
         objString.append(lunUuid);
         objString.append(",\n"); 
         objString.append("deviceName = ");
         objString.append(deviceName);
         objString.append(",\n"); 
         objString.append("compatibilityMode = ");
         objString.append(compatibilityMode);
         objString.append(",\n"); 
         objString.append("diskMode = ");
         objString.append(diskMode);
         objString.append(",\n"); 
         objString.append("uuid = ");
         objString.append(uuid);
         objString.append(",\n"); 
         objString.append("contentId = ");
         objString.append(contentId);
         objString.append(",\n"); 
         objString.append("changeId = ");
         objString.append(changeId);
         objString.append(",\n"); 
         objString.append("parent = ");
         // The parent mapping is shown by class name and hash only. Calling its toString() here
         // would print its whole ancestry.
         if (parent == null) {
            objString.append("null");
         } 
         else {
            objString.append(parent.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(parent.hashCode()));
         }
         // Separator after the parent block, since deltaDiskFormat and deltaGrainSize still
         // follow.
         objString.append(",\n"); 
         objString.append("deltaDiskFormat = ");
         objString.append(deltaDiskFormat);
         objString.append(",\n"); 
         objString.append("deltaGrainSize = ");
         objString.append(deltaGrainSize);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The <code>VFlashCacheConfigInfo</code> data object type contains the
    * cache configuration information for a virtual disk.
    * 
    * @see com.vmware.vim.binding.vim.vm.device.VirtualDisk.VFlashCacheConfigInfo
    */
   public static class VFlashCacheConfigInfoImpl 
       extends VFlashCacheConfigInfo 
    {

      /**
       * Per-class id for the cache settings; keep it stable.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Module name as given; null means no module was named.
       */
      private String vFlashModule;
      /**
       * Reservation is in megabytes while blockSizeInKB is in kilobytes. Example: a 1024 MB
       * reservation is 1048576 KB, which holds 262144 blocks of 4 KB. Convert before comparing the
       * two.
       */
      private Long reservationInMB;
      private String cacheConsistencyType;
      private String cacheMode;
      /**
       * Kilobytes, unlike reservationInMB. Null means no block size was given.
       */
      private Long blockSizeInKB;

      /**
       * All five cache settings start null.
       */
      public VFlashCacheConfigInfoImpl() {
      }

      /**
       * @param vFlashModule VFlash module name on which the disk cache is going to reside.
       * @param reservationInMB Reservation for the virtual disk caching.
       * @param cacheConsistencyType Disk cache consistency type used by VFlash.
       * @param cacheMode Disk cache mode used by VFlash.
       * @param blockSizeInKB This property specifies the VFlash cache block size for virtual disk.
       */
      public VFlashCacheConfigInfoImpl(String vFlashModule,
                                       Long reservationInMB,
                                       String cacheConsistencyType,
                                       String cacheMode,
                                       Long blockSizeInKB) {
           
         // No explicit super call, so DynamicDataImpl's no-argument constructor runs first.
         this.vFlashModule = vFlashModule;
         this.reservationInMB = reservationInMB;
         this.cacheConsistencyType = cacheConsistencyType;
         this.cacheMode = cacheMode;
         this.blockSizeInKB = blockSizeInKB;
      }

      /**
       * VFlash module name on which the disk cache is going to reside.
       *
       * @return VFlash module name on which the disk cache is going to reside.
       */
      public String getVFlashModule() {
         // Bean introspection derives the property name VFlashModule from this getter, not
         // vFlashModule. Both letters after get are capitals, so the name is not decapitalized.
         return vFlashModule;
      }

      /**
       * VFlash module name on which the disk cache is going to reside.
       * 
       * @param vFlashModule VFlash module name on which the disk cache is going to reside.
       */
       
      public void setVFlashModule(String vFlashModule) {
         this.vFlashModule = vFlashModule;
      }

      /**
       * Reservation for the virtual disk caching.
       *
       * @return Reservation for the virtual disk caching.
       */
      public Long getReservationInMB() {
         return reservationInMB;
      }

      /**
       * Reservation for the virtual disk caching.
       * 
       * @param reservationInMB Reservation for the virtual disk caching.
       */
       
      public void setReservationInMB(Long reservationInMB) {
         this.reservationInMB = reservationInMB;
      }

      /**
       * Disk cache consistency type used by VFlash.
       *
       * @return Disk cache consistency type used by VFlash.
       */
      public String getCacheConsistencyType() {
         return cacheConsistencyType;
      }

      /**
       * Disk cache consistency type used by VFlash.
       * 
       * @param cacheConsistencyType Disk cache consistency type used by VFlash.
       */
       
      public void setCacheConsistencyType(String cacheConsistencyType) {
         this.cacheConsistencyType = cacheConsistencyType;
      }

      /**
       * Disk cache mode used by VFlash.
       *
       * @return Disk cache mode used by VFlash.
       */
      public String getCacheMode() {
         return cacheMode;
      }

      /**
       * Disk cache mode used by VFlash.
       * 
       * @param cacheMode Disk cache mode used by VFlash.
       */
       
      public void setCacheMode(String cacheMode) {
         this.cacheMode = cacheMode;
      }

      /**
       * This property specifies the VFlash cache block size for virtual disk.
       *
       * @return This property specifies the VFlash cache block size for virtual
       * disk.
       */
      public Long getBlockSizeInKB() {
         return blockSizeInKB;
      }

      /**
       * This property specifies the VFlash cache block size for virtual disk.
       * 
       * @param blockSizeInKB This property specifies the VFlash cache block size for virtual
       * disk.
       */
       
      public void setBlockSizeInKB(Long blockSizeInKB) {
         this.blockSizeInKB = blockSizeInKB;
      }

      @Override
      public String toString() {
         // Capacity hint only; the text grows past it when needed.
         java.lang.StringBuilder objString = new java.lang.StringBuilder(200);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDiskImpl.VFlashCacheConfigInfoImpl");
         objString.append(":\n");
         objString.append("vFlashModule = ");
         objString.append(vFlashModule);
         objString.append(",\n"); 
         objString.append("reservationInMB = ");
         objString.append(reservationInMB);
         objString.append(",\n"); 
         objString.append("cacheConsistencyType = ");
         objString.append(cacheConsistencyType);
         objString.append(",\n"); 
         objString.append("cacheMode = ");
         objString.append(cacheMode);
         objString.append(",\n"); 
         objString.append("blockSizeInKB = ");
         objString.append(blockSizeInKB);
         // Appended after the five cache fields; the content comes from DynamicDataImpl.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Primitive long, so an object from the no-argument constructor reports 0 here, not null. A
    * zero cannot be told apart from a size that was never set. Nothing here checks that the value
    * is positive or a multiple of 512.
    */
   public long getCapacityInKB() {
      return this.capacityInKB;
   }

   /**
    * Stores the value as given. No block-size or sign check is made.
    */
   public void setCapacityInKB(long capacityInKB) {
      this.capacityInKB = capacityInKB;
   }

   /**
    * Null unless a byte size was supplied. The value is stored without comparing it to
    * capacityInKB.
    */
   public Long getCapacityInBytes() {
      return this.capacityInBytes;
   }

   /**
    * Accepts null and any long, including values that are not a multiple of 512.
    */
   public void setCapacityInBytes(Long capacityInBytes) {
      this.capacityInBytes = capacityInBytes;
   }

   /**
    * Returns the shared reference; changing it changes this disk's shares.
    */
   public SharesInfo getShares() {
      return this.shares;
   }

   /**
    * Stores the reference without a copy or null check.
    */
   public void setShares(SharesInfo shares) {
      this.shares = shares;
   }

   public com.vmware.vim.binding.vim.StorageResourceManager.IOAllocationInfo getStorageIOAllocation() {
      return this.storageIOAllocation;
   }

   /**
    * Stores the allocation object as given. Null clears it.
    */
   public void setStorageIOAllocation(com.vmware.vim.binding.vim.StorageResourceManager.IOAllocationInfo storageIOAllocation) {
      this.storageIOAllocation = storageIOAllocation;
   }

   public String getDiskObjectId() {
      return this.diskObjectId;
   }

   /**
    * Stored as given; null means no object id.
    */
   public void setDiskObjectId(String diskObjectId) {
      this.diskObjectId = diskObjectId;
   }

   /**
    * By the java.beans naming rule, a name whose first two letters are both capitals keeps its
    * case. Bean introspection therefore calls this property VFlashCacheConfigInfo, while the field
    * is vFlashCacheConfigInfo. Anything that maps by field name and by property name sees two
    * spellings.
    */
   public com.vmware.vim.binding.vim.vm.device.VirtualDisk.VFlashCacheConfigInfo getVFlashCacheConfigInfo() {
      return this.vFlashCacheConfigInfo;
   }

   /**
    * Stores the reference; the cache settings object stays shared with the caller.
    */
   public void setVFlashCacheConfigInfo(com.vmware.vim.binding.vim.vm.device.VirtualDisk.VFlashCacheConfigInfo vFlashCacheConfigInfo) {
      this.vFlashCacheConfigInfo = vFlashCacheConfigInfo;
   }

   public String toString() {
      java.lang.StringBuilder objString = new java.lang.StringBuilder(240);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualDiskImpl");
      objString.append(":\n");
      objString.append("capacityInKB = ");
      // Primitive, so this prints 0 for a capacity that was never set, never null.
      objString.append(this.capacityInKB);
      objString.append(",\n"); 
      objString.append("capacityInBytes = ");
      // A Long, so an unset value prints as null.
      objString.append(this.capacityInBytes);
      objString.append(",\n"); 
      objString.append("shares = ");
      // Nested objects are printed as class name plus hex hash, not expanded. To see the share
      // values, print the SharesInfo itself.
      if (this.shares == null) {
         objString.append("null");
      } 
      else {
         objString.append(this.shares.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.shares.hashCode()));
      }
      objString.append(",\n"); 
      objString.append("storageIOAllocation = ");
      // Same identity-only form as shares. The allocation settings themselves never appear in this
      // text.
      if (this.storageIOAllocation == null) {
         objString.append("null");
      } 
      else {
         objString.append(this.storageIOAllocation.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.storageIOAllocation.hashCode()));
      }
      objString.append(",\n"); 
      objString.append("diskObjectId = ");
      // A plain String, printed directly; null prints as null.
      objString.append(this.diskObjectId);
      objString.append(",\n"); 
      objString.append("vFlashCacheConfigInfo = ");
      // Printed by identity only. The cache module, reservation and mode stay out of this disk's
      // text, even though VFlashCacheConfigInfoImpl has its own toString().
      if (this.vFlashCacheConfigInfo == null) {
         objString.append("null");
      } 
      else {
         objString.append(this.vFlashCacheConfigInfo.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.vFlashCacheConfigInfo.hashCode()));
      }
      objString.append("\ninherited from ");
      // The device fields from VirtualDeviceImpl follow after this disk's own.
      objString.append(super.toString());
      return objString.toString();
   }
}
