package com.vmware.vdi.admin.be.service;
import com.vmware.sviservice.InvalidParameterFault;
import com.vmware.sviservice.SviFault;
import com.vmware.sviservice.UnknownInternalErrorFault;
import com.vmware.vdi.adamwrapper.adam.ADAMConnectionBrokerManager;
import com.vmware.vdi.adamwrapper.adam.AdamDesktopManager;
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
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.MultiMonSetting;
import com.vmware.vdi.admin.be.RemoteUeSetting;
import com.vmware.vdi.admin.be.SVIDesktopInfo;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.MfwService;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.svisupport.SVIException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.xml.ws.WebServiceException;

import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedService;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.LegacyOperations;

@MfwService(Name = "AdminBackendService", Desc = "Admin Backend Helper Service", JavaPackage = "com.vmware.vdi.admin.be.service", CppNamespace = "admin_be", CsNamespace = "cs_admin_be")
public class AdminBackendService extends AnnotatedService implements LegacyOperations {

    private static Logger logger = Logger.getLogger(AdminBackendService.class);

    /**
     * This is the 3D enablement used by the default and fallback multi-monitor settings.
     */
    public static final Boolean DEFAULT_3D_ENABLEMENT = Boolean.FALSE;

    // ADAM wrappers
    private final AdamFolderManager adamFolderManager = AdamFolderManager.getInstance();
    private final ADAMConnectionBrokerManager connectionBrokerManager = ADAMConnectionBrokerManager.Factory.getInstance();
    private final AdamDesktopManager adamDesktopManager = AdamDesktopManager.getInstance();

    private final AdamVCManager adamVCManager = AdamVCManager.getInstance();

    private final AdamPoolManager adamPoolManager = AdamPoolManager.getInstance();

    private final DesktopManager desktopManager = DesktopManager.getInstance();

