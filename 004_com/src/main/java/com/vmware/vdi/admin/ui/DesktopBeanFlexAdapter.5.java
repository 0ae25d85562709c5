package com.vmware.vdi.admin.ui;
import com.vmware.SviService.DeploymentGroup;
import com.vmware.SviService.SviFault;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop.FlashQuality;
import com.vmware.vdi.adamwrapper.objects.Desktop.FlashThrottling;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DeletePolicy;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DesktopSource;
import com.vmware.vdi.adamwrapper.objects.SVIDataStoreSpec;
import com.vmware.vdi.adamwrapper.objects.SVIPersistentDiskSpec;
import com.vmware.vdi.adamwrapper.objects.SVIRefreshPolicy;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatastoreNode;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.Converter;
import com.vmware.vdi.admin.ui.common.DataStore;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.utils.ViewAPIHelper;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.cname.vdi.resources.FarmCName.FarmInfoCName;
import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import javax.xml.rpc.ServiceException;
import org.apache.log4j.Logger;

/**
 * Acts as an intermediary between the Flex UI and the database classes
 */
public class DesktopBeanFlexAdapter implements IDesktopBeanFlexAdapter {

    private static Logger a = Logger.getLogger(DesktopBeanFlexAdapter.class);
    private static final FarmInfoCName e = new FarmInfoCName();
    private final Converter g = new Converter(FlashQuality.values(), new String[] { "noControl", "Low", "Medium", "High" });
    private final Converter h = new Converter(FlashThrottling.values(), new String[] { "Disabled", "Conservative", "Moderate", "Aggressive" });

