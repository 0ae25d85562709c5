package com.vmware.vdi.admin.ui.farms;

import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.DataStore;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.utils.ViewAPIHelper;
import com.vmware.vdi.vlsi.binding.vdi.entity.ViewComposerDomainAdministratorId;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.VirtualCenter;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.VirtualCenter$VirtualCenterInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$AutomatedFarmData;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$BlackoutTime;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$SpaceReclamationSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$VirtualCenterDatastoreSettings;
import com.vmware.vdi.vlsi.binding.vdi.utils.viewcomposer.ViewComposerDomainAdministrator;
import com.vmware.vdi.vlsi.binding.vdi.utils.viewcomposer.ViewComposerDomainAdministrator$ViewComposerDomainAdministratorInfo;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.Datastore;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.Datastore$DatastoreInfo;
import com.vmware.vdi.vlsi.client.Connection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Flat display copy of an automated farm. The converting constructor makes several service calls
 * over the current connection, and it throws if any of those lookups throws.
 */
public class AutoFarmDataTO implements Serializable {
    
    private static Logger log = Logger.getLogger(AutoFarmDataTO.class);

    // maps to vc server name
    private String serverName;

    // holds internal vc id
    private String vcId;
    
    // maps to parent VM name
    private String parentVM;
    
    // snapshot path under parent vm.
    private String image;

    // holds snapshot moid
    private String imageMOID;

    //maps to vm folder
    private String vmFolder;
    
    //holds host or cluster path
    private String hostOrCluster;
    
    // holds resource pool path
    private String resourcePool;

    // SE sparse threshold display text
    private String seSparseDisplay;
    
    /**
     * Whether space reclamation is on. This drives both the Yes/No text and whether the threshold
     * is read.
     */
    private boolean seSparseSet;
    
    // SE sparse threshold
    private double seSparseThreshold = 0;
    
    // cbrc blackout 
    private List cbrcBlackouts; 
    
    /**
     * True only when at least one blackout time is configured.
     */
    private boolean blackoutSet;
    
    // VM memory sharing scope
    private String transparentPageSharingScope;
    
    /**
     * Holds the localized scope text, which its getter fills on each call.
     */
    private String transparentPageSharingScopeString;
    
    //Customization type
    private String customizationType;
    
    /**
     * Holds the localized customization type text, which its getter fills on each call.
     */
    private String customizationTypeString;
    
    //Customization specification
    private String customizationSpec;
    
    //Active directory domain
    private String customizationDomain;
    
    //Active directory username
    private String customizationUsername;
    
    //Reuse pre existing directory accounts
    private boolean reusePreExistingAccounts;

    // AD container RDN field
    private String adContainerRDN;
    
    private boolean useVSAN;
    
    // configured datastores with name, path and over commit ratio
    private ArrayList datastoreList;
    
    // datastore infos matching the configured datastores
    private ArrayList datastoreInfos;
    
    private boolean enableVAAI;
    
    
    /**** Provisioning fields *******/
    
    /* provisioning type */
    private String machineSource;
    
    private boolean provisioning;
    
    private int maxNoOfMachines;
    
    private int minNoOfReadyMachines;
    
    private boolean stopProvOnError;
    
    private String vmNamingPattern;
    
    /**
     * Stays 0 unless the farm's max sessions type is "LIMITED".
     */
    private int maxSessions;
    
    // this hold for last error while provisioning
    private String provErrorMsg;
    
    // indicates if there is an error in last provisioning status
    private boolean provError;
    
    
    /**
     * Leaves every field at its default, including null lists, so the datastore text getters
     * return null.
     */
    public AutoFarmDataTO() {
        super();
    }

