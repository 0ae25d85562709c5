/*
 * Describes, as static constants, how an RDS server's attributes are read from LDAP machine
 * records and from live machine data in the DesktopTracker, and groups those attributes into DAL
 * entity definitions. Plain attributes name an LDAP attribute with a transform and a default.
 * Derived attributes wrap another attribute in a transform such as negation, map lookup or
 * GUID-from-DN. Tracker-backed attributes are lambdas over MachineInformation. Static initialisers
 * run in textual order, so each field and static block must come after the fields it reads. Two
 * nested accessors let a tracker-backed store fetch one machine by CN or list all machines,
 * keeping only those that pass an RDS server test.
 */
package com.vmware.vdi.rest.inventory.entity;

import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrTransform;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStoreFactory;
import com.vmware.vdi.dal.desktoptracker.DTAttrDefn;
import com.vmware.vdi.dal.desktoptracker.DTObjectStore;
import com.vmware.vdi.dal.desktoptracker.DTObjectStoreFactory;
import com.vmware.vdi.dal.ldap.LDAPAttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.transform.AbstractReadOnlySingleAttrTransform;
import com.vmware.vdi.dal.transform.BooleanToStringTransform;
import com.vmware.vdi.dal.transform.CollectionIsNotEmptyTransform;
import com.vmware.vdi.dal.transform.MapEntryTransform;
import com.vmware.vdi.dal.transform.MapToStringTransform;
import com.vmware.vdi.dal.transform.MapTransform;
import com.vmware.vdi.dal.transform.NegateBooleanTransform;
import com.vmware.vdi.dal.transform.ObjectGuidAndDnTransform;
import com.vmware.vdi.dal.transform.ObjectGuidTransform;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.MachineState;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.UnManagedMachineInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.rest.common.entity.EntityDefinition;
import com.vmware.vdi.rest.common.model.OperatingSystemEnums;
import com.vmware.vdi.rest.inventory.helper.MachineEntityDefinitionHelper;
import com.vmware.vdi.rest.inventory.helper.MachineHelper;
import com.vmware.vdi.rest.inventory.model.InventoryEnums;
import com.vmware.vdi.rest.inventory.model.MachineEnums;
import com.vmware.vdi.rest.inventory.util.InventoryUtil;
import com.vmware.vdi.rest.inventory.util.RDSServerUtil;
import com.vmware.vdi.rest.monitor.entity.RDSServerMonitorEntityDefinition;
import com.vmware.vdi.rest.monitor.model.RDSServerMonitorEnums;
import com.vmware.vdi.sessionclientapi.SDMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * This class defines all the attributes useful for RDS server
 */
public class RDSServerEntityDefinition {

   /**
    * The id is computed by an ObjectGuidTransform over the stored GUID attribute from
    * EntityDefinition, not read from a named LDAP attribute.
    */
   public static final AttrDefn<String> RDSSERVER_OBJECT_GUID =
      new AttrDefn<String>("id", new ObjectGuidTransform(EntityDefinition.OBJECT_GUID_STORED));

   /**
    * A plain string from pae-DisplayName with a null default, so a record without the attribute
    * yields null.
    */
   public static final AttrDefn<String> RDSSERVER_NAME =
      new AttrDefn<String>("name", "pae-DisplayName",
         LDAPAttrTransform.STRING, null);

   public static final AttrDefn<String> RDSSERVER_DESCRIPTION =
      new AttrDefn<String>("description", "description",
            LDAPAttrTransform.STRING, null);

   /**
    * Read-only DN of the owning farm; it feeds RDSSERVER_FARM_ID and is also listed directly in
    * RDSSERVER_FARM_UPDATE_ENTITY and RDS_SERVER_OPERATION_ENTITY.
    */
   public static final AttrDefn<String> RDSSERVER_FARM_DN =
      new AttrDefn<String>("$farmDN",
         new LDAPAttrDefn("pae-MemberDNOf",
            LDAPAttrTransform.DN, null, LDAPAttrDefn.LDAPAttrProperty.READONLY));

   /**
    * Resolves the farm id from the farm DN against the farm object store; RDSSERVER_FARM_DN must
    * be declared above, or it would still be null when this field is initialised.
    */
   public static final AttrDefn<String> RDSSERVER_FARM_ID =
      new AttrDefn<String>("farmId",
         new ObjectGuidAndDnTransform(RDSSERVER_FARM_DN, LocalLDAPObjectStoreFactories.FARM));

   public static final AttrDefn<String> RDSSERVER_ADMIN_FOLDER_DN =
      new AttrDefn<String>("$folderDN",
         new LDAPAttrDefn("pae-AdminFolderDN",
            LDAPAttrTransform.DN, null));

   /**
    * Read-only set of message-security thumbprints; no entity lists it directly, it only backs the
    * enhanced-mode flag below.
    */
   public static final AttrDefn<Set<String>> MS_THUMBPRINTS =
       new AttrDefn<Set<String>>("$msThumbprints", "pae-SwiftmqSSLThumbprints",
          LDAPAttrTransform.SET, null, LDAPAttrDefn.LDAPAttrProperty.READONLY);

   /**
    * The flag is computed from MS_THUMBPRINTS through CollectionIsNotEmptyTransform, so no stored
    * attribute holds it.
    */
   public static final AttrTransform<Boolean> MS_ENHANCED_MODE_SUPPORTED =
      new CollectionIsNotEmptyTransform(MS_THUMBPRINTS);

   public static final AttrDefn<Boolean> RDSSERVER_MS_ENHANCED_MODE_SUPPORTED =
      new AttrDefn<Boolean>("messageSecurityEnhancedModeSupported", MS_ENHANCED_MODE_SUPPORTED);