    /**
     * Fills the pool wizard bean from a stored linked-clone or instant-clone pool. Fields set
     * before the try stay set even if a later step fails. Any failure inside the try goes to the
     * fault handler under "system", so the bean can end up only partly filled.
     */
    private void a(AddPoolWizardDataHolderFormBean backingBean,
        DesktopPool pool) {

        final FlexFaultHandler handler = FlexFaultHandler.instance();
        final VDIContext vdiContext = Util.getVDIContext();

        backingBean.setSviParentVMPath(pool.getParentVM());
        backingBean.setSviParentVMDisplayPath(pool.getParentVmDisplayPath());
        backingBean.setSviParentSnapshotMOID(pool.getParentVMSnapshotMoid());
        backingBean.setSviParentSnapshotPath(pool.getParentVMSnapshot());
        backingBean.setSviParentSnapshotDisplayPath(pool.getParentVmSnapshotDisplayPath());
        backingBean.setMinReadyVmsForRefit(pool.getMinReadyVmsForRefit());

        final SVIRefreshPolicy refreshPolicy = pool.getSviRefreshPolicy();
        final List<SVIPersistentDiskSpec> diskSpecs = pool.getPersistentDiskSpecs();
        // When specs exist but none is UserProfile or SystemDisposable, both use flags keep
        // whatever value the bean already had. They are cleared only when there are no specs at
        // all.
        if (diskSpecs != null && diskSpecs.size() > 0) {
            for (final SVIPersistentDiskSpec diskSpec : diskSpecs) {
                final String diskUsage = diskSpec.getDiskUsage();

                if (diskUsage.equals("UserProfile")) {
                    backingBean.setSviUserDataDiskSize(diskSpec.getDiskSize());
                    backingBean.setSviUserDataDiskLetter(String.valueOf(diskSpec.getMountPoint()));
                    backingBean.setSviUseUserDataDisk(true);
                }

                if (diskUsage.equals("SystemDisposable")) {
                    backingBean.setSviTempDiskSize(diskSpec.getDiskSize());
                    backingBean.setSviUseTempDisk(true);

                    final String sviTempDiskLetter = String.valueOf(diskSpec.getMountPoint());

                    // A mount point of "*" is shown in the UI as "auto".
                    if ("*".equals(sviTempDiskLetter)) {
                        backingBean.setSviDisposableDiskLetter("auto");
                    } else {
                        backingBean.setSviDisposableDiskLetter(sviTempDiskLetter);
                    }
                }
            }
        } else {
            backingBean.setSviUseUserDataDisk(false);
            backingBean.setSviUseTempDisk(false);
        }

        if (refreshPolicy != null) {
            final String type = refreshPolicy.getType();
            final Integer days = refreshPolicy.getDays();
            final Integer usage = refreshPolicy.getUsage();

            // Conditional with days set maps to Every even when usage is also set; Conditional
            // with neither set, or any unrecognised type, falls back to Never.
            final String refreshOS = ("Always".equals(type)) ? "Always" :
                ("Never".equals(type)) ? "Never" :
                    ("Conditional".equals(type) && days != null) ? "Every" :
                        ("Conditional".equals(type) && usage != null) ? "At" :
                            "Never";

            backingBean.setRefreshOS(refreshOS);

            if ("Every".equals(refreshOS) && days!= null) {
                backingBean.setRefreshOSEvery(days.toString());
            } else if ("At".equals(refreshOS) && usage != null) {
                backingBean.setRefreshOSAt(usage.toString());
            }
        }

        // Instant pools are always CLONEPREP. For other pools a null spec name means QUICKPREP and
        // a non-null one means SYSPREP.
        if (pool.isInstantPool()) {
            backingBean.setSviCustomizationMethod("CLONEPREP");
        } else {
            backingBean.setCustomizationSpecName(pool.getCustomizationSpecName());

            if (backingBean.getCustomizationSpecName() == null) {
                backingBean.setSviCustomizationMethod("QUICKPREP");
            } else {
                backingBean.setSviCustomizationMethod("SYSPREP");
            }
        }

        // Must be the inverse of what is set in the backing bean
        backingBean.setAllowAccountCreation(!pool.isReuseComputerAccount());

        try {
            final List<DataStore> datastores;
            final List<SVIDataStoreSpec> dataStoreSpecs = pool.getSviDataStoreSpecs();
            datastores = new ArrayList<DataStore>();

            /* assume we shouldn't put MasterVm on high performance datastore if nothing is set */
            backingBean.setMasterVMOnHighPerDatastore(false);

            List<String> paths = new ArrayList<String>();
            for (SVIDataStoreSpec sviDatastoreSpec : dataStoreSpecs) {
                paths.add(sviDatastoreSpec.getPath());
            }

            // Get the references to actual VC inventory objects
            List<InventoryDatastoreNode> datastoreObjectList = getDatastoreObjList(backingBean.getVcId(),
                DesktopPoolType.getType(backingBean.getDesktopPoolType()), paths);
            HashMap<String, InventoryDatastoreNode> datastoreObjects =
                new HashMap<String, InventoryDatastoreNode>();

            // Nodes are keyed by path, so if two nodes share a path the later one wins.
            for (InventoryDatastoreNode datastoreNode : datastoreObjectList) {
                datastoreObjects.put(datastoreNode.getPath(), datastoreNode);
            }

            for (SVIDataStoreSpec sviDatastoreSpec : dataStoreSpecs) {
                ArrayList<String> preferredDatastorePaths = new ArrayList<String>();
                preferredDatastorePaths.add(sviDatastoreSpec.getPath());
                InventoryDatastoreNode inventoryDatastoreNode = datastoreObjects.get(sviDatastoreSpec.getPath());
                // Specs whose path has no inventory node are dropped without notice. This includes
                // every spec when the lookup threw VCObjectNotFoundException and returned an empty
                // list.
                if (inventoryDatastoreNode != null) {
                    final DataStore dataStore;
                    dataStore = new DataStore(inventoryDatastoreNode, null);
                    dataStore.setRealPath(sviDatastoreSpec.getPath());

                    dataStore.setOverCommit(sviDatastoreSpec.getOverCommit());
                    // The order of these checks matters: OS plus data wins, and replica counts
                    // only when neither OS nor data is listed. A spec with none of these types is
                    // still added, with no use set.
                    if (sviDatastoreSpec.getDiskTypes().contains("OS") && sviDatastoreSpec.getDiskTypes().contains("data")) {
                        dataStore.setUseFor("BOTH");
                        dataStore.setUseForDisplay(Util.getString("LinkedClones"));
                        // This flag is set once per spec, so the last matching spec decides it.
                        backingBean.setSeperateOSUserDs(false);
                    } else if (sviDatastoreSpec.getDiskTypes().contains("OS")) {
                        dataStore.setUseFor("OS");
                        dataStore.setUseForDisplay(Util.getString("OSDisksOption"));
                        backingBean.setSeperateOSUserDs(true);
                    } else if (sviDatastoreSpec.getDiskTypes().contains("data")) {
                        dataStore.setUseFor("USER");
                        dataStore.setUseForDisplay(Util.getString("PersistentDisksOption"));
                        backingBean.setSeperateOSUserDs(true);
                    } else if (sviDatastoreSpec.getDiskTypes().contains("replica")) {
                        dataStore.setUseFor("MASTER");
                        dataStore.setUseForDisplay(Util.getString("MasterVm"));
                        backingBean.setMasterVMOnHighPerDatastore(true);
                    }
                    datastores.add(dataStore);
                }
            }

            backingBean.setSelectedDatastores(datastores);

            // Instant pools read the domain administrator through the View API and take their
            // scripts from the pool itself. Other pools take both from the current AD config entry
            // and deployment group.
            if (pool.isInstantPool()) {
                DesktopId desktopId = ViewAPIHelper.getDesktopId(pool.getId());
                Connection connection = ConnectionUtil.getConnection();
                Desktop desktop = (Desktop) connection.get(Desktop.class);
                Desktop.DesktopInfo desktopInfo = desktop.get(desktopId);

                backingBean.setSviAdConfigEntryId(
                    ViewAPIHelper.extractInternalId(desktopInfo.getAutomatedDesktopData().getCustomizationSettings().getCloneprepCustomizationSettings().getInstantCloneEngineDomainAdministrator()));
                backingBean.setSviAdContainer(pool.getContainterPath());
                backingBean.setSviPostSyncScript(g(pool.getPostSyncScript()));
                backingBean.setSviPostSyncScriptParam(h(pool.getPostSyncScript()));
                backingBean.setSviLogoffScript(g(pool.getPowerOffScript()));
                backingBean.setSviLogoffScriptParam(h(pool.getPowerOffScript()));
            } else {
                backingBean.setSviAdConfigEntryId(
                    DesktopManager.getInstance().getCurrentADConfigEntry(vdiContext, pool).getId());
                final DeploymentGroup deployGroup = DesktopManager.getInstance()
                    .getCurrentDeploymentGroup(vdiContext, pool);

                backingBean.setSviPostSyncScript(
                    g(deployGroup.getGuestPolicy().getPostSyncScriptPath()));
                backingBean.setSviLogoffScript(
                    g(deployGroup.getGuestPolicy().getPreSyncScriptPath()));
                backingBean.setSviAdContainer(deployGroup.getGuestPolicy().getContainerPath());
                backingBean.setSviLogoffScriptParam(
                    h(deployGroup.getGuestPolicy().getPreSyncScriptPath()));
                backingBean.setSviPostSyncScriptParam(
                    h(deployGroup.getGuestPolicy().getPostSyncScriptPath()));
            }
        } catch (final ADAMServerException e) {
            handler.handleADAMError(e, "system");
        } catch (final VCServerException e) {
            // The VC name is passed so the error message can name the server.
            handler.handleVCError(e, "system", new Object[] { getVcName(backingBean.getVcId()) } );
        } catch (final SviFault e) {
            handler.handleSviFault(e, "system");
        } catch (final MalformedURLException e) {
            handler.handleSVIBadURLException(e, "system");
        } catch (final ServiceException e) {
            handler.handleSVIServiceException(e, "system");
        } catch (final RemoteException e) {
            handler.handleSVIRemoteException(e, "system");
        } catch (final Throwable t) {
            handler.handleGenericError(t, "system", null);
        }
    }

