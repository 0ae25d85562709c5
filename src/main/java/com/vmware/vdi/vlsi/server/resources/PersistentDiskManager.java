/*
 * Keeps persistent user-disk records in the DAL store and runs their lifecycle: create, read,
 * update, delete, attaching to, detaching from or replacing on a machine, recreating a machine
 * around an unattached disk, and previewing that recreation. Each public call checks privileges
 * through PermissionUtil, loads the disk's partial object from dataDiskStore, and checks it
 * against the desktop (server group) and machine records before writing anything. Attach, detach
 * and replace do not edit the disk record; they write a pending operation onto the machine record
 * through scheduleOperation. The single-disk calls that change state send a success or failure
 * event from a finally block, using getCommonAttrs for the disk part. The two bulk methods record
 * each spec's outcome in a BulkOperationTracker and ask it for a PartialFailureFault only after
 * every spec has been tried.
 */
package com.vmware.vdi.vlsi.server.resources;

import static com.vmware.vdi.admin.be.roles.AdminPrivilege.DESKTOP_MANAGEMENT;
import static com.vmware.vdi.admin.be.roles.AdminPrivilege.POOL_MANAGEMENT;
import static com.vmware.vdi.admin.be.roles.AdminPrivilege.UDD_MANAGEMENT;
import static com.vmware.vdi.admin.be.roles.AdminPrivilege.UDD_VIEW;

import com.vmware.vdi.adamwrapper.objects.DataDisk.DataDiskType;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DeliveryModel;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DesktopSource;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Persistence;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualDisk;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.ldap.LDAPObjectStoreFactories;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.dal.util.HashChangeTrackingSet;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.PoolType;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcwrapper.VSANCheckUtils;
import com.vmware.vdi.vcwrapper.exception.VCUnexpectedFault;
import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DatastorePathId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.MachineId;
import com.vmware.vdi.vlsi.binding.vdi.entity.PersistentDiskId;
import com.vmware.vdi.vlsi.binding.vdi.entity.SessionId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.binding.vdi.fault.PartialFailureFault;
import com.vmware.vdi.vlsi.binding.vdi.resources.Machine.MachineInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.PersistentDisk.AttachSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.PersistentDisk.DeleteSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.PersistentDisk.DetachSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.PersistentDisk.PersistentDiskIncompatibleReasons;
import com.vmware.vdi.vlsi.binding.vdi.resources.PersistentDisk.PersistentDiskInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.PersistentDisk.PersistentDiskRecreateMachineInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.PersistentDisk.PersistentDiskSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.PersistentDisk.RecreateMachineSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.PersistentDisk.ReplaceSpec;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.cname.CName;
import com.vmware.vdi.vlsi.cname.vdi.resources.PersistentDiskCName.PersistentDiskInfoCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.PersistentDiskCName.PersistentDiskSpecCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.PersistentDiskCName.RecreateMachineSpecCName;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vdi.vlsi.server.entity.DatastorePathIdX;
import com.vmware.vdi.vlsi.server.entity.DesktopIdX;
import com.vmware.vdi.vlsi.server.entity.EntityIdX;
import com.vmware.vdi.vlsi.server.entity.MachineIdX;
import com.vmware.vdi.vlsi.server.entity.PersistentDiskIdX;
import com.vmware.vdi.vlsi.server.entity.VirtualDiskIdX;
import com.vmware.vdi.vlsi.server.users.entitlement.LocalDesktopEntitlementEntityDefinition;
import com.vmware.vdi.vlsi.server.users.session.SessionManager;
import com.vmware.vdi.vlsi.server.util.BulkOperationTracker;
import com.vmware.vdi.vlsi.server.util.FaultUtil;
import com.vmware.vdi.vlsi.server.util.PermissionUtil;
import com.vmware.vdi.vlsi.server.util.Util;
import com.vmware.vdi.vlsi.server.util.ViewAPIEventLogger;
import com.vmware.vdi.vlsi.server.utils.virtualcenter.DatastorePathManager;
import com.vmware.vdi.vlsi.server.utils.virtualcenter.VirtualCenterUtil;
import com.vmware.vdi.vlsi.server.utils.virtualcenter.VirtualDiskManager;
import com.vmware.vdi.vlsi.server.vdi.resources.PersistentDiskUtil.PersistentDiskInfoUtil;
import com.vmware.vdi.vlsi.server.vdi.resources.PersistentDiskUtil.RecreateMachineSpecUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

public class PersistentDiskManager {

   private static final Logger logger = Logger.getLogger(PersistentDiskManager.class);

   /**
    * Static helpers shared by every instance: the CName objects name spec and info fields in
    * InvalidArgument faults and user checks, UTIL copies a PersistentDiskInfo to and from a disk
    * partial object and applies update maps, and RECREATE_UTIL validates a RecreateMachineSpec
    * before its machine name is used.
    */
   private static final PersistentDiskInfoCName INFO_NAME = new PersistentDiskInfoCName();
   private static final PersistentDiskSpecCName SPEC_NAME = new PersistentDiskSpecCName();
   private static final PersistentDiskInfoUtil UTIL = new PersistentDiskInfoUtil();
   private static final RecreateMachineSpecUtil RECREATE_UTIL = new RecreateMachineSpecUtil();
   private static final RecreateMachineSpecCName RECREATE_NAME = new RecreateMachineSpecCName();

   /**
    * Builds and sends the audit events that each state-changing method emits from its finally
    * block.
    */
   private static final ViewAPIEventLogger EVENT = new ViewAPIEventLogger();

   /**
    * Caller context: its DAL context backs every store below, and it is passed to each permission
    * check and helper manager so they act for the same caller.
    */
   private final ViewAPIContext ctx;

   /**
    * Three stores opened once per instance: disk records, machine records (also used for filtered
    * counts and for writing pending operations), and local desktop entitlements, which only the
    * recreate preview reads.
    */
   private final DALObjectStore dataDiskStore;
   private final DALObjectStore machineStore;
   private final DALObjectStore entitlementObjectStore;

   /**
    * The stores are bound to ctx's DAL context at construction, so an instance works only for the
    * context it was built with.
    */
   public PersistentDiskManager(ViewAPIContext ctx) {
      this.ctx = ctx;
      this.dataDiskStore =
            PersistentDiskEntityDefinition.PERSISTENT_DISK_INFO_ENTITY.getObjectStore(ctx.getDALContext());
      this.machineStore = PersistentDiskEntityDefinition.VM_OPERATION_ENTITY.getObjectStore(ctx.getDALContext());
      this.entitlementObjectStore =
         LocalDesktopEntitlementEntityDefinition.LOCAL_DESKTOP_ENTITLEMENT_ENTITY.getObjectStore(ctx.getDALContext());
   }

   /**
    * Builds the disk part of every event: the internal id and the shortened disk name. It is
    * called from finally blocks, so it gets whatever id and partial object existed when the call
    * ended, which may still be null if the failure came before the disk was loaded or created.
    */
   private Map<EventAttribute, String> getCommonAttrs(PersistentDiskId id, DALPartialObject po) {
      Map<EventAttribute, String> result = new EnumMap<EventAttribute, String>(EventAttribute.class);
      PersistentDiskIdX persistentDiskIdX = new PersistentDiskIdX(id);
      result.put(EventAttribute.PROP_USERDISKPATH_ID, ViewAPIEventLogger.getInternalId(persistentDiskIdX));
      result.put(EventAttribute.PROP_USERDISKPATH_NAME, getPersistentDiskShortname(ViewAPIEventLogger.getName(po, PersistentDiskEntityDefinition.DATA_DISK_NAME)));
      return result;
   }

   /**
    * Only the exact usage value "UNATTACHED" passes; "PRIMARY", "DELETING" or a missing usage all
    * raise InvalidRequest. update, attach, replace and validateRecreateMachine call this before
    * changing anything.
    */
   private void enforceUnattached(DALPartialObject po) {
      if (!"UNATTACHED".equals(po.get(PersistentDiskEntityDefinition.USAGE))) {
         throw FaultUtil.createInvalidRequest("Unable to perform request on attached persistent disk.");
      }
   }