   /**
    * Raw OS id from pae-OSVersion; the two transforms below each read it and produce different
    * enum types.
    */
   public static final AttrDefn<String> RDSSERVER_OS_VERSION_NUMBER = new AttrDefn<String>(
      "$osVersionNumber", "pae-OSVersion", LDAPAttrTransform.STRING, null);

   public static final AttrTransform<OperatingSystemEnums.VMOperatingSystem> RDSSERVER_OS_VERSION_TRANSFORM =
      new AbstractReadOnlySingleAttrTransform<OperatingSystemEnums.VMOperatingSystem, String>(RDSSERVER_OS_VERSION_NUMBER) {
         @Override
         protected OperatingSystemEnums.VMOperatingSystem get(String value) {
            // The stored id string is looked up directly with getVMOSFromInternalId.
            return OperatingSystemEnums.VMOperatingSystem.getVMOSFromInternalId(value);
         }
      };

   public static final AttrDefn<OperatingSystemEnums.VMOperatingSystem> RDSSERVER_OS_VERSION =
      new AttrDefn<OperatingSystemEnums.VMOperatingSystem>("operatingSystem", RDSSERVER_OS_VERSION_TRANSFORM);

   public static final AttrTransform<OperatingSystemEnums.RDSServerOS> RDSSERVER_OS_TRANSFORM =
     new AbstractReadOnlySingleAttrTransform<OperatingSystemEnums.RDSServerOS, String>(RDSSERVER_OS_VERSION_NUMBER) {
        @Override
        protected OperatingSystemEnums.RDSServerOS get(String value) {
           // Two steps: the internal id maps to a VMOperatingSystem, then that value's LDAP string
           // maps to an RDSServerOS through getValueOf.
           OperatingSystemEnums.VMOperatingSystem vmOs =
              OperatingSystemEnums.VMOperatingSystem.getVMOSFromInternalId(value);
           // An unknown id gives null in the first step; the guard returns null instead of calling
           // getLdapValue on null.
           if (vmOs != null) {
              return OperatingSystemEnums.RDSServerOS.getValueOf(vmOs.getLdapValue());
           }
           return null;
        }
     };

   public static final AttrDefn<OperatingSystemEnums.RDSServerOS> RDSSERVER_OS =
      new AttrDefn<OperatingSystemEnums.RDSServerOS>("operatingSystem", RDSSERVER_OS_TRANSFORM);

   /**
    * Defaults to FALSE, so a server without pae-Disabled reads as disabled = false, and as enabled
    * = true through the negation below.
    */
   public static final AttrDefn<Boolean> RDSSERVER_DISABLED =
      new AttrDefn<Boolean>("$disabled", "pae-Disabled",
         LDAPAttrTransform.BOOLEAN, Boolean.FALSE);

   static final NegateBooleanTransform RDSSERVER_NEGATE_DISABLED =
      new NegateBooleanTransform(RDSSERVER_DISABLED);

   /**
    * The enabled flag is the inverse of the stored disabled flag, and it is the form listed in the
    * LDAP and update entity sets.
    */
   public static final AttrDefn<Boolean> RDSSERVER_ENABLED =
      new AttrDefn<Boolean>("enabled",
         RDSSERVER_NEGATE_DISABLED);

   /**
    * Administrator-configured session limit read from LDAP. It is separate from the agent-reported
    * maxSessionsCount further down, and it is the one listed in the update and farm-update
    * entities.
    */
   public static final AttrDefn<Integer> RDSSERVER_MAXIMUM_SESSIONS_LDAP =
      new AttrDefn<Integer>("maxSessionsCountConfigured",
         "pae-OptMaximumSessions",
            LDAPAttrTransform.INT, null);

   /**
    * RDS Server status, derived from the MachineState
    */
   public static final DTAttrDefn<String, MachineInformation> RDSSERVER_STATUS_DEFN = info -> {
         MachineInformation minfo = info;
         // Starts at UNKNOWN, so a MachineInformation of any subtype other than the two checked
         // below yields "UNKNOWN".
         MachineEnums.MachineState state = MachineEnums.MachineState.UNKNOWN;
         // Get the power state
         if (minfo instanceof UnManagedMachineInformation) {
            // Unmanaged machines get their state from MachineHelper.getPMState, with null as the
            // second argument.
            state = MachineHelper.getPMState((UnManagedMachineInformation) minfo, null);
         } else if (minfo instanceof VmInformation) {
            // VMs get their state from MachineEntityDefinitionHelper.getVMState, with nulls for
            // the two middle arguments and true for the last.
            state = MachineEntityDefinitionHelper.getVMState((VmInformation)minfo, null, null, true);
         }
         // Returns the constant's name, such as "UNKNOWN"; RDSSERVER_STATUS turns this string into
         // an RDSServerState through StateTransform.
         return state.name();
      };

   public static final DTAttrDefn<String, MachineInformation> RDSSERVER_LOAD_PREFERENCE_DEFN = info -> {
         MachineInformation minfo = info;

         String lbPref = null;
         // The current state and its statistics map may each be null; either one leaves lbPref
         // null.
         MachineState curState = minfo.getCurrentState();
         if (curState != null) {
            Map<String, ? extends Object> stats = curState.getStatistics();
            if (stats != null) {
               // The cast expects the LBPREFERENCE statistic to be a String; a value of any other
               // type throws ClassCastException.
               lbPref = (String) stats.get("LBPREFERENCE");
            }
         }
         // A missing state, statistics map or LBPREFERENCE entry all give the literal "unknown",
         // so this attribute never returns null.
         if (lbPref == null) {
            return "unknown";
         }
         return lbPref;
      };

   /**
    * Holds the derived status string under $status, as the input that RDSSERVER_STATUS transforms.
    */
   public static final AttrDefn<String> RDSSERVER_STATUS_STORED =
      new AttrDefn<String>("$status", RDSSERVER_STATUS_DEFN);

