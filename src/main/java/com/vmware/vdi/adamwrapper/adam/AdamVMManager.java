/*
 * Maps VM entries in the directory to VM objects and back, and offers typed lookups and partial
 * updates on those entries. A single, eagerly built instance holds four state converters. They
 * turn stored text into VM states and SVI operation, policy and status values, and serialize and
 * the update methods use them to turn enums back into text. Reads go through the inherited search,
 * getAll and getById calls and are rebuilt attribute by attribute in deserialize. Writes build a
 * case-insensitive BasicAttributes set and pass it to the inherited replace, append or remove for
 * one VM id. The inner VMAppManager, reached through the public vmAppMgr field, manages six per-VM
 * application lists and two name-pair maps, and often re-reads the VM before rewriting a list or
 * map.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.SVIOperationFlags;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.paging.VMCursorResultFilter;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.crypto.SecurityManagerUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

/**
 * Singleton entity manager for VM entries. The generic base supplies search, replace, append,
 * remove and lookup by id. This class supplies the object class, base DN, id extraction and the
 * attribute mapping through its overrides.
 */
public class AdamVMManager extends AdamAbstractMachineManager<VM> {

   /**
    * Kinds of offline replication request. toString gives the hyphenated text that
    * updateReplicationRequest stores, and NO_REQUEST makes that method pass null for both the type
    * and the time.
    */
   public
   enum ReplicationRequestType {
      NO_REQUEST,
      POLICY_DEFERRABLE,
      NON_DEFERRABLE;
      @Override
      public
      String toString() {
         // Each of the three constants returns from its own case, so none of them reaches the
         // trailing return null, which is there only because the switch has no default. A new
         // constant added without a case would make toString return null.
         switch (this) {
         case NO_REQUEST:
            return "no-request";
         case POLICY_DEFERRABLE:
            return "policy-deferrable-request";
         case NON_DEFERRABLE:
            return "non-deferrable-request";
         }
         return null;
      }
   }

   /**
    * Attribute names for a VM entry. deserialize, serialize, getEntityAttributes and the update
    * methods all refer to these constants, so changing a value changes what every one of them
    * reads or writes.
    */
   public static final String ATTR_PAEDISPLAYNAME = "pae-DisplayName";
   public static final String ATTR_DISABLED = "pae-Disabled";
   public static final String ATTR_IPHOSTNUMBER = "ipHostNumber";
   public static final String ATTR_VMPATH = "pae-VMPath";
   public static final String ATTR_WINDOMAIN = "pae-WinDomain";
   public static final String ATTR_MOID = "pae-MOID";
   public static final String ATTR_MEMBERDNOF = "pae-MemberDNOf";
   /**
    * Apart from pae-OptMaximumSessions, which serialize takes from the VM and deserialize reads
    * back, the attributes from pae-WinDomain down to pae-ServerManaged are written by serialize
    * with fixed literals and are never read by deserialize.
    */
   public static final String ATTR_OPTIGNOREPROCESSLIST = "pae-OptIgnoreProcessList";
   public static final String ATTR_OPTMAXIMUMSESSIONS = "pae-OptMaximumSessions";
   public static final String ATTR_OPTDISCONNECTLIMITTIMEOUT = "pae-OptDisconnectLimitTimeout";
   public static final String ATTR_TUNNELEDCONNECTION = "pae-TunneledConnection";
   public static final String ATTR_OPTSUSPENDTIMEOUT = "pae-OptSuspendTimeout";
   public static final String ATTR_THINPROTO = "pae-ThinProto";
   public static final String ATTR_SSOENABLED = "pae-SSOEnabled";
   public static final String ATTR_PWDENCRYPTION = "pae-PwdEncryption";
   public static final String ATTR_SERVICES = "pae-Services";
   public static final String ATTR_CLIENTPROTVERSION = "pae-ClientProtVersion";
   public static final String ATTR_SERVERMANAGED = "pae-ServerManaged";
   /**
    * These six package-list attributes and the two name-pair attributes after them hold the per-VM
    * application state that the methods of VMAppManager add to, move between and clear.
    */
   public static final String ATTR_APPS_ENTITLED = "pae-ThinAppMSIPackageEntitled";
   public static final String ATTR_APPS_PENDING_INSTALL = "pae-ThinAppMSIPackagePendingInstallDN";
   public static final String ATTR_APPS_PENDING_UNINSTALL = "pae-ThinAppMSIPackagePendingUninstallDN";
   public static final String ATTR_APPS_INSTALLED = "pae-ThinAppMSIPackageDN";
   public static final String ATTR_APPS_IN_ERROR_STATE = "pae-ThinAppMSIPackageErrors";
   public static final String ATTR_APPS_IN_UNINSTALL_ERROR_STATE = "pae-ThinAppMSIPackageUninstallError";
   public static final String ATTR_APP_INSTALL_TYPES = "pae-ThinAppInstallTypes";
   public static final String ATTR_APP_OP_ERROR_DETAILS = "pae-ThinAppOpErrorDetails";
   /**
    * deserialize reads the stored state text through vmStateConverter. markVMForDelete and
    * updateState write the enum's toString directly, and serialize goes through the converter.
    */
   public static final String ATTR_STATE = "pae-VmState";
   public static final String ATTR_CLONEERROR = "pae-VmCloneError";
   public static final String ATTR_CLONEERROR_TIME = "pae-VmCloneErrorTime";
   public static final String ATTR_ADMIN_FOLDER_DN = "pae-AdminFolderDN";
   public static final String ATTR_TRANSFER_PACKAGE_CHAIN_DN = "pae-TransferPackageChainDN";

   // offline VM attributes
   public static final String ATTR_OFFLINEAUTHKEY = "pae-mVDIOfflineAuthKey";
   /**
    * deserialize passes these three offline key attributes through
    * SecurityManagerUtil.decryptAsText as it reads them, and serialize writes none of them.
    */
   public static final String ATTR_OFFLINEDATAKEY = "pae-mVDIOfflineDataKey";
   public static final String ATTR_OFFLINEOBFUSCATIONKEY = "pae-mVDIOfflineObfuscationKey";
   public static final String ATTR_OFFLINGUID = "pae-mVDIOfflineGUID";
   public static final String ATTR_OFFLINEUSER = "pae-mVDIOfflineUser";
   public static final String ATTR_OFFLINESTATE = "pae-mVDIOfflineState";
   public static final String ATTR_OFFLINE_CHECKIN_TYPE = "pae-mVDICheckinType";
   public static final String ATTR_OFFLINECHECKOUTTIME = "pae-mVDICheckOutTime";
   public static final String ATTR_OFFLINEHOSTNAME = "pae-mVDIOfflineHostname";
   public static final String ATTR_OFFLINEIPADDRESS = "pae-mVDIOfflineIPAddress";
   public static final String ATTR_OFFLINELASTPING = "pae-mVDIOfflineLastPing";
   public static final String ATTR_OFFLINELASTBACKUP = "pae-mVDIOfflineLastBackup";
   public static final String ATTR_OFFLINEANCHORSNAPSHOTMOID = "pae-mVDIAnchorSnapshotMOID";
   public static final String ATTR_OFFLINEPREVANCHORSNAPSHOTMOID = "pae-mVDIPrevAnchorSnapshotMOID";
   public static final String ATTR_OFFLINEANCHORDISKCIDS = "pae-mVDIAnchorDiskCIDs";
   /**
    * updateReplicationRequest writes the request type and time together. deserialize and serialize
    * each handle only the time, so the type is set solely through that method.
    */
   public static final String ATTR_OFFLINE_REQUESTED_REPLICATION_TYPE = "pae-mVDIReplicationRequestType";
   public static final String ATTR_OFFLINE_REQUESTED_REPLICATION_TIME = "pae-mVDIReplicationRequestTime";
   public static final String ATTR_OFFLINE_ENDPOINT_DN = "pae-mVDIOfflineEndpointDN";
   public static final String ATTR_OFFLINE_PENDING_ROLLBACK = "pae-mVDIOfflinePendingRollback";


