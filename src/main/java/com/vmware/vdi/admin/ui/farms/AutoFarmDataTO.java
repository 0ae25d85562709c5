/*
 * Flattens one automated farm's settings, as given in AutomatedFarmData, into a serializable bean
 * of strings, flags and numbers for the admin UI. The constructor copies most values straight from
 * afData. It also uses the connection from ConnectionUtil to look up the vCenter server name, the
 * domain administrator (instant-clone or View Composer, chosen by provisioning type) and the
 * datastores visible from the farm's host or cluster. buildDatastoreList fills both the DataStore
 * list and datastoreInfos, and the free-space and capacity getters later sum over datastoreInfos,
 * so they only return figures on objects built by that constructor. The labels for page-sharing
 * scope and customization type are worked out in their getters; the other accessors are plain
 * getters and setters.
 */
package com.vmware.vdi.admin.ui.farms;

import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.DataStore;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.utils.ViewAPIHelper;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.entity.DatastoreId;
import com.vmware.vdi.vlsi.binding.vdi.entity.InstantCloneEngineDomainAdministratorId;
import com.vmware.vdi.vlsi.binding.vdi.entity.ViewComposerDomainAdministratorId;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.VirtualCenter;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.VirtualCenter.VirtualCenterInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm.AutomatedFarmData;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm.BlackoutTime;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm.SpaceReclamationSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm.VirtualCenterDatastoreSettings;
import com.vmware.vdi.vlsi.binding.vdi.utils.InstantCloneEngineDomainAdministrator;
import com.vmware.vdi.vlsi.binding.vdi.utils.InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorInfo;
import com.vmware.vdi.vlsi.binding.vdi.utils.viewcomposer.ViewComposerDomainAdministrator;
import com.vmware.vdi.vlsi.binding.vdi.utils.viewcomposer.ViewComposerDomainAdministrator.ViewComposerDomainAdministratorInfo;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.Datastore;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.Datastore.DatastoreInfo;
import com.vmware.vdi.vlsi.client.Connection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable while keeping raw ArrayList and List fields, so every element those collections
 * hold must itself be serializable for an instance to serialize.
 */
public class AutoFarmDataTO implements Serializable {

	/**
	 * Static, so it is not part of the serialized state; only the datastore size getters use it,
	 * to log lookup failures at debug level.
	 */
	private static Logger logger = Logger.getLogger(AutoFarmDataTO.class);
   
	//Server
	private String serverName;
	/**
	 * Internal id taken from the farm's vCenter reference by ViewAPIHelper.extractInternalId;
	 * serverName holds the readable name of the same vCenter.
	 */
	private String vcId;

	//Images/Blackout Times
	private String parentVM ;
	/**
	 * Snapshot path of the parent VM; stays null for instant-clone farms, as do parentVM and
	 * imageMOID.
	 */
	private String image;
	/**
	 * Internal id of the snapshot reference in the provisioning data, as opposed to the readable
	 * path held in image.
	 */
	private String imageMOID;
	/**
	 * vmFolder, hostOrCluster and resourcePool hold inventory paths from the names data and are
	 * filled for every provisioning type.
	 */
	private String vmFolder;
	private String hostOrCluster;
	private String resourcePool;
	/**
	 * To show Yes or No for Space Efficient Sparse Disks.
	 */
	private boolean seSparseSet;
	
	/**
	 * Localized Yes or No, derived once from seSparseSet in the constructor; setSeSparseSet does
	 * not change it.
	 */
	private String seSparseDisplay;
	/**
	 * Reclamation threshold in GB, widened from the settings' long value; stays 0.0 when
	 * reclamation is off or no threshold is given.
	 */
	private double seSparseThreshold = 0.0;
	/**
	 * True only when the reclamation settings carry at least one blackout time; a null or empty
	 * array leaves it false.
	 */
	private boolean blackoutSet;
	
	/**
	 * CbrcBlackoutTimes.
	 */
	private List cbrcBlackouts;
	/**
	 * Transparent Page Sharing scope.
	 */
	private String transparentPageSharingScope;
	/**
	 * Cached localized scope label; only its getter writes it, never the constructor or the no-op
	 * setter.
	 */
	private String transparentPageSharingScopeString;

	//customization settings
	private String customizationType;
	/**
	 * Cached localized label, filled by getCustomizationTypeString from customizationType in the
	 * same way as the scope label.
	 */
	private String customizationTypeString;
	/**
	 * Customization spec name from the names data, copied whatever the customization type.
	 */
	private String customizationSpec;
	/**
	 * For instant-clone farms this is the DNS name of the instant-clone domain administrator;
	 * otherwise it is the domain of the View Composer administrator.
	 */
	private String customizationDomain;
	/**
	 * User name of whichever domain administrator the constructor looked up for the farm's
	 * provisioning type.
	 */
	private String customizationUsername;
	private boolean reusePreExistingAccounts;
	/**
	 * DN of an AD container. Inline with ViewServices, internal ID of the
	 * Container is the DN.
	 */
	private String adContainerRDN;