   /**
    * Checks that a disk can belong to a desktop. A null desktop means the disk is not tied to one
    * and passes. Otherwise it goes from the entitlement record to the farm record and requires, in
    * order: the desktop is not being deleted, the pool is SVI with persistent assignment, the same
    * VC DN, the same datacenter, and matching vSAN use. A missing desktop or farm becomes
    * EntityNotFound against the desktop id, and a VC failure becomes an unexpected fault.
    */
   private void validateDesktop(DALPartialObject diskPO, DesktopId id) {
      if (id == null) {
         return;
      }

      try {
         DesktopIdX idX = new DesktopIdX(id);
         // This store asks for just the two attributes read below, the farm CN and the deleting
         // flag.
         DALObjectStore desktopStore =
               LocalLDAPObjectStoreFactories.DESKTOP_ENTITLEMENT.createObjectStore(ctx.getDALContext(), AttrDefn
                     .asList(DesktopEntityDefinition.FARM_CN_FROM_ENTITLEMENT, DesktopEntityDefinition.IS_DELETING));
         DALPartialObject desktopPO = desktopStore.get(idX.getInternalId());
         if (desktopPO.get(DesktopEntityDefinition.IS_DELETING)) {
            throw FaultUtil.createInvalidRequest("Specified desktop is being deleted.");
         }

         // The entitlement record points at the farm (server group) record through its CN; a null
         // CN means no backing farm, reported as the desktop not being found.
         String serverGroupCN = desktopPO.get(DesktopEntityDefinition.FARM_CN_FROM_ENTITLEMENT);

         if (serverGroupCN == null) {
            throw FaultUtil.createEntityNotFound(id, "Unable to find specified desktop.");
         }
         DALObjectStore serverGroupStore =
               LocalLDAPObjectStoreFactories.FARM.createObjectStore(ctx.getDALContext(),
                                                                    AttrDefn.asList(DesktopEntityDefinition.POOL_TYPE,
                                                                                    DesktopEntityDefinition.VC_DN,
                                                                                    DesktopEntityDefinition.RESOURCEPOOL_PATH,
                                                                                    DesktopEntityDefinition.USE_VSAN));
         DALPartialObject serverGroupPO = serverGroupStore.get(serverGroupCN);

         DesktopPool.Type desktopType =
               serverGroupPO.get(DesktopEntityDefinition.POOL_TYPE);
         // Both conditions must hold; a linked-clone pool with floating assignment fails just like
         // a non-SVI pool with persistent assignment.
         if (DesktopSource.SVI != desktopType.getSource()
             || Persistence.Persistent != desktopType.getPersistence()) {
            throw FaultUtil
                  .createInvalidRequest("Can only assign persistent disks on View Composer desktops with persistent user assignment.");
         }

         // StringUtils.equalsIgnoreCase treats two nulls as equal and one null as unequal, so a
         // disk and a farm that both lack a VC DN pass this check.
         if (!StringUtils.equalsIgnoreCase(serverGroupPO.get(DesktopEntityDefinition.VC_DN), diskPO.get(PersistentDiskEntityDefinition.VC_DN))) {
            throw FaultUtil.createInvalidRequest("Specified desktop is sourced from a different Virtual Center instance than the persistent disk.");
         }

         String vcId = diskPO.get(PersistentDiskEntityDefinition.VC_OBJECTID);
         String resourcePoolPath = serverGroupPO.get(DesktopEntityDefinition.RESOURCEPOOL_PATH);
         // The desktop's datacenter is derived from its resource pool path through the VC, because
         // the farm record stores no datacenter of its own to compare with the disk's stored
         // VC_DATACENTER.
         String desktopDatacenter = VirtualCenterUtil.getDatacenterPathBySubpath(vcId, resourcePoolPath);
         if (!StringUtils.equalsIgnoreCase(desktopDatacenter, diskPO.get(PersistentDiskEntityDefinition.VC_DATACENTER))) {
             throw FaultUtil.createInvalidRequest("Specified desktop is sourced from a different Virtual Center datacenter than the persistent disk.");
         }

         // Only matching vSAN use passes: vSAN desktop with vSAN datastore or non-vSAN desktop
         // with non-vSAN datastore; each of the two mismatches has its own message.
         boolean isVsanDatastore = VSANCheckUtils.isVSANConfigured(diskPO.get(PersistentDiskEntityDefinition.VC_OBJECTID), diskPO.get(PersistentDiskEntityDefinition.VC_DATASTORE));
         boolean isVsanDesktop = serverGroupPO.get(DesktopEntityDefinition.USE_VSAN);
         if (isVsanDesktop && !isVsanDatastore) {
             throw FaultUtil.createInvalidRequest("Specified desktop is configured to use vSAN but the persistent disk is not on a vSAN datastore.");
         } else  if (!isVsanDesktop && isVsanDatastore) {
             throw FaultUtil.createInvalidRequest("Specified desktop is not configured to use vSAN but the persistent disk is on a vSAN datastore.");
          }
      } catch (ObjectNotFound e) {
         throw FaultUtil.createEntityNotFound(id, "Unable to find specified desktop.");
      } catch (VCUnexpectedFault e) {
         throw FaultUtil.createUnexpectedFault(e);
      }
   }

   /**
    * A null user is allowed and skips the check; otherwise ResourcesUtil.enforceUser validates it,
    * consulting the directory only when validateInAD is true, and argument names the field in any
    * fault.
    */
   private void validateUser(UserOrGroupId user, CName<UserOrGroupId> argument, boolean validateInAD) {
      if (user == null) {
         return;
      }

      ResourcesUtil.enforceUser(ctx, user, argument, validateInAD);
   }

   /**
    * Creates a disk record for an existing virtual disk. The privilege is checked on the target
    * access group, since the disk has no id yet. All validation happens before po.create(), so a
    * rejected spec stores nothing. success turns true only after the record exists, and that flag
    * alone picks the created or create-failed event in the finally block.
    */
   public PersistentDiskId create(PersistentDiskSpec spec) {
      boolean success = false;
      DALPartialObject po = null;
      PersistentDiskIdX id = null;
      try {
         PermissionUtil.enforceEntityPrivilege(ctx, spec.accessGroup, UDD_MANAGEMENT,
         "Insufficient permission to create persistent disk");

         VirtualDiskManager vdManager = new VirtualDiskManager(ctx);
         if (!vdManager.validate(spec.virtualDisk)) {
            throw FaultUtil
                  .createEntityNotFound(spec.virtualDisk, "Unable to find specified VirtualDisk");
         }

         // The new disk's id is made here; its internal id keys the partial object, which stays in
         // memory until create() below.
         id = new PersistentDiskIdX();
         po = dataDiskStore.createPartialObject(id.getInternalId());
         // The VC id, datacenter and datastore path are copied from the virtual disk id, so the
         // record points at the same file the VirtualDiskManager just validated.
         VirtualDiskIdX virtualDisk = new VirtualDiskIdX(spec.virtualDisk);
         po.set(PersistentDiskEntityDefinition.VC_ID, virtualDisk.getVirtualCenterId());
         po.set(PersistentDiskEntityDefinition.VC_DATACENTER, virtualDisk.getDatacenter());
         po.set(PersistentDiskEntityDefinition.VC_DATASTORE_PATH, virtualDisk.getDatastorePath());
         po.set(PersistentDiskEntityDefinition.ACCESS_GROUP_ID, spec.accessGroup);

         // The desktop is checked after the VC fields are set, because validateDesktop compares
         // the desktop against values read from this partial object.
         validateDesktop(po, spec.desktop);
         po.set(PersistentDiskEntityDefinition.DESKTOP_ID, spec.desktop);

         // A new disk always checks the user in the directory, since there is no earlier value
         // that could already have been verified.
         validateUser(spec.user, SPEC_NAME.user, true);
         po.set(PersistentDiskEntityDefinition.USER_ID, spec.user);

         // A new disk starts as "UNATTACHED", which lets update, attach and replace accept it
         // later, with the current time as its last-attached time.
         po.set(PersistentDiskEntityDefinition.LAST_ATTACHED_TIME, System.currentTimeMillis());
         po.set(PersistentDiskEntityDefinition.USAGE, "UNATTACHED");
         po.create();
         success = true;

         return id;
      } finally {
         if (success) {
            EVENT.createAndSend(EventType.VLSI_PERSISTENT_DISK_CREATED, ctx, getCommonAttrs(id, po));
         } else {
            EVENT.createAndSend(EventType.VLSI_PERSISTENT_DISK_CREATE_FAILED, ctx,
                  getCommonAttrs(id, po));
         }
      }
   }

