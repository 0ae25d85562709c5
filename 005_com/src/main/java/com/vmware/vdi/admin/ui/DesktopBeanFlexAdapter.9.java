package com.vmware.vdi.admin.ui;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.AdminValidationException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop.FlashThrottling;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DesktopSource;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.admin.be.ConfigurationManager;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.SVIManager;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.common.SVIDatastoreRequirement;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.Converter;
import com.vmware.vdi.admin.ui.common.DatastoreRequirementForSVI;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.common.VMWrapper;
import com.vmware.vdi.admin.ui.common.ValidationResult;
import com.vmware.vdi.admin.ui.svi.SVIWizardData;
import com.vmware.vdi.admin.ui.utils.ViewAPIHelper;
import com.vmware.vdi.commonutils.vmnameparser.VmNameTemplateException;
import com.vmware.vdi.commonutils.vmnameparser.VmNameTemplateParser;
import com.vmware.vdi.coreadmin.vccache.VcNotInCacheException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.PushImageSpec;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.cname.vdi.resources.ApplicationCName.ApplicationInfoCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.DesktopCName.DesktopSummaryViewCName;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.net.ssl.SSLHandshakeException;
import javax.xml.ws.WebServiceException;

public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter {
   private static Logger                           logger       = Logger
                                                                   .getLogger(DesktopBeanFlexAdapter.class);
   private final static String                     className    = DesktopBeanFlexAdapter.class.getSimpleName();
   private final static ApplicationInfoCName       applicationInfoCName   = new ApplicationInfoCName();
   private final static DesktopSummaryViewCName    desktopSummaryViewCName = new DesktopSummaryViewCName();
   private final Converter                         flashThrottlingConverter = new Converter(FlashThrottling.values(), 
                                                                                            new String[]{"Disabled", 
                                                                                                         "Conservative", 
                                                                                                         "Moderate", 
                                                                                                         "Aggressive"});
   
   private static String getThreeDRenderingMode(AddPoolWizardDataHolderFormBean wizardData) {
      String renderingMode = wizardData.getThreeDRendering();
      // Only the UI value "ManageUsingVC" is translated to the backend constant. Every other mode,
      // including null, is passed through unchanged.
      if ("ManageUsingVC".equals(renderingMode)) {
         return "MANAGE_BY_VSPHERE_CLIENT";
      }
      return renderingMode;
   }
   
   private static String getCustomizationSpecName(AddPoolWizardDataHolderFormBean wizardData) {
      // For VC-sourced pools the spec name is sent only when the custom-spec option is on. For
      // every other source it is sent only with the SYSPREP customization method. A null result
      // means no spec.
      if(DesktopSource.VC.name().equals(wizardData.getDesktopPoolType().getDesktopSource())) {
         return wizardData.getUseCustomSpec() ? wizardData.getCustomizationSpecName() : null;
      } else {
         return "SYSPREP".equals(wizardData.getSviCustomizationMethod()) ?
                  wizardData.getCustomizationSpecName() : null; 
      }
   }
   
   @Override
   public List getAllConnSvrRstrTagList(){
      // Each tag is wrapped in a one-entry map under the key "value", the shape the Flex client
      // reads. No tags gives an empty list.
      List connSvrRstrTagFormBeanList = new ArrayList();
      VDIContext ctx = Util.getVDIContext();
      ConfigurationManager cMgr = ConfigurationManager.Factory.getInstance();
      java.util.List<String> allTags = cMgr.getAllTags(ctx);
      for(String allTag : allTags){
         Map<String, String> tag = new HashMap<String, String>();
         tag.put("value", allTag);
         connSvrRstrTagFormBeanList.add(tag);
      }
      return connSvrRstrTagFormBeanList;
   }
   
   
   /**
    * Check if there are VC added
    * 
    * @return true if there are VC added
    */
   @Override
   public boolean isVcConfigured() {
      // If the VC list cannot be read, the fault is reported to the client and the method answers
      // false rather than throwing.
      try {
         VCManager vcManager = VCManager.getInstance();
         List vCs = vcManager.getVCs(Util.getVDIContext());
         return vCs.size() > 0;
      } catch ( ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
      }
      return Boolean.FALSE;
   }
   
   /**
    * Validate VM prefix
    * @param displayName display name
    * @param vmNamePrefix vm prefix
    * @return true if VM prefix is valid
    */
   @Override
   public boolean isValidVmPrefix(String displayName, String vmNamePrefix) {
      // There are two checks in order: the prefix must first pass the name-template syntax check,
      // then DesktopManager checks it against the display name. Any failure or fault gives false.
      VmNameTemplateParser vmNameParser = new VmNameTemplateParser();
      try {
         if (!vmNameParser.isValidVmName(vmNamePrefix)) {
            return false;
         }
      } catch (VmNameTemplateException vmNameTemplateException) {
         FlexFaultHandler.instance().handleVmNameTemplateException(vmNameTemplateException);
         return false;
      }
      try {
         DesktopManager.getInstance().validateVmPrefixName(Util.getVDIContext(), displayName, vmNamePrefix);
         return true;
      }catch (ADAMServerException e){
         FlexFaultHandler.instance().handleADAMError(e, "alert");
      }
      return false;
   }

   private List getInventoryVmNodes(String poolId, String selectedVMs,
      String vcUUID, DesktopPool.Type type, Boolean isFilterExisting) {
      // The selected ids decode to VM paths and are matched against each wrapper's real path. The
      // result follows the order getVms returns, not the selection order. Ids with no matching VM
      // are dropped.
      List ids = Util.parseDecodeIds(selectedVMs);
      List<InventoryVMNode> vmNodesTmp = new ArrayList<InventoryVMNode>();
      List<VMWrapper> vmwrappers = (ArrayList<VMWrapper>) getVms(
         poolId, vcUUID, type, isFilterExisting);
      for (VMWrapper vmwrapper : vmwrappers) {
         if (ids.contains(vmwrapper.getRealPath())) {
            vmNodesTmp.add((InventoryVMNode) vmwrapper.getVm());
         }
      }
      return vmNodesTmp;
   }

   /**
    * Get the list of in memory VM Wrapper objects.
    */
   public ArrayList getVms(String poolId, String parentVCID, 
      DesktopPool.Type desktopType, Boolean  isExistingDesktopPool) {
      ArrayList vmwrappers = new ArrayList();
      try {
         VDIContext ctx = Util.getVDIContext();
         VCManager vcMgr = VCManager.getInstance();
         List vms = null;

         // A non-empty pool id uses the call that also takes the pool, so VMs tied to that pool
         // are handled with it. Without one, the VC is queried on its own.
         if ( ! Util.isEmpty(poolId) ) {
            vms = vcMgr.getVMsFromVCWithSelectedDesktop(ctx, parentVCID, poolId, desktopType, 
                                                        isExistingDesktopPool);
         } else {
            vms = vcMgr.getVMsFromVC(ctx, parentVCID, desktopType, isExistingDesktopPool);
         }

         //convert the InventoryVMNode to VMWrapper
         for (int i = 0; i < vms.size(); i++) {
           VMWrapper vmwrapper = new VMWrapper((InventoryNode) vms.get(i));
           vmwrappers.add(vmwrapper);
         }

      } catch (VcNotInCacheException vcEx) {
           throw new FlexRemoteException(vcEx.getMessage());
      } catch (ADAMServerException  e) {
         logger.error(Util.getNonLocalizedString("ErrorADAMErrorCode", e.getErrorCode()),  e);
         Util.handleADAMServerException(e);
      } catch (Exception e) {
         logger.error("Getting VM error",   e);
         FlexFaultHandler.instance().systemError (Util.getString("GettingVMError"));
      }
      return vmwrappers;
   }

   /**
    * Get the paths of the selected VMs that are used by another VDM and are not
    * part of the given pool.
    */
   public ArrayList getVmPathsInUse(String selectedVmIds, String poolId,
      String vcUUID, DesktopPool.Type type, Boolean isFilterExisting) {
      VDIContext ctx = Util.getVDIContext();
      List vms = new ArrayList();
      ArrayList vmPaths = new ArrayList();
      // The two lookups below fail independently. If this one fails, vms stays empty and no paths
      // are returned. If the pool lookup fails, no path is excluded.
      try {
         //convert selectedVmIds to selected VMs
         List vmNodesTmp = getInventoryVmNodes(poolId, selectedVmIds, vcUUID, type,
            isFilterExisting);
         vms = VCManager.getInstance().getVMsUsedByOtherVDM(vmNodesTmp);
      } catch(Exception err) {
         logger.error(Util.getNonLocalizedString("ErrorGettingVMsInUse"), err);
      }
      
      Set vmPathsInPool = new HashSet();
      try {
         List vmsFromSelectedPool = null;
         com.vmware.vdi.adamwrapper.objects.Desktop
            desktop = null;
         DesktopPool pool = null;
         
         // The id is resolved as a desktop first, and the pool is then found through that desktop.
         // A null at any step skips the rest, leaving the exclusion set empty.
         if(poolId != null) {
            desktop = DesktopManager.getInstance().
                        getDesktopById(ctx, poolId);   
         }
         
         if(desktop != null) {
            pool = DesktopManager.getInstance().
                        getDesktopPoolByDesktop(ctx, desktop.getId());      
         }

         if(pool !=null) {
            vmsFromSelectedPool = DesktopManager.getInstance().getVMsByPool(ctx, pool.getId());
         }
         
         //collect the paths of the VMs already in the pool
         if(vmsFromSelectedPool != null) {
            for (VM vm : (List<VM>) vmsFromSelectedPool) {
                vmPathsInPool.add(vm.getVmPath());
            }
         }
      } catch(ADAMServerException err) {
         logger.error(Util.getNonLocalizedString("ErrorGettingVMsInUse"), err);
      }

      // Only paths in use elsewhere and not already in this pool are reported. For example, in-use
      // paths {a, b} with pool paths {b} give [a].
      for (Iterator inUseVMPath = vms.iterator();
         inUseVMPath.hasNext(); ) {
         InventoryVMNode vm = (InventoryVMNode) inUseVMPath.next();
         if (!vmPathsInPool.contains(vm.getPath())) {
            vmPaths.add(vm.getPath());
         }
         
      }
      return vmPaths;
   }

   /**
    * Return the selected VMs that are in use by another VDM, with their in-use flag set.
    * 
    * @param poolId
    * @param selectedVmIds
    * @param formBeanPoolType
    * @param parentVCID
    * @param isExistingDesktopPool
    * @return
    */
   @Override
   public ArrayList getSelectedVMWrappersWithInUseFlagSet( 
      String poolId, 
      String selectedVmIds, 
      DesktopPoolType formBeanPoolType, 
      String parentVCID, 
      boolean isExistingDesktopPool) {
      logger.debug("DesktopBeanFlexAdapter.getSelectedVMWrappersWithInUseFlagSet()");
      List vmPathsInUse = new ArrayList();
      ArrayList selectedVMsWithInUseFlagSet = new ArrayList();

      DesktopPool.Type modelPoolType = null;     // This is the DesktopPool.Type
      VDIContext ctx = Util.getVDIContext();
      DesktopManager dm = DesktopManager.getInstance();
      try {
         // A pool type from the wizard form wins. Otherwise the type is read from the stored pool.
         // With neither, it stays null.
         if ( formBeanPoolType == null) {
            if ( null != poolId) {
               DesktopPool ePool = dm.getDesktopPoolById(Util.getVDIContext(), poolId);
               modelPoolType = ePool.getType();
            }
         } else {
            modelPoolType = DesktopPoolType.getType(formBeanPoolType);
         }
         
         // When no VC id is given, the VC is taken from the existing pool so that the VM lookups
         // below query the right VC.
         if(parentVCID == null && poolId != null) {
            VC parentVC = dm.getVCByPool(ctx, poolId);
            parentVCID = parentVC.getId();
         }

         // Get all the VMs
         List ids = Util.parseDecodeIds(selectedVmIds);

         ArrayList vmWrappers = getVms(poolId, parentVCID, modelPoolType, 
               isExistingDesktopPool);

         // The map is keyed by real path, the same form as the decoded selection ids, so each
         // selected id finds its wrapper directly.
         Map vMPathToVMWrapperMap = new HashMap();  // Map Key: VM Path, Value: VMWrapper
         for ( Iterator i = vmWrappers.iterator(); i.hasNext(); ) {
            VMWrapper vmWrapper = (VMWrapper) i.next();
            vMPathToVMWrapperMap.put(vmWrapper.getRealPath(), vmWrapper);
         }

         // A null pool id is passed here on purpose in the call. getVmPathsInUse then excludes
         // nothing, so every selected VM used by another VDM is flagged, including ones in this
         // pool. This call also fetches the VM list again through getVms.
         vmPathsInUse 
            =  
             getVmPathsInUse(selectedVmIds, null, parentVCID, 
                            modelPoolType, isExistingDesktopPool);

         // Only selected VMs that are in use come back, each with its in-use flag set. Selected
         // VMs not in use are left out.
         for (Iterator i = ids.iterator(); i.hasNext(); ) {
            String ide = (String) i.next();
            VMWrapper tmpVMWrapper = (VMWrapper) vMPathToVMWrapperMap.get(ide);
            if (vmPathsInUse.contains(ide)) {
               tmpVMWrapper.setInUseByOtherVDM(true);
               selectedVMsWithInUseFlagSet.add(tmpVMWrapper);
            }
         }
      } catch (Exception ee) {
         logger.error("Getting VM error",   ee);
         FlexFaultHandler.instance().systemError (Util.getString("GettingVMError"));
      }
      return selectedVMsWithInUseFlagSet;
   }

   /**
    * Verify that the host (or cluster containing this host) which contains the VM selected
    * is CBRC capable.
    * 
    * @param vCId - VC Id
    *  @param inventoryNodeID - Host or cluster path
    * @param poolType - Pool creation wizard selections
    * @return ValidationResult - If true then host is CBRC capable, else false.
    */
   @Override
   public ValidationResult  isClusterOrHostFullCbrcCapable( String vCId, String inventoryNodeID, DesktopPoolType poolType){

      VDIContext ctx = Util.getVDIContext();
      VCManager vCMgr = VCManager.getInstance();
      
      try {             
         boolean validationSuccess 
                 =  
            vCMgr.isClusterOrHostFullCbrcCapable(ctx, inventoryNodeID, 
                                                 vCId, DesktopPoolType.getType(poolType));
                  
         return new ValidationResult (validationSuccess,  null);    
         
      } catch ( ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");         
      } catch (VCServerException e) {
         FlexFaultHandler.instance().handleVCError(e, "system", 
                                   new Object[]{inventoryNodeID});
      } catch ( AdminValidationException e) {
         String msg = Util.getAdminValidationExceptionMessage(e);
         return new ValidationResult(false, msg);
      } catch (Exception e) {
         FlexFaultHandler.instance().handleGenericError(e, "system", null);
      }
      return new ValidationResult(false, null);
   }
   
   /**
    * Always reports SE Sparse capability as supported.
    * 
    * @param vcId - VC instance id
    * @param hostOrClusterId - VM host moid (if instant clone) or host or cluster path (otherwise)
    * @param poolType - Pool creation wizard selections
    * @return  Status of validation
    */  
   @Override
   public ValidationResult  isClusterOrHostSeSparseCapable(String vcId, String hostOrClusterId, DesktopPoolType poolType) {
      return new ValidationResult(true,  null);
   }
   
   
   /**
    * Verify that each of the VMs added to the pool resides on a host which is CBRC capable and
    * that each host is CBRC capable
    * 
    * @param vmIds - IDs of each VM added to the pool
    * @param vcId - VC Id
    * @param poolType - Pool creation wizard selections
    * @return  Validation result built from the hosts CBRC status
    * @see VCManager.VMHostsCBRCStatus
    */
   @Override
   public ValidationResult  areAllVMHostsCBRCCapable(List vmIds, String vcId, DesktopPoolType poolType){
      VCManager vCMgr = VCManager.getInstance();
      VCManager.VMHostsCBRCStatus vmHostsStatus =  vCMgr.areAllVMHostsCBRCCapable(vcId, vmIds);
      return Util.getManualPoolCBRCValidationResult(vmHostsStatus);
   }

   /**
    * Verify that each of the VMs in the pool resides on a host which is CBRC capable and
    * that each host is CBRC capable (for Edit Pool wizard)
    * 
    * @param poolId - Id of the pool whose VMs are checked
    * @param vcId - VC Id
    * @param poolType - Pool creation wizard selections
    * @return  Validation result built from the hosts CBRC status
    * @see VCManager.VMHostsCBRCStatus
    */
   @Override
   public ValidationResult  areAllVMHostsCBRCCapable(String poolId, String vcId, DesktopPoolType poolType){
      try {
         // The pool's VMs are reduced to their managed object ids, the form the CBRC host check
         // takes.
         List vmsFromSelectedPool = DesktopManager.getInstance().getVMsByPool(Util.getVDIContext(), poolId);
         List vmMoIds = new ArrayList();
         for (Iterator i = vmsFromSelectedPool.iterator(); i.hasNext();) {
            VM vm = (VM) i.next();
            vmMoIds.add(vm.getMoid());
         }
         VCManager vCMgr = VCManager.getInstance();
         VCManager.VMHostsCBRCStatus vmHostsStatus =  vCMgr.areAllVMHostsCBRCCapable(vcId, vmMoIds);
         return Util.getManualPoolCBRCValidationResult(vmHostsStatus);         
      } catch (ADAMServerException e) {
         // On a directory error the result is negative with an empty message, after the fault has
         // been reported.
         Util.handleADAMServerException(e);
      }
      
      return new ValidationResult (false,  "");
   }
   
   @Override
   public ValidationResult  isLinkedCloneSeSparseCapable(String vcId, 
                                                         String basePath, 
                                                         String cloneSourceSnapshotPath, 
                                                         String cloneSourceSnapshotMOID, 
                                                         DesktopPoolType poolType, 
                                                         List hostAndClusterPaths) {
      
      VCManager vCMgr = VCManager.getInstance();
      VDIContext ctx = Util.getVDIContext();
      FlexFaultHandler faultHandler = FlexFaultHandler.instance();
      try {
         VCManager.SeSparseValidationStatus vCStatus =
            vCMgr.isSeSparseSupported(ctx, vcId, basePath,
                                      cloneSourceSnapshotPath,
                                      cloneSourceSnapshotMOID,
                                      DesktopPoolType.getType(poolType), hostAndClusterPaths);
         if (logger.isDebugEnabled()) {
            logger.debug("isLinkedCloneSeSparseCapable returned status: " + vCStatus.toString());
         }
         return Util.getSeSparseReclamationResult(vCStatus);
      } catch (VCServerException e) {
         faultHandler.handleVCError(e, "system",
                                    new Object[]{getVcName(vcId)});
      } catch (ADAMServerException e) {
         faultHandler.handleADAMError(e, "system");
      } catch (Throwable t) {
         faultHandler.handleGenericError(t, "system", null);
      }
      // In case we return early from an exception but don't prohibit the
      // continuation of wizard input we return success.
      return new ValidationResult(true,  "");
   }   
   
   /**
    * Check datastore VMWare APIs for Array Integration (VAAI) Capability
    * @param  hostName - VC identifier, also used to look up the VC name for error messages
    * @param  basePath - path of the clone source
    * @param  hostAndClusterPaths - host and cluster paths to check
    * @param poolType - Pool creation wizard selections
    * @return If true then datastore is VAAI capable, else false.
    */
   @Override
   public boolean checkDatastoreVAAICapability(String hostName, String basePath, List hostAndClusterPaths, DesktopPoolType poolType){
      VCManager vCMgr = VCManager.getInstance();
      VDIContext ctx = Util.getVDIContext();
      FlexFaultHandler faultHandler = FlexFaultHandler.instance();
      try {
         // A true result means the datastore supports native (VAAI) cloning for the given hosts
         // and clusters. Every caught fault is reported, and the method then returns false.
         boolean validationSuccess = vCMgr.checkNativeCloneCapable(ctx, hostName, basePath,
                                                                   hostAndClusterPaths, 
                                                                   DesktopPoolType.getType(poolType));
         return validationSuccess;
      } catch (VCServerException e) {
         faultHandler.handleVCError(e, "system",
                                    new Object[]{getVcName(hostName)});
      } catch (ADAMServerException e) {
         faultHandler.handleADAMError(e, "system");
      } catch (WebServiceException e) {
         faultHandler.systemError(
              Util.getSVIRemoteExceptionMessage(e), e);
      }catch (Throwable t){
         // An SSL handshake failure arrives wrapped in a WebServiceException; look up the cause
         // to show a certificate message to the user.
         Throwable cause = t.getCause();
         if(cause != null && cause instanceof WebServiceException && cause.getCause() instanceof SSLHandshakeException){
            faultHandler.systemError(
                         Util.getString("InvalidViewCompCertificateException"), cause);
         }
         else{
            faultHandler.handleGenericError(t, "system", null);
         }
      }
      return false;
   }

   @Override
   public boolean usingPrecreatedAccountVMs(String poolId) {
      SVIManager sviManager = SVIManager.getInstance();
      return sviManager.usingPrecreatedAccountVMs(Util.getVDIContext(), poolId);
   }

   @Override
   public DatastoreRequirementForSVI
      getSviDatastoreRequirementForSnapshot(String vcId,
                                            String parentVMPath, String snapshotPath, String sourceVmMoid,
                                            int numVMs,
                                            Boolean includeReplicas,
                                            int defaultDiskSize,
                                            Boolean allocOnDemand,
                                            Boolean includeLinkedClones)
   {
      // The disk size is divided by 1024 to get GB, so 2048 becomes 2.0. It counts only when
      // replicas are included; otherwise 0 GB is passed. includeReplicas is unboxed and must not
      // be null.
      double defaultDiskSizeInGB = .0;
      if (includeReplicas) {
         defaultDiskSizeInGB = ((double)defaultDiskSize) / 1024;
      }
      VCManager vcManager = VCManager.getInstance();
      try {
         SVIDatastoreRequirement datastoreRequirement =
         vcManager.getSVIDatastoreRequirementForSnapshot(Util.getVDIContext(), sourceVmMoid, vcId, numVMs,
                                                         parentVMPath, snapshotPath, defaultDiskSizeInGB,
                                                         allocOnDemand, includeLinkedClones);
         SVIDatastoreRequirement.DiskSpaceRequirement storageDataForOS = datastoreRequirement.getOsData();
         SVIDatastoreRequirement.DiskSpaceRequirement userDataStorage = datastoreRequirement.getUserData();
         DatastoreRequirementForSVI dsRequirement = new DatastoreRequirementForSVI();
         // initialize the values for OS storage disk requirement
         if (storageDataForOS != null) {
            dsRequirement.setMinOS(storageDataForOS.getMinDiskSizeInGB());
            dsRequirement.setMidOS(storageDataForOS.getMediumDiskSizeInGB());
            dsRequirement.setMaxOS(storageDataForOS.getMaxDiskSizeInGB());
            dsRequirement.setCostOfReplicas(storageDataForOS.getCostOfReplicasInGB());
         }

         // initialize the values for User data storage requirement
         if (userDataStorage != null) {
            dsRequirement.setMinUser(userDataStorage.getMinDiskSizeInGB());
            dsRequirement.setMidUser(userDataStorage.getMediumDiskSizeInGB());
            dsRequirement.setMaxUser(userDataStorage.getMaxDiskSizeInGB());
         }

         return dsRequirement;
      } catch (VCServerException e) {
         FlexFaultHandler.instance().handleVCError(e, "system",
                                    new Object[]{getVcName(vcId)});
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
      }
      // Null is returned only after a VC or directory fault has been reported to the client.
      return null;
   }

   @Override
   public ValidationResult checkVcVSANCapable (String vCId) {
      VCManager vCMgr = VCManager.getInstance();
      VDIContext ctx = Util.getVDIContext();
      FlexFaultHandler faultHandler = FlexFaultHandler.instance();
      // The result starts as negative with an empty message, and that is what is returned if any
      // fault is caught below.
      ValidationResult vCStatus = new ValidationResult(false, "");
      try {
         VCManager.VsanValidationStatus vsanStatus =
            vCMgr.checkVSANCapability(ctx, vCId);
         if (logger.isDebugEnabled()) {
            logger.debug("checkVSANCapability returned status: " + vsanStatus.toString());
         }
         vCStatus = Util.getVSANValidationResult(vsanStatus);
      } catch (VCServerException e) {
         faultHandler.handleVCError(e, "system",
                                    new Object[]{getVcName(vCId)});
      } catch (ADAMServerException e) {
         faultHandler.handleADAMError(e, "system");
      } catch (Throwable t) {
         faultHandler.handleGenericError(t, "system", null);
      }
      return vCStatus;
   }

   @Override
   public void schedulePushImage(SVIWizardData data) {
      FlexFaultHandler faultHandler = FlexFaultHandler.instance();
      // Faults are split by stage. A directory error while finding the pool's VC is reported as a
      // user fault. Anything that fails while building or sending the push-image spec goes to the
      // instant-clone handler.
      try {
         VC vc = DesktopManager.getInstance().getVCByPool(Util.getVDIContext(),
                                                          data.getDesktopPoolId());
         try {
            PushImageSpec pushImageSpec =
               ViewAPIHelper.recomposeDesktopPushImageSpec(
                  vc.getId(),
                  data.getDesktopPoolId(),
                  data.getSelectedParentVMPath(),
                  data.getSelectedParentSnapshotPath(),
                  data.getSelectedParentSnapshotMOID(),
                  data.getSchedule(),
                  data.isForceLogoff(),
                  data.isStopAtFirstError(),
                  data.isAddVirtualTPM());
            Connection connection = ConnectionUtil.getConnection();
            Desktop desktopService =
               (Desktop) connection.get(Desktop.class);
            // The push is scheduled against the pool's desktop id, built from the pool id, not
            // against the VC.
            desktopService.schedulePushImage(ViewAPIHelper.getDesktopId(data.getDesktopPoolId()), pushImageSpec);
         } catch (Throwable throwable) {
            faultHandler.handleInstantCloneException(throwable,
                                                     Util.getNonLocalizedString(
                                                                      "SchedulePushImageFailed"),
                                                     Util.getString(
                                                                "ErrorSchedulePushImage"));
         }
      } catch (ADAMServerException e) {
         faultHandler.handleADAMError(e, "user");
      }
   }

   @Override
   public void reschedulePushImage(String desktopPoolId,
                                   Date           startNow)
   {
      FlexFaultHandler faultHandler = FlexFaultHandler.instance();
      DesktopManager dm = DesktopManager.getInstance();
      try {
         VDIContext ctx = Util.getVDIContext();
         VC vc = dm.getVCByPool(ctx, desktopPoolId);
         DesktopPool desktopPool = dm.getDesktopPoolById(ctx, desktopPoolId);
         try {
            // Rescheduling reuses the pending image and the stored operation settings. Only the
            // start time is replaced, by startNow.
            DesktopPool.Image desktopImage = desktopPool.getPendingImage();
            DesktopPool.NgvcOperation operation = desktopPool.getNgvcOperation();
            // Only a pending SchedulePushImage operation can be rescheduled. The exception thrown
            // here is caught by the Throwable handler below, so it reaches the client through the
            // instant-clone fault handler.
            if (operation.getOperationType()
                      != DesktopPool.NgvcOperationType.SchedulePushImage)
            {
               throw new FlexRemoteException(Util.getString("ErrorNoSchedulePushImage"),
                                             "user", null);
            }
            PushImageSpec pushImageSpec =
               ViewAPIHelper.recomposeDesktopPushImageSpec(
                  vc.getId(),
                  desktopPoolId,
                  desktopImage.getParentVMPath(),
                  desktopImage.getParentVMSnapshotPath(),
                  desktopImage.getParentVMSnapshotMOID(),
                  startNow,
                  operation.getOperationPolicy()
                           == SVIConstants.SviOperationPolicy.immediate,
                  operation.getOperationFlags().isStopOnError(),
                  operation.getOperationFlags().isAddVTPM());
            Connection connection = ConnectionUtil.getConnection();
            Desktop desktopService =
               (Desktop) connection.get(Desktop.class);
            desktopService.schedulePushImage(ViewAPIHelper.getDesktopId(desktopPoolId),
                                             pushImageSpec);
         } catch (Throwable throwable) {
            faultHandler.handleInstantCloneException(
               throwable,
               Util.getNonLocalizedString("SchedulePushImageFailed"),
               Util.getString("ErrorReschedulePushImage"));
         }
      } catch (ADAMServerException e) {
         faultHandler.handleADAMError(e, "user");
      }
   }
}