	//Storage
	private boolean useVSAN;
	/**
	 * DataStore rows for the UI: each configured datastore matched in the listing becomes an "OS"
	 * row, and a replica-disk datastore is inserted at the front as "MASTER".
	 */
	private ArrayList datastoreList;
	/**
	 * DatastoreInfo objects for the "OS" matches only, in the same order; the free-space and
	 * capacity getters sum over this list, and no setter replaces it.
	 */
	private ArrayList datastoreInfos; 
	/**
	 * List of network labels required for this pool.
	 */
	private List networkLabels = null;
	/**
	 * Taken from the native-snapshot flag of the View Composer storage settings.
	 */
	private boolean enableVAAI;

	//provisioning settings
	private String machineSource;
	/**
	 * Mirrors the enable flag of the provisioning settings.
	 */
	private boolean provisioning;
	/**
	 * Read from the RDS server pattern naming settings, the same source as vmNamingPattern.
	 */
	private int maxNoOfMachines;
	/**
	 * Taken from the minimum-ready-VMs value that applies during View Composer maintenance.
	 */
	private int minNoOfReadyMachines;
	private boolean stopProvOnError;
	private String vmNamingPattern;
	/**
	 * Stays 0 unless the max-sessions type is "LIMITED", so 0 also stands for every other session
	 * type.
	 */
	private int maxSessions;
	/**
	 * Last provisioning error text; provError is derived from it once, in the constructor, and
	 * setProvErrorMsg does not update provError.
	 */
	private String provErrorMsg;
    private boolean provError;
    /**
     * Quoted script name, a space, then its parameters; built only for instant-clone farms that
     * name a post-synchronization script, otherwise null.
     */
    private String postSyncScript;
    /**
     * Built the same way from the power-off script name and parameters, under the same conditions.
     */
    private String logoffScript;
    /**
     * True exactly when machineSource is "INSTANT_CLONE_ENGINE"; both come from the provisioning
     * type.
     */
    private boolean instantFarm;

    //Smart provisioning
    private String pendingImageState;
    /**
     * pendingImageState and the other pending and current image fields are not set by the
     * AutomatedFarmData constructor; only their setters fill them.
     */
    private String pendingImageParentVMPath;
    private String pendingImageParentSnapshotPath;
    private String pendingImageError;
    private String currentImageState;
    private String currentImageParentVMPath;
    private String currentImageParentSnapshotPath;
	
    /**
     * The ngvc fields, like networkLabels, are filled only through their setters.
     */
    private String ngvcOperationType;
    private String ngvcOperationSchedule;
    private boolean ngvcOperation;

	/**
	 * empty contructor.
	 */
    public AutoFarmDataTO() {
	}

