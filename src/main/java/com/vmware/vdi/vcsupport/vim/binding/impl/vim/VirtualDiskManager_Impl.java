package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.VirtualDiskManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Implementation classes for the {@link VirtualDiskManager}
 * class and its nested types.
 */
public class VirtualDiskManager_Impl {

   /**
    * See {@link VirtualDiskManager}
    */
   public static class VirtualDiskInfoImpl extends VirtualDiskManager.VirtualDiskInfo {
      /**
       * Fixed serialization version. A stream written with a different value is rejected on read,
       * so change it only when old serialized forms are meant to stop loading.
       */
      private static final long serialVersionUID = 1L;
      private VirtualDiskManager.DiskUnit unit;
      private String diskType;

      /** No-arg constructor */
      public VirtualDiskInfoImpl() {}

      /** Convenience constructor */
      public VirtualDiskInfoImpl(VirtualDiskManager.DiskUnit unit, String diskType) {
         // Both values are stored as given, with no null check. Null fields print as "null" in
         // toString.
         this.unit = unit;
         this.diskType = diskType;
      }

      public VirtualDiskManager.DiskUnit getUnit() {
         return this.unit;
      }

      public void setUnit(VirtualDiskManager.DiskUnit unit) {
         this.unit = unit;
      }

      public String getDiskType() {
         return this.diskType;
      }

      public void setDiskType(String diskType) {
         this.diskType = diskType;
      }

