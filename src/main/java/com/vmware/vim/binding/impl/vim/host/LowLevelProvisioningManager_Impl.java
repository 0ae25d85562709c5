package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.LowLevelProvisioningManager;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Groups the data-object implementations for LowLevelProvisioningManager as static nested classes.
 * None holds a reference to an outer instance, so each can be created and serialized on its own.
 */
public class LowLevelProvisioningManager_Impl {

   /**
    * Data object for vim.host.FileDeleteResult. Constructors and setters accept any value, null
    * included, and nothing is checked.
    */
   public static class FileDeleteResultImpl extends LowLevelProvisioningManager.FileDeleteResult {
      /**
       * Kept at 1L. Changing it makes previously serialized instances fail to deserialize with
       * InvalidClassException.
       */
      private static final long serialVersionUID = 1L;

      // Property definition
      private java.lang.String fileName;
      /**
       * Holds the exception object itself, which is only rendered through its own toString and
       * never thrown here.
       */
      private java.lang.Exception fault;

      // Constructors
      public FileDeleteResultImpl() {
      }

      /**
       * Arguments are stored as given. Passing null leaves a field in the same state as the no-arg
       * constructor does.
       */
      public FileDeleteResultImpl(java.lang.String fileName, java.lang.Exception fault) {
         this.fileName = fileName;
         this.fault = fault;
      }

      // Property accessors
      public java.lang.String getFileName() {
         return this.fileName;
      }

      public void setFileName(java.lang.String fileName) {
         this.fileName = fileName;
      }

      public java.lang.Exception getFault() {
         return this.fault;
      }

      public void setFault(java.lang.Exception fault) {
         this.fault = fault;
      }