	/**
	 * construct from autofarmData.
	 * 
	 * @param afData
	 *            AutomatedFarm data
	 */
	public AutoFarmDataTO(final AutomatedFarmData afData) {
		//initialized infos from vc
		Connection connection = ConnectionUtil.getConnection();
		// Every lookup in this constructor and in buildDatastoreList goes through a connection
		// from ConnectionUtil, so a usable connection is needed for the whole construction.
		VirtualCenter vc = connection.get(VirtualCenter.class);
		VirtualCenterInfo vcInfo=vc.get(afData.getVirtualCenter());
		vcId = ViewAPIHelper.extractInternalId(afData.getVirtualCenter());
		// Only the server name is kept from the vCenter info.
		serverName =vcInfo.getServerSpec().getServerName();
		customizationType=afData.getCustomizationSettings().getCustomizationType();
        // For "INSTANT_CLONE_ENGINE" the empty branch leaves parentVM, image and imageMOID null;
        // every other type reads them from the names data and provisioning data.
        if(afData.getProvisioningType().equals("INSTANT_CLONE_ENGINE")) {
            // In ICE-based farms we don't store the parent VM and snapshot.
        } else {
            parentVM =   afData.getVirtualCenterNamesData().getParentVmPath();
            image = afData.getVirtualCenterNamesData().getSnapshotPath();
            imageMOID = ViewAPIHelper.extractInternalId(afData.getVirtualCenterProvisioningSettings().getVirtualCenterProvisioningData().getSnapshot());
        }
        vmFolder = afData.getVirtualCenterNamesData().getVmFolderPath();
        hostOrCluster = afData.getVirtualCenterNamesData().getHostOrClusterPath();
        resourcePool = afData.getVirtualCenterNamesData().getResourcePoolPath();
         
		// The same SpaceReclamationSettings chain is read three times: here, again for the
		// threshold, and once more for the blackout times.
		SpaceReclamationSettings seSparseImageSettings = afData.getVirtualCenterProvisioningSettings()
                .getVirtualCenterStorageSettings()
                .getViewComposerStorageSettings().getSpaceReclamationSettings();
		seSparseSet = seSparseImageSettings.reclaimVmDiskSpace;
        seSparseDisplay =  seSparseSet ? Util.getString("Yes") : Util.getString("No"); //$NON-NLS-1$
        // The threshold is kept only when reclamation is on and a value exists; for example,
        // enabled with 50 gives 50.0, while disabled with 50 leaves 0.0.
        if (seSparseImageSettings.reclaimVmDiskSpace && seSparseImageSettings.getReclamationThresholdGB() != null) {
            long threshold = afData.getVirtualCenterProvisioningSettings()
                    .getVirtualCenterStorageSettings()
                    .getViewComposerStorageSettings()
                    .getSpaceReclamationSettings()
					.getReclamationThresholdGB();
            seSparseThreshold = threshold;
        }
		BlackoutTime[] blackoutTimes = afData.getVirtualCenterProvisioningSettings()
                .getVirtualCenterStorageSettings()
                .getViewComposerStorageSettings()
                .getSpaceReclamationSettings().getBlackoutTimes();
		// ViewAPIHelper does the conversion; blackoutSet is computed from the raw array, not from
		// the converted list.
		cbrcBlackouts = ViewAPIHelper
                .convertToCBRCBlackouts(blackoutTimes);
		blackoutSet = (blackoutTimes != null) && (blackoutTimes.length > 0);

          // The raw scope code stored here is what getTransparentPageSharingScopeString later maps
          // to a label.
          transparentPageSharingScope = afData.getVirtualCenterManagedCommonSettings().getTransparentPageSharingScope();

		customizationSpec = afData.getVirtualCenterNamesData().getCustomizationSpecName();
        // Decides where the domain and user come from: the instant-clone administrator in the
        // clone-prep settings, or the View Composer domain administrator.
        if ("INSTANT_CLONE_ENGINE".equals(afData.getProvisioningType())) { //$NON-NLS-1$
            // Instant Clones.
            if (! Util.isEmpty(afData.getCustomizationSettings().getCloneprepCustomizationSettings().getPostSynchronizationScriptName())) {
                String scriptParams = afData.getCustomizationSettings().getCloneprepCustomizationSettings().getPostSynchronizationScriptParameters();
                postSyncScript =
                    "\"" + afData.getCustomizationSettings().getCloneprepCustomizationSettings().getPostSynchronizationScriptName()
                        + "\" " + (scriptParams != null ? scriptParams : "");
            }
            if (! Util.isEmpty(afData.getCustomizationSettings().getCloneprepCustomizationSettings().getPowerOffScriptName())) {
                String scriptParams = afData.getCustomizationSettings().getCloneprepCustomizationSettings().getPowerOffScriptParameters();
                logoffScript =
                    "\"" + afData.getCustomizationSettings().getCloneprepCustomizationSettings().getPowerOffScriptName()
                        + "\" " + (scriptParams != null ? scriptParams : "");
            }
            // The administrator id from the clone-prep settings is resolved to full info through
            // the connection; the domain comes from its names data and the user name from its base
            // data.
            InstantCloneEngineDomainAdministratorId id = afData.getCustomizationSettings().getCloneprepCustomizationSettings().getInstantCloneEngineDomainAdministrator();
            InstantCloneEngineDomainAdministratorInfo instantCloneEngineDomainAdministrator = connection
                    .get(InstantCloneEngineDomainAdministrator.class).get(id);
            customizationDomain = instantCloneEngineDomainAdministrator.getNamesData().getDnsName();
            customizationUsername = instantCloneEngineDomainAdministrator.getBase().getUserName();
        } else {
            // View Composer.
            ViewComposerDomainAdministratorId viewComposerDomainAdministratorId =
                afData.getCustomizationSettings().getDomainAdministrator();
            // View Composer administrators carry both the domain and the user name in their base
            // data.
            ViewComposerDomainAdministratorInfo viewComposerDomainAdministrator = connection
                    .get(ViewComposerDomainAdministrator.class).get(viewComposerDomainAdministratorId);
            customizationDomain = viewComposerDomainAdministrator.getBase().getDomain();
            customizationUsername = viewComposerDomainAdministrator.getBase().getUserName();
        }
        reusePreExistingAccounts = afData.getCustomizationSettings().isReusePreExistingAccounts();
        // Stored as the internal id of the container reference, not as a display name.
        adContainerRDN = ViewAPIHelper.extractInternalId(afData.getCustomizationSettings().getAdContainer());
		useVSAN = afData.getVirtualCenterProvisioningSettings()
                .getVirtualCenterStorageSettings().isUseVSan();
        enableVAAI =  afData.getVirtualCenterProvisioningSettings()
                .getVirtualCenterStorageSettings().getViewComposerStorageSettings().isUseNativeSnapshots();
		// Besides returning the DataStore rows, this call replaces datastoreInfos, which the size
		// getters depend on.
		datastoreList = buildDatastoreList(afData);
        machineSource = afData.getProvisioningType();
        // machineSource keeps the raw provisioning type; instantFarm is the boolean form of the
        // same test.
        if(machineSource.equals("INSTANT_CLONE_ENGINE")) {
			instantFarm = true;
		} else {
			instantFarm = false;
		}
        provisioning = afData.getVirtualCenterProvisioningSettings()
                .isEnableProvisioning();

        // The machine count limit and the naming pattern both come from the RDS server pattern
        // naming settings.
        maxNoOfMachines = afData.getRdsServerNamingSettings().getPatternNamingSettings().getMaxNumberOfRDSServers();
        minNoOfReadyMachines = afData.getVirtualCenterProvisioningSettings().getMinReadyVMsOnVComposerMaintenance();
        stopProvOnError = afData.getVirtualCenterProvisioningSettings().isStopProvisioningOnError();
        vmNamingPattern = afData.getRdsServerNamingSettings().getPatternNamingSettings().getNamingPattern();

          // maxSessions is assigned only for the "LIMITED" type; for any other type it keeps its
          // default 0.
          if ("LIMITED".equals(afData
                .getRdsServerMaxSessionsData().getMaxSessionsType())) {
			maxSessions = afData.getRdsServerMaxSessionsData()
					.getMaxSessions();

		}
          provErrorMsg =  afData.getProvisioningStatusData().getLastProvisioningError();
          // provError is true whenever Util.isEmpty does not report the last error text as empty.
          if (Util.isEmpty(provErrorMsg)) {
              provError = false;
          } else {
              provError = true;
          }
	}