   /**
    * Fills in the capacity only for a disk that has a VM moid. It walks that VM's cached disks and
    * stops at the first whose file name equals the disk's datastore path; capacity is KB divided
    * by 1024, so 10485760 KB gives 10240 MB. If the VM or a disk is not in the cache, the capacity
    * is left unset and no error is raised.
    */
   private static void populateStorageData(DALPartialObject po, PersistentDiskInfo info) {
      String vmMoid = po.get(PersistentDiskEntityDefinition.VM_MOID);
      if (vmMoid == null) {
         return;
      }

      String vcGuid = po.get(PersistentDiskEntityDefinition.VC_OBJECTID);
      String diskPath = po.get(PersistentDiskEntityDefinition.VC_DATASTORE_PATH);

      try {
         CachedVirtualMachine cachedVM = CachedVirtualMachine.get(vcGuid, vmMoid);
         for (String vdId : cachedVM.getVirtualDiskIds()) {
            CachedVirtualDisk cachedDisk = CachedVirtualDisk.get(vcGuid, vdId);
            if (!diskPath.equals(cachedDisk.getFileName())) {
               continue;
            }

            info.storage.capacityMB = cachedDisk.getCapacityInKB() / 1024;
            return;
         }
      } catch (NotInCacheException e) {
         // Ignore
      }
   }

   /**
    * Builds the API view of a disk record: the id from the object id, fields through UTIL, display
    * names when the general section exists, and storage data only on request. update passes false
    * so it never reaches the VC cache.
    */
   public static PersistentDiskInfo get(DALPartialObject po, boolean populateStorageData) {
      PersistentDiskInfo result = new PersistentDiskInfo();
      result.id = new PersistentDiskIdX(po.getObjectId());
      UTIL.read(result, PersistentDiskEntityDefinition.PERSISTENT_DISK_INFO_ENTITY, po);
      if (result != null && result.general != null) {
         populateNamesInfo(result, po);
      }

      if (populateStorageData) {
         populateStorageData(po, result);
      }
      return result;
   }

   /**
    * Read path for one disk: requires UDD_VIEW on the disk, turns a missing record into
    * EntityNotFound, and includes cached storage capacity.
    */
   public PersistentDiskInfo get(PersistentDiskId id) {
      try {
         PermissionUtil.enforceEntityPrivilege(ctx, id, UDD_VIEW,
         "Insufficient permission to retrieve persistent disk.");

         PersistentDiskIdX idX = new PersistentDiskIdX(id);
         DALPartialObject po = dataDiskStore.get(idX.getInternalId());

         return get(po, true);
      } catch (ObjectNotFound e) {
         throw FaultUtil.createEntityNotFound(id, "Unable to find specified persistent disk.");
      }
   }

   /**
    * Applies a map of field updates to an unattached disk. Two separate copies are read from the
    * same object: oldInfo stays unchanged for the change event and info takes the updates. The
    * access-group privilege is checked again on the updated value, so moving a disk into another
    * folder also needs UDD_MANAGEMENT there, and the desktop is validated again. Only when every
    * check passes are the fields written back and the record saved.
    */
   public void update(PersistentDiskId id, MapEntry[] updates) {
      boolean success = false;
      DALPartialObject po = null;
      PersistentDiskInfo oldInfo = null;
      PersistentDiskInfo info = null;
      try {
         PermissionUtil.enforceEntityPrivilege(ctx, id, UDD_MANAGEMENT,
         "Insufficient permission to update persistent disk.");

         Map<String, Object> updateMap = Util.mapEntryArrayToMap(updates);
         PersistentDiskIdX idX = new PersistentDiskIdX(id);
         po = dataDiskStore.get(idX.getInternalId());
         enforceUnattached(po);

         oldInfo = get(po,false);
         info = get(po,false);
         UTIL.update(info, updateMap);
         PermissionUtil.enforceEntityPrivilege(ctx, info.general.accessGroup, UDD_MANAGEMENT,
         "Insufficient permission to update persistent disk folder.");
         validateDesktop(po, info.general.desktop);
         // The directory check runs only when the user changes to a different non-null value; for
         // example, an update that only renames the folder keeps the same user, gives false, and
         // skips the directory lookup.
         boolean validateInAD =
               (info.general.user != null && !EntityIdX
                     .equals(oldInfo.general.user, info.general.user));
         validateUser(info.general.user, INFO_NAME.general.user, validateInAD);

         // UTIL.write copies the changed fields onto the partial object; nothing is stored until
         // po.write().
         UTIL.write(info, PersistentDiskEntityDefinition.PERSISTENT_DISK_INFO_ENTITY, po);
         po.write();
         success = true;
      } catch (ObjectNotFound e) {
         throw FaultUtil.createEntityNotFound(id, "Unable to find entity");
      } finally {
         // On success the event carries the differences between oldInfo and info; on failure only
         // the disk attributes.
         if (success) {
            EVENT.createAndSendChanges(EventType.VLSI_PERSISTENT_DISK_UPDATED, ctx,
                  getCommonAttrs(id, po), UTIL, oldInfo, info);
         } else {
            EVENT.createAndSend(EventType.VLSI_PERSISTENT_DISK_UPDATE_FAILED, ctx,
                  getCommonAttrs(id, po));
         }
      }
   }

   /**
    * Removes a disk, either by marking it or by dropping its record. A null spec counts as
    * deleteFromDisk true. With true the record stays, with usage set to DELETING; with false the
    * record itself is deleted at once.
    */
   public void delete(PersistentDiskId id, DeleteSpec spec) {
      boolean success = false;
      DALPartialObject po = null;

      try {
         PermissionUtil.enforceEntityPrivilege(ctx, id, UDD_MANAGEMENT,
         "Insufficient permission to delete persistent disk.");

         PersistentDiskIdX idX = new PersistentDiskIdX(id);
         po = dataDiskStore.get(idX.getInternalId());
         boolean deleteFromDisk = (spec == null) ? true : spec.deleteFromDisk;

         if (deleteFromDisk) {
            po.set(PersistentDiskEntityDefinition.USAGE, DataDiskType.DELETING.name());
            po.write();
         } else {
            po.delete();
         }
         success = true;
      } catch (ObjectNotFound e) {
         throw FaultUtil.createEntityNotFound(id, "Failed to find persistent disk.");
      } finally {
         if (success) {
            EVENT.createAndSend(EventType.VLSI_PERSISTENT_DISK_DELETED, ctx, getCommonAttrs(id, po));
         } else {
            EVENT.createAndSend(EventType.VLSI_PERSISTENT_DISK_DELETE_FAILED, ctx, getCommonAttrs(id, po));
         }
      }
   }

   /**
    * Loads the farm (server group) record named by the disk's desktop object id, with the
    * attributes that validateRecreateMachine, createMachine and the recreate event read. A farm
    * that is being deleted is rejected here, before any recreate validation runs.
    */
   private DALPartialObject getServerGroupPO(DALPartialObject diskPO) {
      String serverGroupCN = diskPO.get(PersistentDiskEntityDefinition.DESKTOP_OBJECTID);
      DALObjectStore serverGroupStore =
            LocalLDAPObjectStoreFactories.FARM.createObjectStore(ctx.getDALContext(),
                                                                 AttrDefn.asList(DesktopEntityDefinition.POOL_TYPE,
                                                                                 DesktopEntityDefinition.IS_DELETING,
                                                                                 DesktopEntityDefinition.VM_FOLDER_PATH,
                                                                                 DesktopEntityDefinition.CBRC_CACHED_DISK_TYPES,
                                                                                 DesktopEntityDefinition.VIEW_FOLDER_POOL,
                                                                                 DesktopEntityDefinition.DISPLAY_NAME_POOL));
      DALPartialObject serverGroupPO = serverGroupStore.get(serverGroupCN);
      if (serverGroupPO.get(DesktopEntityDefinition.IS_DELETING)) {
         throw FaultUtil.createInvalidRequest("Specified desktop is being deleted.");
      }

      return serverGroupPO;
   }

