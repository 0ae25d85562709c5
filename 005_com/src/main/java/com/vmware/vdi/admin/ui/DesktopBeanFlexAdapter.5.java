package com.vmware.vdi.admin.ui;

import com.vmware.sviservice.DeploymentGroup;
import com.vmware.sviservice.SviFault;
import com.vmware.sviservice.admin.AdConfigEntry;
import com.vmware.sviservice.admin.SviServiceAdmin;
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
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DeletePolicy;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DesktopSource;
import com.vmware.vdi.adamwrapper.objects.SVIDataStoreSpec;
import com.vmware.vdi.adamwrapper.objects.SVIPersistentDiskSpec;
import com.vmware.vdi.adamwrapper.objects.SVIRefreshPolicy;
import com.vmware.vdi.adamwrapper.objects.VC;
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
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.binding.vdi.utils.InstantCloneEngineDomainAdministrator;
import com.vmware.vdi.vlsi.binding.vdi.utils.InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorInfo;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.cname.vdi.resources.DesktopCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.xml.ws.WebServiceException;

/**
 * @see IDesktopBeanFlexAdapter
 */
public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter {

    private static Logger logger = Logger.getLogger(DesktopBeanFlexAdapter.class);

    private static final DesktopCName.DesktopSummaryViewCName desktopSummaryViewCName = new DesktopCName.DesktopSummaryViewCName();
    private static final FarmCName.FarmInfoCName farmInfoCName = new FarmCName.FarmInfoCName();

    private final Converter protocolConverter = new Converter(Protocols.values(), new String[] {"RDP",
            "RGS", "PC-over-IP", "BLAST", "ICA", "CONSOLE", "localvm", "UNKNOWN"});

    private final Converter flashQualityConverter = new Converter(FlashQuality.values(), new String[] {"noControl",
            "Low", "Medium", "High"});

    private final Converter flashThrottlingConverter = new Converter(FlashThrottling.values(), new String[] {
            "Disabled", "Conservative", "Moderate", "Aggressive"});


    /**
     * @see IDesktopBeanFlexAdapter#getAdConfigEntries
     */
    @Override
    public List getAdConfigEntries(String vcId, boolean isInstantClone, String adAccId) {
        List adConfigEntryList = new ArrayList();
        AdConfigEntry[] entries = null;
        // The instant clone lookup is outside the try, so its exceptions reach the caller
        // unhandled.
        if (isInstantClone) {
            entries = getInstantCloneAdConfigEntries(adAccId);
        } else {
            try {
                SviServiceAdmin admin = getSviServiceAdmin2(vcId);
                entries =
                        admin.enumerateAdConfigEntries().getAdConfigEntry()
                                .toArray(new AdConfigEntry[0]);
            } catch (ADAMServerException exception) {

                FlexFaultHandler.instance().handleADAMError(exception, "system");
            } catch (MalformedURLException bue) {

                FlexFaultHandler.instance().handleSVIBadURLException(bue, "system");
            } catch (WebServiceException exp) {

                FlexFaultHandler.instance().handleSVIRemoteException(exp, "system");
            } catch (Exception exp) {
                // Exceptions not caught by type are checked for an embedded SviFault before they
                // are reported as generic errors.
                SviFault fault = SVIException.getSviFault(exp);
                if(fault != null)
                {
                    FlexFaultHandler.instance().handleSVIFaultException(exp, fault, "system");
                }
                else
                {
                    FlexFaultHandler.instance().handleGenericError(exp, "system", exp.getMessage());
                }
            }
        }
        // If a failure was handled and control returns here, entries is still null and an empty
        // list is returned.
        if (entries != null && entries.length > 0) {
            for (AdConfigEntry entry : entries) {
                adConfigEntryList.add(entry);
            }
        }

        return adConfigEntryList;
    }

    /**
     * Opens an SVI connection to the given vCenter and returns its admin service.
     */
    private static SviServiceAdmin getSviServiceAdmin2(String vcId) {
        SviServiceAdmin sviClient = null;

        VDIContext context = Util.getVDIContext();
        VC vcObj = VCManager.getInstance().getVCById(context, vcId);
        // A new SVIConnection is opened on every call; nothing is cached between calls.
        SVIConnection sviConn = new SVIConnection(vcObj);
        sviClient = sviConn.getSviServiceAdmin();
        return sviClient;
    }

    // Builds AdConfigEntry items from the instant clone engine domain administrators,
    // limited to the domain of the given administrator when one is passed
    private static AdConfigEntry[] getInstantCloneAdConfigEntries(String adAccId) {
        AdConfigEntry[] adConfigEntries = null;
        InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorInfo[] entries = null;

        int j = 0;
        Connection con = ConnectionUtil.getConnection();

        InstantCloneEngineDomainAdministrator icedaQuery = con.get(InstantCloneEngineDomainAdministrator.class);

        entries = icedaQuery.list();

        String domainName = null;
        if (adAccId != null) {
            // The administrator named by adAccId only supplies the DNS domain. Entries are then
            // kept when their DNS name matches it, ignoring case.
            InstantCloneEngineDomainAdministratorInfo ldapQueryInfo = icedaQuery.get(ViewAPIHelper.getInstantCloneEngineDomainAdministratorId(adAccId));
            domainName = ldapQueryInfo.getNamesData().getDnsName();

        }

        if (entries != null && entries.length > 0) {
            adConfigEntries = new AdConfigEntry[entries.length];
            for (InstantCloneEngineDomainAdministratorInfo entry : entries) {

                if (domainName == null ||
                        domainName.equalsIgnoreCase(entry.getNamesData().getDnsName())) {
                    AdConfigEntry entryInfo = new AdConfigEntry();
                    entryInfo.setId(ViewAPIHelper.extractInternalId(entry.getId()));
                    entryInfo.setLogonUser(entry.getBase().getUserName());
                    entryInfo.setFqdn(entry.getNamesData().getDnsName());

                    adConfigEntries[j++] = entryInfo;
                }
            }
        }
        return adConfigEntries;
    }

    /**
     * @see IDesktopBeanFlexAdapter#getAdTreeRoot
     */
    @Override
    public List getAdTreeRoot(final String vcId, String idAdConfigEntry, boolean isInstantClone) {
        List adTreeList = null;
        final DirectoryQueryManager directoryQueryManager = DirectoryQueryManager.Factory.getInstance();
        Map<String, AdConfigEntry> adIdMap = new HashMap<String, AdConfigEntry>();
        String domainName = null;

        try {
            AdConfigEntry[] list;
            if (isInstantClone) {
                // Instant clone entries are loaded unfiltered here, so the lookup by
                // idAdConfigEntry sees every domain.
                list = getInstantCloneAdConfigEntries(null);
            } else {
                SviServiceAdmin admin = getSviServiceAdmin2(vcId);
                list =
                        admin.enumerateAdConfigEntries().getAdConfigEntry()
                                .toArray(new AdConfigEntry[0]);
            }

            if (list != null && list.length > 0) {
                for (AdConfigEntry entry : list) {
                    // If two entries share an id, the later one replaces the earlier in the map.
                    adIdMap.put(entry.getId(), entry);
                }
            }

            AdConfigEntry entry = adIdMap.get(idAdConfigEntry);
            // An unknown id is reported as missing AD info instead of falling through with a null
            // domain.
            if (entry == null) {
                String errorMsg = Util.getString("CanNotGetADInfo"); //$NON-NLS-1$
                logger.error(Util.getNonLocalizedString("CanNotGetADInfo")); //$NON-NLS-1$
                throw new FlexRemoteException(errorMsg,
                        "system",
                        null);
            }
            domainName = entry.getFqdn();
            //get ad tree for domain
            ADContainer rootTree = directoryQueryManager
                    .getContainerTree(Util.getVDIContext(), domainName);
            if (rootTree == null) {
                String errorMsg =
                        Util.getString("CanNotGetADInfo", domainName); //$NON-NLS-1$
                logger.error(Util.getNonLocalizedString("CanNotGetADInfo", domainName)); //$NON-NLS-1$
                throw new FlexRemoteException(errorMsg,
                        "system",
                        null);
            }
            adTreeList = Util.buildFlexTree(rootTree, new ADTreeHelper());

            if (adTreeList.size() > 0) {
                TreeNode treeRootNode = (TreeNode) adTreeList.get(0);
                // The root node shows the domain FQDN and cannot be selected; only the containers
                // below it can be picked.
                treeRootNode.setName(domainName);
                treeRootNode.setSelectable(false);
            }
        } catch (ADAMServerException exception) {

            FlexFaultHandler.instance().handleADAMError(exception, "system");
        } catch (MalformedURLException bue) {

            FlexFaultHandler.instance().handleSVIBadURLException(bue, "system");
        } catch (WebServiceException exp) {

            FlexFaultHandler.instance().handleSVIRemoteException(exp, "system");
        } catch(final DirectoryQueryException dqe)
        {

            FlexFaultHandler.instance().handleDirectoryQueryException(dqe, "system", Util.getString("OperationFail"));

        }
        catch(final Throwable t)
        {

            FlexFaultHandler.instance().handleGenericError(t, "system", Util.getString("CanNotGetADInfo", domainName));
        }

        // The root's children are sorted only when the tree was built. After a handled failure the
        // list stays null and null is returned.
        if (adTreeList != null) {
            TreeNode rootNode = (TreeNode) adTreeList.get(0);
            // sort the children of the root node
            List rootNodes = rootNode.getChildren();
            Collections.sort(rootNodes);
        }
        return adTreeList;
    }


    /**
     * @see IDesktopBeanFlexAdapter#getListImportEntries
     */
    @Override
    public ArrayList getListImportEntries(String fileName, String uniqueSessionId, boolean headerExist) {
        try {
            DesktopManager desktopMgr = DesktopManager.getInstance();
            List onRequestVmUserInfoList = desktopMgr.parseOnRequestDesktopVmFile(Util.getVDIContext(), fileName, uniqueSessionId, headerExist);
            ArrayList result = new ArrayList();
            Iterator iter = onRequestVmUserInfoList.iterator();
            while (iter.hasNext()) {
                OnRequestVmUserInfo onRequestVmUserInfo = (OnRequestVmUserInfo) iter.next();
                // Each parsed entry is wrapped for the Flex client. getListImportBeEntries returns
                // the same entries unwrapped.
                result.add(new OnRequestVmUserInfoWrapper(onRequestVmUserInfo));
            }
            return result;
        }  catch (WinAuthException existsExp) {
            FlexFaultHandler.instance().handleWinAuthException(existsExp, "system", Util.getString("OperationFail"));
        }
        // null is returned only when a WinAuthException was handled and the handler returned.
        return null;
    }

    /**
     * @see IDesktopBeanFlexAdapter#getListImportBeEntries
     */
    @Override
    public List getListImportBeEntries(String fileName, String uniqueSessionId,
            boolean headerExist) {
        DesktopManager desktopMgr = DesktopManager.getInstance();
        // Unlike getListImportEntries, this method does not catch WinAuthException.
        List onRequestVmUserInfoList = desktopMgr.parseOnRequestDesktopVmFile(Util.getVDIContext(), fileName, uniqueSessionId, headerExist);
        return onRequestVmUserInfoList;
    }

    private void fillPoolWizardBean(AddPoolWizardDataHolderFormBean formBean, DesktopPool desktopPool) {
        FlexFaultHandler errorHandler = FlexFaultHandler.instance();
        VDIContext vdiCtx = Util.getVDIContext();

        formBean.setSviParentVMPath(desktopPool.getParentVM());
        formBean.setSviParentVMDisplayPath(desktopPool.getParentVmDisplayPath());

        formBean.setSviParentSnapshotMOID(desktopPool.getParentVMSnapshotMoid());
        formBean.setSviParentSnapshotPath(desktopPool.getParentVMSnapshot());
        formBean.setSviParentSnapshotDisplayPath(desktopPool.getParentVmSnapshotDisplayPath());
        formBean.setMinReadyVmsForRefit(desktopPool.getMinReadyVmsForRefit());

        SVIRefreshPolicy policy = desktopPool.getSviRefreshPolicy();

        // Persistent Disk info
        List diskSpecs = desktopPool.getPersistentDiskSpecs();
        if (diskSpecs != null && diskSpecs.size() > 0) {
            for (Iterator diskIt = diskSpecs.iterator(); diskIt.hasNext();) {
                SVIPersistentDiskSpec diskSpec = (SVIPersistentDiskSpec)diskIt.next();

                String diskUsage = diskSpec.getDiskUsage();
                // Each usage sets its own group of fields. If a pool has several specs with the
                // same usage, the last one wins.
                if (diskUsage.equals("UserProfile")) {
                    formBean.setSviUserDataDiskSize(diskSpec.getDiskSize());

                    formBean.setSviUserDataDiskLetter(String.valueOf(diskSpec
                            .getMountPoint()));
                    formBean.setSviUseUserDataDisk(true);
                }

                if (diskSpec.getDiskUsage().equals("SystemDisposable")) {
                    formBean.setSviTempDiskSize(diskSpec.getDiskSize());
                    formBean.setSviUseTempDisk(true);
                    String drvMntPoint = String.valueOf(diskSpec.getMountPoint());
                    // A "*" mount point means the drive letter is chosen automatically, so it is
                    // shown as "auto".
                    if ("*".equals(drvMntPoint)) {
                        formBean.setSviDisposableDiskLetter("auto");
                    } else {
                        formBean.setSviDisposableDiskLetter(drvMntPoint);
                    }
                }
            }
        } else {
            formBean.setSviUseUserDataDisk(false);
            formBean.setSviUseTempDisk(false);

        }

        String refreshMode = null;
        // When the pool has no refresh policy, the refresh fields of the form bean are left
        // unchanged.
        if (policy != null) {
            String refreshPolicy = policy.getType();
            Integer refreshPolicyDays = policy.getDays();
            Integer refreshPolicyUsage = policy.getUsage();

            // "Conditional" maps to "Every" when days are set, even if usage is also set. It maps
            // to "At" only when days are null. Any other type, or "Conditional" with neither
            // value, falls back to "Never".
            if ("Always".equals(refreshPolicy)) {
                refreshMode = "Always";
            } else if ("Never".equals(refreshPolicy)) {
                refreshMode = "Never";
            } else if ("Conditional".equals(refreshPolicy) && refreshPolicyDays != null) {
                refreshMode = "Every";
            } else if ("Conditional".equals(refreshPolicy) && refreshPolicyUsage != null) {
                refreshMode = "At";
            } else {
                // default
                refreshMode = "Never";
            }

            formBean.setRefreshOS(refreshMode);

            if ("Every".equals(refreshMode)) {
                if (refreshPolicyDays != null) {
                    formBean.setRefreshOSEvery(refreshPolicyDays.toString());
                }
            } else if ("At".equals(refreshMode)) {
                if (refreshPolicyUsage != null) {
                    formBean.setRefreshOSAt(refreshPolicyUsage.toString());
                }
            }
        }

        // Instant pools always use CLONEPREP, whatever customization spec name the pool has.
        if (desktopPool.isInstantPool()) {
            formBean
                    .setSviCustomizationMethod("CLONEPREP");
        } else {
            formBean.setCustomizationSpecName(desktopPool
                    .getCustomizationSpecName());
            // Use quick prep when no customization spec name is set
            if (formBean.getCustomizationSpecName() == null) {
                formBean
                        .setSviCustomizationMethod("QUICKPREP");
            } else {
                formBean
                        .setSviCustomizationMethod("SYSPREP");
            }

        }

        // Account creation is allowed exactly when computer accounts are not reused.
        formBean.setAllowAccountCreation(!desktopPool.isReuseComputerAccount());

        List dsSpecs = null;
        try {
            dsSpecs = desktopPool.getSviDataStoreSpecs();
            List dsList = new ArrayList();
            // This is reset before the loop so that only a spec with "replica" disk type turns it
            // on.
            formBean.setMasterVMOnHighPerDatastore(false);
            List dsPathList = new ArrayList();
            Map dsMap = new HashMap();
            for (Iterator it = dsSpecs.iterator(); it.hasNext();) {
                SVIDataStoreSpec specs = (SVIDataStoreSpec) it.next();
                dsPathList.add(specs.getPath());
            }
            // All paths are resolved with one inventory call and indexed by path below. Specs
            // whose path has no node are left out of the selected datastores.
            List<InventoryDatastoreNode> dsObjs = getDatastoreObjList(formBean.getVcId(),
                    DesktopPoolType.getType(formBean.getDesktopPoolType()), dsPathList);

            for (InventoryDatastoreNode inventoryDatastoreNode : dsObjs) {
                dsMap.put(inventoryDatastoreNode.getPath(),
                        inventoryDatastoreNode);
            }

            for (Iterator it = dsSpecs.iterator(); it.hasNext();) {
                SVIDataStoreSpec dsSpec = (SVIDataStoreSpec) it.next();
                List dsPathListObj = new ArrayList();
                dsPathListObj.add(dsSpec.getPath());
                InventoryDatastoreNode dsObj = (InventoryDatastoreNode) dsMap.get(dsSpec.getPath());

                    if (dsObj != null) {
                        DataStore ds = new DataStore(dsObj, null);
                        ds.setRealPath(dsSpec.getPath());
                        ds.setOverCommit(dsSpec.getOverCommit());
                            // The order of checks matters here: OS plus data means "BOTH", and
                            // "replica" is only considered when neither OS nor data is present. A
                            // spec with none of these types is still added, without a use-for
                            // value. The separate-disks flag ends up reflecting the last matching
                            // spec.
                            if (dsSpec.getDiskTypes().contains("OS") && dsSpec.getDiskTypes().contains("data")) {
                                ds.setUseFor("BOTH");
                                ds.setUseForDisplay(Util.getString("LinkedClones"));
                                formBean.setSeperateOSUserDs(false);
                            } else if (dsSpec.getDiskTypes().contains("OS")) {
                                ds.setUseFor("OS");
                                ds.setUseForDisplay(Util.getString("OSDisksOption"));
                                formBean.setSeperateOSUserDs(true);
                            } else if (dsSpec.getDiskTypes().contains("data")) {
                                ds.setUseFor("USER");
                                ds.setUseForDisplay(Util.getString("PersistentDisksOption"));
                                formBean.setSeperateOSUserDs(true);
                            } else if (dsSpec.getDiskTypes().contains("replica")) {
                                ds.setUseFor("MASTER");
                                ds.setUseForDisplay(Util.getString("MasterVm"));
                                formBean.setMasterVMOnHighPerDatastore(true);
                            }
                            dsList.add(ds);
                    }
                }
            formBean.setSelectedDatastores(dsList);

            if (desktopPool.isInstantPool()) {
                DesktopId desktopId = ViewAPIHelper.getDesktopId(desktopPool.getId());
                Connection con = ConnectionUtil.getConnection();

                Desktop query = con.get(Desktop.class);
                Desktop.DesktopInfo desktopInfo = query.get(desktopId);

                // For instant pools the AD entry id comes from the pool's cloneprep settings
                // through the View API, and not from an SVI deployment group.
                formBean.setSviAdConfigEntryId(ViewAPIHelper.extractInternalId(desktopInfo.getAutomatedDesktopData().getCustomizationSettings().getCloneprepCustomizationSettings().getInstantCloneEngineDomainAdministrator()));
                formBean.setSviAdContainer(desktopPool.getContainterPath());
                formBean.setSviPostSyncScript(extractScriptPath(desktopPool.getPostSyncScript()));
                formBean.setSviPostSyncScriptParam(extractScriptParams(desktopPool.getPostSyncScript()));
                // For instant pools the logoff fields come from the power-off script. Otherwise
                // they come from the deployment group's pre-sync script.
                formBean.setSviLogoffScript(extractScriptPath(desktopPool.getPowerOffScript()));
                formBean.setSviLogoffScriptParam(extractScriptParams(desktopPool.getPowerOffScript()));
                formBean.setPrimingComputerAccount(desktopPool.getPrimingComputerAccount());
            } else {
                formBean.setSviAdConfigEntryId(DesktopManager.getInstance().getCurrentADConfigEntry(vdiCtx, desktopPool).getId());

            DeploymentGroup depGroup = DesktopManager.getInstance().getCurrentDeploymentGroup(vdiCtx, desktopPool);

            formBean.setSviPostSyncScript(extractScriptPath(depGroup.getGuestPolicy()
                    .getPostSyncScriptPath()));
            formBean.setSviLogoffScript(extractScriptPath(depGroup.getGuestPolicy()
                    .getPreSyncScriptPath()));
            formBean.setSviAdContainer(depGroup.getGuestPolicy().getContainerPath());

            formBean.setSviLogoffScriptParam(extractScriptParams(depGroup.getGuestPolicy()
                    .getPreSyncScriptPath()));
            formBean.setSviPostSyncScriptParam(extractScriptParams(depGroup.getGuestPolicy()
                    .getPostSyncScriptPath()));
        }
        } catch (ADAMServerException exp) {
            errorHandler.handleADAMError(exp, "system");
        } catch(VCServerException e) {

            errorHandler.handleVCError(e,"system", new Object[]{getVcName(formBean.getVcId())});
        } catch (MalformedURLException bue) {

            errorHandler.handleSVIBadURLException(bue, "system");
        } catch (WebServiceException exp) {

            errorHandler.handleSVIRemoteException(exp, "system");
        } catch (Throwable exp) {
            // Errors not caught above are checked for an embedded SviFault, so SVI faults get
            // their own message.
            SviFault fault = SVIException.getSviFault(exp);
            if (fault != null) {
                errorHandler.handleSVIFaultException(exp, fault, "system");
            } else {
                errorHandler.handleGenericError(exp, "system", null);
            }
        }
    }

    private static String extractScriptPath(String script) {
        if (script == null || script.length() == 0) {
            return "";
        }
        // The stored script is taken to be a quoted path, then one separator, then parameters. The
        // search starts at 1 to skip the opening quote. For "c:\a.bat" x y the closing quote is at
        // index 9, so the path is c:\a.bat.
        int i = script.indexOf("\"", 1);
        if(i != -1) {
            // The first character is dropped without checking that it is a quote.
            return script.substring(1, i);
        }
        // With no closing quote, the whole string is treated as the path.
        return script;
    }

    private static String extractScriptParams(String script) {
        if (script == null || script.length() == 0) {
            return "";
        }
        // The same quote search as extractScriptPath is used, so both methods split a string at
        // the same place.
        int i = script.indexOf("\"", 1);

        // i + 2 skips the closing quote and one separator. For "c:\a.bat" x y (length 14) this
        // gives "x y". A string that ends right after the quote and a space gives "".
        if(i != -1 && script.length() > (i + 2)) {
            return script.substring(i + 2, script.length());
        }
        return "";
    }

    public List getDatastoreObjList(final String vcId, final DesktopPool.Type type, final List datastorePathList) {
        try {
            VCManager vcObjManager = VCManager.getInstance();
            return vcObjManager.getDatastoreNodes(Util.getVDIContext(), vcId, datastorePathList, type, true, false);
        } catch(final VCObjectNotFoundException e) {
            logger.debug(e.getMessage(), e);
            return new ArrayList();
        }
    }

    /**
     * @see IDesktopBeanFlexAdapter#setDeletePoolPolicy
     */
	@Override
	public void setDeletePoolPolicy(
			AddPoolWizardDataHolderFormBean dataHolderFormBean,
			DesktopPool desktopPool) {
		DeletePolicy deletePolicy = desktopPool.getDeletePolicy();

		// VC Mode
		DesktopSource desktopSource = desktopPool.getDesktopSource();
		// For VC-sourced pools the flag is only ever set to true, for DeleteOnUse; any other
		// policy leaves its earlier value.
		if (desktopSource.equals(DesktopSource.VC)) {
			if (desktopPool.getDeletePolicy().equals(
					DesktopPool.DeletePolicy.DeleteOnUse)) {
				dataHolderFormBean.setDeleteAfterLogoff(true);
			}
		} // SVI Mode
		else if (desktopSource.equals(DesktopSource.SVI)) {
			// SVI pools pass the enum constant name on as a string. Pools from any other source
			// are left unchanged.
			dataHolderFormBean.setDeleteOrRefreshOnLogoff(deletePolicy.name());
		}

	}

}