	/**
	 * Matches the farm's configured datastores against the datastores listed for its host or
	 * cluster and turns each match into a DataStore row.
	 */
	private ArrayList buildDatastoreList(final AutomatedFarmData afData) {
		ArrayList dataList = new ArrayList();
		DatastoreId datastoreId = null;
		String dsPath;
        // Reset on each call so the size getters see only the datastores matched by this run.
        datastoreInfos = new ArrayList();
		Datastore datastore = ConnectionUtil.getConnection().get(Datastore.class);
		// Only datastores listed for the farm's host or cluster can match; a configured datastore
		// missing from this listing gets no row.
		DatastoreInfo[] datastoreInfo = datastore.listDatastoresByHostOrCluster(afData.getVirtualCenterProvisioningSettings()
                .getVirtualCenterProvisioningData().getHostOrCluster());
        VirtualCenterDatastoreSettings[] vfDS =  afData.getVirtualCenterProvisioningSettings()
                .getVirtualCenterStorageSettings().getDatastores();
         // The replica-disk datastore is read only when View Composer storage settings exist;
         // otherwise datastoreId stays null and no "MASTER" row is added.
         if (afData.getVirtualCenterProvisioningSettings()
                .getVirtualCenterStorageSettings().getViewComposerStorageSettings() != null) {
            datastoreId = afData.getVirtualCenterProvisioningSettings()
                    .getVirtualCenterStorageSettings().getViewComposerStorageSettings()
                    .getReplicaDiskDatastore();
        }
		for (int i = 0; i < vfDS.length; i++) {
			for (int j = 0; j < datastoreInfo.length; j++) {
				// Matching compares id strings. For example, with configured ids A and B and only
				// B listed for the host, the result is one "OS" row for B carrying B's overcommit
				// setting.
				if (datastoreInfo[j].getId().getId().equals(vfDS[i].getDatastore().getId())) {
					DataStore dataStore = new DataStore();
					dsPath = datastoreInfo[j].getDatastoreData().getPath();
					dataStore.setName(datastoreInfo[j].getDatastoreData().getName());
					dataStore.setRealPath(dsPath);
					dataStore.setOverCommit(vfDS[i].getStorageOvercommit());
					dataStore.setType("OS");
					dataList.add(dataStore);
					// Only "OS" matches feed datastoreInfos, so the replica datastore's space is
					// summed only if it is also configured as an OS datastore.
					datastoreInfos.add(datastoreInfo[j]);
				}
                // The replica check runs in the same inner loop, comparing each listed datastore
                // with the replica-disk id.
                if ((datastoreId != null)
                        && datastoreInfo[j].getId().getId().equals(datastoreId.getId())) {
					DataStore dataStore = new DataStore();
					dsPath = datastoreInfo[j].getDatastoreData().getPath();
					dataStore.setName(datastoreInfo[j].getDatastoreData().getName());
					dataStore.setRealPath(dsPath);
					dataStore.setOverCommit("NONE");
					dataStore.setUseFor("MASTER");
					// Index 0 puts the replica row ahead of all "OS" rows; it gets overcommit
					// "NONE" and usage "MASTER" instead of a type.
					dataList.add(0, dataStore);
				}
			}
		}
		return dataList;
	}

    
	/**
	 * @return the serverName
	 */
	public String getServerName() {
		return serverName;
	}

	/**
	 * @param serverNameIn the serverName to set
	 */
	public void setServerName(final String serverNameIn) {
		this.serverName = serverNameIn;
	}

	/**
	 * @return the parentVM
	 */
	public String getParentVM() {
		return parentVM;
	}

