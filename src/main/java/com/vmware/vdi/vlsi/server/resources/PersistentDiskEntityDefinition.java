package com.vmware.vdi.vlsi.server.resources;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.ldap.LDAPAttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.transform.AbstractReadOnlySingleAttrTransform;
import com.vmware.vdi.dal.transform.CommonNameTransform;
import com.vmware.vdi.dal.transform.ObjectIdCTSetTransform;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.MachineId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.binding.vdi.entity.VirtualCenterId;
import com.vmware.vdi.vlsi.cname.vdi.resources.PersistentDiskCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.PersistentDiskCName.PersistentDiskInfoCName;
import com.vmware.vdi.vlsi.server.entity.AccessGroupIdX;
import com.vmware.vdi.vlsi.server.entity.DesktopIdX;
import com.vmware.vdi.vlsi.server.entity.MachineIdX;
import com.vmware.vdi.vlsi.server.entity.UserOrGroupIdX;
import com.vmware.vdi.vlsi.server.entity.VirtualCenterIdX;
import com.vmware.vdi.vlsi.server.util.PermissionUtil;

import java.util.List;

/**
 * Constants only: the attributes of a persistent disk in the directory, its pae-DataDisk entry
 * under OU=Data Disks (AdamDataDiskManager's names; cn = the disk's id), and of the machine
 * (pae-VM under OU=Servers) a disk is attached to or a machine is recreated for. Attributes that
 * fill PersistentDiskInfo are keyed by the member path they fill, so a query's filter finds them
 * by that path.
 */
public class PersistentDiskEntityDefinition {

   private PersistentDiskEntityDefinition() {
   }

   private static final PersistentDiskInfoCName INFO = PersistentDiskCName.PERSISTENT_DISK_INFO_CNAME;

   // The disk's entry (OU=Data Disks).

   /** "[datastore] folder/file.vmdk" */
   public static final AttrDefn<String> VC_DATASTORE_PATH = new AttrDefn<String>(INFO.storage.datastorePath.cname(),
         "pae-DataDiskDatastorePath", LDAPAttrTransform.STRING, null);

   /** The disk's file name, without its folder and extension. */
   public static final AttrDefn<String> DATA_DISK_NAME = new AttrDefn<String>(INFO.general.name.cname(),
         new AbstractReadOnlySingleAttrTransform<String, String>(VC_DATASTORE_PATH) {
            @Override
            protected String get(String path) {
               if (path == null) {
                  return null;
               }
               String name = path.substring(Math.max(path.lastIndexOf('/'), path.indexOf(']') + 1)).trim();
               if (name.startsWith("/")) {
                  name = name.substring(1);
               }
               return name.toLowerCase().endsWith(".vmdk") ? name.substring(0, name.length() - 5) : name;
            }
         });

   /** The datastore's name, from the bracketed head of the datastore path. */
   public static final AttrDefn<String> VC_DATASTORE = new AttrDefn<String>("vcDatastore",
         new AbstractReadOnlySingleAttrTransform<String, String>(VC_DATASTORE_PATH) {
            @Override
            protected String get(String path) {
               if (path == null || !path.startsWith("[") || path.indexOf(']') < 0) {
                  return null;
               }
               return path.substring(1, path.indexOf(']'));
            }
         });

   /** UNATTACHED, PRIMARY, SECONDARY or DELETING (DataDisk.DataDiskType). */
   public static final AttrDefn<String> USAGE = new AttrDefn<String>(INFO.general.usage.cname(), "pae-DataDiskType",
         LDAPAttrTransform.STRING, null);

   public static final AttrDefn<String> USER_SID = new AttrDefn<String>("userSid", "pae-DataDiskUserSIDString",
         LDAPAttrTransform.STRING, null);

   public static final AttrDefn<UserOrGroupId> USER_ID = new AttrDefn<UserOrGroupId>(INFO.general.user.cname(),
         new UserOrGroupIdX.UserOrGroupIdTransform(USER_SID));

   /** The DN of the machine the disk is attached to. */
   public static final AttrDefn<String> MACHINE_DN = new AttrDefn<String>("machineDn", "pae-DataDiskDNOf",
         LDAPAttrTransform.DN, null);

   public static final AttrDefn<String> MACHINE_CN = new AttrDefn<String>("machineCn",
         new CommonNameTransform(MACHINE_DN, LocalLDAPObjectStoreFactories.VM.getRootDir()));

   public static final AttrDefn<MachineId> MACHINE_ID = new AttrDefn<MachineId>(INFO.general.machine.cname(),
         new MachineIdX.AssignedMachineIdTransform(MACHINE_CN));

   /** The DN of the desktop (server group) the disk last belonged to. */
   public static final AttrDefn<String> DESKTOP_DN = new AttrDefn<String>("desktopDn", "pae-DataDiskLastPoolDN",
         LDAPAttrTransform.DN, null);

   public static final AttrDefn<String> DESKTOP_OBJECTID = new AttrDefn<String>("desktopObjectId",
         new CommonNameTransform(DESKTOP_DN, LocalLDAPObjectStoreFactories.FARM.getRootDir()));

   public static final AttrDefn<DesktopId> DESKTOP_ID = new AttrDefn<DesktopId>(INFO.general.desktop.cname(),
         new DesktopIdX.DesktopIdTransform(DESKTOP_OBJECTID));

   /** The DN of the access group (folder) the disk is in; none is the root. */
   public static final AttrDefn<String> ACCESS_GROUP_DN = new AttrDefn<String>("accessGroupDn",
         "pae-AdminFolderDN", LDAPAttrTransform.DN, null);

   public static final AttrDefn<AccessGroupId> ACCESS_GROUP_ID = new AttrDefn<AccessGroupId>(
         INFO.general.accessGroup.cname(), new AccessGroupIdX.AccessGroupIdTransform(ACCESS_GROUP_DN));