   public static final AttrDefn<String> RDSSERVER_LOAD_PREFERENCE_STORED =
      new AttrDefn<String>("$loadPreference", RDSSERVER_LOAD_PREFERENCE_DEFN);

   public static final DTAttrDefn<Long, MachineInformation> RDSSERVER_SESSIONCOUNT_DEFN =
      info -> {
         MachineInformation minfo = info;
         // The int from getBrokeredSessions is widened to long to match the attribute type.
         return (long) minfo.getBrokeredSessions();
      };

   public static final AttrDefn<Long> RDSSERVER_SESSIONCOUNT =
      new AttrDefn<Long>("$sessionCount", RDSSERVER_SESSIONCOUNT_DEFN);

   /**
    * Machine type is delegated to MachineEntityDefinitionHelper.getMachineType through a method
    * reference.
    */
   private final static DTAttrDefn<String, MachineInformation> RDSSERVERINFO_TYPE = MachineEntityDefinitionHelper::getMachineType;

   public static final AttrDefn<String> RDSSERVER_TYPE =
      new AttrDefn<String>("$type", RDSSERVERINFO_TYPE);

   public static final DTAttrDefn<Integer, MachineInformation> RDSSERVER_LOAD_INDEX_DEFN =
      info -> {
         MachineInformation minfo = info;

         // Starts at SDMessage's DISABLE_INDEX value, so a machine with no current state, no
         // statistics or no LOADINDEX entry reports that index.
         int loadIndex = SDMessage.RDSH_LB_SETTINGS.DISABLE_INDEX.getValue();
         MachineState curState = minfo.getCurrentState();
         if (curState != null) {
            Map<String, ? extends Object> stats = curState.getStatistics();
            if (stats != null) {
               // The cast expects LOADINDEX to be an Integer; a null entry keeps the default, and
               // any other type throws ClassCastException.
               Integer i = (Integer) stats.get("LOADINDEX");
               if (i != null) {
                  loadIndex = i.intValue();
               }
            }
         }

         return loadIndex;
      };

   public static final AttrDefn<Integer> RDSSERVER_LOAD_INDEX =
      new AttrDefn<Integer>("loadIndex", RDSSERVER_LOAD_INDEX_DEFN);

   /**
    * The raw message-security mode from the tracker is turned into a string by
    * MachineHelper.convertMSMode.
    */
   public static final DTAttrDefn<String, MachineInformation> MS_MODE = info -> MachineHelper.convertMSMode(info.getMsMode());

   public static final AttrDefn<String> RDSSERVER_MS_MODE =
      new AttrDefn<String>("messageSecurityMode", MS_MODE);

   /**
    * The dnsName attribute is taken from getIpHostNumber on the tracker record.
    */
   public static final DTAttrDefn<String, MachineInformation> RDSSERVER_DNSNAME_DEFN =
      machineInformation -> machineInformation.getIpHostNumber();

   public static final AttrDefn<String> RDSSERVER_DNSNAME =
      new AttrDefn<String>("dnsName", RDSSERVER_DNSNAME_DEFN);

   /**
    * Agent-reported session limit from the tracker, unlike RDSSERVER_MAXIMUM_SESSIONS_LDAP, which
    * is configured in LDAP.
    */
   public static final DTAttrDefn<Integer, MachineInformation> RDSSERVER_MAXIMUM_SESSIONS_AGENT_DEFN =
      machineInformation -> machineInformation.getMaxSessions();

   public static final AttrDefn<Integer> RDSSERVER_MAXIMUM_SESSIONS_AGENT =
      new AttrDefn<Integer>("maxSessionsCount",
         RDSSERVER_MAXIMUM_SESSIONS_AGENT_DEFN);

   /**
    * State goes from tracker data to a name string (RDSSERVER_STATUS_DEFN) to an RDSServerState,
    * using the monitor definition's StateTransform.
    */
   public static final AttrDefn<RDSServerMonitorEnums.RDSServerState> RDSSERVER_STATUS =
      new AttrDefn<RDSServerMonitorEnums.RDSServerState>("state",
         new RDSServerMonitorEntityDefinition.StateTransform(RDSSERVER_STATUS_STORED));

   /**
    * Raw pending SVI operation name stored in LDAP; RDSSERVER_PENDING_OPERATION translates it to
    * an InventoryOperation.
    */
   public static final AttrDefn<String> RDSSERVER_PENDING_OPERATION_STORED =
      new AttrDefn<String>("$sviPendingOperation", "pae-SVIVmPendingOperation",
      LDAPAttrTransform.STRING, null);

   /**
    * Built by a static call at class initialisation; RDSSERVER_PENDING_OPERATION_STORED must be
    * declared above so it is not null when passed in.
    */
   private static final MapTransform<InventoryEnums.InventoryOperation, String> RDSSERVER_PENDING_OPERATION_TRANSFORM =
   populatePendingOperationTransform(RDSSERVER_PENDING_OPERATION_STORED);

   /**
    * Inverts InventoryUtil's SVI-operation map. An entry with key SviOperation X and value
    * InventoryOperation Y becomes Y mapped to the string "X", and the MapTransform then pairs the
    * stored name with the enum. Collectors.toMap throws IllegalStateException if two SVI
    * operations map to the same InventoryOperation. The cast throws if a key is not an
    * SviOperation. Either one fails class initialisation, because this method runs from a static
    * field initialiser.
    */
   public static MapTransform<InventoryEnums.InventoryOperation, String> populatePendingOperationTransform(AttrDefn<String> stored) {
      Map<InventoryEnums.InventoryOperation, String> inventoryOperationStringMap = InventoryUtil.buildSviOperationToInventoryOperationMap()
         .entrySet()
         .stream()
         .collect(Collectors.toMap(Map.Entry::getValue,
            entry -> ((SVIConstants.SviOperation) entry.getKey()).name()));
      // Takes the stored attribute as a parameter so other entity definitions can reuse the same
      // mapping with their own LDAP attribute.
      return new MapTransform<>(stored, inventoryOperationStringMap);
   }