	/**
	 * @param parentVMIn the parentVM to set
	 */
	public void setParentVM(final String parentVMIn) {
		this.parentVM = parentVMIn;
	}

	

	/**
	 * @return the image
	 */
	public String getImage() {
		return image;
	}

	/**
	 * @param imageIn the image to set
	 */
	public void setImage(final String imageIn) {
		this.image = imageIn;
	}

	/**
	 * @return the vmFolder
	 */
	public String getVmFolder() {
		return vmFolder;
	}

	/**
	 * @param vmFolderIn the vmFolder to set
	 */
	public void setVmFolder(final String vmFolderIn) {
		this.vmFolder = vmFolderIn;
	}

	/**
	 * @return the hostOrCluster
	 */
	public String getHostOrCluster() {
		return hostOrCluster;
	}

	/**
	 * @param hostOrClusterIn the hostOrCluster to set
	 */
	public void setHostOrCluster(final String hostOrClusterIn) {
		this.hostOrCluster = hostOrClusterIn;
	}

	/**
	 * @return the resourcePool
	 */
	public String getResourcePool() {
		return resourcePool;
	}

	/**
	 * @param resourcePoolIn the resourcePool to set
	 */
	public void setResourcePool(final String resourcePoolIn) {
		this.resourcePool = resourcePoolIn;
	}

    /**
     * @return transparentPageSharingScope value.
     */
    public String getTransparentPageSharingScope() {
        return transparentPageSharingScope;
    }
    
    /**
     * Set transparent page sharing scope.
     * 
     * @param transparentPageSharingScopeIn
     *            setter.
     */
    public void setTransparentPageSharingScope(
            final String transparentPageSharingScopeIn) {
        this.transparentPageSharingScope = transparentPageSharingScopeIn;
    }
    /**
     * @return the TransparentPageSharingScopeString
     */
    public String getTransparentPageSharingScopeString() {
        // Maps the stored scope code to a localized label and caches it. An unknown code returns
        // the previously cached label, which is null on a fresh object. A null scope throws
        // NullPointerException, because the switch is on a String.
        switch (transparentPageSharingScope) {
            case "VM": //$NON-NLS-1$
                transparentPageSharingScopeString = Util.getString("VirtualMachine"); //$NON-NLS-1$
                break;
            case "FARM": //$NON-NLS-1$
                transparentPageSharingScopeString = Util.getString("Farm"); //$NON-NLS-1$
                break;
            case "POD": //$NON-NLS-1$
                transparentPageSharingScopeString = Util.getString("Pod"); //$NON-NLS-1$
                break;
            case "GLOBAL": //$NON-NLS-1$
                transparentPageSharingScopeString = Util.getString("Global"); //$NON-NLS-1$
                break;
            default:
                break;
        }
        return transparentPageSharingScopeString;
    }

    /**
     * No-op; the string is derived from the scope.
     * 
     * @param str
     *            , String.
     */
    public void setTransparentPageSharingScopeString(final String str) {
    }

    /**
     * @return the customizationType
     */
    public String getCustomizationType() {
        return customizationType;
    }

    /**
     * @param customizationTypeIn the customizationType to set
     */
    public void setCustomizationType(final String customizationTypeIn) {
        this.customizationType = customizationTypeIn;
    }

    /**
     * @return the customizationTypeString
     */
    public String getCustomizationTypeString() {
        // Same pattern for the customization type: QUICK_PREP, SYS_PREP and CLONE_PREP get
        // localized labels, other codes return the last cached label or null, and a null type
        // throws NullPointerException.
        switch (customizationType) {
            case "QUICK_PREP": //$NON-NLS-1$
                customizationTypeString = Util.getString("QuickPrep"); //$NON-NLS-1$
                break;
            case "SYS_PREP": //$NON-NLS-1$
                customizationTypeString = Util.getString("Sysprep"); //$NON-NLS-1$
                break;
            case "CLONE_PREP": //$NON-NLS-1$
                customizationTypeString = Util.getString("ClonePrep"); //$NON-NLS-1$
                break;
            default:
                break;
        }
        return customizationTypeString;
    }

    /**
     * @param customizationTypeStringIn the customizationTypeString to set
     */
    public void setCustomizationTypeString(final String customizationTypeStringIn) {
    }

	/**
	 * @return the customizationSpec
	 */
	public String getCustomizationSpec() {
		return customizationSpec;
	}

	/**
	 * @param customizationSpecIn the customizationSpec to set
	 */
	public void setCustomizationSpec(final String customizationSpecIn) {
		this.customizationSpec = customizationSpecIn;
	}

	/**
	 * @return the customizationDomain
	 */
	public String getCustomizationDomain() {
		return customizationDomain;
	}

	/**
	 * @param customizationDomainIn the customizationDomain to set
	 */
	public void setCustomizationDomain(final String customizationDomainIn) {
		this.customizationDomain = customizationDomainIn;
	}

