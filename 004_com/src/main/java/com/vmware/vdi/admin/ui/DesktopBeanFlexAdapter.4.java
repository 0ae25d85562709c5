package com.vmware.vdi.admin.ui;

import com.vmware.SviService.Admin.AdConfigEntry;
import com.vmware.SviService.Admin.SviServiceAdmin;
import com.vmware.vdi.adamwrapper.ad.ADContainer;
import com.vmware.vdi.adamwrapper.ad.DirectoryQueryManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.common.OnRequestVmUserInfo;
import com.vmware.vdi.admin.be.common.SVIDatastoreRequirement;
import com.vmware.vdi.admin.be.vcwrapper.InventoryClusterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryCustomizationSpec;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatastoreNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryHostNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryResourcePoolNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.Converter;
import com.vmware.vdi.admin.ui.common.CustomizationSpecWrapper;
import com.vmware.vdi.admin.ui.common.DataStore;
import com.vmware.vdi.admin.ui.common.DatastoreRequirementForSVI;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.HostClusterTreeNodeHelper;
import com.vmware.vdi.admin.ui.common.InventoryTreeHelper;
import com.vmware.vdi.admin.ui.common.OnRequestVmUserInfoWrapper;
import com.vmware.vdi.admin.ui.common.TreeNode;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.utils.ViewAPIHelper;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.vlsi.binding.vdi.utils.InstantCloneEngineDomainAdministrator;
import com.vmware.vdi.vlsi.binding.vdi.utils.InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorInfo;
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName;
import com.vmware.vim25.ManagedObjectReference;
import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.xml.rpc.ServiceException;
import org.apache.log4j.Logger;

/**
 * Adapts desktop pool operations for the Flex client.
 */
