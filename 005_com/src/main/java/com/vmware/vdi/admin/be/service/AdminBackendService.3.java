package com.vmware.vdi.admin.be.service;
import com.vmware.vdi.adamwrapper.adam.AdamFolderManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectAlreadyExistsException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Persistence;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.PowerPolicy;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.MultiMonSetting;
import com.vmware.vdi.admin.be.RemoteUeSetting;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.coreadmin.vccache.VcNotInCacheException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.MfwService;
import com.vmware.vdi.mfwj.PropertyBag;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedService;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.LegacyOperations;

@MfwService(Name = "AdminBackendService", 
    Desc = "Admin Backend Helper Service",
    JavaPackage = "com.vmware.vdi.admin.be.service",
    CppNamespace = "admin_be",
    CsNamespace = "cs_admin_be")
public class AdminBackendService extends AnnotatedService implements LegacyOperations {
 
    /**
     * Default 3D flag for multi-monitor settings. Explicit software, hardware or auto renderer
     * choices override it with true.
     */
    public final static Boolean DEFAULT_3D_ENABLEMENT = Boolean.FALSE ;

    private static Logger logger = Logger.getLogger(AdminBackendService.class);

    private final AdamFolderManager adamFolderManager = AdamFolderManager.getInstance();
    private final AdamVCManager adamVCManager = AdamVCManager.getInstance();
    private final AdamPoolManager adamPoolManager = AdamPoolManager.getInstance();
    private final VCManager vcManager = VCManager.getInstance();
    private final DesktopManager desktopManager = DesktopManager.getInstance();
    
