package com.vmware.vdi.desktoptracker;
import com.vmware.daas.cloneprep.service.ProvisioningScheme;
import com.vmware.vdi.adamwrapper.adam.AdamEntityManager;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SVIPersistentDiskSpec;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import org.apache.commons.lang3.StringUtils;

/**
 * Holds a pool's configuration as read from LDAP. applyLdapChanges refreshes the fields under the
 * write lock.
 */
public class PoolInformation extends InformationBase
{
   private static final Logger log = Logger.getLogger(PoolInformation.class);

   // local pool information
   private PoolType poolType = PoolType.FREE_UNMANAGED_TYPE;
   private String sviVmParentVM = null;
   private String sviVmSnapshot = null;
   private String sviVmSnapshotMOID = null;
   private int sviVmCurrentImage = VM.ImageType.UNSET_IMAGE.getType();
   private String sviVmRefreshPolicy = null;
   /**
    * These initial values match the defaults passed to the parse calls in applyLdapChanges.
    */
   private int emptySessionTimeout = 1;
   private boolean emptySessionLogoff = false;
   private int preLaunchSessionTimeout = 10;

   private Map<String, String> extraConfig = new HashMap<>();

   private int vcGraphicsType = 0;

   private String ngvcDomainConnectionDN = null;
   private String adDomainSite = null;
   private String containterPathRDN = null;
   private boolean ignoreADServiceError = false;

   private DesktopPool.Image currentImage = new DesktopPool.Image();
   private DesktopPool.Image pendingImage = new DesktopPool.Image();
   private String postSyncScriptAndParams =  null;
   private String powerOffScriptAndParams =  null;
   private String unprimedCluster;

   private boolean holdCustomization = false;

   private boolean poolConfigChanged = false;

   private String accessGroupObjectGUID = null;
   private String serverGroupObjectGUID = null;
   private String desktopPoolObjectGUID = null;

   /**
    * vmFolder stays null until pae-VmPath is seen. Once set, it always ends with "/".
    */
   private String vmFolder = null,
                  vmPowerPolicy = "",
                  vmDeletePolicy = "";
   private int vmDirtyPolicy = 0;
   private String vmTemplateName = "",
                  controllerDN = "",
                  vmCreatedDate = "";
   private String vmTemplateCustomizationSpec = "",
                  vmTemplateUpdatePolicy = "",
                  vmNamePrefix = "",
                  vmResourcePool = "";
   private List<String> vmDatastores = new ArrayList<>();
   private String vmSDRSCluster = null;
   private List<String> memberDns = new ArrayList<>();
   private String vmReferralTemplate = "";

   private int vmDisconnectTimeout = 0,
               vmGracePeriod = 120;

   private boolean isDisabled = false,
                   startClonedVMs = true,
                   provisioningEnabled = true,
                   provisioningSuspendedOnError = true,
                   addVirtualTPM = false,
                   recoveryDisabled = false,
                   assignOnFirstLogon = true,
                   allowMultipleAssignments = false,
                   cbrcEnable = false,
                   vaaiEnable = false;

   private String vgpuRamThreshold,
                  provisionScheme,
                  primingComputerAccount;

   private int     cbrcCacheRefreshInterval = 10080;

   public enum CBRC_DISK_TYPE {
      OS, UDD
   }

   /**
    * The default cached disk set is {OS}. A present pae-CBRCCachedDiskTypes attribute replaces it.
    */
   private Set<CBRC_DISK_TYPE> cbrcCachedDiskTypes = new HashSet<CBRC_DISK_TYPE >() {{add(CBRC_DISK_TYPE.OS);}};

   private String description = null,
         displayName = null;

   private boolean multiSessionAllowed = false,
                   userResetAllowed = false;

   private String vmDnsSuffix = null,
                  vmProvError = null,
                  pendingImageError = null;

   private long vmProvErrorTime = 0;

   private boolean vmPoolCalculatedValues = false;

   private Map<String, String> serverPoolFlagsMap = new HashMap<>();

   public enum TpsScope {VM, POOL, POD, GLOBAL}

   private static final TpsScope DEFAULT_TPS_SCOPE = TpsScope.VM;
   private TpsScope tpsScope = DEFAULT_TPS_SCOPE;
   private String poolTpsSalt = null;