    /**
     * Copies the farm into display fields. The virtual center, domain administrator and datastore
     * lookups all go through the connection current at this point. A null anywhere along the
     * getter chains throws NullPointerException.
     */
    public AutoFarmDataTO (Farm$AutomatedFarmData aFarm) {
        
        //load virtual center data
        Connection conn = ConnectionUtil.getConnection();
        VirtualCenter vcenterService = (VirtualCenter) conn
                .get(VirtualCenter.class);
        VirtualCenter$VirtualCenterInfo vcInfoData = vcenterService.get(aFarm
                .getVirtualCenter());
        // The internal id comes straight from the farm's reference. The server name needs a lookup
        // of the virtual center's own record.
        vcId = ViewAPIHelper.extractInternalId(aFarm.getVirtualCenter());
        serverName = vcInfoData.getServerSpec().getServerName();
        
        parentVM = aFarm.getVirtualCenterNamesData().getParentVmPath();
        image = aFarm.getVirtualCenterNamesData().getSnapshotPath();
        // The snapshot id is read from the provisioning data, not from the names data that
        // supplies the surrounding paths.
        imageMOID = ViewAPIHelper.extractInternalId(aFarm.virtualCenterProvisioningSettings.virtualCenterProvisioningData.snapshot);
        vmFolder = aFarm.getVirtualCenterNamesData().getVmFolderPath();
        hostOrCluster = aFarm.getVirtualCenterNamesData().getHostOrClusterPath();
        resourcePool = aFarm.getVirtualCenterNamesData().getResourcePoolPath();
        
        Farm$SpaceReclamationSettings sparseSettings = aFarm
                .getVirtualCenterProvisioningSettings()
                .getVirtualCenterStorageSettings()
                .getViewComposerStorageSettings()
                .getSpaceReclamationSettings();
        
        seSparseSet = sparseSettings.reclaimVmDiskSpace;
        
        seSparseDisplay = seSparseSet ? Util.getString("Yes") : Util.getString("No");
        
        // get SE sparse threshold if SE sparse is enabled.
        if (sparseSettings.reclaimVmDiskSpace && sparseSettings.getReclamationThresholdGB() != null) {
            // Read only when reclamation is on and a threshold is present; otherwise it stays 0.
            // longValue keeps whole units only, so the double field never holds a fraction from
            // here.
            seSparseThreshold = aFarm
                    .getVirtualCenterProvisioningSettings()
                    .getVirtualCenterStorageSettings()
                    .getViewComposerStorageSettings()
                    .getSpaceReclamationSettings()
                    .getReclamationThresholdGB()
                    .longValue();
        }
        
        // Blackouts come from the same reclamation settings and are converted even when
        // reclamation is off.
        Farm$BlackoutTime[] blackoutTimeArray = aFarm.getVirtualCenterProvisioningSettings().getVirtualCenterStorageSettings()
            .getViewComposerStorageSettings().getSpaceReclamationSettings().getBlackoutTimes();
        cbrcBlackouts = ViewAPIHelper.convertToCBRCBlackouts(blackoutTimeArray);
        
        // A null array and an empty array both give false.
        blackoutSet = blackoutTimeArray != null && blackoutTimeArray.length > 0 ;

        
        transparentPageSharingScope = aFarm.getVirtualCenterManagedCommonSettings().getTransparentPageSharingScope();
               
        customizationType = aFarm.getCustomizationSettings().getCustomizationType();
        
        customizationSpec = aFarm.getVirtualCenterNamesData().getCustomizationSpecName();
        
        // The domain administrator is resolved through its own service to obtain the domain and
        // user name shown.
        ViewComposerDomainAdministratorId domAdminId = aFarm.getCustomizationSettings().getDomainAdministrator();
        ViewComposerDomainAdministrator vcDomainService = (ViewComposerDomainAdministrator) conn.get(ViewComposerDomainAdministrator.class);
        ViewComposerDomainAdministrator$ViewComposerDomainAdministratorInfo adEntityData = vcDomainService.get(domAdminId);
        
        customizationDomain = adEntityData.getBase().getDomain();        
        customizationUsername = adEntityData.getBase().getUserName();
        
        reusePreExistingAccounts = aFarm.getCustomizationSettings().isReusePreExistingAccounts();

        // Keeps only the extracted internal id of the container reference.
        adContainerRDN = ViewAPIHelper.extractInternalId(aFarm.getCustomizationSettings()
                .getAdContainer());
        
        useVSAN = aFarm.getVirtualCenterProvisioningSettings().getVirtualCenterStorageSettings().isUseVSan();
        
        enableVAAI = aFarm.getVirtualCenterProvisioningSettings().getVirtualCenterStorageSettings().getViewComposerStorageSettings().isUseNativeSnapshots();
        
        //collect the datastores
        datastoreList = collectDatastores(aFarm);         
        
        // Load provisioning data
        machineSource = aFarm.getProvisioningType();      
                
        provisioning = aFarm.getVirtualCenterProvisioningSettings().isEnableProvisioning();
       
        maxNoOfMachines = aFarm.getRdsServerNamingSettings()
                               .getPatternNamingSettings().getMaxNumberOfRDSServers();
        
        minNoOfReadyMachines = aFarm.getVirtualCenterProvisioningSettings().getMinReadyVMsOnVComposerMaintenance();
        
        stopProvOnError      = aFarm.getVirtualCenterProvisioningSettings().isStopProvisioningOnError();
       
        vmNamingPattern = aFarm.getRdsServerNamingSettings().getPatternNamingSettings()
                .getNamingPattern();
        
        // Max sessions are copied only for LIMITED. Any other type leaves 0.
        if ("LIMITED".equals(aFarm.getRdsServerMaxSessionsData()
                                                              .getMaxSessionsType()) ) {
            maxSessions = aFarm.getRdsServerMaxSessionsData().getMaxSessions();
        }
        
        provErrorMsg = aFarm.provisioningStatusData.lastProvisioningError;
        // The flag follows Util.isEmpty on the last error, so flag and message agree here. The
        // setters can later change them independently.
        if (Util.isEmpty(provErrorMsg)) {
            provError = false;
        } else {
            provError = true;
        }
                
    }
     
