package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.UserNotFound;
import com.vmware.vim.binding.vim.version.FileLockInfo_GSS34;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The FileManager is used to manage the files on datastores.
 */
@fullyQualifiedEvdatixName("vim.FileManager")
@managed
@versionClass(version2.class)
@wsdlName("FileManager")
public interface FileManager
      extends ManagedObject
{

   /**
    * Enumeration of file types that can be manipulated using the FileManager
    * APIs.
    * <ul>
    * <li>File - Any file.</li>
    * <li>VirtualDisk - A virtual disk.</li>
    * </ul>
    *
    */
   @internal
   @versionClass(version2.class)
   @wsdlName("FileManagerFileType")
   public static enum FileType {
      /**
       * Any file
       */
      File,
      /**
       * A virtual disk
       */
      VirtualDisk,
   }

   /**
    * The FileLockInfo data object type contains information about the current
    * locking information on a file
    * 
    * This data object type is used as a list in FileLockInfoResult
    *
    */
   @data
   @versionClass(FileLockInfo_GSS34.class)
   @wsdlName("FileLockInfo")
   @propertyOrder({ "filePath", "host", "mac", "id", "worldName", "ownerId", "lockMode", "acquired", "heartbeat", "refCount", })
   public static class FileLockInfo
      extends DynamicDataImpl
   {

      // Fixed at 1. Changing it makes previously serialized FileLockInfo objects fail to
      // deserialize into this class.
      private static final long serialVersionUID = 1L;

      // Fields are public as well as reachable through getters and setters, and nothing in this
      // class validates them. The fields whose accessors lack @optional are required only by
      // annotation, not by any check here.
      public String filePath;
      public String host;
      public String mac;
      public String id;
      public String worldName;
      public String ownerId;
      public String lockMode;
      // Calendar is mutable and is stored by reference. Changing the caller's Calendar after
      // construction or a set also changes the acquired and heartbeat values held here.
      public Calendar acquired;
      public Calendar heartbeat;
      // Integer rather than int, so an absent count (null) stays distinct from a count of zero.
      public Integer refCount;

      // Leaves every field null, and toString then prints "null" for each.
      public FileLockInfo()
      {
      }

      // Arguments are stored exactly as given, with no null checks and no copies. The optional
      // values ownerId, acquired, heartbeat and refCount may be passed as null.
      public FileLockInfo(
            String filePath,
            String host,
            String mac,
            String id,
            String worldName,
            String ownerId,
            String lockMode,
            Calendar acquired,
            Calendar heartbeat,
            Integer refCount)
      {
         this.filePath = filePath;
         this.host = host;
         this.mac = mac;
         this.id = id;
         this.worldName = worldName;
         this.ownerId = ownerId;
         this.lockMode = lockMode;
         this.acquired = acquired;
         this.heartbeat = heartbeat;
         this.refCount = refCount;
      }

      /**
       * Path to the file or directory being locked
       */
      @versionClass(FileLockInfo_GSS34.class)
      public String getFilePath()
      {
         return this.filePath;
      }

      /**
       * Path to the file or directory being locked
       */
      @versionClass(FileLockInfo_GSS34.class)
      public void setFilePath(String filePath)
      {
         // Setters replace the value without any check, and passing null clears it.
         this.filePath = filePath;
      }

      /**
       * Name of the host holding the lock on the file or directory
       */
      @versionClass(FileLockInfo_GSS34.class)
      public String getHost()
      {
         return this.host;
      }

      /**
       * Name of the host holding the lock on the file or directory
       */
      @versionClass(FileLockInfo_GSS34.class)
      public void setHost(String host)
      {
         this.host = host;
      }

      /**
       * MAC address of the host holding the lock
       */
      @versionClass(FileLockInfo_GSS34.class)
      public String getMac()
      {
         return this.mac;
      }

      /**
       * MAC address of the host holding the lock
       */
      @versionClass(FileLockInfo_GSS34.class)
      public void setMac(String mac)
      {
         this.mac = mac;
      }

      /**
       * Identifier of the host holding the lock on the file or directory
       */
      @versionClass(FileLockInfo_GSS34.class)
      public String getId()
      {
         return this.id;
      }

      /**
       * Identifier of the host holding the lock on the file or directory
       */
      @versionClass(FileLockInfo_GSS34.class)
      public void setId(String id)
      {
         this.id = id;
      }

      /**
       * Name of the world holding the lock on the file or directory
       */
      @versionClass(FileLockInfo_GSS34.class)
      public String getWorldName()
      {
         return this.worldName;
      }

      /**
       * Name of the world holding the lock on the file or directory
       */
      @versionClass(FileLockInfo_GSS34.class)
      public void setWorldName(String worldName)
      {
         this.worldName = worldName;
      }

      /**
       * Identifier of the owner of the lock, if set.
       */
      @optional
      @versionClass(FileLockInfo_GSS34.class)
      public String getOwnerId()
      {
         // May return null, since the owner identifier is optional.
         return this.ownerId;
      }

      /**
       * Identifier of the owner of the lock, if set.
       */
      @optional
      @versionClass(FileLockInfo_GSS34.class)
      public void setOwnerId(String ownerId)
      {
         this.ownerId = ownerId;
      }

      /**
       * Name of the file locking mode used by the host holding the lock.
       */
      @versionClass(FileLockInfo_GSS34.class)
      public String getLockMode()
      {
         return this.lockMode;
      }

      /**
       * Name of the file locking mode used by the host holding the lock.
       */
      @versionClass(FileLockInfo_GSS34.class)
      public void setLockMode(String lockMode)
      {
         this.lockMode = lockMode;
      }

      /**
       * Time when the host created this lock
       */
      @optional
      @versionClass(FileLockInfo_GSS34.class)
      public Calendar getAcquired()
      {
         // Returns the stored Calendar itself, not a copy, so changing it changes this lock
         // record.
         return this.acquired;
      }

      /**
       * Time when the host created this lock
       */
      @optional
      @versionClass(FileLockInfo_GSS34.class)
      public void setAcquired(Calendar acquired)
      {
         this.acquired = acquired;
      }

      /**
       * Time when the host refreshed this lock
       */
      @optional
      @versionClass(FileLockInfo_GSS34.class)
      public Calendar getHeartbeat()
      {
         return this.heartbeat;
      }

      /**
       * Time when the host refreshed this lock
       */
      @optional
      @versionClass(FileLockInfo_GSS34.class)
      public void setHeartbeat(Calendar heartbeat)
      {
         this.heartbeat = heartbeat;
      }

      /**
       * Reference count of this lock.
       */
      @optional
      @versionClass(FileLockInfo_GSS34.class)
      public Integer getRefCount()
      {
         // Null when no count was supplied. Unboxing it into an int without a null check throws
         // NullPointerException.
         return this.refCount;
      }

      /**
       * Reference count of this lock.
       */
      @optional
      @versionClass(FileLockInfo_GSS34.class)
      public void setRefCount(Integer refCount)
      {
         this.refCount = refCount;
      }

      @Override
      public String toString()
      {
         // 480 is only the starting capacity of the builder. It grows if the dump is longer, so
         // the value affects speed, not output.
         StringBuilder objString = new StringBuilder(480);
         objString.append("(vim.FileLockInfo) {\n");
         // dynamicType and dynamicProperty are inherited from DynamicDataImpl and are printed
         // first, ahead of this class's own fields.
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // A null property array prints "null", while an empty one prints the header and a bare
            // closing bracket.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               // Concatenating with "" turns a null element into "null" instead of throwing.
               objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               // A comma follows every element but the last, so two properties give one comma.
               if (i < this.getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Null string fields print as "null", because StringBuilder.append does not throw on
         // null.
         objString.append("   ").append("filePath = ").append(this.getFilePath()).append(",\n");
         objString.append("   ").append("host = ").append(this.getHost()).append(",\n");
         objString.append("   ").append("mac = ").append(this.getMac()).append(",\n");
         objString.append("   ").append("id = ").append(this.getId()).append(",\n");
         objString.append("   ").append("worldName = ").append(this.getWorldName()).append(",\n");
         objString.append("   ").append("ownerId = ").append(this.getOwnerId()).append(",\n");
         objString.append("   ").append("lockMode = ").append(this.getLockMode()).append(",\n");
         // Calendar values are appended through Calendar.toString, which gives the whole field
         // dump rather than a formatted timestamp.
         objString.append("   ").append("acquired = ").append(this.getAcquired()).append(",\n");
         objString.append("   ").append("heartbeat = ").append(this.getHeartbeat()).append(",\n");
         // refCount is the last field, so it ends with a newline and no comma. A null count prints
         // "null".
         objString.append("   ").append("refCount = ").append(this.getRefCount()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * The set of FileLockInfo for the files or directories specified, or the
    * fault that occurred instead
    *
    */
   @data
   @versionClass(FileLockInfo_GSS34.class)
   @wsdlName("FileLockInfoResult")
   @propertyOrder({ "lockInfo", "fault", })
   public static class FileLockInfoResult
      extends DynamicDataImpl
   {

      // Fixed at 1. Changing it breaks deserialization of FileLockInfoResult objects serialized
      // earlier.
      private static final long serialVersionUID = 1L;

      // The documented contract makes lockInfo and fault alternatives, but nothing here enforces
      // that. Both may be set, or both may be null, so a reader of a result has to look at both.
      public FileLockInfo[] lockInfo;
      // Typed as Exception, so any exception type fits. toString prints it through its own
      // toString.
      public Exception fault;

      public FileLockInfoResult()
      {
      }

      // Stores the array and the fault by reference, and the array is not copied.
      public FileLockInfoResult(
            FileLockInfo[] lockInfo,
            Exception fault)
      {
         this.lockInfo = lockInfo;
         this.fault = fault;
      }

      /**
       * The list of FileLockInfo for the files or directories specified
       */
      @list @optional
      @versionClass(FileLockInfo_GSS34.class)
      public FileLockInfo[] getLockInfo()
      {
         // Returns the stored array itself, so replacing its elements changes this result.
         return this.lockInfo;
      }

      /**
       * The list of FileLockInfo for the files or directories specified
       */
      @list @optional
      @versionClass(FileLockInfo_GSS34.class)
      public void setLockInfo(FileLockInfo[] lockInfo)
      {
         this.lockInfo = lockInfo;
      }

      /**
       * Fault indicating failure that occurred instead of the FileLockInfo
       */
      @optional
      @versionClass(FileLockInfo_GSS34.class)
      public Exception getFault()
      {
         return this.fault;
      }

      /**
       * Fault indicating failure that occurred instead of the FileLockInfo
       */
      @optional
      @versionClass(FileLockInfo_GSS34.class)
      public void setFault(Exception fault)
      {
         // Accepts any Exception or null without checking whether lockInfo is also set.
         this.fault = fault;
      }

      @Override
      public String toString()
      {
         // 160 is only the starting capacity. Nested lock dumps usually make the builder grow past
         // it.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.FileLockInfoResult) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               // A null property element prints as "null" here as well.
               objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("lockInfo = ");
         // Null and empty lockInfo print differently: "null" versus the header and a bare closing
         // bracket.
         if (this.getLockInfo() == null) {
            objString.append("null");
         } else {
            // Each lock is printed through FileLockInfo.toString, so its multi-line dump is nested
            // under this header.
            objString.append("(vim.FileLockInfo) [\n");
            for (int i = 0; i < this.getLockInfo().length; i++) {
               // A null entry inside the array prints as "null" instead of throwing.
               objString.append("      ").append(StringUtil.indent(""+this.getLockInfo()[i], true));
               if (i < this.getLockInfo().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("fault = ");
         if (this.getFault() == null) {
            objString.append("null");
         } else {
            // The fault is printed inline after "fault = " with no list header, and indent is
            // called with false where list elements use true.
            objString.append(StringUtil.indent(""+this.getFault(), false));
         }
         // fault is the last field, so it ends with a newline and no comma.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Internal method to move files or folders.
    * 
    * @param sourceDatacenter The <code>Datacenter</code> containing the source
    *           path.
    * @param sourcePath The path to the source.
    * @param destinationDatacenter The <code>Datacenter</code> containing the
    *           destination path.
    * @param destinationPath The path to the destination.
    * @param force Whether an existing destination may be replaced.
    * @param fileType The type of file being moved.
    * @see #copy
    * @see #copyFile
    * @see #moveFile
    */
   @task
   @internal
   @wsdlName("Move_Task")
   @versionClass(version2.class)
   @privilege("dynamic")
   @faults({ "InvalidDatastore", "FileFault", })
   void move(
         @name("sourceDatacenter")
         @versionClass(version2.class)
         @privilege("System.View")
         @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
         @optional
         ManagedObjectReference sourceDatacenter,
         @name("sourcePath")
         @versionClass(version2.class)
         String sourcePath,
         @name("destinationDatacenter")
         @versionClass(version2.class)
         @privilege("System.View")
         @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
         @optional
         ManagedObjectReference destinationDatacenter,
         @name("destinationPath")
         @versionClass(version2.class)
         String destinationPath,
         @name("force")
         @versionClass(version2.class)
         boolean force,
         @name("fileType")
         @versionClass(version2.class)
         String fileType,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> task)
      ;

   /**
    * Internal method to move files or folders.
    * 
    * @param sourceDatacenter The <code>Datacenter</code> containing the source
    *           path.
    * @param sourcePath The path to the source.
    * @param destinationDatacenter The <code>Datacenter</code> containing the
    *           destination path.
    * @param destinationPath The path to the destination.
    * @param force Whether an existing destination may be replaced.
    * @param fileType The type of file being moved.
    * @see #copy
    * @see #copyFile
    * @see #moveFile
    */
   @wsdlName("Move_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference move(
         ManagedObjectReference sourceDatacenter,
         String sourcePath,
         ManagedObjectReference destinationDatacenter,
         String destinationPath,
         boolean force,
         String fileType)
      throws InvalidDatastore,
             FileFault
      ;

   /**
    * Moves a datastore file.
    * 
    * @param sourceName The path to the source file, as a datastore path.
    * @param sourceDatacenter The <code>Datacenter</code> containing the source
    *           file.
    * @param destinationName The path to the destination file, as a datastore
    *           path.
    * @param destinationDatacenter The <code>Datacenter</code> containing the
    *           destination file.
    * @param force Whether an existing destination may be replaced.
    * @see #copy
    * @see #move
    */
   @task
   @wsdlName("MoveDatastoreFile_Task")
   @versionClass(version2.class)
   @privilege("dynamic")
   @faults({ "InvalidDatastore", "FileFault", })
   void moveFile(
         @name("sourceName")
         @versionClass(version2.class)
         String sourceName,
         @name("sourceDatacenter")
         @versionClass(version2.class)
         @privilege("System.View")
         @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
         @optional
         ManagedObjectReference sourceDatacenter,
         @name("destinationName")
         @versionClass(version2.class)
         String destinationName,
         @name("destinationDatacenter")
         @versionClass(version2.class)
         @privilege("System.View")
         @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
         @optional
         ManagedObjectReference destinationDatacenter,
         @name("force")
         @versionClass(version2.class)
         @optional
         Boolean force,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> task)
      ;

   /**
    * Moves a datastore file.
    * 
    * @param sourceName The path to the source file, as a datastore path.
    * @param sourceDatacenter The <code>Datacenter</code> containing the source
    *           file.
    * @param destinationName The path to the destination file, as a datastore
    *           path.
    * @param destinationDatacenter The <code>Datacenter</code> containing the
    *           destination file.
    * @param force Whether an existing destination may be replaced.
    * @see #copy
    * @see #move
    */
   @wsdlName("MoveDatastoreFile_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference moveFile(
         String sourceName,
         ManagedObjectReference sourceDatacenter,
         String destinationName,
         ManagedObjectReference destinationDatacenter,
         Boolean force)
      throws InvalidDatastore,
             FileFault
      ;

   /**
    * Internal method to copy file or folder to another location.
    * 
    * @param sourceDatacenter The <code>Datacenter</code> containing the source
    *           path.
    * @param sourcePath The path to the source.
    * @param destinationDatacenter The <code>Datacenter</code> containing the
    *           destination path.
    * @param destinationPath The path to the destination.
    * @param force Whether an existing destination may be replaced.
    * @param fileType The type of file being copied.
    * @see #move
    * @see #copyFile
    * @see #moveFile
    */
   @task
   @internal
   @wsdlName("Copy_Task")
   @versionClass(version2.class)
   @privilege("dynamic")
   @faults({ "InvalidDatastore", "FileFault", })
   void copy(
         @name("sourceDatacenter")
         @versionClass(version2.class)
         @privilege("System.View")
         @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
         @optional
         ManagedObjectReference sourceDatacenter,
         @name("sourcePath")
         @versionClass(version2.class)
         String sourcePath,
         @name("destinationDatacenter")
         @versionClass(version2.class)
         @privilege("System.View")
         @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
         @optional
         ManagedObjectReference destinationDatacenter,
         @name("destinationPath")
         @versionClass(version2.class)
         String destinationPath,
         @name("force")
         @versionClass(version2.class)
         boolean force,
         @name("fileType")
         @versionClass(version2.class)
         String fileType,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> task)
      ;

   /**
    * Internal method to copy file or folder to another location.
    * 
    * @param sourceDatacenter The <code>Datacenter</code> containing the source
    *           path.
    * @param sourcePath The path to the source.
    * @param destinationDatacenter The <code>Datacenter</code> containing the
    *           destination path.
    * @param destinationPath The path to the destination.
    * @param force Whether an existing destination may be replaced.
    * @param fileType The type of file being copied.
    * @see #move
    * @see #copyFile
    * @see #moveFile
    */
   @wsdlName("Copy_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference copy(
         ManagedObjectReference sourceDatacenter,
         String sourcePath,
         ManagedObjectReference destinationDatacenter,
         String destinationPath,
         boolean force,
         String fileType)
      throws InvalidDatastore,
             FileFault
      ;

   /**
    * Copies a datastore file.
    * 
    * @param sourceName The path to the source file, as a datastore path.
    * @param sourceDatacenter The <code>Datacenter</code> containing the source
    *           file.
    * @param destinationName The path to the destination, as a datastore path.
    * @param destinationDatacenter The <code>Datacenter</code> containing the
    *           destination.
    * @param force Whether an existing destination may be overwritten.
    * @see #move
    * @see #moveFile
    */
   @task
   @wsdlName("CopyDatastoreFile_Task")
   @versionClass(version2.class)
   @privilege("dynamic")
   @faults({ "InvalidDatastore", "FileFault", })
   void copyFile(
         @name("sourceName")
         @versionClass(version2.class)
         String sourceName,
         @name("sourceDatacenter")
         @versionClass(version2.class)
         @privilege("System.View")
         @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
         @optional
         ManagedObjectReference sourceDatacenter,
         @name("destinationName")
         @versionClass(version2.class)
         String destinationName,
         @name("destinationDatacenter")
         @versionClass(version2.class)
         @privilege("System.View")
         @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
         @optional
         ManagedObjectReference destinationDatacenter,
         @name("force")
         @versionClass(version2.class)
         @optional
         Boolean force,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> task)
      ;

   /**
    * Copies a datastore file.
    * 
    * @param sourceName The path to the source file, as a datastore path.
    * @param sourceDatacenter The <code>Datacenter</code> containing the source
    *           file.
    * @param destinationName The path to the destination, as a datastore path.
    * @param destinationDatacenter The <code>Datacenter</code> containing the
    *           destination.
    * @param force Whether an existing destination may be overwritten.
    * @see #move
    * @see #moveFile
    */
   @wsdlName("CopyDatastoreFile_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference copyFile(
         String sourceName,
         ManagedObjectReference sourceDatacenter,
         String destinationName,
         ManagedObjectReference destinationDatacenter,
         Boolean force)
      throws InvalidDatastore,
             FileFault
      ;

   /**
    * Internally used API to delete a file or folder.
    * 
    * @param datacenter The <code>Datacenter</code> containing the path to
    *           delete.
    * @param datastorePath The path to the file, as a datastore path.
    * @param fileType The type of file being deleted.
    */
   @task
   @internal
   @wsdlName("Delete_Task")
   @versionClass(version2.class)
   @privilege("dynamic")
   @faults({ "InvalidDatastore", "FileFault", })
   void delete(
         @name("datacenter")
         @versionClass(version2.class)
         @privilege("System.View")
         @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
         @optional
         ManagedObjectReference datacenter,
         @name("datastorePath")
         @versionClass(version2.class)
         String datastorePath,
         @name("fileType")
         @versionClass(version2.class)
         String fileType,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> task)
      ;

   /**
    * Internally used API to delete a file or folder.
    * 
    * @param datacenter The <code>Datacenter</code> containing the path to
    *           delete.
    * @param datastorePath The path to the file, as a datastore path.
    * @param fileType The type of file being deleted.
    */
   @wsdlName("Delete_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference delete(
         ManagedObjectReference datacenter,
         String datastorePath,
         String fileType)
      throws InvalidDatastore,
             FileFault
      ;

   /**
    * Deletes a datastore file.
    * 
    * @param name The path to the file to be deleted, as a datastore path.
    * @param datacenter The <code>Datacenter</code> containing the file.
    */
   @task
   @wsdlName("DeleteDatastoreFile_Task")
   @versionClass(version2.class)
   @privilege("dynamic")
   @faults({ "InvalidDatastore", "FileFault", })
   void deleteFile(
         @name("name")
         @versionClass(version2.class)
         String name,
         @name("datacenter")
         @versionClass(version2.class)
         @privilege("System.View")
         @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
         @optional
         ManagedObjectReference datacenter,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> task)
      ;

   /**
    * Deletes a datastore file.
    * 
    * @param name The path to the file to be deleted, as a datastore path.
    * @param datacenter The <code>Datacenter</code> containing the file.
    */
   @wsdlName("DeleteDatastoreFile_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference deleteFile(
         String name,
         ManagedObjectReference datacenter)
      throws InvalidDatastore,
             FileFault
      ;

   /**
    * Creates a directory at a datastore path.
    * 
    * @param name The path to the directory to be created, as a datastore path.
    * @param datacenter The <code>Datacenter</code> containing the path.
    * @param createParentDirectories A flag specifying whether or not the
    *           intermediate directories should be created.
    * @see FileManager#deleteFile
    * @see FileManager#changeOwner
    */
   @versionClass(version2.class)
   @wsdlName("MakeDirectory")
   @privilege("dynamic")
   @faults({ "InvalidDatastore", "FileFault", })
   void makeDirectory(
         @name("name")
         @versionClass(version2.class)
         String name,
         @name("datacenter")
         @versionClass(version2.class)
         @privilege("System.View")
         @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
         @optional
         ManagedObjectReference datacenter,
         @name("createParentDirectories")
         @versionClass(version2.class)
         @optional
         Boolean createParentDirectories,
         Future<Void> task)
      ;

   /**
    * Creates a directory at a datastore path.
    * 
    * @param name The path to the directory to be created, as a datastore path.
    * @param datacenter The <code>Datacenter</code> containing the path.
    * @param createParentDirectories A flag specifying whether or not the
    *           intermediate directories should be created.
    * @see FileManager#deleteFile
    * @see FileManager#changeOwner
    */
   @wsdlName("MakeDirectory")
   void makeDirectory(
         String name,
         ManagedObjectReference datacenter,
         Boolean createParentDirectories)
      throws InvalidDatastore,
             FileFault
      ;

   /**
    * Changes the owner of a file or directory at a datastore path.
    * 
    * @param name The path to the file whose owner is to be changed, as a
    *           datastore path.
    * @param datacenter The <code>Datacenter</code> containing the file.
    * @param owner The user name that the owner of the file is to be changed to.
    */
   @versionClass(version5.class)
   @wsdlName("ChangeOwner")
   @privilege("dynamic")
   @faults({ "InvalidDatastore", "FileFault", "UserNotFound", })
   void changeOwner(
         @name("name")
         @versionClass(version5.class)
         String name,
         @name("datacenter")
         @versionClass(version5.class)
         @privilege("System.View")
         @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
         @optional
         ManagedObjectReference datacenter,
         @name("owner")
         @versionClass(version5.class)
         String owner,
         Future<Void> task)
      ;

   /**
    * Changes the owner of a file or directory at a datastore path.
    * 
    * @param name The path to the file whose owner is to be changed, as a
    *           datastore path.
    * @param datacenter The <code>Datacenter</code> containing the file.
    * @param owner The user name that the owner of the file is to be changed to.
    */
   @wsdlName("ChangeOwner")
   void changeOwner(
         String name,
         ManagedObjectReference datacenter,
         String owner)
      throws InvalidDatastore,
             FileFault,
             UserNotFound
      ;

   /**
    * Queries lock information for the given file on the host.
    * 
    * @param path The path to the file being queried.
    * @param host The host on which the file path resides.
    */
   @versionClass(FileLockInfo_GSS34.class)
   @wsdlName("QueryFileLockInfo")
   @privilege("System.View")
   @faults({ "InvalidDatastore", "FileFault", })
   void queryFileLockInfo(
         @name("path")
         @versionClass(FileLockInfo_GSS34.class)
         String path,
         @name("host")
         @versionClass(FileLockInfo_GSS34.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         ManagedObjectReference host,
         Future<FileLockInfoResult> task)
      ;

   /**
    * Queries lock information for the given file on the host.
    * 
    * @param path The path to the file being queried.
    * @param host The host on which the file path resides.
    */
   @wsdlName("QueryFileLockInfo")
   FileLockInfoResult queryFileLockInfo(
         String path,
         ManagedObjectReference host)
      throws InvalidDatastore,
             FileFault
      ;

}