   /**
    * Checks that a machine can be recreated for this disk. The disk must be unattached. If it has
    * an owner SID, no machine in the same desktop may already be assigned to that SID. The name
    * rule depends on the pool: OnRequest (specified naming) pools require a name, other pools
    * forbid one, and a given name must not match an existing machine's display name in the
    * desktop, ignoring case. previewRecreateMachines reports most of these as reason strings
    * instead of throwing.
    */
   private void validateRecreateMachine(DALPartialObject diskPO,
                                        DALPartialObject serverGroupPO,
                                        String vmName) {
         enforceUnattached(diskPO);

         // Matches machines in the desktop the disk last belonged to; it is combined with the SID
         // and name filters below to limit counts to that desktop.
         AttrFilter serverGroupFilter =
               AttrFilter.EqualsIgnoreCase(MachineEntityDefinition.DESKTOP_DN,
                                           diskPO.get(PersistentDiskEntityDefinition.DESKTOP_DN));

         String diskSID = diskPO.get(PersistentDiskEntityDefinition.USER_SID);
         if (diskSID != null) {
               AttrFilter userSidFilter =
                     AttrFilter.EqualsIgnoreCase(MachineEntityDefinition.ATTR_SIDSTRING, diskSID);
               if (machineStore.countWithFilter(AttrFilter.And(userSidFilter, serverGroupFilter)) > 0) {
                  throw FaultUtil
                        .createInvalidRequest("The desktop already has a machine assigned to the owner of the specified persistent disk.");
               }
         }

         DesktopPool.Type serverGroupType =
               serverGroupPO.get(DesktopEntityDefinition.POOL_TYPE);
         // Example: null name in an OnRequest pool gives InvalidArgument on machineName; "vm-01"
         // in a non-OnRequest pool gives InvalidRequest; "vm-01" in an OnRequest pool passes only
         // if no machine there already has that name.
         if (vmName == null) {
            if (DeliveryModel.OnRequest == serverGroupType.getModel()) {
               throw FaultUtil.createInvalidArgument(RECREATE_NAME.machineName, "A null value is invalid.");
            }
         } else {
            if (DeliveryModel.OnRequest != serverGroupType.getModel()) {
               throw FaultUtil.createInvalidRequest("Cannot specify machine name if desktop does not use specified naming.");
            }

            AttrFilter machineNameFilter =
                  AttrFilter.EqualsIgnoreCase(MachineEntityDefinition.DISPLAY_NAME, vmName);
            if (machineStore.countWithFilter(AttrFilter.And(machineNameFilter, serverGroupFilter)) > 0) {
               throw FaultUtil
                     .createInvalidRequest("Machine with specified machine name already exists in desktop.");
            }
         }
   }

   /**
    * Creates the machine record for a recreate and links the disk to it. The machine gets a random
    * UUID as object id, starts disabled in CLONING state with status "create", lists this disk's
    * DN as its data disk, takes CBRC types and admin folder from the server group and the owner
    * SID from the disk. The writes happen in this order: the disk becomes PRIMARY and moves to the
    * pool's folder, then the machine is created, then its DN goes onto the server group.
    */
   private MachineId createMachine(DALPartialObject diskPO,
         DALPartialObject serverGroupPO, String vmName) {
      String objectId = UUID.randomUUID().toString();

      String serverGroupFolder =
            serverGroupPO.get(DesktopEntityDefinition.VIEW_FOLDER_POOL);

      // Create machine
      DALPartialObject machinePO = machineStore.createPartialObject(objectId);
      if (vmName != null) {
          // The path joins the pool's VM folder and the name with a slash, e.g. folder
          // "/dc/vm/pool1" and name "vm-01" give "/dc/vm/pool1/vm-01"; with no name, neither
          // display name nor path is set here.
          String vmPath = serverGroupPO.get(DesktopEntityDefinition.VM_FOLDER_PATH)+"/"+vmName;
          machinePO.set(MachineEntityDefinition.DISPLAY_NAME, vmName);
          machinePO.set(PersistentDiskEntityDefinition.VM_PATH, vmPath);
      }
      // The machine's data-disk attribute is given a change-tracking set that holds only this
      // disk's DN.
      ChangeTrackingSet<String> dataDiskDns = new HashChangeTrackingSet<String>();
      dataDiskDns.add(LocalLDAPObjectStoreFactories.DATA_DISK.getDN(diskPO.getObjectId()));
      machinePO.set(PersistentDiskEntityDefinition.VM_DATA_DISK_DNS, dataDiskDns);
      machinePO.set(ViewComposerOperationEntityDefinition.OPERATION_STATUS, "create");
      machinePO.set(PersistentDiskEntityDefinition.VM_DISABLED, true);
      machinePO.set(ViewComposerOperationEntityDefinition.VM_STATE, "CLONING");

      // Carry over some data from the server group
      machinePO.set(PersistentDiskEntityDefinition.VM_CBRC_CACHED_DISK_TYPES,
            (List) serverGroupPO.get(DesktopEntityDefinition.CBRC_CACHED_DISK_TYPES));
      machinePO.set(PermissionUtil.ADMIN_FOLDER_DN, serverGroupFolder);

      machinePO.set(MachineEntityDefinition.ATTR_SIDSTRING,
            diskPO.get(PersistentDiskEntityDefinition.USER_SID));

      DesktopAddRemoveMachineManager.fillDefaultVMAttributes(machinePO);

      // Modify disk
      diskPO.set(PersistentDiskEntityDefinition.USAGE, "PRIMARY");
      diskPO.set(PersistentDiskEntityDefinition.ACCESS_GROUP_DN, serverGroupFolder);
      diskPO.write();

      machinePO.create();

      // Modify server group
      ChangeTrackingSet<String> serverGroupMachines =
            new HashChangeTrackingSet<String>();
      // Only the new machine's DN is placed in the change-tracking set written to the server
      // group's machine list.
      serverGroupMachines.add(LocalLDAPObjectStoreFactories.VM.getDN(objectId));
      serverGroupPO.set(DesktopEntityDefinition.MACHINE_DNS, serverGroupMachines);
      serverGroupPO.write();

      return new MachineIdX(objectId);
   }

   /**
    * Bulk recreate. An empty array is rejected before any work. Each spec is tried on its own: a
    * null id is recorded as a failure, otherwise recreateMachine gets the disk id and a new spec
    * that carries only the machine name. Successful results are appended in spec order and failed
    * ones are left out. After all specs, checkForFault decides from the recorded successes and
    * exceptions whether a PartialFailureFault is thrown.
    */
   public PersistentDiskRecreateMachineInfo[] recreateMachines(RecreateMachineSpec[] specs) throws PartialFailureFault {
      List<PersistentDiskRecreateMachineInfo> persistentDiskRecreateMachineInfos = new ArrayList<>();
      PersistentDiskRecreateMachineInfo info = null;
      BulkOperationTracker<Void> opTracker = new BulkOperationTracker<>(specs);

      if (specs.length <= 0) {
         throw FaultUtil.createInvalidRequest("There are no persistent disk IDs found to recreate machines");
      }

      for (RecreateMachineSpec spec : specs) {

         try {
            if (spec.getId() == null) {
               throw FaultUtil.createInvalidArgument(RECREATE_NAME.id, "Persistent disk ID can not be null");
            }

            info = new PersistentDiskRecreateMachineInfo();
            info.setId(spec.getId());
            // The inner spec's id is null because recreateMachine takes the disk id as its own
            // parameter and reads only the machine name from the spec.
            MachineId machineId = recreateMachine(spec.id, new RecreateMachineSpec(null, spec.machineName));
            info.setMachine(machineId);
            persistentDiskRecreateMachineInfos.add(info);
            opTracker.addSuccess();
         } catch (Exception e) {
            opTracker.addException(e);
         }
      }

      opTracker.checkForFault("Machines are not recreated for all the persistent disks");

      return persistentDiskRecreateMachineInfos.toArray(new PersistentDiskRecreateMachineInfo[persistentDiskRecreateMachineInfos.size()]);
   }