    // Returns the text between the leading character and the next double quote, or the whole script
    private static String g(final String script) {
        if (script == null || script.length() == 0) {
            return "";
        }
        // The search starts at index 1 so a leading quote is skipped. For the script "C:\s.cmd"
        // -a, the closing quote is at 9 and the result is C:\s.cmd. With no closing quote the
        // whole script, leading quote included, comes back.
        final int paramIndex = script.indexOf("\"", 1);
        if (paramIndex != -1) {
            return script.substring(1, paramIndex);
        } else {
            return script;
        }
    }

    // Returns what follows the closing double quote and one separator character
    private static String h(final String script) {
        if (script == null || script.length() == 0) {
            return "";
        }
        // For the script "C:\s.cmd" -a, the closing quote is at 9, the length of 13 exceeds 11,
        // and the result is -a. If nothing follows the quote and separator, the result is empty.
        final int paramIndex = script.indexOf("\"", 1);
        if (paramIndex != -1 && script.length() > paramIndex + 2) {
            return script.substring(paramIndex + 2, script.length());
        } else {
            return "";
        }
    }

    /**
     * A datastore that cannot be found is logged at debug level only, and the empty list it
     * returns makes the caller show no datastores.
     */
    public List getDatastoreObjList(String vcId, DesktopPool.Type desktopPoolType,
        List<String> dataStorePaths) {
        try {
            VCManager vcManager = VCManager.getInstance();
            return vcManager.getDatastoreNodes(Util.getVDIContext(),
                vcId, dataStorePaths, desktopPoolType, true, false);
        } catch (VCObjectNotFoundException e) {
            a.debug(e.getMessage(), e);
            // Return an empty list
            return new ArrayList<InventoryDatastoreNode>();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDeletePoolPolicy(AddPoolWizardDataHolderFormBean beanObj, DesktopPool dbPool) {
        DesktopPool.DeletePolicy deletePolicy = dbPool.getDeletePolicy();
        DesktopPool.DesktopSource desktopSource = dbPool.getDesktopSource();

        // For a VC source this only ever turns delete after logoff on, for DeleteOnUse, and never
        // clears it. For SVI the policy's enum name is passed through as the text value. Other
        // sources leave the bean unchanged.
        if (desktopSource.equals(DesktopSource.VC)) {
            if (dbPool.getDeletePolicy().equals(DeletePolicy.DeleteOnUse)) {
                beanObj.setDeleteAfterLogoff(true);
            }
        } else if (desktopSource.equals(DesktopSource.SVI)) {
            beanObj.setDeleteOrRefreshOnLogoff(deletePolicy.name());
        }
    }


}
