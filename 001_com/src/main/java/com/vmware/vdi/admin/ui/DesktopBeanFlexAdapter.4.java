package com.vmware.vdi.admin.ui;
import com.vmware.sviservice.SviFault;
import com.vmware.sviservice.admin.AdConfigEntry;
import com.vmware.sviservice.admin.SviServiceAdmin;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.common.SVIDatastoreRequirement;
import com.vmware.vdi.admin.be.vcwrapper.InventoryClusterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryCustomizationSpec;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatastoreClusterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatastoreNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryHostNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryResourcePoolNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.Converter;
import com.vmware.vdi.admin.ui.common.CustomizationSpecWrapper;
import com.vmware.vdi.admin.ui.common.DataStore;
import com.vmware.vdi.admin.ui.common.DataStoreCluster;
import com.vmware.vdi.admin.ui.common.DatastoreRequirementForSVI;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.HostClusterTreeNodeHelper;
import com.vmware.vdi.admin.ui.common.InventoryTreeHelper;
import com.vmware.vdi.admin.ui.common.NetworkLabelTO;
import com.vmware.vdi.admin.ui.common.PMWrapper;
import com.vmware.vdi.admin.ui.common.StatusData;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.common.VMWrapper;
import com.vmware.vdi.admin.ui.utils.ViewAPIHelper;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.NetworkLabel;
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName;
import com.vmware.vim25.ManagedObjectReference;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import javax.xml.ws.WebServiceException;