    /**
     * Returns a display entry for each configured datastore that the live listing also reports for
     * the farm's host or cluster. As a side effect it replaces datastoreInfos with the matching
     * raw infos in the same order, so index i of both lists describes one datastore. Configured
     * datastores missing from the listing are dropped. Overcommit comes from the farm
     * configuration; name and path come from the listing.
     */
    private ArrayList collectDatastores(Farm$AutomatedFarmData farmData) {
        ArrayList dsInfos = new ArrayList();
        datastoreInfos = new ArrayList();
        
        Datastore hostDatastores;
        
        Connection conn = ConnectionUtil.getConnection();
        hostDatastores = (Datastore) conn.get(Datastore.class);
        
        // This listing is taken once, at construction. The capacity and free space shown later
        // reflect this moment.
        Datastore$DatastoreInfo[] datastores = hostDatastores.listDatastoresByHostOrCluster(farmData
                .getVirtualCenterProvisioningSettings()
                .getVirtualCenterProvisioningData().getHostOrCluster());
        
        Farm$VirtualCenterDatastoreSettings[] configuredDatastores = farmData
                .getVirtualCenterProvisioningSettings()
                .getVirtualCenterStorageSettings().getDatastores();
        
        // Nested scan of configured × listed datastores, so output order follows the configured
        // array. An id listed twice adds that datastore twice to both lists.
        for(int i=0; i< configuredDatastores.length; i++) {
            for (int j =0; j< datastores.length; j++) {
                // Matched by internal id string.
                if (datastores[j].getId().getId().equals( configuredDatastores[i].datastore.getId())) {
                    DataStore ds = new DataStore();
                    ds.setName(datastores[j].getDatastoreData().getName());
                    ds.setRealPath(datastores[j].getDatastoreData().getPath());
                    ds.setOverCommit(configuredDatastores[i].getStorageOvercommit());
                    dsInfos.add(ds);
                    datastoreInfos.add(datastores[j]);
                }
            }
            
        }
        
        return dsInfos;
    }

       
    /**
     * @return the serverName
     */
    public String getServerName() {
        return serverName;
    }

    /**
     * @param serverName the serverName to set
     */
    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    /**
     * @return the parentVM
     */
    public String getParentVM() {
        return parentVM;
    }

    /**
     * @param parentVM the parentVM to set
     */
    public void setParentVM(String parentVM) {
        this.parentVM = parentVM;
    }

    /**
     * @return the image
     */
    public String getImage() {
        return image;
    }