	/**
	 * @return the customizationUsername
	 */
	public String getCustomizationUsername() {
		return customizationUsername;
	}

	/**
	 * @param customizationUsernameIn the customizationUsername to set
	 */
	public void setCustomizationUsername(final String customizationUsernameIn) {
		this.customizationUsername = customizationUsernameIn;
	}

	public boolean isReusePreExistingAccounts() {
		return reusePreExistingAccounts;
	}

	public void setReusePreExistingAccounts(boolean reusePreExistingAccounts) {
		this.reusePreExistingAccounts = reusePreExistingAccounts;
	}

	public String getAdContainerRDN() {
		return adContainerRDN;
	}

	public void setAdContainerRDN(String adContainerRDN) {
		this.adContainerRDN = adContainerRDN;
	}

	/**
	 * @return the useVSAN
	 */
	public boolean isUseVSAN() {
		return useVSAN;
	}

	/**
	 * @param useVSANIn the useVSAN to set
	 */
	public void setUseVSAN(final boolean useVSANIn) {
		this.useVSAN = useVSANIn;
	}

	/**
	 * @return the datastoreList
	 */
	public ArrayList getDatastoreList() {
		return datastoreList;
	}

	/**
	 * @param datastoreListIn the datastoreList to set
	 */
	public void setDatastoreList(final ArrayList datastoreListIn) {
	}

    /**
     * @return the datastoreFreeSpaceString
     */
    public String getDatastoreFreeSpaceString() {
        // Returns null when datastoreInfos is null or empty (always the case after the default
        // constructor), "--" when any lookup or conversion throws, and otherwise the summed free
        // space. For example, 2048 MB plus 1024 MB gives 3072 MB, divided by 1024 that is 3.0,
        // which then goes through Util.roundDouble and the "GB" message.
        if (datastoreInfos != null && datastoreInfos.size() > 0) {
            try {
                double freeSpace = 0;
                for (int i = 0; i < datastoreInfos.size(); i++) {
                    freeSpace += ((DatastoreInfo) datastoreInfos.get(i))
                            .getDatastoreData().getFreeSpaceMB();
                }
                double gbSize = freeSpace / 1024;
                gbSize = Util.roundDouble(gbSize);
                return Util.getString("GB", Double.valueOf(gbSize)); //$NON-NLS-1$
            } catch (Throwable e) {
                logger.debug("can't get datastore free space.", e); //$NON-NLS-1$
                return "--"; //$NON-NLS-1$
            }
        }
        return null;

    }

    /**
     * @param datastoreFreeSpaceStringIn
     *            the datastoreFreeSpaceString to set
     */
    public void setDatastoreFreeSpaceString(
            final String datastoreFreeSpaceStringIn) {
    }

    /**
     * @return the datastoreCapacityString
     */
    public String getDatastoreCapacityString() {
        // Same rules as the free-space getter, but summing capacity: null without datastore infos,
        // "--" on any Throwable, otherwise total MB divided by 1024, rounded and formatted with
        // the "GB" message.
        double totalSize = 0;
        if (datastoreInfos != null && datastoreInfos.size() > 0) {
            try {
                for (int i = 0; i < datastoreInfos.size(); i++) {
                    totalSize += ((DatastoreInfo) datastoreInfos.get(i))
                            .getDatastoreData().getCapacityMB();
                }
                double gbSize = totalSize / 1024;
                gbSize = Util.roundDouble(gbSize);
                return Util.getString("GB", Double.valueOf(gbSize)); //$NON-NLS-1$
            } catch (Throwable e) {
                logger.debug("can't get datastore total capacity.", e); //$NON-NLS-1$
                return "--"; //$NON-NLS-1$
            }
        }
        return null;
    }

    /**
     * @param datastoreCapacityStringIn
     *            the datastoreCapacityString to set
     */
    public void setDatastoreCapacityString(
            final String datastoreCapacityStringIn) {
    }
    /**
     * @return the enableVAAI
     */
    public boolean isEnableVAAI() {
        return enableVAAI;
    }

    /**
     * @param enableVAAIIn
     *            the enableVAAI to set
     */
    public void setEnableVAAI(final boolean enableVAAIIn) {
        this.enableVAAI = enableVAAIIn;
    }

    /**
	 * @return the machineSource
	 */
	public String getMachineSource() {
		// Raw provisioning type code such as "INSTANT_CLONE_ENGINE", not a localized label.
		return machineSource;
	}

	/**
	 * @param machineSourceIn the machineSource to set
	 */
	public void setMachineSource(final String machineSourceIn) {
		this.machineSource = machineSourceIn;
	}

	/**
	 * @return the provisioning
	 */
	public boolean isProvisioning() {
		return provisioning;
	}

	/**
	 * @param provisioningIn the provisioning to set
	 */
	public void setProvisioning(final boolean provisioningIn) {
		this.provisioning = provisioningIn;
	}

	/**
	 * @return the maxNoOfMachines
	 */
	public int getMaxNoOfMachines() {
		return maxNoOfMachines;
	}