   public static final AttrDefn<String> VC_DN = new AttrDefn<String>("vcDn", "pae-VCDN", LDAPAttrTransform.DN, null);

   public static final AttrDefn<String> VC_OBJECTID = new AttrDefn<String>("vcObjectId",
         new CommonNameTransform(VC_DN, LocalLDAPObjectStoreFactories.VIRTUAL_CENTER.getRootDir()));

   public static final AttrDefn<VirtualCenterId> VC_ID = new AttrDefn<VirtualCenterId>(
         INFO.storage.virtualCenter.cname(), new VirtualCenterIdX.VirtualCenterIdTransform(VC_OBJECTID));

   public static final AttrDefn<String> VC_DATACENTER = new AttrDefn<String>(INFO.storage.datacenter.cname(),
         "pae-DataDiskDataCenter", LDAPAttrTransform.STRING, null);

   /** When the disk was last attached to (or, new, registered for) a machine, in ms. */
   public static final AttrDefn<Long> LAST_ATTACHED_TIME = new AttrDefn<Long>("lastAttachedTime",
         "pae-DataDiskLastAttachedTime", LDAPAttrTransform.LONG, null);

   // The machine's entry (OU=Servers).

   /** The managed object id of the disk's machine in its virtual center (joined from the machine). */
   public static final AttrDefn<String> VM_MOID = new AttrDefn<String>("vmMoid", "pae-MOID",
         LDAPAttrTransform.STRING, null, LDAPAttrDefn.LDAPAttrProperty.READONLY);

   public static final AttrDefn<String> VM_SERVER_GROUP_CN = new AttrDefn<String>("vmServerGroupCn",
         new CommonNameTransform(MachineEntityDefinition.DESKTOP_DN, LocalLDAPObjectStoreFactories.FARM.getRootDir()));

   /** The DNs of the disks attached to the machine. */
   public static final AttrDefn<ChangeTrackingSet<String>> VM_DATA_DISK_DNS = new AttrDefn<ChangeTrackingSet<String>>(
         "vmDataDiskDns", "pae-DataDiskDN", LDAPAttrTransform.DN_CHANGE_TRACKING_SET, null);

   public static final AttrDefn<ChangeTrackingSet<String>> VM_DATA_DISK_CNS = new AttrDefn<ChangeTrackingSet<String>>(
         "vmDataDiskCns", new ObjectIdCTSetTransform(VM_DATA_DISK_DNS, LocalLDAPObjectStoreFactories.DATA_DISK));

   public static final AttrDefn<String> VM_PATH = new AttrDefn<String>("vmPath", "pae-VMPath",
         LDAPAttrTransform.STRING, null);

   public static final AttrDefn<Boolean> VM_DISABLED = new AttrDefn<Boolean>("vmDisabled", "pae-Disabled",
         LDAPAttrTransform.BOOLEAN, false);

   public static final AttrDefn<List<String>> VM_CBRC_CACHED_DISK_TYPES = new AttrDefn<List<String>>(
         "vmCbrcCachedDiskTypes", "pae-CBRCCachedDiskTypes", LDAPAttrTransform.LIST, null);

   /** A persistent disk as PersistentDiskInfo reads it, joined to its machine where it has one. */
   public static final DALEntityDefinition PERSISTENT_DISK_INFO_ENTITY = persistentDiskInfoEntity();

   /** A machine, with what the disk operations read and schedule on it. */
   public static final DALEntityDefinition VM_OPERATION_ENTITY = new DALEntityDefinition(
         LocalLDAPObjectStoreFactories.VM, MachineEntityDefinition.DISPLAY_NAME, MachineEntityDefinition.DESKTOP_DN,
         MachineEntityDefinition.ATTR_SIDSTRING, VM_SERVER_GROUP_CN, VM_DATA_DISK_DNS, VM_DATA_DISK_CNS, VM_PATH,
         VM_DISABLED, VM_CBRC_CACHED_DISK_TYPES, PermissionUtil.ADMIN_FOLDER_DN,
         ViewComposerOperationEntityDefinition.VM_STATE, ViewComposerOperationEntityDefinition.OPERATION_ID,
         ViewComposerOperationEntityDefinition.PENDING_OPERATION,
         ViewComposerOperationEntityDefinition.PENDING_OPERATION_POLICY_STORED,
         ViewComposerOperationEntityDefinition.OPERATION_STATUS, ViewComposerOperationEntityDefinition.SCHEDULED_TIME,
         ViewComposerOperationEntityDefinition.OPERATION_FLAGS, ViewComposerOperationEntityDefinition.DATA_DISK_ID,
         ViewComposerOperationEntityDefinition.ARCHIVE_DATADISK,
         ViewComposerOperationEntityDefinition.ARCHIVE_DATASTORE_PATH);

   private static DALEntityDefinition persistentDiskInfoEntity() {
      DALEntityDefinition entity = new DALEntityDefinition(LocalLDAPObjectStoreFactories.DATA_DISK,
            VC_DATASTORE_PATH, DATA_DISK_NAME, VC_DATASTORE, USAGE, USER_SID, USER_ID, MACHINE_DN, MACHINE_CN,
            MACHINE_ID, DESKTOP_DN, DESKTOP_OBJECTID, DESKTOP_ID, ACCESS_GROUP_DN, ACCESS_GROUP_ID, VC_DN,
            VC_OBJECTID, VC_ID, VC_DATACENTER, LAST_ATTACHED_TIME);
      entity.addEntityDefinition(MACHINE_CN, DALEntityDefinition.ForeignKeyType.OPTIONAL,
            new DALEntityDefinition(LocalLDAPObjectStoreFactories.VM, VM_MOID));
      return entity;
   }
}
