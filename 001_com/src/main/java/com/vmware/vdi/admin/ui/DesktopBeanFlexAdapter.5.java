package com.vmware.vdi.admin.ui;

import com.vmware.sviservice.DeploymentGroup;
import com.vmware.sviservice.SviFault;
import com.vmware.sviservice.admin.AdConfigEntry;
import com.vmware.vdi.adamwrapper.ad.ADContainer;
import com.vmware.vdi.adamwrapper.ad.DirectoryQueryManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.exceptions.VCObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop.FlashQuality;
import com.vmware.vdi.adamwrapper.objects.Desktop.FlashThrottling;
import com.vmware.vdi.adamwrapper.objects.Desktop.Protocols;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DesktopSource;
import com.vmware.vdi.adamwrapper.objects.SVIDataStoreSpec;
import com.vmware.vdi.adamwrapper.objects.SVIPersistentDiskSpec;
import com.vmware.vdi.adamwrapper.objects.SVIRefreshPolicy;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.common.OnRequestVmUserInfo;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatastoreNode;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.Converter;
import com.vmware.vdi.admin.ui.common.DataStore;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.OnRequestVmUserInfoWrapper;
import com.vmware.vdi.admin.ui.common.TreeNode;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.utils.ViewAPIHelper;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopInfo;
import com.vmware.vdi.vlsi.binding.vdi.utils.InstantCloneEngineDomainAdministrator;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.xml.ws.WebServiceException;