public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter {
   private static Logger a = Logger.getLogger(DesktopBeanFlexAdapter.class);
   private static final FarmCName.FarmInfoCName e = new FarmCName.FarmInfoCName();
   // Maps protocol values to their client names
   private final Converter f = new Converter(Desktop.Protocols.values(), new String[]{"RDP", "RGS", "PC-over-IP", "BLAST", "ICA", "CONSOLE", "localvm", "UNKNOWN"});
   // Maps power policy values to their client names
   private final Converter i = new Converter(DesktopPool.PowerPolicy.values(), new String[]{"alwaysOn", "suspend", "powerOff", "noChange"});

   @Override
   public List getHostOrClusterTreeForSviPool(String clientViewVersionStr, String vcId, String poolAlgo, DesktopPoolType poolType, boolean catchError, boolean instantClone, String domainId) {
      InventoryNode vcentreNode = a(clientViewVersionStr, vcId, poolType, instantClone, domainId);
      List excludedTypes = new ArrayList();
      excludedTypes.add(InventoryClusterNode.class);
      excludedTypes.add(InventoryHostNode.class);
      // The hardware version 7 check is passed to the tree helper along with the excluded node
      // types.
      boolean isSVI7 = isSnapshotHardwareVersion7(clientViewVersionStr, vcId, poolAlgo);
      return Util.buildFlexTree(vcentreNode, new HostClusterTreeNodeHelper(excludedTypes, isSVI7, catchError, poolType));
   }

   @Override
   public List getClusterTreeForInstantPool(String clientViewVersionStr, String vcId, String poolAlgo, DesktopPoolType poolType, boolean catchError, boolean instantClone, String domainId) {
      InventoryNode vcentreNode = a(clientViewVersionStr, vcId, poolType, instantClone, domainId);
      List excludedTypes = new ArrayList();
      excludedTypes.add(InventoryClusterNode.class);
      // Unlike the SVI tree, only cluster nodes are listed here, and the helper flag is always
      // true.
      return Util.buildFlexTree(vcentreNode, new HostClusterTreeNodeHelper(excludedTypes, true, catchError, poolType));
   }

   /**
    * Looks up the VC inventory for the pool type. If the fault handler returns after a VC or
    * directory error, the result is null.
    */
   private static InventoryNode a(String clientViewVersionStr, String vcId, DesktopPoolType poolType, boolean instantClone, String domainId) {
      InventoryNode  cluster = null;
      VCManager vcManager = VCManager.getInstance();

      try {
        DesktopPool.Type type = DesktopPoolType.getType(poolType);
        cluster = vcManager.getClusterFromVC(Util.getVDIContext(), clientViewVersionStr, vcId, type, instantClone, domainId);
      } catch (VCServerException e) {
         FlexFaultHandler.instance().handleVCError(e, "system", new Object[]{getVcName(clientViewVersionStr)});
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
      }

      return cluster;
   }

   @Override
   public List getDatastoreList(String clientViewVersionStr, String vcId, String desktopId, String poolAlgorithm, DesktopPoolType poolType, Boolean countVms, Boolean onInstant, Boolean isSnapshotStrategy, Boolean isSeSparseStrategy) {
      VCManager vcManager = VCManager.getInstance();
      FlexFaultHandler faultHandler = FlexFaultHandler.instance();

      try {
         List datastoreList = new ArrayList();
         // Without both a VC id and a desktop id, no lookup is made and null is returned.
         if (vcId != null && desktopId != null) {
            DesktopPool.Type type = DesktopPoolType.getType(poolType);
            List nodeList = vcManager.getDatastoreFromVCWithVsanFiltering(Util.getVDIContext(), clientViewVersionStr, vcId, desktopId, type, onInstant, true, isSnapshotStrategy, isSeSparseStrategy);
            Map datastoreVmMap = null;
            if (countVms) {
               List dsList = new ArrayList();
               Iterator nodeIt = nodeList.iterator();
               while (nodeIt.hasNext()) {
                  InventoryNode node = (InventoryNode)nodeIt.next();
                  ManagedObjectReference moref;
                  // Nodes without a managed object reference value are skipped, so they get no VM
                  // count.
                  if (node != null && (moref = node.getMor()) != null && moref.get_value() != null) {
                     dsList.add(moref.get_value());
                  }
               }
               // A failed VM count is only logged. The datastore list is still returned, with a
               // count of 0 for every entry.
               try {
                  datastoreVmMap = vcManager.getVMsOnDatastores(Util.getVDIContext(), poolAlgorithm, dsList , clientViewVersionStr);
               } catch (Throwable e) {
                  a.error("Unable to find VMs on each datastore", e);
               }
            }
            List result = new ArrayList();
            Iterator resultIt = nodeList.iterator();
            while (resultIt.hasNext()) {
              InventoryNode  drc = (InventoryNode) resultIt.next();
               // Every node returned here must be a datastore node, or this cast fails.
               InventoryDatastoreNode node = (InventoryDatastoreNode)drc;
               // Stays 0 when counting is off or the count lookup failed.
               Integer vmList = new Integer(0);
               if (countVms && datastoreVmMap != null) {
                  // When the map has no entry for a datastore, the count is null rather than 0.
                  vmList = (Integer) datastoreVmMap.get(node.getMor().get_value());
               }
               result.add(new DataStore(node, vmList));
            }
            return result;
         } else {
            return null;
         }
      } catch (VCServerException e) {
         faultHandler.handleVCError(e, "system", new Object[]{getVcName(clientViewVersionStr)});
      } catch (ADAMServerException e) {
         faultHandler.handleADAMError(e, "system");
      } catch (RemoteException e) {
         faultHandler.systemError(Util.getSVIRemoteExceptionMessage(e));
      } catch (Throwable e) {
         faultHandler.handleGenericError(e, "system", Util.getString("GettingDatastoreError"));
      }

      return null;
   }

   @Override
   public List getResourcePoolTree(String clientViewVersion, String vcId, DesktopPoolType poolType) {
      DesktopPool.Type type = DesktopPoolType.getType(poolType);
      // An unknown pool type is rejected before any VC call is made.
      if (type == null) {
         throw new FlexRemoteException(poolType + " is not a valid type", "system", null);
      } else {
         VCManager vcManager = VCManager.getInstance();

         try {
            InventoryNode resPoolNode = vcManager.getResourcePoolFromVC(Util.getVDIContext(), clientViewVersion, vcId, type);
            List excludedTypes = new ArrayList();
            // Resource pool and cluster node types are handed to the tree helper as its type list.
            excludedTypes.add(InventoryResourcePoolNode.class);
            excludedTypes.add(InventoryClusterNode.class);
            return Util.buildFlexTree(resPoolNode, new InventoryTreeHelper(excludedTypes));
         } catch (VCServerException e) {
            FlexFaultHandler.instance().handleVCError(e, "system", new Object[]{getVcName(clientViewVersion)});
         } catch (ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "system");
         } catch (Throwable e) {
            FlexFaultHandler.instance().handleGenericError(e, "system", null);
         }

         return null;
      }
   }

   public static String getVcName(String vcId) {
      FlexFaultHandler faultHandler = FlexFaultHandler.instance();

      String serverName;
      try {
         // A null or blank id yields an empty name without querying the directory.
         if (vcId != null && vcId.trim().length() != 0) {
            VCManager vcManager = VCManager.getInstance();
            VC poolVc = vcManager.getVCById(Util.getVDIContext(), vcId);
            // An unknown VC is reported to the client, and an empty name is returned so error
            // messages can still be formatted.
            if (poolVc == null) {
               faultHandler.systemError(Util.getString("GettingVcError"));
               return "";
            }

            serverName = poolVc.getServerName();
            return serverName;
         }

         return "";
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
         return "";
      }
   }

   public static String fetchHostPath(VDIContext context, String clientViewVersionStr, String hostId) {
      // A null host id gives null, while a lookup failure gives an empty string. Callers can tell
      // the two cases apart.
      if (hostId == null) {
         return null;
      }
      String path = null;
      try {
         VCManager vcManager = VCManager.getInstance();
         path = vcManager.getClusterPath(context, clientViewVersionStr, hostId);
      } catch (VCServerException e) {
         // The error is logged twice: once with the stack trace at debug level and once as a plain
         // message at error level.
         String error = Util.getVCExceptionMessage(e, new Object[]{getVcName(clientViewVersionStr)});
         a.debug(error, e);
         a.error(error);
         path = "";
      } catch (ADAMServerException e) {
         String error = Util.getADAMServerExceptionMessage(e);
         a.debug(error, e);
         a.error(error);
         path = "";
      }
      return path;
   }

   @Override
   public List getTemplateList(String clientViewVersionStr, DesktopPoolType poolType, String farmId, boolean vcSpecified, Boolean dedicated) {
      DesktopPool.Type type = DesktopPoolType.getType(poolType);
      if (type == null) {
         throw new FlexRemoteException(poolType + " is not a valid type", "system", null);
      } else {
         VCManager vcManager = VCManager.getInstance();
         List arrayList = new ArrayList();

         try {
            String vcId = null;
            // The farm id serves as the VC id only when a VC was specified. Otherwise null is
            // passed to the template lookup.
            if (vcSpecified) {
               vcId = farmId;
            }
          InventoryNode resPoolNode = vcManager.getTemplateFromVC(Util.getVDIContext(), clientViewVersionStr, vcId, type, dedicated);
          List includedTypes = new ArrayList();
          includedTypes.add(InventoryVMNode.class);
          return Util.buildTemplateListFromTree(resPoolNode, includedTypes);
        } catch (IllegalArgumentException e) {
          a.error(e.getMessage(), e);
          throw new FlexRemoteException(e.getMessage(), "system", e);
        } catch (VCServerException e) {
          FlexFaultHandler.instance().handleVCError(e, "system", new Object[]{getVcName(clientViewVersionStr)});
        } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
         }

         return null;
      }
   }

   @Override
   public Double getRequiredSpaceGivenTemplateOrMasterImage(String clientViewVersion, String vmId, Boolean dedicated, Boolean linked) {
      VCManager vcManager = VCManager.getInstance();
      // Any failure, whatever its type, leaves the result at 0.0, so callers can't tell "no space
      // needed" from "lookup failed".
      Double requiredSpaceMB = new Double(0.0F);

      try {
         requiredSpaceMB = new Double(Util.roundDouble(vcManager.minRequiredSpace(Util.getVDIContext(), clientViewVersion, vmId, dedicated,  linked)));
      } catch (ADAMServerException e) {
         a.debug(Util.getNonLocalizedString("ErrorADAMErrorCode", e.getErrorCode()), e);
      } catch (VCServerException e) {
         a.debug(Util.getNonLocalizedString("ErrorVCErrorCode", e.getErrorCode()), e);
      } catch (Throwable e) {
      }

      return requiredSpaceMB;
   }

   @Override
   public DatastoreRequirementForSVI getSviDatastoreRequirement(String viewAPIVersion, String userAssignment,
         String poolType, int numMinDesktops, Boolean isPersistentDiskEnabled, int vmDiskSize) {
      double diskSizeInGB = new Double(0.0F);
      // The disk size arrives in MB and is converted to GB, e.g. 2048 becomes 2.0. Without a
      // persistent disk, the size passed on is 0.
      if (isPersistentDiskEnabled) {
         diskSizeInGB = vmDiskSize / 1024.0 ;
      }
      VCManager vcManager = VCManager.getInstance();
      try {
         SVIDatastoreRequirement requirement = vcManager.getSVIDatastoreRequirement(Util.getVDIContext(),
            poolType, viewAPIVersion, numMinDesktops, userAssignment, diskSizeInGB);
         SVIDatastoreRequirement.DiskSpaceRequirement osDiskReq = requirement.getOsData();
         SVIDatastoreRequirement.DiskSpaceRequirement userDiskReq = requirement.getUserData();
         DatastoreRequirementForSVI clientData = new DatastoreRequirementForSVI();
         // A missing OS or user requirement leaves those client fields unset instead of failing.
         if (osDiskReq != null) {
            clientData.setMinOS(osDiskReq.getMinDiskSizeInGB());
            clientData.setMidOS(osDiskReq.getMediumDiskSizeInGB());
            clientData.setMaxOS(osDiskReq.getMaxDiskSizeInGB());
            clientData.setCostOfReplicas(osDiskReq.getCostOfReplicasInGB());
         }
         if (userDiskReq != null) {
            clientData.setMinUser(userDiskReq.getMinDiskSizeInGB());
            clientData.setMidUser(userDiskReq.getMediumDiskSizeInGB());
            clientData.setMaxUser(userDiskReq.getMaxDiskSizeInGB());
         }
         return clientData;
      } catch (Exception e) {
         a.debug("Error getting svi datastore requirement", e);
      }
      return null;
   }

   @Override
   public List getCustomizationList(String clientViewVersion) {
      VCManager vcManager = VCManager.getInstance();

      try {
         List customizationSpecList = vcManager.getCustomizationSpec(Util.getVDIContext(), clientViewVersion);
         ArrayList result = new ArrayList();

         // Each inventory spec is wrapped for the client, one to one and in the same order.
         for(int i = 0; i < customizationSpecList.size(); ++i) {
            InventoryCustomizationSpec customizationSpec = (InventoryCustomizationSpec)customizationSpecList.get(i);
            result.add(new CustomizationSpecWrapper(customizationSpec));
         }

         return result;
      } catch (VCServerException e) {
          FlexFaultHandler.instance().handleVCError(e, "system", new Object[]{getVcName(clientViewVersion)});
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
      } catch (Exception e) {
          FlexFaultHandler.instance().handleGenericError(e, "system", null);
      }

      // Errors yield an empty list rather than null, unlike the other inventory lookups here.
      return new ArrayList();
   }

   @Override
   public boolean checkSysPrep(String clientViewVersion, String vcenterServerId, String hostId) {
      try {
         VDIContext context = Util.getVDIContext();
          VCManager vmanager = VCManager.getInstance();
          return vmanager.isSysprepInstalled(context, clientViewVersion, hostId);
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
      } catch (VCServerException e) {
         FlexFaultHandler.instance().handleVCError(e, "system", new Object[]{getVcName(clientViewVersion)});
      } catch (Throwable e) {
         FlexFaultHandler.instance().handleGenericError(e, "system", Util.getString("OperationFail"));
      }
      // Reached only after a fault was reported, so false can also mean the check could not be
      // made.
      return false;
   }

   @Override
   public List getAdConfigEntries(String clientViewVersion, boolean instantCloneFlow, String vcenterId) {
      List adConfigList = new ArrayList();
      AdConfigEntry aces[] = null;
      // The instant clone flow reads domain administrators and filters them by DNS name. Other
      // flows read the entries from the SVI service.
      if (instantCloneFlow) {
         aces = f(vcenterId);
      } else {
         try {
            aces = e(clientViewVersion).enumerateAdConfigEntries();
         } catch (ADAMServerException e) {
            FlexFaultHandler.instance().handleADAMError(e, "system");
         } catch (ServiceException e) {
            FlexFaultHandler.instance().handleSVIServiceException(e, "system");
         } catch (MalformedURLException e) {
            FlexFaultHandler.instance().handleSVIBadURLException(e, "system");
         } catch (RemoteException e) {
            FlexFaultHandler.instance().handleSVIRemoteException(e, "system");
         }
      }

      // A null or empty result, including one after a handled fault, yields an empty list, never
      // null.
      if (aces != null && aces.length > 0) {
         AdConfigEntry as[] = aces;
         int length = aces.length;

         for(int index = 0; index < length; ++index) {
            AdConfigEntry ace = as[index];
            adConfigList.add(ace);
         }

      }
      return adConfigList;
   }

   /**
    * Opens a new SVI connection to the VC with the given id on every call. Nothing is cached
    * between calls.
    */
   private static SviServiceAdmin e(String vcenterId) {
       VDIContext context = Util.getVDIContext();
       VCManager vmanager = VCManager.getInstance();
       VC vc = vmanager.getVCById(context, vcenterId);
       SVIConnection sviConnection = new SVIConnection(vc);
       return sviConnection.getSviServiceAdmin();
   }

   // Builds AD configuration entries from the instant clone domain administrators.
   // If an id is given, only entries with the same DNS name are kept; otherwise all are returned.
   private static AdConfigEntry[] f(String vcenterId) {
      InstantCloneEngineDomainAdministrator ieda = (InstantCloneEngineDomainAdministrator) ConnectionUtil.getConnection().
         get(InstantCloneEngineDomainAdministrator.class);
      InstantCloneEngineDomainAdministratorInfo[] iedaInfos = ieda.list();
      String dnsName = null;
      // With an id, the matching administrator record is looked up first, and its DNS name becomes
      // the filter for the list below.
      if (vcenterId != null) {
         InstantCloneEngineDomainAdministratorInfo iedaInfo = ieda.get(ViewAPIHelper.getInstantCloneEngineDomainAdministratorId(vcenterId));
         dnsName = iedaInfo.getNamesData().getDnsName();
      }
      AdConfigEntry[] aces = null;
      // Returns null when the service lists no administrators. Callers treat null and an empty
      // array the same way.
      if (iedaInfos != null && iedaInfos.length > 0) {
         aces = new AdConfigEntry[iedaInfos.length];
         int sviAdIndex = 0;
         for (InstantCloneEngineDomainAdministratorInfo info : iedaInfos) {
            // Matching mechanism - if a dns name was specified, and does not match, ignore the current entry
            if (dnsName != null && !dnsName.equalsIgnoreCase(info.getNamesData().getDnsName())) {
               continue;
            }
            AdConfigEntry ace = new AdConfigEntry();
            // The id is stored in its internal form, which is the form getAdTreeRoot later
            // compares with domainId.
            ace.setId(ViewAPIHelper.extractInternalId(info.getId()));
            ace.setLogonUser(info.getBase().getUserName());
            ace.setFqdn(info.getNamesData().getDnsName());
            aces[sviAdIndex++] = ace;
         }
      }
      return aces;
   }

   @Override
   public List getAdTreeRoot(String vcId, String domainId, boolean instantClone) {
      List treeRoot = null;
      DirectoryQueryManager hmanager = DirectoryQueryManager.Factory.getInstance();
      Map configEntryMap = new HashMap();
      String domainCn = null;
      try {
         AdConfigEntry aces[] = null;
         if (instantClone) {
            // A null id turns off DNS filtering, so every instant clone domain administrator is a
            // candidate.
            aces = f(null);
         } else {
            aces = e(vcId).enumerateAdConfigEntries();
         }
         if (aces != null && aces.length > 0) {
            AdConfigEntry as[] = aces;
            int length = aces.length;

            for(int index = 0; index < length; ++index) {
               AdConfigEntry ace = as[index];
               configEntryMap.put(ace.getId(), ace);
            }
         }

         // Entries are keyed by their id, so domainId must equal an entry id. An unknown id is
         // reported as missing AD info. The same holds when no entries exist at all.
         AdConfigEntry ace = (AdConfigEntry)configEntryMap.get(domainId);
         if (ace == null) {
            String adamErrorMsg = Util.getString("CanNotGetADInfo");
            a.error(Util.getNonLocalizedString("CanNotGetADInfo"));
            throw new FlexRemoteException(adamErrorMsg, "system", null);
         }

         domainCn = ace.getFqdn();
         ADContainer adContainer = hmanager.getContainerTree(Util.getVDIContext(), domainCn);
         if (adContainer == null) {
            String adamErrorMsg = Util.getString("CanNotGetADInfo", domainCn);
            a.error(Util.getNonLocalizedString("CanNotGetADInfo", domainCn));
            throw new FlexRemoteException(adamErrorMsg, "system", null);
         }

         treeRoot = Util.buildFlexTree(adContainer, new ADTreeHelper());
         // The first element is the domain node. It is shown under the domain FQDN and can't be
         // selected, so only containers below it can be picked.
         if (treeRoot.size() > 0) {
            TreeNode root = (TreeNode)treeRoot.get(0);
            root.setName(domainCn);
            root.setSelectable(false);
         }
      } catch (ADAMServerException e) {
         FlexFaultHandler.instance().handleADAMError(e, "system");
      } catch (ServiceException e) {
         FlexFaultHandler.instance().handleSVIServiceException(e, "system");
      } catch (MalformedURLException e) {
         FlexFaultHandler.instance().handleSVIBadURLException(e, "system");
      } catch (RemoteException e) {
         FlexFaultHandler.instance().handleSVIRemoteException(e, "system");
      } catch (DirectoryQueryException e) {
         FlexFaultHandler.instance().handleDirectoryQueryException(e, "system", Util.getString("OperationFail"));
      } catch (Throwable e) {
         FlexFaultHandler.instance().handleGenericError(e, "system", Util.getString("CanNotGetADInfo",domainCn));
      }

      // Sorting runs only when the tree was built. If a handler returned after a failure, treeRoot
      // is still null here.
      if (treeRoot != null) {
         TreeNode tmpRoot = (TreeNode)treeRoot.get(0);
         List children = tmpRoot.getChildren();
         Collections.sort(children);
      }

      return treeRoot;
   }

   @Override
    public ArrayList getListImportEntries(String viewApiVersion, String fileName, boolean instant) {
        try {
          ArrayList fList = new ArrayList();
          // Each parsed row is wrapped for the client. A Windows authentication failure is
          // reported and null is returned.
          List selectedInfos = DesktopManager.getInstance().parseOnRequestDesktopVmFile(Util.getVDIContext(), viewApiVersion, fileName, instant);
            Iterator infoIt = selectedInfos.iterator();
          while (infoIt.hasNext()) {
            OnRequestVmUserInfo oruser = (OnRequestVmUserInfo) infoIt.next();
                fList.add(new OnRequestVmUserInfoWrapper(oruser));
            }
            return fList;
        } catch (WinAuthException e) {
            FlexFaultHandler.instance().handleWinAuthException(e, "system", Util.getString("OperationFail"));
        }
        return null;
    }

    @Override
    public List getListImportBeEntries(String viewApiVersion, String fileName, boolean instant) {
        DesktopManager dmanager = DesktopManager.getInstance();
        return dmanager.parseOnRequestDesktopVmFile(Util.getVDIContext(), viewApiVersion, fileName, instant);
    }

}
