package com.vmware.vdi.admin.ui;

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
import com.vmware.vdi.vlsi.binding.vdi.entity.HostOrClusterId;
import com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter.NetworkLabel;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.cname.vdi.resources.DesktopCName;
import com.vmware.vim25.ManagedObjectReference;

import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter {
   private static Logger logger = Logger.getLogger(DesktopBeanFlexAdapter.class);
   private static final DesktopCName.DesktopSummaryViewCName desktopSummaryViewCName = new DesktopCName.DesktopSummaryViewCName();
   /**
    * The labels are listed in the same order as Desktop.FlashThrottling.values(), which is the
    * enum's declaration order, so a change to the enum needs a matching change to this array.
    */
   private final Converter flashThrottlingConverter = new Converter(Desktop.FlashThrottling.values(), new String[]{"Disabled", "Conservative", "Moderate", "Aggressive"});

   /**
    * Incoming ids are Base64-encoded VM real paths. The result keeps the order of getVmsForType,
    * not the order of vmIds, and a repeated id does not produce a repeated node.
    */
   private List getVmNodesByIds(List vmIds, String vcId, DesktopPool.Type desktopPoolType, boolean instantClone) {
      List decodedVmIds = new ArrayList();
      String id;
      Iterator idIterator = vmIds.iterator();

      while(idIterator.hasNext()) {
         id = (String)idIterator.next();

         // An id that fails to decode is logged at debug and skipped, so it simply matches no VM
         // instead of failing the whole lookup.
         try {
            decodedVmIds.add(Utility.getBase64DecodedString(id));
         } catch (UnsupportedEncodingException e) {
            logger.debug("can't decode id", e);
         }
      }

      List availableVms = this.getVmsForType(desktopPoolType, vcId, instantClone);
      List ret = new ArrayList();
      Iterator vmIterator = availableVms.iterator();

      while(vmIterator.hasNext()) {
         VMWrapper vmWrapper = (VMWrapper)vmIterator.next();
         id = vmWrapper.getRealPath();
         if (decodedVmIds.contains(id)) {
            ret.add((InventoryVMNode)vmWrapper.getVm());
         }
      }

      return ret;
   }

   @Override
   public ArrayList getSelectedPMs(List pmList, boolean forceRefresh) {
      ArrayList selectedPMs = new ArrayList();
      ArrayList pms = this.getPms(forceRefresh);
      Iterator pmIterator = pms.iterator();

      while(pmIterator.hasNext()) {
         PMWrapper wrapper = (PMWrapper)pmIterator.next();
         if (pmList.contains(wrapper.getId())) {
            selectedPMs.add(wrapper);
         }
      }

      return selectedPMs;
   }

   @Override
   public List getHostOrClusterTree(String vCId, String parentPath, DesktopPoolType sviType, boolean isParentOfVM, String currentClusterPath) {
      InventoryNode clusterList = getClusterNode(vCId, parentPath, sviType, isParentOfVM, currentClusterPath);
      List allowedTypes = new ArrayList();
      allowedTypes.add(InventoryClusterNode.class);
      allowedTypes.add(InventoryHostNode.class);
      return Util.buildFlexTree(clusterList, new HostClusterTreeNodeHelper(allowedTypes));
   }

   @Override
   public List getHostOrClusterTreeForSviPool(String vCId, String parentPath, String snapshotPath, DesktopPoolType sviType, boolean isParentOfVM, boolean shouldCalculateHardwareVersion, String currentClusterPath) {
      InventoryNode clusterList = getClusterNode(vCId, parentPath, sviType, shouldCalculateHardwareVersion, currentClusterPath);
      List allowedTypes = new ArrayList();
      allowedTypes.add(InventoryClusterNode.class);
      allowedTypes.add(InventoryHostNode.class);
      // The hardware-version-7 check is done on the snapshot, separately from the cluster lookup.
      // The helper uses the result when it decides which nodes to offer for the SVI pool.
      boolean isSnapshot7 = this.isSnapshotHardwareVersion7(vCId, parentPath, snapshotPath);
      return Util.buildFlexTree(clusterList, new HostClusterTreeNodeHelper(allowedTypes, isSnapshot7, isParentOfVM, sviType));
   }

   @Override
   public List getClusterTreeForInstantPool(String vCId, String parentPath, String snapshot, DesktopPoolType instantType, boolean isParentOfVM, boolean shouldCalculateHardwareVersion, String currentClusterPath) {
      InventoryNode clusterList = getClusterNode(vCId, parentPath, instantType, shouldCalculateHardwareVersion, currentClusterPath);
      List allowedTypes = new ArrayList();
      // Only clusters are allowed here, unlike the host-or-cluster trees, so hosts are left out of
      // the instant clone tree.
      allowedTypes.add(InventoryClusterNode.class);
      // The snapshot-version-7 flag is always passed as true for instant clone trees.
      return Util.buildFlexTree(clusterList, new HostClusterTreeNodeHelper(allowedTypes, true, isParentOfVM, instantType));
   }

   @Override
   public List getInstantCloneNetworkList(String vcId, String hostOrClusterPath, String os) {
      Connection c = ConnectionUtil.getConnection();
      NetworkLabel networkLabel = (NetworkLabel)c.get(NetworkLabel.class);
      HostOrClusterId hostOrCluster = ViewAPIHelper.getHostOrClusterByHostAndClusterPathOnly(vcId, hostOrClusterPath);
      NetworkLabel.NetworkLabelInfo[] networks;
      // A non-empty os narrows the list to that network type. A null or empty os lists every
      // network label of the host or cluster.
      if (os != null && !os.isEmpty()) {
         NetworkLabel.NetworkLabelSpec spec = new NetworkLabel.NetworkLabelSpec();
         spec.setHostOrClusterId(hostOrCluster);
         spec.setNetworkType(os);
         networks = networkLabel.listByNetworkLabelSpec(spec);
      } else {
         networks = networkLabel.listByHostOrCluster(hostOrCluster);
      }

      return (List)toNetworkLabelTOs(networks);
   }

   // Lists distributed and NSX switch networks that are usable on all hosts; static port groups
   // and NSX networks other than VMC internal ones are marked compatible.
   private static List<NetworkLabelTO> toNetworkLabelTOs(NetworkLabel.NetworkLabelInfo[] networkList) {
      List networkNameList = new ArrayList();
      if (networkList != null) {
         NetworkLabel.NetworkLabelInfo[] networks = networkList;
         int count = networkList.length;

         for(int index = 0; index < count; ++index) {
            NetworkLabel.NetworkLabelInfo nli = networks[index];
            // Standard switches are dropped. A distributed or NSX network is also dropped if its
            // uplink port is flagged or if it is not configured on every host.
            if (("DISTRIBUTED_VIRTUAL_SWITCH".equals(nli.data.switchType) || "NSX_NETWORK_SWITCH".equals(nli.data.switchType)) && !nli.data.incompatibleReasons.dvsUplinkPort && !nli.data.incompatibleReasons.notConfiguredOnAllHosts) {
               NetworkLabelTO network = new NetworkLabelTO();
               network.setName(nli.data.name);
               network.setPortType(nli.data.labelType);
               network.setTotalPorts(nli.data.maxNumOfPort);
               network.setAvailablePorts(nli.data.availablePorts);
               StatusData compatibility = new StatusData();
               // Only "earlyBinding" labels are treated as static port groups. Every other label
               // type goes through the NSX or dynamic branch below.
               if (!"earlyBinding".equals(nli.data.labelType)) {
                  if ("NSX_NETWORK_SWITCH".equals(nli.data.switchType)) {
                     compatibility.setStatusTitle(network.getName());
                     // NSX networks have no port binding type to show, so "-" is displayed and the
                     // type is carried in networkType instead.
                     network.setPortType("-");
                     if (nli.data.incompatibleReasons.vmcNetworks) {
                        compatibility.setStatusType(StatusData.Type.warning);
                        compatibility.setStatusMessage(Util.getString("VmcInternalNetworkError"));
                        network.setCompatibleData(compatibility);
                        network.setCompatibleFlag(false);
                     } else {
                        compatibility.setStatusType(StatusData.Type.normal);
                        network.setCompatibleData(compatibility);
                        network.setCompatibleFlag(true);
                     }

                     network.setNetworkType("NSX_NETWORK_SWITCH");
                  } else {
                     compatibility.setStatusTitle(network.getName());
                     compatibility.setStatusType(StatusData.Type.warning);
                     compatibility.setStatusMessage("Instant clones only supports static port group types");
                     network.setPortType("dynamic");
                     network.setCompatibleData(compatibility);
                     network.setCompatibleFlag(false);
                  }
               } else {
                  compatibility.setStatusTitle(network.getName());
                  compatibility.setStatusType(StatusData.Type.normal);
                  network.setPortType("static");
                  network.setCompatibleData(compatibility);
                  network.setCompatibleFlag(true);
               }

               networkNameList.add(network);
            }
         }
      }

      return networkNameList;
   }

   /**
    * Returns null if a VC or ADAM error is reported and the fault handler returns without
    * throwing. getVcName is called only on the VC error path, and only to name the server in the
    * message.
    */
   private static InventoryNode getClusterNode(String vcId, String parentClusterPath, DesktopPoolType eType, boolean shouldCalculateHardwareVersion, String currentClusterPath) {
      InventoryNode clusterNodevc = null;
      VCManager vm = VCManager.getInstance();

      try {
         DesktopPool.Type type = DesktopPoolType.getType(eType);
         clusterNodevc = vm.getClusterFromVC(Util.getVDIContext(), vcId, parentClusterPath, type, shouldCalculateHardwareVersion, currentClusterPath);
      } catch (VCServerException e) {
         FlexFaultHandler.instance().handleVCError(e, "system", new Object[]{getVcName(vcId)});
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
      }

      return clusterNodevc;
   }

   @Override
   public List getDatastoreList(String vcId, String parentPath, String viewpool, String currentHost, DesktopPoolType eType, Boolean calculate, Boolean shouldCalculateSpaceUsed, Boolean is7SnapshotInChain, Boolean shouldCalculateHardwareVersion) {
      VCManager vm = VCManager.getInstance();
      FlexFaultHandler ffh = FlexFaultHandler.instance();

      try {
         List<DataStore> ret = new ArrayList();
         // Without both a parent path and a pool, no lookup is made and the caller gets null
         // instead of an empty list.
         if (parentPath != null && viewpool != null) {
            List datastoreListNode = vm.getDatastoreFromVCWithVsanFiltering(Util.getVDIContext(), vcId, parentPath, viewpool, DesktopPoolType.getType(eType), shouldCalculateSpaceUsed, true, is7SnapshotInChain, shouldCalculateHardwareVersion);
            HashMap vmOnDatastoreCounter = null;
            // VM counts per datastore are gathered only when requested. Nodes, references or
            // reference values that are null are left out of the query.
            if (calculate) {
               List dsList = new ArrayList();
               Iterator nodeIterator = datastoreListNode.iterator();

               while(nodeIterator.hasNext()) {
                  InventoryNode aNode = (InventoryNode)nodeIterator.next();
                  ManagedObjectReference dsMor;
                  if (aNode != null && (dsMor = aNode.getMor()) != null && dsMor.getValue() != null) {
                     dsList.add(dsMor.getValue());
                  }
               }

               // A failure while counting VMs is logged and does not abort the request. The
               // counter then stays null, and every datastore is built with a count of 0.
               try {
                  vmOnDatastoreCounter = vm.getVMsOnDatastores(Util.getVDIContext(), currentHost, dsList, vcId);
               } catch (Throwable e) {
                  logger.error("Unable to find VMs on each datastore", e);
               }
            }

            List datastoreList = new ArrayList();
            Iterator datastoreIterator = datastoreListNode.iterator();

            while(datastoreIterator.hasNext()) {
               InventoryNode datastoreNode = (InventoryNode)datastoreIterator.next();
               // Every node returned by the VC manager is assumed to be a datastore node. Any
               // other type fails the cast and ends in the generic error handler.
               InventoryDatastoreNode inDatastoreNode = (InventoryDatastoreNode)datastoreNode;
               Integer vmOnDatastore = 0;
               if (calculate && vmOnDatastoreCounter != null) {
                  // Counts are keyed by the datastore's managed object reference value, the same
                  // value that was collected into dsList above.
                  vmOnDatastore = (Integer)vmOnDatastoreCounter.get(inDatastoreNode.getMor().getValue());
               }

               DataStore ds = new DataStore(inDatastoreNode, vmOnDatastore);
               datastoreList.add(ds);
            }

            return datastoreList;
         } else {
            return null;
         }
      } catch (VCServerException e) {
         ffh.handleVCError(e, "system", new Object[]{getVcName(vcId)});
      } catch (ADAMServerException e) {
         ffh.handleADAMError(e, "system");
      } catch (RemoteException e) {
         ffh.systemError(Util.getSVIRemoteExceptionMessage(e));
      } catch (Throwable e) {
         ffh.handleGenericError(e, "system", Util.getString("GettingDatastoreError"));
      }

      return null;
   }

   @Override
   public List getDatastoreClusterList(String vcId, String parentPath, String viewpool, String currentHost, DesktopPoolType eType, Boolean calculate, Boolean is7SnapshotInChain, Boolean shouldCalculateHardwareVersion) {
      VCManager vm = VCManager.getInstance();
      FlexFaultHandler ffh = FlexFaultHandler.instance();

      try {
         List<DataStoreCluster> ret = new ArrayList();
         if (parentPath != null && viewpool != null) {
            List dataStoreClusterList = vm.getDatastoreClustersFromVCWithVsanFiltering(Util.getVDIContext(), vcId, parentPath, viewpool, DesktopPoolType.getType(eType), calculate, true, is7SnapshotInChain, shouldCalculateHardwareVersion);
            List dataStoreClusters = new ArrayList();

            InventoryNode aDatastoreNode;
            InventoryDatastoreClusterNode aNode;
            // The update clause of this loop wraps each node after the body has cast it, so every
            // element becomes one DataStoreCluster, in source order.
            for(Iterator clusterIterator = dataStoreClusterList.iterator(); clusterIterator.hasNext(); dataStoreClusters.add(new DataStoreCluster(aNode))) {
               aDatastoreNode = (InventoryNode)clusterIterator.next();
               aNode = (InventoryDatastoreClusterNode)aDatastoreNode;
            }

            return dataStoreClusters;
         } else {
            return null;
         }
      } catch (VCServerException e) {
         ffh.handleVCError(e, "system", new Object[]{getVcName(vcId)});
         return null;
      } catch (ADAMServerException e) {
         ffh.handleADAMError(e, "system");
         return null;
      } catch (RemoteException e) {
         ffh.systemError(Util.getSVIRemoteExceptionMessage(e));
         return null;
      } catch (Throwable e) {
         ffh.handleGenericError(e, "system", Util.getString("GettingDatastoreClusterError"));
         return null;
      }
   }

   @Override
   public List getResourcePoolTree(String vCId, String parentPath, DesktopPoolType eType) {
      DesktopPool.Type type = DesktopPoolType.getType(eType);
      // An unknown pool type is rejected before any VC access is made.
      if (type == null) {
         throw new FlexRemoteException(eType + " is not a valid type", "system", (Exception)null);
      } else {
         VCManager vm = VCManager.getInstance();

         try {
            InventoryNode resourcePoolNode = vm.getResourcePoolFromVC(Util.getVDIContext(), vCId, parentPath, type);
            List allowedTypes = new ArrayList();
            // Both resource pools and clusters are kept, so a cluster's root resource pool can be
            // reached through the cluster node.
            allowedTypes.add(InventoryResourcePoolNode.class);
            allowedTypes.add(InventoryClusterNode.class);
            List pmList = Util.buildFlexTree(resourcePoolNode, new InventoryTreeHelper(allowedTypes));
            return pmList;
         } catch (VCServerException e) {
            FlexFaultHandler.instance().handleVCError(e, "system", new Object[]{getVcName(vCId)});
         } catch (ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "system");
         } catch (Throwable e) {
            FlexFaultHandler.instance().handleGenericError(e, "system", (Object[])null);
         }

         return null;
      }
   }

   /**
    * Used mostly to fill in error messages. It returns "" for a null or blank id and for an ADAM
    * error. For an id not found on the server, it also reports a system error before returning "".
    */
   public static String getVcName(String vcId) {
      FlexFaultHandler ffh = FlexFaultHandler.instance();

      try {
         if (vcId != null && vcId.trim().length() != 0) {
            VCManager vcManager = VCManager.getInstance();
            VC theVc = vcManager.getVCById(Util.getVDIContext(), vcId);
            if (theVc == null) {
               ffh.systemError(Util.getString("GettingVcError"));
               return "";
            } else {
               return theVc.getServerName();
            }
         } else {
            return "";
         }
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
         return "";
      }
   }

   /**
    * A null path returns null. A VC or ADAM failure returns "" after logging, so callers can tell
    * "no path given" apart from "lookup failed".
    */
   public static String fetchHostPath(VDIContext ctx, String vCId, String vmRealPath) {
      if (vmRealPath == null) {
         return null;
      } else {
         try {
            VCManager vcManager = VCManager.getInstance();
            return vcManager.getClusterPath(ctx, vCId, vmRealPath);
         } catch (VCServerException e) {
            String vcEx = Util.getVCExceptionMessage(e, new Object[]{getVcName(vCId)});
            logger.debug(vcEx, e);
            logger.error(vcEx);
            return "";
         } catch (ADAMServerException e) {
            String adamEx = Util.getADAMServerExceptionMessage(e);
            logger.debug(adamEx, e);
            logger.error(adamEx);
            return "";
         }
      }
   }

   @Override
   public List getTemplateList(String vCId, DesktopPoolType eType, String parentFolder, boolean checkSelectChildren, Boolean is7SnapshotInChain) {
      DesktopPool.Type type = DesktopPoolType.getType(eType);
      if (type == null) {
         throw new FlexRemoteException(eType + " is not a valid type", "system", (Exception)null);
      } else {
         VCManager vm = VCManager.getInstance();
         List templateList = new ArrayList();

         try {
            // The parent folder is used only when children are to be selected. Otherwise null is
            // passed and the whole template list is fetched.
            InventoryNode templateNode = vm.getTemplateFromVC(Util.getVDIContext(), vCId, checkSelectChildren ? parentFolder : null, type, is7SnapshotInChain);
            List allowedTypes = new ArrayList();
            allowedTypes.add(InventoryVMNode.class);
            templateList = Util.buildTemplateListFromTree(templateNode, allowedTypes);
            return (List)templateList;
         } catch (IllegalArgumentException e) {
            logger.error(e.getMessage(), e);
            throw new FlexRemoteException(e.getMessage(), "system", e);
         } catch (VCServerException e) {
            FlexFaultHandler.instance().handleVCError(e, "system", new Object[]{getVcName(vCId)});
         } catch (ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "system");
         }

         return null;
      }
   }

   @Override
   public Double getRequiredSpaceGivenTemplateOrMasterImage(String vCId, String templateOrSnapPath, Boolean isConfigureAsLinked, Boolean is7SnapshotInChain) {
      // Any failure yields 0.0, so a caller cannot tell a failed estimate from a zero requirement.
      try {
         VCManager vm = VCManager.getInstance();
         double requiredSpace = vm.minRequiredSpace(Util.getVDIContext(), vCId, templateOrSnapPath, isConfigureAsLinked, is7SnapshotInChain);
         return new Double(Util.roundDouble(requiredSpace));
      } catch (ADAMServerException e) {
         logger.debug(Util.getNonLocalizedString("ErrorADAMErrorCode", e.getErrorCode()), e);
         return 0.0;
      } catch (VCServerException e) {
         logger.debug(Util.getNonLocalizedString("ErrorVCErrorCode", e.getErrorCode()), e);
         return 0.0;
      } catch (Throwable e) {
         return 0.0;
      }
   }

   @Override
   public DatastoreRequirementForSVI getSviDatastoreRequirement(String vCId, String datastoreId, String masterId, int maxSVIsPerHost, Boolean isPersistentDiskEnabled, int persistentDiskSizeInMB) {
      double persistentDiskSizeInGB = 0.0D;
      // The size is converted from MB to GB with a divisor of 1024, for example 2048 MB becomes
      // 2.0 GB. If persistent disks are disabled, 0.0 GB is used whatever size was given.
      if (isPersistentDiskEnabled) {
         persistentDiskSizeInGB = persistentDiskSizeInMB / 1024.0D;
      }

      VCManager vm = VCManager.getInstance();

      try {
         SVIDatastoreRequirement requirementData = vm.getSVIDatastoreRequirement(Util.getVDIContext(), masterId, vCId, maxSVIsPerHost, datastoreId, persistentDiskSizeInGB);
         SVIDatastoreRequirement.DiskSpaceRequirement osData = requirementData.getOsData();
         SVIDatastoreRequirement.DiskSpaceRequirement userData = requirementData.getUserData();
         DatastoreRequirementForSVI datastoreRequirement = new DatastoreRequirementForSVI();
         // If the OS or user data is missing, those fields keep the defaults of
         // DatastoreRequirementForSVI rather than failing.
         if (osData != null) {
            datastoreRequirement.setMinOS(osData.getMinDiskSizeInGB());
            datastoreRequirement.setMidOS(osData.getMediumDiskSizeInGB());
            datastoreRequirement.setMaxOS(osData.getMaxDiskSizeInGB());
            datastoreRequirement.setCostOfReplicas(osData.getCostOfReplicasInGB());
         }

         if (userData != null) {
            datastoreRequirement.setMinUser(userData.getMinDiskSizeInGB());
            datastoreRequirement.setMidUser(userData.getMediumDiskSizeInGB());
            datastoreRequirement.setMaxUser(userData.getMaxDiskSizeInGB());
         }

         return datastoreRequirement;
      } catch (Exception e) {
         logger.debug("Error getting svi datastore requirement", e);
         return null;
      }
   }

   @Override
   public List getCustomizationList(String vCId) {
      List customizationList = new ArrayList();
      VCManager vm = VCManager.getInstance();

      try {
         List specList = vm.getCustomizationSpec(Util.getVDIContext(), vCId);

         for(int i = 0; i < specList.size(); ++i) {
            InventoryCustomizationSpec item = (InventoryCustomizationSpec)specList.get(i);
            CustomizationSpecWrapper e = new CustomizationSpecWrapper(item);
            customizationList.add(e);
         }

         return customizationList;
      } catch (VCServerException e) {
         FlexFaultHandler.instance().handleVCError(e, "system", new Object[]{getVcName(vCId)});
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
      } catch (Exception e) {
         FlexFaultHandler.instance().handleGenericError(e, "system", (Object[])null);
      }

      // Reached only after an error has been reported. An empty list is returned instead of null.
      return new ArrayList();
   }

   @Override
   public boolean checkSysPrep(String vCId, String osVersion, String serverSpec) {
      try {
         VDIContext ctx = Util.getVDIContext();
         VCManager vm = VCManager.getInstance();
         return vm.isSysprepInstalled(ctx, vCId, serverSpec);
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
      } catch (VCServerException e) {
         FlexFaultHandler.instance().handleVCError(e, "system", new Object[]{getVcName(vCId)});
      } catch (Throwable e) {
         FlexFaultHandler.instance().handleGenericError(e, "system", Util.getString("OperationFail"));
      }

      // Reached only after an error has been reported, so false can mean either "not installed" or
      // "check failed".
      return false;
   }
}