    /**
     * @param image the image to set
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * @return the vmFolder
     */
    public String getVmFolder() {
        return vmFolder;
    }

    /**
     * @param vmFolder the vmFolder to set
     */
    public void setVmFolder(String vmFolder) {
        this.vmFolder = vmFolder;
    }

    /**
     * @return the hostOrCluster
     */
    public String getHostOrCluster() {
        return hostOrCluster;
    }

    /**
     * @param hostOrCluster the hostOrCluster to set
     */
    public void setHostOrCluster(String hostOrCluster) {
        this.hostOrCluster = hostOrCluster;
    }

    /**
     * @return the resourcePool
     */
    public String getResourcePool() {
        return resourcePool;
    }

    /**
     * @param resourcePool the resourcePool to set
     */
    public void setResourcePool(String resourcePool) {
        this.resourcePool = resourcePool;
    }

    /**
     * @return the transparentPageSharingScope
     */
    public String getTransparentPageSharingScope() {
        return transparentPageSharingScope;
    }

    /**
     * @param transparentPageSharingScope the transparentPageSharingScope to set
     */
    public void setTransparentPageSharingScope(String transparentPageSharingScope) {
        this.transparentPageSharingScope = transparentPageSharingScope;
    }

    /**
     * @return the display text of the transparentPageSharingScope
     */
    public String getTransparentPageSharingScopeString() {
        
        // Maps the scope code to localized text. A null scope throws NullPointerException from the
        // String switch. An unknown code returns whatever text was stored before, which is null if
        // none was.
        switch (transparentPageSharingScope) {
        case "VM":
            transparentPageSharingScopeString=Util.getString("VirtualMachine");
            break;
        case "FARM":
            transparentPageSharingScopeString=Util.getString("Farm");
            break;
        case "POD":
            transparentPageSharingScopeString=Util.getString("Pod");
            break;
        case "GLOBAL":
            transparentPageSharingScopeString=Util.getString("Global");
            break;                        
        }
        return transparentPageSharingScopeString;
    }

    /**
     * @param transparentPageSharingScopeString ignored
     */
    public void setTransparentPageSharingScopeString(String transparentPageSharingScopeString) {
    }
    
    /**
     * @return the customizationType
     */
    public String getCustomizationType() {
        return customizationType;
    }

    /**
     * @param customizationType the customizationType to set
     */
    public void setCustomizationType(String customizationType) {
        this.customizationType = customizationType;
    }
    
    /**
     * @return the display text of the customizationType
     */
    public String getCustomizationTypeString() {
                
        // Same pattern as the scope text: null throws, and an unknown code returns the previously
        // stored text.
        switch (customizationType) {
        case "QUICK_PREP":
            customizationTypeString=Util.getString("QuickPrep");
            break;
        case "SYS_PREP":
            customizationTypeString=Util.getString("Sysprep");
            break;                      
        }
        return customizationTypeString;
    }

    /**
     * @param customizationTypeString ignored
     */
    public void setCustomizationTypeString(String customizationTypeString) {
    }
    
    /**
     * @return the customizationSpec
     */
    public String getCustomizationSpec() {
        return customizationSpec;
    }

    /**
     * @param customizationSpec the customizationSpec to set
     */
    public void setCustomizationSpec(String customizationSpec) {
        this.customizationSpec = customizationSpec;
    }
    
    /**
     * @return the customizationDomain
     */
    public String getCustomizationDomain() {
        return customizationDomain;
    }

    /**
     * @param customizationDomain the customizationDomain to set
     */
    public void setCustomizationDomain(String customizationDomain) {
        this.customizationDomain = customizationDomain;
    }
    
    /**
     * @return the customizationUsername
     */
    public String getCustomizationUsername() {
        return customizationUsername;
    }

    /**
     * @param customizationUsername the customizationUsername to set
     */
    public void setCustomizationUsername(String customizationUsername) {
        this.customizationUsername = customizationUsername;
    }
    
    /**
     * @return the reusePreExistingAccounts
     */
    public boolean isReusePreExistingAccounts() {
        return reusePreExistingAccounts;
    }