   public static final AttrDefn<InventoryEnums.InventoryOperation> RDSSERVER_PENDING_OPERATION =
      new AttrDefn<InventoryEnums.InventoryOperation>("operation", RDSSERVER_PENDING_OPERATION_TRANSFORM);


   public static final AttrDefn<String> RDSSERVER_OPERATION_STATUS_STORED =
      new AttrDefn<String>("$sviOperationStatus", "pae-SVIVmOperationStatus",
         LDAPAttrTransform.STRING, null);



   private static final MapTransform<InventoryEnums.InventoryOperationState, String> RDSSERVER_OPERATION_STATUS_TRANSFORM =
   populateSVIOperationStatusTransform(RDSSERVER_OPERATION_STATUS_STORED);

   /**
    * Same inversion as populatePendingOperationTransform, but for operation status: a
    * SviOperationStatus key X with InventoryOperationState value Y becomes Y mapped to "X".
    * Duplicate values or a non-SviOperationStatus key fail class initialisation the same way.
    */
   public static MapTransform<InventoryEnums.InventoryOperationState, String> populateSVIOperationStatusTransform(AttrDefn<String> stored) {
      Map<InventoryEnums.InventoryOperationState, String> inventoryOperationStateStringMap = InventoryUtil.buildSviOperationStatusToInventoryOperationStateMap()
         .entrySet()
         .stream()
         .collect(Collectors.toMap(Map.Entry::getValue,
            entry -> ((SVIConstants.SviOperationStatus) entry.getKey()).name()));
      return new MapTransform<>(stored, inventoryOperationStateStringMap);
   }

   public static final AttrDefn<InventoryEnums.InventoryOperationState> RDSSERVER_OPERATION_STATE =
      new AttrDefn<InventoryEnums.InventoryOperationState>("operationState", RDSSERVER_OPERATION_STATUS_TRANSFORM);

   /**
    * Raw logoff policy string for a pending operation; only the two values registered below are
    * mapped.
    */
   public static final AttrDefn<String> PENDING_OPERATION_POLICY_STORED =
      new AttrDefn<>("$pendingOpPolicyStored", "pae-SVIVmPendingOperationPolicy",
         LDAPAttrTransform.STRING, null);

   /**
    * Created empty; the static block below adds its entries right after this field is set.
    */
   private static final MapTransform<InventoryEnums.InventoryOperationLogoffPolicy, String> PENDING_OPERATION_POLICY_TRANSFORM =
      new MapTransform<>(PENDING_OPERATION_POLICY_STORED);

   static {
      // Each logoff policy pairs with its own internal name, so FORCE_LOGOFF and WAIT_FOR_LOGOFF
      // are the only values this transform knows.
      PENDING_OPERATION_POLICY_TRANSFORM.add(InventoryEnums.InventoryOperationLogoffPolicy.FORCE_LOGOFF,
         InventoryEnums.InventoryOperationLogoffPolicy.FORCE_LOGOFF.getInternalName());
      PENDING_OPERATION_POLICY_TRANSFORM.add(InventoryEnums.InventoryOperationLogoffPolicy.WAIT_FOR_LOGOFF,
         InventoryEnums.InventoryOperationLogoffPolicy.WAIT_FOR_LOGOFF.getInternalName());
   }

   public static final AttrDefn<InventoryEnums.InventoryOperationLogoffPolicy> RDSSERVER_OPERATION_POLICY =
      new AttrDefn<InventoryEnums.InventoryOperationLogoffPolicy>("logoffPolicy", PENDING_OPERATION_POLICY_TRANSFORM);

   public static final AttrDefn<String> RDSSERVER_VIRTUAL_CENTER_DN =
      new AttrDefn<>("$virtualCenterDn", (DTAttrDefn<String, MachineInformation>)  temp -> {
                  MachineInformation minfo =  temp;
                  // Only VmInformation records get a vCenter DN; other machine kinds, and VMs with
                  // no pool information, yield null.
                  if (minfo instanceof VmInformation) {
                     PoolInformation poolInfo = minfo.getPoolInformation();
                     if (poolInfo == null) {
                        return null;
                     }
                     return poolInfo.getVmVCDN();
                  }
                  return null;
               });

   public static final AttrDefn<String> RDSSERVER_BASE_IMAGE_PATH =
      new AttrDefn<String>("$baseVmPath",
         "pae-SVIVmParentVM",
         LDAPAttrTransform.STRING, null);

   public static final AttrDefn<String> RDSSERVER_BASE_SNAPSHOT_MOID =
           new AttrDefn<>("baseVmSnapshotId",
           "pae-SVIVmSnapshotMOID",
           LDAPAttrTransform.STRING, null);

   public static final AttrDefn<String> RDSSERVER_PENDING_BASE_IMAGE_PATH =
      new AttrDefn<String>("$pendingBaseVmPath",
         "pae-SVIVmPendingParentVM",
         LDAPAttrTransform.STRING, null);

   public static final AttrDefn<String> RDSSERVER_PENDING_BASE_SNAPSHOT_PATH =
           new AttrDefn<>("pendingBaseVmSnapshotId",
           "pae-SVIVmPendingSnapshot",
                   LDAPAttrTransform.STRING, null);

   public static final AttrDefn<String> RDSSERVER_PENDING_BASE_SNAPSHOT_MOID =
           new AttrDefn<>("pendingBaseVmSnapshotId",
           "pae-SVIVmPendingSnapshotMOID",
                   LDAPAttrTransform.STRING, null);

   /**
    * Defaults to the UNSET_IMAGE type code from VM.ImageType when pae-SVIVmPendingImage is absent.
    */
   public static final AttrDefn<Integer> SVI_VM_IMAGE =
         new AttrDefn<>(
                 "$pendingVmImage",
                 "pae-SVIVmPendingImage",
                 LDAPAttrTransform.INT,
                 VM.ImageType.UNSET_IMAGE.getType());

