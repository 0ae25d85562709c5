package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DatastoreBrowser;

/**
 * Holder for the DatastoreBrowser data object implementations.
 */
public class DatastoreBrowser_Impl {
   /**
    * The FileInfo data object is the base class
    * for all file specific information.
    */
   public static class FileInfoImpl extends DatastoreBrowser.FileInfo {
      /**
       * Every class here pins this to 1. Java serialization compares it when reading a stream, so
       * a new value makes streams written earlier fail to load, while a field added under the same
       * value just reads back as its default.
       */
      private static final long serialVersionUID = 1L;
      private java.lang.String                       path;
      private java.lang.Long                         fileSize;
      private java.util.Calendar                     modification;
      private java.lang.String                       owner;

      /**
       * Leaves every field null, so each getter returns null until its setter or the other
       * constructor supplies a value.
       */
      public FileInfoImpl() {}

      /**
       * Stores each argument as given with no checks; null is kept as null for any of the four.
       */
      public FileInfoImpl(
         java.lang.String                       path         ,
         java.lang.Long                         fileSize     ,
         java.util.Calendar                     modification ,
         java.lang.String                       owner
      ) {
         this.path = path;
         this.fileSize = fileSize;
         // The Calendar is kept by reference, not copied, so changes the caller makes to it later
         // change this object's modification time as well.
         this.modification = modification;
         this.owner = owner;
      }

      public java.lang.String getPath() {
         return this.path;
      }

      public void setPath(java.lang.String path) {
         this.path = path;
      }

      public java.lang.Long getFileSize() {
         return this.fileSize;
      }

      public void setFileSize(java.lang.Long fileSize) {
         this.fileSize = fileSize;
      }

      public java.util.Calendar getModification() {
         return this.modification;
      }

      public void setModification(java.util.Calendar modification) {
         this.modification = modification;
      }

      public java.lang.String getOwner() {
         return this.owner;
      }

      public void setOwner(java.lang.String owner) {
         this.owner = owner;
      }

      /**
       * Lists this object's own fields first and the DynamicDataImpl text last, after "inherited
       * from". Each value goes through String.valueOf, so an unset field prints as "null".
       */
      public java.lang.String toString() {
         // The capacity is only a starting size; the builder grows as needed, so a long path costs
         // an internal copy, never an error.
         java.lang.StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreBrowser_Impl.FileInfoImpl");
         objString.append(":\n");
         objString.append("path = ");
         objString.append(this.path);
         objString.append(",\n");
         objString.append("fileSize = ");
         objString.append(this.fileSize);
         objString.append(",\n");
         objString.append("modification = ");
         // Calendar's toString lists its class and many internal fields rather than a formatted
         // date, so this entry is usually the longest in the output.
         objString.append(this.modification);
         objString.append(",\n");
         objString.append("owner = ");
         objString.append(this.owner);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      /**
       * The Details data object specifies
       * what FileInfo properties need to be retrieved.
       * Setting a property to true indicates that it
       * should be retrieved.
       */
      public static class DetailsImpl extends DatastoreBrowser.FileInfo.Details {
         private static final long serialVersionUID = 1L;
         /**
          * The three primitive flags start false, so a new DetailsImpl asks for none of them;
          * fileOwner is a Boolean and starts null, a state distinct from false.
          */
         private boolean                       fileType;
         private boolean                       fileSize;
         private boolean                       modification;
         private java.lang.Boolean             fileOwner;

         public DetailsImpl() {}

         /**
          * The three primitives must be given; fileOwner alone may be passed as null.
          */
         public DetailsImpl(
            boolean                       fileType     ,
            boolean                       fileSize     ,
            boolean                       modification ,
            java.lang.Boolean             fileOwner
         ) {
            this.fileType = fileType;
            this.fileSize = fileSize;
            this.modification = modification;
            this.fileOwner = fileOwner;
         }

         public boolean isFileType() {
            return this.fileType;
         }

         public void setFileType(boolean fileType) {
            this.fileType = fileType;
         }

         public boolean isFileSize() {
            return this.fileSize;
         }

         public void setFileSize(boolean fileSize) {
            this.fileSize = fileSize;
         }

         public boolean isModification() {
            return this.modification;
         }

         public void setModification(boolean modification) {
            this.modification = modification;
         }

         /**
          * Returns the same field as getFileOwner, and it may be null. Unboxing the result into a
          * boolean throws NullPointerException when the flag was never set.
          */
         public java.lang.Boolean isFileOwner() {
            return this.fileOwner;
         }

         public java.lang.Boolean getFileOwner() {
            return this.fileOwner;
         }

         public void setFileOwner(java.lang.Boolean fileOwner) {
            this.fileOwner = fileOwner;
         }

         public java.lang.String toString() {
            java.lang.StringBuilder objString = new StringBuilder(160);
            objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreBrowser_Impl.FileInfoImpl.DetailsImpl");
            objString.append(":\n");
            objString.append("fileType = ");
            objString.append(this.fileType);
            objString.append(",\n");
            objString.append("fileSize = ");
            objString.append(this.fileSize);
            objString.append(",\n");
            objString.append("modification = ");
            objString.append(this.modification);
            objString.append(",\n");
            objString.append("fileOwner = ");
            objString.append(this.fileOwner);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
         }
      }
   }

