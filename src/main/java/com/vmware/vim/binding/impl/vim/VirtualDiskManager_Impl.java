package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.VirtualDiskManager;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>VirtualDiskManager_Impl</code> class holds implementations of the
 * data objects declared by <code>VirtualDiskManager</code>.
 */
public class VirtualDiskManager_Impl {

   /**
    * The <code>DiskUnitImpl</code> class provides implementation of the
    * following data objects:
    * <ul>
    * <li><code>DiskUnit</code></li>
    * </ul>
    */
   public static class DiskUnitImpl extends VirtualDiskManager.DiskUnit {
      /**
       * Changing this value breaks deserialization of instances that were serialized with the old
       * value; the same holds for every serialVersionUID below.
       */
      private static final long serialVersionUID = 1L;

      private String name;
      private ManagedObjectReference datacenter;

      /**
       * The no-argument constructor leaves both fields null; toString prints null for each of
       * them.
       */
      public DiskUnitImpl() {
         super();
      }

      public DiskUnitImpl(String name, ManagedObjectReference datacenter) {
         super();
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

      /**
       * Each field goes on its own three-space-indented line, and every line but the last ends in
       * a comma. Only datacenter has no trailing comma, so a field added after it must put a comma
       * after datacenter.
       */
      public String toString() {
         StringBuilder buf = new StringBuilder(160);
         String nl = "\n";
         buf.append("(vim.DiskUnit) {" + nl);
         buf.append("   ").append("dynamicType = ").append(getDynamicType())
               .append(",").append(nl);
         buf.append("   ").append("dynamicProperty = ");
         // A null array prints as null. An empty array prints the opening bracket line and then a
         // closing bracket line with nothing between them.
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [" + nl);
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               buf.append("      ").append(
                     StringUtil.indent("" + getDynamicProperty()[i], true));
               // The comma goes between elements only: with two properties, the first line ends in
               // a comma and the second does not.
               if (i < getDynamicProperty().length - 1)
                  buf.append(",");
               buf.append(nl);
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append(nl);
         buf.append("   ").append("name = ").append(getName()).append(",")
               .append(nl);
         buf.append("   ").append("datacenter = ");
         if (getDatacenter() == null) {
            buf.append("null");
         } else {
            // Single nested values are indented with false, while array elements are indented with
            // true. Keep this the same as the other toString methods so nested output lines up.
            buf.append(StringUtil.indent("" + getDatacenter(), false));
         }
         buf.append(nl);
         buf.append("}");
         return buf.toString();
      }
   }

   /**
    * The <code>ReparentSpecImpl</code> class provides implementation of the
    * following data objects:
    * <ul>
    * <li><code>ReparentSpec</code></li>
    * </ul>
    */
   public static class ReparentSpecImpl extends VirtualDiskManager.ReparentSpec {
      private static final long serialVersionUID = 1L;

      private String childFilename;
      private ManagedObjectReference childDatacenter;
      private String parentFilename;
      private ManagedObjectReference parentDatacenter;
      /**
       * A primitive here means the field cannot be unset. The no-argument constructor leaves it
       * false, and toString always prints true or false.
       */
      private boolean markParentShared;

      public ReparentSpecImpl() {
         super();
      }

      public ReparentSpecImpl(String childFilename,
            ManagedObjectReference childDatacenter, String parentFilename,
            ManagedObjectReference parentDatacenter, boolean markParentShared) {
         super();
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

      /**
       * The child and parent each pair a file name with their own datacenter reference. Either
       * reference may be null, and then prints as null.
       */
      public String toString() {
         // The capacity only sizes the first buffer; longer output grows the builder and is not
         // cut off.
         StringBuilder buf = new StringBuilder(280);
         String nl = "\n";
         buf.append("(vim.ReparentSpec) {" + nl);
         buf.append("   ").append("dynamicType = ").append(getDynamicType())
               .append(",").append(nl);
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [" + nl);
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               buf.append("      ").append(
                     StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1)
                  buf.append(",");
               buf.append(nl);
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append(nl);
         buf.append("   ").append("childFilename = ").append(getChildFilename())
               .append(",").append(nl);
         buf.append("   ").append("childDatacenter = ");
         if (getChildDatacenter() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent("" + getChildDatacenter(), false));
         }
         buf.append(",").append(nl);
         buf.append("   ").append("parentFilename = ").append(
               getParentFilename()).append(",").append(nl);
         buf.append("   ").append("parentDatacenter = ");
         if (getParentDatacenter() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent("" + getParentDatacenter(), false));
         }
         buf.append(",").append(nl);
         // As the last field, markParentShared has no trailing comma.
         buf.append("   ").append("markParentShared = ").append(
               isMarkParentShared()).append(nl);
         buf.append("}");
         return buf.toString();
      }
   }

   /**
    * The <code>DeviceBackedVirtualDiskSpecImpl</code> class provides
    * implementation of the following data objects:
    * <ul>
    * <li><code>DeviceBackedVirtualDiskSpec</code></li>
    * </ul>
    */
   public static class DeviceBackedVirtualDiskSpecImpl extends
         VirtualDiskManager.DeviceBackedVirtualDiskSpec {
      private static final long serialVersionUID = 1L;

      private String device;

      public DeviceBackedVirtualDiskSpecImpl() {
         super();
      }

      public DeviceBackedVirtualDiskSpecImpl(String diskType,
            String adapterType, String device) {
         // The shared fields are set by the superclass constructor, so their order must match
         // VirtualDiskSpecImpl(diskType, adapterType).
         super(diskType, adapterType);
         this.device = device;
      }

      public String getDevice() {
         return this.device;
      }

      public void setDevice(String device) {
         this.device = device;
      }

      /**
       * This method does not call super.toString(). The inherited fields are listed again by hand,
       * so a field added to VirtualDiskSpecImpl must also be added here.
       */
      public String toString() {
         StringBuilder buf = new StringBuilder(200);
         String nl = "\n";
         buf.append("(vim.DeviceBackedVirtualDiskSpec) {" + nl);
         buf.append("   ").append("dynamicType = ").append(getDynamicType())
               .append(",").append(nl);
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [" + nl);
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               buf.append("      ").append(
                     StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1)
                  buf.append(",");
               buf.append(nl);
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append(nl);
         buf.append("   ").append("diskType = ").append(getDiskType()).append(
               ",").append(nl);
         buf.append("   ").append("adapterType = ").append(getAdapterType())
               .append(",").append(nl);
         buf.append("   ").append("device = ").append(getDevice()).append(nl);
         buf.append("}");
         return buf.toString();
      }
   }

   /**
    * The <code>SeSparseVirtualDiskSpecImpl</code> class provides
    * implementation of the following data objects:
    * <ul>
    * <li><code>SeSparseVirtualDiskSpec</code></li>
    * </ul>
    */
   public static class SeSparseVirtualDiskSpecImpl extends
         VirtualDiskManager.SeSparseVirtualDiskSpec {
      private static final long serialVersionUID = 1L;

      /**
       * Integer rather than int, so null can mean no grain size was given; toString then prints
       * grainSizeKb = null.
       */
      private Integer grainSizeKb;

      public SeSparseVirtualDiskSpecImpl() {
         super();
      }

      public SeSparseVirtualDiskSpecImpl(String diskType, String adapterType,
            long capacityKb, ProfileSpec[] profile, Integer grainSizeKb) {
         // capacityKb and profile are stored by FileBackedVirtualDiskSpecImpl, and diskType and
         // adapterType by its superclass.
         super(diskType, adapterType, capacityKb, profile);
         this.grainSizeKb = grainSizeKb;
      }

      public Integer getGrainSizeKb() {
         return this.grainSizeKb;
      }

      public void setGrainSizeKb(Integer grainSizeKb) {
         this.grainSizeKb = grainSizeKb;
      }

      /**
       * The field order follows the inheritance chain, base fields first. profile keeps a trailing
       * comma here because grainSizeKb comes after it, unlike in FileBackedVirtualDiskSpecImpl.
       */
      public String toString() {
         StringBuilder buf = new StringBuilder(280);
         String nl = "\n";
         buf.append("(vim.SeSparseVirtualDiskSpec) {" + nl);
         buf.append("   ").append("dynamicType = ").append(getDynamicType())
               .append(",").append(nl);
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [" + nl);
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               buf.append("      ").append(
                     StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1)
                  buf.append(",");
               buf.append(nl);
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append(nl);
         buf.append("   ").append("diskType = ").append(getDiskType()).append(
               ",").append(nl);
         buf.append("   ").append("adapterType = ").append(getAdapterType())
               .append(",").append(nl);
         buf.append("   ").append("capacityKb = ").append(getCapacityKb())
               .append(",").append(nl);
         buf.append("   ").append("profile = ");
         if (getProfile() == null) {
            buf.append("null");
         } else {
            buf.append("(vim.vm.ProfileSpec) [" + nl);
            for (int i = 0; i < getProfile().length; ++i) {
               buf.append("      ").append(
                     StringUtil.indent("" + getProfile()[i], true));
               if (i < getProfile().length - 1)
                  buf.append(",");
               buf.append(nl);
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append(nl);
         buf.append("   ").append("grainSizeKb = ").append(getGrainSizeKb())
               .append(nl);
         buf.append("}");
         return buf.toString();
      }
   }

   /**
    * The <code>FileBackedVirtualDiskSpecImpl</code> class provides
    * implementation of the following data objects:
    * <ul>
    * <li><code>FileBackedVirtualDiskSpec</code></li>
    * </ul>
    */
   public static class FileBackedVirtualDiskSpecImpl extends
         VirtualDiskManager.FileBackedVirtualDiskSpec {
      private static final long serialVersionUID = 1L;

      /**
       * A primitive long, so it cannot be unset: the no-argument constructor leaves it 0, and
       * toString prints 0.
       */
      private long capacityKb;
      private ProfileSpec[] profile;

      public FileBackedVirtualDiskSpecImpl() {
         super();
      }

      public FileBackedVirtualDiskSpecImpl(String diskType,
            String adapterType, long capacityKb, ProfileSpec[] profile) {
         super(diskType, adapterType);
         this.capacityKb = capacityKb;
         // The array is stored as given, not copied. Later changes the caller makes to its
         // elements show through getProfile.
         this.profile = profile;
      }

      public long getCapacityKb() {
         return this.capacityKb;
      }

      public void setCapacityKb(long capacityKb) {
         this.capacityKb = capacityKb;
      }

      public ProfileSpec[] getProfile() {
         return this.profile;
      }

      public void setProfile(ProfileSpec[] profile) {
         // The array reference is kept as passed, and null is stored as is.
         this.profile = profile;
      }

      /**
       * Subclasses repeat this field list in their own toString, so a change here must be made
       * there as well.
       */
      public String toString() {
         StringBuilder buf = new StringBuilder(240);
         String nl = "\n";
         buf.append("(vim.FileBackedVirtualDiskSpec) {" + nl);
         buf.append("   ").append("dynamicType = ").append(getDynamicType())
               .append(",").append(nl);
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [" + nl);
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               buf.append("      ").append(
                     StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1)
                  buf.append(",");
               buf.append(nl);
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append(nl);
         buf.append("   ").append("diskType = ").append(getDiskType()).append(
               ",").append(nl);
         buf.append("   ").append("adapterType = ").append(getAdapterType())
               .append(",").append(nl);
         buf.append("   ").append("capacityKb = ").append(getCapacityKb())
               .append(",").append(nl);
         buf.append("   ").append("profile = ");
         if (getProfile() == null) {
            buf.append("null");
         } else {
            buf.append("(vim.vm.ProfileSpec) [" + nl);
            for (int i = 0; i < getProfile().length; ++i) {
               buf.append("      ").append(
                     StringUtil.indent("" + getProfile()[i], true));
               if (i < getProfile().length - 1)
                  buf.append(",");
               buf.append(nl);
            }
            buf.append("   ").append("]");
         }
         // profile is the last field here, so no comma goes before the newline.
         // SeSparseVirtualDiskSpecImpl adds one because it prints another field after it.
         buf.append(nl);
         buf.append("}");
         return buf.toString();
      }
   }

   /**
    * The <code>VirtualDiskInfoImpl</code> class provides implementation of
    * the following data objects:
    * <ul>
    * <li><code>VirtualDiskInfo</code></li>
    * </ul>
    */
   public static class VirtualDiskInfoImpl extends VirtualDiskManager.VirtualDiskInfo {
      private static final long serialVersionUID = 1L;

      /**
       * The nested DiskUnit is printed through its own toString, indented as a single value.
       */
      private VirtualDiskManager.DiskUnit unit;
      /**
       * This diskType is separate from the one in VirtualDiskSpecImpl, since this class does not
       * extend it.
       */
      private String diskType;
      private String parent;

      public VirtualDiskInfoImpl() {
         super();
      }

      public VirtualDiskInfoImpl(VirtualDiskManager.DiskUnit unit,
            String diskType, String parent) {
         super();
         this.unit = unit;
         this.diskType = diskType;
         this.parent = parent;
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

      public String getParent() {
         return this.parent;
      }

      public void setParent(String parent) {
         this.parent = parent;
      }

      public String toString() {
         StringBuilder buf = new StringBuilder(200);
         String nl = "\n";
         buf.append("(vim.VirtualDiskInfo) {" + nl);
         buf.append("   ").append("dynamicType = ").append(getDynamicType())
               .append(",").append(nl);
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [" + nl);
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               buf.append("      ").append(
                     StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1)
                  buf.append(",");
               buf.append(nl);
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append(nl);
         buf.append("   ").append("unit = ");
         if (getUnit() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent("" + getUnit(), false));
         }
         buf.append(",").append(nl);
         buf.append("   ").append("diskType = ").append(getDiskType()).append(
               ",").append(nl);
         buf.append("   ").append("parent = ").append(getParent()).append(nl);
         buf.append("}");
         return buf.toString();
      }
   }

   /**
    * The <code>VirtualDiskSpecImpl</code> class provides implementation of
    * the following data objects:
    * <ul>
    * <li><code>VirtualDiskSpec</code></li>
    * </ul>
    */
   public static class VirtualDiskSpecImpl extends VirtualDiskManager.VirtualDiskSpec {
      private static final long serialVersionUID = 1L;

      private String diskType;
      private String adapterType;

      public VirtualDiskSpecImpl() {
         super();
      }

      public VirtualDiskSpecImpl(String diskType, String adapterType) {
         super();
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

      /**
       * Subclasses print diskType and adapterType themselves rather than calling this method, so
       * the field names and order here should stay in step with theirs.
       */
      public String toString() {
         StringBuilder buf = new StringBuilder(160);
         String nl = "\n";
         buf.append("(vim.VirtualDiskSpec) {" + nl);
         buf.append("   ").append("dynamicType = ").append(getDynamicType())
               .append(",").append(nl);
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [" + nl);
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               buf.append("      ").append(
                     StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1)
                  buf.append(",");
               buf.append(nl);
            }
            buf.append("   ").append("]");
         }
         buf.append(",").append(nl);
         buf.append("   ").append("diskType = ").append(getDiskType()).append(
               ",").append(nl);
         // adapterType is the last field here and has no trailing comma. Subclasses add a comma
         // after it because more fields follow.
         buf.append("   ").append("adapterType = ").append(getAdapterType())
               .append(nl);
         buf.append("}");
         return buf.toString();
      }
   }

}