   /**
    * Recreates a machine for one persistent disk. eventType starts as the failed type and changes
    * only after createMachine returns, so any exception on the way sends the failure event. Checks
    * run in order: UDD_MANAGEMENT on the disk, spec validation (a null spec means no machine
    * name), loading the disk, the disk must have a desktop, UDD_MANAGEMENT plus pool or desktop
    * management on that desktop, then server group and recreate checks.
    */
   public MachineId recreateMachine(PersistentDiskId id, RecreateMachineSpec spec) {
      Event event;
      EventType eventType = EventType.VLSI_PERSISTENT_DISK_RECREATE_MACHINE_FAILED;
      DALPartialObject diskPO = null;
      DALPartialObject serverGroupPO = null;
      DesktopId desktop = null;
      try {
         PermissionUtil.enforceEntityPrivilege(ctx, id, UDD_MANAGEMENT,
         "Insufficient permission to recreate machine for persistent disk.");

         String vmName = null;
         if(spec != null) {
            RECREATE_UTIL.validate(spec);
            vmName = spec.machineName;
         }

         PersistentDiskIdX idX = new PersistentDiskIdX(id);
         try {
            diskPO = dataDiskStore.get(idX.getInternalId());
         } catch(ObjectNotFound e) {
            throw FaultUtil.createEntityNotFound(id, "Unable to find specified persistent disk.");
         }

         desktop = diskPO.get(PersistentDiskEntityDefinition.DESKTOP_ID);

         if (desktop == null) {
            throw FaultUtil.createInvalidRequest("Unable to recreate machine as there is no desktop associated with the machine.");
         }

         PermissionUtil.enforceEntityPrivilege(ctx, desktop, UDD_MANAGEMENT,
         "Insufficient permission to recreate machine for persistent disk.");

         // Passes when the caller holds at least one of the two privileges on the desktop, on top
         // of UDD_MANAGEMENT checked just above.
         PermissionUtil.enforceAtLeastOneEntityPrivilege(ctx, desktop,
                                                         Arrays.asList(POOL_MANAGEMENT, DESKTOP_MANAGEMENT),
                                                         "Insufficient permission to recreate machine for persistent disk.");

         serverGroupPO = getServerGroupPO(diskPO);
         validateRecreateMachine(diskPO, serverGroupPO, vmName);

         MachineId result = createMachine(diskPO, serverGroupPO, vmName);
         eventType = EventType.VLSI_PERSISTENT_DISK_RECREATE_MACHINE;

         return result;
      } finally {
         // The event gets the disk attributes and the desktop attributes from whatever desktop id
         // and server group record were loaded, either of which may still be null after an early
         // failure.
         event = EVENT.create(eventType, ctx);
         ViewAPIEventLogger.addAll(event, getCommonAttrs(id, diskPO));
         ViewAPIEventLogger.addAll(event, EVENT.getDesktopAttributes(desktop, serverGroupPO,
               DesktopEntityDefinition.DISPLAY_NAME_POOL));
         EVENT.send(event);
      }
   }

   /**
    * Queues an operation on a machine instead of doing it at once.
    * ResourcesUtil.enforceNoOperation checks the loaded machine record first. The write goes
    * through a new partial object with the same object id holding only the operation fields, so
    * the machine's other attributes are not sent back. Each call gets a new random operation id,
    * policy "immediate", status "scheduled" and the current time. The archive fields are written
    * only when non-null: attach passes nulls, detach and replace pass true and an optional path.
    */
   private void scheduleOperation(MachineId id, DALPartialObject machinePO,
         String operation, String dataDiskId, Boolean archiveDatadisk, String archiveDatastorePath) {
      ResourcesUtil.enforceNoOperation(id, machinePO);

      DALPartialObject updatePO =
            machineStore.createPartialObject(machinePO.getObjectId());
      updatePO.set(ViewComposerOperationEntityDefinition.OPERATION_ID, UUID.randomUUID().toString());
      updatePO.set(ViewComposerOperationEntityDefinition.PENDING_OPERATION, operation);
      updatePO.set(ViewComposerOperationEntityDefinition.PENDING_OPERATION_POLICY_STORED, "immediate");
      updatePO.set(ViewComposerOperationEntityDefinition.OPERATION_STATUS, "scheduled");
      updatePO.set(ViewComposerOperationEntityDefinition.SCHEDULED_TIME, new Date());

      updatePO.set(ViewComposerOperationEntityDefinition.DATA_DISK_ID, dataDiskId);
      if (archiveDatadisk != null) {
         updatePO.set(ViewComposerOperationEntityDefinition.ARCHIVE_DATADISK, archiveDatadisk);
      }
      if (archiveDatastorePath != null) {
         updatePO.set(ViewComposerOperationEntityDefinition.ARCHIVE_DATASTORE_PATH, archiveDatastorePath);
      }
      updatePO.write();
   }

   /**
    * Checks that a disk can go on a given machine, starting from the machine's server group CN:
    * the machine must be in a desktop that is not being deleted, that desktop must be SVI with
    * persistent assignment, the VC DN and datacenter must match the disk, and vSAN use must match.
    * When enforceHasPrimaryDisk is true (replace) the machine must also already have a primary
    * disk; attach passes false. A missing farm becomes EntityNotFound against the machine.
    */
   private void validateMachine(DALPartialObject diskPO, MachineId machine,
         DALPartialObject machinePO, boolean enforceHasPrimaryDisk) {
      try {
         String serverGroupCN =
               machinePO.get(PersistentDiskEntityDefinition.VM_SERVER_GROUP_CN);

               if (serverGroupCN == null) {
                  throw FaultUtil.createInvalidRequest("Specified machine must be a member of a desktop.");
               }
         DALObjectStore serverGroupStore =
               LocalLDAPObjectStoreFactories.FARM.createObjectStore(ctx.getDALContext(),
                                                                    AttrDefn.asList(DesktopEntityDefinition.POOL_TYPE,
                                                                                    DesktopEntityDefinition.VC_DN,
                                                                                    DesktopEntityDefinition.RESOURCEPOOL_PATH,
                                                                                    DesktopEntityDefinition.IS_DELETING,
                                                                                    DesktopEntityDefinition.USE_VSAN));
         DALPartialObject serverGroupPO = serverGroupStore.get(serverGroupCN);

         if (serverGroupPO.get(DesktopEntityDefinition.IS_DELETING)) {
            throw FaultUtil.createInvalidRequest("Specified machine is a member of a desktop that is being deleted.");
         }

         DesktopPool.Type desktopType =
               serverGroupPO.get(DesktopEntityDefinition.POOL_TYPE);
         // Same pool-type rule as validateDesktop: an SVI source and persistent assignment are
         // both required.
         if (DesktopSource.SVI != desktopType.getSource()
             || Persistence.Persistent != desktopType.getPersistence()) {
            throw FaultUtil
                  .createInvalidRequest("Can only assign persistent disks on View Composer desktops with persistent user assignment.");
         }

         if (!StringUtils.equalsIgnoreCase(serverGroupPO.get(DesktopEntityDefinition.VC_DN), diskPO.get(PersistentDiskEntityDefinition.VC_DN))) {
             throw FaultUtil.createInvalidRequest("Specified machine is sourced from a different Virtual Center instance than the persistent disk.");
         }

         String vcId = diskPO.get(PersistentDiskEntityDefinition.VC_OBJECTID);
         String resourcePoolPath = serverGroupPO.get(DesktopEntityDefinition.RESOURCEPOOL_PATH);
         // As in validateDesktop, the desktop's datacenter comes from its resource pool path and
         // is compared to the disk's stored datacenter, ignoring case.
         String desktopDatacenter = VirtualCenterUtil.getDatacenterPathBySubpath(vcId, resourcePoolPath);
         if (!StringUtils.equalsIgnoreCase(desktopDatacenter, diskPO.get(PersistentDiskEntityDefinition.VC_DATACENTER))) {
            throw FaultUtil.createInvalidRequest("Specified machine is sourced from a different Virtual Center datacenter than the persistent disk.");
         }

         boolean isVsanDatastore = VSANCheckUtils.isVSANConfigured(diskPO.get(PersistentDiskEntityDefinition.VC_OBJECTID), diskPO.get(PersistentDiskEntityDefinition.VC_DATASTORE));
         boolean isVsanDesktop = serverGroupPO.get(DesktopEntityDefinition.USE_VSAN);
         if (isVsanDesktop && !isVsanDatastore) {
            throw FaultUtil.createInvalidRequest("Specified machine's desktop is configured to use vSAN but the persistent disk is not on a vSAN datastore.");
         } else  if (!isVsanDesktop && isVsanDatastore) {
             throw FaultUtil.createInvalidRequest("Specified machine's desktop is not configured to use vSAN but the persistent disk is on a vSAN datastore.");
          }

         if (enforceHasPrimaryDisk) {
            // Verify it has a primary
            AttrFilter vmFilter =
                  AttrFilter.EqualsIgnoreCase(PersistentDiskEntityDefinition.MACHINE_DN,
                                              LocalLDAPObjectStoreFactories.VM.getDN(machinePO.getObjectId()));
            AttrFilter usageFilter =
                  AttrFilter.Equals(PersistentDiskEntityDefinition.USAGE, "PRIMARY");
            AttrFilter filter = AttrFilter.And(vmFilter, usageFilter);
            if (dataDiskStore.countWithFilter(filter) == 0) {
               throw FaultUtil.createInvalidRequest("Specified machine does not have a primary disk.");
            }
         }
      } catch (ObjectNotFound e) {
         throw FaultUtil.createEntityNotFound(machine, "Failed to find specified machine.");
      } catch (VCUnexpectedFault e) {
         throw FaultUtil.createUnexpectedFault(e);
      }
   }