      @Override
      public String toString() {
         // The initial capacity is only a sizing hint. The builder grows as needed, so this value
         // never changes the resulting text.
         StringBuilder sb = new StringBuilder(80);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.VirtualDiskManager_Impl.VirtualDiskInfoImpl");
         sb.append(":\n");
         sb.append("unit = ");
         if (this.unit == null)
            sb.append("null");
         else {
            // A referenced object is shown only as its class name, '@' and its hashCode in hex.
            // The unit's own toString is never called, so its fields do not nest into this output.
            sb.append(this.unit.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.unit.hashCode()));
         }
         sb.append(",\n");
         sb.append("diskType = ");
         // A null diskType is written as the text "null" by StringBuilder.append(String).
         sb.append(this.diskType);
         sb.append("\n");
         sb.append("inherited from ");
         // The superclass text comes last, so output reads from this class's fields down to
         // DynamicDataImpl's.
         sb.append(super.toString());
         return sb.toString();
      }
   }

   /**
    * See {@link VirtualDiskManager}
    */
   public static class DiskUnitImpl extends VirtualDiskManager.DiskUnit {
      private static final long serialVersionUID = 1L;
      private String name;
      private ManagedObjectReference datacenter;

      /** No-arg constructor */
      public DiskUnitImpl() {}

      /** Convenience constructor */
      public DiskUnitImpl(String name, ManagedObjectReference datacenter) {
         this.name = name;
         this.datacenter = datacenter;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public ManagedObjectReference getDatacenter() {
         return this.datacenter;
      }

      public void setDatacenter(ManagedObjectReference datacenter) {
         this.datacenter = datacenter;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(80);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.VirtualDiskManager_Impl.DiskUnitImpl");
         sb.append(":\n");
         sb.append("name = ");
         sb.append(this.name);
         sb.append(",\n");
         sb.append("datacenter = ");
         if (this.datacenter == null)
            sb.append("null");
         else {
            // Shown as class@hex hashCode, not through the reference's own toString.
            sb.append(this.datacenter.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.datacenter.hashCode()));
         }
         sb.append("\n");
         sb.append("inherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   }

   /**
    * See {@link VirtualDiskManager}
    */
   public static class VirtualDiskSpecImpl extends VirtualDiskManager.VirtualDiskSpec {
      private static final long serialVersionUID = 1L;
      private String diskType;
      private String adapterType;

      /** No-arg constructor */
      public VirtualDiskSpecImpl() {}

      /** Convenience constructor */
      public VirtualDiskSpecImpl(String diskType, String adapterType) {
         this.diskType = diskType;
         this.adapterType = adapterType;
      }

      public String getDiskType() {
         return this.diskType;
      }

      public void setDiskType(String diskType) {
         this.diskType = diskType;
      }

      public String getAdapterType() {
         return this.adapterType;
      }

      public void setAdapterType(String adapterType) {
         this.adapterType = adapterType;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(80);
         // The name is written out rather than taken from getClass(). When a subclass calls
         // super.toString(), this block is still labelled VirtualDiskSpecImpl, and the nested
         // class shows with '.' where getName() would give '$'.
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.VirtualDiskManager_Impl.VirtualDiskSpecImpl");
         sb.append(":\n");
         sb.append("diskType = ");
         sb.append(this.diskType);
         sb.append(",\n");
         sb.append("adapterType = ");
         sb.append(this.adapterType);
         sb.append("\n");
         sb.append("inherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   }

   /**
    * See {@link VirtualDiskManager}
    */
   public static class FileBackedVirtualDiskSpecImpl extends VirtualDiskManager.FileBackedVirtualDiskSpec {
      private static final long serialVersionUID = 1L;
      /**
       * A primitive long, so it is 0 after the no-arg constructor. An unset capacity cannot be
       * told apart from 0.
       */
      private long capacityKb;

      /** No-arg constructor */
      public FileBackedVirtualDiskSpecImpl() {}

      /** Convenience constructor */
      public FileBackedVirtualDiskSpecImpl(String diskType,
            String adapterType, long capacityKb) {
         // diskType and adapterType are held by VirtualDiskSpecImpl. This constructor adds only
         // capacityKb.
         super(diskType, adapterType, capacityKb, null);
         this.capacityKb = capacityKb;
      }

      public long getCapacityKb() {
         return this.capacityKb;
      }

      public void setCapacityKb(long capacityKb) {
         this.capacityKb = capacityKb;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(40);
         // Output nests by level. First comes this header and capacityKb, then "inherited from "
         // with the VirtualDiskSpecImpl block (diskType, adapterType), then "inherited from " with
         // DynamicDataImpl's text. For example, capacityKb 1024 prints "capacityKb = 1024" before
         // the parent block.
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.VirtualDiskManager_Impl.FileBackedVirtualDiskSpecImpl");
         sb.append(":\n");
         sb.append("capacityKb = ");
         sb.append(this.capacityKb);
         sb.append("\n");
         sb.append("inherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   }

   /**
    * See {@link VirtualDiskManager}
    */
   public static class DeviceBackedVirtualDiskSpecImpl extends VirtualDiskManager.DeviceBackedVirtualDiskSpec {
      private static final long serialVersionUID = 1L;
      private String device;

      /** No-arg constructor */
      public DeviceBackedVirtualDiskSpecImpl() {}

      /** Convenience constructor */
      public DeviceBackedVirtualDiskSpecImpl(String diskType,
            String adapterType, String device) {
         // The super call must come first in Java, so the parent's diskType and adapterType are
         // set before device.
         super(diskType, adapterType, device);
         this.device = device;
      }

      public String getDevice() {
         return this.device;
      }

      public void setDevice(String device) {
         this.device = device;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(40);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.VirtualDiskManager_Impl.DeviceBackedVirtualDiskSpecImpl");
         sb.append(":\n");
         sb.append("device = ");
         sb.append(this.device);
         sb.append("\n");
         sb.append("inherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   }

   /**
    * See {@link VirtualDiskManager}
    */
   public static class ReparentSpecImpl extends VirtualDiskManager.ReparentSpec {
      private static final long serialVersionUID = 1L;
      private String childFilename;
      private ManagedObjectReference childDatacenter;
      private String parentFilename;
      private ManagedObjectReference parentDatacenter;
      /**
       * A primitive boolean: false unless set. Unlike the reference fields, it has no null or
       * unset state.
       */
      private boolean markParentShared;

      /** No-arg constructor */
      public ReparentSpecImpl() {}

      /** Convenience constructor */
      public ReparentSpecImpl(String childFilename,
            ManagedObjectReference childDatacenter, String parentFilename,
            ManagedObjectReference parentDatacenter, boolean markParentShared) {
         this.childFilename = childFilename;
         this.childDatacenter = childDatacenter;
         this.parentFilename = parentFilename;
         this.parentDatacenter = parentDatacenter;
         this.markParentShared = markParentShared;
      }

      public String getChildFilename() {
         return this.childFilename;
      }

      public void setChildFilename(String childFilename) {
         this.childFilename = childFilename;
      }

      public ManagedObjectReference getChildDatacenter() {
         return this.childDatacenter;
      }

      public void setChildDatacenter(ManagedObjectReference childDatacenter) {
         this.childDatacenter = childDatacenter;
      }

      public String getParentFilename() {
         return this.parentFilename;
      }

      public void setParentFilename(String parentFilename) {
         this.parentFilename = parentFilename;
      }

      public ManagedObjectReference getParentDatacenter() {
         return this.parentDatacenter;
      }

      public void setParentDatacenter(ManagedObjectReference parentDatacenter) {
         this.parentDatacenter = parentDatacenter;
      }

      public boolean isMarkParentShared() {
         return this.markParentShared;
      }

      public void setMarkParentShared(boolean markParentShared) {
         this.markParentShared = markParentShared;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(200);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.VirtualDiskManager_Impl.ReparentSpecImpl");
         sb.append(":\n");
         sb.append("childFilename = ");
         sb.append(this.childFilename);
         sb.append(",\n");
         sb.append("childDatacenter = ");
         // Both datacenter references print as class@hex hashCode. The filenames print as plain
         // text, with null shown as "null".
         if (this.childDatacenter == null)
            sb.append("null");
         else {
            sb.append(this.childDatacenter.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.childDatacenter.hashCode()));
         }
         sb.append(",\n");
         sb.append("parentFilename = ");
         sb.append(this.parentFilename);
         sb.append(",\n");
         sb.append("parentDatacenter = ");
         if (this.parentDatacenter == null)
            sb.append("null");
         else {
            sb.append(this.parentDatacenter.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.parentDatacenter.hashCode()));
         }
         sb.append(",\n");
         sb.append("markParentShared = ");
         sb.append(this.markParentShared);
         sb.append("\n");
         sb.append("inherited from ");
         sb.append(super.toString());
         return sb.toString();
      }
   }
}