public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter {

    private static Logger a = Logger.getLogger(DesktopBeanFlexAdapter.class);

    private static final FarmCName.FarmInfoCName e = new FarmCName.FarmInfoCName();
    private final Converter f = new Converter(Desktop.Protocols.values(), new String[] {"RDP","RGS","PC-over-IP","BLAST","ICA", "CONSOLE", "localvm", "UNKNOWN"});
    private final Converter i = new Converter(DesktopPool.PowerPolicy.values(), new String[] {"alwaysOn","suspend","powerOff","noChange"});

    /**
     * Ids that cannot be base64-decoded are logged and skipped. Matching is by decoded real path,
     * so the result follows the order of getVmsForType, not the order of vmIds.
     */
    private List a(List vmIds, String vcId, DesktopPool.Type type, boolean refresh) {
        // base64 decode
        List realPaths = new ArrayList();
        for (Iterator i = vmIds.iterator(); i.hasNext();) {
            String id = (String)i.next();
            try {
                realPaths.add(Utility.getBase64DecodedString(id));
            } catch (UnsupportedEncodingException e) {
                a.debug("can't decode id", e);
            }
        }
        List vms = new ArrayList();
        ArrayList allTemplates = getVmsForType(type, vcId, refresh);
        for (Iterator i = allTemplates.iterator(); i.hasNext();) {
            VMWrapper vm = (VMWrapper) i.next();
            String realPath = vm.getRealPath();
            if (realPaths.contains(realPath)){
                // Each match is cast, so every wrapped VM for this type must hold an
                // InventoryVMNode.
                vms.add((InventoryVMNode) vm.getVm());
            }
        }
        return vms;
    }

    /*  (non-Javadoc)
     * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#getSelectedPMs(java.util.List, boolean)
     */
    public ArrayList getSelectedPMs(List pmIds, boolean refresh) {
        ArrayList selectedPms = new ArrayList();
        ArrayList allPms = getPms(refresh);
        for (Iterator i  = allPms.iterator(); i.hasNext();) {
            PMWrapper templateWrapper = (PMWrapper) i.next();
            // The result follows the order of getPms. Ids repeated in pmIds do not add duplicates,
            // and unknown ids are ignored.
            if (pmIds.contains(templateWrapper.getId())){
                selectedPms.add(templateWrapper);
            }
        }
        return selectedPms;
    }

    /*  (non-Javadoc)
     * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#getHostOrClusterTree(java.lang.String, java.lang.String, com.vmware.vdi.admin.ui.DesktopPoolType, boolean, java.lang.String)
     */
    public List getHostOrClusterTree(String vcId, String hostId, DesktopPoolType type, boolean isStandalone, String iso) {
        // isStandalone goes into the linked-clone parameter of a. Cluster and host nodes are both
        // kept in the tree.
        InventoryNode rootNode = a(vcId, hostId, type, isStandalone, iso);
        List clusterHostClasses = new ArrayList();
        clusterHostClasses.add(InventoryClusterNode.class);
        clusterHostClasses.add(InventoryHostNode.class);
        HostClusterTreeNodeHelper nodeHelper = new HostClusterTreeNodeHelper(clusterHostClasses);
        List ret = Util.buildFlexTree(rootNode, nodeHelper);
        return ret;
    }

    public List getHostOrClusterTreeForSviPool(String vcId,
                                               String hostSystemPath,
                                               String clusterSystemPath,
                                               DesktopPoolType type,
                                               boolean isHcsPool,
                                               boolean isLinkedClone,
                                               String iso) {
        // The linked-clone flag goes into the fourth parameter of a, the same slot that
        // getHostOrClusterTree fills with isStandalone.
        InventoryNode rootNode = a(vcId, hostSystemPath, type, isLinkedClone, iso);
        List clusterHostClasses = new ArrayList();
        clusterHostClasses.add(InventoryClusterNode.class);
        clusterHostClasses.add(InventoryHostNode.class);
        // This is the only tree builder that asks the VC about the snapshot hardware version, so
        // it needs both the host and the cluster path.
        boolean isSnapshotHwVersion7OrHigher = isSnapshotHardwareVersion7(vcId, hostSystemPath, clusterSystemPath);
        HostClusterTreeNodeHelper nodeHelper = new HostClusterTreeNodeHelper(clusterHostClasses,
                                                                             isSnapshotHwVersion7OrHigher,
                                                                             isHcsPool,
                                                                             type);
        List ret = Util.buildFlexTree(rootNode, nodeHelper);
        return ret;
    }

    public List getClusterTreeForInstantPool(String vcId,
            String hostSystemPath,
            String clusterSystemPath,
            DesktopPoolType type,
            boolean isHcsPool,
            boolean isLinkedClone,
            String iso) {
        InventoryNode rootNode = a(vcId, hostSystemPath, type, isLinkedClone, iso);
        List clusterHostClasses = new ArrayList();
        clusterHostClasses.add(InventoryClusterNode.class);
        // Instant pools skip the snapshot hardware check and always treat it as passed. Only
        // cluster nodes are listed, so standalone hosts never appear in this tree.
        boolean isSnapshotHwVersion7OrHigher = true;
        HostClusterTreeNodeHelper nodeHelper = new HostClusterTreeNodeHelper(clusterHostClasses,
                isSnapshotHwVersion7OrHigher,
                isHcsPool,
                type);
        List ret = Util.buildFlexTree(rootNode, nodeHelper);
        return ret;
    }
    
    /*  (non-Javadoc)
     * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#getInstantCloneNetworkList(java.lang.String, java.lang.String)
     */
    public List getInstantCloneNetworkList(String vcId, String hostPath) {
        NetworkLabel networkLabel = (NetworkLabel)ConnectionUtil.getConnection().get(NetworkLabel.class);
        NetworkLabel.NetworkLabelInfo[] networkLabelList = networkLabel.listByHostOrCluster(ViewAPIHelper.getHostOrClusterByHostAndClusterPathOnly(vcId, hostPath));

        List<NetworkLabelTO> returnTOs = new ArrayList<NetworkLabelTO>();

        // A null answer from the label service gives an empty list, not null.
        if (networkLabelList != null) {
            for (NetworkLabel.NetworkLabelInfo nl : networkLabelList) {
            	// Only distributed switch port groups are listed, and of those only ones that are
            	// not uplink ports and are configured on every host.
            	if("DISTRIBUTED_VIRTUAL_SWITCH".equals(nl.data.switchType)
            			&& !nl.data.incompatibleReasons.dvsUplinkPort
            			&& !nl.data.incompatibleReasons.notConfiguredOnAllHosts ){

            		NetworkLabelTO nlTOObj = new NetworkLabelTO();
            		nlTOObj.setName(nl.data.name);
            		nlTOObj.setPortType(nl.data.labelType);
            		nlTOObj.setTotalPorts(nl.data.maxNumOfPort);
                    nlTOObj.setAvailablePorts(nl.data.availablePorts);

                    // If port group is of type earlyBinding, its instant clone compatible
                    // and if the port group is of type latebinding, its not.
                    StatusData statusData = new StatusData();
                    // Any label type other than earlyBinding is shown as dynamic and incompatible,
                    // including a null type. The raw type set above is always overwritten.
                    if ("earlyBinding".equals(nl.data.labelType)) {
                    	statusData.setStatusTitle(nlTOObj.getName());
                    	statusData.setStatusType(StatusData.Type.normal);
                    	nlTOObj.setPortType("static");
                    	nlTOObj.setCompatibleData(statusData);
                        nlTOObj.setCompatibleFlag(true);
                    } else {
                    	statusData.setStatusTitle(nlTOObj.getName());
                        statusData.setStatusType(StatusData.Type.warning);
                        statusData.setStatusMessage("Instant clones only supports static port group types");
                        nlTOObj.setPortType("dynamic");
                        nlTOObj.setCompatibleData(statusData);
                        nlTOObj.setCompatibleFlag(false);
                    }
                    returnTOs.add(nlTOObj);
            	}
            }
        }
        return returnTOs;
    }

    /**
     * Any VC or ADAM fault caught here goes to the fault handler, and null is returned unless that
     * handler throws. Callers then pass the null root on to the tree builder.
     */
    private static InventoryNode a(String vcId, String hostName, DesktopPoolType dpType, boolean isLinkedClone, String targetDir) {
        InventoryNode clusterNode = null;
        VCManager vcManager = VCManager.getInstance();
        try {
            DesktopPool.Type type = DesktopPoolType.getType(dpType);
            clusterNode = vcManager.getClusterFromVC(Util.getVDIContext(), vcId,
                    hostName, type, isLinkedClone, targetDir);
        } catch (VCServerException t) {
            FlexFaultHandler.instance().handleVCError(t, "system", new Object[] {getVcName(vcId)});
        } catch (ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "system");
        }
        return clusterNode;
    }

    @SuppressWarnings("unchecked")
    public List getDatastoreList(String vcId, String clusterSystemPath, String hostSystemPath, String vmFolder, DesktopPoolType dpType, Boolean filterSpaceRequirement, Boolean useLocalStorage, Boolean vsanEnabled, Boolean hcs) {
        VCManager vcManager = VCManager.getInstance();
        FlexFaultHandler ffh = FlexFaultHandler.instance();
        try {
            List<VMWrapper> vmWrapperList = new ArrayList<VMWrapper>();

            // Returns null, not an empty list, before any VC call when either path is missing.
            if (clusterSystemPath == null || hostSystemPath == null) {
            	return null;
            }

            HashMap<String, Integer> dsToVmMap = null;
            List<InventoryNode> inventoryNodeList = vcManager.getDatastoreFromVCWithVsanFiltering(
                    Util.getVDIContext(), vcId, clusterSystemPath,
                    hostSystemPath, DesktopPoolType.getType(dpType),
                    useLocalStorage, true, vsanEnabled, hcs);

            // Querying the number of vms on each datastore can be time consuming.
            // Thus do it only when specifically requested.
            if (filterSpaceRequirement) {
                List<String> dsMorList = new ArrayList<String>();
                for (InventoryNode node : inventoryNodeList) {
                    // Null nodes, and nodes without a reference value, are left out of the count
                    // query only. The loop below still visits every node.
                    if (node != null) {
                        ManagedObjectReference datastoreMor = node.getMor();
                        if (datastoreMor != null && datastoreMor.getValue() != null) {
                            dsMorList.add(datastoreMor.getValue());
                        }
                    }
                }
                try {
                    dsToVmMap = vcManager.getVMsOnDatastores(Util.getVDIContext(),
                            vmFolder, dsMorList, vcId);
                } catch (Throwable ex) {
                    a.error("Unable to find VMs on each datastore", ex);
                }
            }

            ArrayList dataStoreList = new ArrayList();
            for (InventoryNode node : inventoryNodeList) {
                // Every node is cast, so a null or non-datastore node here ends in the generic
                // error path and a null result.
                InventoryDatastoreNode dsNode = (InventoryDatastoreNode) node;
                // Stays 0 when counting was not requested or the count query failed.
                Integer numVms = new Integer(0);
                if (filterSpaceRequirement && dsToVmMap != null) {
                    // A datastore whose id is missing from the map gets null here, not 0, and that
                    // null is passed into DataStore.
                    numVms = (Integer) dsToVmMap.get(dsNode.getMor().getValue());
                }
                dataStoreList.add(new DataStore(dsNode, numVms));
            }
            return dataStoreList;
        } catch (VCServerException t) {
            ffh.handleVCError(t, "system", new Object[] {getVcName(vcId)});
        } catch (ADAMServerException e) {
            ffh.handleADAMError(e, "system");
        } catch (RemoteException e) {
            ffh.systemError(Util.getSVIRemoteExceptionMessage(e));
        } catch (Throwable e) {
            ffh.handleGenericError(e, "system", Util.getString("GettingDatastoreError"));
            return null;
        }
        return null;
    }

    public List getDatastoreClusterList(String vcId, String clusterSystemPath, String hostSystemPath,
            String vmFolder, DesktopPoolType dpType, Boolean useLocalStorage, Boolean vsanEnabled, Boolean hcs) {
        VCManager vcManager = VCManager.getInstance();
        FlexFaultHandler ffh = FlexFaultHandler.instance();
        try {
            List<VMWrapper> vmWrapperList = new ArrayList<VMWrapper>();

            if (clusterSystemPath == null || hostSystemPath == null) {
                return null;
            }

            List<InventoryNode> datastoreClusterList = vcManager.getDatastoreClustersFromVCWithVsanFiltering(
                    Util.getVDIContext(), vcId,
                    clusterSystemPath, hostSystemPath,
                    DesktopPoolType.getType(dpType),
                    useLocalStorage,
                    true,
                    vsanEnabled,
                    hcs);

            List dataStoreClusterList = new ArrayList();

            for (InventoryNode node : datastoreClusterList) {

                // Every node returned for datastore clusters is cast, so the list must hold only
                // InventoryDatastoreClusterNode entries.
                InventoryDatastoreClusterNode dsNode = (InventoryDatastoreClusterNode) node;
                
                dataStoreClusterList.add(new DataStoreCluster(dsNode));
            }
            return dataStoreClusterList;
        } catch (VCServerException t) {
            ffh.handleVCError(t, "system", new Object[] {getVcName(vcId)});
        } catch (ADAMServerException e) {
            ffh.handleADAMError(e, "system");
        } catch (RemoteException e) {
            ffh.systemError(Util.getSVIRemoteExceptionMessage(e));
        } catch (Throwable e) {
            ffh.handleGenericError(e, "system", Util.getString("GettingDatastoreClusterError"));
            return null;
        }
        return null;
    }

    /*  (non-Javadoc)
     * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#getResourcePoolTree(java.lang.String, java.lang.String, com.vmware.vdi.admin.ui.DesktopPoolType)
     */
    public List getResourcePoolTree(String vcId, String clusterSystemPath, DesktopPoolType dpType) {
        DesktopPool.Type type = DesktopPoolType.getType(dpType);
        // An unknown pool type is rejected before the VC is contacted.
        if (type == null) {
            throw new FlexRemoteException(dpType + " is not a valid type", "system", null);
        }
        VCManager vcManager = VCManager.getInstance();
        try
        {
            InventoryNode resourcePoolNode = vcManager.getResourcePoolFromVC(Util.getVDIContext(), vcId, clusterSystemPath, type);
            List resourcePoolHostClasses = new ArrayList();
            resourcePoolHostClasses.add(InventoryResourcePoolNode.class);
            resourcePoolHostClasses.add(InventoryClusterNode.class);
            InventoryTreeHelper nodeHelper = new InventoryTreeHelper(resourcePoolHostClasses);
            List ret = Util.buildFlexTree(resourcePoolNode, nodeHelper);
            return ret;
        }
        catch ( VCServerException t)
        {
            FlexFaultHandler.instance().handleVCError(t, "system", new Object[] {getVcName(vcId)});
        }
        catch (ADAMServerException e)
        {
            FlexFaultHandler.instance().handleADAMError(e, "system");
        } catch (Throwable e) {
            FlexFaultHandler.instance().handleGenericError(e, "system", null);
        }
        return null;
    }

    public static String getVcName(String vcId) {
        FlexFaultHandler ffh = FlexFaultHandler.instance();
        try {
            // A null or blank id gives an empty name without a lookup.
            if (vcId == null || vcId.trim().length() == 0) {
                return "";
            }
            VCManager vcManager = VCManager.getInstance();
            VC vc = vcManager.getVCById(Util.getVDIContext(), vcId);
            // A missing VC is reported as a system error, but an empty name is still returned so
            // fault messages can be built.
            if (vc == null) {
                ffh.systemError(Util.getString("GettingVcError"));

                return "";
            }
            return vc.getServerName();
        } catch (ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "system");
        }
        return "";
    }

    public static String fetchHostPath(VDIContext context, String vcId, String hostId) {
        // A null host id gives null, while a failed lookup gives an empty string, so callers can
        // tell "no host" from "lookup failed".
        if (hostId == null) return null;
        String hostPath = null;
        try {
            VCManager vcManager = VCManager.getInstance();
            hostPath = vcManager.getClusterPath(context, vcId,
                    hostId);
        } catch (VCServerException e) {
            String msg = Util.getVCExceptionMessage(e, new Object[]{getVcName(vcId)});
            // The full stack trace goes to debug and only the message goes to the error log.
            a.debug(msg, e);
            a.error(msg);
            hostPath = "";
        } catch (ADAMServerException e) {
            String msg = Util.getADAMServerExceptionMessage(e);
            a.debug(msg, e);
            a.error(msg);
            hostPath = "";
        }
        return hostPath;
    }

    /*  (non-Javadoc)
     * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#getTemplateList(java.lang.String, com.vmware.vdi.admin.ui.DesktopPoolType, java.lang.String, boolean, java.lang.Boolean)
     */
    public List getTemplateList(String vcId, DesktopPoolType dpType, String clusterSystemPath, boolean excludePoweredOnTemplates, Boolean isAdd) {
        DesktopPool.Type type = DesktopPoolType.getType(dpType);
        if (type == null) {
            throw new FlexRemoteException(dpType + " is not a valid type", "system", null);
        }
        VCManager vcManager = VCManager.getInstance();
        List ret = new ArrayList();
        try {
            InventoryNode clusterNode = vcManager.getTemplateFromVC(Util.getVDIContext(),
                    vcId, excludePoweredOnTemplates ? clusterSystemPath : null, type, isAdd);
            List clusterHostClasses = new ArrayList();
            clusterHostClasses.add(InventoryVMNode.class);
            ret = Util.buildTemplateListFromTree(clusterNode, clusterHostClasses);
            return ret;
        } catch (IllegalArgumentException e) {
            a.error(e.getMessage(), e);
            throw new FlexRemoteException(e.getMessage(), "system", e);
        }
        catch ( VCServerException t)
        {
            FlexFaultHandler.instance().handleVCError(t, "system", new Object[] {getVcName(vcId)});
        }
        catch (ADAMServerException e)
        {
            FlexFaultHandler.instance().handleADAMError(e, "system");
        }
        return null;

    }

    /*  (non-Javadoc)
     * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#getRequiredSpaceGivenTemplateOrMasterImage(java.lang.String, java.lang.String, java.lang.Boolean, java.lang.Boolean)
     */
    public Double getRequiredSpaceGivenTemplateOrMasterImage(String vcId, String path, Boolean useLinkedClone, Boolean hcs) {
        try {
            VCManager vcManager = VCManager.getInstance();
            double requiredSpace = vcManager.minRequiredSpace(Util.getVDIContext(), vcId, path,
                    useLinkedClone, hcs);
            // The requirement is rounded before it is returned.
            return new Double(Util.roundDouble(requiredSpace));
        } catch (ADAMServerException e) {
            a.debug(Util.getNonLocalizedString("ErrorADAMErrorCode", new Integer(e.getErrorCode())), e);
            return new Double(0);
        } catch (VCServerException e) {
            a.debug(Util.getNonLocalizedString("ErrorVCErrorCode", new Integer(e.getErrorCode())), e);
            return new Double(0);
        } catch (Throwable e) {
        }
        return new Double(0);
    }

    /*  (non-Javadoc)
     * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#getSviDatastoreRequirement(java.lang.String, java.lang.String, java.lang.String, int, java.lang.Boolean, int)
     */
    public DatastoreRequirementForSVI getSviDatastoreRequirement(String vcId, String templateSystemPath, String hostPath, int numDesktops, Boolean overrideCopy, int spaceToCopy) {
    	// Stays 0 unless overrideCopy is set, so the requirement is then computed with no extra
    	// copy space.
    	double realSpaceToCopyInGB = new Double(0);
    	if (overrideCopy) {
    		// The requested size is divided by 1024 to get GB, so 1536 gives 1.5. The 1024.0
    		// forces floating division; integer division would turn 1536 into 1.
    		realSpaceToCopyInGB = spaceToCopy/1024.0;
    	}

    	VCManager vcManager = VCManager.getInstance();
    	try {
    		SVIDatastoreRequirement sviDatastoreRequirement;
    		sviDatastoreRequirement = vcManager.getSVIDatastoreRequirement(Util.getVDIContext(),
                    hostPath,
                    vcId, numDesktops, templateSystemPath, realSpaceToCopyInGB);
    		SVIDatastoreRequirement.DiskSpaceRequirement osDiskRequirement = sviDatastoreRequirement.getOsData();
    		SVIDatastoreRequirement.DiskSpaceRequirement userDiskRequirement = sviDatastoreRequirement.getUserData();
    		DatastoreRequirementForSVI requirement = new DatastoreRequirementForSVI();
    		// A missing OS or user requirement leaves those fields of the result at their defaults
    		// rather than failing.
    		if (osDiskRequirement != null) {
    			requirement.setMinOS(osDiskRequirement.getMinDiskSizeInGB());
    			requirement.setMidOS(osDiskRequirement.getMediumDiskSizeInGB());
    			requirement.setMaxOS(osDiskRequirement.getMaxDiskSizeInGB());
    			requirement.setCostOfReplicas(osDiskRequirement.getCostOfReplicasInGB());
    		}
    		if (userDiskRequirement != null) {
    			requirement.setMinUser(userDiskRequirement.getMinDiskSizeInGB());
    			requirement.setMidUser(userDiskRequirement.getMediumDiskSizeInGB());
    			requirement.setMaxUser(userDiskRequirement.getMaxDiskSizeInGB());
    		}
    		return requirement;
    	} catch (Exception e) {
    		a.debug("Error getting svi datastore requirement", e);
    		return null;
    	}
    }

    /*  (non-Javadoc)
     * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#getCustomizationList(java.lang.String)
     */
    public List getCustomizationList(String vcId) {
        VCManager vcManager = VCManager.getInstance();
        try {
        	List inventoryCustomizationSpecs = vcManager.getCustomizationSpec(Util.getVDIContext(), vcId);
        	ArrayList displayableCustomizationSpecs = new ArrayList();
        	for (int i = 0; i < inventoryCustomizationSpecs.size(); i++) {
        		InventoryCustomizationSpec inventoryCustomizationSpec = (InventoryCustomizationSpec) inventoryCustomizationSpecs.get(i);
        		CustomizationSpecWrapper customizationSpecWrapper = new CustomizationSpecWrapper(inventoryCustomizationSpec);
        		displayableCustomizationSpecs.add(customizationSpecWrapper);
        	}
        	return displayableCustomizationSpecs;
        }
        catch ( VCServerException t)
        {
            FlexFaultHandler.instance().handleVCError(t, "system", new Object[] {getVcName(vcId)});
        }
        catch (ADAMServerException e)
        {
            FlexFaultHandler.instance().handleADAMError(e, "system");
        } catch (Exception t) {
            FlexFaultHandler.instance().handleGenericError(t, "system", null);
        }
        // Unlike the other lookups, failures here yield an empty list, not null.
        return new ArrayList();
    }

    /*  (non-Javadoc)
     * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#checkSysPrep(java.lang.String, java.lang.String, java.lang.String)
     */
    public boolean checkSysPrep(String vcId, String templatePath, String hostPath) {
        VCManager vcManager = VCManager.getInstance();
        try {
            VDIContext context = Util.getVDIContext();
            // templatePath is not passed on; only the host path is checked. A failed check returns
            // false, the same as "not installed".
            boolean rval = vcManager.isSysprepInstalled(context, vcId,
                    hostPath);
            return rval;
        } catch (ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "system");
        } catch (VCServerException e) {
            FlexFaultHandler.instance().handleVCError(e, "system", new Object[] {getVcName(vcId)});
        } catch (Throwable e) {
            FlexFaultHandler.instance().handleGenericError(e, "system", Util.getString("OperationFail"));
        }
        return false;
    }

    /*  (non-Javadoc)
     * @see com.vmware.vdi.admin.ui.IDesktopBeanFlexAdapter#getAdConfigEntries(java.lang.String, boolean, java.lang.String)
     */
    public List getAdConfigEntries(String vcId, boolean useLocalFile, String localFilePath) {
    	AdConfigEntry[] adConfigEntries = null;
    	ArrayList adConfigList = new ArrayList();
    	if (useLocalFile) {
    		adConfigEntries = f(localFilePath);
    	} else {
    		try {
    			SviServiceAdmin sviServiceAdmin = e(vcId);
    			adConfigEntries = (AdConfigEntry[])sviServiceAdmin.enumerateAdConfigEntries().getAdConfigEntry().toArray(new AdConfigEntry[]{});
    		} catch (ADAMServerException adsEx) {
    			FlexFaultHandler.instance().handleADAMError(adsEx, "system");
    		} catch(MalformedURLException mue) {
    			FlexFaultHandler.instance().handleSVIBadURLException(mue, "system");
    		} catch (WebServiceException wse) {
    			FlexFaultHandler.instance().handleSVIRemoteException(wse, "system");
    		} catch (Exception sviEx) {
    			// Exceptions that carry an SVI fault are reported as SVI faults. Anything else is
    			// reported with its own message.
    			SviFault sviFault = SVIException.getSviFault(sviEx);
    			if (sviFault != null) {
    				FlexFaultHandler.instance().handleSVIFaultException(sviEx, sviFault, "system");
    			} else {
    				FlexFaultHandler.instance().handleGenericError(sviEx, "system", sviEx.getMessage());
    			}
    		}
    	}
    	// Both a null and an empty entry array give an empty list, never null.
    	if (adConfigEntries != null && adConfigEntries.length > 0) {
    		for (AdConfigEntry adConfigEntry : adConfigEntries) {
    			adConfigList.add(adConfigEntry);
    		}
    	}
    	return adConfigList;
    }

    /**
     * Opens an SVI connection to the given VC and returns its admin service.
     */
    private static SviServiceAdmin e(String vcId) {
        VDIContext ctx = Util.getVDIContext();
        VCManager vcManager = VCManager.getInstance();
        VC vc = vcManager.getVCById(ctx, vcId);
        SVIConnection sviConnection = new SVIConnection(vc);
        return sviConnection.getSviServiceAdmin();
    }

}
