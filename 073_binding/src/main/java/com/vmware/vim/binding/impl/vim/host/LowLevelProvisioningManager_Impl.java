/*
 * Holds plain, changeable data records for a host's low-level provisioning calls: VM recovery
 * info, migration status, disk and snapshot layouts, and file reserve and delete specs and
 * results. Each static nested class implements one nested interface of
 * LowLevelProvisioningManager, extends DynamicDataImpl, and keeps its values in private fields
 * reached through getter and setter pairs. An object is either built empty and then filled through
 * setters, or built at once through the full constructor; no method checks or changes a value, and
 * instances share no state. SnapshotLayoutSpecImpl links to the disk records by holding an array
 * of DiskLayoutSpec. Each toString prints the fields one per line and then appends the
 * superclass's text after "inherited from".
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.LowLevelProvisioningManager;
import com.vmware.vim.binding.vim.vm.FaultToleranceConfigInfo;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Serves only as a namespace for the static nested classes below and has no fields or methods of
 * its own; because the classes are static, each is created without an outer instance, e.g. new
 * LowLevelProvisioningManager_Impl.FileDeleteSpecImpl("a", "b").
 */
public class LowLevelProvisioningManager_Impl {

   /**
    * Groups three strings and one FaultToleranceConfigInfo; ftInfo is the only field that toString
    * does not print through its own text.
    */
   public static class VmRecoveryInfoImpl extends DynamicDataImpl
                                          implements LowLevelProvisioningManager.VmRecoveryInfo {
      /**
       * Kept at 1 in every class of this file; it matters to Java serialization only when the
       * class is serializable through its supertypes.
       */
      private static final long serialVersionUID = 1L;
      private String version;
      private String biosUUID;
      private String instanceUUID;
      private FaultToleranceConfigInfo ftInfo;

      /**
       * Leaves all four fields null until the setters fill them.
       */
      public VmRecoveryInfoImpl() {
      }

      /**
       * Stores each argument exactly as given, with no null or format checks; ftInfo is kept by
       * reference, so later changes to that object are seen through this one.
       */
      public VmRecoveryInfoImpl(String version,
                                String biosUUID,
                                String instanceUUID,
                                FaultToleranceConfigInfo ftInfo) {
         this.version = version;
         this.biosUUID = biosUUID;
         this.instanceUUID = instanceUUID;
         this.ftInfo = ftInfo;
      }

      public String getVersion() {
         return this.version;
      }

      public void setVersion(String version) {
         this.version = version;
      }

      public String getBiosUUID() {
         return this.biosUUID;
      }

      public void setBiosUUID(String biosUUID) {
         this.biosUUID = biosUUID;
      }

      public String getInstanceUUID() {
         return this.instanceUUID;
      }

      public void setInstanceUUID(String instanceUUID) {
         this.instanceUUID = instanceUUID;
      }

      public FaultToleranceConfigInfo getFtInfo() {
         return this.ftInfo;
      }

      public void setFtInfo(FaultToleranceConfigInfo ftInfo) {
         this.ftInfo = ftInfo;
      }

      /**
       * Produces several lines: the class name and a colon, then one "name = value" line per
       * field, each ending with a comma except the last, then "inherited from " followed by the
       * superclass's toString; a null String field prints as "null".
       */
      public String toString() {
         // 160 is only the starting capacity; the builder grows if the text is longer.
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.impl.vim.host.LowLevelProvisioningManager_Impl.VmRecoveryInfoImpl")
                  .append(':')
                  .append('\n');
         objString.append("version")
                  .append(" = ")
                  .append(this.version)
                  .append(',')
                  .append('\n');
         objString.append("biosUUID")
                  .append(" = ")
                  .append(this.biosUUID)
                  .append(',')
                  .append('\n');
         objString.append("instanceUUID")
                  .append(" = ")
                  .append(this.instanceUUID)
                  .append(',')
                  .append('\n');
         objString.append("ftInfo")
                  .append(" = ");
         // Prints ftInfo as its runtime class name, '@' and its hashCode in hex instead of calling
         // its toString; e.g. a hashCode of 255 gives the suffix "ff", and a null ftInfo gives
         // "null".
         if (this.ftInfo == null) {
            objString.append("null");
         } else {
            objString.append(this.ftInfo.getClass().getName());
            objString.append('@');
            objString.append(Integer.toHexString(this.ftInfo.hashCode()));
         }
         // This newline ends the last field line, which has no comma, and "inherited from " and
         // the superclass text then share one line.
         objString.append('\n')
                  .append("inherited").append(' ').append("from").append(' ')
                  .append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Holds an id, a type string and two flags; because three fields are primitives, an object from
    * the no-arg constructor reports 0 and false, which look the same as values set on purpose.
    */
   public static class VmMigrationStatusImpl extends DynamicDataImpl
                                             implements LowLevelProvisioningManager.VmMigrationStatus {
      private static final long serialVersionUID = 1L;
      private long migrationId;
      private String type;
      private boolean source;
      private boolean consideredSuccessful;

      /**
       * Leaves migrationId at 0, both flags false and type null.
       */
      public VmMigrationStatusImpl() {
      }

      /**
       * Copies the four values as given; no range check is made on migrationId, so any long,
       * negative ones included, is kept.
       */
      public VmMigrationStatusImpl(long migrationId,
                                   String type,
                                   boolean source,
                                   boolean consideredSuccessful) {
         this.migrationId = migrationId;
         this.type = type;
         this.source = source;
         this.consideredSuccessful = consideredSuccessful;
      }

      public long getMigrationId() {
         return this.migrationId;
      }

      public void setMigrationId(long migrationId) {
         this.migrationId = migrationId;
      }

      public String getType() {
         return this.type;
      }

      public void setType(String type) {
         this.type = type;
      }

      /**
       * Boolean getters use the "is" prefix, so the properties read as source and
       * consideredSuccessful.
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

      /**
       * Primitives go through StringBuilder's long and boolean appends; e.g. migrationId 42 and
       * source true produce the lines "migrationId = 42," and "source = true,".
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.impl.vim.host.LowLevelProvisioningManager_Impl.VmMigrationStatusImpl")
                  .append(':')
                  .append('\n');
         objString.append("migrationId")
                  .append(" = ")
                  .append(this.migrationId)
                  .append(',')
                  .append('\n');
         objString.append("type")
                  .append(" = ")
                  .append(this.type)
                  .append(',')
                  .append('\n');
         objString.append("source")
                  .append(" = ")
                  .append(this.source)
                  .append(',')
                  .append('\n');
         // The last field has no trailing comma; the newline that follows comes from the
         // "inherited from" step.
         objString.append("consideredSuccessful")
                  .append(" = ")
                  .append(this.consideredSuccessful);
         objString.append('\n')
                  .append("inherited").append(' ').append("from").append(' ')
                  .append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Describes one disk's placement through a controller type, bus and unit numbers, and a source
    * and a destination file name.
    */
   public static class DiskLayoutSpecImpl extends DynamicDataImpl
                                          implements LowLevelProvisioningManager.DiskLayoutSpec {
      private static final long serialVersionUID = 1L;
      /**
       * Printed in toString by String.valueOf, so it shows its own toString text, or "null" when
       * unset.
       */
      private TypeName controllerType;
      /**
       * Both numbers accept any int, negatives included, and default to 0 when the no-arg
       * constructor is used.
       */
      private int busNumber;
      private int unitNumber;
      private String srcFilename;
      private String dstFilename;

      public DiskLayoutSpecImpl() {
      }

      /**
       * Takes the values in field order; no check ties busNumber or unitNumber to controllerType.
       */
      public DiskLayoutSpecImpl(TypeName controllerType,
                                int busNumber,
                                int unitNumber,
                                String srcFilename,
                                String dstFilename) {
         this.controllerType = controllerType;
         this.busNumber = busNumber;
         this.unitNumber = unitNumber;
         this.srcFilename = srcFilename;
         this.dstFilename = dstFilename;
      }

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

      public String getSrcFilename() {
         return this.srcFilename;
      }

      public void setSrcFilename(String srcFilename) {
         this.srcFilename = srcFilename;
      }

      public String getDstFilename() {
         return this.dstFilename;
      }

      public void setDstFilename(String dstFilename) {
         this.dstFilename = dstFilename;
      }

      /**
       * Traced example: new DiskLayoutSpecImpl(null, 0, 1, "a", "b") prints "controllerType =
       * null,", "busNumber = 0,", "unitNumber = 1,", "srcFilename = a," and "dstFilename = b" on
       * separate lines before the inherited part.
       */
      public String toString() {
         // Starts at 200 characters, larger than the 160 used elsewhere here, for the five fields;
         // it still grows if needed.
         StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.impl.vim.host.LowLevelProvisioningManager_Impl.DiskLayoutSpecImpl")
                  .append(':')
                  .append('\n');
         objString.append("controllerType")
                  .append(" = ")
                  .append(this.controllerType)
                  .append(',')
                  .append('\n');
         objString.append("busNumber")
                  .append(" = ")
                  .append(this.busNumber)
                  .append(',')
                  .append('\n');
         objString.append("unitNumber")
                  .append(" = ")
                  .append(this.unitNumber)
                  .append(',')
                  .append('\n');
         objString.append("srcFilename")
                  .append(" = ")
                  .append(this.srcFilename)
                  .append(',')
                  .append('\n');
         objString.append("dstFilename")
                  .append(" = ")
                  .append(this.dstFilename);
         objString.append('\n')
                  .append("inherited").append(' ').append("from").append(' ')
                  .append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Describes one snapshot through an int id, a source and a destination file name, and the
    * DiskLayoutSpec records of its disks.
    */
   public static class SnapshotLayoutSpecImpl extends DynamicDataImpl
                                              implements LowLevelProvisioningManager.SnapshotLayoutSpec {
      private static final long serialVersionUID = 1L;
      private int id;
      private String srcFilename;
      private String dstFilename;
      /**
       * May be null or empty; nothing here checks its length or its elements.
       */
      private LowLevelProvisioningManager.DiskLayoutSpec[] disk;

      public SnapshotLayoutSpecImpl() {
      }

      public SnapshotLayoutSpecImpl(int id,
                                    String srcFilename,
                                    String dstFilename,
                                    LowLevelProvisioningManager.DiskLayoutSpec[] disk) {
         this.id = id;
         this.srcFilename = srcFilename;
         this.dstFilename = dstFilename;
         // Keeps the caller's array itself, not a copy, so writes made to it later by the caller
         // show up here.
         this.disk = disk;
      }

      public int getId() {
         return this.id;
      }

      public void setId(int id) {
         this.id = id;
      }

      public String getSrcFilename() {
         return this.srcFilename;
      }

      public void setSrcFilename(String srcFilename) {
         this.srcFilename = srcFilename;
      }

      public String getDstFilename() {
         return this.dstFilename;
      }

      public void setDstFilename(String dstFilename) {
         this.dstFilename = dstFilename;
      }

      /**
       * Returns the stored array; changing an element through the result changes this object as
       * well.
       */
      public LowLevelProvisioningManager.DiskLayoutSpec[] getDisk() {
         return this.disk;
      }

      /**
       * Replaces the reference only; the previous array is left as it was.
       */
      public void setDisk(LowLevelProvisioningManager.DiskLayoutSpec[] disk) {
         this.disk = disk;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.impl.vim.host.LowLevelProvisioningManager_Impl.SnapshotLayoutSpecImpl")
                  .append(':')
                  .append('\n');
         objString.append("id")
                  .append(" = ")
                  .append(this.id)
                  .append(',')
                  .append('\n');
         objString.append("srcFilename")
                  .append(" = ")
                  .append(this.srcFilename)
                  .append(',')
                  .append('\n');
         objString.append("dstFilename")
                  .append(" = ")
                  .append(this.dstFilename)
                  .append(',')
                  .append('\n');
         // Appending an array uses the array's default Object.toString, a type descriptor plus '@'
         // and a hex hash, so the individual disks are not listed; a null array prints "null".
         objString.append("disk")
                  .append(" = ")
                  .append(this.disk);
         objString.append('\n')
                  .append("inherited").append(' ').append("from").append(' ')
                  .append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Holds four strings for a file reservation request: a base name, a parent directory, a file
    * type and a storage profile.
    */
   public static class FileReserveSpecImpl extends DynamicDataImpl
                                           implements LowLevelProvisioningManager.FileReserveSpec {
      private static final long serialVersionUID = 1L;
      private String baseName;
      private String parentDir;
      private String fileType;
      private String storageProfile;

      public FileReserveSpecImpl() {
      }

      /**
       * Stores the four strings in parameter order without checks; any of them may be null.
       */
      public FileReserveSpecImpl(String baseName,
                                 String parentDir,
                                 String fileType,
                                 String storageProfile) {
         this.baseName = baseName;
         this.parentDir = parentDir;
         this.fileType = fileType;
         this.storageProfile = storageProfile;
      }

      public String getBaseName() {
         return this.baseName;
      }

      public void setBaseName(String baseName) {
         this.baseName = baseName;
      }

      public String getParentDir() {
         return this.parentDir;
      }

      public void setParentDir(String parentDir) {
         this.parentDir = parentDir;
      }

      public String getFileType() {
         return this.fileType;
      }

      public void setFileType(String fileType) {
         this.fileType = fileType;
      }

      public String getStorageProfile() {
         return this.storageProfile;
      }

      public void setStorageProfile(String storageProfile) {
         this.storageProfile = storageProfile;
      }

      /**
       * Follows the shared layout, with storageProfile last and without a comma.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.impl.vim.host.LowLevelProvisioningManager_Impl.FileReserveSpecImpl")
                  .append(':')
                  .append('\n');
         objString.append("baseName")
                  .append(" = ")
                  .append(this.baseName)
                  .append(',')
                  .append('\n');
         objString.append("parentDir")
                  .append(" = ")
                  .append(this.parentDir)
                  .append(',')
                  .append('\n');
         objString.append("fileType")
                  .append(" = ")
                  .append(this.fileType)
                  .append(',')
                  .append('\n');
         objString.append("storageProfile")
                  .append(" = ")
                  .append(this.storageProfile);
         objString.append('\n')
                  .append("inherited").append(' ').append("from").append(' ')
                  .append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Holds three strings; baseName and parentDir match the field names of FileReserveSpecImpl, but
    * no code here copies values between the two classes.
    */
   public static class FileReserveResultImpl extends DynamicDataImpl
                                             implements LowLevelProvisioningManager.FileReserveResult {
      private static final long serialVersionUID = 1L;
      private String baseName;
      private String parentDir;
      private String reservedName;

      public FileReserveResultImpl() {
      }

      /**
       * Stores the three strings as given, so reservedName may be null or equal to baseName.
       */
      public FileReserveResultImpl(String baseName,
                                   String parentDir,
                                   String reservedName) {
         this.baseName = baseName;
         this.parentDir = parentDir;
         this.reservedName = reservedName;
      }

      public String getBaseName() {
         return this.baseName;
      }

      public void setBaseName(String baseName) {
         this.baseName = baseName;
      }

      public String getParentDir() {
         return this.parentDir;
      }

      public void setParentDir(String parentDir) {
         this.parentDir = parentDir;
      }

      public String getReservedName() {
         return this.reservedName;
      }

      public void setReservedName(String reservedName) {
         this.reservedName = reservedName;
      }

      public String toString() {
         // Starts at 120 characters for the three fields.
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.host.LowLevelProvisioningManager_Impl.FileReserveResultImpl")
                  .append(':')
                  .append('\n');
         objString.append("baseName")
                  .append(" = ")
                  .append(this.baseName)
                  .append(',')
                  .append('\n');
         objString.append("parentDir")
                  .append(" = ")
                  .append(this.parentDir)
                  .append(',')
                  .append('\n');
         objString.append("reservedName")
                  .append(" = ")
                  .append(this.reservedName);
         objString.append('\n')
                  .append("inherited").append(' ').append("from").append(' ')
                  .append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Pairs a file name with a file type string.
    */
   public static class FileDeleteSpecImpl extends DynamicDataImpl
                                          implements LowLevelProvisioningManager.FileDeleteSpec {
      private static final long serialVersionUID = 1L;
      private String fileName;
      private String fileType;

      public FileDeleteSpecImpl() {
      }

      public FileDeleteSpecImpl(String fileName,
                                String fileType) {
         this.fileName = fileName;
         this.fileType = fileType;
      }

      public String getFileName() {
         return this.fileName;
      }

      public void setFileName(String fileName) {
         this.fileName = fileName;
      }

      public String getFileType() {
         return this.fileType;
      }

      public void setFileType(String fileType) {
         this.fileType = fileType;
      }

      /**
       * Traced example: new FileDeleteSpecImpl("a", "b") prints the class name and colon, then
       * "fileName = a,", then "fileType = b", then "inherited from " and the superclass text.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.host.LowLevelProvisioningManager_Impl.FileDeleteSpecImpl")
                  .append(':')
                  .append('\n');
         objString.append("fileName")
                  .append(" = ")
                  .append(this.fileName)
                  .append(',')
                  .append('\n');
         objString.append("fileType")
                  .append(" = ")
                  .append(this.fileType);
         objString.append('\n')
                  .append("inherited").append(' ').append("from").append(' ')
                  .append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Pairs a file name with an Exception; a null fault is allowed and is printed as "null".
    */
   public static class FileDeleteResultImpl extends DynamicDataImpl
                                            implements LowLevelProvisioningManager.FileDeleteResult {
      private static final long serialVersionUID = 1L;
      private String fileName;
      /**
       * Holds any Exception subtype by reference; nothing here throws it.
       */
      private Exception fault;

      public FileDeleteResultImpl() {
      }

      /**
       * Stores both values as given; no check ties fault to fileName.
       */
      public FileDeleteResultImpl(String fileName,
                                  Exception fault) {
         this.fileName = fileName;
         this.fault = fault;
      }

      public String getFileName() {
         return this.fileName;
      }

      public void setFileName(String fileName) {
         this.fileName = fileName;
      }

      public Exception getFault() {
         return this.fault;
      }

      public void setFault(Exception fault) {
         this.fault = fault;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.host.LowLevelProvisioningManager_Impl.FileDeleteResultImpl")
                  .append(':')
                  .append('\n');
         objString.append("fileName")
                  .append(" = ")
                  .append(this.fileName)
                  .append(',')
                  .append('\n');
         objString.append("fault")
                  .append(" = ");
         // Prints the fault's runtime class name and hex hashCode instead of its message; e.g. an
         // IllegalStateException whose hashCode is 16 prints "java.lang.IllegalStateException@10".
         if (this.fault == null) {
            objString.append("null");
         } else {
            objString.append(this.fault.getClass().getName());
            objString.append('@');
            objString.append(Integer.toHexString(this.fault.hashCode()));
         }
         objString.append('\n')
                  .append("inherited").append(' ').append("from").append(' ')
                  .append(super.toString());
         return objString.toString();
      }
   }


}