	/**
	 * @param maxNoOfMachinesIn the maxNoOfMachines to set
	 */
	public void setMaxNoOfMachines(final int maxNoOfMachinesIn) {
		this.maxNoOfMachines = maxNoOfMachinesIn;
	}

	/**
	 * @return the minNoOfReadyMachines
	 */
	public int getMinNoOfReadyMachines() {
		return minNoOfReadyMachines;
	}

	/**
	 * @param minNoOfReadyMachinesIn the minNoOfReadyMachines to set
	 */
	public void setMinNoOfReadyMachines(final int minNoOfReadyMachinesIn) {
		this.minNoOfReadyMachines = minNoOfReadyMachinesIn;
	}

	/**
	 * @return the stopProvOnError
	 */
	public boolean isStopProvOnError() {
		return stopProvOnError;
	}

	/**
	 * @param stopProvOnErrorIn the stopProvOnError to set
	 */
	public void setStopProvOnError(final boolean stopProvOnErrorIn) {
		this.stopProvOnError = stopProvOnErrorIn;
	}

	/**
	 * @return the vmNamingPattern
	 */
	public String getVmNamingPattern() {
		return vmNamingPattern;
	}

	/**
	 * @param vmNamingPatternIn the vmNamingPattern to set
	 */
	public void setVmNamingPattern(final String vmNamingPatternIn) {
		this.vmNamingPattern = vmNamingPatternIn;
	}

	/**
	 * @return the maxSessions
	 */
	public int getMaxSessions() {
		// 0 for every max-sessions type other than "LIMITED".
		return maxSessions;
	}

	/**
	 * @param maxSessionsIn the maxSessions to set
	 */
	public void setMaxSessions(final int maxSessionsIn) {
		this.maxSessions = maxSessionsIn;
	}

	/**
	 * @return the blackoutSet
	 */
	public boolean isBlackoutSet() {
		// Reflects the raw blackout array; setBlackoutSet and setCBRCBlackouts do not keep each
		// other in step.
		return blackoutSet;
	}

	/**
	 * Set the blackout to set.
	 * 
	 * @param blackoutSetIn
	 *            Whether blackout is set
	 */
	public void setBlackoutSet(final boolean blackoutSetIn) {
		this.blackoutSet = blackoutSetIn;
	}

	/**
	 * @return cbrcBlackouts
	 */
	 public List getCBRCBlackouts() {
		return cbrcBlackouts;
	}

	/**
	 * Set the CBRC blackouts.
	 * 
	 * @param CBRCBlackoutsIn
	 *            cbrcBlackouts
	 */
	 public void setCBRCBlackouts(final List CBRCBlackoutsIn) {
		this.cbrcBlackouts = CBRCBlackoutsIn;
	}

	/**
	 * @return the vcId
	 */
	public String getVcId() {
		return vcId;
	}

	/**
	 * @param vcIdIn the vcId to set
	 */
	public void setVcId(String vcIdIn) {
		this.vcId = vcIdIn;
	}

	/**
	 * @return the imageMOID
	 */
	public String getImageMOID() {
		return imageMOID;
	}

	/**
	 * @param imageMOIDIn the imageMOID to set
	 */
	public void setImageMOID(String imageMOIDIn) {
		this.imageMOID = imageMOIDIn;
	}

	/**
	 * @return the provisioning error message
	 */
	 public String getProvErrorMsg() {
		return provErrorMsg;
	}

	/**
	 * @param provErrorMsgIn the provErrorMsg to set
	 */
	 public void setProvErrorMsg(final String provErrorMsgIn) {
		this.provErrorMsg = provErrorMsgIn;
	}

	/**
	 * @return the provError
	 */
	 public boolean isProvError() {
		return provError;
	}

	/**
	 * @param provErrorIn the provError to set
	 */
	 public void setProvError(final boolean provErrorIn) {
		this.provError = provErrorIn;
	}

	/**
     * @return the seSparseDisplay
     */
    public String getSeSparseDisplay() {
        return seSparseDisplay;
    }

    /**
     * @param seSparseDisplayIn the seSparseDisplay to set
     */
    public void setSeSparseDisplay(final String seSparseDisplayIn) {
        this.seSparseDisplay = seSparseDisplayIn;
    }
    
    /**
     * get seSparseThreshold.
     * @return seSparseThreshold
     */
    public double getSeSparseThreshold() {
        // Value in GB; 0.0 when no threshold was read.
        return seSparseThreshold;
    }
    
    /**
     * set seSparseThreshold.
     * 
     * @param seSparseThresholdIn
     *            threshold
     */
    public void setSeSparseThreshold(final double seSparseThresholdIn) {
        this.seSparseThreshold = seSparseThresholdIn;
    }
    /**
     * Get seSparseSet.
     * 
     * @return true/false
     */
    public boolean isSeSparseSet() {
        return seSparseSet;
    }
    