    /**
     * @param reusePreExistingAccounts the reusePreExistingAccounts to set
     */
    public void setReusePreExistingAccounts(boolean reusePreExistingAccounts) {
        this.reusePreExistingAccounts = reusePreExistingAccounts;
    }
    
    /**
     * @return the adContainerRDN
     */
    public String getAdContainerRDN() {
        return adContainerRDN;
    }

    /**
     * @param adContainerRDN the adContainerRDN to set
     */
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
     * @param useVSAN the useVSAN to set
     */
    public void setUseVSAN(boolean useVSAN) {
        this.useVSAN = useVSAN;
    }

    /**
     * @return the datastoreList
     */
    public ArrayList getDatastoreList() {
        return datastoreList;
    }

    /**
     * @param datastoreList ignored
     */
    public void setDatastoreList(ArrayList datastoreList) {
    }
    
    /**
     * Sums free space over the matched datastores and shows it in GB. For example, 51200 MB +
     * 10240 MB = 61440 MB, and 61440 / 1024 = 60 GB before Util.roundDouble. Returns null when
     * nothing matched, and "--" if reading any entry throws.
     */
    public String getDatastoreFreeSpaceString() {
        if (datastoreInfos == null || datastoreInfos.size() <= 0) {
            return null;
        }
        
        try {
            Datastore$DatastoreInfo datastore;
            double freeSpaceMB = 0;
            String freeSpaceGbString;
            for (int i = 0; i < datastoreInfos.size(); i++) {
                datastore = (Datastore$DatastoreInfo) datastoreInfos.get(i);
                freeSpaceMB += datastore.getDatastoreData().getFreeSpaceMB();
            }
            freeSpaceGbString = Util.getString("GB", Util.roundDouble(freeSpaceMB / 1024));

            return freeSpaceGbString;
        } catch (Throwable t) {
            // Logged at debug level only, so the user sees just "--".
            log.debug("can't get datastore free space.", t);
            return "--"; //$NON-NLS-1$
        }
    }
    
    /**
     * Gives the property a write method; the value is discarded.
     */
    public void setDatastoreFreeSpaceString(String datastoreFreeSpaceString) {
        // dummy setter, the value is ignored
    }
    
    /**
     * Same rule as free space, applied to capacity. A 1048576 MB datastore shows as 1024 GB.
     */
    public String getDatastoreCapacityString() {
        if (datastoreInfos == null || datastoreInfos.size() <= 0) {
            return null;
        }
        
        try {
            Datastore$DatastoreInfo datastore;
            double totalSizeMB = 0;
            String totalSizeGbString;
            for (int i = 0; i < datastoreInfos.size(); i++) {
                datastore = (Datastore$DatastoreInfo) datastoreInfos.get(i);
                totalSizeMB += datastore.getDatastoreData().getCapacityMB();
            }
            totalSizeGbString = Util.getString("GB", Util.roundDouble(totalSizeMB / 1024));

            return totalSizeGbString;
        } catch (Throwable t) {
            log.debug("can't get datastore total capacity.", t);
            return "--"; //$NON-NLS-1$
        }
    }
    
    public void setDatastoreCapacityString(String datastoreCapacityString) {
        // dummy setter, the value is ignored
    }
    
    /**
     * @return the enableVAAI
     */
    public boolean isEnableVAAI() {
        return enableVAAI;
    }

    /**
     * @param enableVAAI the enableVAAI to set
     */
    public void setEnableVAAI(boolean enableVAAI) {
        this.enableVAAI = enableVAAI;
    }   
    
    
    /**
     * @return the machineSource
     */
    public String getMachineSource() {
        return machineSource;
    }

    /**
     * @param machineSource the machineSource to set
     */
    public void setMachineSource(String machineSource) {
        this.machineSource = machineSource;
    }
    
    /**
     * @return the provisioning
     */
    public boolean isProvisioning() {
        return provisioning;
    }

    /**
     * @param provisioning the provisioning to set
     */
    public void setProvisioning(boolean provisioning) {
        this.provisioning = provisioning;
    }
    
    /**
     * @return the maxNoOfMachines
     */
    public int getMaxNoOfMachines() {
        return maxNoOfMachines;
    }

