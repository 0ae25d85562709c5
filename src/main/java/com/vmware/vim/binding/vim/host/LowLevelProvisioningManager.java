package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.CannotAccessFile;
import com.vmware.vim.binding.vim.fault.CannotCreateFile;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.FileAlreadyExists;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidPowerState;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NoDiskSpace;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.fault.VmConfigFault;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * <code>LowLevelProvisioningManager</code> is used to low level provisioning
 * of VMs, for example retrieving and storing recovery VM info and advanced reconfigure
 * VM methods.  The object can be obtained via the
 * <b>lowLevelProvisioningManager</b> attribute of ServiceInstance.
 */
@managed
@versionClass(version2.class)
@wsdlName("HostLowLevelProvisioningManager")
public interface LowLevelProvisioningManager
   extends ManagedObject
{

   /**
    * Vm recovery info
    */
   @versionClass(version8.class)
   @wsdlName("HostLowLevelProvisioningManagerVmRecoveryInfo")
   @data
   @propertyOrder(value={"version","biosUUID","instanceUUID","ftInfo"})
   public class VmRecoveryInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   {
      // Pinned at 1 so the serialized form does not depend on a compiler-computed UID. Streams
      // written earlier stay readable as long as the field set stays compatible.
      private static final long serialVersionUID = 1L;
      /**
       * Version of the VM recovery info
       */
      public String version;
      /**
       * VM BiosUUID
       */
      public String biosUUID;
      /**
       * VM InstanceUUID
       */
      public String instanceUUID;
      /**
       * FT config info of VM
       */
      public com.vmware.vim.binding.vim.vm.FaultToleranceConfigInfo ftInfo;

      // Leaves all three strings and ftInfo null. Callers fill them later through the setters or
      // by writing the public fields directly.
      public VmRecoveryInfo()
      {
      }

      // Parameters follow the @propertyOrder sequence: version, biosUUID, instanceUUID, ftInfo.
      // The first three are all String, so swapping two of them still compiles and silently stores
      // the wrong value.
      public VmRecoveryInfo(
         String version,
         String biosUUID,
         String instanceUUID,
         com.vmware.vim.binding.vim.vm.FaultToleranceConfigInfo ftInfo)
      {
         this.version = version;
         this.biosUUID = biosUUID;
         this.instanceUUID = instanceUUID;
         // The ftInfo reference is stored as given. The caller and this object share the same
         // FaultToleranceConfigInfo instance, so later changes on either side show on both.
         this.ftInfo = ftInfo;
      }

      /**
       * Version of the VM recovery info
       */
      @versionClass(version8.class)
      public String getVersion()
      {
         return this.version;
      }

      /**
       * Version of the VM recovery info
       */
      @versionClass(version8.class)
      public void setVersion(String version)
      {
         // Setters do no checking and behave exactly like assigning the public field.
         this.version=version;
      }

      /**
       * VM BiosUUID
       */
      @versionClass(version8.class)
      public String getBiosUUID()
      {
         return this.biosUUID;
      }

      /**
       * VM BiosUUID
       */
      @versionClass(version8.class)
      public void setBiosUUID(String biosUUID)
      {
         this.biosUUID=biosUUID;
      }

      /**
       * VM InstanceUUID
       */
      @versionClass(version8.class)
      public String getInstanceUUID()
      {
         return this.instanceUUID;
      }

      /**
       * VM InstanceUUID
       */
      @versionClass(version8.class)
      public void setInstanceUUID(String instanceUUID)
      {
         this.instanceUUID=instanceUUID;
      }

      /**
       * FT config info of VM
       */
      @optional
      @versionClass(version8.class)
      public com.vmware.vim.binding.vim.vm.FaultToleranceConfigInfo getFtInfo()
      {
         // Marked @optional, so this may return null. The toString below handles that case.
         return this.ftInfo;
      }

      /**
       * FT config info of VM
       */
      @optional
      @versionClass(version8.class)
      public void setFtInfo(com.vmware.vim.binding.vim.vm.FaultToleranceConfigInfo ftInfo)
      {
         this.ftInfo=ftInfo;
      }

      @Override
      public String toString()
      {
         // 160 is only the starting capacity, and the builder grows when it is exceeded. The class
         // name alone is 74 characters, so two UUID strings push past it. This costs a copy but
         // never changes the output.
         StringBuilder objString = new StringBuilder(160);

         objString.append("com.vmware.vim.binding.vim.host.LowLevelProvisioningManager.VmRecoveryInfo");

         objString.append(":\n");

         objString.append("version = ");
         // A null String is appended as the text "null" rather than throwing.
         objString.append(this.version);
         objString.append(",\n");

         objString.append("biosUUID = ");
         objString.append(this.biosUUID);
         objString.append(",\n");

         objString.append("instanceUUID = ");
         objString.append(this.instanceUUID);
         objString.append(",\n");

         objString.append("ftInfo = ");
         // The null check is required: calling getClass() on a null ftInfo would throw
         // NullPointerException.
         if (this.ftInfo == null) {
            objString.append("null");
         }
         else {
            // Prints an identity-style "ClassName@hash" instead of the nested object's own
            // multi-line text, so this field stays on one line. For example, a hashCode of 255
            // prints as "@ff".
            objString.append(this.ftInfo.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.ftInfo.hashCode()));
         }

         // Own fields come first, then the base class text after "inherited from". Only the last
         // own field lacks the trailing ",\n", so a new field added at the end must move that
         // separator.
         objString.append("\ninherited from "); 
         objString.append(super.toString());

         return objString.toString();
      }

   }
   /**
    * Vm migration status
    */
   @versionClass(version8.class)
   @wsdlName("HostLowLevelProvisioningManagerVmMigrationStatus")
   @data
   @propertyOrder(value={"migrationId","type","source","consideredSuccessful"})
   public class VmMigrationStatus extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   {
      // Pinned at 1 for the same reason as the other data classes here: the serialized form must
      // not depend on a computed UID.
      private static final long serialVersionUID = 1L;
      /**
       * fault tolerance migration id
       */
      public long migrationId;
      /**
       * migration operation type
       */
      public String type;
      /**
       * whether migration status is from source host
       */
      public boolean source;
      /**
       * was migration considered successful?
       */
      public boolean consideredSuccessful;

      // A fresh instance has migrationId 0, type null, and both booleans false. It therefore reads
      // as a non-source, unsuccessful migration until the fields are set.
      public VmMigrationStatus()
      {
      }

      // Parameters follow @propertyOrder: migrationId, type, source, consideredSuccessful. The two
      // booleans sit side by side, so swapping them compiles without complaint.
      public VmMigrationStatus(
         long migrationId,
         String type,
         boolean source,
         boolean consideredSuccessful)
      {
         this.migrationId = migrationId;
         this.type = type;
         this.source = source;
         this.consideredSuccessful = consideredSuccessful;
      }

      /**
       * fault tolerance migration id
       */
      @versionClass(version8.class)
      public long getMigrationId()
      {
         return this.migrationId;
      }

      /**
       * fault tolerance migration id
       */
      @versionClass(version8.class)
      public void setMigrationId(long migrationId)
      {
         this.migrationId=migrationId;
      }

      /**
       * migration operation type
       */
      @versionClass(version8.class)
      public String getType()
      {
         return this.type;
      }

      /**
       * migration operation type
       */
      @versionClass(version8.class)
      public void setType(String type)
      {
         this.type=type;
      }

      /**
       * whether migration status is from source host
       */
      @versionClass(version8.class)
      public boolean isSource()
      {
         // Boolean getters use the "is" prefix of the JavaBeans convention. Renaming this to
         // getSource would hide the property from bean-style lookup.
         return this.source;
      }

      /**
       * whether migration status is from source host
       */
      @versionClass(version8.class)
      public void setSource(boolean source)
      {
         this.source=source;
      }

      /**
       * was migration considered successful?
       */
      @versionClass(version8.class)
      public boolean isConsideredSuccessful()
      {
         // Same "is" prefix rule as isSource: the property name seen by bean tools is
         // consideredSuccessful.
         return this.consideredSuccessful;
      }

      /**
       * was migration considered successful?
       */
      @versionClass(version8.class)
      public void setConsideredSuccessful(boolean consideredSuccessful)
      {
         this.consideredSuccessful=consideredSuccessful;
      }

      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(160);

         objString.append("com.vmware.vim.binding.vim.host.LowLevelProvisioningManager.VmMigrationStatus");

         objString.append(":\n");

         objString.append("migrationId = ");
         // The long is printed in decimal, so a migrationId of 42 gives "migrationId = 42".
         objString.append(this.migrationId);
         objString.append(",\n");

         objString.append("type = ");
         objString.append(this.type);
         objString.append(",\n");

         objString.append("source = ");
         objString.append(this.source);
         objString.append(",\n");

         objString.append("consideredSuccessful = ");
         // This is the last own field, so no ",\n" follows. The "\ninherited from " line supplies
         // the break.
         objString.append(this.consideredSuccessful);

         objString.append("\ninherited from "); 
         objString.append(super.toString());

         return objString.toString();
      }

   }
   /**
    * <code>ReloadTarget</code> describes the target one can reload
    * disk meta-data from.
    */
   @versionClass(version5.class)
   @wsdlName("HostLowLevelProvisioningManagerReloadTarget")
   public enum ReloadTarget {
      /**
       * reload from current VM config
       */
      currentConfig, 
      /**
       * reload from snapshot config
       */
      snapshotConfig
   }
   /**
    * Describes disk layout
    */
   @versionClass(version7.class)
   @wsdlName("HostLowLevelProvisioningManagerDiskLayoutSpec")
   @data
   @propertyOrder(value={"controllerType","busNumber","unitNumber","srcFilename","dstFilename"})
   public class DiskLayoutSpec extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   {
      // Pinned at 1 so the serialized form of this spec stays stable while its fields are
      // unchanged.
      private static final long serialVersionUID = 1L;
      // Holds a TypeName for the controller's data type. The getter's notes list the IDE, SCSI and
      // SATA controller types.
      public com.vmware.vim.binding.evdatix.TypeName controllerType;
      // Primitive with default 0. An instance built by the no-arg constructor cannot be told apart
      // from one given bus 0 on purpose.
      public int busNumber;
      // Also defaults to 0, with the same ambiguity as busNumber.
      public int unitNumber;
      public String srcFilename;
      public String dstFilename;

      // Leaves controllerType and both file names null and both numbers 0.
      public DiskLayoutSpec()
      {
      }

      // Order is controllerType, busNumber, unitNumber, srcFilename, dstFilename, matching
      // @propertyOrder. The two ints are adjacent and so are the two file names, so swapping
      // either pair compiles and goes unnoticed.
      public DiskLayoutSpec(
         com.vmware.vim.binding.evdatix.TypeName controllerType,
         int busNumber,
         int unitNumber,
         String srcFilename,
         String dstFilename)
      {
         this.controllerType = controllerType;
         this.busNumber = busNumber;
         this.unitNumber = unitNumber;
         this.srcFilename = srcFilename;
         this.dstFilename = dstFilename;
      }

      /**
       * The data object type name of the controller
       * 
       * @see com.vmware.vim.binding.vim.vm.device.VirtualIDEController
       * @see com.vmware.vim.binding.vim.vm.device.VirtualSCSIController
       * @see com.vmware.vim.binding.vim.vm.device.VirtualSATAController
       */
      @versionClass(version7.class)
      public com.vmware.vim.binding.evdatix.TypeName getControllerType()
      {
         return this.controllerType;
      }

      /**
       * The data object type name of the controller
       * 
       * @see com.vmware.vim.binding.vim.vm.device.VirtualIDEController
       * @see com.vmware.vim.binding.vim.vm.device.VirtualSCSIController
       * @see com.vmware.vim.binding.vim.vm.device.VirtualSATAController
       */
      @versionClass(version7.class)
      public void setControllerType(com.vmware.vim.binding.evdatix.TypeName controllerType)
      {
         this.controllerType=controllerType;
      }

      /**
       * The bus number of the controller
       */
      @versionClass(version7.class)
      public int getBusNumber()
      {
         return this.busNumber;
      }

      /**
       * The bus number of the controller
       */
      @versionClass(version7.class)
      public void setBusNumber(int busNumber)
      {
         this.busNumber=busNumber;
      }

      /**
       * The unit number of the device
       */
      @versionClass(version7.class)
      public int getUnitNumber()
      {
         return this.unitNumber;
      }

      /**
       * The unit number of the device
       */
      @versionClass(version7.class)
      public void setUnitNumber(int unitNumber)
      {
         this.unitNumber=unitNumber;
      }

      /**
       * Disk source file name
       */
      @versionClass(version7.class)
      public String getSrcFilename()
      {
         return this.srcFilename;
      }

      /**
       * Disk source file name
       */
      @versionClass(version7.class)
      public void setSrcFilename(String srcFilename)
      {
         this.srcFilename=srcFilename;
      }

      /**
       * Disk destination file name
       */
      @versionClass(version7.class)
      public String getDstFilename()
      {
         return this.dstFilename;
      }

      /**
       * Disk destination file name
       */
      @versionClass(version7.class)
      public void setDstFilename(String dstFilename)
      {
         this.dstFilename=dstFilename;
      }

      @Override
      public String toString()
      {
         // Starting capacity of 200, larger than the others because this type prints five fields.
         // It is still only a hint, and the builder grows if needed.
         StringBuilder objString = new StringBuilder(200);

         objString.append("com.vmware.vim.binding.vim.host.LowLevelProvisioningManager.DiskLayoutSpec");

         objString.append(":\n");

         objString.append("controllerType = ");
         // append(Object) goes through String.valueOf. A null controllerType prints "null", and
         // any other value prints via its own toString.
         objString.append(this.controllerType);
         objString.append(",\n");

         objString.append("busNumber = ");
         // Ints print in decimal. For example, bus 1 and unit 3 show as "busNumber = 1" and
         // "unitNumber = 3".
         objString.append(this.busNumber);
         objString.append(",\n");

         objString.append("unitNumber = ");
         objString.append(this.unitNumber);
         objString.append(",\n");

         objString.append("srcFilename = ");
         objString.append(this.srcFilename);
         objString.append(",\n");

         objString.append("dstFilename = ");
         objString.append(this.dstFilename);

         objString.append("\ninherited from "); 
         objString.append(super.toString());

         return objString.toString();
      }

   }
   /**
    * describes snapshot layout
    */
   @versionClass(version7.class)
   @wsdlName("HostLowLevelProvisioningManagerSnapshotLayoutSpec")
   @data
   @propertyOrder(value={"id","srcFilename","dstFilename","disk"})
   public class SnapshotLayoutSpec extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   {
      // Pinned at 1 so the serialized form stays stable while the fields are unchanged.
      private static final long serialVersionUID = 1L;
      // The snapshot id defaults to 0 when the no-arg constructor is used.
      public int id;
      public String srcFilename;
      public String dstFilename;
      // Marked @list and @optional on its accessors, so it may be null or empty. Code reading it
      // must handle both cases.
      public DiskLayoutSpec[] disk;

      // Leaves id 0, both names null and disk null.
      public SnapshotLayoutSpec()
      {
      }

      // Order is id, srcFilename, dstFilename, disk, matching @propertyOrder. The two String names
      // are adjacent and can be swapped without a compile error.
      public SnapshotLayoutSpec(
         int id,
         String srcFilename,
         String dstFilename,
         DiskLayoutSpec[] disk)
      {
         this.id = id;
         this.srcFilename = srcFilename;
         this.dstFilename = dstFilename;
         // The array is stored by reference, not copied. Element writes the caller makes after
         // construction show up in this spec.
         this.disk = disk;
      }

      /**
       * Snapshot id
       */
      @versionClass(version7.class)
      public int getId()
      {
         return this.id;
      }

      /**
       * Snapshot id
       */
      @versionClass(version7.class)
      public void setId(int id)
      {
         this.id=id;
      }

      /**
       * Disk source file name
       */
      @versionClass(version7.class)
      public String getSrcFilename()
      {
         return this.srcFilename;
      }

      /**
       * Disk source file name
       */
      @versionClass(version7.class)
      public void setSrcFilename(String srcFilename)
      {
         this.srcFilename=srcFilename;
      }

      /**
       * Disk destination file name
       */
      @versionClass(version7.class)
      public String getDstFilename()
      {
         return this.dstFilename;
      }

      /**
       * Disk destination file name
       */
      @versionClass(version7.class)
      public void setDstFilename(String dstFilename)
      {
         this.dstFilename=dstFilename;
      }

      /**
       * The disk layout
       */
      @list
      @optional
      @versionClass(version7.class)
      public DiskLayoutSpec[] getDisk()
      {
         return this.disk;
      }

      /**
       * The disk layout
       */
      @list
      @optional
      @versionClass(version7.class)
      public void setDisk(DiskLayoutSpec[] disk)
      {
         // Stores the caller's array itself. Later changes to its elements are visible through
         // getDisk.
         this.disk=disk;
      }

      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(160);

         objString.append("com.vmware.vim.binding.vim.host.LowLevelProvisioningManager.SnapshotLayoutSpec");

         objString.append(":\n");

         objString.append("id = ");
         objString.append(this.id);
         objString.append(",\n");

         objString.append("srcFilename = ");
         objString.append(this.srcFilename);
         objString.append(",\n");

         objString.append("dstFilename = ");
         objString.append(this.dstFilename);
         objString.append(",\n");

         objString.append("disk = ");
         // Appending an array uses Object's toString. The output is a type descriptor and hash
         // such as "[L...DiskLayoutSpec;@1b6d3586", not the elements, and a null array prints
         // "null".
         objString.append(this.disk);

         objString.append("\ninherited from "); 
         objString.append(super.toString());

         return objString.toString();
      }

   }
   /**
    * List of file types.
    */
   @versionClass(dev.class)
   @wsdlName("HostLowLevelProvisioningManagerFileType")
   public enum FileType {
      /**
       * file
       */
      File, 
      /**
       * virtual disk
       */
      VirtualDisk, 
      /**
       * directory
       */
      Directory
   }
   /**
    * Describes file name to be reserved
    */
   @versionClass(dev.class)
   @wsdlName("HostLowLevelProvisioningManagerFileReserveSpec")
   @data
   @propertyOrder(value={"baseName","parentDir","fileType","storageProfile"})
   public class FileReserveSpec extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   {
      // Pinned at 1 so the serialized form stays stable while the fields are unchanged.
      private static final long serialVersionUID = 1L;
      public String baseName;
      public String parentDir;
      // A plain String holding the name of a FileType constant. For example,
      // FileType.VirtualDisk.name() gives "VirtualDisk". The type system does not tie it to the
      // enum.
      public String fileType;
      public String storageProfile;

      // Leaves all four strings null.
      public FileReserveSpec()
      {
      }

      // Four String parameters in a row: baseName, parentDir, fileType, storageProfile, as in
      // @propertyOrder. Any reordering at a call site compiles silently.
      public FileReserveSpec(
         String baseName,
         String parentDir,
         String fileType,
         String storageProfile)
      {
         this.baseName = baseName;
         this.parentDir = parentDir;
         this.fileType = fileType;
         this.storageProfile = storageProfile;
      }

      /**
       * base name used to construct the full file name. The name can be a simple file name
       * (e.g. name) or in a form of "filename.extension" (e.g. vm.vmdk) if file type is VirtualDisk.
       */
      @versionClass(dev.class)
      public String getBaseName()
      {
         return this.baseName;
      }

      /**
       * base name used to construct the full file name. The name can be a simple file name
       * (e.g. name) or in a form of "filename.extension" (e.g. vm.vmdk) if file type is VirtualDisk.
       */
      @versionClass(dev.class)
      public void setBaseName(String baseName)
      {
         this.baseName=baseName;
      }

      /**
       * the parent directory name in any datastore path format, e.g. 'datastore/parentDir'
       * or '[datastore] parentDir'
       */
      @versionClass(dev.class)
      public String getParentDir()
      {
         return this.parentDir;
      }

      /**
       * the parent directory name in any datastore path format, e.g. 'datastore/parentDir'
       * or '[datastore] parentDir'
       */
      @versionClass(dev.class)
      public void setParentDir(String parentDir)
      {
         this.parentDir=parentDir;
      }

      /**
       * File type : one of FileType
       * 
       * @see FileType
       */
      @versionClass(dev.class)
      public String getFileType()
      {
         return this.fileType;
      }

      /**
       * File type : one of FileType
       * 
       * @see FileType
       */
      @versionClass(dev.class)
      public void setFileType(String fileType)
      {
         // Accepts any string, including null or a name that matches no FileType constant. Nothing
         // here checks it.
         this.fileType=fileType;
      }

      /**
       * Storage profile
       */
      @versionClass(dev.class)
      public String getStorageProfile()
      {
         return this.storageProfile;
      }

      /**
       * Storage profile
       */
      @versionClass(dev.class)
      public void setStorageProfile(String storageProfile)
      {
         this.storageProfile=storageProfile;
      }

      @Override
      public String toString()
      {
         // The class name is 75 characters of the 160 starting capacity. Four path-like values can
         // push past it, and the builder then grows without affecting the output.
         StringBuilder objString = new StringBuilder(160);

         objString.append("com.vmware.vim.binding.vim.host.LowLevelProvisioningManager.FileReserveSpec");

         objString.append(":\n");

         objString.append("baseName = ");
         objString.append(this.baseName);
         objString.append(",\n");

         objString.append("parentDir = ");
         objString.append(this.parentDir);
         objString.append(",\n");

         objString.append("fileType = ");
         objString.append(this.fileType);
         objString.append(",\n");

         objString.append("storageProfile = ");
         objString.append(this.storageProfile);

         objString.append("\ninherited from "); 
         objString.append(super.toString());

         return objString.toString();
      }

   }
   /**
    * Result of reserving file name
    */
   @versionClass(dev.class)
   @wsdlName("HostLowLevelProvisioningManagerFileReserveResult")
   @data
   @propertyOrder(value={"baseName","parentDir","reservedName"})
   public class FileReserveResult extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   {
      // Pinned at 1 so the serialized form stays stable while the fields are unchanged.
      private static final long serialVersionUID = 1L;
      public String baseName;
      public String parentDir;
      // The name picked for the reservation, as opposed to baseName, which echoes the input.
      public String reservedName;

      // Leaves all three strings null.
      public FileReserveResult()
      {
      }

      // Three String parameters in the @propertyOrder sequence baseName, parentDir, reservedName.
      // Mixing up baseName and reservedName compiles and is easy to miss.
      public FileReserveResult(
         String baseName,
         String parentDir,
         String reservedName)
      {
         this.baseName = baseName;
         this.parentDir = parentDir;
         this.reservedName = reservedName;
      }

      /**
       * base name in input
       */
      @versionClass(dev.class)
      public String getBaseName()
      {
         return this.baseName;
      }

      /**
       * base name in input
       */
      @versionClass(dev.class)
      public void setBaseName(String baseName)
      {
         this.baseName=baseName;
      }

      /**
       * parent directory name
       */
      @versionClass(dev.class)
      public String getParentDir()
      {
         return this.parentDir;
      }

      /**
       * parent directory name
       */
      @versionClass(dev.class)
      public void setParentDir(String parentDir)
      {
         this.parentDir=parentDir;
      }

      /**
       * reserved name
       */
      @versionClass(dev.class)
      public String getReservedName()
      {
         return this.reservedName;
      }

      /**
       * reserved name
       */
      @versionClass(dev.class)
      public void setReservedName(String reservedName)
      {
         this.reservedName=reservedName;
      }

      @Override
      public String toString()
      {
         // The class name takes 77 of the 120 starting characters, so nearly any non-empty values
         // make the builder grow. Output is unaffected.
         StringBuilder objString = new StringBuilder(120);

         objString.append("com.vmware.vim.binding.vim.host.LowLevelProvisioningManager.FileReserveResult");

         objString.append(":\n");

         objString.append("baseName = ");
         objString.append(this.baseName);
         objString.append(",\n");

         objString.append("parentDir = ");
         objString.append(this.parentDir);
         objString.append(",\n");

         objString.append("reservedName = ");
         objString.append(this.reservedName);

         objString.append("\ninherited from "); 
         objString.append(super.toString());

         return objString.toString();
      }

   }
   /**
    * Describe file name to be deleted
    */
   @versionClass(dev.class)
   @wsdlName("HostLowLevelProvisioningManagerFileDeleteSpec")
   @data
   @propertyOrder(value={"fileName","fileType"})
   public class FileDeleteSpec extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   {
      // Pinned at 1 so the serialized form stays stable while the fields are unchanged.
      private static final long serialVersionUID = 1L;
      public String fileName;
      // Like FileReserveSpec.fileType, this is a String carrying a FileType constant name, and
      // nothing here validates it.
      public String fileType;

      // Leaves fileName and fileType null.
      public FileDeleteSpec()
      {
      }

      // fileName comes before fileType, as in @propertyOrder. Both are String, so swapped
      // arguments still compile.
      public FileDeleteSpec(
         String fileName,
         String fileType)
      {
         this.fileName = fileName;
         this.fileType = fileType;
      }

      /**
       * file name in any format, e.g. '/vmfs/volumes/vol1/name' or '[vol1] name'
       */
      @versionClass(dev.class)
      public String getFileName()
      {
         return this.fileName;
      }

      /**
       * file name in any format, e.g. '/vmfs/volumes/vol1/name' or '[vol1] name'
       */
      @versionClass(dev.class)
      public void setFileName(String fileName)
      {
         this.fileName=fileName;
      }

      /**
       * file type : one of FileType
       * 
       * @see FileType
       */
      @versionClass(dev.class)
      public String getFileType()
      {
         return this.fileType;
      }

      /**
       * file type : one of FileType
       * 
       * @see FileType
       */
      @versionClass(dev.class)
      public void setFileType(String fileType)
      {
         // Any string is accepted, and the value is not compared against FileType here.
         this.fileType=fileType;
      }

      @Override
      public String toString()
      {
         // The starting capacity of 80 is barely above the 74-character class name plus ":\n". The
         // builder therefore grows on every call once "fileName = " is added. This is a cost only,
         // and the text is the same.
         StringBuilder objString = new StringBuilder(80);

         objString.append("com.vmware.vim.binding.vim.host.LowLevelProvisioningManager.FileDeleteSpec");

         objString.append(":\n");

         objString.append("fileName = ");
         objString.append(this.fileName);
         objString.append(",\n");

         objString.append("fileType = ");
         objString.append(this.fileType);

         objString.append("\ninherited from "); 
         objString.append(super.toString());

         return objString.toString();
      }

   }
   /**
    * Result of file deletion
    */
   @versionClass(dev.class)
   @wsdlName("HostLowLevelProvisioningManagerFileDeleteResult")
   @data
   @propertyOrder(value={"fileName","fault"})
   public class FileDeleteResult extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   {
      // Pinned at 1 so the serialized form stays stable while the fields are unchanged.
      private static final long serialVersionUID = 1L;
      public String fileName;
      // Null when the file was deleted without error. Otherwise it carries the failure as any
      // Exception subtype.
      public java.lang.Exception fault;

      // Leaves fileName and fault null. A fresh instance therefore reads as a success with no file
      // named.
      public FileDeleteResult()
      {
      }

      // fileName then fault, matching @propertyOrder. Passing null for fault records a success.
      public FileDeleteResult(
         String fileName,
         java.lang.Exception fault)
      {
         this.fileName = fileName;
         this.fault = fault;
      }

      /**
       * file name in input
       */
      @versionClass(dev.class)
      public String getFileName()
      {
         return this.fileName;
      }

      /**
       * file name in input
       */
      @versionClass(dev.class)
      public void setFileName(String fileName)
      {
         this.fileName=fileName;
      }

      /**
       * fault when deleting the file if any
       */
      @versionClass(dev.class)
      public java.lang.Exception getFault()
      {
         return this.fault;
      }

      /**
       * fault when deleting the file if any
       */
      @versionClass(dev.class)
      public void setFault(java.lang.Exception fault)
      {
         // Setting null here turns the result back into a success, since only a non-null fault
         // marks failure.
         this.fault=fault;
      }

      @Override
      public String toString()
      {
         // The class name is 76 characters of the 80 starting capacity, so the builder grows on
         // every call. Output is unaffected.
         StringBuilder objString = new StringBuilder(80);

         objString.append("com.vmware.vim.binding.vim.host.LowLevelProvisioningManager.FileDeleteResult");

         objString.append(":\n");

         objString.append("fileName = ");
         objString.append(this.fileName);
         objString.append(",\n");

         objString.append("fault = ");
         // The null check is required because the success case leaves fault null, and getClass()
         // on null would throw NullPointerException.
         if (this.fault == null) {
            objString.append("null");
         }
         else {
            // Only the exception's class name and hash are printed. Its message and stack trace
            // never appear in this text, so the fault object itself must be inspected to see why a
            // deletion failed.
            objString.append(this.fault.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.fault.hashCode()));
         }

         // As in the other data classes, the base class text follows the own fields after a single
         // newline, and the last own field has no trailing comma.
         objString.append("\ninherited from "); 
         objString.append(super.toString());

         return objString.toString();
      }

   }
   /**
    * Create a virtual machine with the given configuration
    * specification.
    * 
    * The method returns a {@link Task} object with which to monitor the
    * operation. The Task.info.result property contains a
    * managed object reference to a VirtualMachine object for 
    * the created virtual machine on success. The Task contains
    * a fault on failure.
    * 
    * 
    * @param config Required. Contains virtual machine creation
    *   parameters.
    */
   @wsdlName("LowLevelCreateVm_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference createVm(
       com.vmware.vim.binding.vim.vm.ConfigSpec config)
       ;

   /**
    * Create a virtual machine with the given configuration
    * specification.
    * 
    * The method returns a {@link Task} object with which to monitor the
    * operation. The Task.info.result property contains a
    * managed object reference to a VirtualMachine object for 
    * the created virtual machine on success. The Task contains
    * a fault on failure.
    * 
    * 
    * @param config Required. Contains virtual machine creation
    *   parameters.
    */
   @versionClass(version2.class)
   @wsdlName("LowLevelCreateVm_Task")
   @privilege(value="Host.Local.CreateVM")
   @task
   void createVm(
      @versionClass(version2.class)
      @name(value="configSpec") com.vmware.vim.binding.vim.vm.ConfigSpec config, 
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> done) 
      ;

   /**
    * Delete the virtual machine with the given configuration information.
    * 
    * Works only when powered off. Response is undefined if the virtual
    * machine is powered on. Remove the virtual machine from the inventory
    * and detele VMX and delta/REDO files and directories from the file system.
    * If other files remain, the outcome is undefined. Before invoking this
    * method you must remove the virtual machine from all DRS groups.
    * 
    * @param config Required. 
    * @return A Task object with which you can monitor the operation.
    *         The Task info.state value is success or error, and Task info.result is not set. 
    */
   @wsdlName("DeleteVm_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference deleteVm(
       com.vmware.vim.binding.vim.vm.ConfigInfo config)
       ;

   /**
    * Delete the virtual machine with the given configuration information.
    * 
    * Works only when powered off. Response is undefined if the virtual
    * machine is powered on. Remove the virtual machine from the inventory
    * and detele VMX and delta/REDO files and directories from the file system.
    * If other files remain, the outcome is undefined. Before invoking this
    * method you must remove the virtual machine from all DRS groups.
    * 
    * @param config Required. 
    */
   @versionClass(version2.class)
   @wsdlName("DeleteVm_Task")
   @privilege(value="Host.Local.DeleteVM")
   @task
   void deleteVm(
      @versionClass(version2.class)
      @name(value="configInfo") com.vmware.vim.binding.vim.vm.ConfigInfo config, 
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> done) 
      ;

   /**
    * Delete everything in the vmPathName vm's directory besides the disks.
    * 
    * @param vmPathName Name of the .vmx file.
    * @return Success if all files in the VM's directory were deleted.
    *         Failure if there was any error deleting the VM's files.
    * @faults com.vmware.vim.binding.vim.fault.InvalidDatastore
    *         com.vmware.vim.binding.vim.fault.FileNotFound
    *         com.vmware.vim.binding.vim.fault.VmConfigFault
    *         com.vmware.vim.binding.vim.fault.InvalidState
    *         com.vmware.vim.binding.vim.fault.TaskInProgress
    */
   @wsdlName("DeleteVmExceptDisks_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference deleteVmExceptDisks(
       String vmPathName)
        throws InvalidDatastore, FileNotFound, VmConfigFault, InvalidState, TaskInProgress;

   /**
    * Delete everything in the vmPathName vm's directory besides the disks.
    * 
    * @param vmPathName Name of the .vmx file.
    */
   @versionClass(version8.class)
   @wsdlName("DeleteVmExceptDisks_Task")
   @privilege(value="Host.Local.DeleteVM")
   @task
   @faults({"InvalidDatastore", "FileNotFound", "VmConfigFault", "InvalidState", "TaskInProgress"})
   void deleteVmExceptDisks(
      @versionClass(version8.class)
      @name(value="vmPathName") String vmPathName, 
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> done) 
      ;

   /**
    * Retrieve the recovery information about a given vm.
    * 
    * @param vmPathName Name of the .vmx file.
    * @return A Task object with which you can monitor the operation.
    */
   @wsdlName("RetrieveVmRecoveryInfo_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference retrieveVmRecoveryInfo(
       String vmPathName)
        throws InvalidDatastore, FileNotFound, VmConfigFault, InvalidState;

   /**
    * Retrieve the recovery information about a given vm.
    * 
    * @param vmPathName Name of the .vmx file.
    */
   @versionClass(version8.class)
   @wsdlName("RetrieveVmRecoveryInfo_Task")
   @privilege(value="System.Read")
   @task
   @faults({"InvalidDatastore", "FileNotFound", "VmConfigFault", "InvalidState"})
   void retrieveVmRecoveryInfo(
      @versionClass(version8.class)
      @name(value="vmPathName") String vmPathName, 
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> done) 
      ;

   /**
    * Retrieve the last migration status of a given vm.
    * 
    * @param vmPathName Name of the .vmx file.
    * @return A Task object with which you can monitor the operation.
    */
   @wsdlName("RetrieveLastVmMigrationStatus_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference retrieveLastVmMigrationStatus(
       String vmPathName)
        throws InvalidDatastore, FileNotFound, VmConfigFault, FileFault, InvalidState;

   /**
    * Retrieve the last migration status of a given vm.
    * 
    * @param vmPathName Name of the .vmx file.
    */
   @versionClass(version8.class)
   @wsdlName("RetrieveLastVmMigrationStatus_Task")
   @privilege(value="System.Read")
   @task
   @faults({"InvalidDatastore", "FileNotFound", "VmConfigFault", "FileFault", "InvalidState"})
   void retrieveLastVmMigrationStatus(
      @versionClass(version8.class)
      @name(value="vmPathName") String vmPathName, 
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> done) 
      ;

   /**
    * Reconfigure the virtual machine with the info in the configuration
    * specification.
    * 
    * NOTE: If the virtual machine is configured for Fault Tolerance, and the
    * powerstate is not poweredOff, only the following operations are permitted:
    * 
    * Adding a hard disk Extending a hard disk Adding an Ethernet card.
    * 
    * This method does not reconfigure the snapshot entity.
    * 
    * The method returns a {@link Task} object with which to monitor the
    * reconfiguration. No result is set on success. The Task contains a
    * fault on failure.
    * 
    * 
    * @param config Required. Contains configuration parameters
    * 
    * @faults com.vmware.vim.binding.vim.fault.TaskInProgress
    *         com.vmware.vim.binding.vim.fault.VmConfigFault
    *         com.vmware.vim.binding.vim.fault.ConcurrentAccess
    *         com.vmware.vim.binding.vim.fault.FileFault
    *         com.vmware.vim.binding.vim.fault.InvalidState
    *         com.vmware.vim.binding.vim.fault.InvalidPowerState
    */
   @wsdlName("LLPMReconfigVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference reconfigVM(
       com.vmware.vim.binding.vim.vm.ConfigSpec config)
        throws TaskInProgress, VmConfigFault, ConcurrentAccess, FileFault, InvalidState, InvalidPowerState;

   /**
    * Reconfigure the virtual machine with the info in the configuration
    * specification.
    * 
    * NOTE: If the virtual machine is configured for Fault Tolerance, and the
    * powerstate is not poweredOff, only the following operations are permitted:
    * 
    * Adding a hard disk Extending a hard disk Adding an Ethernet card.
    * 
    * This method does not reconfigure the snapshot entity.
    * 
    * The method returns a {@link Task} object with which to monitor the
    * reconfiguration. No result is set on success. The Task contains a
    * fault on failure.
    * 
    * 
    * @param config Required. Contains configuration parameters
    * 
    */
   @versionClass(version5.class)
   @wsdlName("LLPMReconfigVM_Task")
   @privilege(value="Host.Local.ReconfigVM")
   @task
   @faults({"TaskInProgress", "VmConfigFault", "ConcurrentAccess", "FileFault", "InvalidState", "InvalidPowerState"})
   void reconfigVM(
      @versionClass(version5.class)
      @name(value="configSpec") com.vmware.vim.binding.vim.vm.ConfigSpec config, 
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> done) 
      ;

   /**
    * Reload disks meta-data from the target config.
    * 
    * @param vm Required. Virtual machine whose disks meta-data should be updated.
    * 
    * @param target Required. Target config to reload from. Valid values are: "currentConfig" and "snapshotConfig",
    *   a map from virtual disk's key to labels.
    * 
    * @return Task object for monitoring the success.
    */
   @wsdlName("ReloadDisks_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference reloadDisks(
       ManagedObjectReference vm, 
       String[] target)
       ;

   /**
    * Reload disks meta-data from the target config.
    * 
    * @param vm Required. Virtual machine whose disks meta-data should be updated.
    * 
    * @param target Required. Target config to reload from. Valid values are: "currentConfig" and "snapshotConfig",
    *   a map from virtual disk's key to labels.
    * 
    */
   @versionClass(version5.class)
   @wsdlName("ReloadDisks_Task")
   @privilege(value="System.Read")
   @task
   void reloadDisks(
      @versionClass(version5.class)
      @name(value="vm") @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      ManagedObjectReference vm, 
      @versionClass(version5.class)
      @name(value="target") @map 
      String[] target, 
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> done) 
      ;

   /**
    * Consolidate a list of disks in the disk chain of a VM.
    * 
    * This method does not modify the disk chain of a VM. It is not similar to
    * "consolidate" on VirtualMachine.
    * 
    * @param vm Required. Virtual machine whose disk chain will be consolidated.
    * 
    * @param disks Required. Array of virtual disk specifications.
    * 
    * @return Task object for monitoring the success.
    * 
    * @faults com.vmware.vim.binding.vim.fault.InvalidState
    *         com.vmware.vim.binding.vim.fault.InvalidPowerState
    *         com.vmware.vim.binding.vim.fault.TaskInProgress
    */
   @wsdlName("LowLevelConsolidateDisks_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference consolidateDisks(
       ManagedObjectReference vm, 
       com.vmware.vim.binding.vim.vm.device.VirtualDisk[] disks)
        throws InvalidState, InvalidPowerState, TaskInProgress;

   /**
    * Consolidate a list of disks in the disk chain of a VM.
    * 
    * This method does not modify the disk chain of a VM. It is not similar to
    * "consolidate" on VirtualMachine.
    * 
    * @param vm Required. Virtual machine whose disk chain will be consolidated.
    * 
    * @param disks Required. Array of virtual disk specifications.
    * 
    * @faults com.vmware.vim.binding.vim.fault.InvalidState
    *         com.vmware.vim.binding.vim.fault.InvalidPowerState
    *         com.vmware.vim.binding.vim.fault.TaskInProgress
    */
   @versionClass(version5.class)
   @wsdlName("LowLevelConsolidateDisks_Task")
   @privilege(value="VirtualMachine.Provisioning.PromoteDisks")
   @task
   @faults({"InvalidState", "InvalidPowerState", "TaskInProgress"})
   void consolidateDisks(
      @versionClass(version5.class)
      @name(value="vm") @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      ManagedObjectReference vm, 
      @versionClass(version5.class)
      @name(value="disks") @list 
      com.vmware.vim.binding.vim.vm.device.VirtualDisk[] disks, 
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> done) 
      ;

   /**
    * Relayout existing snapshots with given layout spec
    * 
    * @param vmPathName Required. Name of VM's main vmx file.
    * 
    * @param layoutSpec Required. Layout spec of snapshots. One element for each snapshot & each disk
    * 
    * @return Task object for monitoring the success.
    * 
    * @faults com.vmware.vim.binding.evdatix.fault.InvalidArgument
    *         com.vmware.vim.binding.vim.fault.FileFault
    *         com.vmware.vim.binding.vim.fault.InvalidState
    */
   @wsdlName("RelayoutSnapshots_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference relayoutSnapshots(
       String vmPathName, 
       SnapshotLayoutSpec[] layoutSpec)
        throws InvalidArgument, FileFault, InvalidState;

   /**
    * Relayout existing snapshots with given layout spec
    * 
    * @param vmPathName Required. Name of VM's main vmx file.
    * 
    * @param layoutSpec Required. Layout spec of snapshots. One element for each snapshot & each disk
    * 
    * @faults com.vmware.vim.binding.evdatix.fault.InvalidArgument
    *         com.vmware.vim.binding.vim.fault.FileFault
    *         com.vmware.vim.binding.vim.fault.InvalidState
    */
   @versionClass(version7.class)
   @wsdlName("RelayoutSnapshots_Task")
   @privilege(value="Host.Local.RelayoutSnapshots")
   @task
   @faults({"InvalidArgument", "FileFault", "InvalidState"})
   void relayoutSnapshots(
      @versionClass(version7.class)
      @name(value="vmPathName") String vmPathName, 
      @versionClass(version7.class)
      @name(value="layoutSpec") @list 
      SnapshotLayoutSpec[] layoutSpec, 
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> done) 
      ;

   /**
    * Reserve file names under the specified parent directory.
    * 
    * For each reserved file name , a dummy file of the same name will be created under the
    * specified parent directory, and that dummy file will be locked to prevent other process from
    * using the same name.
    * 
    * The base name in the input should be a simple file name , e.g. name. However, if the file type is
    * VirtualDisk , the base name in the input can be of the form "filename.extension", e.g. vm.vmdk".
    * In that case, the method will try to pick a reserved file name either in the form of "reserved.extension"
    * or ""basename-reserved.extension"
    * 
    * @param spec Required. File reserve specification list.
    * 
    * @return Optional. File reserve name results.
    * 
    */
   @wsdlName("LowLevelReserveFiles")
   @optional 
   FileReserveResult[] reserveFiles(
       FileReserveSpec[] spec)
        throws CannotAccessFile, NoDiskSpace, FileAlreadyExists, CannotCreateFile;

   /**
    * Reserve file names under the specified parent directory.
    * 
    * For each reserved file name , a dummy file of the same name will be created under the
    * specified parent directory, and that dummy file will be locked to prevent other process from
    * using the same name.
    * 
    * The base name in the input should be a simple file name , e.g. name. However, if the file type is
    * VirtualDisk , the base name in the input can be of the form "filename.extension", e.g. vm.vmdk".
    * In that case, the method will try to pick a reserved file name either in the form of "reserved.extension"
    * or ""basename-reserved.extension"
    * 
    * @param spec Required. File reserve specification list.
    * 
    * @param done Optional. File reserve name results.
    * 
    */
   @versionClass(dev.class)
   @wsdlName("LowLevelReserveFiles")
   @privilege(value="dynamic")
   @list 
   @faults({"CannotAccessFile", "NoDiskSpace", "FileAlreadyExists", "CannotCreateFile"})
   void reserveFiles(
      @versionClass(dev.class)
      @name(value="spec") @list 
      FileReserveSpec[] spec, 
      @optional @list 
      Future<FileReserveResult[]> done) 
      ;

   /**
    * Delete the specified files.
    * 
    * File must not open, and must not be locked by other process. If the file is
    * a directory , it must be empty.
    * 
    * @param spec Required. File delete specification list.
    * 
    * @return Optional. File delete results.
    * 
    */
   @wsdlName("LowLevelDeleteFiles")
   @optional 
   FileDeleteResult[] deleteFiles(
       FileDeleteSpec[] spec)
       ;

   /**
    * Delete the specified files.
    * 
    * File must not open, and must not be locked by other process. If the file is
    * a directory , it must be empty.
    * 
    * @param spec Required. File delete specification list.
    * 
    * @param done Optional. File delete results.
    * 
    */
   @versionClass(dev.class)
   @wsdlName("LowLevelDeleteFiles")
   @privilege(value="dynamic")
   @list 
   void deleteFiles(
      @versionClass(dev.class)
      @name(value="spec") @list 
      FileDeleteSpec[] spec, 
      @optional @list 
      Future<FileDeleteResult[]> done) 
      ;

   /**
    * Extract NVRAM content from a checkpoint file and restores it.
    * 
    * @param checkpointFile Required. Filename of a Checkpoint file. It needs to be a format of [<datastore_name>] <datastore_relative_path>
    * 
    * @param nvramFile Required. Filename to store the NVRAM. It needs to be a format of [<datastore_name>] <datastore_relative_path> with an existing directory for the given datastore, and is not yet existing. The user caller must have write permission for the NVRAM directory.
    * 
    * @return Task object for monitoring the success.
    */
   @wsdlName("LowLevelExtractNvramContent_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference extractNvramContent(
       String checkpointFile, 
       String nvramFile)
       ;

   /**
    * Extract NVRAM content from a checkpoint file and restores it.
    * 
    * @param checkpointFile Required. Filename of a Checkpoint file. It needs to be a format of [<datastore_name>] <datastore_relative_path>
    * 
    * @param nvramFile Required. Filename to store the NVRAM. It needs to be a format of [<datastore_name>] <datastore_relative_path> with an existing directory for the given datastore, and is not yet existing. The user caller must have write permission for the NVRAM directory.
    */
   @versionClass(version8.class)
   @wsdlName("LowLevelExtractNvramContent_Task")
   @privilege(value="Host.Local.ExtractNvramContent")
   @task
   void extractNvramContent(
      @versionClass(version8.class)
      @name(value="checkpointFile") String checkpointFile, 
      @versionClass(version8.class)
      @name(value="nvramFile") String nvramFile, 
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> done) 
      ;
}