    /**
     * set se sparse set.
     * @param seSparseSetIn
     *           boolean
     */
    public void setSeSparseSet(final boolean seSparseSetIn) {
        this.seSparseSet = seSparseSetIn;
    }

    public String getPostSyncScript() {
        return postSyncScript;
    }

    public void setPostSyncScript(String newPostSyncScript) {
        postSyncScript = newPostSyncScript;
    }

    public String getLogoffScript() {
        return logoffScript;
    }

    public void setLogoffScript(String newLogoffScript) {
        logoffScript = newLogoffScript;
    }

	/**
	 * @return instantFarm
	 */
	public boolean isInstantFarm() {
		return instantFarm;
	}

	/**
	 * @param instantFarmIn the instantFarm to set
	 */
	public void setInstantFarm(boolean instantFarmIn) {
		this.instantFarm = instantFarmIn;
	}

    /**
     * Like the other pending and current image values, this holds something only after a caller
     * sets it.
     */
    public String getPendingImageError() {
        return pendingImageError;
    }

    public void setPendingImageError(String pendingImageError) {
        this.pendingImageError = pendingImageError;
    }

	/**
	 * @return pendingImageState
	 */
    public String getPendingImageState() {
		return pendingImageState;
	}

	/**
	 * @param pendingImageStateIn the pendingImageState to set
	 */
    public void setPendingImageState(
			final String pendingImageStateIn) {
		this.pendingImageState = pendingImageStateIn;
	}

	/**
	 * @return pendingImageParentVMPath
	 */
    public String getPendingImageParentVMPath() {
		return pendingImageParentVMPath;
	}

	/**
	 * @param pendingImageParentVMPathIn the pendingImageParentVMPath to set
	 */
    public void setPendingImageParentVMPath(
			final String pendingImageParentVMPathIn) {
		this.pendingImageParentVMPath = pendingImageParentVMPathIn;
	}

	/**
	 * @return pendingImageParentSnapshotPath
	 */
    public String getPendingImageParentSnapshotPath() {
		return pendingImageParentSnapshotPath;
	}

	/**
	 * @param pendingImageParentSnapshotPathIn the pendingImageParentSnapshotPath to set
	 */
    public void setPendingImageParentSnapshotPath(
			final String pendingImageParentSnapshotPathIn) {
		this.pendingImageParentSnapshotPath = pendingImageParentSnapshotPathIn;
	}

	/**
	 * @return currentImageState
	 */
    public String getCurrentImageState() {
		return currentImageState;
	}

	/**
	 * @param currentImageStateIn the currentImageState to set
	 */
    public void setCurrentImageState(
			final String currentImageStateIn) {
		this.currentImageState = currentImageStateIn;
	}

	/**
	 * @return currentImageParentVMPath
	 */
    public String getCurrentImageParentVMPath() {
		return currentImageParentVMPath;
	}

	/**
	 * @param currentImageParentVMPathIn the currentImageParentVMPath to set
	 */
    public void setCurrentImageParentVMPath(
			final String currentImageParentVMPathIn) {
		this.currentImageParentVMPath = currentImageParentVMPathIn;
	}

	/**
	 * @return currentImageParentSnapshotPath
	 */
    public String getCurrentImageParentSnapshotPath() {
		return currentImageParentSnapshotPath;
	}

	/**
	 * @param currentImageParentSnapshotPathIn the currentImageParentSnapshotPath to set
	 */
    public void setCurrentImageParentSnapshotPath(
			final String currentImageParentSnapshotPathIn) {
		this.currentImageParentSnapshotPath = currentImageParentSnapshotPathIn;
	}


    /**
     * @return Network Label List
     */
    public List getNetworkLabels() {
        // Null unless set through the setter; the AutomatedFarmData constructor never fills it.
        return networkLabels;
    }

    /**
     * @param networkLabelsIn The labels to be set
     */
    public void setNetworkLabels(final List networkLabelsIn) {
        networkLabels = networkLabelsIn;
    }

    /**
     * @return ngvcOperationType
     */
    public String getNgvcOperationType() {
        return ngvcOperationType;
    }

    /**
     * @param ngvcOperationTypeIn the ngvcOperationType to set
     */
    public void setNgvcOperationType(final String ngvcOperationTypeIn) {
        ngvcOperationType = ngvcOperationTypeIn;
    }

    /**
     * @return ngvcOperationSchedule String
     */
    public String getNgvcOperationSchedule() {
        return ngvcOperationSchedule;
    }

    /**
     * @param ngvcOperationScheduleIn the ngvcOperationSchedule to set
     */
    public void setNgvcOperationSchedule(final String ngvcOperationScheduleIn) {
        ngvcOperationSchedule = ngvcOperationScheduleIn;
    }

    /**
     * @return ngvcOperation boolean
     */
    public boolean isNgvcOperation() {
        return ngvcOperation;
    }

    /**
     * @param ngvcOperationIn the ngvcOperation to set
     */
    public void setNgvcOperation(final boolean ngvcOperationIn) {
        ngvcOperation = ngvcOperationIn;
    }
}