   /**
    * The image-management stream and tag each store a DN, and a public id attribute resolves that
    * DN to a GUID through ObjectGuidAndDnTransform against the matching stream or tag store.
    */
   public static final AttrDefn<String> CURRENT_IM_STREAM_DN = new AttrDefn<String>("$currentImageStreamDn",
           "pae-CurrentImageStreamDN", LDAPAttrTransform.DN, null);
   public static final AttrDefn<String> CURRENT_IM_STREAM_ID = new AttrDefn<String>("imageManagementStreamId",
           new ObjectGuidAndDnTransform(CURRENT_IM_STREAM_DN, LocalLDAPObjectStoreFactories.IMAGE_MANAGEMENT_STREAM));
   private static final AttrDefn<String> CURRENT_IM_TAG_DN = new AttrDefn<String>("$currentImageTagDn",
           "pae-CurrentImageTagDN", LDAPAttrTransform.DN, null);
   public static final AttrDefn<String> CURRENT_IM_TAG_ID = new AttrDefn<String>("imageManagementTagId",
           new ObjectGuidAndDnTransform(CURRENT_IM_TAG_DN, LocalLDAPObjectStoreFactories.IMAGE_MANAGEMENT_TAG));

   /**
    * The pending stream and tag follow the same DN-to-id pattern as the current ones; the DN
    * fields are private and only the id attributes are public.
    */
   private static final AttrDefn<String> PENDING_IM_STREAM_DN = new AttrDefn<String>("$pendingImageManagementStreamId",
           "pae-PendingImageStreamDN", LDAPAttrTransform.DN, null);
   public static final AttrDefn<String> PENDING_IM_STREAM_ID = new AttrDefn<String>("pendingImageManagementStreamId",
           new ObjectGuidAndDnTransform(PENDING_IM_STREAM_DN, LocalLDAPObjectStoreFactories.IMAGE_MANAGEMENT_STREAM));
   private static final AttrDefn<String> PENDING_IM_TAG_DN = new AttrDefn<String>("$pendingImageManagementTagId",
           "pae-PendingImageTagDN", LDAPAttrTransform.DN, null);
   public static final AttrDefn<String> PENDING_IM_TAG_ID = new AttrDefn<String>("pendingImageManagementTagId",
           new ObjectGuidAndDnTransform(PENDING_IM_TAG_DN, LocalLDAPObjectStoreFactories.IMAGE_MANAGEMENT_TAG));

   /**
    * Defaults to FALSE when pae-ServerInDesktopMode is absent.
    */
   public static final AttrDefn<Boolean> RDSSERVER_IN_SINGLE_USER_MODE =
           new AttrDefn<Boolean>("$rdsServerInSingleUserMode", "pae-ServerInDesktopMode", LDAPAttrTransform.BOOLEAN, Boolean.FALSE);

   /*
    * Stored in LDAP.
    * Not exposed at the API level.
    */
   public static final AttrDefn<String> LDAP_ATTR_VM_STATE =
      new AttrDefn<String>("$vmState", "pae-VmState",
         LDAPAttrTransform.STRING, null);

   /*
    * vm state
    * Note this is tranform of stored attribute LDAP_ATTR_VM_STATE.
    */
   public static final AttrDefn<VmInformation.VmState> VM_STATE =
      new AttrDefn<VmInformation.VmState>("$vmState",
         new AbstractReadOnlySingleAttrTransform<VmInformation.VmState, String>(LDAP_ATTR_VM_STATE) {
            @Override
            protected VmInformation.VmState get(String value) {
               // The raw pae-VmState string is converted by VmInformation.stringToState.
               return VmInformation.stringToState(value);
            }
      });

   public static final AttrDefn<Map<String, String>> AUTO_ASSIGNED_NETWORK_LABELS =
         new AttrDefn<>(
                 "$assignedNetworkLabels",
                 (DTAttrDefn<Map<String, String>, MachineInformation>) minfo -> {
                   // Machines with a managing driver are cast to VmInformation to read per-NIC
                   // network labels; machines without one get an empty map rather than null.
                   if (minfo.getManagingDriver() != null) {
                      VmInformation vminfo = (VmInformation) minfo;
                      return vminfo.getNetworkLabelsByNic();
                   } else {
                      return Collections.emptyMap();
                   }
             });

   /**
    * Raw SVI operation flags string; the attributes below parse it into a map and read single
    * entries.
    */
   private static final AttrDefn<String> SVI_OPERATION_FLAGS =
         new AttrDefn<>("$SVIVmOperationFlags",
                 "pae-SVIVmOperationFlags",
                 LDAPAttrTransform.STRING,
                 null);

   /**
    * MapToStringTransform exposes the flags string as a map, which the onError and addVirtualTPM
    * entries are read from.
    */
   private static final AttrDefn<Map<String, String>> OPERATION_FLAGS =
           new AttrDefn<>("$flags",
           new MapToStringTransform(SVI_OPERATION_FLAGS));

   /**
    * Reads the onError entry of the flags map.
    */
   private static final AttrDefn<String> ON_ERROR =
           new AttrDefn<>("$onError",
           new MapEntryTransform(OPERATION_FLAGS, "onError", MapEntryTransform.getMapFactory()));

   /**
    * Maps true to "StopOnError" and false to "ContinueOnError"; Map.of gives a fixed two-entry
    * map.
    */
   public static final AttrDefn<Boolean> STOP_ON_ERROR =
           new AttrDefn<>("$stopOnError",
           new MapTransform<>(ON_ERROR, Map.of(true, "StopOnError", false, "ContinueOnError")));

   public static final AttrDefn<String> OPERATION_ID =
           new AttrDefn<>("$operationId",
           "pae-SVIVmOperationId",
           LDAPAttrTransform.STRING,
           null);

