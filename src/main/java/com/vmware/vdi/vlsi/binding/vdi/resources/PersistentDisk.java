package com.vmware.vdi.vlsi.binding.vdi.resources;

import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DatastorePathId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.MachineId;
import com.vmware.vdi.vlsi.binding.vdi.entity.PersistentDiskId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.binding.vdi.entity.VirtualCenterId;
import com.vmware.vdi.vlsi.binding.vdi.entity.VirtualDiskId;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.Future;

/**
 * 'PersistentDisk' (Managed Object): the persistent (user data) disks of the view composer
 * desktops; their infos are also read through the query service. Each operation reports through
 * its Future. Only the members the server's callers use.
 */
@managed
@wsdlName("PersistentDisk")
@versionClass(version1.class)
public interface PersistentDisk extends ManagedObject {

   @wsdlName("PersistentDisk_Get")
   @versionClass(version1.class)
   void get(@name("id") PersistentDiskId id, Future<PersistentDiskInfo> _returnCallback);

   @wsdlName("PersistentDisk_Create")
   @versionClass(version1.class)
   void create(@name("spec") PersistentDiskSpec spec, Future<PersistentDiskId> _returnCallback);

   @wsdlName("PersistentDisk_Update")
   @versionClass(version1.class)
   void update(@name("id") PersistentDiskId id, @name("updates") MapEntry[] updates, Future<Void> _returnCallback);

   @wsdlName("PersistentDisk_Delete")
   @versionClass(version1.class)
   void delete(@name("id") PersistentDiskId id, @name("spec") DeleteSpec spec, Future<Void> _returnCallback);

   @wsdlName("PersistentDisk_Attach")
   @versionClass(version1.class)
   void attach(@name("id") PersistentDiskId id, @name("spec") AttachSpec spec, Future<Void> _returnCallback);

   @wsdlName("PersistentDisk_Detach")
   @versionClass(version1.class)
   void detach(@name("id") PersistentDiskId id, @name("spec") DetachSpec spec, Future<Void> _returnCallback);

   @wsdlName("PersistentDisk_Replace")
   @versionClass(version1.class)
   void replace(@name("id") PersistentDiskId id, @name("spec") ReplaceSpec spec, Future<Void> _returnCallback);

   @wsdlName("PersistentDisk_RecreateMachine")
   @versionClass(version1.class)
   void recreateMachine(@name("id") PersistentDiskId id, @name("spec") RecreateMachineSpec spec,
         Future<MachineId> _returnCallback);

   @wsdlName("PersistentDisk_RecreateMachines")
   @versionClass(version1.class)
   void recreateMachines(@name("specs") RecreateMachineSpec[] specs,
         Future<PersistentDiskRecreateMachineInfo[]> _returnCallback);

   @wsdlName("PersistentDisk_PreviewRecreateMachines")
   @versionClass(version1.class)
   void previewRecreateMachines(@name("specs") RecreateMachineSpec[] specs,
         Future<PersistentDiskIncompatibleReasons[]> _returnCallback);

   @data
   @wsdlName("PersistentDiskInfo")
   @versionClass(version1.class)
   class PersistentDiskInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public PersistentDiskId id;
      public PersistentDiskGeneralData general;
      public PersistentDiskStorageData storage;

      public PersistentDiskId getId() {
         return id;
      }
   }

   @data
   @wsdlName("PersistentDiskGeneralData")
   @versionClass(version1.class)
   class PersistentDiskGeneralData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      /** The disk's file name, from its datastore path. */
      public String name;
      /** UNATTACHED, PRIMARY, SECONDARY or DELETING. */
      public String usage;
      public DesktopId desktop;
      public String desktopName;
      public UserOrGroupId user;
      public AccessGroupId accessGroup;
      public MachineId machine;
      public String machineName;
   }

   @data
   @wsdlName("PersistentDiskStorageData")
   @versionClass(version1.class)
   class PersistentDiskStorageData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public VirtualCenterId virtualCenter;
      public String datacenter;
      public String datastorePath;
      public Long capacityMB;
   }

   @data
   @wsdlName("PersistentDiskSpec")
   @versionClass(version1.class)
   class PersistentDiskSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public VirtualDiskId virtualDisk;
      public AccessGroupId accessGroup;
      public DesktopId desktop;
      public UserOrGroupId user;
   }

   @data
   @wsdlName("PersistentDiskAttachSpec")
   @versionClass(version1.class)
   class AttachSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public MachineId machine;
   }

   @data
   @wsdlName("PersistentDiskDetachSpec")
   @versionClass(version1.class)
   class DetachSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public DatastorePathId archiveDatastorePath;
   }

   @data
   @wsdlName("PersistentDiskDeleteSpec")
   @versionClass(version1.class)
   class DeleteSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public boolean deleteFromDisk;
   }

   @data
   @wsdlName("PersistentDiskReplaceSpec")
   @versionClass(version1.class)
   class ReplaceSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public MachineId machine;
      public DatastorePathId archiveDatastorePath;
   }

   @data
   @wsdlName("PersistentDiskRecreateMachineSpec")
   @versionClass(version1.class)
   class RecreateMachineSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public PersistentDiskId id;
      public String machineName;

      public RecreateMachineSpec() {
      }

      public RecreateMachineSpec(PersistentDiskId id, String machineName) {
         this.id = id;
         this.machineName = machineName;
      }

      public PersistentDiskId getId() {
         return id;
      }
   }

   @data
   @wsdlName("PersistentDiskIncompatibleReasons")
   @versionClass(version1.class)
   class PersistentDiskIncompatibleReasons extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public PersistentDiskId id;
      public boolean compatible;
      public String[] incompatibleReasons;

      public void setId(PersistentDiskId id) {
         this.id = id;
      }

      public void setCompatible(boolean compatible) {
         this.compatible = compatible;
      }

      public void setIncompatibleReasons(String[] incompatibleReasons) {
         this.incompatibleReasons = incompatibleReasons;
      }
   }

   @data
   @wsdlName("PersistentDiskRecreateMachineInfo")
   @versionClass(version1.class)
   class PersistentDiskRecreateMachineInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public PersistentDiskId id;
      public MachineId machine;

      public void setId(PersistentDiskId id) {
         this.id = id;
      }

      public void setMachine(MachineId machine) {
         this.machine = machine;
      }
   }
}