   /**
    * Query specifications.
    * The Query data object is the base class
    * for all file specific queries.
    */
   public static class QueryImpl extends DatastoreBrowser.Query {
      private static final long serialVersionUID = 1L;

      public QueryImpl() {}

      public java.lang.String toString() {
         // Starts with no capacity; the builder grows on the first append. This class has no
         // fields of its own to list.
         java.lang.StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreBrowser_Impl.QueryImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * A Query that carries a Filter and a Details object. Either may be null, and both are kept by
    * reference, so changes made through the caller's references show up here.
    */
   public static class VmConfigQueryImpl extends DatastoreBrowser.VmConfigQuery {
      private static final long serialVersionUID = 1L;
      private DatastoreBrowser.VmConfigQuery.Filter filter;
      private DatastoreBrowser.VmConfigQuery.Details details;

      public VmConfigQueryImpl() {}

      public VmConfigQueryImpl(
         DatastoreBrowser.VmConfigQuery.Filter filter       ,
         DatastoreBrowser.VmConfigQuery.Details details
      ) {
         this.filter = filter;
         this.details = details;
      }

      public DatastoreBrowser.VmConfigQuery.Filter getFilter() {
         return this.filter;
      }

      public void setFilter(DatastoreBrowser.VmConfigQuery.Filter filter) {
         this.filter = filter;
      }

      public DatastoreBrowser.VmConfigQuery.Details getDetails() {
         return this.details;
      }

      public void setDetails(DatastoreBrowser.VmConfigQuery.Details details) {
         this.details = details;
      }

      public java.lang.String toString() {
         java.lang.StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreBrowser_Impl.VmConfigQueryImpl");
         objString.append(":\n");
         objString.append("filter = ");
         // Nested objects print only as class name, "@" and hex hash code, the same form
         // Object.toString gives, so FilterImpl's own toString is never called here and none of
         // its fields appear. A filter whose hashCode is 255 shows as "...FilterImpl@ff"; a
         // negative hash prints unsigned, so -1 shows as "@ffffffff".
         if (this.filter == null) {
            objString.append("null");
         } else {
            objString.append(this.filter.getClass().getName());
            objString.append("@");
            objString.append(java.lang.Integer.toHexString(this.filter.hashCode()));
         }
         objString.append(",\n");
         objString.append("details = ");
         // Same class-name-and-hash form as the filter above, for the same reason: the Details
         // fields do not appear in this text.
         if (this.details == null) {
            objString.append("null");
         } else {
            objString.append(this.details.getClass().getName());
            objString.append("@");
            objString.append(java.lang.Integer.toHexString(this.details.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      /**
       * The Filter data object is used to determine
       * which results should be included in the query.
       */
      public static class FilterImpl extends DatastoreBrowser.VmConfigQuery.Filter {
         private static final long serialVersionUID = 1L;
         /**
          * Held by reference; the array is neither copied nor checked, so an empty array and null
          * are stored as passed.
          */
         private int[]                       matchConfigVersion;

         public FilterImpl() {}

         public FilterImpl(
            int[]                       matchConfigVersion
         ) {
            // The caller's array is stored directly, so writing to it afterwards changes what
            // getMatchConfigVersion returns.
            this.matchConfigVersion = matchConfigVersion;
         }

         public int[] getMatchConfigVersion() {
            return this.matchConfigVersion;
         }

         public void setMatchConfigVersion(int[] matchConfigVersion) {
            this.matchConfigVersion = matchConfigVersion;
         }

         public java.lang.String toString() {
            java.lang.StringBuilder objString = new StringBuilder(40);
            objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreBrowser_Impl.VmConfigQueryImpl.FilterImpl");
            objString.append(":\n");
            objString.append("matchConfigVersion = ");
            // StringBuilder.append(Object) on an int[] goes through String.valueOf, so this prints
            // "[I@" and a hex hash, not the version numbers; a null array prints as "null".
            objString.append(this.matchConfigVersion);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
         }
      }

      /**
       * The Details data object specifies what
       * VmConfigInfo properties need to be retrieved.
       * Setting a property to true indicates that it
       * should be retrieved.
       */
      public static class DetailsImpl extends DatastoreBrowser.VmConfigQuery.Details {
         private static final long serialVersionUID = 1L;
         /**
          * A primitive, so it starts false and can never be null.
          */
         private boolean                       configVersion;

         public DetailsImpl() {}

         public DetailsImpl(
            boolean                       configVersion
         ) {
            this.configVersion = configVersion;
         }

         public boolean isConfigVersion() {
            return this.configVersion;
         }

         public void setConfigVersion(boolean configVersion) {
            this.configVersion = configVersion;
         }

         public java.lang.String toString() {
            java.lang.StringBuilder objString = new StringBuilder(40);
            objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreBrowser_Impl.VmConfigQueryImpl.DetailsImpl");
            objString.append(":\n");
            objString.append("configVersion = ");
            objString.append(this.configVersion);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
         }
      }
   }

   /**
    * Adds no fields; only the type tells it apart from VmConfigQueryImpl, and it is accepted
    * anywhere either interface is expected.
    */
   public static class TemplateVmConfigQueryImpl extends DatastoreBrowser.TemplateVmConfigQuery {
      private static final long serialVersionUID = 1L;

      public TemplateVmConfigQueryImpl() {}

      public TemplateVmConfigQueryImpl(
         DatastoreBrowser.VmConfigQuery.Filter filter       ,
         DatastoreBrowser.VmConfigQuery.Details details
      ) {
         // Both arguments go straight to VmConfigQueryImpl, which holds them.
         super(
            filter,
            details
         );
      }

      public java.lang.String toString() {
         // The text nests: this class name, then after "inherited from" the VmConfigQueryImpl
         // text, which in turn ends with QueryImpl's and then DynamicDataImpl's, so at least three
         // "inherited from" markers appear.
         java.lang.StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreBrowser_Impl.TemplateVmConfigQueryImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * A Query carrying a disk Filter and Details, both nullable and kept by reference.
    */
   public static class VmDiskQueryImpl extends DatastoreBrowser.VmDiskQuery {
      private static final long serialVersionUID = 1L;
      private DatastoreBrowser.VmDiskQuery.Filter filter;
      private DatastoreBrowser.VmDiskQuery.Details details;

      public VmDiskQueryImpl() {}

      public VmDiskQueryImpl(
         DatastoreBrowser.VmDiskQuery.Filter filter       ,
         DatastoreBrowser.VmDiskQuery.Details details
      ) {
         this.filter = filter;
         this.details = details;
      }

      public DatastoreBrowser.VmDiskQuery.Filter getFilter() {
         return this.filter;
      }

      public void setFilter(DatastoreBrowser.VmDiskQuery.Filter filter) {
         this.filter = filter;
      }

      public DatastoreBrowser.VmDiskQuery.Details getDetails() {
         return this.details;
      }

      public void setDetails(DatastoreBrowser.VmDiskQuery.Details details) {
         this.details = details;
      }

      public java.lang.String toString() {
         java.lang.StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreBrowser_Impl.VmDiskQueryImpl");
         objString.append(":\n");
         objString.append("filter = ");
         // Filter and Details print as class name, "@" and hex hash, the same form as in
         // VmConfigQueryImpl, so their own toString methods are not called.
         if (this.filter == null) {
            objString.append("null");
         } else {
            objString.append(this.filter.getClass().getName());
            objString.append("@");
            objString.append(java.lang.Integer.toHexString(this.filter.hashCode()));
         }
         objString.append(",\n");
         objString.append("details = ");
         if (this.details == null) {
            objString.append("null");
         } else {
            objString.append(this.details.getClass().getName());
            objString.append("@");
            objString.append(java.lang.Integer.toHexString(this.details.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      /**
       * The Filter data object is used to determine
       * which results should be included in the query.
       */
      public static class FilterImpl extends DatastoreBrowser.VmDiskQuery.Filter {
         private static final long serialVersionUID = 1L;
         /**
          * Both TypeName arrays and the int[] are kept by reference and may be null or empty as
          * passed.
          */
         private com.vmware.vim.binding.evdatix.TypeName[] diskType;
         private int[]                       matchHardwareVersion;
         private com.vmware.vim.binding.evdatix.TypeName[] controllerType;
         /**
          * A Boolean, so null stays possible and is distinct from false.
          */
         private java.lang.Boolean           thin;

         public FilterImpl() {}

         public FilterImpl(
            com.vmware.vim.binding.evdatix.TypeName[] diskType             ,
            int[]                       matchHardwareVersion ,
            com.vmware.vim.binding.evdatix.TypeName[] controllerType       ,
            java.lang.Boolean           thin
         ) {
            this.diskType = diskType;
            this.matchHardwareVersion = matchHardwareVersion;
            this.controllerType = controllerType;
            this.thin = thin;
         }

         public com.vmware.vim.binding.evdatix.TypeName[] getDiskType() {
            return this.diskType;
         }

         public void setDiskType(com.vmware.vim.binding.evdatix.TypeName[] diskType) {
            this.diskType = diskType;
         }

         public int[] getMatchHardwareVersion() {
            return this.matchHardwareVersion;
         }

         public void setMatchHardwareVersion(int[] matchHardwareVersion) {
            this.matchHardwareVersion = matchHardwareVersion;
         }

         public com.vmware.vim.binding.evdatix.TypeName[] getControllerType() {
            return this.controllerType;
         }

         public void setControllerType(com.vmware.vim.binding.evdatix.TypeName[] controllerType) {
            this.controllerType = controllerType;
         }

         /**
          * Same field as getThin; null means the filter says nothing about thin disks, which
          * differs from false. Unboxing a null result throws NullPointerException.
          */
         public java.lang.Boolean isThin() {
            return this.thin;
         }

         public java.lang.Boolean getThin() {
            return this.thin;
         }

         public void setThin(java.lang.Boolean thin) {
            this.thin = thin;
         }

         public java.lang.String toString() {
            java.lang.StringBuilder objString = new StringBuilder(160);
            objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreBrowser_Impl.VmDiskQueryImpl.FilterImpl");
            objString.append(":\n");
            objString.append("diskType = ");
            // Both TypeName arrays and the int[] below print as array type plus hash, not as their
            // elements.
            objString.append(this.diskType);
            objString.append(",\n");
            objString.append("matchHardwareVersion = ");
            objString.append(this.matchHardwareVersion);
            objString.append(",\n");
            objString.append("controllerType = ");
            objString.append(this.controllerType);
            objString.append(",\n");
            objString.append("thin = ");
            objString.append(this.thin);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
         }
      }

      /**
       * The Details data object specifies what
       * VmDiskInfo properties need to be retrieved.
       * Setting a property to true indicates that it
       * should be retrieved.
       */
      public static class DetailsImpl extends DatastoreBrowser.VmDiskQuery.Details {
         private static final long serialVersionUID = 1L;
         /**
          * diskType, capacityKb and hardwareVersion are primitives and start false; the three
          * Boolean flags below start null.
          */
         private boolean                       diskType;
         private boolean                       capacityKb;
         private boolean                       hardwareVersion;
         private java.lang.Boolean             controllerType;
         private java.lang.Boolean             diskExtents;
         private java.lang.Boolean             thin;

         public DetailsImpl() {}

         /**
          * The first three flags must be given; the last three may be passed as null.
          */
         public DetailsImpl(
            boolean                       diskType        ,
            boolean                       capacityKb      ,
            boolean                       hardwareVersion ,
            java.lang.Boolean             controllerType  ,
            java.lang.Boolean             diskExtents     ,
            java.lang.Boolean             thin
         ) {
            this.diskType = diskType;
            this.capacityKb = capacityKb;
            this.hardwareVersion = hardwareVersion;
            this.controllerType = controllerType;
            this.diskExtents = diskExtents;
            this.thin = thin;
         }

         public boolean isDiskType() {
            return this.diskType;
         }

         public void setDiskType(boolean diskType) {
            this.diskType = diskType;
         }

         public boolean isCapacityKb() {
            return this.capacityKb;
         }

         public void setCapacityKb(boolean capacityKb) {
            this.capacityKb = capacityKb;
         }

         public boolean isHardwareVersion() {
            return this.hardwareVersion;
         }

         public void setHardwareVersion(boolean hardwareVersion) {
            this.hardwareVersion = hardwareVersion;
         }

         /**
          * The same field backs isControllerType and getControllerType; it may be null, so
          * assigning the result to a boolean can throw NullPointerException.
          */
         public java.lang.Boolean isControllerType() {
            return this.controllerType;
         }

         public java.lang.Boolean getControllerType() {
            return this.controllerType;
         }

         public void setControllerType(java.lang.Boolean controllerType) {
            this.controllerType = controllerType;
         }

         public java.lang.Boolean isDiskExtents() {
            return this.diskExtents;
         }

         public java.lang.Boolean getDiskExtents() {
            return this.diskExtents;
         }

         public void setDiskExtents(java.lang.Boolean diskExtents) {
            this.diskExtents = diskExtents;
         }

         public java.lang.Boolean isThin() {
            return this.thin;
         }

         public java.lang.Boolean getThin() {
            return this.thin;
         }

         public void setThin(java.lang.Boolean thin) {
            this.thin = thin;
         }

         public java.lang.String toString() {
            // The starting capacity is only a size hint; six fields may run past it, and the
            // builder then grows.
            java.lang.StringBuilder objString = new StringBuilder(240);
            objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreBrowser_Impl.VmDiskQueryImpl.DetailsImpl");
            objString.append(":\n");
            objString.append("diskType = ");
            objString.append(this.diskType);
            objString.append(",\n");
            objString.append("capacityKb = ");
            objString.append(this.capacityKb);
            objString.append(",\n");
            objString.append("hardwareVersion = ");
            objString.append(this.hardwareVersion);
            objString.append(",\n");
            objString.append("controllerType = ");
            objString.append(this.controllerType);
            objString.append(",\n");
            objString.append("diskExtents = ");
            objString.append(this.diskExtents);
            objString.append(",\n");
            objString.append("thin = ");
            objString.append(this.thin);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
         }
      }
   }

   /**
    * Carries no fields; the class alone marks the kind of query. The other empty Query subclasses
    * below follow the same rule.
    */
   public static class FolderQueryImpl extends DatastoreBrowser.FolderQuery {
      private static final long serialVersionUID = 1L;

      public FolderQueryImpl() {}

      public java.lang.String toString() {
         java.lang.StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreBrowser_Impl.FolderQueryImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public static class VmSnapshotQueryImpl extends DatastoreBrowser.VmSnapshotQuery {
      private static final long serialVersionUID = 1L;

      public VmSnapshotQueryImpl() {}

      public java.lang.String toString() {
         java.lang.StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreBrowser_Impl.VmSnapshotQueryImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public static class IsoImageQueryImpl extends DatastoreBrowser.IsoImageQuery {
      private static final long serialVersionUID = 1L;

      public IsoImageQueryImpl() {}

      public java.lang.String toString() {
         java.lang.StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreBrowser_Impl.IsoImageQueryImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public static class FloppyImageQueryImpl extends DatastoreBrowser.FloppyImageQuery {
      private static final long serialVersionUID = 1L;

      public FloppyImageQueryImpl() {}

      public java.lang.String toString() {
         java.lang.StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreBrowser_Impl.FloppyImageQueryImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public static class VmNvramQueryImpl extends DatastoreBrowser.VmNvramQuery {
      private static final long serialVersionUID = 1L;

      public VmNvramQueryImpl() {}

      public java.lang.String toString() {
         java.lang.StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreBrowser_Impl.VmNvramQueryImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public static class VmLogQueryImpl extends DatastoreBrowser.VmLogQuery {
      private static final long serialVersionUID = 1L;

      public VmLogQueryImpl() {}

      public java.lang.String toString() {
         java.lang.StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreBrowser_Impl.VmLogQueryImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Queryable item specific information.
    */
   public static class VmConfigInfoImpl extends DatastoreBrowser.VmConfigInfo {
      private static final long serialVersionUID = 1L;
      /**
       * An Integer, so it can be null when the version was not retrieved or not set.
       */
      private java.lang.Integer                      configVersion;

      public VmConfigInfoImpl() {}

      public VmConfigInfoImpl(
         java.lang.String                       path          ,
         java.lang.Long                         fileSize      ,
         java.util.Calendar                     modification  ,
         java.lang.String                       owner         ,
         java.lang.Integer                      configVersion
      ) {
         // Java requires the superclass constructor to run first, so path, size, time and owner
         // are set in FileInfoImpl before configVersion is assigned here.
         super(
            path,
            fileSize,
            modification,
            owner
         );
         this.configVersion = configVersion;
      }

      public java.lang.Integer getConfigVersion() {
         return this.configVersion;
      }

      public void setConfigVersion(java.lang.Integer configVersion) {
         this.configVersion = configVersion;
      }

      /**
       * Prints configVersion, then the FileInfoImpl fields after "inherited from".
       */
      public java.lang.String toString() {
         java.lang.StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreBrowser_Impl.VmConfigInfoImpl");
         objString.append(":\n");
         objString.append("configVersion = ");
         objString.append(this.configVersion);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Adds no fields; the type alone distinguishes it from VmConfigInfoImpl.
    */
   public static class TemplateVmConfigInfoImpl extends DatastoreBrowser.TemplateVmConfigInfo {
      private static final long serialVersionUID = 1L;

      public TemplateVmConfigInfoImpl() {}

      public TemplateVmConfigInfoImpl(
         java.lang.String                       path          ,
         java.lang.Long                         fileSize      ,
         java.util.Calendar                     modification  ,
         java.lang.String                       owner         ,
         java.lang.Integer                      configVersion
      ) {
         // All five values go to VmConfigInfoImpl; this class stores nothing itself.
         super(
            path,
            fileSize,
            modification,
            owner,
            configVersion
         );
      }

      /**
       * The output nests three levels from this file: this name, then VmConfigInfoImpl with
       * configVersion, then FileInfoImpl with path, size, time and owner, then DynamicDataImpl.
       */
      public java.lang.String toString() {
         java.lang.StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreBrowser_Impl.TemplateVmConfigInfoImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public static class VmDiskInfoImpl extends DatastoreBrowser.VmDiskInfo {
      private static final long serialVersionUID = 1L;
      /**
       * Every field here is an object type, so each may be null; none defaults to false or zero.
       */
      private com.vmware.vim.binding.evdatix.TypeName                  diskType;
      private java.lang.Long                         capacityKb;
      private java.lang.Integer                      hardwareVersion;
      private com.vmware.vim.binding.evdatix.TypeName                  controllerType;
      /**
       * Kept by reference; the caller's array is not copied.
       */
      private java.lang.String[]                     diskExtents;
      private java.lang.Boolean                      thin;

      public VmDiskInfoImpl() {}

      public VmDiskInfoImpl(
         java.lang.String                       path            ,
         java.lang.Long                         fileSize        ,
         java.util.Calendar                     modification    ,
         java.lang.String                       owner           ,
         com.vmware.vim.binding.evdatix.TypeName                  diskType        ,
         java.lang.Long                         capacityKb      ,
         java.lang.Integer                      hardwareVersion ,
         com.vmware.vim.binding.evdatix.TypeName                  controllerType  ,
         java.lang.String[]                     diskExtents     ,
         java.lang.Boolean                      thin
      ) {
         // The first four arguments go to FileInfoImpl; the remaining six are stored here after
         // that call returns.
         super(
            path,
            fileSize,
            modification,
            owner
         );
         this.diskType = diskType;
         this.capacityKb = capacityKb;
         this.hardwareVersion = hardwareVersion;
         this.controllerType = controllerType;
         // The array is stored as passed, so later writes to it through the caller's reference
         // show up in getDiskExtents.
         this.diskExtents = diskExtents;
         this.thin = thin;
      }

      public com.vmware.vim.binding.evdatix.TypeName getDiskType() {
         return this.diskType;
      }

      public void setDiskType(com.vmware.vim.binding.evdatix.TypeName diskType) {
         this.diskType = diskType;
      }

      public java.lang.Long getCapacityKb() {
         return this.capacityKb;
      }

      public void setCapacityKb(java.lang.Long capacityKb) {
         this.capacityKb = capacityKb;
      }

      public java.lang.Integer getHardwareVersion() {
         return this.hardwareVersion;
      }

      public void setHardwareVersion(java.lang.Integer hardwareVersion) {
         this.hardwareVersion = hardwareVersion;
      }

      public com.vmware.vim.binding.evdatix.TypeName getControllerType() {
         return this.controllerType;
      }

      public void setControllerType(com.vmware.vim.binding.evdatix.TypeName controllerType) {
         this.controllerType = controllerType;
      }

      public java.lang.String[] getDiskExtents() {
         return this.diskExtents;
      }

      public void setDiskExtents(java.lang.String[] diskExtents) {
         this.diskExtents = diskExtents;
      }

      /**
       * Same field as getThin; null means the value was never given, not false.
       */
      public java.lang.Boolean isThin() {
         return this.thin;
      }

      public java.lang.Boolean getThin() {
         return this.thin;
      }

      public void setThin(java.lang.Boolean thin) {
         this.thin = thin;
      }

      public java.lang.String toString() {
         java.lang.StringBuilder objString = new StringBuilder(240);
         objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreBrowser_Impl.VmDiskInfoImpl");
         objString.append(":\n");
         objString.append("diskType = ");
         objString.append(this.diskType);
         objString.append(",\n");
         objString.append("capacityKb = ");
         objString.append(this.capacityKb);
         objString.append(",\n");
         objString.append("hardwareVersion = ");
         objString.append(this.hardwareVersion);
         objString.append(",\n");
         objString.append("controllerType = ");
         objString.append(this.controllerType);
         objString.append(",\n");
         objString.append("diskExtents = ");
         // A String[] prints as "[Ljava.lang.String;@" and a hex hash, not the extent names.
         objString.append(this.diskExtents);
         objString.append(",\n");
         objString.append("thin = ");
         objString.append(this.thin);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Adds no fields to FileInfoImpl; the type alone marks the entry as a folder. The info classes
    * below follow the same pattern.
    */
   public static class FolderInfoImpl extends DatastoreBrowser.FolderInfo {
      private static final long serialVersionUID = 1L;

      public FolderInfoImpl() {}

      public FolderInfoImpl(
         java.lang.String                       path    ,
         java.lang.Long                         fileSize,
         java.util.Calendar                     modification,
         java.lang.String                       owner
      ) {
         // Passes all four values to FileInfoImpl unchanged.
         super(
            path,
            fileSize,
            modification,
            owner
         );
      }

      public java.lang.String toString() {
         java.lang.StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreBrowser_Impl.FolderInfoImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public static class VmSnapshotInfoImpl extends DatastoreBrowser.VmSnapshotInfo {
      private static final long serialVersionUID = 1L;

      public VmSnapshotInfoImpl() {}

      public VmSnapshotInfoImpl(
         java.lang.String                       path    ,
         java.lang.Long                         fileSize,
         java.util.Calendar                     modification,
         java.lang.String                       owner
      ) {
         super(
            path,
            fileSize,
            modification,
            owner
         );
      }

      public java.lang.String toString() {
         java.lang.StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreBrowser_Impl.VmSnapshotInfoImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public static class IsoImageInfoImpl extends DatastoreBrowser.IsoImageInfo {
      private static final long serialVersionUID = 1L;

      public IsoImageInfoImpl() {}

      public IsoImageInfoImpl(
         java.lang.String                       path    ,
         java.lang.Long                         fileSize,
         java.util.Calendar                     modification,
         java.lang.String                       owner
      ) {
         super(
            path,
            fileSize,
            modification,
            owner
         );
      }

      public java.lang.String toString() {
         java.lang.StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreBrowser_Impl.IsoImageInfoImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public static class FloppyImageInfoImpl extends DatastoreBrowser.FloppyImageInfo {
      private static final long serialVersionUID = 1L;

      public FloppyImageInfoImpl() {}

      public FloppyImageInfoImpl(
         java.lang.String                       path    ,
         java.lang.Long                         fileSize,
         java.util.Calendar                     modification,
         java.lang.String                       owner
      ) {
         super(
            path,
            fileSize,
            modification,
            owner
         );
      }

      public java.lang.String toString() {
         java.lang.StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreBrowser_Impl.FloppyImageInfoImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public static class VmNvramInfoImpl extends DatastoreBrowser.VmNvramInfo {
      private static final long serialVersionUID = 1L;

      public VmNvramInfoImpl() {}

      public VmNvramInfoImpl(
         java.lang.String                       path    ,
         java.lang.Long                         fileSize,
         java.util.Calendar                     modification,
         java.lang.String                       owner
      ) {
         super(
            path,
            fileSize,
            modification,
            owner
         );
      }

      public java.lang.String toString() {
         java.lang.StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreBrowser_Impl.VmNvramInfoImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public static class VmLogInfoImpl extends DatastoreBrowser.VmLogInfo {
      private static final long serialVersionUID = 1L;

      public VmLogInfoImpl() {}

      public VmLogInfoImpl(
         java.lang.String                       path    ,
         java.lang.Long                         fileSize,
         java.util.Calendar                     modification,
         java.lang.String                       owner
      ) {
         super(
            path,
            fileSize,
            modification,
            owner
         );
      }

      public java.lang.String toString() {
         java.lang.StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreBrowser_Impl.VmLogInfoImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Search parameters: the queries, the file details to return,
    * match patterns, case sensitivity and folder ordering.
    */
   public static class SearchSpecImpl extends DatastoreBrowser.SearchSpec {
      private static final long serialVersionUID = 1L;
      /**
       * The array may mix any Query subclasses; it is stored by reference and may be null or empty
       * as passed.
       */
      private DatastoreBrowser.Query[]               query;
      private DatastoreBrowser.FileInfo.Details      details;
      private java.lang.Boolean                      searchCaseInsensitive;
      /**
       * Held by reference; the patterns are neither copied nor checked here.
       */
      private java.lang.String[]                     matchPattern;
      private java.lang.Boolean                      sortFoldersFirst;

      public SearchSpecImpl() {}

      /**
       * Every argument is an object type and may be null; all five are stored without checks.
       */
      public SearchSpecImpl(
         DatastoreBrowser.Query[]               query                 ,
         DatastoreBrowser.FileInfo.Details      details               ,
         java.lang.Boolean                      searchCaseInsensitive ,
         java.lang.String[]                     matchPattern          ,
         java.lang.Boolean                      sortFoldersFirst
      ) {
         this.query = query;
         this.details = details;
         this.searchCaseInsensitive = searchCaseInsensitive;
         this.matchPattern = matchPattern;
         this.sortFoldersFirst = sortFoldersFirst;
      }

      public DatastoreBrowser.Query[] getQuery() {
         return this.query;
      }

      public void setQuery(DatastoreBrowser.Query[] query) {
         this.query = query;
      }

      public DatastoreBrowser.FileInfo.Details getDetails() {
         return this.details;
      }

      public void setDetails(DatastoreBrowser.FileInfo.Details details) {
         this.details = details;
      }

      /**
       * Same field as getSearchCaseInsensitive; it may be null, which is not the same as false,
       * and unboxing null throws NullPointerException.
       */
      public java.lang.Boolean isSearchCaseInsensitive() {
         return this.searchCaseInsensitive;
      }

      public java.lang.Boolean getSearchCaseInsensitive() {
         return this.searchCaseInsensitive;
      }

      public void setSearchCaseInsensitive(java.lang.Boolean searchCaseInsensitive) {
         this.searchCaseInsensitive = searchCaseInsensitive;
      }

      public java.lang.String[] getMatchPattern() {
         return this.matchPattern;
      }

      public void setMatchPattern(java.lang.String[] matchPattern) {
         this.matchPattern = matchPattern;
      }

      /**
       * Same field as getSortFoldersFirst; null here is a third state apart from true and false.
       */
      public java.lang.Boolean isSortFoldersFirst() {
         return this.sortFoldersFirst;
      }

      public java.lang.Boolean getSortFoldersFirst() {
         return this.sortFoldersFirst;
      }

      public void setSortFoldersFirst(java.lang.Boolean sortFoldersFirst) {
         this.sortFoldersFirst = sortFoldersFirst;
      }

      public java.lang.String toString() {
         // The starting capacity is only a hint; the builder grows past 200 when needed.
         java.lang.StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreBrowser_Impl.SearchSpecImpl");
         objString.append(":\n");
         objString.append("query = ");
         // The Query array prints as "[L" plus the element type name and a hash, so the individual
         // queries are not listed.
         objString.append(this.query);
         objString.append(",\n");
         objString.append("details = ");
         // Details print as class name and hex hash only, so the requested flags are not visible
         // in this text.
         if (this.details == null) {
            objString.append("null");
         } else {
            objString.append(this.details.getClass().getName());
            objString.append("@");
            objString.append(java.lang.Integer.toHexString(this.details.hashCode()));
         }
         objString.append(",\n");
         objString.append("searchCaseInsensitive = ");
         objString.append(this.searchCaseInsensitive);
         objString.append(",\n");
         objString.append("matchPattern = ");
         // The pattern array prints as array type and hash, not the patterns themselves.
         objString.append(this.matchPattern);
         objString.append(",\n");
         objString.append("sortFoldersFirst = ");
         objString.append(this.sortFoldersFirst);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The results from searching a datastore folder.
    */
   public static class SearchResultsImpl extends DatastoreBrowser.SearchResults {
      private static final long serialVersionUID = 1L;
      /**
       * Every field is an object type, so a new SearchResultsImpl holds null for all three.
       */
      private com.vmware.vim.binding.evdatix.ManagedObjectReference datastore;
      private java.lang.String                       folderPath;
      /**
       * Declared as the FileInfo interface, so elements may be any of the info classes above; the
       * array is kept by reference.
       */
      private DatastoreBrowser.FileInfo[]            file;

      public SearchResultsImpl() {}

      public SearchResultsImpl(
         com.vmware.vim.binding.evdatix.ManagedObjectReference datastore  ,
         java.lang.String                       folderPath ,
         DatastoreBrowser.FileInfo[]            file
      ) {
         this.datastore = datastore;
         this.folderPath = folderPath;
         // The caller's array is stored directly, so later writes to it change what getFile
         // returns.
         this.file = file;
      }

      public com.vmware.vim.binding.evdatix.ManagedObjectReference getDatastore() {
         return this.datastore;
      }

      public void setDatastore(com.vmware.vim.binding.evdatix.ManagedObjectReference datastore) {
         this.datastore = datastore;
      }

      public java.lang.String getFolderPath() {
         return this.folderPath;
      }

      public void setFolderPath(java.lang.String folderPath) {
         this.folderPath = folderPath;
      }

      public DatastoreBrowser.FileInfo[] getFile() {
         return this.file;
      }

      public void setFile(DatastoreBrowser.FileInfo[] file) {
         this.file = file;
      }

      public java.lang.String toString() {
         java.lang.StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.host.DatastoreBrowser_Impl.SearchResultsImpl");
         objString.append(":\n");
         objString.append("datastore = ");
         // The reference prints as class name and hex hash only, not through its own toString.
         if (this.datastore == null) {
            objString.append("null");
         } else {
            objString.append(this.datastore.getClass().getName());
            objString.append("@");
            objString.append(java.lang.Integer.toHexString(this.datastore.hashCode()));
         }
         objString.append(",\n");
         objString.append("folderPath = ");
         objString.append(this.folderPath);
         objString.append(",\n");
         objString.append("file = ");
         // The FileInfo array prints as array type and hash, so a long result list adds only one
         // short line here.
         objString.append(this.file);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