   /**
    * The scheduled time uses the DATE transform, so it is exposed as a Date.
    */
   public static final AttrDefn<Date> SCHEDULED_TIME =
           new AttrDefn<>("$scheduledTime",
           "pae-SVIVmOperationSchedule",
           LDAPAttrTransform.DATE,
           null);

   /**
    * Reads the addVirtualTPM entry of the same flags map that ON_ERROR uses.
    */
   private static final AttrDefn<String> IC_VIRTUAL_TPM_STRING =
         new AttrDefn<>(
                 "$addVirtualTPM",
                 new MapEntryTransform(OPERATION_FLAGS, "addVirtualTPM", MapEntryTransform.getMapFactory()));

   /**
    * BooleanToStringTransform turns the addVirtualTPM string into a Boolean, with false passed as
    * its second argument.
    */
   public static final AttrDefn<Boolean> IC_VIRTUAL_TPM = new AttrDefn<>("$virtualTPM",
           new BooleanToStringTransform(IC_VIRTUAL_TPM_STRING, false));

   // @formatter:off
   public static final DALEntityDefinition RDS_SERVER_OPERATION_ENTITY = new DALEntityDefinition(
         LocalLDAPObjectStoreFactories.MACHINE,
         RDSSERVER_OPERATION_STATE,
         VM_STATE,
         RDSSERVER_FARM_DN,
         RDSSERVER_PENDING_BASE_IMAGE_PATH,
         RDSSERVER_PENDING_BASE_SNAPSHOT_PATH,
         RDSSERVER_PENDING_BASE_SNAPSHOT_MOID,
         STOP_ON_ERROR,
         OPERATION_ID,
         RDSSERVER_PENDING_OPERATION,
         RDSSERVER_OPERATION_POLICY,
         SCHEDULED_TIME,
         IC_VIRTUAL_TPM,
         PENDING_IM_STREAM_ID,
         PENDING_IM_TAG_ID
         );
   // @formatter:on

   public static final DALObjectStoreFactory dtFactory = new DTObjectStoreFactory(
      MachineEntityDefinition.MACHINE_CN, new AssignedRDSServerInfoAccessor());

   /**
    * Always throws, even when called by reflection, because the class only holds constants and
    * nested accessors.
    */
   private RDSServerEntityDefinition() {
      throw new IllegalStateException("Entity definition class");
   }

   /**
    * Three attribute sets are filled in the static block below; being HashSets, they drop
    * duplicate additions and keep no order.
    */
   private static final Collection<AttrDefn<?>> ldapAttrDefns =
      new HashSet<AttrDefn<?>>();
   private static final Collection<AttrDefn<?>> dtAttrDefns =
      new HashSet<AttrDefn<?>>();
   private static final Collection<AttrDefn<?>> updateAttrDefns =
         new HashSet<AttrDefn<?>>();
   static {
      // This block must stay above LDAP_RDSSERVER_INFO_ENTITY, DT_RDSSERVER_INFO_ENTITY and
      // UPDATE_RDSSERVER_ENTITY, because static initialisers run top to bottom and those entities
      // are built from these sets.
      ldapAttrDefns.add(RDSSERVER_OBJECT_GUID);
      ldapAttrDefns.add(RDSSERVER_NAME);
      ldapAttrDefns.add(RDSSERVER_DESCRIPTION);
      ldapAttrDefns.add(RDSSERVER_FARM_ID);
      ldapAttrDefns.add(RDSSERVER_ADMIN_FOLDER_DN);
      ldapAttrDefns.add(RDSSERVER_MS_ENHANCED_MODE_SUPPORTED);
      ldapAttrDefns.add(RDSSERVER_OS);
      ldapAttrDefns.add(RDSSERVER_ENABLED);
      ldapAttrDefns.add(RDSSERVER_MAXIMUM_SESSIONS_LDAP);
      ldapAttrDefns.add(RDSSERVER_PENDING_OPERATION);
      ldapAttrDefns.add(RDSSERVER_OPERATION_STATE);
      ldapAttrDefns.add(RDSSERVER_OPERATION_POLICY);
      ldapAttrDefns.add(CURRENT_IM_STREAM_ID);
      ldapAttrDefns.add(CURRENT_IM_TAG_ID);
      ldapAttrDefns.add(PENDING_IM_STREAM_ID);
      ldapAttrDefns.add(PENDING_IM_TAG_ID);
      ldapAttrDefns.add(RDSSERVER_BASE_IMAGE_PATH);
      ldapAttrDefns.add(RDSSERVER_BASE_SNAPSHOT_MOID);
      ldapAttrDefns.add(RDSSERVER_PENDING_BASE_IMAGE_PATH);
      ldapAttrDefns.add(RDSSERVER_PENDING_BASE_SNAPSHOT_MOID);
      ldapAttrDefns.add(RDSSERVER_IN_SINGLE_USER_MODE);

      // Tracker-backed attributes, mixing this class's own definitions with shared machine
      // definitions from MachineEntityDefinition.
      dtAttrDefns.add(RDSSERVER_VIRTUAL_CENTER_DN);
      dtAttrDefns.add(RDSSERVER_MS_MODE);
      dtAttrDefns.add(RDSSERVER_DNSNAME);
      dtAttrDefns.add(MachineEntityDefinition.MACHINE_AGENT_VERSION);
      dtAttrDefns.add(MachineEntityDefinition.MACHINE_AGENT_BUILD);
      dtAttrDefns.add(MachineEntityDefinition.MACHINE_REA_VERSION);
      dtAttrDefns.add(MachineEntityDefinition.MACHINE_REA_BUILD);
      dtAttrDefns.add(RDSSERVER_MAXIMUM_SESSIONS_AGENT);
      dtAttrDefns.add(RDSSERVER_STATUS);
      // Load preference comes from the monitor definition, not from this class's
      // RDSSERVER_LOAD_PREFERENCE_STORED.
      dtAttrDefns.add(RDSServerMonitorEntityDefinition.RDSSERVER_LOAD_PREFERENCE);
      dtAttrDefns.add(RDSSERVER_LOAD_INDEX);
      dtAttrDefns.add(RDSSERVER_SESSIONCOUNT);
      dtAttrDefns.add(MachineEntityDefinition.MACHINE_VM_MOID);
      dtAttrDefns.add(RDSSERVER_TYPE);
      dtAttrDefns.add(MachineEntityDefinition.VC_OBJECTID);
      dtAttrDefns.add(RDSServerEntityDefinition.AUTO_ASSIGNED_NETWORK_LABELS);

      // Only the enabled flag and the LDAP session limit go into the update set.
      updateAttrDefns.add(RDSSERVER_ENABLED);
      updateAttrDefns.add(RDSSERVER_MAXIMUM_SESSIONS_LDAP);

   }