public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter {

   private static Logger logger = Logger.getLogger(DesktopBeanFlexAdapter.class);
   private static final FarmCName.FarmInfoCName farmInfo = new FarmCName.FarmInfoCName();
   private final Converter protocolConverter = new Converter(Protocols.values(),
      new String[]{"RDP", "RGS", "PC-over-IP", "BLAST", "ICA", "CONSOLE", "localvm", "UNKNOWN"});
   private final Converter flashQualityConverter = new Converter(FlashQuality.values(),
      new String[]{"noControl", "Low", "Medium", "High"});
   private final Converter flashThrottlingConverter = new Converter(FlashThrottling.values(),
      new String[]{"Disabled", "Conservative", "Moderate", "Aggressive"});
   private final Converter powerPolicyConverter = new Converter(DesktopPool.PowerPolicy.values(),
      new String[]{"alwaysOn", "suspend", "powerOff", "noChange"});

   //Instant clone domain administrators as AD config entries, optionally filtered by DNS name
   private static AdConfigEntry[] getInstantCloneAdConfigEntries(String vcId) {
      Connection conn = ConnectionUtil.getConnection();
      InstantCloneEngineDomainAdministrator adminSvc =
         (InstantCloneEngineDomainAdministrator) conn.get(InstantCloneEngineDomainAdministrator.class);
      InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorInfo[] domainAdmins = adminSvc.list();
      String vcDnsName = null;

      //Get the DNS name to filter by
      if (vcId != null) {
         InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorInfo vcAdmin =
            adminSvc.get(ViewAPIHelper.getInstantCloneEngineDomainAdministratorId(vcId));
         // The administrator for this VC supplies the DNS name; entries below are matched to it
         // without regard to case.
         vcDnsName = vcAdmin.getNamesData().getDnsName();
      }

      AdConfigEntry[] entries = null;
      if (domainAdmins != null && domainAdmins.length > 0) {
         int ii = 0;
         // The array is sized for every administrator. When the DNS filter drops some of them, the
         // unused tail stays null, so only unfiltered calls get a fully populated array.
         entries = new AdConfigEntry[domainAdmins.length];
         for (InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorInfo domainAdmin : domainAdmins) {
            if (vcDnsName == null ||
                vcDnsName.equalsIgnoreCase(domainAdmin.getNamesData().getDnsName())) {
               AdConfigEntry adConfigEntry = new AdConfigEntry();
               adConfigEntry.setId(ViewAPIHelper.extractInternalId(domainAdmin.getId()));
               adConfigEntry.setLogonUser(domainAdmin.getBase().getUserName());
               String dnsName = domainAdmin.getNamesData().getDnsName();
               adConfigEntry.setFqdn(dnsName);
               entries[ii++] = adConfigEntry;
            }
         }
      }

      // This is null when the service lists no administrators, not an empty array.
      return entries;
   }

   /**
    * @param vcId vc id
    * @param adConfigEntryId ad config id
    * @param isInstantClone true to use instant clone api
    * @return list of tree nodes
    */
   @Override
   public List getAdTreeRoot(String vcId, String adConfigEntryId, boolean isInstantClone) {

      ADContainer rootContainer = null;
      List result = null;
      AdConfigEntry[] configEntries = null;
      DirectoryQueryManager queryManager = DirectoryQueryManager.Factory.getInstance();
      AdConfigEntry adEntry;
      // This is declared outside the try so the catch-all message can name the domain. It is still
      // null if the failure happens before the entry lookup.
      String fqdn = null;
      Map configMap = new HashMap();

      try {
         //Get all ADConfigurations
         if (isInstantClone) {
            // Passing null skips the DNS filter, so every slot of the returned array is filled
            // before it is keyed by id below.
            configEntries = getInstantCloneAdConfigEntries(null);
         } else {
            // Non-instant-clone pools read AD configuration from the SVI service for this VC.
            configEntries = getSviServiceAdmin(vcId).enumerateAdConfigEntries().getAdConfigEntry()
               .toArray(new AdConfigEntry[0]);
         }

         if (configEntries != null && configEntries.length > 0) {
            for (AdConfigEntry adConfig : configEntries) {
               // Entries are keyed by id; if an id repeats, the later entry replaces the earlier
               // one.
               configMap.put(adConfig.getId(), adConfig);
            }
         }

         //Get fqdn of current ADConfigurationEntry.
         adEntry = (AdConfigEntry) configMap.get(adConfigEntryId);

         if (adEntry == null) {
            String msg = Util.getString("CanNotGetADInfo");
            // The client gets the localized message, while the log gets the non-localized one.
            logger.error(Util.getNonLocalizedString("CanNotGetADInfo"));
            throw new FlexRemoteException(msg, "system", null);
         }

         fqdn = adEntry.getFqdn();

         rootContainer = queryManager.getContainerTree(Util.getVDIContext(), fqdn);

         if (rootContainer == null) {
            String msg = Util.getString("CanNotGetADInfo",
               new String[]{ fqdn });
            logger.error(Util.getNonLocalizedString("CanNotGetADInfo",
               new Object[]{ fqdn }));
            throw new FlexRemoteException(msg, "system", null);
         }

         result = Util.buildFlexTree(rootContainer,
            new ADTreeHelper());
         //Make the root as fqdn
         if (result.size() > 0) {
            TreeNode roo = (TreeNode) result.get(0);
            // The root stands for the domain itself, so it shows the fqdn and cannot be selected;
            // only containers below it can.
            roo.setName(fqdn);
            //set root selectable to false.
            roo.setSelectable(false);
         }

      } catch (ADAMServerException ae) {
         FlexFaultHandler.instance().handleADAMError(ae, "system");
      } catch (MalformedURLException me) {
         FlexFaultHandler.instance().handleSVIBadURLException(me, "system");
      } catch (WebServiceException we) {
         FlexFaultHandler.instance().handleSVIRemoteException(we, "system");
      } catch (DirectoryQueryException de) {
         FlexFaultHandler.instance().handleDirectoryQueryException(de,
            "system", Util.getString("OperationFail"));
      } catch (Throwable t) {
         FlexFaultHandler.instance().handleGenericError(t, "system",
               Util.getString("CanNotGetADInfo",
                      new String[] { fqdn }));
      }

      //Sort the list
      if (result != null) {
         // Only the first level under the root is sorted; deeper children keep the order the tree
         // builder gave them.
         TreeNode root = (TreeNode) result.get(0);
         List children = root.getChildren();
         Collections.sort(children);
      }
      return result;
   }

   @Override
   public ArrayList getListImportEntries(String vcId, String desktopPoolId, boolean isInstantClone) {

      try {
         DesktopManager manager = DesktopManager.getInstance();
         List list = manager.parseOnRequestDesktopVmFile(Util.getVDIContext(), vcId, desktopPoolId, isInstantClone);
         ArrayList al = new ArrayList();
         for (Iterator iterator = list.iterator(); iterator.hasNext();) {
            OnRequestVmUserInfo info = (OnRequestVmUserInfo) iterator.next();
            // Each backend record is wrapped before it is returned to the Flex client.
            al.add(new OnRequestVmUserInfoWrapper(info));
         }
         return al;
      } catch (WinAuthException e) {
         FlexFaultHandler.instance().handleWinAuthException(e,
            "system", Util.getString("OperationFail"));
      }
      // This is reached only after a WinAuthException has been passed to the fault handler.
      return null;
   }

   /**
    * @param vcId
    * @param desktopPoolId
    * @param isInstantClone
    * @return List of OnRequestVmUserInfo
    */
   @Override
   public List getListImportBeEntries(String vcId, String desktopPoolId, boolean isInstantClone) {
      DesktopManager manager = DesktopManager.getInstance();
      List list = manager.parseOnRequestDesktopVmFile(Util.getVDIContext(), vcId, desktopPoolId,
         isInstantClone);
      return list;
   }

   /**
    * try to load datastore nodes for the given paths
    *
    * @param vcId
    * @param poolType
    * @param paths
    * @return a list containing InventoryDatastoreNode
    */
   public List getDatastoreObjList(String vcId, DesktopPool.Type poolType, List paths) {
      try {
         return VCManager.getInstance().getDatastoreNodes(Util.getVDIContext(),
            vcId, paths, poolType, true, false);
      } catch (VCObjectNotFoundException e) {
         logger.debug(e.getMessage(), e);
      }
      // A path not found in the inventory is logged at debug level only, and an empty list is
      // returned so callers can iterate without a null check.
      return new ArrayList();
   }

   @Override
   public void setDeletePoolPolicy(AddPoolWizardDataHolderFormBean bean, DesktopPool pool) {
      DesktopPool.DeletePolicy deletePolicy = pool.getDeletePolicy();
      DesktopSource source = pool.getDesktopSource();
      if (source.equals(DesktopSource.VC)) {
         // For VC sources only DeleteOnUse changes the bean; every other policy leaves it
         // untouched.
         if (pool.getDeletePolicy().equals(DesktopPool.DeletePolicy.DeleteOnUse)) {
            bean.setDeleteAfterLogoff(true);
         } else {
            return;
         }
      } else if (source.equals(DesktopSource.SVI)) {
         // For SVI sources the enum constant name is copied as is. Sources other than VC and SVI
         // change nothing.
         bean.setDeleteOrRefreshOnLogoff(deletePolicy.name());
      }
   }

   /**
    * Populates the bean from the given pool.
    *
    * @param bean
    * @param pool
    */
   private void populateBeanFromPool(AddPoolWizardDataHolderFormBean bean, DesktopPool pool) {

      FlexFaultHandler ffh = FlexFaultHandler.instance();
      VDIContext vdiContext = Util.getVDIContext();
      //Parent VM related
      bean.setSviParentVMPath(pool.getParentVM());
      bean.setSviParentVMDisplayPath(pool.getParentVmDisplayPath());
      bean.setSviParentSnapshotMOID(pool.getParentVMSnapshotMoid());
      bean.setSviParentSnapshotPath(pool.getParentVMSnapshot());
      bean.setSviParentSnapshotDisplayPath(pool.getParentVmSnapshotDisplayPath());
      bean.setMinReadyVmsForRefit(pool.getMinReadyVmsForRefit());

      SVIRefreshPolicy policy = pool.getSviRefreshPolicy();
      //Temporary and user data disk size.
      List disks = pool.getPersistentDiskSpecs();
      // The use flags are only set to true inside the loop. A non-empty list with no UserProfile
      // or SystemDisposable disk leaves both flags as the bean already had them.
      if (disks != null && disks.size() > 0) {
         for (Iterator iterator = disks.iterator(); iterator.hasNext();) {
            SVIPersistentDiskSpec spec = (SVIPersistentDiskSpec) iterator.next();
            if (spec.getDiskUsage().equals("UserProfile")) {
               bean.setSviUserDataDiskSize(spec.getDiskSize());
               bean.setSviUserDataDiskLetter(String.valueOf(spec.getMountPoint()));
               bean.setSviUseUserDataDisk(true);
            }
            if (spec.getDiskUsage().equals("SystemDisposable")) {
               bean.setSviTempDiskSize(spec.getDiskSize());
               bean.setSviUseTempDisk(true);
               String mountPoint = String.valueOf(spec.getMountPoint());
               // The disk spec stores "*" for an automatically chosen letter; the bean uses "auto"
               // for that case.
               if ("*".equals(mountPoint)) {
                  bean.setSviDisposableDiskLetter("auto");
               } else {
                  bean.setSviDisposableDiskLetter(mountPoint);
               }
            }
         }
      } else {
         bean.setSviUseUserDataDisk(false);
         bean.setSviUseTempDisk(false);
      }

      //Refresh policy
      if (policy != null) {
         String type = policy.getType();
         Integer days = policy.getDays();
         Integer usage = policy.getUsage();
         String refreshOs = null;
         if ("Always".equals(type)) {
            refreshOs = "Always";
         } else if ("Never".equals(type)) {
            refreshOs = "Never";
         } else if ("Conditional".equals(type) && days != null) {
            refreshOs = "Every";
         } else if ("Conditional".equals(type) &&
                    usage != null) {
            refreshOs = "At";
         } else {
            refreshOs = "Never";
         }
         bean.setRefreshOS(refreshOs);
         if ("Every".equals(refreshOs) && days != null) {
            bean.setRefreshOSEvery(days.toString());
         } else if ("At".equals(refreshOs) && usage != null) {
            bean.setRefreshOSAt(usage.toString());
         }
      }

      // Instant pools always use CLONEPREP. Otherwise a missing customization spec name means
      // QUICKPREP.
      if (pool.isInstantPool()) {
         bean.setSviCustomizationMethod("CLONEPREP");
      } else {
         bean.setCustomizationSpecName(pool.getCustomizationSpecName());
         if (bean.getCustomizationSpecName() == null) {
            bean.setSviCustomizationMethod("QUICKPREP");
         } else {
            bean.setSviCustomizationMethod("SYSPREP");
         }
      }

      // The bean asks whether accounts may be created, which is the inverse of reusing existing
      // computer accounts.
      bean.setAllowAccountCreation(!pool.isReuseComputerAccount());

      try {
         List dataStoreSpecs = pool.getSviDataStoreSpecs();
         List inventoryNodes = null;
         List selectedStore = new ArrayList();

         // This is reset first so that only a datastore used purely for replicas turns it on.
         bean.setMasterVMOnHighPerDatastore(false);

         ArrayList paths = new ArrayList();
         Map tempInventoryMap = new HashMap();
         for (Iterator iterator = dataStoreSpecs.iterator(); iterator.hasNext();) {
            SVIDataStoreSpec dataStoreSpec = (SVIDataStoreSpec) iterator.next();
            paths.add(dataStoreSpec.getPath());
         }

         // All paths are resolved in one call and then indexed by path, rather than one lookup per
         // spec.
         inventoryNodes = getDatastoreObjList(bean.getVcId(),
            DesktopPoolType.getType(bean.getDesktopPoolType()), paths);
         for (Iterator iterator = inventoryNodes.iterator(); iterator.hasNext();) {
            InventoryDatastoreNode node = (InventoryDatastoreNode) iterator.next();
            tempInventoryMap.put(node.getPath(), node);
         }

         for (Iterator iterator = dataStoreSpecs.iterator(); iterator.hasNext();) {
            SVIDataStoreSpec dataStoreSpec = (SVIDataStoreSpec) iterator.next();
            ArrayList singlePathList = new ArrayList();
            singlePathList.add(dataStoreSpec.getPath());
            InventoryDatastoreNode inventoryNode =
               (InventoryDatastoreNode) tempInventoryMap.get(dataStoreSpec.getPath());
            //Skip null one.
            if (inventoryNode == null) {
               continue;
            }

            DataStore dataStore = new DataStore(inventoryNode, null);

            dataStore.setRealPath(dataStoreSpec.getPath());
            dataStore.setOverCommit(dataStoreSpec.getOverCommit());

            // Checks are ordered: OS plus data gives BOTH, and replica is only considered when
            // neither OS nor data is present. A spec with none of these types is still added, with
            // no use set. The separate OS/user flag ends up reflecting the last matching spec.
            if (dataStoreSpec.getDiskTypes().contains("OS") &&
                dataStoreSpec.getDiskTypes().contains("data")) {//Use for both type
               dataStore.setUseFor("BOTH");
               dataStore.setUseForDisplay(Util.getString("LinkedClones"));
               bean.setSeperateOSUserDs(false);
            } else if (dataStoreSpec.getDiskTypes().contains("OS")) {
               dataStore.setUseFor("OS");
               dataStore.setUseForDisplay(Util.getString("OSDisksOption"));
               bean.setSeperateOSUserDs(true);
            } else if (dataStoreSpec.getDiskTypes().contains("data")) {
               dataStore.setUseFor("USER");
               dataStore
                  .setUseForDisplay(Util.getString("PersistentDisksOption"));
               bean.setSeperateOSUserDs(true);
            } else if (dataStoreSpec.getDiskTypes().contains("replica")) {
               dataStore.setUseFor("MASTER");
               dataStore.setUseForDisplay(Util.getString("MasterVm"));
               bean.setMasterVMOnHighPerDatastore(true);
            }
            selectedStore.add(dataStore);
         }

         bean.setSelectedDatastores(selectedStore);
         // Instant pools read the domain administrator through the desktop service and take
         // scripts from the pool itself. Other pools take them from the current deployment group.
         if (pool.isInstantPool()) {
            DesktopId desktopId = ViewAPIHelper.getDesktopId(pool.getId());
            Connection conn = ConnectionUtil.getConnection();
            Desktop desktopService = (Desktop) conn.get(Desktop.class);
            DesktopInfo info = desktopService.get(desktopId);
            String adConfigId = ViewAPIHelper.extractInternalId(info.getAutomatedDesktopData()
               .getCustomizationSettings().getCloneprepCustomizationSettings()
               .getInstantCloneEngineDomainAdministrator());
            bean.setSviAdConfigEntryId(adConfigId);
            //Container
            bean.setSviAdContainer(pool.getContainterPath());
            //Script
            bean.setSviPostSyncScript(toScriptPath(pool.getPostSyncScript()));
            bean.setSviPostSyncScriptParam(toScriptParam(pool.getPostSyncScript()));
            //Log off
            bean.setSviLogoffScript(toScriptPath(pool.getPowerOffScript()));
            bean.setSviLogoffScriptParam(toScriptParam(pool.getPowerOffScript()));
         } else {
            //AD config
            bean.setSviAdConfigEntryId(DesktopManager.getInstance()
               .getCurrentADConfigEntry(vdiContext, pool).getId());
            //load last deployment group.
            DeploymentGroup dg = DesktopManager.getInstance().getCurrentDeploymentGroup(vdiContext,
               pool);
            bean.setSviPostSyncScript(toScriptPath(dg.getGuestPolicy().getPostSyncScriptPath()));
            // For non-instant pools the logoff fields come from the pre-sync script path; instant
            // pools use the power-off script.
            bean.setSviLogoffScript(toScriptPath(dg.getGuestPolicy().getPreSyncScriptPath()));
            bean.setSviAdContainer(dg.getGuestPolicy().getContainerPath());
            bean.setSviLogoffScriptParam(toScriptParam(dg.getGuestPolicy().getPreSyncScriptPath()));
            bean.setSviPostSyncScriptParam(toScriptParam(dg.getGuestPolicy()
               .getPostSyncScriptPath()));
         }
      } catch (ADAMServerException ae) {
         ffh.handleADAMError(ae, "system");
      } catch (VCServerException ve) {
         ffh.handleVCError(ve, "system",
            new Object[] { getVcName(bean.getVcId()) });
      } catch (MalformedURLException me) {
         ffh.handleSVIBadURLException(me, "system");
      } catch (WebServiceException we) {
         ffh.handleSVIRemoteException(we, "system");
      } catch (Throwable t) {
         // This handles wrapped SVI faults that are not caught by type above. Anything without an
         // SVI fault goes to the generic handler with no custom message.
         SviFault fault = SVIException.getSviFault(t);
         if (fault != null) {
            ffh.handleSVIFaultException(t, fault, "system");
         } else {
            ffh.handleGenericError(t, "system", null);
         }
      }
   }

   /**
    * Utility to retrieve script path.
    *
    * @param scriptLine Full script line.
    * @return Just the script path.
    */
   private static String toScriptPath(String scriptLine) {
      if (scriptLine == null || scriptLine.length() == 0) {
         return "";
      } else {
         // Index 0 is taken as the opening quote and is never copied. The path runs up to the next
         // quote, so "\"C:\s.cmd\" -a" gives C:\s.cmd. With no closing quote, the whole line is
         // returned as the path.
         int end = scriptLine.indexOf("\"", 1);
         if (end != -1) {
            return scriptLine.substring(1, end);
         } else {
            return scriptLine;
         }
      }
   }

   /**
    * Utility to retrieve script parameter.
    *
    * @param scriptLine Full script line.
    * @return Just the script parameter.
    */
   private static String toScriptParam(String scriptLine) {
      if (scriptLine == null || scriptLine.length() == 0) {
         return "";
      } else {
         int end = scriptLine.indexOf("\"", 1);
         // The parameter starts two characters after the closing quote, skipping the quote and one
         // separator. "\"C:\s.cmd\" -a" has its quote at 9, so the result is "-a". A line that
         // ends at or just after the quote gives "".
         if (end != -1 && scriptLine.length() > (end + 2)) {
            return scriptLine.substring(end + 2, scriptLine.length());
         } else {
            return "";
         }
      }
   }
}
