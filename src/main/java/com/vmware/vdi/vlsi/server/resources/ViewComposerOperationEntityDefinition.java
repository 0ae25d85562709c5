package com.vmware.vdi.vlsi.server.resources;

import com.vmware.vdi.adamwrapper.objects.SVIOperationFlags;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.transform.AbstractSingleAttrTransform;
import com.vmware.vdi.vlsi.constants.vdi.resources.DesktopConstants.OperationLogoffPolicy;

import java.util.Date;

/**
 * Constants only: the view composer operation attributes of a machine's pae-VM entry, as the
 * desktop controller reads a scheduled operation (AdamVMManager's names): the pending operation,
 * its id, policy, status and schedule, and the operation's flags (SVIOperationFlags' name=value
 * form), whose data disk id, archive and error settings are set one by one; for a recompose, the
 * pending deployment group, parent VM and snapshot.
 */
public class ViewComposerOperationEntityDefinition {

   private ViewComposerOperationEntityDefinition() {
   }

   public static final AttrDefn<String> DISPLAY_NAME = MachineEntityDefinition.DISPLAY_NAME;

   public static final AttrDefn<String> VM_STATE = new AttrDefn<String>("vmState", "pae-VmState",
         LDAPAttrTransform.STRING, null);

   public static final AttrDefn<String> OPERATION_ID = new AttrDefn<String>("operationId", "pae-SVIVmOperationId",
         LDAPAttrTransform.STRING, null);

   public static final AttrDefn<String> PENDING_OPERATION = new AttrDefn<String>("pendingOperation",
         "pae-SVIVmPendingOperation", LDAPAttrTransform.STRING, null);

   public static final AttrDefn<String> PENDING_OPERATION_POLICY_STORED = new AttrDefn<String>(
         "pendingOperationPolicy", "pae-SVIVmPendingOperationPolicy", LDAPAttrTransform.STRING, null);

   public static final AttrDefn<String> OPERATION_STATUS = new AttrDefn<String>("operationStatus",
         "pae-SVIVmOperationStatus", LDAPAttrTransform.STRING, null);

   public static final AttrDefn<Date> SCHEDULED_TIME = new AttrDefn<Date>("scheduledTime",
         "pae-SVIVmOperationSchedule", LDAPAttrTransform.DATE, null);

   public static final AttrDefn<String> OPERATION_FLAGS = new AttrDefn<String>("operationFlags",
         "pae-SVIVmOperationFlags", LDAPAttrTransform.STRING, null);

   /** One flag of the operation's flags, merged into those already stored. */
   private abstract static class FlagTransform<T> extends AbstractSingleAttrTransform<T, String> {
      FlagTransform() {
         super(OPERATION_FLAGS);
      }

      @Override
      protected T get(String stored) {
         return get(stored == null ? new SVIOperationFlags() : new SVIOperationFlags(stored));
      }

      @Override
      protected String update(T value, String stored) {
         SVIOperationFlags flags = stored == null ? new SVIOperationFlags() : new SVIOperationFlags(stored);
         set(flags, value);
         return flags.getADAMStringRepresentation();
      }

      protected abstract T get(SVIOperationFlags flags);

      protected abstract void set(SVIOperationFlags flags, T value);
   }

   public static final AttrDefn<String> DATA_DISK_ID = new AttrDefn<String>("dataDiskId",
         new FlagTransform<String>() {
            @Override
            protected String get(SVIOperationFlags flags) {
               return flags.getDataDiskId();
            }

            @Override
            protected void set(SVIOperationFlags flags, String value) {
               flags.setDataDiskId(value);
            }
         });

   public static final AttrDefn<Boolean> ARCHIVE_DATADISK = new AttrDefn<Boolean>("archiveDatadisk",
         new FlagTransform<Boolean>() {
            @Override
            protected Boolean get(SVIOperationFlags flags) {
               return flags.isArchiveDataDisks();
            }

            @Override
            protected void set(SVIOperationFlags flags, Boolean value) {
               flags.setArchiveDataDisks(Boolean.TRUE.equals(value));
            }
         });