   // NGVC SVI attributes
   public static final String ATTR_SVI_PARENTVM = "pae-SVIVmParentVM";
   /**
    * The pending attributes mirror the current ones: parent VM, snapshot, snapshot MOID, image,
    * image stream DN and image tag DN. The update methods fill the pending side, while deserialize
    * and serialize carry both sides.
    */
   public static final String ATTR_SVI_SNAPSHOT = "pae-SVIVmSnapshot";
   public static final String ATTR_SVI_SNAPSHOT_MOID = "pae-SVIVmSnapshotMOID";
   /**
    * Current and pending image values are read as ints with getIntAttr. The update methods write
    * the getType() of VM.ImageType DEFAULT_IMAGE or PENDING_IMAGE into the pending one.
    */
   public static final String ATTR_SVI_CURRENT_IMAGE = "pae-SVIVmCurrentImage";
   public static final String ATTR_CURRENT_IMAGE_MANAGEMENT_STREAM_DN = "pae-CurrentImageStreamDN";
   public static final String ATTR_CURRENT_IMAGE_MANAGEMENT_TAG_DN = "pae-CurrentImageTagDN";
   public static final String ATTR_SVI_PENDING_VM = "pae-SVIVmPendingParentVM";
   public static final String ATTR_SVI_PENDING_SNAPSHOT = "pae-SVIVmPendingSnapshot";
   public static final String ATTR_SVI_PENDING_SNAPSHOT_MOID = "pae-SVIVmPendingSnapshotMOID";
   public static final String ATTR_SVI_PENDING_IMAGE = "pae-SVIVmPendingImage";
   public static final String ATTR_PENDING_IMAGE_MANAGEMENT_STREAM_DN = "pae-PendingImageStreamDN";
   public static final String ATTR_PENDING_IMAGE_MANAGEMENT_TAG_DN = "pae-PendingImageTagDN";
   public static final String ATTR_SVI_PENDING_DEPLOYMENTGROUP = "pae-SVIVmPendingDeploymentGroup";
   public static final String ATTR_SVI_PENDING_OPERATION = "pae-SVIVmPendingOperation";
   public static final String ATTR_SVI_PENDING_OPERATION_POLICY = "pae-SVIVmPendingOperationPolicy";
   public static final String ATTR_SVI_PENDING_AUTO_REFRESH_POLICY = "pae-SVIVmPendingAutoRefreshPolicy";
   public static final String ATTR_SVI_PENDING_REFIT_QUEUED_TO_RUN_SOON = "pae-SVIVmPendingRefitQueuedToRunSoon";
   public static final String ATTR_SVI_OPERATION_ID = "pae-SVIVmOperationId";
   public static final String ATTR_SVI_OPERATION_START_TIME = "pae-SVIVmOperationStartTime";
   public static final String ATTR_SVI_OPERATION_STATUS = "pae-SVIVmOperationStatus";
   public static final String ATTR_SVI_OPERATION_ERROR = "pae-SVIVmOperationLastError";
   public static final String ATTR_SVI_OPERATION_ERROR_TIME = "pae-SVIVmOperationLastErrorTime";
   public static final String ATTR_SVI_OPERATION_PROGRESS = "pae-SVIVmOperationProgress";
   public static final String ATTR_SVI_OPERATION_SCHEDULE = "pae-SVIVmOperationSchedule";
   public static final String ATTR_SVI_LAST_REFRESH = "pae-SVIVmRefreshed";
   public static final String ATTR_SVI_DEPLOYMENT_GROUP = "pae-SVIVmDeploymentGroup";
   public static final String ATTR_SVI_CLONE_ID = "pae-SVIVmCloneId";
   /**
    * Holds the text form of SVIOperationFlags. Every writer in this class produces it with
    * getADAMStringRepresentation, and deserialize parses it back through the
    * SVIOperationFlags(String) constructor.
    */
   public static final String ATTR_SVI_OPERATION_FLAGS = "pae-SVIVmOperationFlags";
   public static final String ATTR_DATADISK_DN = "pae-DataDiskDN";
   public static final String ATTR_SESPARSE_RECLAMATION_TIME = "pae-SeSparseReclamationTime";
   public static final String ATTR_SESPARSE_RECLAMATION_AMOUNT = "pae-SeSparseReclamationAmount64";
   public static final String ATTR_NETWORK_LABELS = "pae-AutoAssignedNetworkLabels";
   /**
    * Although the constant is named as a checkpoint flag, it names the pae-VMInitialSnapshotMOID
    * attribute. Its value travels as the VM's checkpoint flag string in both deserialize and
    * serialize.
    */
   public static final String ATTR_CHECKPOINT_FLAG = "pae-VMInitialSnapshotMOID";
   public static final String ATTR_CBRC_CACHED_DISK_TYPES = "pae-CBRCCachedDiskTypes";

   /**
    * The only instance. The private constructor is called nowhere else, so getInstance() and the
    * AdamVMManager.this used inside VMAppManager always refer to this same object.
    */
   private static AdamVMManager instance = new AdamVMManager();
   /**
    * The null initializers are overwritten in the constructor before the static field publishes
    * the instance, so every converter is set by the time any method can run.
    */
   private AdamEntityManager.StateConverter<VM.VmState> vmStateConverter = null;
   private AdamEntityManager.StateConverter<SVIConstants.SviOperationPolicy> sviOperationPolicyConverter = null;
   private AdamEntityManager.StateConverter<SVIConstants.SviOperation> sviOperationConverter = null;
   private AdamEntityManager.StateConverter<SVIConstants.SviOperationStatus> sviOperationStatusConverter = null;

   /**
    * Public and not final. It holds a non-static inner class instance bound to this manager, so
    * its calls use the same root DN, converters and base-class operations.
    */
   public VMAppManager vmAppMgr;

   private AdamVMManager() {
      // Only the VM state converter gets a second argument, VM.VmState.READY. The three SVI
      // converters are built from their enum values alone.
      vmStateConverter = new AdamEntityManager.StateConverter<VM.VmState>(VM.VmState.values(), VM.VmState.READY);
      sviOperationPolicyConverter = new AdamEntityManager.StateConverter<SVIConstants.SviOperationPolicy>(SVIConstants.SviOperationPolicy.values());
      sviOperationConverter = new AdamEntityManager.StateConverter<SVIConstants.SviOperation>(SVIConstants.SviOperation.values());
      sviOperationStatusConverter = new AdamEntityManager.StateConverter<SVIConstants.SviOperationStatus>(SVIConstants.SviOperationStatus.values());
      // VMAppManager is a non-static inner class, so it is constructed here with this instance as
      // its enclosing object.
      vmAppMgr = new VMAppManager();
   }

   /**
    * Returns the instance created during class initialization, so the accessor needs no lazy
    * creation or locking.
    */
   public static AdamVMManager getInstance() {
      return instance;
   }

   /**
    * The String-to-enum accessors below delegate to the matching converter's getState. How unknown
    * or null text is handled is up to that converter.
    */
   public VM.VmState getVmState(String vmState) {
      return vmStateConverter.getState(vmState);
   }

   public SVIConstants.SviOperation getSviOperation(String sviOperation) {
      return sviOperationConverter.getState(sviOperation);
   }

   public SVIConstants.SviOperationPolicy getSviOperationPolicy(String sviOperationPolicy) {
      return sviOperationPolicyConverter.getState(sviOperationPolicy);
   }

   /**
    * Reuses the operation policy converter, so the auto-refresh policy and the pending operation
    * policy share one set of stored text values.
    */
   public SVIConstants.SviOperationPolicy getSviAutoRefreshPolicy(String sviAutoRefreshPolicy) {
      return sviOperationPolicyConverter.getState(sviAutoRefreshPolicy);
   }

   public SVIConstants.SviOperationStatus getSviOperationStatus(String sviOperationStatus) {
      return sviOperationStatusConverter.getState(sviOperationStatus);
   }

   /*
    * Fetches only the columns needed by the given filter; without a filter
    * all VMs are returned.
    */
   public List<VM> getPartialVMs(VDIContext ctx, VMCursorResultFilter filter) throws ADAMServerException {
      Set<String> columns;
      // A null filter, or one whose filterEmpty is true, skips column selection and returns the
      // full entities from getAll.
      if ((filter == null) || (filter.filterEmpty())) {
         return getAll(ctx);
      }
        // The HashSet drops repeats, so a filter that lists vmName twice still yields one
        // display-name column. Search fields other than the three named cases add no column.
        columns = new HashSet<>();
        for (VMCursorResultFilter.SearchField field : filter.getFilterList()) {
            switch(field){
                case vmName :
                   columns.add(ATTR_PAEDISPLAYNAME);
                   break;
                case username : 
                   columns.add("pae-SIDString");
                   break;
                case ipAddress :
                   columns.add(ATTR_IPHOSTNUMBER);
                   break;
                default:
                   break;
            }
      }
      //TODO: In future if some other information needs to be added to response then 
      //that should be reflected here 
      columns.add("CN"); 
      // CN is added just before this line, so the array always has at least one name. For the
      // fields vmName and ipAddress it holds pae-DisplayName, ipHostNumber and CN, in HashSet
      // iteration order, which is unspecified.
      String[] attributesToReturn = columns.toArray(new String[columns.size()]);
      // Nothing is put into this case-insensitive set, so search receives an empty attribute set
      // together with the list of attributes to return.
      Attributes filters = new BasicAttributes(true);
      return search(ctx, filters, attributesToReturn);
   }

   /**
    * The caller chooses attrID, so any attribute can be matched despite the method's name. Both
    * arguments go straight to the single-attribute search.
    */
   public List<VM> getVMsByOfflineUserId(VDIContext ctx, String attrID, String value) throws ADAMServerException {
      return search(ctx, attrID, value);
   }

   public List<VM> getVMsBySVIOperationId(VDIContext ctx, String value) throws ADAMServerException {
      return search(ctx, ATTR_SVI_OPERATION_ID, value);
   }

   /**
    * pae-SIDString is used as a literal throughout this class rather than a constant.
    * updateSidString sets it, and markVMForDelete writes it as null.
    */
   public List<VM> getVMsByUserSid(VDIContext ctx, String userSid) throws ADAMServerException {
      return search(ctx, "pae-SIDString", userSid);
   }

