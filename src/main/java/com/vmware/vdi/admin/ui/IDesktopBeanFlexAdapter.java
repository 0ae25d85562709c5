/*
 * Declares the operations behind creating, editing and maintaining desktop pools. These are
 * inventory lookups that return raw Lists of trees, datastores, templates and images, checks that
 * answer with a boolean or a ValidationResult, entitlement and enable or disable calls, and pool
 * save, delete and scheduling actions. Pool definitions move as an
 * AddPoolWizardDataHolderFormBean: getBeanForEditPool produces one from a pool id, and the save
 * and update methods consume one. Linked-clone maintenance and image-push scheduling take an
 * SVIWizardData instead.
 */
package com.vmware.vdi.admin.ui;

import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.admin.ui.common.DatastoreRequirementForSVI;
import com.vmware.vdi.admin.ui.common.ValidationResult;
import com.vmware.vdi.admin.ui.svi.SVIWizardData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface IDesktopBeanFlexAdapter {

   /**
    * Keyed by pool name and returning a DesktopBean, unlike deletePool, which takes a display name
    * and returns nothing.
    */
   public DesktopBean markDesktopForDeletion(String poolName);

   /**
    * Deletion options are separate flags, and the disconnect choice is a String whose accepted
    * values the implementation defines.
    */
   public void deletePool(
         String displayName,
         boolean deleteMachines,
         boolean forceDelete,
         boolean archive,
         String disconnectOption);

   public boolean isOfflineSession(String sessionId);

   public List getUserList(String poolId);

   public void addEntitlements(List userIdList, String poolId);

   public void addEntitlementForPools(List userIdList, List poolIdList);

   public Boolean getPoolDeleteDisablePermission();

   /**
    * Takes the pools as a list and returns a list, with b plus three more flags shaping the
    * request; the element types of both lists are set by the implementation.
    */
   public List enableDisable(
         List poolList,
         boolean b,
         boolean manageByComposer,
         boolean canEnable,
         boolean forSvi);

   public ArrayList getListFromEntries(String clearStage);

   /**
    * force is a Boolean wrapper, so null is possible as a value distinct from true and false, and
    * how null is treated is up to the implementation.
    */
   public void addVmToDesktop(String vmId, String nodeType, Boolean force);

   public List getVcList();

   /**
    * The three linked-clone operations share one signature, the same wizard data type plus a list
    * of pool data, so a caller can switch among them without changing its arguments.
    */
   public void recomposeLinkedClones(SVIWizardData wizardData, List poolDataList);

   public void rebalanceLinkedClones(SVIWizardData wizardData, List poolDataList);

   public void refreshLinkedClones(SVIWizardData wizardData, List poolDataList);

   public List getSVIMasterVMListForPool(String nodeType);

   public List getSVIMasterVMListForVC(
         String vcId,
         String path,
         boolean excludeLocalImages);

   public List getSVIMasterVMListForVCAndPath(
         String parent,
         String vcId,
         String search,
         boolean excludeLocalImages);

   public DesktopPool getDesktopPoolById(String templateDesktopId);

   public List getSnapshotList(
         String vmName,
         String targetVC,
         boolean excludeLocalImages,
         boolean deleteFoldIfEmpty);

   public List getSnapshotListForPoolAndVM(
         String type,
         String vmName,
         boolean b);

   public boolean isSnapshotHardwareVersion7(
         String snapShotID,
         String vmId,
         String vcId);

   public String checkPoolId(String displayName);

   public ArrayList getPms(boolean excludeTs);

   public List getFolderTree(String path, String rdn, DesktopPoolType type, boolean isTree);

   /**
    * Two machine-list lookups exist: this one takes a DesktopPoolType and a nullable Boolean,
    * while getVmsForType below takes a DesktopPool.Type and a primitive boolean.
    */
   public ArrayList getVms(
         DesktopPoolType desktopType,
         String parents,
         Boolean isCloudPod);

   public ArrayList getVmsForType(DesktopPool.Type type, String parents, boolean isCloudPod);

   public void saveRDSDektop(AddPoolWizardDataHolderFormBean wizardDataHolder);

   public void saveDesktop(AddPoolWizardDataHolderFormBean wizardDataHolder);

   public ArrayList getSelectedPMs(List pmIds, boolean isTS);

   public List getHostOrClusterTree(
         String rdn,
         String path,
         DesktopPoolType type,
         boolean nodeType,
         String isTree);

   public List getHostOrClusterTreeForSviPool(
         String rdn,
         String path,
         String search,
         DesktopPoolType type,
         boolean isSvi,
         boolean includeHost,
         String excludeCluster);

   public List getClusterTreeForInstantPool(
         String rdn,
         String path,
         String search,
         DesktopPoolType type,
         boolean carriesNtwkForInstantPool,
         boolean isTree,
         String hostOrCluster);

   public List getInstantCloneNetworkList(String targetVc, String cluster, String os);

   public List listDesktopApplications();

   /**
    * All four flags here are Boolean wrappers, which allow null as well as true and false;
    * getDatastoreClusterList below takes the same arguments minus the last flag.
    */
   public List getDatastoreList(
         String rdn,
         String path,
         String parents,
         String hostOrCluster,
         DesktopPoolType poolType,
         Boolean connectedHostOnly,
         Boolean canHaveEnabledDSs,
         Boolean type,
         Boolean blend);

   public List getDatastoreClusterList(
         String rdn,
         String path,
         String parents,
         String hostOrCluster,
         DesktopPoolType poolType,
         Boolean connectedHostOnly,
         Boolean canHaveEnabledDSs,
         Boolean type);

   public List getResourcePoolTree(String parents, String attribute, DesktopPoolType poolType);

   public List getTemplateList(
         String path,
         DesktopPoolType type,
         String pool,
         boolean poolName,
         Boolean vc);

   /**
    * Returns a Double wrapper, so the result type admits null as well as a number.
    */
   public Double getRequiredSpaceGivenTemplateOrMasterImage(
         String templateId,
         String vcId,
         Boolean replica,
         Boolean linkage);

   public DatastoreRequirementForSVI getSviDatastoreRequirement(
         String vcId,
         String diskId,
         String sourceVm,
         int total,
         Boolean sourceId,
         int datastoreId);

   public DatastoreRequirementForSVI getSviDatastoreRequirementForSnapshot(
         String snapshotId,
         String vcId,
         String datastoreId,
         String diskId,
         int modifier,
         Boolean guid,
         int diskFormatChoice,
         Boolean sourceVMId,
         Boolean linkage);

   public List getCustomizationList(String path);

   public boolean checkSysPrep(String poolId, String sysPrepContent, String privilege);

   public List getAdConfigEntries(String useTemplatePw, boolean defaultUsername, String defaultSamImport);

   public List getAdTreeRoot(String parent, String search, boolean isRoot);

   public ArrayList getListImportEntries(String ouPath, String ouName, boolean overWrite);

   /**
    * The only method in this interface that declares a checked exception, WinAuthException, so
    * callers must catch or rethrow it.
    */
   public List getListImportBeEntries(String useTemplatePwInt, String clearStage, boolean defaultUsername)
         throws WinAuthException;

   public void setDeletePoolPolicy(
         AddPoolWizardDataHolderFormBean wizardDataHolder,
         DesktopPool desktopPool);

   /**
    * Returns the same wizard bean type that saveDesktop, saveAutoPool, saveRDSDektop and
    * updateRDSDesktop accept, so an edited pool can be loaded, changed and passed back.
    */
   public AddPoolWizardDataHolderFormBean getBeanForEditPool(String poolId);

   public List getUnentitledDesktops();

   public List getUnentitledPolicies();

   public void saveAutoPool(AddPoolWizardDataHolderFormBean wizardDataHolder);

   public List getAllConnSvrRstrTagList();

   public boolean isVcConfigured();

   public boolean isValidVmPrefix(String filter, String hostName);

   public ArrayList getSelectedVMWrappersWithInUseFlagSet(
         String managingVcId,
         String cloneMasterId,
         DesktopPoolType type,
         String path,
         boolean isSvi);

   public boolean isSysprepSupportedForSVI(String createPoolForVc);

   public boolean isVMOnPre40Host(String serviceName, String vmId);

   public boolean isPersistentPoolWithoutAutoAssign(String pool);

   public boolean isVcPathTaken(String parents, String name, String attribute);

   public ValidationResult isClusterOrHostFullCbrcCapable(String vcId, String type, DesktopPoolType path);

   public ValidationResult isClusterOrHostSeSparseCapable(String path, String poolId, DesktopPoolType rdn);

   public ValidationResult isLinkedCloneSeSparseCapable(String hostPath, String vcId, String cloneMasterVmPath, String dataStorePath, DesktopPoolType datastorePath, List dataStoreNames);

   public boolean checkDatastoreVAAICapability(String vcId, String dataStorePath, List dataStoreNames, DesktopPoolType poolType);

   public boolean usingPrecreatedAccountVMs(String provisioningSettingContent);

   /**
    * Overloaded: this form takes a List of selected VM wrappers and the other takes three single
    * values; both return a ValidationResult rather than a boolean.
    */
   public ValidationResult areAllVMHostsCBRCCapable(
         List selectedVMWrappers,
         String vcAddress,
         DesktopPoolType poolType);

   public ValidationResult areAllVMHostsCBRCCapable(String vcId, String clientPath, DesktopPoolType cluster);

   public ValidationResult checkVcVSANCapable(String getVcSettings);

   public void updateRDSDesktop(AddPoolWizardDataHolderFormBean wizardDataHolder);

   /**
    * Scheduling takes wizard data, while rescheduling and cancelling need only the pool id, with
    * the new time given as a java.util.Date.
    */
   public void schedulePushImage(SVIWizardData wizardData);

   public void reschedulePushImage(String poolId, Date time);

   public void cancelScheduledPushImage(String poolId);

   public List getAvailableVGPUProfiles(String vcId, String configSpec);

   /**
    * Results are raw Map types, so keys and values follow the implementation's conventions.
    */
   public Map getSvgaSettingsForPoolAndVM(String vmId, String vcId, String poolId);

   public Map getSvgaSettingsFromSnapshot(String guestOSCustFile, String hostConfigPath, String vmId);

}