      /**
       * Prints one "name = value" line per field, in declaration order, after the inherited
       * dynamicType and dynamicProperty. Every line but the last ends with ",\n". A field added at
       * the end must take over the bare "\n", and the line before it must gain a comma.
       */
      public java.lang.String toString() {
         // This is only an initial capacity. The builder grows past 160 chars when needed, so the
         // figure affects allocation, not output.
         final StringBuilder s = new StringBuilder(160);
         s.append("(vim.host.FileDeleteResult) {\n");
         s.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         s.append("   ").append("dynamicProperty = ");
         // A null array prints "null". An empty array prints the bracket header and the closing
         // "]" with nothing between, so the two cases can be told apart.
         if (getDynamicProperty() == null) {
            s.append("null");
         } else {
            s.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // The "" + element concatenation goes through String.valueOf, so a null entry
               // prints "null" instead of throwing.
               s.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // Commas go between entries only. With 3 entries, indices 0 and 1 get a trailing
               // comma and index 2 does not, so the closing "]" never follows a dangling comma.
               if (i < getDynamicProperty().length - 1) {
                  s.append(",");
               }
               s.append("\n");
            }
            s.append("   ").append("]");
         }
         s.append(",\n");
         s.append("   ").append("fileName = ").append(getFileName()).append(",\n");
         s.append("   ").append("fault = ");
         if (getFault() == null) {
            s.append("null");
         } else {
            // A single nested object passes false to StringUtil.indent, while array entries pass
            // true.
            s.append(StringUtil.indent("" + getFault(), false));
         }
         s.append("\n");
         s.append("}");
         return s.toString();
      }

   }

   /**
    * Data object for vim.host.FileDeleteSpec. Both strings may be null and then print as "null".
    */
   public static class FileDeleteSpecImpl extends LowLevelProvisioningManager.FileDeleteSpec {
      private static final long serialVersionUID = 1L;

      // Property definition
      private java.lang.String fileName;
      private java.lang.String fileType;

      // Constructors
      public FileDeleteSpecImpl() {
      }

      public FileDeleteSpecImpl(java.lang.String fileName, java.lang.String fileType) {
         this.fileName = fileName;
         this.fileType = fileType;
      }

      // Property accessors
      public java.lang.String getFileName() {
         return this.fileName;
      }

      public void setFileName(java.lang.String fileName) {
         this.fileName = fileName;
      }

      public java.lang.String getFileType() {
         return this.fileType;
      }

      public void setFileType(java.lang.String fileType) {
         this.fileType = fileType;
      }

      /**
       * Same layout as FileDeleteResultImpl.toString. fileType is the last field, so its line ends
       * with "\n" rather than ",\n".
       */
      public java.lang.String toString() {
         final StringBuilder s = new StringBuilder(160);
         s.append("(vim.host.FileDeleteSpec) {\n");
         s.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         s.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            s.append("null");
         } else {
            s.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               s.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  s.append(",");
               }
               s.append("\n");
            }
            s.append("   ").append("]");
         }
         s.append(",\n");
         s.append("   ").append("fileName = ").append(getFileName()).append(",\n");
         s.append("   ").append("fileType = ").append(getFileType()).append("\n");
         s.append("}");
         return s.toString();
      }

   }

   /**
    * Data object for vim.host.FileReserveResult, holding three independent strings. Nothing here
    * ties reservedName to baseName or parentDir.
    */
   public static class FileReserveResultImpl extends LowLevelProvisioningManager.FileReserveResult {
      private static final long serialVersionUID = 1L;

      // Property definition
      private java.lang.String baseName;
      private java.lang.String parentDir;
      private java.lang.String reservedName;

      // Constructors
      public FileReserveResultImpl() {
      }

      public FileReserveResultImpl(java.lang.String baseName, java.lang.String parentDir, java.lang.String reservedName) {
         this.baseName = baseName;
         this.parentDir = parentDir;
         this.reservedName = reservedName;
      }

      // Property accessors
      public java.lang.String getBaseName() {
         return this.baseName;
      }

      public void setBaseName(java.lang.String baseName) {
         this.baseName = baseName;
      }

      public java.lang.String getParentDir() {
         return this.parentDir;
      }

      public void setParentDir(java.lang.String parentDir) {
         this.parentDir = parentDir;
      }

      public java.lang.String getReservedName() {
         return this.reservedName;
      }

      public void setReservedName(java.lang.String reservedName) {
         this.reservedName = reservedName;
      }

      public java.lang.String toString() {
         // A larger starting capacity for the extra field, still only a sizing hint.
         final StringBuilder s = new StringBuilder(200);
         s.append("(vim.host.FileReserveResult) {\n");
         s.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         s.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            s.append("null");
         } else {
            s.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               s.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  s.append(",");
               }
               s.append("\n");
            }
            s.append("   ").append("]");
         }
         s.append(",\n");
         s.append("   ").append("baseName = ").append(getBaseName()).append(",\n");
         s.append("   ").append("parentDir = ").append(getParentDir()).append(",\n");
         s.append("   ").append("reservedName = ").append(getReservedName()).append("\n");
         s.append("}");
         return s.toString();
      }

   }

   /**
    * Data object for vim.host.FileReserveSpec. All four fields are optional at this level, and the
    * no-arg constructor leaves them null.
    */
   public static class FileReserveSpecImpl extends LowLevelProvisioningManager.FileReserveSpec {
      private static final long serialVersionUID = 1L;

      // Property definition
      private java.lang.String baseName;
      private java.lang.String parentDir;
      private java.lang.String fileType;
      private java.lang.String storageProfile;

      // Constructors
      public FileReserveSpecImpl() {
      }

      public FileReserveSpecImpl(java.lang.String baseName, java.lang.String parentDir, java.lang.String fileType, java.lang.String storageProfile) {
         this.baseName = baseName;
         this.parentDir = parentDir;
         this.fileType = fileType;
         this.storageProfile = storageProfile;
      }

      // Property accessors
      public java.lang.String getBaseName() {
         return this.baseName;
      }

      public void setBaseName(java.lang.String baseName) {
         this.baseName = baseName;
      }

      public java.lang.String getParentDir() {
         return this.parentDir;
      }

      public void setParentDir(java.lang.String parentDir) {
         this.parentDir = parentDir;
      }

      public java.lang.String getFileType() {
         return this.fileType;
      }

      public void setFileType(java.lang.String fileType) {
         this.fileType = fileType;
      }

      public java.lang.String getStorageProfile() {
         return this.storageProfile;
      }

      public void setStorageProfile(java.lang.String storageProfile) {
         this.storageProfile = storageProfile;
      }

      public java.lang.String toString() {
         final StringBuilder s = new StringBuilder(240);
         s.append("(vim.host.FileReserveSpec) {\n");
         s.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         s.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            s.append("null");
         } else {
            s.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               s.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  s.append(",");
               }
               s.append("\n");
            }
            s.append("   ").append("]");
         }
         s.append(",\n");
         s.append("   ").append("baseName = ").append(getBaseName()).append(",\n");
         s.append("   ").append("parentDir = ").append(getParentDir()).append(",\n");
         s.append("   ").append("fileType = ").append(getFileType()).append(",\n");
         s.append("   ").append("storageProfile = ").append(getStorageProfile()).append("\n");
         s.append("}");
         return s.toString();
      }

   }

   /**
    * Data object for vim.host.SnapshotLayoutSpec. id is a primitive int, so a default-constructed
    * instance has id 0, which cannot be told apart from an explicit 0.
    */
   public static class SnapshotLayoutSpecImpl extends LowLevelProvisioningManager.SnapshotLayoutSpec {
      private static final long serialVersionUID = 1L;

      // Property definition
      private int id;
      private java.lang.String srcFilename;
      private java.lang.String dstFilename;
      private LowLevelProvisioningManager.DiskLayoutSpec[] disk;

      // Constructors
      public SnapshotLayoutSpecImpl() {
      }

      /**
       * disk is stored by reference, not copied, so later writes to the caller's array show
       * through getDisk and toString.
       */
      public SnapshotLayoutSpecImpl(int id, java.lang.String srcFilename, java.lang.String dstFilename, LowLevelProvisioningManager.DiskLayoutSpec[] disk) {
         this.id = id;
         this.srcFilename = srcFilename;
         this.dstFilename = dstFilename;
         this.disk = disk;
      }

      // Property accessors
      public int getId() {
         return this.id;
      }

      public void setId(int id) {
         this.id = id;
      }

      public java.lang.String getSrcFilename() {
         return this.srcFilename;
      }

      public void setSrcFilename(java.lang.String srcFilename) {
         this.srcFilename = srcFilename;
      }

      public java.lang.String getDstFilename() {
         return this.dstFilename;
      }

      public void setDstFilename(java.lang.String dstFilename) {
         this.dstFilename = dstFilename;
      }

      /**
       * Returns the internal array itself, so changing its elements changes this object.
       */
      public LowLevelProvisioningManager.DiskLayoutSpec[] getDisk() {
         return this.disk;
      }

      public void setDisk(LowLevelProvisioningManager.DiskLayoutSpec[] disk) {
         this.disk = disk;
      }

      public java.lang.String toString() {
         final StringBuilder s = new StringBuilder(240);
         s.append("(vim.host.SnapshotLayoutSpec) {\n");
         s.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         s.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            s.append("null");
         } else {
            s.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               s.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  s.append(",");
               }
               s.append("\n");
            }
            s.append("   ").append("]");
         }
         s.append(",\n");
         s.append("   ").append("id = ").append(getId()).append(",\n");
         s.append("   ").append("srcFilename = ").append(getSrcFilename()).append(",\n");
         s.append("   ").append("dstFilename = ").append(getDstFilename()).append(",\n");
         s.append("   ").append("disk = ");
         // disk gets the same null-versus-empty handling as dynamicProperty: null prints "null",
         // and a zero-length array prints an empty bracketed list.
         if (getDisk() == null) {
            s.append("null");
         } else {
            s.append("(vim.host.DiskLayoutSpec) [\n");
            // Each DiskLayoutSpec prints through its own toString, prefixed with six spaces and
            // passed through StringUtil.indent, so its own dynamic properties nest beneath it.
            for (int i = 0; i < getDisk().length; i++) {
               s.append("      ").append(StringUtil.indent("" + getDisk()[i], true));
               if (i < getDisk().length - 1) {
                  s.append(",");
               }
               s.append("\n");
            }
            s.append("   ").append("]");
         }
         s.append("\n");
         s.append("}");
         return s.toString();
      }

   }

   /**
    * Data object for vim.host.DiskLayoutSpec. busNumber and unitNumber default to 0, and no range
    * is enforced on set.
    */
   public static class DiskLayoutSpecImpl extends LowLevelProvisioningManager.DiskLayoutSpec {
      private static final long serialVersionUID = 1L;

      // Property definition
      private TypeName controllerType;
      private int busNumber;
      private int unitNumber;
      private java.lang.String srcFilename;
      private java.lang.String dstFilename;

      // Constructors
      public DiskLayoutSpecImpl() {
      }

      public DiskLayoutSpecImpl(TypeName controllerType, int busNumber, int unitNumber, java.lang.String srcFilename, java.lang.String dstFilename) {
         this.controllerType = controllerType;
         this.busNumber = busNumber;
         this.unitNumber = unitNumber;
         this.srcFilename = srcFilename;
         this.dstFilename = dstFilename;
      }

      // Property accessors
      public TypeName getControllerType() {
         return this.controllerType;
      }

      public void setControllerType(TypeName controllerType) {
         this.controllerType = controllerType;
      }

      public int getBusNumber() {
         return this.busNumber;
      }

      public void setBusNumber(int busNumber) {
         this.busNumber = busNumber;
      }

      public int getUnitNumber() {
         return this.unitNumber;
      }

      public void setUnitNumber(int unitNumber) {
         this.unitNumber = unitNumber;
      }

      public java.lang.String getSrcFilename() {
         return this.srcFilename;
      }

      public void setSrcFilename(java.lang.String srcFilename) {
         this.srcFilename = srcFilename;
      }

      public java.lang.String getDstFilename() {
         return this.dstFilename;
      }

      public void setDstFilename(java.lang.String dstFilename) {
         this.dstFilename = dstFilename;
      }

      public java.lang.String toString() {
         final StringBuilder s = new StringBuilder(280);
         s.append("(vim.host.DiskLayoutSpec) {\n");
         s.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         s.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            s.append("null");
         } else {
            s.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               s.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  s.append(",");
               }
               s.append("\n");
            }
            s.append("   ").append("]");
         }
         s.append(",\n");
         // controllerType is appended as an Object, so null prints "null" without a separate
         // check.
         s.append("   ").append("controllerType = ").append(getControllerType()).append(",\n");
         s.append("   ").append("busNumber = ").append(getBusNumber()).append(",\n");
         s.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");
         s.append("   ").append("srcFilename = ").append(getSrcFilename()).append(",\n");
         s.append("   ").append("dstFilename = ").append(getDstFilename()).append("\n");
         s.append("}");
         return s.toString();
      }

   }

   /**
    * Data object for vim.host.VmMigrationStatus. The no-arg constructor leaves migrationId at 0
    * and both flags false, so a fresh instance reads as a non-source, unsuccessful migration with
    * id 0.
    */
   public static class VmMigrationStatusImpl extends LowLevelProvisioningManager.VmMigrationStatus {
      private static final long serialVersionUID = 1L;

      // Property definition
      private long migrationId;
      private java.lang.String type;
      private boolean source;
      private boolean consideredSuccessful;

      // Constructors
      public VmMigrationStatusImpl() {
      }

      public VmMigrationStatusImpl(long migrationId, java.lang.String type, boolean source, boolean consideredSuccessful) {
         this.migrationId = migrationId;
         this.type = type;
         this.source = source;
         this.consideredSuccessful = consideredSuccessful;
      }

      // Property accessors
      public long getMigrationId() {
         return this.migrationId;
      }

      public void setMigrationId(long migrationId) {
         this.migrationId = migrationId;
      }

      public java.lang.String getType() {
         return this.type;
      }

      public void setType(java.lang.String type) {
         this.type = type;
      }

      /**
       * Boolean properties use the "is" prefix, and toString reads them through these getters.
       */
      public boolean isSource() {
         return this.source;
      }

      public void setSource(boolean source) {
         this.source = source;
      }

      public boolean isConsideredSuccessful() {
         return this.consideredSuccessful;
      }

      public void setConsideredSuccessful(boolean consideredSuccessful) {
         this.consideredSuccessful = consideredSuccessful;
      }

      public java.lang.String toString() {
         final StringBuilder s = new StringBuilder(240);
         s.append("(vim.host.VmMigrationStatus) {\n");
         s.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         s.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            s.append("null");
         } else {
            s.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               s.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  s.append(",");
               }
               s.append("\n");
            }
            s.append("   ").append("]");
         }
         s.append(",\n");
         s.append("   ").append("migrationId = ").append(getMigrationId()).append(",\n");
         s.append("   ").append("type = ").append(getType()).append(",\n");
         s.append("   ").append("source = ").append(isSource()).append(",\n");
         s.append("   ").append("consideredSuccessful = ").append(isConsideredSuccessful()).append("\n");
         s.append("}");
         return s.toString();
      }

   }

   /**
    * Data object for vim.host.VmRecoveryInfo. version, biosUUID and instanceUUID are plain strings
    * whose format is not checked on set.
    */
   public static class VmRecoveryInfoImpl extends LowLevelProvisioningManager.VmRecoveryInfo {
      private static final long serialVersionUID = 1L;

      // Property definition
      private java.lang.String version;
      private java.lang.String biosUUID;
      private java.lang.String instanceUUID;
      private com.vmware.vim.binding.vim.vm.FaultToleranceConfigInfo ftInfo;

      // Constructors
      public VmRecoveryInfoImpl() {
      }

      public VmRecoveryInfoImpl(java.lang.String version, java.lang.String biosUUID, java.lang.String instanceUUID, com.vmware.vim.binding.vim.vm.FaultToleranceConfigInfo ftInfo) {
         this.version = version;
         this.biosUUID = biosUUID;
         this.instanceUUID = instanceUUID;
         this.ftInfo = ftInfo;
      }

      // Property accessors
      public java.lang.String getVersion() {
         return this.version;
      }

      public void setVersion(java.lang.String version) {
         this.version = version;
      }

      public java.lang.String getBiosUUID() {
         return this.biosUUID;
      }

      public void setBiosUUID(java.lang.String biosUUID) {
         this.biosUUID = biosUUID;
      }

      public java.lang.String getInstanceUUID() {
         return this.instanceUUID;
      }

      public void setInstanceUUID(java.lang.String instanceUUID) {
         this.instanceUUID = instanceUUID;
      }

      public com.vmware.vim.binding.vim.vm.FaultToleranceConfigInfo getFtInfo() {
         return this.ftInfo;
      }

      public void setFtInfo(com.vmware.vim.binding.vim.vm.FaultToleranceConfigInfo ftInfo) {
         this.ftInfo = ftInfo;
      }

      public java.lang.String toString() {
         final StringBuilder s = new StringBuilder(240);
         s.append("(vim.host.VmRecoveryInfo) {\n");
         s.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         s.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            s.append("null");
         } else {
            s.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               s.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  s.append(",");
               }
               s.append("\n");
            }
            s.append("   ").append("]");
         }
         s.append(",\n");
         s.append("   ").append("version = ").append(getVersion()).append(",\n");
         s.append("   ").append("biosUUID = ").append(getBiosUUID()).append(",\n");
         s.append("   ").append("instanceUUID = ").append(getInstanceUUID()).append(",\n");
         s.append("   ").append("ftInfo = ");
         // ftInfo is nested data and gets the same null check and indent call as
         // FileDeleteResult.fault.
         if (getFtInfo() == null) {
            s.append("null");
         } else {
            s.append(StringUtil.indent("" + getFtInfo(), false));
         }
         s.append("\n");
         s.append("}");
         return s.toString();
      }

   }

}