   /**
    * Both arguments are validated before anything else, so a null never reaches the pool lookup.
    * The pool id is turned into its DN because membership is stored as a DN in pae-MemberDNOf. The
    * SID and the pool DN then go together in one attribute set passed to search.
    */
   public List<VM> getPoolVMsAssignedToUser(VDIContext ctx, String userSid, String poolId) throws ADAMServerException {
      Utility.validateNotNull(userSid, "userSid == null");
      Utility.validateNotNull(poolId, "poolId == null");
      String serverGroupDn = AdamPoolManager.getInstance().getDN(ctx, poolId);
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, "pae-SIDString", userSid);
      addAttribute(attributes, ATTR_MEMBERDNOF, serverGroupDn);
      return search(ctx, attributes, null);
   }

   public VM getFirstVMByPendingSnapshotMoid(VDIContext ctx, String snapshotMoid, String poolId) throws ADAMServerException {
      String poolDN = AdamPoolManager.getInstance().getDN(ctx, poolId);
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, ATTR_MEMBERDNOF, poolDN);
      addAttribute(attributes, ATTR_SVI_PENDING_SNAPSHOT_MOID, snapshotMoid);
      List<VM> entities = search(ctx, attributes, null);
      // A null result fails validation instead of counting as no match. An empty list returns
      // null, and when several entries match, the first one in the order search returned is used.
      Utility.validateNotNull(entities, "entities == null");
      if (entities.size() == 0) {
         return null;
      }
      return entities.get(0);
   }

   public List<String> getCNsWithOldAnchors(VDIContext ctx) throws ADAMServerException {
      List<String> vmCNs = new ArrayList<String>();

      // Scans every VM and keeps the id of each whose previous anchor snapshot MOID list is
      // non-empty. For VMs A with [s1], B with [] and C with null, the result is [A]. A null from
      // getAll gives an empty list.
      List<VM> vmList = getAll(ctx);

      if(vmList!= null) {
         for(VM vm: vmList) {
            List<String> prevAnchors = vm.getOfflinePrevAnchorSnapshotMOID();
            if(prevAnchors != null && prevAnchors.size() >0) {
               vmCNs.add(vm.getId());
            }
         }
      }
      return vmCNs;
   }

   public List<VM> getVMsByEndpointDn(VDIContext ctx, String endpointDN) throws ADAMServerException {
      return search(ctx, ATTR_OFFLINE_ENDPOINT_DN, endpointDN);
   }

   /**
    * Every pending-operation value goes into one attribute set, so the VM entry is updated with a
    * single replace call. The pending image is always DEFAULT_IMAGE here, and the string arguments
    * are passed on as given, including any nulls.
    */
   public void updateNgvcVMOperationAttributes(VDIContext ctx, String vmId, SVIConstants.SviOperation operationType, SVIConstants.SviOperationPolicy operationPolicy, String pendingParentVM, String pendingParentSnapshot,
            String pendingParentSnapshotMOID, String pendingImageManagementStreamDN, String pendingImageManagementTagDN, Date scheduleTime, String operationId, String operationStatus, boolean stopOnError,
            boolean immediateMaintenance) throws ADAMServerException {
      Attributes attributes = new BasicAttributes(true);
      // Operation type and policy are stored through the converters' getString, the same
      // converters deserialize uses to read them back with getStateAttr.
      addAttribute(attributes, ATTR_SVI_PENDING_OPERATION, sviOperationConverter.getString(operationType));
      addAttribute(attributes, ATTR_SVI_PENDING_OPERATION_POLICY, sviOperationPolicyConverter.getString(operationPolicy));
      addAttribute(attributes, ATTR_SVI_PENDING_VM, pendingParentVM);
      addAttribute(attributes, ATTR_SVI_PENDING_SNAPSHOT, pendingParentSnapshot);
      addAttribute(attributes, ATTR_SVI_PENDING_SNAPSHOT_MOID, pendingParentSnapshotMOID);
      addAttribute(attributes, ATTR_SVI_PENDING_IMAGE, VM.ImageType.DEFAULT_IMAGE.getType());
      addAttribute(attributes, ATTR_PENDING_IMAGE_MANAGEMENT_STREAM_DN, pendingImageManagementStreamDN);
      addAttribute(attributes, ATTR_PENDING_IMAGE_MANAGEMENT_TAG_DN, pendingImageManagementTagDN);
      addAttribute(attributes, ATTR_SVI_OPERATION_SCHEDULE, scheduleTime);
      addAttribute(attributes, ATTR_SVI_OPERATION_ID, operationId);
      addAttribute(attributes, ATTR_SVI_OPERATION_STATUS, operationStatus);
      // A new flags object is built for each call. The error flag becomes StopOnError or
      // ContinueOnError, and a false immediateMaintenance sets the maintenance mode explicitly to
      // null. The other flag fields keep whatever a new SVIOperationFlags holds.
      SVIOperationFlags sviOperationFlags = new SVIOperationFlags();
      if (stopOnError) {
         sviOperationFlags.setErrorFlag("StopOnError");
      } else {
         sviOperationFlags.setErrorFlag("ContinueOnError");
      }
      if (immediateMaintenance) {
         sviOperationFlags.setMaintenanceMode("immediate");
      } else {
         sviOperationFlags.setMaintenanceMode(null);
      }
      addAttribute(attributes, ATTR_SVI_OPERATION_FLAGS, sviOperationFlags.getADAMStringRepresentation());
      replace(ctx, vmId, attributes);
   }

   /**
    * Same shape as updateNgvcVMOperationAttributes, but it stores a pending deployment group
    * instead of image stream and tag DNs, writes no pending image value and sets no maintenance
    * mode on the flags.
    */
   public void updateSviVMOperationAttributes(VDIContext ctx, String vmId, SVIConstants.SviOperation operationType, SVIConstants.SviOperationPolicy operationPolicy, String pendingDeploymentGroup,
            String pendingParentVM, String pendingParentSnapshot, String pendingParentSnapshotMOID, Date scheduleTime, String operationId, String operationStatus, boolean stopOnError)
            throws ADAMServerException {
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, ATTR_SVI_PENDING_OPERATION, sviOperationConverter.getString(operationType));
      addAttribute(attributes, ATTR_SVI_PENDING_OPERATION_POLICY, sviOperationPolicyConverter.getString(operationPolicy));
      addAttribute(attributes, ATTR_SVI_PENDING_DEPLOYMENTGROUP, pendingDeploymentGroup);
      addAttribute(attributes, ATTR_SVI_PENDING_VM, pendingParentVM);
      addAttribute(attributes, ATTR_SVI_PENDING_SNAPSHOT, pendingParentSnapshot);
      addAttribute(attributes, ATTR_SVI_PENDING_SNAPSHOT_MOID, pendingParentSnapshotMOID);
      addAttribute(attributes, ATTR_SVI_OPERATION_SCHEDULE, scheduleTime);
      addAttribute(attributes, ATTR_SVI_OPERATION_ID, operationId);
      addAttribute(attributes, ATTR_SVI_OPERATION_STATUS, operationStatus);
      SVIOperationFlags sviOperationFlags = new SVIOperationFlags();
      if (stopOnError) {
        sviOperationFlags.setErrorFlag("StopOnError");
      } else {
         sviOperationFlags.setErrorFlag("ContinueOnError");
      }
      addAttribute(attributes, ATTR_SVI_OPERATION_FLAGS, sviOperationFlags.getADAMStringRepresentation());
      replace(ctx, vmId, attributes);
   }

   /**
    * The policy is always immediate and the schedule is the current time. sviOperationFlags must
    * not be null, because its getADAMStringRepresentation is called without a check.
    */
   public void updateSviVMDataDiskOperationAttributes(VDIContext ctx, String vmId, String operationStatus, SVIConstants.SviOperation operationType, String operationId,
            SVIOperationFlags sviOperationFlags) throws ADAMServerException {
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, ATTR_SVI_OPERATION_STATUS, operationStatus);
      addAttribute(attributes, ATTR_SVI_PENDING_OPERATION, sviOperationConverter.getString(operationType));
      addAttribute(attributes, ATTR_SVI_OPERATION_ID, operationId);
      addAttribute(attributes, ATTR_SVI_OPERATION_FLAGS, sviOperationFlags.getADAMStringRepresentation());
      addAttribute(attributes, ATTR_SVI_PENDING_OPERATION_POLICY, sviOperationPolicyConverter.getString(SVIConstants.SviOperationPolicy.immediate));
      addAttribute(attributes, ATTR_SVI_OPERATION_SCHEDULE, new Date());
      replace(ctx, vmId, attributes);
   }

   /**
    * Writes PENDING_IMAGE as the pending image together with the operation and status, whereas
    * updateNgvcVMOperationAttributes writes DEFAULT_IMAGE.
    */
   public void updateSviVMOperations(VDIContext ctx, String vmId, String operationStatus, SVIConstants.SviOperation sviOp) throws ADAMServerException {
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, ATTR_SVI_PENDING_OPERATION, sviOperationConverter.getString(sviOp));
      addAttribute(attributes, ATTR_SVI_OPERATION_STATUS, operationStatus);
      addAttribute(attributes, ATTR_SVI_PENDING_IMAGE, VM.ImageType.PENDING_IMAGE.getType());
      replace(ctx, vmId, attributes);
   }

   /** Writes only the linked-clone operation status. */
   public void updateSviVMOperationStatus(VDIContext ctx, String vmId, String operationStatus) throws ADAMServerException {
      // Uses the single-attribute replace overload, so the write carries only the status value.
      replace(ctx, vmId, ATTR_SVI_OPERATION_STATUS, operationStatus);
   }

   /**
    * sviOperationFlags must be non-null because its text form is taken directly. The status and
    * flags are sent in one replace call.
    */
   public void updateSviVMOperation(VDIContext ctx, String vmId, String operationStatus, SVIOperationFlags sviOperationFlags) throws ADAMServerException {
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, ATTR_SVI_OPERATION_STATUS, operationStatus);
      addAttribute(attributes, ATTR_SVI_OPERATION_FLAGS, sviOperationFlags.getADAMStringRepresentation());
      replace(ctx, vmId, attributes);
   }

   /**
    * Shorthand for marking the VM for deletion without archiving data or OS disks and with no
    * archive location.
    */
   public void markVMForDelete(VDIContext ctx, String vmId) throws ADAMServerException {
      markVMForDelete(ctx, vmId, false, false, null);
   }

   public void markVMForDelete(VDIContext ctx, String vmId, boolean archiveDatadisk, boolean archiveOSDisks, String archiveLocation) throws ADAMServerException {
      Attributes attributes = new BasicAttributes(true);
      // The state becomes DELETING, the user SID is written as null and the archive choices travel
      // inside the operation flags, all in one replace call.
      addAttribute(attributes, ATTR_STATE, VM.VmState.DELETING.toString());

      SVIOperationFlags sviOperationFlags = new SVIOperationFlags();
      sviOperationFlags.setArchiveDataDisks(archiveDatadisk);
      sviOperationFlags.setArchiveOSdisk(archiveOSDisks);
      sviOperationFlags.setArchiveDatastorePath(archiveLocation);
      // The cast makes this call use the String-typed addAttribute with a null value.
      addAttribute(attributes, "pae-SIDString", (String) null);
      addAttribute(attributes, ATTR_SVI_OPERATION_FLAGS, sviOperationFlags.getADAMStringRepresentation());
      replace(ctx, vmId, attributes);
   }

   /**
    * Passes only this chain DN value to the inherited remove, whereas
    * replaceTransferPackageChainDNForVM writes the attribute through replace.
    */
   public void removeTransferPackageChainDNFromVM(VDIContext ctx, String vmId, String transferPackageChainDN) throws ADAMServerException {
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, ATTR_TRANSFER_PACKAGE_CHAIN_DN, transferPackageChainDN);
      remove(ctx, vmId, attributes);
   }

   public void replaceTransferPackageChainDNForVM(VDIContext ctx, String vmId, String transferPackageChainDN) throws ADAMServerException {
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, ATTR_TRANSFER_PACKAGE_CHAIN_DN, transferPackageChainDN);
      replace(ctx, vmId, attributes);
   }

   @Override
   protected List<String> getObjectClass() {
      // Supplies pae-VM as the object class for the entries this manager handles, which is also
      // what makeObjectClassFilter in getAllByAppDN builds on.
      return Utility.makeStringList("pae-VM");
   }

   @Override
   protected String getRootDir(VDIContext ctx) {
      // VM entries are looked up under the context's VM base DN. getAllByAppDN also searches from
      // this root.
      return ctx.getVMBaseDN();
   }

   @Override
   protected String getEntityId(VM vm) {
      // The VM id is the entry's CN, matching deserialize, which sets the id from the CN
      // attribute.
      return vm.getId();
   }

   @Override
   protected VM deserialize(Attributes attributes) throws ADAMServerException {
      // Each attribute is read on its own by its typed helper, and the results are passed to the
      // VM constructor by position. A new value must therefore go into the matching slot of that
      // long argument list.
      String id = getAttribute(attributes, "CN");
      String description = getAttribute(attributes, "Description");
      String displayName = getAttribute(attributes, ATTR_PAEDISPLAYNAME); 
      boolean disabled = getBoolAttr(attributes, ATTR_DISABLED);
      String ipHostNumber = getAttribute(attributes, ATTR_IPHOSTNUMBER);
      String vmPath = getAttribute(attributes, ATTR_VMPATH);
      String moid = getAttribute(attributes, ATTR_MOID);
      String user = getAttribute(attributes, "pae-SIDString");
      // State, pending operation, both policies and operation status are turned from text into
      // enums with the same converters serialize uses in the other direction.
      VM.VmState state = getStateAttr(attributes, vmStateConverter, ATTR_STATE);
      String cloneError = getAttribute(attributes, ATTR_CLONEERROR);
      long cloneErrorTime = getLongAttr(attributes, ATTR_CLONEERROR_TIME, 0L);
      String adminFolderDN = getAttribute(attributes, ATTR_ADMIN_FOLDER_DN);
      String transferPackageChainDN = getAttribute(attributes, ATTR_TRANSFER_PACKAGE_CHAIN_DN);
      // The three offline keys are decrypted here as they are read. All other values are used as
      // stored.
      String offlineAuthKey = SecurityManagerUtil.decryptAsText(getAttribute(attributes, ATTR_OFFLINEAUTHKEY));
      String offlineDataKey = SecurityManagerUtil.decryptAsText(getAttribute(attributes, ATTR_OFFLINEDATAKEY));
      String offlineObfuscationKey = SecurityManagerUtil.decryptAsText(getAttribute(attributes, ATTR_OFFLINEOBFUSCATIONKEY));
      String offlineGUID = getAttribute(attributes, ATTR_OFFLINGUID);
      String offlineUser = getAttribute(attributes, ATTR_OFFLINEUSER);
      String offlineState = getAttribute(attributes, ATTR_OFFLINESTATE);
      String offlineCheckinType = getAttribute(attributes, ATTR_OFFLINE_CHECKIN_TYPE);
      Date checkoutTime = getDateAttr(attributes, ATTR_OFFLINECHECKOUTTIME);
      String offlineHostname = getAttribute(attributes, ATTR_OFFLINEHOSTNAME);
      String offlineIPAddress = getAttribute(attributes, ATTR_OFFLINEIPADDRESS);
      Date offlineLastPing = getDateAttr(attributes, ATTR_OFFLINELASTPING);
      Date offlineRequestedReplicationTime = getDateAttr(attributes, ATTR_OFFLINE_REQUESTED_REPLICATION_TIME);
      Date offlineLastBackup = getDateAttr(attributes, ATTR_OFFLINELASTBACKUP);
      String offlineAnchorSnapshotMOID = getAttribute(attributes, ATTR_OFFLINEANCHORSNAPSHOTMOID);
      // Multi-valued attributes come back as lists. getNamePairAttr below turns the install types,
      // operation error details and network labels into string maps.
      List<String> offlinePrevAnchorSnapshotMOID = getListAttr(attributes, ATTR_OFFLINEPREVANCHORSNAPSHOTMOID);
      String offlineAnchorDiskCIDs = getAttribute(attributes, ATTR_OFFLINEANCHORDISKCIDS);
      String offlineEndpointDN = getAttribute(attributes, ATTR_OFFLINE_ENDPOINT_DN);
      boolean offlinePendingRollback = getBoolAttr(attributes, ATTR_OFFLINE_PENDING_ROLLBACK);
      String sviParentVMPath = getAttribute(attributes, ATTR_SVI_PARENTVM);
      String sviSnapshotPath = getAttribute(attributes, ATTR_SVI_SNAPSHOT);
      String sviSnapshotMOID = getAttribute(attributes, ATTR_SVI_SNAPSHOT_MOID);
      int sviCurrentImage = getIntAttr(attributes, ATTR_SVI_CURRENT_IMAGE);
      String sviCurrentIMStreamDN = getAttribute(attributes, ATTR_CURRENT_IMAGE_MANAGEMENT_STREAM_DN);
      String sviCurrentIMTagDN = getAttribute(attributes, ATTR_CURRENT_IMAGE_MANAGEMENT_TAG_DN);
      String sviPendingVM = getAttribute(attributes, ATTR_SVI_PENDING_VM);
      String sviPendingSnapshotPath = getAttribute(attributes, ATTR_SVI_PENDING_SNAPSHOT);
      String sviPendingSnapshotMOID = getAttribute(attributes, ATTR_SVI_PENDING_SNAPSHOT_MOID);
      int sviPendingImage = getIntAttr(attributes, ATTR_SVI_PENDING_IMAGE);
      String sviPendingIMStreamDN = getAttribute(attributes, ATTR_PENDING_IMAGE_MANAGEMENT_STREAM_DN);
      String sviPendingIMTagDN = getAttribute(attributes, ATTR_PENDING_IMAGE_MANAGEMENT_TAG_DN);
      String sviPendingDeploymentGroup = getAttribute(attributes, ATTR_SVI_PENDING_DEPLOYMENTGROUP);
      SVIConstants.SviOperation sviPendingOperation = getStateAttr(attributes, sviOperationConverter, ATTR_SVI_PENDING_OPERATION);
      SVIConstants.SviOperationPolicy sviPendingOperationPolicy = getStateAttr(attributes, sviOperationPolicyConverter, ATTR_SVI_PENDING_OPERATION_POLICY);
      // The auto-refresh policy is read with the operation policy converter, the same one used for
      // the pending operation policy.
      SVIConstants.SviOperationPolicy sviPendingAutoRefreshPolicy = getStateAttr(attributes, sviOperationPolicyConverter, ATTR_SVI_PENDING_AUTO_REFRESH_POLICY);
      boolean sviPendingRefitQueuedToRunSoon = getBoolAttr(attributes, ATTR_SVI_PENDING_REFIT_QUEUED_TO_RUN_SOON);
      String sviOperationId = getAttribute(attributes, ATTR_SVI_OPERATION_ID);
      Date sviOperationStartTime = getDateAttr(attributes, ATTR_SVI_OPERATION_START_TIME);
      SVIConstants.SviOperationStatus sviOperationStatus = getStateAttr(attributes, sviOperationStatusConverter, ATTR_SVI_OPERATION_STATUS);
      String sviOperationError = getAttribute(attributes, ATTR_SVI_OPERATION_ERROR);
      long sviOperationErrorTime = getLongAttr(attributes, ATTR_SVI_OPERATION_ERROR_TIME, 0L);
      int sviOperationProgress = getIntAttr(attributes, ATTR_SVI_OPERATION_PROGRESS);
      Date sviLastRefresh = getDateAttr(attributes, ATTR_SVI_LAST_REFRESH);
      String sviDeploymentGroup = getAttribute(attributes, ATTR_SVI_DEPLOYMENT_GROUP);
      String sviCloneId = getAttribute(attributes, ATTR_SVI_CLONE_ID);
      Date sviOperationSchedule = getDateAttr(attributes, ATTR_SVI_OPERATION_SCHEDULE);
      List<String> sviUddDNs = getListAttr(attributes, ATTR_DATADISK_DN);
      List<String> memberDNOf = getListAttr(attributes, ATTR_MEMBERDNOF);
      String flagString = getAttribute(attributes, ATTR_SVI_OPERATION_FLAGS);
      List<String> entitledApps = getListAttr(attributes, ATTR_APPS_ENTITLED);
      List<String> pendingApps = getListAttr(attributes, ATTR_APPS_PENDING_INSTALL);
      List<String> uninstallPendingApps = getListAttr(attributes, ATTR_APPS_PENDING_UNINSTALL);
      List<String> installedApps = getListAttr(attributes, ATTR_APPS_INSTALLED);
      List<String> appsInErrorState = getListAttr(attributes, ATTR_APPS_IN_ERROR_STATE);
      List<String> appsInUninstallErrorState = getListAttr(attributes, ATTR_APPS_IN_UNINSTALL_ERROR_STATE);
      Map<String, String> appInstallTypes = getNamePairAttr(attributes, ATTR_APP_INSTALL_TYPES);
      Map<String, String> appOpErrorDetails = getNamePairAttr(attributes, ATTR_APP_OP_ERROR_DETAILS);
      // The flags text, even when absent, is always handed to the SVIOperationFlags(String)
      // constructor, so a VM built here never has null flags.
      SVIOperationFlags sviOperationFlags = new SVIOperationFlags(flagString);
      String chkptrFlag = getAttribute(attributes, ATTR_CHECKPOINT_FLAG);
      List<String> cbrcCachedDiskTypes = getListAttr(attributes, ATTR_CBRC_CACHED_DISK_TYPES);
      Date lastSpaceReclamationTime = getDateAttr(attributes, ATTR_SESPARSE_RECLAMATION_TIME);
      long lastSpaceReclamationAmount = getLongAttr(attributes, ATTR_SESPARSE_RECLAMATION_AMOUNT, 0L);
      Map<String, String> networkLabels = getNamePairAttr(attributes, ATTR_NETWORK_LABELS);
      String maxSessions = getAttribute(attributes, ATTR_OPTMAXIMUMSESSIONS);
      return new VM(id, description, displayName, disabled, ipHostNumber, vmPath, moid, user, state, cloneError, cloneErrorTime, offlineAuthKey, offlineDataKey, offlineObfuscationKey, offlineGUID, offlineUser,
               offlineState, offlineCheckinType, checkoutTime, offlineHostname, offlineIPAddress, offlineLastPing,
               offlineLastBackup, offlineAnchorSnapshotMOID, offlinePrevAnchorSnapshotMOID, offlineAnchorDiskCIDs,
               sviDeploymentGroup, sviCloneId, sviParentVMPath, sviSnapshotPath, sviSnapshotMOID,
               sviCurrentImage, sviPendingVM, sviPendingSnapshotPath, sviPendingSnapshotMOID,
               sviPendingImage, sviPendingDeploymentGroup, sviPendingOperation,
               sviPendingOperationPolicy, sviPendingAutoRefreshPolicy,
               sviPendingRefitQueuedToRunSoon, sviOperationId,
               sviOperationStartTime, sviOperationSchedule, sviOperationStatus,
               sviOperationError, sviOperationErrorTime, sviOperationProgress,
               sviLastRefresh, sviOperationFlags, adminFolderDN,
               transferPackageChainDN, sviUddDNs, memberDNOf, entitledApps,
               pendingApps, uninstallPendingApps, installedApps,
               appsInErrorState, appsInUninstallErrorState,
               appInstallTypes, appOpErrorDetails, chkptrFlag,
               offlineEndpointDN, offlinePendingRollback,
               offlineRequestedReplicationTime, cbrcCachedDiskTypes,
               lastSpaceReclamationTime, lastSpaceReclamationAmount,
               networkLabels, maxSessions, sviCurrentIMStreamDN,
               sviCurrentIMTagDN, sviPendingIMStreamDN, sviPendingIMTagDN);
   }

   @Override
   protected String[] getEntityAttributes() {
      // A new array is created on every call, so a caller that changes it does not affect later
      // calls.
      return new String[] { "CN", "Description", ATTR_PAEDISPLAYNAME, ATTR_DISABLED, ATTR_IPHOSTNUMBER, ATTR_VMPATH, ATTR_MOID, "pae-SIDString", "member",ATTR_STATE,
                     ATTR_CLONEERROR, ATTR_CLONEERROR_TIME, ATTR_OFFLINEAUTHKEY, ATTR_OFFLINEDATAKEY, ATTR_OFFLINEOBFUSCATIONKEY, ATTR_OFFLINGUID, ATTR_OFFLINEUSER,
                     ATTR_OFFLINESTATE, ATTR_OFFLINE_CHECKIN_TYPE, ATTR_OFFLINECHECKOUTTIME, ATTR_OFFLINEHOSTNAME, ATTR_OFFLINEIPADDRESS,
                     ATTR_OFFLINELASTPING, ATTR_OFFLINELASTBACKUP, ATTR_OFFLINE_REQUESTED_REPLICATION_TIME,
                     ATTR_OFFLINEANCHORSNAPSHOTMOID, ATTR_OFFLINE_ENDPOINT_DN, ATTR_OFFLINEPREVANCHORSNAPSHOTMOID,
                     ATTR_OFFLINEANCHORDISKCIDS, ATTR_OFFLINE_PENDING_ROLLBACK,
                     ATTR_SVI_PARENTVM, ATTR_SVI_SNAPSHOT, ATTR_SVI_SNAPSHOT_MOID, ATTR_SVI_CURRENT_IMAGE,
                     ATTR_SVI_PENDING_VM, ATTR_SVI_PENDING_SNAPSHOT, ATTR_SVI_PENDING_DEPLOYMENTGROUP,
                     ATTR_SVI_PENDING_SNAPSHOT_MOID, ATTR_SVI_PENDING_IMAGE, ATTR_SVI_PENDING_OPERATION, ATTR_SVI_PENDING_OPERATION_POLICY,
                     ATTR_SVI_PENDING_AUTO_REFRESH_POLICY, ATTR_SVI_PENDING_REFIT_QUEUED_TO_RUN_SOON, ATTR_SVI_OPERATION_ID,
                     ATTR_SVI_OPERATION_START_TIME, ATTR_SVI_OPERATION_STATUS, ATTR_SVI_OPERATION_ERROR, ATTR_SVI_OPERATION_ERROR_TIME,
                     ATTR_SVI_OPERATION_PROGRESS, ATTR_SVI_LAST_REFRESH, ATTR_SVI_DEPLOYMENT_GROUP, ATTR_SVI_CLONE_ID,
                     ATTR_SVI_OPERATION_SCHEDULE, ATTR_SVI_OPERATION_FLAGS, ATTR_ADMIN_FOLDER_DN,
                     ATTR_DATADISK_DN, ATTR_TRANSFER_PACKAGE_CHAIN_DN, ATTR_MEMBERDNOF,
                     ATTR_APPS_ENTITLED, ATTR_APPS_PENDING_INSTALL, ATTR_APPS_PENDING_UNINSTALL, ATTR_APPS_INSTALLED,
                     ATTR_APPS_IN_ERROR_STATE, ATTR_APPS_IN_UNINSTALL_ERROR_STATE, ATTR_APP_INSTALL_TYPES,
                     ATTR_SESPARSE_RECLAMATION_TIME,ATTR_SESPARSE_RECLAMATION_AMOUNT,
                     ATTR_NETWORK_LABELS,
                     ATTR_CBRC_CACHED_DISK_TYPES, ATTR_CHECKPOINT_FLAG,
                     ATTR_CURRENT_IMAGE_MANAGEMENT_STREAM_DN, ATTR_CURRENT_IMAGE_MANAGEMENT_TAG_DN,
                     ATTR_PENDING_IMAGE_MANAGEMENT_STREAM_DN, ATTR_PENDING_IMAGE_MANAGEMENT_TAG_DN };
   }

   @Override
   protected Attributes serialize(VM vm) {
      // Collects the VM's values and a set of fixed defaults into a case-insensitive set. CN is
      // not written here, because the entity id comes from getEntityId.
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, "Description", vm.getDescription());
      addAttribute(attributes, ATTR_PAEDISPLAYNAME, vm.getDisplayName());
      addAttribute(attributes, ATTR_DISABLED, vm.isDisabled());
      addAttribute(attributes, ATTR_IPHOSTNUMBER, vm.getIpHostNumber());
      addAttribute(attributes, ATTR_VMPATH, vm.getVmPath());
      addAttribute(attributes, ATTR_MOID, vm.getMoid());
      // The state is written through vmStateConverter using the converter-aware addAttribute,
      // unlike the plain toString used by markVMForDelete and updateState.
      addAttribute(attributes, vmStateConverter, ATTR_STATE, vm.getState());
      addAttribute(attributes, ATTR_OPTMAXIMUMSESSIONS, vm.getRdsServerMaxSessions());
      //field is populated with text "NULL"
      addAttribute(attributes, ATTR_WINDOMAIN, "NULL");
      // These option, protocol and service values are the same literal strings for every VM, so
      // nothing in the VM object affects them.
      addAttribute(attributes, ATTR_OPTIGNOREPROCESSLIST, "0");
      addAttribute(attributes, ATTR_OPTDISCONNECTLIMITTIMEOUT, "0");
      addAttribute(attributes, ATTR_TUNNELEDCONNECTION, "1");
      addAttribute(attributes, ATTR_OPTSUSPENDTIMEOUT, "0");
      addAttribute(attributes, ATTR_THINPROTO, "XP_RDP");
      addAttribute(attributes, ATTR_SSOENABLED, "1");
      addAttribute(attributes, ATTR_PWDENCRYPTION, "KERB5");
      addAttribute(attributes, ATTR_SERVICES, "SESSION |, HEARTBEAT |, EVENTS |, USED |");
      addAttribute(attributes, ATTR_CLIENTPROTVERSION, "1");
      addAttribute(attributes, ATTR_SERVERMANAGED, "1");
      addAttribute(attributes, ATTR_SVI_PARENTVM, vm.getSviParentVMPath());
      addAttribute(attributes, ATTR_SVI_SNAPSHOT, vm.getSviSnapshotPath());
      addAttribute(attributes, ATTR_SVI_SNAPSHOT_MOID, vm.getSviSnapshotMOID());
      addAttribute(attributes, ATTR_SVI_CURRENT_IMAGE, vm.getSviCurrentImage());
      addAttribute(attributes, ATTR_CURRENT_IMAGE_MANAGEMENT_STREAM_DN, vm.getSviCurrentIMStreamDN());
      addAttribute(attributes, ATTR_CURRENT_IMAGE_MANAGEMENT_TAG_DN, vm.getSviCurrentIMTagDN());
      addAttribute(attributes, ATTR_SVI_PENDING_VM, vm.getSviPendingVM());
      addAttribute(attributes, ATTR_SVI_PENDING_SNAPSHOT, vm.getSviPendingSnapshotPath());
      addAttribute(attributes, ATTR_SVI_PENDING_SNAPSHOT_MOID, vm.getSviPendingSnapshotMOID());
      addAttribute(attributes, ATTR_SVI_PENDING_IMAGE, vm.getSviPendingImage());
      addAttribute(attributes, ATTR_PENDING_IMAGE_MANAGEMENT_STREAM_DN, vm.getSviPendingIMStreamDN());
      addAttribute(attributes, ATTR_PENDING_IMAGE_MANAGEMENT_TAG_DN, vm.getSviPendingIMTagDN());
      // The pending operation, both policies and the operation status are converted to text before
      // being added, mirroring the getStateAttr reads in deserialize.
      addAttribute(attributes, ATTR_SVI_PENDING_OPERATION, sviOperationConverter.getString(vm.getSviPendingOperation()));
      addAttribute(attributes, ATTR_SVI_PENDING_OPERATION_POLICY, sviOperationPolicyConverter.getString(vm.getSviPendingOperationPolicy()));
      addAttribute(attributes, ATTR_SVI_PENDING_AUTO_REFRESH_POLICY, sviOperationPolicyConverter.getString(vm.getSviPendingAutoRefreshPolicy()));
      addAttribute(attributes, ATTR_SVI_PENDING_REFIT_QUEUED_TO_RUN_SOON, vm.isSviPendingRefitQueuedToRunSoon());
      addAttribute(attributes, ATTR_SVI_PENDING_DEPLOYMENTGROUP, vm.getSviPendingDeploymentGroup());
      addAttribute(attributes, ATTR_SVI_OPERATION_ID, vm.getSviOperationId());
      addAttribute(attributes, ATTR_SVI_OPERATION_START_TIME, vm.getSviOperationStartTime());
      addAttribute(attributes, ATTR_SVI_OPERATION_STATUS, sviOperationStatusConverter.getString(vm.getSviOperationStatus()));
      addAttribute(attributes, ATTR_SVI_OPERATION_ERROR, vm.getSviOperationError());
      addAttribute(attributes, ATTR_SVI_OPERATION_ERROR_TIME, vm.getSviOperationErrorTime());
      addAttribute(attributes, ATTR_SVI_OPERATION_PROGRESS, vm.getSviOperationProgress());
      addAttribute(attributes, ATTR_SVI_LAST_REFRESH, vm.getSviLastRefresh());
      addAttribute(attributes, ATTR_SVI_DEPLOYMENT_GROUP, vm.getSviDeploymentGroup());
      addAttribute(attributes, ATTR_SVI_CLONE_ID, vm.getSviCloneId());
      addAttribute(attributes, ATTR_SVI_OPERATION_SCHEDULE, vm.getSviOperationSchedule());
      addAttribute(attributes, ATTR_DATADISK_DN, vm.getSviUddDNs());
      addAttribute(attributes, ATTR_OFFLINELASTPING, vm.getOfflineLastPing());
      addAttribute(attributes, ATTR_OFFLINE_REQUESTED_REPLICATION_TIME, vm.getOfflineRequestedReplicationTime());
      // Flags are added only when present. Every other value is passed to addAttribute as it is,
      // so how a null is stored is left to those overloads.
      if (vm.getSviOperationFlags() != null) {
         String flags = vm.getSviOperationFlags().getADAMStringRepresentation();
         addAttribute(attributes, ATTR_SVI_OPERATION_FLAGS, flags);
      }
      addAttribute(attributes, ATTR_TRANSFER_PACKAGE_CHAIN_DN, vm.getTransferPackageChainDN());
      addAttribute(attributes, ATTR_CHECKPOINT_FLAG, vm.getCheckpointFlag());
      addAttribute(attributes, ATTR_OFFLINE_ENDPOINT_DN, vm.getOfflineEndpointDN());
      addAttribute(attributes, ATTR_OFFLINE_PENDING_ROLLBACK, vm.getOfflinePendingRollback());

      // desktop app params
      addAttribute(attributes, ATTR_APPS_ENTITLED, vm.getAppsEntitled());
      addAttribute(attributes, ATTR_APPS_PENDING_INSTALL, vm.getAppsPendingInstall());
      addAttribute(attributes, ATTR_APPS_PENDING_UNINSTALL, vm.getAppsPendingUninstall());
      addAttribute(attributes, ATTR_APPS_INSTALLED, vm.getAppsInstalled());
      addAttribute(attributes, ATTR_APPS_IN_ERROR_STATE, vm.getAppsInErrorState());
      addAttribute(attributes, ATTR_APPS_IN_UNINSTALL_ERROR_STATE, vm.getAppsInUninstallErrorState());
      addAttribute(attributes, ATTR_APP_INSTALL_TYPES, vm.getAppInstallTypes());
      addAttribute(attributes, ATTR_APP_OP_ERROR_DETAILS, vm.getAppOpErrorDetails());

      // This is the previous anchor snapshot MOID list that getCNsWithOldAnchors checks after
      // reading every VM back.
      addAttribute(attributes, ATTR_OFFLINEPREVANCHORSNAPSHOTMOID, vm.getOfflinePrevAnchorSnapshotMOID());

      addAttribute(attributes, ATTR_CBRC_CACHED_DISK_TYPES, vm.getCBRCCachedDiskTypes());
      addAttribute(attributes, ATTR_NETWORK_LABELS, vm.getNetworkLabels());
      return attributes;
   }

   public List<VM> getByFolderDN(VDIContext ctx, String folderDN) throws ADAMServerException {
      return search(ctx, ATTR_ADMIN_FOLDER_DN, folderDN);
   }

   public List<VM> getByPoolId(VDIContext ctx, String poolId) throws ADAMServerException {
      // Membership is stored as a DN, so the pool id is first turned into a DN through the pool
      // manager before searching pae-MemberDNOf.
      String poolDN = AdamPoolManager.getInstance().getDN(ctx, poolId);
      return search(ctx, ATTR_MEMBERDNOF, poolDN);
   }

   public List<VM> getByName(VDIContext ctx, String vmName) throws ADAMServerException {
      return search(ctx, ATTR_PAEDISPLAYNAME, vmName);
   }

   public List<VM> getByEndpointId(VDIContext ctx, String endpointId) throws ADAMServerException {
      // The endpoint id is turned into a DN through the endpoint manager, because
      // pae-mVDIOfflineEndpointDN holds DNs. getVMsByEndpointDn searches the same attribute with a
      // DN given directly.
      String endpointDN = AdamEndpointManager.getInstance().getDN(ctx, endpointId);
      return search(ctx, ATTR_OFFLINE_ENDPOINT_DN, endpointDN);
   }

   public List<VM> getByTransferPackageChainDN(VDIContext ctx, String transferPackageChainDN) throws ADAMServerException {
      return search(ctx, ATTR_TRANSFER_PACKAGE_CHAIN_DN, transferPackageChainDN);
   }

   public List<VM> getAllVmsWithOfflineUser(VDIContext ctx) throws ADAMServerException {
      // Passes null as the match value for the offline user attribute, and the inherited search
      // decides what a null value matches.
      return search(ctx, ATTR_OFFLINEUSER, null);
   }

   public void updateFolderDN(VDIContext ctx, String vmId, String folderDN) throws ADAMServerException {
      // Single-attribute replace of the admin folder DN, the attribute that getByFolderDN searches
      // on.
      replace(ctx, vmId, ATTR_ADMIN_FOLDER_DN, folderDN);

   }

   /**
    * Puts the parent VM path and the snapshot MOID together in one attribute set for search, so
    * both values take part in the same query.
    */
   public List<VM> getVMsUsingSnapshot(VDIContext ctx, String vmPath, String snapshotMoid) throws ADAMServerException {
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, ATTR_SVI_PARENTVM, vmPath);
      addAttribute(attributes, ATTR_SVI_SNAPSHOT_MOID, snapshotMoid);
      return search(ctx, attributes, null);
   }

   public List<VM> getVMsByMoid(VDIContext ctx, String vmMoid) throws ADAMServerException {
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, ATTR_MOID, vmMoid);
      return search(ctx, attributes, null);
   }

   /**
    * Writes only the user SID. A null sidString produces the same SID write as markVMForDelete.
    */
   public void updateSidString(VDIContext ctx, String vmId, String sidString) throws ADAMServerException {
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, "pae-SIDString", sidString);
      replace(ctx, vmId, attributes);
   }

   public void updateReplicationRequest(VDIContext ctx, String vmId, ReplicationRequestType replicationRequest) throws ADAMServerException {
      Attributes attributes = new BasicAttributes(true);
      String type = null;
      Date date = null;
      // NO_REQUEST leaves both type and date null. Any other value stores its toString text, for
      // example policy-deferrable-request, together with the current time, and both go in one
      // replace call.
      switch (replicationRequest) {
         case NO_REQUEST:
            break;
         default:
            type = replicationRequest.toString();
            date = new Date();
      }
      addAttribute(attributes, ATTR_OFFLINE_REQUESTED_REPLICATION_TYPE, type);
      addAttribute(attributes, ATTR_OFFLINE_REQUESTED_REPLICATION_TIME, date);
      replace(ctx, vmId, attributes);
   }

    public void updateOfflinePendingRollback(VDIContext ctx, String vmId,
            boolean offlinePendingRollback) throws ADAMServerException {
        // Writes only the pending rollback boolean, the same attribute serialize writes from
        // getOfflinePendingRollback and deserialize reads with getBoolAttr.
        Attributes attributes = new BasicAttributes(true);
        addAttribute(attributes, ATTR_OFFLINE_PENDING_ROLLBACK, offlinePendingRollback);
        replace(ctx, vmId, attributes);
    }

   // Escapes a value for use inside an LDAP search filter (RFC 4515).
   private static String escapeFilterValue(String value) {
      // Rebuilds the value one character at a time, replacing backslash, asterisk, both
      // parentheses and NUL with a backslash and two hex digits, and copying every other
      // character. For a*(b) the result is a\2a\28b\29. A null value throws at value.length().
      StringBuilder escaped = new StringBuilder(value.length());
      for (char c : value.toCharArray()) {
         switch (c) {
         case '\\':
            escaped.append("\\5c");
            break;
         case '*':
            escaped.append("\\2a");
            break;
         case '(':
            escaped.append("\\28");
            break;
         case ')':
            escaped.append("\\29");
            break;
         case '\0':
            escaped.append("\\00");
            break;
         default:
            escaped.append(c);
         }
      }
      return escaped.toString();
   }

   // desktop app support
   public class VMAppManager {

      /**
       * The three add-to methods take the list from the VM object passed in rather than from a
       * fresh read. They add appDN without checking whether it is already present and write the
       * whole list back with replace. A null list starts a new one, so the first add writes a
       * one-element list.
       */
      public void addToEntitledAppsList(VDIContext ctx, VM vm, String appDN) throws ADAMServerException {
         List<String> apps = vm.getAppsEntitled();
         if (apps == null) {
            apps = new ArrayList<String>();
         }
         apps.add(appDN);
         setEntitledAppsList(ctx, vm.getId(), apps);
      }

      public void addToPendingAppsList(VDIContext ctx, VM vm, String appDN) throws ADAMServerException {
         List<String> apps = vm.getAppsPendingInstall();
         if (apps == null) {
            apps = new ArrayList<String>();
         }
         apps.add(appDN);
         setPendingAppsList(ctx, vm.getId(), apps);
      }

      public void addToPendingUninstallAppsList(VDIContext ctx, VM vm, String appDN) throws ADAMServerException {
         List<String> apps = vm.getAppsPendingUninstall();
         if (apps == null) {
            apps = new ArrayList<String>();
         }
         apps.add(appDN);
         setUninstallPendingAppsList(ctx, vm.getId(), apps);
      }

      /**
       * The append-to methods send only the new values to the inherited append and never read the
       * VM's current list, unlike the add-to methods.
       */
      public void appendToInstalledApps(VDIContext ctx, String vmId, List<String> apps) throws ADAMServerException {
         Attributes attributes = new BasicAttributes(true);
         addAttribute(attributes, ATTR_APPS_INSTALLED, apps);
         AdamVMManager.this.append(ctx, vmId, attributes);
      }

      public void appendToAppsInErrorState(VDIContext ctx, String vmId, List<String> apps) throws ADAMServerException {
         Attributes attributes = new BasicAttributes(true);
         addAttribute(attributes, ATTR_APPS_IN_ERROR_STATE, apps);
         AdamVMManager.this.append(ctx, vmId, attributes);
      }

      public void appendToAppsInUninstallErrorState(VDIContext ctx, String vmId, List<String> apps) throws ADAMServerException {
         Attributes attributes = new BasicAttributes(true);
         addAttribute(attributes, ATTR_APPS_IN_UNINSTALL_ERROR_STATE, apps);
         AdamVMManager.this.append(ctx, vmId, attributes);
      }

      public void appendToEntitledAppsList(VDIContext ctx, String vmId, List<String> apps) throws ADAMServerException {
         Attributes attributes = new BasicAttributes(true);
         addAttribute(attributes, ATTR_APPS_ENTITLED, apps);
         AdamVMManager.this.append(ctx, vmId, attributes);
      }

      public void appendToPendingAppsList(VDIContext ctx, String vmId, List<String> apps) throws ADAMServerException {
         Attributes attributes = new BasicAttributes(true);
         addAttribute(attributes, ATTR_APPS_PENDING_INSTALL, apps);
         AdamVMManager.this.append(ctx, vmId, attributes);
      }

      /**
       * A non-null map from the caller is changed in place by put, so the caller sees the new
       * entry, and an unmodifiable map would throw. The whole map is then written with replace.
       * For {a=e1}, appCN b and error e2, the stored map becomes {a=e1, b=e2}, and reusing a key
       * overwrites its message.
       */
      public void setAppOpErrorDetails(VDIContext ctx, String vmId, String appCN, Map<String, String> appOpErrors, String appOpError) throws ADAMServerException {
         if (appOpErrors == null) {
            appOpErrors = new HashMap<String, String>();
         }
         appOpErrors.put(appCN, appOpError);
         Attributes attributes = new BasicAttributes(true);
         addAttribute(attributes, ATTR_APP_OP_ERROR_DETAILS, appOpErrors);
         AdamVMManager.this.replace(ctx, vmId, attributes);
      }

      /**
       * Each set method writes the given list as a whole through replace. The add-to methods end
       * up here after adding their single DN.
       */
      public void setEntitledAppsList(VDIContext ctx, String vmId, List<String> apps) throws ADAMServerException {
         Attributes attributes = new BasicAttributes(true);
         addAttribute(attributes, ATTR_APPS_ENTITLED, apps);
         AdamVMManager.this.replace(ctx, vmId, attributes);
      }

      public void setPendingAppsList(VDIContext ctx, String vmId, List<String> apps) throws ADAMServerException {
         Attributes attributes = new BasicAttributes(true);
         addAttribute(attributes, ATTR_APPS_PENDING_INSTALL, apps);
         AdamVMManager.this.replace(ctx, vmId, attributes);
      }

      public void setUninstallPendingAppsList(VDIContext ctx, String vmId, List<String> apps) throws ADAMServerException {
         Attributes attributes = new BasicAttributes(true);
         addAttribute(attributes, ATTR_APPS_PENDING_UNINSTALL, apps);
         AdamVMManager.this.replace(ctx, vmId, attributes);
      }

      public void setInstalledAppsList(VDIContext ctx, String vmId, List<String> apps) throws ADAMServerException {
         Attributes attributes = new BasicAttributes(true);
         addAttribute(attributes, ATTR_APPS_INSTALLED, apps);
         AdamVMManager.this.replace(ctx, vmId, attributes);
      }

      public void setErrorAppsList(VDIContext ctx, String vmId, List<String> apps) throws ADAMServerException {
         Attributes attributes = new BasicAttributes(true);
         addAttribute(attributes, ATTR_APPS_IN_ERROR_STATE, apps);
         AdamVMManager.this.replace(ctx, vmId, attributes);
      }

      public void setUninstallErrorAppsList(VDIContext ctx, String vmId, List<String> apps) throws ADAMServerException {
         Attributes attributes = new BasicAttributes(true);
         addAttribute(attributes, ATTR_APPS_IN_UNINSTALL_ERROR_STATE, apps);
         AdamVMManager.this.replace(ctx, vmId, attributes);
      }

      /**
       * The remove methods name only the values to drop. For the installed, error and
       * uninstall-error lists, a second step also clears the same strings as keys from the
       * error-details map.
       */
      public void removeAppsEntitled(VDIContext ctx, String vmId, List<String> appsEntitled) throws ADAMServerException {
         // remove from entitled list
         Attributes attributesPending = new BasicAttributes(true);
         addAttribute(attributesPending, ATTR_APPS_ENTITLED, appsEntitled);
         AdamVMManager.this.remove(ctx, vmId, attributesPending);
      }

      public void removeAppsInstalled(VDIContext ctx, String vmId, List<String> appsInstalled) throws ADAMServerException {
         // remove from the installed list
         Attributes attributes = new BasicAttributes(true);
         // The values are removed from the list first. The follow-up removeAppOpErrorDetails call
         // re-reads the VM and writes separately, so if it throws, the first removal stays in
         // place.
         addAttribute(attributes, ATTR_APPS_INSTALLED, appsInstalled);
         AdamVMManager.this.remove(ctx, vmId, attributes);
         // removing entry from app operation errors map
         removeAppOpErrorDetails(ctx, vmId, appsInstalled);
      }

      public void removeAppsPendingUninstall(VDIContext ctx, String vmId, List<String> appsPendingUninstall) throws ADAMServerException {
         Attributes attributesPending = new BasicAttributes(true);
         addAttribute(attributesPending, ATTR_APPS_PENDING_UNINSTALL, appsPendingUninstall);
         AdamVMManager.this.remove(ctx, vmId, attributesPending);
      }

      public void removeAppsPendingInstall(VDIContext ctx, String vmId, List<String> appsPendingInstall) throws ADAMServerException {
         Attributes attributesPending = new BasicAttributes(true);
         addAttribute(attributesPending, ATTR_APPS_PENDING_INSTALL, appsPendingInstall);
         AdamVMManager.this.remove(ctx, vmId, attributesPending);
      }

      public void removeAppsInErrorState(VDIContext ctx, String vmId, List<String> appsInErrorState) throws ADAMServerException {
         Attributes attributesPending = new BasicAttributes(true);
         addAttribute(attributesPending, ATTR_APPS_IN_ERROR_STATE, appsInErrorState);
         AdamVMManager.this.remove(ctx, vmId, attributesPending);
         // removing entry from app operation errors map
         removeAppOpErrorDetails(ctx, vmId, appsInErrorState);
      }

      /**
       * Re-reads the VM by id instead of trusting a caller's copy, drops each given CN from its
       * error map and writes the remaining map back. A null map returns before the loop. Absent
       * CNs are ignored by Map.remove, but the map is still rewritten. With a stored map, a null
       * appCNs throws. Stored {a=e1, b=e2} with [a, c] is written back as {b=e2}.
       */
      public void removeAppOpErrorDetails(VDIContext ctx, String vmId, List<String> appCNs) throws ADAMServerException {
         VM vm = AdamVMManager.getInstance().getById(ctx, vmId);
         Map<String, String> appOpErrorDetails = vm.getAppOpErrorDetails();
         if (appOpErrorDetails == null) {
            return;
         }
         for (String appCN : appCNs) {
            appOpErrorDetails.remove(appCN);
         }

         Attributes attributes = new BasicAttributes(true);
         addAttribute(attributes, ATTR_APP_OP_ERROR_DETAILS, appOpErrorDetails);
         AdamVMManager.this.replace(ctx, vmId, attributes);
      }

      public void removeAllAppOpErrorDetails(VDIContext ctx, String vmId) throws ADAMServerException {
         Attributes attributes = new BasicAttributes(true);
         // Replaces the stored map with an empty one, so no read of the VM is needed to clear it.
         addAttribute(attributes, ATTR_APP_OP_ERROR_DETAILS, Collections.<String, String> emptyMap());
         AdamVMManager.this.replace(ctx, vmId, attributes);
      }

      public void removeAppsInUninstallErrorState(VDIContext ctx, String vmId, List<String> appsInUninstallErrorState) throws ADAMServerException {
         Attributes attributesPending = new BasicAttributes(true);
         addAttribute(attributesPending, ATTR_APPS_IN_UNINSTALL_ERROR_STATE, appsInUninstallErrorState);
         AdamVMManager.this.remove(ctx, vmId, attributesPending);
         // removing entry from app operation errors map
         removeAppOpErrorDetails(ctx, vmId, appsInUninstallErrorState);
      }

      // If we have to do error recovery for existing app list (apps which
      // failed during pendingapp processing)
      public void moveAllAppsPendingInstallToError(VDIContext ctx, VM vm) throws ADAMServerException {
         // Works from the VM object given, not a fresh read, and a null or empty pending list
         // returns without writing. The pending values are removed first and then appended to the
         // error list. If the removal throws, nothing is appended; if the append throws, those
         // apps end up in neither list.
         List<String> appsPendingInstall = vm.getAppsPendingInstall();
         String vmId = vm.getId();
         if (appsPendingInstall == null || appsPendingInstall.size() == 0) {
            return;
         }

         Attributes attributes = new BasicAttributes(true);
         addAttribute(attributes, ATTR_APPS_PENDING_INSTALL, appsPendingInstall);
         AdamVMManager.this.remove(ctx, vmId, attributes);

         attributes = new BasicAttributes(true);
         addAttribute(attributes, ATTR_APPS_IN_ERROR_STATE, appsPendingInstall);
         AdamVMManager.this.append(ctx, vmId, attributes);
      }

      /**
       * The same two-step move for the uninstall side. Pending-uninstall values are removed and
       * then appended to the uninstall-error list, with the same order and the same effects on
       * failure.
       */
      public void moveAllAppsPendingUninstallToError(VDIContext ctx, VM vm) throws ADAMServerException {
         List<String> appsPendingUninstall = vm.getAppsPendingUninstall();
         String vmId = vm.getId();
         if (appsPendingUninstall == null || appsPendingUninstall.size() == 0) {
            return;
         }

         Attributes attributes = new BasicAttributes(true);
         addAttribute(attributes, ATTR_APPS_PENDING_UNINSTALL, appsPendingUninstall);
         AdamVMManager.this.remove(ctx, vmId, attributes);

         attributes = new BasicAttributes(true);
         addAttribute(attributes, ATTR_APPS_IN_UNINSTALL_ERROR_STATE, appsPendingUninstall);
         AdamVMManager.this.append(ctx, vmId, attributes);
      }

      public void moveAppEntitledToPendingInstall(VDIContext ctx, VM vm, String appDN) throws ADAMServerException {
         // The removal from the entitled list is attempted first and its failure is swallowed, so
         // the add to pending install still runs, using the pending list held by vm.
         try {
            removeAppsEntitled(ctx, vm.getId(), Collections.singletonList(appDN));
         } catch (ADAMServerException e) {
            // Not a fatal error, continue.
         }
         addToPendingAppsList(ctx, vm, appDN);
      }

      /**
       * Clears the six lists and then empties the error-details map, in this order. Each clear
       * re-reads the VM itself, and the first exception stops the rest, leaving later lists
       * untouched. The install-types map is not cleared here.
       */
      public void removeAllAppsAssociated(VDIContext ctx, String vmId) throws ADAMServerException {
         removeAllAppsEntitled(ctx, vmId);
         removeAllAppsInstalled(ctx, vmId);
         removeAllAppsPendingInstall(ctx, vmId);
         removeAllAppsInstallError(ctx, vmId);
         removeAllAppsPendingUninstall(ctx, vmId);
         removeAllAppsUninstallError(ctx, vmId);
         removeAllAppOpErrorDetails(ctx, vmId);
      }

      /**
       * Each remove-all method fetches the VM by id and removes exactly the values it read. With
       * no list, or an empty one, nothing is written; since sizes are never negative, the check
       * size() <= 0 acts as == 0.
       */
      public void removeAllAppsEntitled(VDIContext ctx, String vmId) throws ADAMServerException {
         VM vm = AdamVMManager.getInstance().getById(ctx, vmId);
         List<String> apps = vm.getAppsEntitled();
         if (apps == null || apps.size() <= 0) {
            return;
         }
         Attributes attributes = new BasicAttributes(true);
         addAttribute(attributes, ATTR_APPS_ENTITLED, apps);
         AdamVMManager.this.remove(ctx, vmId, attributes);
      }

      public void removeAllAppsPendingUninstall(VDIContext ctx, String vmId) throws ADAMServerException {
         VM vm = AdamVMManager.getInstance().getById(ctx, vmId);
         List<String> appsUninstall = vm.getAppsPendingUninstall();
         if (appsUninstall == null || appsUninstall.size() <= 0) {
            return;
         }
         Attributes attributes = new BasicAttributes(true);
         addAttribute(attributes, ATTR_APPS_PENDING_UNINSTALL, appsUninstall);
         AdamVMManager.this.remove(ctx, vmId, attributes);
      }

      public void removeAllAppsUninstallError(VDIContext ctx, String vmId) throws ADAMServerException {
         VM vm = AdamVMManager.getInstance().getById(ctx, vmId);
         List<String> apps = vm.getAppsInUninstallErrorState();
         if (apps == null || apps.size() <= 0) {
            return;
         }
         Attributes attributes = new BasicAttributes(true);
         addAttribute(attributes, ATTR_APPS_IN_UNINSTALL_ERROR_STATE, apps);
         AdamVMManager.this.remove(ctx, vmId, attributes);
      }

      public void removeAllAppsPendingInstall(VDIContext ctx, String vmId) throws ADAMServerException {
         VM vm = AdamVMManager.getInstance().getById(ctx, vmId);
         List<String> apps = vm.getAppsPendingInstall();
         if (apps == null || apps.size() <= 0) {
            return;
         }
         Attributes attributes = new BasicAttributes(true);
         addAttribute(attributes, ATTR_APPS_PENDING_INSTALL, apps);
         AdamVMManager.this.remove(ctx, vmId, attributes);
      }

      public void removeAllAppsInstallError(VDIContext ctx, String vmId) throws ADAMServerException {
         VM vm = AdamVMManager.getInstance().getById(ctx, vmId);
         List<String> apps = vm.getAppsInErrorState();
         if (apps == null || apps.size() <= 0) {
            return;
         }
         Attributes attributes = new BasicAttributes(true);
         addAttribute(attributes, ATTR_APPS_IN_ERROR_STATE, apps);
         AdamVMManager.this.remove(ctx, vmId, attributes);
      }

      public void removeAllAppsInstalled(VDIContext ctx, String vmId) throws ADAMServerException {
         VM vm = AdamVMManager.getInstance().getById(ctx, vmId);
         List<String> apps = vm.getAppsInstalled();
         if (apps == null || apps.size() <= 0) {
            return;
         }
         Attributes attributes = new BasicAttributes(true);
         addAttribute(attributes, ATTR_APPS_INSTALLED, apps);
         AdamVMManager.this.remove(ctx, vmId, attributes);
      }

      /**
       * Changes a caller's non-null map with put, or starts a new map, and then replaces the
       * stored install-types map with it. For a null map, appCN x and type t, the stored map
       * becomes {x=t}.
       */
      public void updateAppInstallTypes(VDIContext ctx, String vmId, Map<String, String> appInstallTypes, String appCN, String appInstallType) throws ADAMServerException {
         if (appInstallTypes == null) {
            appInstallTypes = new HashMap<String, String>();
         }
         appInstallTypes.put(appCN, appInstallType);
         Attributes attributes = new BasicAttributes(true);
         addAttribute(attributes, ATTR_APP_INSTALL_TYPES, appInstallTypes);
         AdamVMManager.this.replace(ctx, vmId, attributes);
      }

      public void removeFromAppInstallTypes(VDIContext ctx, String vmId, String appCN) throws ADAMServerException {
         // Re-reads the VM and rewrites its install-types map without appCN. A missing map writes
         // nothing, while a missing key still leads to the unchanged map being written back.
         VM vm = AdamVMManager.getInstance().getById(ctx, vmId);
         Map<String, String> appInstallTypes = vm.getAppInstallTypes();
         if (appInstallTypes == null) {
            return;
         }

         appInstallTypes.remove(appCN);

         Attributes attributes = new BasicAttributes(true);
         addAttribute(attributes, ATTR_APP_INSTALL_TYPES, appInstallTypes);
         AdamVMManager.this.replace(ctx, vmId, attributes);
      }

      public Set<VM> getAllByAppDN(VDIContext ctx, String appDN) throws ADAMServerException {
         // A null or empty DN returns an immutable empty set without any search.
         if (appDN == null || appDN.length() <= 0) {
            return Collections.emptySet();
         }
         // match VMs referencing the app in any of the app lists
         String escapedAppDN = escapeFilterValue(appDN);
         // The filter ORs equality tests on all six application list attributes and ANDs that
         // group with the object class filter. For an app DN cn=p, the text starts
         // (&(|(pae-ThinAppMSIPackageDN=cn=p)(pae-ThinAppMSIPackageEntitled=cn=p) and ends with
         // the object class filter and one closing parenthesis.
         StringBuilder sb = new StringBuilder("(&(|");
         sb.append("(");
         sb.append(ATTR_APPS_INSTALLED);
         sb.append("=");
         sb.append(escapedAppDN);
         sb.append(")");
         sb.append("(");
         sb.append(ATTR_APPS_ENTITLED);
         sb.append("=");
         sb.append(escapedAppDN);
         sb.append(")");
         sb.append("(");
         sb.append(ATTR_APPS_IN_ERROR_STATE);
         sb.append("=");
         sb.append(escapedAppDN);
         sb.append(")");
         sb.append("(");
         sb.append(ATTR_APPS_IN_UNINSTALL_ERROR_STATE);
         sb.append("=");
         sb.append(escapedAppDN);
         sb.append(")");
         sb.append("(");
         sb.append(ATTR_APPS_PENDING_INSTALL);
         sb.append("=");
         sb.append(escapedAppDN);
         sb.append(")");
         sb.append("(");
         sb.append(ATTR_APPS_PENDING_UNINSTALL);
         sb.append("=");
         sb.append(escapedAppDN);
         sb.append(")");
         // Closes the OR group before the object class clause is added, so that clause sits beside
         // the whole group inside the outer AND.
         sb.append(")");
         sb.append(makeObjectClassFilter());
         sb.append(")");
         // Searches from the VM base DN with the filter text and no further arguments. The results
         // are copied into a HashSet, so VMs that are equal under VM's own equality appear once.
         return new HashSet<VM>(searchAdam(ctx, getRootDir(ctx), sb.toString(), null,
                  null));
      }
   }

   /** Sets the machine's state (caller: AdminInventoryManager's maintenance mode). */
   public void updateState(VDIContext ctx, String vmId, VM.VmState state) throws ADAMServerException {
      // state must not be null, because its toString is called. The text is stored directly,
      // without going through vmStateConverter.
      replace(ctx, vmId, ATTR_STATE, state.toString());
   }
}