    /**
     * @param maxNoOfMachines the maxNoOfMachines to set
     */
    public void setMaxNoOfMachines(int maxNoOfMachines) {
        this.maxNoOfMachines = maxNoOfMachines;
    }
       
    /**
     * @return the minNoOfReadyMachines
     */
    public int getMinNoOfReadyMachines() {
        return minNoOfReadyMachines;
    }

    /**
     * @param minNoOfReadyMachines the minNoOfReadyMachines to set
     */
    public void setMinNoOfReadyMachines(int minNoOfReadyMachines) {
        this.minNoOfReadyMachines = minNoOfReadyMachines;
    }
    
    /**
     * @return the stopProvOnError
     */
    public boolean isStopProvOnError() {
        return stopProvOnError;
    }

    /**
     * @param stopProvOnError the stopProvOnError to set
     */
    public void setStopProvOnError(boolean stopProvOnError) {
        this.stopProvOnError = stopProvOnError;
    }
    
    /**
     * @return the vmNamingPattern
     */
    public String getVmNamingPattern() {
        return vmNamingPattern;
    }

    /**
     * @param vmNamingPattern the vmNamingPattern to set
     */
    public void setVmNamingPattern(String vmNamingPattern) {
        this.vmNamingPattern = vmNamingPattern;
    }
    
    /**
     * @return the maxSessions
     */
    public int getMaxSessions() {
        return maxSessions;
    }

    /**
     * @param maxSessions the maxSessions to set
     */
    public void setMaxSessions(int maxSessions) {
        this.maxSessions = maxSessions;
    }

    /**
     * @return the blackoutSet
     */
    public boolean isBlackoutSet() {
        return blackoutSet;
    }

    /**
     * @param blackoutSet the blackoutSet to set
     */
    public void setBlackoutSet(boolean blackoutSet) {
        this.blackoutSet = blackoutSet;
    }

    /**
     * @return the cbrcBlackouts
     */
    public List getCBRCBlackouts() {
        return cbrcBlackouts;
    }

    /**
     * @param cbrcBlackouts the cbrcBlackouts to set
     */
    public void setCBRCBlackouts(List cbrcBlackouts) {
        this.cbrcBlackouts = cbrcBlackouts;
    }

    /**
     * @return the vcId
     */
    public String getVcId() {
        return vcId;
    }

    /**
     * @param vcId the vcId to set
     */
    public void setVcId(String vcId) {
        this.vcId = vcId;
    }

    /**
     * @return the imageMOID
     */
    public String getImageMOID() {
        return imageMOID;
    }

    /**
     * @param imageMOID the imageMOID to set
     */
    public void setImageMOID(String imageMOID) {
        this.imageMOID = imageMOID;
    }

    /**
     * @return the provErrorMsg
     */
    public String getProvErrorMsg() {
        return provErrorMsg;
    }

    /**
     * @param provErrorMsg the provErrorMsg to set
     */
    public void setProvErrorMsg(String provErrorMsg) {
        this.provErrorMsg = provErrorMsg;
    }

    /**
     * @return the provError
     */
    public boolean isProvError() {
        return provError;
    }

    /**
     * @param provError the provError to set
     */
    public void setProvError(boolean provError) {
        this.provError = provError;
    }

    /**
     * @return the seSparseDisplay
     */
    public String getSeSparseDisplay() {
        return seSparseDisplay;
    }

    /**
     * @param seSparseSet the seSparseDisplay to set
     */
    public void setSeSparseDisplay(String seSparseSet) {
        // Sets only the display text. The seSparseSet flag and the threshold are left untouched.
        this.seSparseDisplay = seSparseSet;
    }

    /**
     * @return the seSparseThreshold
     */
    public double getSeSparseThreshold() {
        return seSparseThreshold;
    }
    
    public void setSeSparseThreshold(double seSparseThreshold) {
        this.seSparseThreshold = seSparseThreshold;
    }

    public boolean isSeSparseSet() {
        return seSparseSet;
    }

    public void setSeSparseSet(boolean seSparseSet) {
        this.seSparseSet = seSparseSet;
    }    
   
}