    // Creates or updates an automatic full clone pool from the values held in the input bag.
    private boolean createOrUpdatePool(VDIContext vdiContext, PropertyBag input,
                                       PropertyBag output) {
        // Most input validation throws AdminBackendServiceException or
        // InvalidPropertyValueException. The startClone check and the store or vCenter failures
        // below instead set an error on output and return false.
        String reason;
        String id;
        // A missing "add" means create. false means update the pool named by id, whose stored
        // values then become the defaults for every key the input leaves out.
        boolean addParam = input.getBool("add", true);

        id = getPoolId(input, true);
        String description = "";
        String displayName = "";
        boolean disabled = false;
        String stringPowerPolicy = DesktopPool.PowerPolicy.RemainOn.name();
        String vcId = null;
        boolean isUserResetAllowed = false;
        boolean allowMultipleSessions = false;
        int autoLogoffTime = 0;
        String folderId = "/";
        String vmFolderDatastorePath = null;
        String resourcePoolPath = null;
        String templatePath = null;
        String dataStorePath = "";
        String vmSDRSClusterPath = null;
        String customizationSpecName = null;
        // These defaults apply only on add. 1/1/1 satisfies the minimum, maximum and headroom
        // checks when the input gives none of them.
        int minimumCount = 1;
        int maximumCount = 1;
        int headroomCount = 1;
        int vmCount = 0;
        DesktopPool.Type oldType = DesktopPool.Type.Persistent;
        String oldDSNSuffix = "";
        String newNamePrefix = null;
        boolean provisioningEnabled = true;
        boolean provisioningSuspendOnError = true;
        boolean vtpmEnabled = false;
        boolean startClone = true;
        boolean oldCalculatedValues = false;
        boolean assignOnFirstLogon = true;
        boolean reuseVmNameAllowed = false;
        String strOldDeletePolicy = DesktopPool.DeletePolicy.Default.name();
        VM.VmState.READY.name();
        RemoteUeSetting remoteUeSetting = null;
        String categoryFolderName = null;
        List<String> shortcutCreationLocations = null;
        String currentSupportedSessionType = DesktopPool.SupportedSessionType.Desktop.name();
        int currentEmptySessionTimeout = 1;
        boolean currentLogoffAfterEmptySessionTimeout = false;
        List machineList = null;
        List<String> tags = null;
        List<String> newDSPaths = new ArrayList<String>();
        boolean oldDesktopCBRCEnable = false;
        int oldDesktopCBRCRefreshInterval = 0;
        List<String> oldDesktopCBRCRefreshBlackout = new ArrayList<String>();
        List<String> oldDesktopCBRCCachedDiskTypes = new ArrayList<String>();
        boolean oldDesktopUseNativeSnapshot = false;
        SVIDesktopInfo sviDesktopInfo = new SVIDesktopInfo();

        String poolDN = null;
        String oldId = "";
        List networkLabelSpecs = new ArrayList();
        MultiMonSetting temp3dMultiMonSetting = new MultiMonSetting(2,
            "1920x1200", DEFAULT_3D_ENABLEMENT, 65536L,
                MultiMonSetting.Renderer3dType.defaultRenderer3d());
        boolean gridEnabled = false;

        // Mirage related fields initialization
        boolean mirageOverrideServerURL = false;
        String mirageServerURL = null;

        if (!addParam) {
            try {

                Desktop desktop = desktopManager.getDesktopById(vdiContext, id);
                if (desktop == null) {
                    output.setError("Could not retrieve pool settings for " + id);
                    return false;
                }

                description = desktop.getDescription();
                displayName = desktop.getDisplayName();
                disabled = desktop.isDisabled();
                poolDN = desktop.getPoolDN();
                tags = desktop.getTags();

                remoteUeSetting = buildRemoteUeSetting(vdiContext, input, desktop,
                        AllowedProtocolsManaged.values());

                DesktopPool desktopPool = (DesktopPool) adamPoolManager.getByDN(vdiContext, poolDN);
                stringPowerPolicy = desktopPool.getPowerPolicy().toString();

                VC vc = (VC) adamVCManager.getByDN(vdiContext, desktopPool.getVcDN());
                vcId = vc.getId();

                isUserResetAllowed = desktopPool.isUserResetAllowed();
                allowMultipleSessions = desktopPool.isMultiSessionAllowed();

                autoLogoffTime = desktopPool.getAutoLogOffTime();

                folderId = getFolderIdByDN(vdiContext, desktopPool.getAdminFolderDN());

                DesktopPool.Type adminVmType = desktopPool.getType();

                //Supported Automated Pool types, thus all calculations in this fn are applicable
                if (adminVmType.getSource() != DesktopPool.DesktopSource.VC
                        || adminVmType.getModel() != DesktopPool.DeliveryModel.OnRequest
                        && adminVmType.getModel() != DesktopPool.DeliveryModel.Provisioned) {
                    throw new AdminBackendServiceException("The pool " + id
                            + " is not an automatic full clone pool.");
                }

                oldType = adminVmType;
                oldCalculatedValues = desktopPool.isCalculatedValues();
                oldDesktopCBRCEnable = desktopPool.isCBRCEnable();
                // CBRC details are read only when CBRC is on; otherwise they stay 0 and empty
                // lists.
                if (oldDesktopCBRCEnable) {
                    oldDesktopCBRCRefreshInterval = desktopPool.getCBRCCacheRefreshInterval();
                    oldDesktopCBRCRefreshBlackout = desktopPool.getCBRCCacheRefreshBlackout();
                    oldDesktopCBRCCachedDiskTypes = desktopPool.getCBRCCachedDiskTypes();
                }

                oldDesktopUseNativeSnapshot = desktopPool.isUseNativeSnapshot();
                vmFolderDatastorePath = desktopPool.getVmFolderPath();
                resourcePoolPath = desktopPool.getResourcePoolPath();
                templatePath = desktopPool.getTemplatePath();
                newDSPaths = desktopPool.getDatastorePaths();
                vmSDRSClusterPath = desktopPool.getVmSDRSClusterPath();
                customizationSpecName = desktopPool.getCustomizationSpecName();
                minimumCount = desktopPool.getMinimumCount();
                maximumCount = desktopPool.getMaximumCount();
                headroomCount = desktopPool.getHeadroomCount();

                // vmCount counts existing VMs only for on-request pools, and it bounds
                // headroomCount below.
                if (adminVmType.getModel() == DesktopPool.DeliveryModel.OnRequest) {
                    vmCount = desktopPool.getVmDNs().size();
                }

                oldId = desktopPool.getId();
                oldDSNSuffix = desktopPool.getDsnSuffix();
                newNamePrefix = desktopPool.getNamePrefix();
                provisioningEnabled = desktopPool.isProvisionEnabled();
                provisioningSuspendOnError = desktopPool.isProvisionSuspendOnError();
                vtpmEnabled = desktopPool.isAddVirtualTPM();
                startClone = desktopPool.isStartClone();
                strOldDeletePolicy = desktopPool.getDeletePolicy().toString();
                assignOnFirstLogon = desktopPool.isAssignOnFirstLogon();
                desktopPool.getPostProvisionState();
                networkLabelSpecs = desktopPool.getNetworkLabelSpecs();
                desktopPool.isUseVSAN();

                reuseVmNameAllowed = desktopPool.isReuseVMNameAllowed();
                categoryFolderName = desktop.getCategoryFolderName();
                shortcutCreationLocations = desktop.getShortcutCreationLocations();
                currentSupportedSessionType = desktopPool.getSupportedSessionType().toString();
                currentEmptySessionTimeout = desktopPool.getEmptySessionTimeoutTime();
                currentLogoffAfterEmptySessionTimeout = desktopPool.isLogoffAfterEmptySessionTimeout();

                // Try block to handle corrupted setting
                try {
                    temp3dMultiMonSetting = new MultiMonSetting(desktopPool.getMultiMonSetting());
                } catch (NumberFormatException nfe) {
                    logger.warn("Could not parse multi monitor settings for pool " + oldId
                            + ". Will set to default.");
                    // This fallback equals the default set where these variables are declared, so
                    // an add and a corrupt stored value end up alike.
                    temp3dMultiMonSetting
                            = new MultiMonSetting(2,
                                    "1920x1200", DEFAULT_3D_ENABLEMENT,
                                    65536L,
                                        MultiMonSetting.Renderer3dType.defaultRenderer3d());
                }

                gridEnabled = desktopPool.isGRIDEnabled();
                mirageOverrideServerURL = desktopPool.isMirageOverrideServerURL();
                mirageServerURL = desktopPool.getMirageServerURL();
            } catch (ADAMServerException e) {
                reason = "Could not retrieve pool settings for update: " + e.getMessage();
                output.setError(reason);
                if (logger.isDebugEnabled()) {
                    logger.debug(reason, e);
                }
                return false;
            }
        }

        // On add nothing has been built yet, so the setting is built without an existing desktop.
        if (remoteUeSetting == null) {
            remoteUeSetting = buildRemoteUeSetting(vdiContext, input, null,
                    AllowedProtocolsManaged.values());
        }

        description = input.get("description", description);
        displayName = input.get("displayName", displayName);
        disabled = input.getBool("disabled", disabled);
        String threedRender = input.get("threedRender", "");
        if (logger.isDebugEnabled()) {
            logger.debug("three D render parameters is " + threedRender);
        }
        boolean threedFlg = false;
        int vcorvgpu = 0;
        // Matching ignores case, and an unrecognized value is ignored. "software", "hardware" and
        // "auto" replace the multi-monitor setting with one that has 3D enabled and the same other
        // values as the default. On update this overwrites the pool's stored setting.
        if (threedRender.isEmpty() == false) {
            if (threedRender.equalsIgnoreCase("vgpu")) {
                threedFlg = true;
            } else if (threedRender.equalsIgnoreCase("usevc")) {
                vcorvgpu = 1;
            } else if (threedRender.equalsIgnoreCase("software")) {
                temp3dMultiMonSetting = new MultiMonSetting(2,
                                "1920x1200", true, 65536L,
                                MultiMonSetting.Renderer3dType.software);
            } else if (threedRender.equalsIgnoreCase("hardware")) {
                temp3dMultiMonSetting = new MultiMonSetting(2,
                                "1920x1200", true, 65536L,
                                MultiMonSetting.Renderer3dType.hardware);
            } else if (threedRender.equalsIgnoreCase("auto")) {
                temp3dMultiMonSetting = new MultiMonSetting(2,
                                "1920x1200", true, 65536L,
                                MultiMonSetting.Renderer3dType.automatic);
            }
        }


        MultiMonSetting threedSetting = new MultiMonSetting();

        DesktopPool.PowerPolicy powerPolicy;
        String stringPowerPolicyInput = input.get("powerPolicy", stringPowerPolicy);
        try {
            // valueOf throws IllegalArgumentException when the name matches no constant and
            // NullPointerException when it is null. Both become InvalidPropertyValueException
            // listing the allowed values; the null case omits the rejected value. The same pattern
            // repeats for persistence, deletePolicy, supportedSessionType and postProvisionState.
            powerPolicy = DesktopPool.PowerPolicy.valueOf(findMatchingValue(stringPowerPolicyInput,
                    DesktopPool.PowerPolicy.values()));
        } catch (IllegalArgumentException ex) {
            throw new InvalidPropertyValueException("powerPolicy", stringPowerPolicyInput,
                    Arrays.asList(DesktopPool.PowerPolicy.values()));
        } catch (NullPointerException ex) {
            throw new InvalidPropertyValueException("powerPolicy", Arrays.asList(DesktopPool.PowerPolicy.values()));
        }

        // On add, vcId is still null, so vc_id is always read. On update, the pool's vCenter is
        // kept unless vc_id is given. The id is looked up before the helper below is bound to it.
        if (vcId == null || input.contains("vc_id")) {
            vcId = input.get("vc_id", vcId);
            findVCById(vdiContext, vcId, false);
        }

        AdminBackendServiceVCHelper vcHelpers = null;


        DesktopPool.Type type;
        // All path, spec and datastore checks below run against this vCenter.
        vcHelpers = new AdminBackendServiceVCHelper(vdiContext, vcId);

        // On add, oldType is the Persistent default, so persistence comes from it unless
        // "persistence" is given.
        boolean persist = oldType.getPersistence() == DesktopPool.Persistence.Persistent;

        // A persistence value in the input overrides the pool's current persistence
        if (input.contains("persistence")) {
            String persistence = input.get("persistence", null);

            try {
                DesktopPool.Persistence keepVMs = DesktopPool.Persistence.valueOf(findMatchingValue(persistence,
                    DesktopPool.Persistence.values()));
                persist = keepVMs == DesktopPool.Persistence.Persistent;
            } catch (IllegalArgumentException ex) {
                throw new InvalidPropertyValueException("persistence", persistence,
                        Arrays.asList(DesktopPool.Persistence.values()));
            } catch (NullPointerException ex) {
                throw new InvalidPropertyValueException("persistence", Arrays.asList(DesktopPool.Persistence.values()));
            }
        }
        // On add this follows the model of the Persistent default. A manual desktop file below can
        // switch it on.
        boolean onRequest = DesktopPool.DeliveryModel.OnRequest == oldType.getModel();

        // This must run before the type is chosen and before the headroom check, because loading a
        // manual desktop file turns on-request on and adds the loaded machines to vmCount. It is
        // allowed only on add or for an existing on-request pool; an update of any other pool is
        // rejected. oldId is still empty on add.
        if (input.contains("manuallyNamedDesktopConfigFile")) {
            if (addParam || onRequest) {
                onRequest = true;

                String filePath = input.get("manuallyNamedDesktopConfigFile", null);
                machineList = this.loadManualDesktopConfig(vdiContext, filePath, oldId, persist);
                vmCount += machineList.size();
            } else {
                throw new AdminBackendServiceException("The pool " + id
                        + " is not a type using manually named desktops.");
            }
        } //end of manuallyNamedDesktopConfigFile

        // The type comes from persistence combined with on-request. On update it only feeds the
        // vSAN validation, because updateAutoDesktop does not take it.
        if (persist) {
            // Default persistent
            if (onRequest) {
                type = DesktopPool.Type.OnRequestVcPersistent;
            } else {
                type = DesktopPool.Type.Persistent;
            }
        } else {
            if (onRequest) {
                type = DesktopPool.Type.OnRequestVcNonPersistent;
            } else {
                type = DesktopPool.Type.NonPersistent;
            }
        }

        // The request is rejected when the key is merely present, even with the value false, once
        // persist holds after any persistence override.
        if (persist && input.contains("allowMultipleSessions")) {
            throw new AdminBackendServiceException("allowMultipleSessions cannot be set for a dedicated (persistent) pool.");
        }
        isUserResetAllowed = input.getBool("isUserResetAllowed", isUserResetAllowed);
        allowMultipleSessions = input.getBool("allowMultipleSessions", allowMultipleSessions);
        autoLogoffTime = parseAutoLogoffTime(input, autoLogoffTime);

        int emptySessionTimeout = input.getInt("emptySessionTimeout", currentEmptySessionTimeout);
        boolean logoffAfterEmptySessionTimeout = input.getBool("logoffAfterEmptySessionTimeout",
                currentLogoffAfterEmptySessionTimeout);


        String inputFolderId = input.get("folderId", folderId);

        //vm folder path
        if (addParam || input.contains("vmFolderPath")) {
            vmFolderDatastorePath = input.get("vmFolderPath", vmFolderDatastorePath);
            vcHelpers.verifyVmFolderPath(vmFolderDatastorePath, poolDN, DesktopPool.Type.OnRequestVcNonPersistent);
        }

        //resourcePoolPath check
        if (addParam || input.contains("resourcePoolPath")) {
            resourcePoolPath = input.get("resourcePoolPath", resourcePoolPath);
            vcHelpers.verifyResourcePoolPath(resourcePoolPath, DesktopPool.Type.OnRequestVcNonPersistent);
        }

        // This is computed from the resource pool path after any input override, so
        // checkPathsInCluster below tests the datastores against the pool's final cluster.
        String resourcePoolClusterPath = vcHelpers.getClusterPath(resourcePoolPath);

        //verifyTemplatePath
        if (addParam || input.contains("templatePath")) {
            templatePath = input.get("templatePath", templatePath);
            vcHelpers.verifyTemplatePath(templatePath, DesktopPool.Type.OnRequestVcNonPersistent);
        }

        // The spec is verified only when given, on add as well as update.
        if (input.contains("customizationSpecName")) {
            customizationSpecName = input.get("customizationSpecName", customizationSpecName);

            vcHelpers.verifyCustomizationSpec(customizationSpecName);
        }

        headroomCount = input.getInt("headroomCount", headroomCount);
        requireCondition(headroomCount > 0, "Could not add/update pool, headroomCount must be greater than 0.");

        if (onRequest) {
            if (input.contains("minimumCount")) {
                throw new AdminBackendServiceException("On-Request desktops cannot specify a minimum count.");
            }

            if (input.contains("maximumCount")) {
                throw new AdminBackendServiceException("On-Request desktops cannot specify a maximum count.");
            }

            // Example: an on-request update of a pool with 5 VMs, whose manual file adds 3 more,
            // gives vmCount 8, so headroomCount may be 1 to 8. On add, vmCount is only the size of
            // the loaded machine list.
            requireCondition(headroomCount <= vmCount, "Could not add/update pool, HeadroomCount cannot be greater than current pool size of " + vmCount);
            minimumCount = 0;
            maximumCount = 0;
        } else {
            //minimum count
            minimumCount = input.getInt("minimumCount", minimumCount);
            maximumCount = input.getInt("maximumCount", maximumCount);

            requireCondition(minimumCount > 0, "Could not add/update pool, minimumCount must be greater than 0.");
            requireCondition(maximumCount > 0, "Could not add/update pool, maximumCount must be greater than 0.");
            // Example: with minimumCount 2 and maximumCount 10, a headroomCount of 4 passes and 12
            // fails. A minimumCount of 0 or 11 also fails.
            requireCondition(headroomCount <= maximumCount, "Could not add/update pool, headroomCount cannot be greater than maximumCount.");
            requireCondition(minimumCount <= maximumCount, "Could not add/update pool, minimumCount cannot be greater than maximumCount.");
        }

        DesktopPool.DeletePolicy deletePolicy;
        String strNewDeletePolicy = input.get("deletePolicy", strOldDeletePolicy);
        try {
            deletePolicy = DesktopPool.DeletePolicy.valueOf(findMatchingValue(strNewDeletePolicy,
                    DesktopPool.DeletePolicy.values()));
        } catch (IllegalArgumentException ex) {
            throw new InvalidPropertyValueException("deletePolicy", strNewDeletePolicy,
                    Arrays.asList(DesktopPool.DeletePolicy.values()));
        } catch (NullPointerException ex) {
            throw new InvalidPropertyValueException("deletePolicy", Arrays.asList(DesktopPool.DeletePolicy.values()));
        }

        DesktopPool.SupportedSessionType supportedSessionType;
        String inputSessionType = input.get("supportedSessionType", currentSupportedSessionType);
        try {
            supportedSessionType = DesktopPool.SupportedSessionType.valueOf(findMatchingValue(inputSessionType,
                    DesktopPool.SupportedSessionType.values()));
        } catch (IllegalArgumentException ex) {
            throw new InvalidPropertyValueException("supportedSessionTypes", inputSessionType,
                    Arrays.asList(DesktopPool.SupportedSessionType.values()));
        } catch (NullPointerException ex) {
            throw new InvalidPropertyValueException("supportedSessionTypes", Arrays.asList(DesktopPool.SupportedSessionType.values()));
        }

        String newDSNSuffix = input.get("dnsSuffix", oldDSNSuffix);

        //naming pattern
        if (input.contains("namePrefix")) {
            // The prefix is validated for pools that are not on-request even when it is not in the
            // input, so an add without namePrefix passes null to validateNamePrefix.
            if (onRequest) { //Does not support on on-request desktops creation
                throw new AdminBackendServiceException("Name prefixes are not compatible with On-Request desktops");
            }
            newNamePrefix = input.get("namePrefix", newNamePrefix);
        }

        if (!onRequest) {
            validateNamePrefix(newNamePrefix);
        }

        //provisioning enabled check
        provisioningEnabled = input.getBool("isProvisioningEnabled", provisioningEnabled);

        //provisioning suspend on error check
        provisioningSuspendOnError = input.getBool("suspendProvisioningOnError", provisioningSuspendOnError);

        vtpmEnabled = input.getBool("addVirtualTPM", vtpmEnabled);

        boolean isStartClone = input.getBool("startClone", startClone);

        assignOnFirstLogon = input.getBool("assignOnFirstLogon", assignOnFirstLogon);

        VM.VmState postProvisionStateInput;
        // When the key is absent the value is READY on both add and update. The pool's current
        // post-provision state is not used as the default.
        String postProvisionStateString = input.get("postProvisionState", VM.VmState.READY.name());

        try {
            postProvisionStateInput = VM.VmState.valueOf(
                    this.findMatchingValue(postProvisionStateString, VM.VmState.values()));
        } catch (IllegalArgumentException ex) {
            throw new InvalidPropertyValueException("postProvisionState", postProvisionStateString,
                    Arrays.asList(VM.VmState.values()));
        } catch (NullPointerException ex) {
            throw new InvalidPropertyValueException("postProvisionState",
                    Arrays.asList(VM.VmState.values()));
        }

        // for datastore paths
        if (addParam || input.contains("dataStorePaths")) {
            dataStorePath = input.get("dataStorePaths", dataStorePath);
            newDSPaths = new ArrayList<String>();
            String[] dataStorePathList = dataStorePath.split(";");

            for (String ds : dataStorePathList) {
                if ((ds != null) && (ds.length() > 0)) {
                    newDSPaths.add(ds);
                } else {
                    throw new AdminBackendServiceException("The empty string is not a valid datastore path.");
                }
            }

            if (newDSPaths.size() == 0) {
                throw new AdminBackendServiceException("A list of datastore paths is required for Automatic Pools.");
            }

            vcHelpers.verifyDatastorePaths(newDSPaths);
        }

        // This runs on every call, so an update that changes only the resource pool still has its
        // existing datastores checked against the new cluster.
        vcHelpers.checkPathsInCluster(newDSPaths, resourcePoolClusterPath);

        // This is reported through output rather than thrown. It is checked after all path
        // validation, so earlier errors take precedence.
        if (!isStartClone && customizationSpecName != null && customizationSpecName.length() > 0) {
            reason = "startClone cannot be False when a customization spec has been specified.";
            output.setError(reason);
            return false;
        }

        //cbrc related fields;
        boolean cbrcEnable = input.getBool("cbrcEnable", oldDesktopCBRCEnable);
        int cbrcCacheRefreshInterval = oldDesktopCBRCRefreshInterval;
        List<String> cbrcCacheRefreshBlackout = oldDesktopCBRCRefreshBlackout;
        List<String> cbrcCachedDiskTypes = oldDesktopCBRCCachedDiskTypes;

        if (cbrcEnable) {
            cbrcCacheRefreshInterval = input.getInt("cbrcCacheRefreshInterval", cbrcCacheRefreshInterval);

            if (input.contains("cbrcCacheRefreshBlackout")) {
                cbrcCacheRefreshBlackout = input.getAll("cbrcCacheRefreshBlackout");
            }

            if (input.contains("cbrcCachedDiskTypes")) {
                cbrcCachedDiskTypes = input.getAll("cbrcCachedDiskTypes");
            }
        }


        if (input.contains("networkLabelConfigFile")) {
            String filePath = input.get("networkLabelConfigFile", null);
            NetworkLabelUtils labelUtils = new NetworkLabelUtils(vdiContext);
            NetworkLabelParseResult parsed = labelUtils.loadConfiguration(filePath);

            // The emptiness check applies only when parsing loaded. In either case the parsed
            // specs replace the current ones.
            if (parsed.loaded) {
                if (parsed.networkLabelSpecs == null || parsed.networkLabelSpecs.isEmpty()) {
                    throw new AdminBackendServiceException("NetworkLableConfigFile: " + filePath
                            + " does not cotain any network label entries.  Please review and edit the configuration file and retry.");
                }
            }

            networkLabelSpecs = parsed.networkLabelSpecs;
        }

        boolean isVSANEnabled = false;

        // This is decided from the final datastore list. The vSAN requirement check uses the type
        // computed above.
        isVSANEnabled = AdminBackendService.hasVsanDatastore(vcId, newDSPaths);

        if (isVSANEnabled) {
            validateVsanRequirements(vdiContext, vcHelpers, vcId, resourcePoolPath, newDSPaths, type);
        }

        boolean newMirageOverrideServerURL = input.getBool("isMirageOverrideServerURL", mirageOverrideServerURL);

        //Mirage server URL
        String newMirageServerURL = input.get("MirageServerURL", mirageServerURL);

        try {
            if (addParam) { //add
                // "vgpu" or "usevc" selects the call that passes the default-constructed
                // threedSetting and threedFlg in the places where the other call passes
                // temp3dMultiMonSetting and gridEnabled. For "usevc", threedFlg stays false.
                // Update never looks at threedFlg or vcorvgpu.
                if (threedFlg == false && vcorvgpu == 0) {
                    desktopManager.addAutoDesktop(vdiContext, type, disabled, id, description,
                        displayName, vcId, vmFolderDatastorePath, resourcePoolPath,
                        templatePath, newDSPaths, vmSDRSClusterPath, customizationSpecName,
                        minimumCount, maximumCount, headroomCount, deletePolicy, newDSNSuffix, newNamePrefix,
                        powerPolicy, provisioningEnabled, provisioningSuspendOnError, vtpmEnabled,
                        isStartClone, oldCalculatedValues, allowMultipleSessions, isUserResetAllowed,
                        autoLogoffTime, sviDesktopInfo, reuseVmNameAllowed,
                        remoteUeSetting, inputFolderId, postProvisionStateInput, assignOnFirstLogon, machineList,
                        tags, temp3dMultiMonSetting, gridEnabled, oldDesktopUseNativeSnapshot, cbrcEnable,
                        cbrcCacheRefreshInterval, cbrcCacheRefreshBlackout, cbrcCachedDiskTypes,
                        false, 0L, 0,
                        networkLabelSpecs, isVSANEnabled, newMirageOverrideServerURL,
                        newMirageServerURL, DesktopPool.TransparentPageSharingScope.VM, categoryFolderName,
                        shortcutCreationLocations, supportedSessionType, emptySessionTimeout, logoffAfterEmptySessionTimeout);
                } else {
                    desktopManager.addAutoDesktop(vdiContext, type, disabled, id, description, displayName,
                            vcId, vmFolderDatastorePath, resourcePoolPath, templatePath, newDSPaths,
                            vmSDRSClusterPath, customizationSpecName, minimumCount, maximumCount, headroomCount,
                            deletePolicy, newDSNSuffix, newNamePrefix, powerPolicy, provisioningEnabled,
                            provisioningSuspendOnError, vtpmEnabled, isStartClone, oldCalculatedValues,
                            allowMultipleSessions, isUserResetAllowed, autoLogoffTime,
                            sviDesktopInfo, reuseVmNameAllowed, remoteUeSetting,
                            inputFolderId, postProvisionStateInput, assignOnFirstLogon, machineList,
                            tags, threedSetting, threedFlg, oldDesktopUseNativeSnapshot, cbrcEnable,
                            cbrcCacheRefreshInterval, cbrcCacheRefreshBlackout, cbrcCachedDiskTypes,
                            false, 0L, 0,
                            networkLabelSpecs, isVSANEnabled, newMirageOverrideServerURL,
                            newMirageServerURL, DesktopPool.TransparentPageSharingScope.VM, categoryFolderName,
                            shortcutCreationLocations, supportedSessionType, emptySessionTimeout, logoffAfterEmptySessionTimeout);
                }

            } else { //update

                // Update passes null for the page-sharing scope where add passes VM. The three
                // constants before networkLabelSpecs are the same on both paths.
                desktopManager.updateAutoDesktop(vdiContext, id, description, displayName, disabled,
                        resourcePoolPath, templatePath, newDSPaths, vmSDRSClusterPath, customizationSpecName,
                        minimumCount, maximumCount, headroomCount, deletePolicy,
                        newDSNSuffix, newNamePrefix, powerPolicy, provisioningEnabled,
                        provisioningSuspendOnError, vtpmEnabled, isStartClone, oldCalculatedValues,
                        allowMultipleSessions, isUserResetAllowed, autoLogoffTime, sviDesktopInfo,
                         reuseVmNameAllowed, remoteUeSetting, inputFolderId, postProvisionStateInput,
                        assignOnFirstLogon, machineList, tags, temp3dMultiMonSetting, gridEnabled,
                        oldDesktopUseNativeSnapshot,
                        cbrcEnable, cbrcCacheRefreshInterval, cbrcCacheRefreshBlackout,
                        cbrcCachedDiskTypes, false, 0L,
                        0, networkLabelSpecs, isVSANEnabled, newMirageOverrideServerURL,
                        newMirageServerURL, null, categoryFolderName, shortcutCreationLocations,
                        supportedSessionType, emptySessionTimeout, logoffAfterEmptySessionTimeout);
            }

            return true;
        } catch (ADAMObjectAlreadyExistsException ex) {
            Class<?> objClass = ex.getObjClass();
            String objName = objClass.getSimpleName();
            String objId = ex.getObjId();

            reason = "Could not create desktop. An object of type " + objName + " with id " + objId
                    + " already exists.";
            output.setError(reason);
            if (logger.isDebugEnabled()) {
                logger.debug(reason, ex);
            }

            return false;
        } catch (ADAMConnectionFailedException ex) {
            reason = "Could not create/update pool due to ADAM connection failure.";
            output.setError(reason);
            if (logger.isDebugEnabled()) {
                logger.debug(reason, ex);
            }

            return false;
        } catch (ADAMObjectNotFoundException ex) {
            Class<?> objClass = ex.getObjClass();
            String objName = objClass.getSimpleName();
            String objId = ex.getObjId();

            reason = "Could not create desktop. Could not find " + objName + " with id " + objId + ".";
            output.setError(reason);
            if (logger.isDebugEnabled()) {
                logger.debug(reason, ex);
            }

            return false;
        } catch (VCObjectNotFoundException ex) {
            String path = ex.getPath();

            reason = "Could not create/update pool. Path " + path + " not found: " + ex.getMessage();
            output.setError(reason);
            if (logger.isDebugEnabled()) {
                logger.debug(reason, ex);
            }

            return false;
        } catch (VCServerException ex) {
            reason = "Could not create/update pool (vCenter Server Exception): " + ex.getMessage();
            output.setError(reason);
            if (logger.isDebugEnabled()) {
                logger.debug("Could not create/update pool: " + ex.getClass().getSimpleName() + ": " + ex.getMessage());
            }

            return false;
        } catch (WebServiceException ex) {
            reason = "Could not create/update pool (Remote Exception): " + ex.getMessage();
            output.setError(reason);
            if (logger.isDebugEnabled()) {
                logger.debug("Could not create/update pool: " + ex.getClass().getSimpleName() + ": " + ex.getMessage());
            }

            return false;
        } catch (MalformedURLException ex) {
            reason = "Could not create/update pool (Malformed URL): " + ex.getMessage();
            output.setError(reason);
            if (logger.isDebugEnabled()) {
                logger.debug("Could not create/update pool: " + ex.getClass().getSimpleName() + ": " + ex.getMessage());
            }

            return false;
        } catch (SVIException ex) {
            // Only InvalidParameterFault and UnknownInternalErrorFault set an error. An
            // SVIException carrying any other fault returns false with no error on output. A
            // missing fault is reported as a Composer error.
            SviFault fault = ex.getUnderlyingSviFault();
            if (fault != null) {
                if (fault instanceof InvalidParameterFault) {
                    reason = "Could not create/update pool (Invalid Parameter): " + ex.getMessage();
                    output.setError(reason);
                    if (logger.isDebugEnabled()) {
                        logger.debug("Could not create/update pool: " + ex.getClass().getSimpleName() + ": " + ex.getMessage());
                    }

                    return false;
                } else if (fault instanceof UnknownInternalErrorFault) {
                    reason = "Could not create/update pool (Unknown Error): " + ex.getMessage();
                    output.setError(reason);
                    if (logger.isDebugEnabled()) {
                        logger.debug("Could not create/update pool: " + ex.getClass().getSimpleName() + ": " + ex.getMessage());
                    }
                    return false;
                }
            } else {
                reason = "Could not create/update pool (Composer Exception): " + ex.getMessage();
                output.setError(reason);
                if (logger.isDebugEnabled()) {
                    logger.debug("Could not create/update pool: " + ex.getClass().getSimpleName() + ": " + ex.getMessage());
                }
            }

            return false;
        } catch (ADAMServerException ex) {
            reason = "Could not create/update pool (ADAM Exception): " + ex.getMessage();
            output.setError(reason);
            if (logger.isDebugEnabled()) {
                logger.debug("Could not create/update pool: " + ex.getClass().getSimpleName() + ": " + ex.getMessage());
            }

            return false;
        }
    }

}