    /**
     * Saves a manual pool. The "add" flag picks create or update. On update the existing desktop
     * and pool supply the defaults, so keys missing from the bag keep their current values.
     * Recoverable failures set an error on result and return false. Validation failures throw
     * instead.
     */
    private boolean saveManualDesktop(VDIContext context, PropertyBag bag, PropertyBag result) {
    	
        // A missing "add" key means update.
        boolean isAdd = bag.getBool("add", false);
        
        // Defaults
        String poolId = getPoolId(bag, true);
        String description = "";
        String displayName = "";
        boolean disabled = false;
        String defaultPowerPolicy = DesktopPool.PowerPolicy.RemainOn.name() ;
        String defaultPersistence = DesktopPool.Persistence.Persistent.name() ;
        boolean isUserResetAllowed = false;
        boolean allowMultipleSessions = false;
        int automaticLogoffMinutes = 0;
        String folderId = "/";
        boolean assignOnFirstLogon = true;
        String categoryFolderName = null;
        List<String> shortcutCreationLocations = null;
        String supportedSessionTypes = DesktopPool.SupportedSessionType.Desktop.name();
        // emptySessionTimeout and logoffAfterEmptyTimeout are never read from the bag. On add they
        // keep these defaults, and on update they keep the pool's values.
        int emptySessionTimeout = 1; 
        boolean logoffAfterEmptyTimeout = false;
        RemoteUeSetting allowedProtocols = null;
        DesktopPool.Type type = null;
        List tags = null;
        boolean cbrcEnabled = false;
        int cbrcRefreshInterval = 0;
        List cbrcRefreshBlackout = new ArrayList();
        List<String> cbrcCachedDiskTypes = new ArrayList<String>();
        // These default monitor values are repeated in the parse fallback and in the 3D renderer
        // branches. Keep all copies in step.
        MultiMonSetting multiMonSetting = new MultiMonSetting(2, 
        		"1920x1200", DEFAULT_3D_ENABLEMENT, 
        		65536L, 
        		MultiMonSetting.Renderer3dType.defaultRenderer3d());
        boolean gridEnabled = false ;
        boolean isMirageServerUrlOverride = false ;
        String mirageServerURL = null;
        
        // Update
        // On update, we need to find out the default values for various options
        if (isAdd == false) {
            try {
                final Desktop desktop;
                // The pool id doubles as the desktop id for this lookup.
                desktop = desktopManager.getDesktopById(context, poolId);
                if (desktop == null) {
                    result.setError("Could not retrieve pool settings for " + poolId);
                    return false;
                }
                // Save the current values for those properties that are shared between
                // desktops and pools
                description = desktop.getDescription();
                displayName = desktop.getDisplayName();
                disabled = desktop.isDisabled();
                String poolDN = desktop.getPoolDN();
                tags = desktop.getTags();
                // On update the protocol setting starts from the existing desktop. The add path
                // builds it later without one.
                allowedProtocols = buildRemoteUeSetting(context, bag, desktop, AllowedProtocolsManaged.values());
                DesktopPool pool = (DesktopPool) adamPoolManager.getByDN(context, poolDN);
                defaultPowerPolicy = pool.getPowerPolicy().toString();
                defaultPersistence = pool.getPersistence().toString() ;
                pool.getAutoLogOffTime();
                isUserResetAllowed = pool.isUserResetAllowed();
                allowMultipleSessions = pool.isMultiSessionAllowed();
                automaticLogoffMinutes = pool.getAutoLogOffTime();
                DesktopPool adminPool = (DesktopPool) pool;
                String poolFolderDN = adminPool.getAdminFolderDN();
                folderId = getFolderIdByDN(context, poolFolderDN);
                assignOnFirstLogon = adminPool.isAssignOnFirstLogon();
                categoryFolderName = desktop.getCategoryFolderName();
                shortcutCreationLocations = desktop.getShortcutCreationLocations();
                supportedSessionTypes = pool.getSupportedSessionType().toString();
                emptySessionTimeout = adminPool.getEmptySessionTimeoutTime();
                logoffAfterEmptyTimeout = adminPool.isLogoffAfterEmptySessionTimeout();
                try {
                    // A stored setting that cannot be parsed falls back to the defaults instead of
                    // failing the update.
                    multiMonSetting = new MultiMonSetting(pool.getMultiMonSetting()) ;
                } catch (NumberFormatException e) {
                    logger.warn("Could not parse multi monitor settings for pool " + pool.getId() + ". Will set to default.") ;
                    multiMonSetting = new MultiMonSetting(2, 
                    		"1920x1200", DEFAULT_3D_ENABLEMENT, 
                    		65536L,
                    		MultiMonSetting.Renderer3dType.defaultRenderer3d());
                }
                gridEnabled = pool.isGRIDEnabled() ;
                // We'll need it later to decide if we need to update the settings of an Auto or Manual pool
                type = (DesktopPool.Type) pool.getType();
                // Only pools with the Manual delivery model may be updated here. This throws
                // rather than returning false, and it happens after most settings have already
                // been read.
                if (type.getModel() != DesktopPool.DeliveryModel.Manual) {
                    throw new AdminBackendServiceException("The pool " + poolId + " is not a manual pool.");
                }
                // CBRC details are only read when CBRC is enabled. Otherwise they stay at zero and
                // empty lists.
                cbrcEnabled = pool.isCBRCEnable() ;
                if (cbrcEnabled) {
                    cbrcRefreshInterval = pool.getCBRCCacheRefreshInterval() ;
                    cbrcRefreshBlackout = pool.getCBRCCacheRefreshBlackout() ;
                    cbrcCachedDiskTypes = pool.getCBRCCachedDiskTypes() ;
                }
                isMirageServerUrlOverride = pool.isMirageOverrideServerURL();
                mirageServerURL = pool.getMirageServerURL();
            } catch (ADAMServerException e) {
                result.setError("Could not retrieve pool settings for update: " + e.getMessage());
                if (logger.isDebugEnabled()) {
                    logger.debug("Could not retrieve pool settings for update: "
                            + e.getMessage(), e);
                }
                return false;
            }
        }

        // Retrieve the parameters
        description = bag.get("description", description);
        displayName = bag.get("displayName", displayName);
        disabled = bag.getBool("disabled", disabled);
        String powerPolicy = bag.get("powerPolicy", defaultPowerPolicy);

        String vcId = bag.get("vc_id", null);
        String vcName = bag.get("vc_name", null);
        String persistence = bag.get("persistence", defaultPersistence) ;
        final String thdRndrKey = "threedRender" ;             // the key
        String thdRndr = bag.get(thdRndrKey,"");        // put into a string
        if (logger.isDebugEnabled()) {
            logger.debug("three D render parameters is " + thdRndr) ;
        }
        boolean vGPu = false ;
        boolean useVC = false ;
        // An empty threedRender keeps the current multi-monitor setting, and an unrecognised value
        // is silently ignored. software, hardware and auto replace the whole setting with the
        // default monitor count and resolution plus 3D enabled, so on update they also reset any
        // custom monitor layout.
        if (!thdRndr.isEmpty()) {
            if (thdRndr.equalsIgnoreCase("vgpu")) {
                vGPu = true ;
            } else if (thdRndr.equalsIgnoreCase("usevc")) {
                useVC = true ;
            } else if (thdRndr.equalsIgnoreCase("software")) {
                multiMonSetting = new MultiMonSetting(2, 
                		"1920x1200", true, 65536L, MultiMonSetting.Renderer3dType.software) ;
            } else if (thdRndr.equalsIgnoreCase("hardware")) {
                multiMonSetting = new MultiMonSetting(2, 
                		"1920x1200", true, 65536L, MultiMonSetting.Renderer3dType.hardware) ;
            } else if (thdRndr.equalsIgnoreCase("auto")) {
                multiMonSetting = new MultiMonSetting(2, 
                		"1920x1200", true, 65536L, MultiMonSetting.Renderer3dType.automatic) ;
            }
        }
        
        // Used only on add when vgpu or usevc is chosen, in place of the multi-monitor setting
        // built above.
        MultiMonSetting defaultVGPUMultiMonSetting = new MultiMonSetting() ;
        // validate persistence
        Persistence persistenceValue ;
        try {
            // Enum.valueOf throws IllegalArgumentException for an unknown name and
            // NullPointerException for a null one. The second case reports the allowed values
            // without echoing the input.
            persistenceValue = Persistence.valueOf(findMatchingValue(persistence, Persistence.values()));
        } catch (IllegalArgumentException e) {
            throw new InvalidPropertyValueException("persistence", persistence, Arrays.asList(Persistence.values()));              
        } catch (NullPointerException e) {
            throw new InvalidPropertyValueException("persistence", Arrays.asList(Persistence.values()));
        }
        // validate allow multiple sessions - if set for a dedicated desktops return bad request
        if ((persistenceValue == Persistence.Persistent) && bag.contains("allowMultipleSessions")) {
           throw new AdminBackendServiceException("allowMultipleSessions cannot be set for a dedicated (persistent) pool.");
        }
        isUserResetAllowed = bag.getBool("isUserResetAllowed", isUserResetAllowed);
        allowMultipleSessions = bag.getBool("allowMultipleSessions", allowMultipleSessions);
        automaticLogoffMinutes = parseAutoLogoffTime(bag, automaticLogoffMinutes);
        folderId = bag.get("folderId", folderId);
        assignOnFirstLogon = bag.getBool("assignOnFirstLogon", assignOnFirstLogon);
        cbrcEnabled = bag.getBool("cbrcEnable", cbrcEnabled);
        // The CBRC overrides apply only when CBRC ends up enabled. The blackout and disk-type
        // lists are replaced only when their keys are present, otherwise the pool's lists stay.
        if (cbrcEnabled) {
            cbrcRefreshInterval = bag.getInt("cbrcCacheRefreshInterval", cbrcRefreshInterval);
            if (bag.contains("cbrcCacheRefreshBlackout")) {
                cbrcRefreshBlackout = bag.getAll("cbrcCacheRefreshBlackout");
            }
            if( bag.contains("cbrcCachedDiskTypes")) {
                cbrcCachedDiskTypes = bag.getAll("cbrcCachedDiskTypes");
            }
        }
        // On add no desktop exists yet, so the protocol setting is built from the bag alone.
        if (allowedProtocols == null) {
            allowedProtocols = buildRemoteUeSetting(context, bag, null, AllowedProtocolsManaged.values());
        }
        PowerPolicy powerPolicyValue;
        try {
            powerPolicyValue = PowerPolicy.valueOf(findMatchingValue(powerPolicy, PowerPolicy.values()));
        } catch (IllegalArgumentException e) {
            throw new InvalidPropertyValueException("powerPolicy", powerPolicy, Arrays.asList(PowerPolicy.values()));
        } catch (NullPointerException e) {
            throw new InvalidPropertyValueException("powerPolicy", Arrays.asList(PowerPolicy.values()));
        }
        // validate supported session types
        DesktopPool.SupportedSessionType supportedSessionTypesValue;
        try {
            supportedSessionTypesValue = DesktopPool.SupportedSessionType.valueOf(findMatchingValue(supportedSessionTypes, 
            		DesktopPool.SupportedSessionType.values()));
        } catch (IllegalArgumentException e) {
            throw new InvalidPropertyValueException("supportedSessionTypes", supportedSessionTypes,
                    Arrays.asList(DesktopPool.SupportedSessionType.values()));
        } catch (NullPointerException e) {
            throw new InvalidPropertyValueException("supportedSessionTypes",
                    Arrays.asList(DesktopPool.SupportedSessionType.values()));
        }
        List<InventoryNode> vmNodes = null ;
        if (isAdd) {
            // Retrieve the VMs from the payload
            Vector<String>  vmIds = new Vector<String>();
            PropertyBag vmBag = bag.getBag("vmBag");

            String vmIdListValue = bag.get("vm_id_list", null);
            // VM ids from vmBag take precedence over vm_id_list. The list is split on semicolons,
            // so "a;b" yields two ids. Each id goes through parseMoidId as a VirtualMachine.
            if (vmBag != null) {
                List<String> vmIdList = vmBag.getAll("vm_id");
                for (String vmId : vmIdList) {
                    vmIds.add(parseMoidId(vmId, "VirtualMachine"));
                }
            } else if (vmIdListValue != null) {
                String idStrArray[] = vmIdListValue.split(";");
                for(String vmId : idStrArray) {
                    vmIds.add(parseMoidId(vmId, "VirtualMachine"));
                }
            }
            // Also reached when neither vmBag nor vm_id_list was supplied.
            if (vmIds.size() == 0) {
                result.setError("No VMs specified for pool.");
                return false;
            }
            List<InventoryNode> allNodes = new ArrayList<InventoryNode>();

            try {
                // An explicit vc_id wins over vc_name. A name is matched case-insensitively
                // against server names, and if several match, the last one wins.
                if (vcId == null) {
                    if (vcName == null) {
                        result.setError("No vCenter Server specified for VMs");
                        return false;
                    }
                    List<VC> allVcs = vcManager.getVCs(context);
                    for (VC vc : allVcs) {
                        if (vcName.equalsIgnoreCase(vc.getServerName())) {
                            vcId = vc.getId();
                        }
                    }
                    
                    if (vcId == null) {
                        result.setError("No vCenter Server entry for server: " + vcName) ;
                        return false;
                    }
                }else {
                   findVCById(context,vcId,false);
                }
                
                logger.info("Getting VMs for VC: " + vcId) ;
                // All manual-eligible VMs of the vCenter are fetched, then filtered against the
                // requested ids below.
                allNodes.addAll(vcManager.getVMsFromVC(context, vcId, DesktopPool.Type.Manual, null));
            
            } catch (ADAMConnectionFailedException e) {
                result.setError("Problem getting VMs from vCenter Server due to ADAM connection failure.");
                if (logger.isDebugEnabled()) {
                    logger.debug("Problem getting VMs from vCenter Server due to ADAM connection failure.", e);
                }
                return false;
            } catch (ADAMObjectNotFoundException e) {
                String objTypeName = e.getObjClass().getSimpleName();
                String objId = e.getObjId();
                result.setError("Problem getting VMs from vCenter Server. Could not find " + objTypeName + " with id " + objId
                        + ".");
                if (logger.isDebugEnabled()) {
                    logger.debug("Problem getting VMs from vCenter Server. Could not find " + objTypeName + " with id " + objId
                            + ".", e);
                }
                return false;
            } catch (ADAMServerException e) {
                logger.error(e);
                result.setError("Problem getting VMs from vCenter Server (ADAM exception): " + e.getMessage());
                return false;
            } catch (VcNotInCacheException e) {
                logger.error(e);
                result.setError("Problem getting VMs from VcCache: " + e.getMessage());
                return false;
            }
            vmNodes = new ArrayList<InventoryNode>();
            for (InventoryNode currentNode : allNodes) {
                // Vector.remove drops only the first occurrence of an id. If the payload lists the
                // same VM twice, the second copy is never matched and the request fails, reporting
                // that id as missing.
                if (vmIds.contains(currentNode.getId())) {
                    // The cast relies on getVMsFromVC returning VM nodes.
                    InventoryVMNode node = (InventoryVMNode) currentNode;
                    List<String> incompatibleReasons = node.getIncompatibleReasons(); 
                    // The first incompatible VM aborts the whole request with an exception, before
                    // any missing-VM check.
                    if(incompatibleReasons.size() > 0){
                    	 throw new AdminBackendServiceException(node.getName() + " cannot be added to a Manual Pool." +
                    	 		" Reasons: " + incompatibleReasons.toString());
                    }
                    vmNodes.add(node);
                    vmIds.remove(currentNode.getId());
                }
            }
            // If there are still VM IDs in the list, one or more VMs specified
            // in the payload were not able to be located in vCenter. Return
            // an error.
            if (vmIds.size() > 0) {
                // Joins the unmatched ids, for example "vm-1, vm-2".
                StringBuilder sb = new StringBuilder();
                for(String vmId : vmIds) {
                    if(sb.length() > 0) {
                        sb.append(", ");
                    }
                    sb.append(vmId);
                }
                result.setError("One or more of the specified VMs could not be found. "
                		+ "Following missing " + sb);
                return false;
            }
        }
        isMirageServerUrlOverride = bag.getBool("isMirageOverrideServerURL",isMirageServerUrlOverride);
        mirageServerURL = bag.get("MirageServerURL",mirageServerURL);
        // On add the page sharing scope is always VM.
        DesktopPool.TransparentPageSharingScope transparentPageSharing = DesktopPool.TransparentPageSharingScope.VM;
        try {
            if (isAdd) {
               // vgpu and usevc only take effect on add. They swap in a fresh default
               // MultiMonSetting and pass the vGPU flag where gridEnabled otherwise goes, so usevc
               // passes false. On update both flags are ignored.
               if (vGPu == true || useVC == true) {
                   desktopManager.addManualDesktop(context, poolId, description, displayName, disabled, powerPolicyValue,
                           vcId, vmNodes, isUserResetAllowed, automaticLogoffMinutes, allowMultipleSessions, 
                           persistenceValue, allowedProtocols, folderId, tags, assignOnFirstLogon, defaultVGPUMultiMonSetting,
                           vGPu, cbrcEnabled, cbrcRefreshInterval, cbrcRefreshBlackout, cbrcCachedDiskTypes, 
                           isMirageServerUrlOverride, mirageServerURL, transparentPageSharing, categoryFolderName, shortcutCreationLocations,
                           supportedSessionTypesValue, emptySessionTimeout, logoffAfterEmptyTimeout);
               }else {
                   desktopManager.addManualDesktop(context, poolId, description, displayName, disabled, powerPolicyValue,
                           vcId, vmNodes, isUserResetAllowed, automaticLogoffMinutes, allowMultipleSessions, 
                           persistenceValue, allowedProtocols, folderId, tags, assignOnFirstLogon, multiMonSetting, gridEnabled,
                           cbrcEnabled, cbrcRefreshInterval, cbrcRefreshBlackout, cbrcCachedDiskTypes, isMirageServerUrlOverride, mirageServerURL, 
                           transparentPageSharing, categoryFolderName, shortcutCreationLocations,
                           supportedSessionTypesValue, emptySessionTimeout, logoffAfterEmptyTimeout);
               }
            } else {
                // Persistence, vCenter and VM list are not passed on update, so they cannot change
                // here. Persistence is only used above to validate allowMultipleSessions. The
                // transparent page sharing scope is passed as null.
                desktopManager.updateManualDesktop(context, poolId, description, displayName, disabled, automaticLogoffMinutes, 
                		powerPolicyValue, isUserResetAllowed, allowMultipleSessions, type,  allowedProtocols, folderId, tags, assignOnFirstLogon, 
                		multiMonSetting, gridEnabled, 
                		cbrcEnabled, cbrcRefreshInterval, cbrcRefreshBlackout, cbrcCachedDiskTypes, 
                		isMirageServerUrlOverride, mirageServerURL, null, categoryFolderName, shortcutCreationLocations,
                        supportedSessionTypesValue, emptySessionTimeout, logoffAfterEmptyTimeout);
            }
        } catch (ADAMObjectAlreadyExistsException e) {
            String objTypeName = e.getObjClass().getSimpleName();
            String objId = e.getObjId();
            result
                    .setError("Could not create desktop. An object of type " + objTypeName + " with id "
                            + objId + " already exists.");
            if (logger.isDebugEnabled()) {
                logger.debug("Could not create desktop. An object of type " + objTypeName
                        + " with id " + objId + " already exists.", e);
            }
            return false;
        } catch (ADAMConnectionFailedException e) {
            result.setError("Could not create/update pool due to ADAM connection failure.");
            if (logger.isDebugEnabled()) {
                logger.debug("Could not create/update pool due to ADAM connection failure.", e);
            }
            return false;
        } catch (ADAMObjectNotFoundException e) {
            String objTypeName = e.getObjClass().getSimpleName();
            String objId = e.getObjId();
            result.setError("Could not create desktop. Could not find " + objTypeName + " with id " + objId
                    + ".");
            if (logger.isDebugEnabled()) {
                logger.debug("Could not create desktop. Could not find " + objTypeName + " with id " + objId
                        + ".", e);
            }
            return false;
        } catch (VCObjectNotFoundException e) {
            String path = e.getPath();
            result.setError("Could not create/update pool. Path " + path + " not found: " + e.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug("Could not create/update pool. Path " + path + " not found: " + e.getMessage(), e);
            }
            return false;
        } catch (VCServerException e) {
            result.setError("Could not create/update pool (vCenter Server Exception): " + e.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug("Could not create/update pool: "+e.getClass().getSimpleName()+": "+e.getMessage());
            }
            return false;
        } catch (ADAMServerException e) {
            result.setError("Could not create/update pool (ADAM Exception): " + e.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug("Could not create/update pool: "+e.getClass().getSimpleName()+": "+e.getMessage());
            }
            return false;
        }
        return true;
    }

}