   /**
    * Checks an archive location and returns its datastore path for the scheduled operation.
    * DatastorePathManager.validate checks that the path exists; then the path's VC must equal the
    * disk's VC object id, and the datacenter found from the path's datastore moid must equal the
    * disk's datacenter, both ignoring case.
    */
   private String getAndValidateArchivePath(DatastorePathId archiveDatastorePath,
         DALPartialObject dataDiskPO) {
      DatastorePathIdX archivePathIdX = new DatastorePathIdX(archiveDatastorePath);

      // Check archive path exists
      DatastorePathManager dpMgr = new DatastorePathManager(ctx);
      dpMgr.validate(archivePathIdX);

      // Check the archive path matches the data disk
      String vcCn = archivePathIdX.getVirtualCenterId().getInternalId();
      if (!StringUtils.equalsIgnoreCase(vcCn,
            dataDiskPO.get(PersistentDiskEntityDefinition.VC_OBJECTID))) {
            throw FaultUtil.createInvalidRequest("Specified archive path is sourced from a different Virtual Center instance than the persistent disk.");
      }

      // Check that the datacenters are the same
      String archivePathDatacenter =
            VirtualCenterUtil.getDatacenterPathByDatastoreMOID(vcCn,
                                                               archivePathIdX.getDatastoreMoid());
      String dataDiskDatacenter =
            dataDiskPO.get(PersistentDiskEntityDefinition.VC_DATACENTER);
      if (!StringUtils.equalsIgnoreCase(archivePathDatacenter, dataDiskDatacenter)) {
         throw FaultUtil
               .createInvalidRequest("Specified archive path is sourced from a different Virtual Center datacenter than the persistent disk.");
      }

      return archivePathIdX.getDatastorePath();
   }

   /**
    * Schedules attaching an unattached disk to a machine. UDD_MANAGEMENT is required on both the
    * disk and the target machine. The disk is loaded with a short attribute list and must be
    * unattached; the machine must pass validateMachine without needing a primary disk. The result
    * is an "attachUdd" operation on the machine, naming this disk, with no archive settings. The
    * event type becomes the success type only after the schedule is written.
    */
   public void attach(PersistentDiskId id, AttachSpec spec) {
      Event event;
      EventType eventType = EventType.VLSI_PERSISTENT_DISK_ATTACH_FAILED;
      DALPartialObject diskPO = null;
      DALPartialObject machinePO = null;
      MachineIdX machineIdX = null;
      try {
         PermissionUtil.enforceEntityPrivilege(ctx, id, UDD_MANAGEMENT,
         "Insufficient permission to attach persistent disk.");
         PermissionUtil.enforceEntityPrivilege(ctx, spec.machine, UDD_MANAGEMENT,
         "Insufficient permission to attach persistent disk.");

         PersistentDiskIdX idX = new PersistentDiskIdX(id);
         try {
            diskPO = dataDiskStore.get(
               idX.getInternalId(),
               AttrDefn.asList(PersistentDiskEntityDefinition.USAGE, PersistentDiskEntityDefinition.DATA_DISK_NAME, PersistentDiskEntityDefinition.VC_DN, PersistentDiskEntityDefinition.VC_DATACENTER));
            enforceUnattached(diskPO);
         } catch (ObjectNotFound e) {
            throw FaultUtil.createEntityNotFound(id, "Unable to find specified persistent disk.");
         }

         try {
            machineIdX = new MachineIdX(spec.machine);
            machinePO = machineStore.get(machineIdX.getInternalId());
            validateMachine(diskPO, spec.machine, machinePO, false);

            scheduleOperation(machineIdX, machinePO, "attachUdd", idX.getInternalId(), null, null);
         } catch (ObjectNotFound e) {
            throw FaultUtil.createEntityNotFound(spec.machine, "Unable to find specified machine");
         }

         eventType = EventType.VLSI_PERSISTENT_DISK_ATTACHED;
      } finally {
         event = EVENT.create(eventType, ctx);
         ViewAPIEventLogger.addAll(event, getCommonAttrs(id, diskPO));
         // machineIdX and machinePO stay null when the failure came before they were set, so the
         // event then lacks machine values.
         event.put(EventAttribute.PROP_MACHINE_ID, ViewAPIEventLogger.getInternalId(machineIdX));
         event.put(EventAttribute.PROP_VIEW_API_MACHINE_ID,
               ViewAPIEventLogger.getId(spec.machine));
         event.put(EventAttribute.PROP_MACHINE_NAME,
         ViewAPIEventLogger.getName(machinePO, ViewComposerOperationEntityDefinition.DISPLAY_NAME));
         EVENT.send(event);
      }
   }

   /**
    * Schedules detaching a disk from the machine recorded on it; unlike attach, the disk need not
    * be unattached. For a primary disk the caller also needs DESKTOP_MANAGEMENT on the disk, the
    * machine must hold no other data disk and no pending operation, any session on it is forcibly
    * logged off, and the machine is marked DELETING. An archive path, if given, is validated, then
    * "detachUdd" is scheduled with archiving on.
    */
   public void detach(PersistentDiskId id, DetachSpec spec) {
      Event event;
      EventType eventType = EventType.VLSI_PERSISTENT_DISK_DETACH_FAILED;
      DALPartialObject diskPO = null;
      DALPartialObject machinePO = null;
      DALPartialObject deleteMachinePO = null;
      try {
         PermissionUtil.enforceEntityPrivilege(ctx, id, UDD_MANAGEMENT,
         "Insufficient permission to detach persistent disk.");

         PersistentDiskIdX idX = new PersistentDiskIdX(id);
         try {
            diskPO = dataDiskStore.get(
               idX.getInternalId(),
               AttrDefn.asList(PersistentDiskEntityDefinition.USAGE, PersistentDiskEntityDefinition.DATA_DISK_NAME, PersistentDiskEntityDefinition.VC_DN, PersistentDiskEntityDefinition.VC_DATACENTER));
         } catch (ObjectNotFound e) {
            throw FaultUtil.createEntityNotFound(id, "Unable to find specified persistent disk.");
         }

         try {
            machinePO = machineStore.get(
               diskPO.get(PersistentDiskEntityDefinition.MACHINE_CN));

            if ("PRIMARY".equals(diskPO.get(PersistentDiskEntityDefinition.USAGE))) {
               PermissionUtil.enforceEntityPrivilege(ctx, id, DESKTOP_MANAGEMENT,
               "Insufficient privilege for detaching a primary disk.");
               // Example: a machine listing a primary and one secondary disk has two entries, so
               // detaching the primary is refused until the secondary is detached.
               if (machinePO.get(PersistentDiskEntityDefinition.VM_DATA_DISK_CNS).size() > 1) {
                  throw FaultUtil
                        .createInvalidRequest("You cannot remove the primary data disk until all the secondary disks have been detached from the VM " + machinePO.get(ViewComposerOperationEntityDefinition.DISPLAY_NAME));
               }

               MachineIdX machineId =
                     new MachineIdX(diskPO.get(PersistentDiskEntityDefinition.MACHINE_ID));
               // This check runs before the logoff and the state change, so a machine with an
               // operation already queued is neither logged off nor marked DELETING;
               // scheduleOperation checks again later.
               ResourcesUtil.enforceNoOperation(machineId, machinePO);
               String machineInternalId = machineId.getInternalId();
               MachineManager machienMgr = new MachineManager(ctx);
               MachineInfo machineInfo = machienMgr.get(machineId);
               SessionId sessionId = machineInfo.getBase().session;
               if (sessionId != null) {
                  // A failed logoff is only logged; the detach still marks the machine and
                  // schedules the operation.
                  try {
                     SessionManager sessionMgr = new SessionManager(ctx);
                     sessionMgr.logoffForced(sessionId);
                  } catch (Exception e) {
                     logger.error("Failed to logoff session {}", sessionId.getId());
                  }
               }

               // A separate partial object carrying only VM_STATE, so only the state attribute is
               // written.
               deleteMachinePO = machineStore.createPartialObject(machineInternalId);
               deleteMachinePO.set(ViewComposerOperationEntityDefinition.VM_STATE, VM.VmState.DELETING.toString());
               deleteMachinePO.write();
            }

            String archiveDatastorePath = null;
            if (spec.archiveDatastorePath != null) {
               archiveDatastorePath = getAndValidateArchivePath(spec.archiveDatastorePath, diskPO);
            }

            // Detach always passes true for archiving, together with the validated path, which is
            // null when none was given.
            scheduleOperation(diskPO.get(PersistentDiskEntityDefinition.MACHINE_ID),
                  machinePO, "detachUdd", idX.getInternalId(), true, archiveDatastorePath);
         } catch (ObjectNotFound e) {
            // A missing machine record is reported against the machine id stored on the disk, not
            // against the disk id.
            throw FaultUtil.createEntityNotFound(
               (EntityId) diskPO.get(PersistentDiskEntityDefinition.MACHINE_ID),
               "Unable to find machine for specified persistent disk.");
         }

         eventType = EventType.VLSI_PERSISTENT_DISK_DETACHED;
      } finally {
         event = EVENT.create(eventType, ctx);
         ViewAPIEventLogger.addAll(event, getCommonAttrs(id, diskPO));
         // The machine CN comes from the disk record, so it is added only when the disk was
         // loaded.
         if (diskPO != null) {
            event.put(EventAttribute.PROP_MACHINE_ID, diskPO.get(PersistentDiskEntityDefinition.MACHINE_CN));
         }

         event.put(EventAttribute.PROP_VIEW_API_MACHINE_ID, ViewAPIEventLogger.getId(diskPO, PersistentDiskEntityDefinition.MACHINE_ID));
         event.put(EventAttribute.PROP_MACHINE_NAME,
         ViewAPIEventLogger.getName(machinePO, ViewComposerOperationEntityDefinition.DISPLAY_NAME));
         EVENT.send(event);
      }
   }