   public static final AttrDefn<String> ARCHIVE_DATASTORE_PATH = new AttrDefn<String>("archiveDatastorePath",
         new FlagTransform<String>() {
            @Override
            protected String get(SVIOperationFlags flags) {
               return flags.getArchiveDatastorePath();
            }

            @Override
            protected void set(SVIOperationFlags flags, String value) {
               flags.setArchiveDatastorePath(value);
            }
         });

   /** The DN of the desktop or farm (server group) the machine is a member of. */
   public static final AttrDefn<String> SERVER_GROUP_DN = MachineEntityDefinition.DESKTOP_DN;

   /**
    * The logoff policy of the pending operation as the API names it (FORCE_LOGOFF: immediate,
    * WAIT_FOR_LOGOFF: at the next logoff).
    */
   public static final AttrDefn<String> PENDING_OPERATION_POLICY = new AttrDefn<String>("pendingOperationLogoffPolicy",
         new AbstractSingleAttrTransform<String, String>(PENDING_OPERATION_POLICY_STORED) {
            @Override
            protected String get(String stored) {
               if ("immediate".equals(stored)) {
                  return OperationLogoffPolicy.FORCE_LOGOFF;
               }
               return "nextLogoff".equals(stored) ? OperationLogoffPolicy.WAIT_FOR_LOGOFF : null;
            }

            @Override
            protected String update(String policy, String stored) {
               if (OperationLogoffPolicy.FORCE_LOGOFF.equals(policy)) {
                  return "immediate";
               }
               return OperationLogoffPolicy.WAIT_FOR_LOGOFF.equals(policy) ? "nextLogoff" : null;
            }
         });

   /** Whether the operation stops at its first failing machine (else it continues on errors). */
   public static final AttrDefn<Boolean> STOP_ON_ERROR = new AttrDefn<Boolean>("stopOnError",
         new FlagTransform<Boolean>() {
            @Override
            protected Boolean get(SVIOperationFlags flags) {
               return flags.isStopOnError();
            }

            @Override
            protected void set(SVIOperationFlags flags, Boolean value) {
               flags.setErrorFlag(Boolean.TRUE.equals(value) ? SVIOperationFlags.STOP_ON_ERROR
                     : SVIOperationFlags.CONTINUE_ON_ERROR);
            }
         });

   public static final AttrDefn<String> DEPLOYMENT_GROUP = new AttrDefn<String>("pendingDeploymentGroup",
         "pae-SVIVmPendingDeploymentGroup", LDAPAttrTransform.STRING, null);

   public static final AttrDefn<String> PARENT_VM_PATH = new AttrDefn<String>("pendingParentVmPath",
         "pae-SVIVmPendingParentVM", LDAPAttrTransform.STRING, null);

   public static final AttrDefn<String> PARENT_SNAPSHOT_PATH = new AttrDefn<String>("pendingParentSnapshotPath",
         "pae-SVIVmPendingSnapshot", LDAPAttrTransform.STRING, null);

   public static final AttrDefn<String> PARENT_SNAPSHOT_MOID = new AttrDefn<String>("pendingParentSnapshotMoid",
         "pae-SVIVmPendingSnapshotMOID", LDAPAttrTransform.STRING, null);

   /** A machine (or RDS server) with its view composer operation. */
   public static final DALEntityDefinition VIEW_COMPOSER_OPERATION_ENTITY = new DALEntityDefinition(
         LocalLDAPObjectStoreFactories.VM, DISPLAY_NAME, SERVER_GROUP_DN, VM_STATE, OPERATION_ID, PENDING_OPERATION,
         PENDING_OPERATION_POLICY_STORED, PENDING_OPERATION_POLICY, OPERATION_STATUS, SCHEDULED_TIME, OPERATION_FLAGS,
         STOP_ON_ERROR, DEPLOYMENT_GROUP, PARENT_VM_PATH, PARENT_SNAPSHOT_PATH, PARENT_SNAPSHOT_MOID);
}