   private String postProvisionState = null;
   private String rdsMaxSessions = null;

   //Supported session types.
   private int SESSION_TYPE_DESKTOP = 0;
   private int supportedSessionType = SESSION_TYPE_DESKTOP;

   private String avManagerGuid = null;

   private String directory = null,
                  bundle = null,
                  awsWorkspaceRunningMode = null;
   private Map<String, String> awsWorkspacePowerSchedules;


   private boolean markedForDelete = false;

   private boolean forceFullRefresh = false;

   private String adminFolderDN = null;

   private VmInformation.VmState vmPostCloneState = VmInformation.VmState.READY;

   private boolean checkpointEnabled = true;

   private String svi_datastore_selection_algorithm = null;

   private boolean vmNameReuseAllowed = false;

   // pae-useSeSparseFormat in LDAP
   private boolean seSparseFormatEnable = false;

   // pae-SeSparseThreshold in LDAP
   private long seSparseThreshold = 0;

   // pae-SVIRollingRefitMinReadyVM in LDAP
   private int sviRollingRefitMinReadyVM = 0;

   /**
    * Final, so the same assigner is reused across passes.
    */
   private final NetworkLabelAssigner netLabelAssigner = new NetworkLabelAssigner();

   private boolean useVSAN = false;

   // SPBM profile ID of the storage profile to use, from pae-SpbmProfileId
   private String spbmProfileId = null;

   private boolean htmlAccessEnabled = true;
   private boolean collaborationEnabled = false;
   private boolean cloudManaged = false;
   private String sessionTimeOut;
   private boolean foreverSessionEnabled = false;

   private SVIPersistentDiskSpec persistentDiskSpec; // Pool's persistent disk spec, as specified by the user