   /**
    * Schedules swapping an unattached disk onto a machine in place of that machine's primary disk.
    * UDD_MANAGEMENT is needed on both, the disk must be unattached, validateMachine requires an
    * existing primary disk, and the archive path is always validated. A "replaceUdd" operation
    * with archiving on is then queued on the machine.
    */
   public void replace(PersistentDiskId id, ReplaceSpec spec) {
      Event event;
      EventType eventType = EventType.VLSI_PERSISTENT_DISK_REPLACE_FAILED;
      DALPartialObject diskPO = null;
      DALPartialObject machinePO = null;
      MachineIdX machineIdX = null;
      try {
         PermissionUtil.enforceEntityPrivilege(ctx, id, UDD_MANAGEMENT,
         "Insufficient permission to replace persistent disk.");
         PermissionUtil.enforceEntityPrivilege(ctx, spec.machine, UDD_MANAGEMENT,
         "Insufficient permission to replace persistent disk.");

         PersistentDiskIdX idX = new PersistentDiskIdX(id);
         try {
            diskPO = dataDiskStore.get(
               idX.getInternalId(),
               AttrDefn.asList(PersistentDiskEntityDefinition.USAGE, PersistentDiskEntityDefinition.DATA_DISK_NAME, PersistentDiskEntityDefinition.VC_DN, PersistentDiskEntityDefinition.VC_DATACENTER));
            enforceUnattached(diskPO);
         } catch (ObjectNotFound e) {
            throw FaultUtil.createEntityNotFound(id, "Unable to find specified persistent disk.");
         }

         try {
            machineIdX = new MachineIdX(spec.machine);
            machinePO = machineStore.get(machineIdX.getInternalId());
            validateMachine(diskPO, spec.machine, machinePO, true);

            String archiveDatastorePath =
                  getAndValidateArchivePath(spec.archiveDatastorePath, diskPO);
            scheduleOperation(machineIdX, machinePO, "replaceUdd", idX.getInternalId(), true,
                  archiveDatastorePath);
         } catch (ObjectNotFound e) {
            throw FaultUtil.createEntityNotFound(spec.machine, "Unable to find specified machine");
         }

         eventType = EventType.VLSI_PERSISTENT_DISK_REPLACED;
      } finally {
         event = EVENT.create(eventType, ctx);
         ViewAPIEventLogger.addAll(event, getCommonAttrs(id, diskPO));
         // Machine ids are added only once machineIdX has been built from the spec.
         if (machineIdX != null) {
            event.put(EventAttribute.PROP_MACHINE_ID, machineIdX.getInternalId());
            event.put(EventAttribute.PROP_VIEW_API_MACHINE_ID, machineIdX.getId());
         }
         event.put(EventAttribute.PROP_MACHINE_NAME,
         ViewAPIEventLogger.getName(machinePO, ViewComposerOperationEntityDefinition.DISPLAY_NAME));
         EVENT.send(event);
      }
   }

   /**
    * Adds display names to a disk's info. The machine name comes from the DesktopTracker entry for
    * the machine's internal id, or is that internal id when the tracker has no entry. The desktop
    * name is taken by LDAPObjectStoreFactories.getCommonName from the stored desktop DN, and is
    * left unset when the disk has no desktop DN.
    */
   private static void populateNamesInfo(PersistentDiskInfo info, DALPartialObject po) {
      if (info.general.machine != null) {
         MachineIdX machineIdX = new MachineIdX(info.general.machine);
         VmInformation vmInfo =
               DesktopTracker.getInstance().getVmInfoByCn(machineIdX.getInternalId());
         if (vmInfo != null) {
            info.general.machineName = vmInfo.getName();
         } else {
            info.general.machineName = machineIdX.getInternalId();
         }
      }

      String lastPoolDN = po.get(PersistentDiskEntityDefinition.DESKTOP_DN);
      if (lastPoolDN != null) {
         info.general.desktopName = LDAPObjectStoreFactories.getCommonName(lastPoolDN);
      }
   }

   /**
    * Reports, without writing anything, whether machines could be recreated for the given disks.
    * Each spec needs a non-null id, UDD_VIEW on the disk, an existing record and an unattached
    * usage, compared here ignoring case. Problems found by buildRecreateMachineIncompatibleReasons
    * become reason strings, while thrown faults make that spec a failure in the tracker. A disk is
    * compatible only when its reason set is empty.
    */
   public PersistentDiskIncompatibleReasons[] previewRecreateMachines(RecreateMachineSpec[] recreateMachineSpec) throws PartialFailureFault {
      List<PersistentDiskIncompatibleReasons> incompatibleReasons = new ArrayList<>();
      List<String> userDesktopMap = new ArrayList<>();
      DALPartialObject diskPO = null;

      BulkOperationTracker<Void> opTracker = new BulkOperationTracker<>(recreateMachineSpec);

      if (recreateMachineSpec.length <= 0) {
         throw FaultUtil.createInvalidRequest("There are no persistent disk IDs found to preview recreate machines");
      }

      for (RecreateMachineSpec spec : recreateMachineSpec) {

         try {
            if (spec.getId() == null) {
               throw FaultUtil.createInvalidArgument(RECREATE_NAME.id, "Persistent disk ID can not be null");
            }

            PermissionUtil.enforceEntityPrivilege(ctx, spec.id, UDD_VIEW,
            "Insufficient permission to retrieve persistent disk.");


            PersistentDiskIncompatibleReasons persistentIncompatibleReasons = new PersistentDiskIncompatibleReasons();
            persistentIncompatibleReasons.setId(spec.id);

            try {
               PersistentDiskIdX idX = new PersistentDiskIdX(spec.id);
               diskPO = dataDiskStore.get(idX.getInternalId());
            } catch(ObjectNotFound onf) {
               throw FaultUtil.createEntityNotFound(spec.id, "Unable to find specified persistent disk.");
            }

            if(!diskPO.get(PersistentDiskEntityDefinition.USAGE).equalsIgnoreCase("UNATTACHED")) {
               throw FaultUtil.createInvalidArgument(RECREATE_NAME.id, "Machine can not be recreated on attached persistent disk");
            }

            Set<String> diskRecreateReasons = buildRecreateMachineIncompatibleReasons(diskPO, spec.machineName);

            // Duplicate key is owner SID and desktop id joined by "_". StringJoiner writes a null
            // SID as "null", so two unowned disks of the same desktop also share a key.
            String userAndDesktop = new StringJoiner("_")
                  .add(diskPO.get(PersistentDiskEntityDefinition.USER_SID)).add(diskPO.get(PersistentDiskEntityDefinition.DESKTOP_ID).getId())
                  .toString();
            // Only the second and later disks with the same key get DUPLICATE_DISKS; e.g. disks A
            // then B for user S on desktop D: A gets no such reason, B does.
            if (userDesktopMap.contains(userAndDesktop)) {
               diskRecreateReasons.add("DUPLICATE_DISKS");
            }

            userDesktopMap.add(userAndDesktop);
            persistentIncompatibleReasons.setCompatible(diskRecreateReasons.isEmpty());

            persistentIncompatibleReasons.setIncompatibleReasons(diskRecreateReasons.toArray(new String[diskRecreateReasons.size()]));
            incompatibleReasons.add(persistentIncompatibleReasons);
            opTracker.addSuccess();
          } catch (Exception e) {
             opTracker.addException(e);
          }
       }

       opTracker.checkForFault("All the persistent disk are not previewed for recreate machines");

       return incompatibleReasons.toArray(new PersistentDiskIncompatibleReasons[incompatibleReasons.size()]);
   }