   /**
    * LDAP side of the RDS server info, read from the machine store.
    */
   public static final DALEntityDefinition LDAP_RDSSERVER_INFO_ENTITY =
      new DALEntityDefinition(LocalLDAPObjectStoreFactories.MACHINE, ldapAttrDefns);

   /**
    * Tracker side, served by dtFactory, so only machines accepted by AssignedRDSServerInfoAccessor
    * appear.
    */
   public static final DALEntityDefinition DT_RDSSERVER_INFO_ENTITY =
      new DALEntityDefinition(dtFactory, dtAttrDefns);

   /**
    * Entity for writes, limited to the two attributes in updateAttrDefns.
    */
   public static final DALEntityDefinition UPDATE_RDSSERVER_ENTITY =
         new DALEntityDefinition(LocalLDAPObjectStoreFactories.MACHINE, updateAttrDefns);

   /**
    * Instant-clone pending parent VM path; FARM_ENTITY uses it together with other pending-image
    * attributes from FarmEntityDefinition.
    */
   public static final AttrDefn<String> IC_PENDING_PARENT_VM_PATH =
      new AttrDefn<String>("$instantClonePendingParentVmPath",
         "pae-PendingParentVMPath",
         LDAPAttrTransform.STRING, null);

   public static final AttrDefn<String> IC_PENDING_PARENT_VM_SNAPSHOT_MOID =
      new AttrDefn<String>("$instantClonePendingParentVmSnapshotMoid",
         "pae-PendingParentVMSnapshotMOID",
         LDAPAttrTransform.STRING, null);

   /**
    * Folder DN from tracker pool information; it is null when the machine has no pool information
    * or the pool has no admin folder DN.
    */
   public static final AttrDefn<String> TRACKER_FOLDER_DN = new AttrDefn<String>(
         "$folderDn",  (DTAttrDefn<String, MachineInformation>) mInfo ->
                 Optional.ofNullable(mInfo.getPoolInformation())
                 .map(PoolInformation::getAdminFolderDN)
                 .orElse(null));

   /**
    * Farm-store entity grouping the pending parent image attributes, two defined here and three in
    * FarmEntityDefinition.
    */
   public static final DALEntityDefinition FARM_ENTITY = new DALEntityDefinition(
         LocalLDAPObjectStoreFactories.FARM,
         IC_PENDING_PARENT_VM_PATH,
         IC_PENDING_PARENT_VM_SNAPSHOT_MOID,
         FarmEntityDefinition.IC_PENDING_PARENT_VM_MOID,
         FarmEntityDefinition.IC_PENDING_PARENT_IMAGE_STATE,
         FarmEntityDefinition.IC_PENDING_IMAGE_HELD);

   /** entity for properties that are updated on RDS Server when farm is updated */
   public static final DALEntityDefinition RDSSERVER_FARM_UPDATE_ENTITY =
         new DALEntityDefinition(LocalLDAPObjectStoreFactories.MACHINE,
               RDSSERVER_ADMIN_FOLDER_DN,
               RDSSERVER_FARM_DN,
               RDSSERVER_MAXIMUM_SESSIONS_LDAP);

   /**
    * Minimal LDAP view of a server in a farm: name, GUID, farm id and admin folder DN.
    */
   public static final DALEntityDefinition LDAP_RDSSERVER_IN_FARM_ENTITY = new DALEntityDefinition(
            LocalLDAPObjectStoreFactories.MACHINE, RDSSERVER_NAME, RDSSERVER_OBJECT_GUID, RDSSERVER_FARM_ID, RDSSERVER_ADMIN_FOLDER_DN);

   /**
    * Starts from LDAP_RDSSERVER_IN_FARM_ENTITY; the static block below adds the tracker-side type
    * attribute.
    */
   public static final DALEntityDefinition ALL_RDSSERVER_INFO_ENTITY =
            new DALEntityDefinition(LDAP_RDSSERVER_IN_FARM_ENTITY);

   /**
    * Uses RDSServerInfoAccessor, so this factory filters machines with RDSServerUtil's test rather
    * than the assigned-pool check behind dtFactory.
    */
   public static final DALObjectStoreFactory DT_ALL_RDSSERVER_FACTORY = new DTObjectStoreFactory(
         MachineEntityDefinition.MACHINE_CN, new RDSServerInfoAccessor());

   public static final DALEntityDefinition DT_ALL_RDSSERVER_INFO_ENTITY = new DALEntityDefinition(
         DT_ALL_RDSSERVER_FACTORY, RDSSERVER_TYPE);

   /**
    * Tracker entity combining shared machine id, type, CN and desktop id with TRACKER_FOLDER_DN.
    */
   public final static DALEntityDefinition AAU_RDS_SERVER_ENTITY =
            new DALEntityDefinition(DT_ALL_RDSSERVER_FACTORY, MachineEntityDefinition.MACHINE_ID,
                  MachineEntityDefinition.MACHINE_TYPE, MachineEntityDefinition.MACHINE_CN,
                  MachineEntityDefinition.MACHINE_DESKTOP_ID, TRACKER_FOLDER_DN);