   /**
    * Refreshes the cached pool settings from one LDAP entry while holding the write lock. Most
    * attributes keep their previous value when absent, but some are cleared or reset every pass;
    * see the individual steps.
    */
   protected void applyLdapChanges(Attributes poolEntry) throws Exception
   {
      // The exception is thrown before the try, so releaseWriteLock is never called for a lock
      // that was not taken.
      if (!lockForWrite()) {
         log.fatal("Unable to acquire write lock on pool recalculate - " + getItemDn());
         throw new Exception("Unable to acquire write lock on pool recalculate - " + getItemDn());
      }
      // Cleared at the start of every pass, before any attribute is compared.
      poolConfigChanged = false;
      try {

         // The GUID is read only once. After that, a different objectGUID in a later entry is
         // ignored.
         if (serverGroupObjectGUID == null) {
            byte[] guidBytes = Util.processBinaryAttr(poolEntry, "objectGUID");
            this.serverGroupObjectGUID = Util.convertToObjectGUID(guidBytes);
         }

         this.isDisabled = parseBooleanAttr(poolEntry, "pae-Disabled", false, this.isDisabled);
         this.startClonedVMs = parseBooleanAttr(poolEntry, "pae-VmStartClone", true, this.startClonedVMs);
         this.provisioningEnabled = parseBooleanAttr(poolEntry, "pae-VmProvEnabled", true, this.provisioningEnabled);
         this.provisioningSuspendedOnError = parseBooleanAttr(poolEntry, "pae-VmProvSuspendOnError", true, this.provisioningSuspendedOnError);
         this.addVirtualTPM = parseBooleanAttr(poolEntry, "pae-AddVirtualTPM", false, this.addVirtualTPM);
         this.vgpuRamThreshold = parseStringAttr(poolEntry, "pae-HostRamThresholdForVgpuPool", null, this.vgpuRamThreshold);
         this.provisionScheme = parseStringAttr(poolEntry, "pae-ProvisionScheme", ProvisioningScheme.SMART.toString(), this.provisionScheme);
         this.primingComputerAccount = parseStringAttr(poolEntry, "pae-PrimingComputerAccount", null, this.primingComputerAccount);
         this.recoveryDisabled = parseBooleanAttr(poolEntry, "pae-RecoveryDisabled", false, this.recoveryDisabled);
         this.checkpointEnabled = parseBooleanAttr(poolEntry, "pae-CheckpointEnabled", true, this.checkpointEnabled);
         this.cloudManaged = parseBooleanAttr(poolEntry,"pae-CloudManaged", false, this.cloudManaged);
         // Only the exact string "0" turns forever sessions on. An absent attribute, "00" or " 0"
         // all give false, and sessionTimeOut then follows as "0" or "-1".
         this.foreverSessionEnabled = "0".equals(Util.processStringAttr(poolEntry, "pae-UserIdleTimeout"));
         this.sessionTimeOut = this.foreverSessionEnabled ? "0" : "-1";

         Attribute attr = poolEntry.get("pae-ServerPoolType");
         if (attr != null) {
            String newTypeS = attr.get().toString().trim();
            // A non-numeric value throws out of the method. Fields assigned earlier in this pass
            // keep their new values, and the finally block still releases the lock.
            int newType = Integer.parseInt(newTypeS);
            // poolType can end up null for an unknown code. The later null checks on poolType
            // guard this case.
            if (null == poolType || newType != poolType.getCode()) {
               poolType = PoolType.get(newType);
               log.debug("Pool::" + getItemDn() + "::poolType is now " + newType + " (" + poolType + ")");
            }
         }

         attr = poolEntry.get("pae-VmPath");
         if (attr != null) {
            // The folder always ends with "/", so "/dc/vm/pool" is stored as "/dc/vm/pool/". An
            // absent attribute keeps the previous folder.
            String newFolder = attr.get().toString().trim() + "/";
            if (!newFolder.equals(this.vmFolder)) {
               log.debug("Pool::" + getItemDn() + "::vmFolder is now " + newFolder);
               this.vmFolder = newFolder;
            }
         }

         // This runs after poolType and vmFolder have been updated from this entry.
         recalculatePoolSizing(poolEntry);

         attr = poolEntry.get("pae-VmPowerPolicy");
         if (attr != null) {
            String newPolicy = attr.get().toString().trim();
            if (!newPolicy.equals(this.vmPowerPolicy)) {
               log.debug("Pool::" + getItemDn() + "::vmPowerPolicy is now " + newPolicy);
               this.vmPowerPolicy = newPolicy;
            }
         }

         attr = poolEntry.get("pae-VmDeletePolicy");
         // Unlike the power policy, an absent delete policy clears the field to "" rather than
         // keeping the old value.
         String newPolicy = (attr == null) ? "" : attr.get().toString().trim();
         if (!newPolicy.equals(this.vmDeletePolicy)) {
            log.debug("Pool::" + getItemDn() + "::vmDeletePolicy is now "
                  + (newPolicy.length() == 0 ? "NONE" : newPolicy));
            this.vmDeletePolicy = newPolicy;
         }

         attr = poolEntry.get("pae-VmTemplateName");
         if (attr != null) {
            String newTemplateName = attr.get().toString().trim();
            if (!newTemplateName.equals(this.vmTemplateName)) {
               log.debug("Pool::" + getItemDn() + "::vmTemplateName is now " + newTemplateName);
               this.vmTemplateName = newTemplateName;
            }
         }

         attr = poolEntry.get("pae-VmTemplateCustomizeSpec");
         // When the attribute is absent the field becomes null, not the initial "".
         if (attr != null && attr.get() != null) {
            String newTemplateCustomizationSpec = attr.get().toString().trim();
            if (!newTemplateCustomizationSpec.equals(this.vmTemplateCustomizationSpec)) {
               log.debug("Pool::" + getItemDn() + "::vmTemplateCustomizationSpec is now " + newTemplateCustomizationSpec);
               this.vmTemplateCustomizationSpec = newTemplateCustomizationSpec;
            }
         } else if (this.vmTemplateCustomizationSpec != null) {
            // Customization Spec was removed. Updating the cache.
            log.debug("Pool::" + getItemDn() + "::vmTemplateCustomizationSpec is now <Not Set>");
            this.vmTemplateCustomizationSpec = null;
         }

         attr = poolEntry.get("pae-VmTemplateUpdatePolicy");
         if (attr != null) {
            String newTemplateUpdatePolicy = attr.get().toString().trim();
            if (!newTemplateUpdatePolicy.equals(this.vmTemplateUpdatePolicy)) {
               log.debug("Pool::" + getItemDn() + "::vmTemplateUpdatePolicy is now " + newTemplateUpdatePolicy);
               this.vmTemplateUpdatePolicy = newTemplateUpdatePolicy;
            }
         }

         attr = poolEntry.get("pae-VmNamePrefix");
         if (attr != null) {
            String newNamePrefix = attr.get().toString().trim();
            if (!newNamePrefix.equals(this.vmNamePrefix)) {
               log.debug("Pool::" + getItemDn() + "::vmNamePrefix is now " + newNamePrefix);
               this.vmNamePrefix = newNamePrefix;
            }
         }

         attr = poolEntry.get("pae-VmResourcePool");
         if (attr != null) {
            String newResourcePool = attr.get().toString().trim();
            if (!newResourcePool.equals(this.vmResourcePool)) {
               log.debug("Pool::" + getItemDn() + "::vmResourcePool is now " + newResourcePool);
               this.vmResourcePool = newResourcePool;
               // The resource pool MOID is refreshed only when the name actually changes.
               updateRpMoid();
            }
         }

         attr = poolEntry.get("pae-VmDataStore");
         if (attr != null) {
            List<String> newDatastoreList = new ArrayList<>();
            // Null values are skipped. The list is replaced on every pass, but the count is logged
            // only when it changes, so a same-size list with different names is not logged.
            for (int i = 0; i < attr.size(); i++) {
               Object value = attr.get(i);
               if (value != null)
                  newDatastoreList.add(value.toString());
            }
            if (newDatastoreList.size() != vmDatastores.size())
               log.debug("Pool::" + getItemDn() + "::vmDatastore list has now " + newDatastoreList.size() + " datastores");
            this.vmDatastores = newDatastoreList;
         }

         this.vmSDRSCluster = parseStringAttr(poolEntry, "pae-VmSdrsCluster", null, this.vmSDRSCluster);

         List<String> newMemberDns = AdamEntityManager.getListAttr(poolEntry, getItemDn(),
               "(&(objectClass=pae-ServerPool))", "pae-MemberDN");
         // need to normalise all the DNs
         List<String> newNormalizedmemberDns = new ArrayList<>();
         // Each DN is normalised before it is stored.
         for (String dn : newMemberDns) {
            newNormalizedmemberDns.add(Util.normaliseDN(dn));
         }
         // replace the list in one operation
         this.memberDns = newNormalizedmemberDns;

         // SVI and NGVC pools
         if (poolType != null && (poolType.isSviProvisioned() || poolType.isNgvcProvisioned())) {
            parseSviDatastores(poolEntry);

            attr = poolEntry.get("pae-SVIVmDatastoreSelectionAlgorithm");
            if (attr != null) {
               String literal = attr.get().toString().trim();
               if (!StringUtils.equals(literal, this.svi_datastore_selection_algorithm)) {
                  log.debug("Pool::" + getItemDn() + "::Datastore selection algorithm is now " + literal);
                  this.svi_datastore_selection_algorithm = literal;
               }
            }

            // An absent attribute keeps the previous value. A non-numeric one sets 0.
            attr = poolEntry.get("pae-SVIRollingRefitMinReadyVM");
            if (attr != null) {
               String attrMinReadyVM = attr.get().toString().trim();
               int minReadyVM = 0;
               try {
                  minReadyVM = Integer.parseInt(attrMinReadyVM);
               } catch (NumberFormatException nfe) {
                  log.error("Pool::" + getItemDn()
                        + "::Invalid value for pae-SVIRollingRefitMinReadyVM, default to 0");
                  minReadyVM = 0;
               }

               this.sviRollingRefitMinReadyVM = minReadyVM;
            }

            Map<String, String> newServerPoolFlagsMap = Util.processNameValuePairsAttr(poolEntry, getItemDn(), "pae-ServerPoolFlags", false);
            // A null result keeps the previous flags map instead of clearing it. The AWS branch
            // further down assigns the result without this check.
            if (null != newServerPoolFlagsMap) {
               this.serverPoolFlagsMap = newServerPoolFlagsMap;
            }
            this.forceFullRefresh = Util.getBoolNVP(newServerPoolFlagsMap, "forceFullRefresh", false);
         }

         this.vmReferralTemplate = parseStringAttr(poolEntry, "pae-VmReferralTemplate", "", this.vmReferralTemplate);

         this.vmCreatedDate = parseStringAttr(poolEntry, "pae-VmCreated", "", this.vmCreatedDate);

         attr = poolEntry.get("pae-VCDN");
         if (attr != null) {
            String newVCDN = Util.normaliseDN(attr.get().toString().trim());
            if (!newVCDN.equals(this.getVmVCDN())) {
               log.debug("Pool::" + getItemDn() + "::controllerDN is now " + newVCDN);
               this.controllerDN = newVCDN;
            }
         }

         // This also writes controllerDN and runs after pae-VCDN. When both attributes are
         // present, pae-CapacityServerDN decides the final value.
         attr = poolEntry.get("pae-CapacityServerDN");
         if (attr != null) {
            String newServerDN = Util.normaliseDN(attr.get().toString().trim());
            if (!newServerDN.equals(this.getControllerDN())) {
               log.debug("Pool::{}::controllerDN is now {}", new Object[]{getItemDn(), newServerDN});
               this.controllerDN = newServerDN;
            }
         }

         this.vmDisconnectTimeout = parseIntAttr(poolEntry, "pae-OptDisconnectLimitTimeout", 0, this.vmDisconnectTimeout);

         this.vmGracePeriod = parseIntAttr(poolEntry, "pae-OptSuspendTimeout", 120, this.vmGracePeriod);

         // These SVI values are stored untrimmed and keep their previous value when absent.
         attr = poolEntry.get("pae-SVIVmParentVM");
         if (attr != null) {
            this.sviVmParentVM = attr.get().toString();
         }

         attr = poolEntry.get("pae-SVIVmSnapshot");
         if (attr != null) {
            this.sviVmSnapshot = attr.get().toString();
         }

         attr = poolEntry.get("pae-SVIVmSnapshotMOID");
         if (attr != null) {
            this.sviVmSnapshotMOID = attr.get().toString();
         }

         attr = poolEntry.get("pae-SVIVmCurrentImage");
         if (attr != null) {
            // A non-numeric value throws NumberFormatException out of the method.
            this.sviVmCurrentImage = Integer.valueOf(attr.get().toString());
         }

         attr = poolEntry.get("pae-SVIVmRefreshPolicy");
         if (attr != null) {
            this.sviVmRefreshPolicy = attr.get().toString();
         }

         // Unlike the SVI attributes above, an absent admin folder clears the field to null.
         attr = poolEntry.get("pae-AdminFolderDN");
         if (attr != null) {
            this.adminFolderDN = attr.get().toString();
         } else {
            this.adminFolderDN = null;
         }

         // The access group GUID is set only once, from this pass's admin folder, which may be
         // null.
         if (accessGroupObjectGUID == null) {
            setAccessGroupObjectGUID(this.adminFolderDN);
         }

         //Common LDAP attributes updates for all items.
         processCommonLdapUpdate(poolEntry);

         //vmCloneStateMachine.
         attr = poolEntry.get("pae-ServerPoolPostProvisioningState");
         if (attr != null) {
            String state = attr.get().toString().trim();
            VmInformation.VmState newState = VmInformation.stringToState(state);
            if (this.vmPostCloneState != newState) {
               // An unrecognised state string falls back to READY.
               if (newState == null) {
                  this.vmPostCloneState = VmInformation.VmState.READY;
               } else {
                  this.vmPostCloneState = newState;
               }
               log.debug("Pool::" + getItemDn() + "::PostProvisioningState is now " + this.vmPostCloneState);
            }
         }

         // must consider value of allowMultipleAssignments in conjunction with assignOnFirstLogon.
         this.assignOnFirstLogon = parseBooleanAttr(poolEntry, "pae-ServerPoolAssignOnFirstLogon", true, this.assignOnFirstLogon);

         this.allowMultipleAssignments = parseBooleanAttr(poolEntry, "pae-AllowMultipleAssignments", false, this.allowMultipleAssignments);
         // This runs after both flags are parsed from this entry. When multiple assignments are
         // allowed, assignOnFirstLogon is forced to false on every pass, whatever
         // pae-ServerPoolAssignOnFirstLogon says.
         if (this.allowMultipleAssignments && this.assignOnFirstLogon) {
            log.trace("Set assignOnFirstLogon to false as allowMultipleAssignments is true.");
            this.assignOnFirstLogon = false;
         }

         // native snapshot
         this.vaaiEnable = parseBooleanAttr(poolEntry, "pae-UseNativeSnapshot", false, this.vaaiEnable);

         // cbrc
         this.cbrcEnable = parseBooleanAttr(poolEntry, "pae-CBRCEnable", false, this.cbrcEnable);

         this.cbrcCacheRefreshInterval = parseIntAttr(poolEntry, "pae-CBRCCacheRefreshInterval", 10080,
               this.cbrcCacheRefreshInterval);

         attr = poolEntry.get("pae-CBRCCacheRefreshBlackout");

         // The set stays null when the attribute is absent. It becomes empty when every value is
         // null.
         Set<String> set = null;

         if (attr != null) {
            set = new HashSet<>();

            for (int i = 0; i < attr.size(); i++) {
               Object o = attr.get(i);

               if (o == null) {
                  continue;
               }

               String s = o.toString();

               set.add(s);
            }
         }

         setBlackoutPeriods(set);

         attr = poolEntry.get("pae-CBRCCachedDiskTypes");

         if (attr != null) {
            Set<CBRC_DISK_TYPE> disks = new HashSet<>();

            for (int i = 0; i < attr.size(); i++) {
               Object o = attr.get(i);

               if (o == null) {
                  continue;
               }

               String s = o.toString();
               // valueOf is case sensitive, so "os" is rejected. Invalid names are logged and
               // dropped. If every value is invalid, the empty set replaces the default {OS}.
               try {
                  disks.add(CBRC_DISK_TYPE.valueOf(s));
               } catch (Exception e) {
                  log.error("Invalid value for pae-CBRCCachedDiskTypes: " + s);
               }
            }

            // The comparison is by set contents, so the HashSet subclass used for the default
            // compares equal to a plain HashSet with the same elements.
            if (!disks.equals(this.cbrcCachedDiskTypes)) {
               log.debug("Pool::" + getItemDn() + "::cbrcCachedDiskTypes is now " + disks);
               this.cbrcCachedDiskTypes = disks;
            }
         }

         String tpsScopeStr = parseStringAttr(poolEntry, "pae-TransparentPageSharingScope",
               DEFAULT_TPS_SCOPE.toString(), tpsScope.toString());
         TpsScope newScope;
         try {
            // valueOf is case sensitive. Any name other than the four constants falls back to VM.
            newScope = TpsScope.valueOf(tpsScopeStr);
         } catch (IllegalArgumentException e) {
            newScope = DEFAULT_TPS_SCOPE;
            log.error("Invalid value for pae-TransparentPageSharingScope: " + tpsScopeStr
                  + ", using default instead: " + newScope);
         }
         // If the scope changed, we need to update the salt.
         if (tpsScope != newScope) {
            // The salt is recomputed only when the scope changes. For POOL with cn "Sales" and
            // cluster GUID "ABC" it becomes "sales-abc". A later change to cn or the cluster GUID
            // alone leaves the salt unchanged.
            tpsScope = newScope;
            switch (tpsScope) {
               case GLOBAL:
                  poolTpsSalt = "global-salt-value-set-by-View";
                  break;
               case POD:
                  poolTpsSalt = DesktopTracker.getInstance().getClusterGuid().toLowerCase();
                  break;
               case POOL:
                  poolTpsSalt = getCn().toLowerCase() + "-"
                        + DesktopTracker.getInstance().getClusterGuid().toLowerCase();
                  break;
               case VM:
                  poolTpsSalt = null;
                  break;
               // Reached only if a TpsScope constant has no case here.
               default:
                  log.error("Unhandled pool tpsScope: " + tpsScope + ", treating as: " + TpsScope.VM);
                  poolTpsSalt = null;
            }
         }

         markedForDelete = parseBooleanAttr(poolEntry, "pae-MarkedForDelete", false, this.markedForDelete);

         // turn on vmNameReuse by default for SVI, NGVC and AWS pools; leave the option off by default otherwise
         boolean nameReuseDefault = poolType != null
               && (poolType.isSviProvisioned() || poolType.isNgvcProvisioned() || isAwsProvisioned());
         this.vmNameReuseAllowed = parseBooleanAttr(poolEntry, "pae-VmNameReuseAllowed", nameReuseDefault, this.vmNameReuseAllowed);

         this.description = parseStringAttr(poolEntry, "Description", null, this.description);

         this.displayName = parseStringAttr(poolEntry, "pae-DisplayName", null, this.displayName);

         this.multiSessionAllowed = parseBooleanAttr(poolEntry, "pae-MultiSessionAllowed", false, this.multiSessionAllowed);

         this.userResetAllowed = parseBooleanAttr(poolEntry, "pae-UserResetAllowed", false, this.userResetAllowed);

         this.vmDnsSuffix = parseStringAttr(poolEntry, "pae-VmDnsSuffix", null, this.vmDnsSuffix);

         this.vmProvError = parseStringAttr(poolEntry, "pae-VmProvError", null, this.vmProvError);

         this.pendingImageError = parseStringAttr(poolEntry, "pae-PendingParentImageErrorMessage", null, this.pendingImageError);

         this.vmProvErrorTime = parseLongAttr(poolEntry, "pae-VmProvErrorTime", 0L, this.vmProvErrorTime);

         // The default when parsing is true, although the field starts as false.
         this.vmPoolCalculatedValues = parseBooleanAttr(poolEntry, "pae-VmPoolCalculatedValues", true, this.vmPoolCalculatedValues);

         this.postProvisionState = parseStringAttr(poolEntry, "pae-ServerPoolPostProvisioningState", null, this.postProvisionState);

         this.holdCustomization = parseBooleanAttr(poolEntry, "pae-HoldCustomization", false, this.holdCustomization);

         this.emptySessionTimeout = parseIntAttr(poolEntry, "pae-OptEmptyLimitTimeout", 1, this.emptySessionTimeout);
         this.emptySessionLogoff = parseBooleanAttr(poolEntry, "pae-OptLogoffEmptySessionOnTimeout", false, this.emptySessionLogoff);
         this.preLaunchSessionTimeout = parseIntAttr(poolEntry, "pae-OptPreLaunchLimitTimeout", 10, this.preLaunchSessionTimeout);

         this.seSparseFormatEnable = parseBooleanAttr(poolEntry, "pae-useSeSparseFormat", false, this.seSparseFormatEnable);
         this.directory = parseStringAttr(poolEntry, "pae-Directory", null, this.directory);
         this.bundle = parseStringAttr(poolEntry, "pae-Bundle", null, this.bundle);
         this.awsWorkspaceRunningMode = parseStringAttr(poolEntry, "pae-RunningMode", null, this.awsWorkspaceRunningMode);
         // This is replaced on every pass.
         this.awsWorkspacePowerSchedules = Util.processNameValuePairAttr(poolEntry, null, "pae-PowerSchedule", false);
         if(isAwsProvisioned()) {
            // For AWS pools the flags map is overwritten here even when the result is null.
            this.serverPoolFlagsMap = Util.processNameValuePairsAttr(poolEntry, getItemDn(), "pae-ServerPoolFlags", false);
            parseScheduledForSuspendLdap();
         }

         attr = poolEntry.get("pae-SeSparseThreshold");
         if (attr != null) {
            String thresholdS = attr.get().toString().trim();
            // A non-numeric value throws out of the method. The logged value is in bytes.
            long newThreshold = Long.parseLong(thresholdS);
            if (newThreshold != seSparseThreshold) {
               seSparseThreshold = newThreshold;
               if (log.isDebugEnabled()) {
                  log.debug("Pool::" + getItemDn() + "::SE Sparse threshold is now " + seSparseThreshold + " bytes.");
               }
            }
         }

         // "pae-DirtyVmPolicy" contains the policy on dirty guests in the desktop pool, default 0.
         this.vmDirtyPolicy = parseIntAttr(poolEntry, "pae-DirtyVmPolicy", 0, this.vmDirtyPolicy);

         List<String> netLabelSpecs = Util.processMultiStringAttr(poolEntry, getNormalizedItemDn(),
               "pae-VMNetworkLabelAttributes", false);
         // The same assigner instance receives the specs on every pass.
         netLabelAssigner.processNetworkLabelSpecs(netLabelSpecs, getNormalizedItemDn());

         this.spbmProfileId = parseStringAttr(poolEntry, "pae-SpbmProfileId", null, this.spbmProfileId);
         this.useVSAN = parseBooleanAttr(poolEntry, "pae-useVSAN", false, this.useVSAN);

         // The map is filled first and then swapped in with a single assignment.
         Map<String, String> newExtraConfig = new HashMap<>();
         readExtraConfig(newExtraConfig, poolEntry, getItemDn());
         this.extraConfig = newExtraConfig;

         this.vcGraphicsType = parseIntAttr(poolEntry, "pae-VirtualCenterGraphicsType", 0, this.vcGraphicsType);

         this.ngvcDomainConnectionDN = parseStringAttr(poolEntry, "pae-NgvcAdDN", null, this.ngvcDomainConnectionDN);

         String newSite = parseStringAttr(poolEntry, "pae-AdDomainSite", null, this.adDomainSite);
         setAdDomainSite(newSite);

         this.containterPathRDN = parseStringAttr(poolEntry, "pae-ContainterPath", null, this.containterPathRDN);

         this.ignoreADServiceError = parseBooleanAttr(poolEntry, "pae-ignoreADServiceError", false, this.ignoreADServiceError);

         // NGVC pools read both the current and pending images. VC-managed pools read only the
         // current image and keep the old pending image.
         if (this.poolType.isNgvcProvisioned()) {
            this.currentImage = getImageFromLdap(poolEntry, this.currentImage, true);
            this.pendingImage = getImageFromLdap(poolEntry, this.pendingImage, false);
            parseNgvcOperationFromLdap(poolEntry);
            this.postSyncScriptAndParams = parseStringAttr(poolEntry, "pae-PostSyncScriptAndParams", null, this.postSyncScriptAndParams);
            this.powerOffScriptAndParams = parseStringAttr(poolEntry, "pae-PowerOffScriptAndParams", null, this.powerOffScriptAndParams);
            setSysprepDomainJoinEnabled(poolEntry);
            unprimedCluster = parseStringAttr(poolEntry, "pae-UnprimedCluster", null, this.unprimedCluster);
            parseUnprimedDatastores(poolEntry);
         } else if (this.poolType.isVcManaged()) {
            this.currentImage = getImageFromLdap(poolEntry, this.currentImage, true);
         }

         checkUnmanagedConfigChanged();

         if (isAutomatedFarm()) {
            rdsMaxSessions = parseStringAttr(poolEntry, "pae-RDSMaxSessions", null, this.rdsMaxSessions);
         }

         // Reset to true on every pass, before any farm load balance settings are applied.
         this.htmlAccessEnabled = true; // default value
         if(this.isFarm()) {
            setLoadBalanceSettings(poolEntry);
            // farm parameters other than the load balance
            avManagerGuid = parseStringAttr(poolEntry, "pae-AppVolumesManagerGUID", null, this.avManagerGuid);
         }
         this.collaborationEnabled = parseBooleanAttr(poolEntry, "pae-SessionCollaborationEnabled", false, this.collaborationEnabled);

         // When the attribute is absent, the default is SESSION_TYPE_DESKTOP, which is 0.
         supportedSessionType = parseIntAttr(poolEntry, "pae-ApplicationRemotingEnabled", SESSION_TYPE_DESKTOP, this.supportedSessionType);

         setAllowOverrideProtocol(poolEntry);
         setServerDefaultProtocol(poolEntry);

         // Populate the string representation of the desktop pool's objectGUID
         if(this.desktopPoolObjectGUID == null || this.isFarm()) {
            // Farms refresh the GUID on every pass, while other pools read it only once.
            setDesktopPoolObjectGUID(poolEntry);
         }

         // Retrieve the persistent disk spec that was specified by the user
         final List<String> persistentDiskSpecs = Util.processMultiStringAttr(poolEntry, getNormalizedItemDn(),
                  "pae-SVIVmPersistentDiskSpec", false);

         // Only the first value is used. An absent or empty attribute keeps the previous spec.
         if (persistentDiskSpecs != null && !persistentDiskSpecs.isEmpty()) {
            // only the first element of the multi-string attribute is used
            this.persistentDiskSpec = new SVIPersistentDiskSpec(persistentDiskSpecs.get(0));
         }
      } finally {
         // The lock is released even when parsing throws.
         releaseWriteLock();
      }
   }

}