   /**
    * Collects the reasons a machine cannot be recreated for a disk, as strings in a HashSet, so
    * their order in the returned array is not fixed. It loads the disk's desktop and farm CN, then
    * uses the DesktopTracker's pool information for pool type, member list, maximum size and vSAN
    * use. A missing desktop or farm, a machine name on a non-semi-automatic pool, or a VC failure
    * throws instead of adding a reason.
    */
   private Set<String> buildRecreateMachineIncompatibleReasons(DALPartialObject diskPO, String machineName) {
       Set<String> incompatibleReasons = new HashSet<>();
       DALPartialObject desktopPO = null;
       DesktopId desktop = null;
       DALObjectStore desktopStore =
             LocalLDAPObjectStoreFactories.DESKTOP_ENTITLEMENT.createObjectStore(ctx.getDALContext(), AttrDefn
                   .asList(DesktopEntityDefinition.FARM_CN_FROM_ENTITLEMENT, DesktopEntityDefinition.IS_DELETING));

      desktop = diskPO.get(PersistentDiskEntityDefinition.DESKTOP_ID);
      DesktopIdX desktopId = new DesktopIdX(desktop);

      try {
         desktopPO = desktopStore.get(desktopId.getInternalId());
      } catch (ObjectNotFound e) {
         throw FaultUtil.createEntityNotFound(desktop, "Unable to find desktop of persistent disk.");
      }

      String serverGroupCN = desktopPO.get(DesktopEntityDefinition.FARM_CN_FROM_ENTITLEMENT);

      if (serverGroupCN == null) {
         throw FaultUtil.createEntityNotFound(desktop, "Unable to find specified desktop.");
      }

      PoolInformation poolInfo = DesktopTracker.getInstance().getPoolInformationByCn(serverGroupCN);

      PoolType desktopType = poolInfo.getPoolType();
      // A semi-automatic pool gets DESKTOP_SEMI_AUTO_POOL; a pool of neither sticky linked-clone
      // nor semi-automatic type gets NON_VSPHERE_DESKTOP; a sticky linked-clone pool gets neither,
      // and no pool gets both.
      if (isDesktopSemiAutoPool(desktopType)) {
          incompatibleReasons.add("DESKTOP_SEMI_AUTO_POOL");
      }
      if (PoolType.STICKY_LC_TYPE != desktopType && !isDesktopSemiAutoPool(desktopType)) {
          incompatibleReasons.add("NON_VSPHERE_DESKTOP");
      }

      AttrFilter serverGroupFilter =
            AttrFilter.EqualsIgnoreCase(MachineEntityDefinition.DESKTOP_DN,
                                        diskPO.get(PersistentDiskEntityDefinition.DESKTOP_DN));

      String diskSID = diskPO.get(PersistentDiskEntityDefinition.USER_SID);
      if (diskSID != null) {
            AttrFilter userSidFilter =
                  AttrFilter.EqualsIgnoreCase(MachineEntityDefinition.ATTR_SIDSTRING, diskSID);
            // Same check as validateRecreateMachine: some machine in this desktop already carries
            // the disk owner's SID.
            if (machineStore.countWithFilter(AttrFilter.And(userSidFilter, serverGroupFilter)) > 0) {
                incompatibleReasons.add("DISK_USER_ASSIGNED_TO_EXISTING_MACHINE");
            }
      }

      DALPartialObject entPO = entitlementObjectStore.get(desktopId.getInternalId());
      ChangeTrackingSet<String> members =
            entPO.get(LocalDesktopEntitlementEntityDefinition.MEMBER_SIDS);
      // Reason is added when the entitlement has no member set or the set lacks the disk owner's
      // SID.
      if (members == null || !members.contains(diskSID)) {
          incompatibleReasons.add("DISK_USER_NOT_ENTITLED_TO_DESKTOP");
      }

      List<String> memberDns = poolInfo.getMemberDns();
      Integer vmMaxCount = poolInfo.getVmMaximumCount();
      // Pool size applies only to non-semi-automatic pools: with maximum 10, 10 members gives
      // MAX_POOL_SIZE_VIOLATION and 9 does not.
      if (!isDesktopSemiAutoPool(desktopType) && memberDns.size() >= vmMaxCount) {
          incompatibleReasons.add("MAX_POOL_SIZE_VIOLATION");
      }

      // A given name on a non-semi-automatic pool throws rather than adding a reason, making the
      // whole spec fail; on a semi-automatic pool an existing display name in the desktop,
      // ignoring case, adds MACHINE_NAME_EXISTS_IN_DESKTOP.
      if (machineName != null) {
         if (!isDesktopSemiAutoPool(desktopType)) {
            throw FaultUtil.createInvalidRequest("Cannot specify machine name if desktop does not use specified naming.");
         }

         AttrFilter machineNameFilter =
               AttrFilter.EqualsIgnoreCase(MachineEntityDefinition.DISPLAY_NAME, machineName);
         if (machineStore.countWithFilter(AttrFilter.And(machineNameFilter, serverGroupFilter)) > 0) {
             incompatibleReasons.add("MACHINE_NAME_EXISTS_IN_DESKTOP");
         }
      }

      boolean isVsanDatastore;
      try {
         isVsanDatastore = VSANCheckUtils.isVSANConfigured(diskPO.get(PersistentDiskEntityDefinition.VC_OBJECTID),
                                                              diskPO.get(PersistentDiskEntityDefinition.VC_DATASTORE));
      } catch (VCUnexpectedFault e) {
         throw FaultUtil.createUnexpectedFault(e);
      }

      boolean isVsanDesktop = poolInfo.isUseVSAN();
      // One reason covers both directions of vSAN mismatch, where the recreate-free checks in
      // validateDesktop and validateMachine throw separate messages.
      if (isVsanDesktop != isVsanDatastore) {
          incompatibleReasons.add("DISK_WITH_INCOMPATIBLE_DATASTORES");
      }

      return incompatibleReasons;
   }

   /**
    * Only ONREQUEST_STICKY_LC_TYPE counts as semi-automatic here; this single test drives the
    * pool-type, pool-size and machine-name rules above.
    */
   private boolean isDesktopSemiAutoPool(PoolType desktopType) {
       return PoolType.ONREQUEST_STICKY_LC_TYPE == desktopType;
   }

   /**
    * Drops the last 42 characters of a name longer than 42, so a 50-character name becomes its
    * first 8 characters; names of 42 characters or fewer, and null, are returned unchanged.
    */
   private String getPersistentDiskShortname(String persistentDiskName) {
       String shortName;
       if (persistentDiskName != null && persistentDiskName.length() > 42) {
           shortName = persistentDiskName.substring(0, persistentDiskName.length() - 42);
       } else {
           shortName = persistentDiskName;
       }
       return shortName;
   }
}