   static {
      // Must follow the declaration of DT_ALL_RDSSERVER_INFO_ENTITY, or the field would still be
      // null when added.
      ALL_RDSSERVER_INFO_ENTITY.addEntityDefinition(DT_ALL_RDSSERVER_INFO_ENTITY);
   }

   public static final AttrDefn<InventoryEnums.AgentUpgradeState> AGENT_UPGRADE_STATE =
            new AttrDefn<InventoryEnums.AgentUpgradeState> ("agentUpgradeState",
                                                            (DTAttrDefn<InventoryEnums.AgentUpgradeState, MachineInformation>) (machineInformation) -> {
               // Each agent-upgrade attribute reads one key (STATE, RESULT or ERRORDESC) from the
               // tracker's upgrade status map; STATE and RESULT are then converted with
               // getValueOf.
               String stateString = (String) machineInformation.getAgentUpgradeStatusMap().get("STATE");
               return InventoryEnums.AgentUpgradeState.getValueOf(stateString);
            });

   public static final AttrDefn<InventoryEnums.AgentUpgradeResult> AGENT_UPGRADE_RESULT =
            new AttrDefn<InventoryEnums.AgentUpgradeResult> ("agentUpgradeResult",
                                                             (DTAttrDefn<InventoryEnums.AgentUpgradeResult, MachineInformation>) (machineInformation) -> {
               String agentUpgradeResultString = (String) machineInformation.getAgentUpgradeStatusMap().get("RESULT");
               return InventoryEnums.AgentUpgradeResult.getValueOf(agentUpgradeResultString);
            });

   public static final AttrDefn<String> AGENT_UPGRADE_ERROR_MESSAGE =
            new AttrDefn<String> ("agentUpgradeErrorMessage",
                                  (DTAttrDefn<String, MachineInformation>) (machineInformation) -> (String) machineInformation.getAgentUpgradeStatusMap().get("ERRORDESC"));

   /**
    * Starts with the three agent-upgrade attributes from the all-servers tracker factory; the
    * block below links in the rest of the info.
    */
   public static final DALEntityDefinition RDSSERVER_INFO_ENTITY_V2 =
            new DALEntityDefinition(DT_ALL_RDSSERVER_FACTORY, AGENT_UPGRADE_RESULT, AGENT_UPGRADE_STATE,
                                    AGENT_UPGRADE_ERROR_MESSAGE);

   public static final DALEntityDefinition RDSSERVER_INFO_ENTITY =
      new DALEntityDefinition(LDAP_RDSSERVER_INFO_ENTITY);

   static {
      // The order matters: RDSSERVER_INFO_ENTITY first gains the tracker attributes, then V2 gains
      // that combined entity, so V2 covers agent upgrade, LDAP and tracker attributes.
      RDSSERVER_INFO_ENTITY.addEntityDefinition(DT_RDSSERVER_INFO_ENTITY);
      RDSSERVER_INFO_ENTITY_V2.addEntityDefinition(RDSSERVER_INFO_ENTITY);
   }

   /**
    * Accessor behind dtFactory; it serves only tracker machines whose pool has a normalized DN and
    * supports multiple sessions.
    */
   public static final class AssignedRDSServerInfoAccessor implements DTObjectStore.DTAccessor<MachineInformation> {

      /**
       * Rejects null machines, machines without pool information or a normalized pool DN, and
       * pools whose type does not support multiple sessions.
       */
      private boolean isPossibleRDSServer(MachineInformation mInfo) {
         if (mInfo == null) {
            return false;
         }
         PoolInformation poolInfo = mInfo.getPoolInformation();
         return poolInfo != null && poolInfo.getNormalizedItemDn() != null
               && poolInfo.getPoolType().areMultipleSessionsSupported();
      }

      @Override
      public MachineInformation get(String id) {
         // A CN the tracker does not know, or a machine that fails the check, gives null.
         MachineInformation minfo = DesktopTracker.getInstance().getMachineInfoByCn(id);
         return isPossibleRDSServer(minfo) ? minfo : null;
      }

      @Override
      public Collection<MachineInformation> list() {
         Collection<MachineInformation> minfos = DesktopTracker.getInstance().getAllMachines();
         // A null collection from the tracker becomes an empty list, so callers never get null.
         if (minfos == null) {
            return new ArrayList<MachineInformation>();
         }
         // Collects the machines that pass the check into a new list.
         return minfos.stream().filter(minfo -> isPossibleRDSServer(minfo)).collect(Collectors.toList());
      }

   }

   /**
    * Accessor for DT_ALL_RDSSERVER_FACTORY; it has the same shape as AssignedRDSServerInfoAccessor
    * but leaves the test to RDSServerUtil.isPossibleRDSServer.
    */
   public static final class RDSServerInfoAccessor implements DTObjectStore.DTAccessor<MachineInformation> {

      @Override
      public MachineInformation get(String id) {
         MachineInformation machineInfo = DesktopTracker.getInstance().getMachineInfoByCn(id);
         // A machine that fails RDSServerUtil's test gives null.
         return RDSServerUtil.isPossibleRDSServer(machineInfo) ? machineInfo : null;
      }

      @Override
      public Collection<MachineInformation> list() {
         Collection<MachineInformation> machineInfos = DesktopTracker.getInstance().getAllMachines();
         // A null collection from the tracker becomes an empty list, matching the assigned
         // accessor.
         if (machineInfos == null) {
            return new ArrayList<MachineInformation>();
         }
         return machineInfos.stream().filter(RDSServerUtil::isPossibleRDSServer).collect(Collectors.toList());
      }
   }
}
