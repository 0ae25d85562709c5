/*
 * Holds one desktop row for the admin UI: the constructor reads everything at once, namely
 * entitlements, active and offline session counts, the pool's type, source, persistence and
 * delivery labels, VM counts, the VC id and a set of pool-type flags. The getters then only return
 * these cached values, so a wrapper reflects the back end only as it was when it was built. Lookup
 * failures do not propagate; each caught exception type resets its own group of fields to the "--"
 * placeholder and is logged. The static helpers turn pool enums into localized labels and are also
 * usable without an instance.
 */
package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.SessionReportingException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DeliveryModel;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DesktopSource;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Persistence;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Type;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.OfflineSessionManager;
import com.vmware.vdi.admin.be.SessionManager;
import com.vmware.vdi.admin.be.inventory.AdminFolder;
import com.vmware.vdi.admin.ui.SecuritySettingsBean;

import java.util.List;

import javax.naming.InvalidNameException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

public class DesktopWrapper {

    /**
     * May be null; the constructor then returns at once and every field keeps its default.
     */
    private Desktop desktop = null;
    private boolean selected = false;
    private boolean entitled = false;
    private int entitledNum = 0;
    /**
     * Starts as true, so a wrapper built from a null desktop or the NoDefault entry reports itself
     * as disabled.
     */
    private boolean disabled = true;
    private String name = null;
    /**
     * Counts are kept as strings so that "--" can stand in when a lookup fails.
     */
    private String sessionCount = null;
    private String offlineSessionCount = null;
    private String type = null;
    private String deliveryModel = null;
    private String source = null;
    private String persistence = null;
    private String vmCount = null;
    private String dataSourceCount = null;
    private String id = null;
    private String vcDn = null;
    private String vcServerName = null;
    private String vcUserName = null;
    /**
     * Starts empty rather than null, stays empty when the pool has no VC DN, and becomes "--"
     * after an unexpected error.
     */
    private String vcId = "";

    private boolean terminalServicesType = false;
    private boolean manualType = false;
    private boolean individualType = false;
    private boolean persistentType = false;
    private boolean provisionedType = false;
    private boolean listType = false;
    private boolean nonPersistentType = false;
    private boolean instantType = false;
    private boolean withError = false;
    private String poolName = null;
    private String poolId = null;
    private String provisionErrMsg;
    /**
     * The managers and the context are fetched when each wrapper is created, before the
     * constructor body runs.
     */
    private final DesktopManager desktopManager = DesktopManager.getInstance();
    private final SessionManager sessionManager = SessionManager.getInstance();
    private final OfflineSessionManager offlineSessionManager = OfflineSessionManager.getInstance();
    private final VDIContext vdiContext = Util.getVDIContext();

    private static Logger LOG = Logger.getLogger(SecuritySettingsBean.class);

    private String folderId;
    private boolean hasDefaultDesktop = false;
    /**
     * Marks the placeholder entry built by the constructor's early NoDefault branch.
     */
    private boolean noDefault = false;
    private boolean checkPrivilege = false;

    private boolean provisioningEnabled = false;
    private boolean vcManaged = false;
    private boolean unmanaged = false;

    public DesktopWrapper(Desktop desktop) {
        this.desktop = desktop;

        if (this.desktop == null) {
            return;
        }

        // A desktop whose id matches the localized NoDefault string, ignoring case, is a
        // placeholder; only its id and this flag are set.
        if (this.desktop.getId().equalsIgnoreCase(Util.getString("NoDefault"))) {
            id = this.desktop.getId();
            noDefault = true;
            return;
        }

        // Steps run in order inside one try block, so if a lookup throws, the fields assigned
        // before it keep their values and later ones keep their defaults unless the catch block
        // resets them.
        try {
            DesktopPool pool = desktopManager.getDesktopPoolByDesktop(vdiContext, this.desktop);
            List entitledUsers = this.desktop.getUserSidDNs();

            // entitled is true only for a non-empty list; for example, three user SIDs give
            // entitledNum 3 and entitled true.
            if (entitledUsers == null) {
                entitled = false;
                entitledNum = 0;
            } else {
                entitledNum = this.desktop.getUserSidDNs().size();
                entitled = (entitledNum == 0 ? false : true);
            }

            name = this.desktop.getDisplayName();
            id = this.desktop.getId();
            disabled = this.desktop.isDisabled();
            List sessions = sessionManager.getActiveSessionsForDesktop(desktop.getId(),
                    vdiContext);

            // A null session list counts as zero active sessions.
            if (sessions != null) {
                sessionCount = String.valueOf(sessions.size());
            } else {
                sessionCount = "0";
            }

            if (pool != null) {
                poolName = pool.getDisplayName();
                poolId = pool.getId();

                AdamPoolManager poolManager = AdamPoolManager.getInstance();
                // The pool DN is lower-cased before being used as the key for the folder lookup.
                String poolDn = poolManager.getDN(vdiContext, poolId).toLowerCase();

                AdminFolder parentFolder = sessionManager.getAdminFolderByPoolDn(poolDn);
                List vms = desktopManager.getVMsByPool(vdiContext, poolId,
                        parentFolder);
                desktopManager.getPMsByPool(vdiContext, poolId,
                        parentFolder);
                // Offline sessions are worked out from the VM list fetched just above, so
                // getVMsByPool has to run first.
                List offlineSessions = offlineSessionManager.getOfflineSessionsByVMData(
                        vdiContext, desktop, pool, vms);

                offlineSessionCount = String.valueOf(offlineSessions.size());

                DesktopPool.Type st = pool.getType();
                DesktopPool.Persistence sp = pool.getPersistence();

                persistence = getDesktopPersistenceString(sp);
                type = getDesktopTypeString(st);

                DeliveryModel sdm = pool.getDeliveryModel();

                deliveryModel = Util.getLocalizedDeliveryModel(sdm);
                source = getDesktopSourceString(pool.getDesktopSource());
                vmCount = String.valueOf(vms.size());

                // Counts every VM DN the pool records, while vmCount counts only the VMs returned
                // for the pool's admin folder, so the two can differ.
                dataSourceCount = String.valueOf(pool.getVmDNs().size());

                // Each flag is derived on its own and several can be true together; for example, a
                // TerminalService pool with Manual delivery sets both terminalServicesType and
                // manualType.
                individualType = Type.IndividualVC.equals(st) || Type.IndividualUnmanaged.equals(st);
                manualType = DeliveryModel.Manual.equals(sdm);
                persistentType = Persistence.Persistent.equals(sp);
                nonPersistentType = Persistence.NonPersistent.equals(sp);
                provisionedType = DeliveryModel.Provisioned.equals(sdm);
                listType = DeliveryModel.OnRequest.equals(sdm);
                terminalServicesType = DesktopPool.Type.TerminalService.equals(st)
                        || DesktopPool.Type.TerminalServiceSviNonPersistent.equals(st);
                instantType = pool.isInstantPool();

                vcDn = pool.getVcDN();
                provisionErrMsg = pool
                        .getLocalizedProvisionErrorWithTime(Util.getThreadLocalLocale());
                // True whenever the pool has any localized provisioning error text for the current
                // thread's locale.
                withError = (provisionErrMsg == null) ? false : true;

                if (vcDn != null) {
                    this.vcId = AdamVCManager.getInstance().getCN(vdiContext, vcDn);
                    // fall back to the pool's VC when the CN lookup gave back the DN itself
                    if (vcId.equalsIgnoreCase(vcDn)) {
                        this.vcId = desktopManager.getVCByPool(vdiContext, pool.getId()).getId();
                    }
                }

                this.folderId = Util.getFolderIdFromDN(desktop.getAdminFolderDN());
                this.provisioningEnabled = pool.isProvisionEnabled();
                this.vcManaged = pool.isVcOrSviOrInstantPool();
                // Covers three sources: UNMANAGED and both terminal-service sources.
                this.unmanaged = pool.getDesktopSource().equals(DesktopSource.UNMANAGED)
                        || pool.getDesktopSource().equals(DesktopSource.TerminalService)
                        || pool.getDesktopSource().equals(DesktopSource.TerminalServiceSVI);
            } else {
                // With no pool, the descriptive fields show "--" and the offline count is 0, while
                // name, id and sessionCount keep the values read above.
                type = "--";
                vmCount = "--";
                dataSourceCount = "--";
                deliveryModel = "--";
                source = "--";
                persistence = "--";

                individualType = false;
                persistentType = false;
                nonPersistentType = false;

                offlineSessionCount = "0";
            }
        } catch (com.vmware.vdi.adamwrapper.exceptions.ADAMServerException e) {
            entitled = false;
            type = "--";
            deliveryModel = "--";
            source = "--";

            individualType = false;
            persistentType = false;
            nonPersistentType = false;
            persistence = "--";
            LOG.error(Util.getNonLocalizedString("ErrorGettingDesktopInfoFromADAM"), e);
        } catch (InvalidNameException e) {
            entitled = false;
            type = "--";
            deliveryModel = "--";
            source = "--";

            individualType = false;
            persistentType = false;
            nonPersistentType = false;
            persistence = "--";

            LOG.error("Pool does not have valid folder DN.", e);
        } catch (NamingException e) {
            entitled = false;
            type = "--";
            deliveryModel = "--";
            source = "--";

            individualType = false;
            persistentType = false;
            nonPersistentType = false;
            persistence = "--";
            LOG.error("Pool does not have valid folder DN.", e);
        } catch (SessionReportingException sre) {
            sre.printStackTrace();
            sessionCount = "--";
            offlineSessionCount = "--";
            LOG.error(Util.getNonLocalizedString("ErrorGettingDesktopSessionInformation"), sre);
        } catch (Throwable t) {
            entitled = false;
            type = "--";
            vmCount = "--";
            dataSourceCount = "--";
            deliveryModel = "--";
            source = "--";
            persistence = "--";

            individualType = false;
            persistentType = false;
            nonPersistentType = false;

            sessionCount = "--";
            offlineSessionCount = "--";

            this.vcId = "--";
            LOG.error("Unexpected error while reading desktop information.", t);
        }
    }

    public boolean getEntitled() {
        return entitled;
    }

    public void setEntitled(boolean entitled) {
        this.entitled = entitled;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isEnabled() {
        if (disabled == false) {
            return true;
        }

        return false;
    }

    public void setEnabled(boolean enabled) {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSessionCount() {
        return sessionCount;
    }

    public void setSessionCount(String sessionCount) {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVmCount() {
        return vmCount;
    }

    public String getDataSourceCount() {
        return dataSourceCount;
    }

    public void setDataSourceCount(String dataSourceCount) {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVcId() {
        return vcId;
    }

    public void setVcId(String vcId) {
        this.vcId = vcId;
    }

    /**
     * Types not matched here fall back to "--", including the individual types. SviPersistent
     * shares the persistent label and SviNonPersistent shares the non-persistent label.
     */
    public static String getDesktopTypeString(Type type) {
        if (Type.Manual.equals(type)) {
            return Util.getString("Manual");
        } else if (Type.Persistent.equals(type) || Type.SviPersistent.equals(type)) {
            return Util.getString("AutoSticky");
        } else if (Type.NonPersistent.equals(type) || Type.SviNonPersistent.equals(type)) {
            return Util.getString("AutoNonSticky");
        } else if (Type.TerminalService.equals(type)) {
            return Util.getString("TerminalServices");
        } else if (Type.InstantNonPersistent.equals(type)) {
            return Util.getString("Instant");
        } else if (Type.InstantTerminalServiceNonPersistent.equals(type)) {
            return Util.getString("InstantTerminalServices");
        }

        return "--";
    }

    public static String getDesktopDeliveryModelString(DeliveryModel type) {
        return Util.getLocalizedDeliveryModel(type);
    }

    /**
     * Both terminal-service sources share one label; null or any unlisted source gives "--".
     */
    public static String getDesktopSourceString(DesktopSource source) {
        if (DesktopSource.SVI.equals(source)) {
            return Util.getString("SVISource");
        } else if (DesktopSource.INSTANT.equals(source)) {
            return Util.getString("InstantSource");
        } else if (DesktopSource.TerminalService.equals(source)
                || DesktopSource.TerminalServiceSVI.equals(source)) {
            return Util.getString("TerminalServiceSource");
        } else if (DesktopSource.UNMANAGED.equals(source)) {
            return Util.getString("UnmanagedSource");
        } else if (DesktopSource.VC.equals(source)) {
            return Util.getString("VCSource");
        }

        return "--";
    }

    /**
     * Unlike the other helpers, an unmatched or null persistence gives an empty string rather than
     * "--".
     */
    public static String getDesktopPersistenceString(Persistence persistence) {
        if (Persistence.Persistent.equals(persistence)) {
            return Util.getString("Persistent");
        } else if (Persistence.NonPersistent.equals(persistence)) {
            return Util.getString("NonPersistent");
        }

        return "";
    }

    public String getLinkUrl() {
        return "#";
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isIndividualType() {
        return individualType;
    }

    public void setIndividualType(boolean individualType) {
    }

    public boolean isPersistentType() {
        return persistentType;
    }

    public void setPersistentType(boolean persistentType) {
        this.persistentType = persistentType;
    }

    public boolean isProvisionedType() {
        return provisionedType;
    }

    public void setProvisionedType(boolean provisionedType) {
    }

    public boolean isListType() {
        return listType;
    }

    public void setListType(boolean listType) {
    }

    public boolean isManualType() {
        return manualType;
    }

    public void setManualType(boolean manualType) {
    }

    public boolean isTerminalServicesType() {
        return terminalServicesType;
    }

    public void setTerminalServicesType(boolean terminalServicesType) {
    }

    public boolean isNonPersistentType() {
        return nonPersistentType;
    }

    public void setNonPersistentType(boolean nonPersistentType) {
    }

    public String getVcServerName() {
        return vcServerName;
    }

    public void setVcServerName(String vcServerName) {
        this.vcServerName = vcServerName;
    }

    public String getVcUserName() {
        return vcUserName;
    }

    public void setVcUserName(String vcUserName) {
        this.vcUserName = vcUserName;
    }

    public String getVcDn() {
        return vcDn;
    }

    public boolean getWithError() {
        return withError;
    }

    public void setWithError(boolean withError) {
    }

    public String getProvisionErrMsg() {
        return provisionErrMsg;
    }

    public void setProvisionErrMsg(String provisionErrMsg) {
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDeliveryModel() {
        return deliveryModel;
    }

    public void setDeliveryModel(String deliveryModel) {
        this.deliveryModel = deliveryModel;
    }

    public void setIdJS(String idJS) {
    }

    public String getIdJS() {
        return "gotoSummaryPage";
    }

    /**
     * True when none of the individual, manual, terminal-services or provisioned flags is set; for
     * example, an OnRequest pool that is neither individual nor terminal-service counts as other.
     * Persistence and listType play no part.
     */
    public boolean isOtherType() {
        if (individualType == false && manualType == false && terminalServicesType == false
                && provisionedType == false) {
            return true;
        }

        return false;
    }

    public String getPersistence() {
        return persistence;
    }

    public void setPersistence(String persistence) {
        this.persistence = persistence;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public boolean isHasDefaultDesktop() {
        return hasDefaultDesktop;
    }

    public void setHasDefaultDesktop(boolean hasDefaultDesktop) {
        this.hasDefaultDesktop = hasDefaultDesktop;
    }

    public boolean isNoDefault() {
        return noDefault;
    }

    public void setNoDefault(boolean noDefault) {
        this.noDefault = noDefault;
    }

    public String getPoolName() {
        return poolName;
    }

    public void setPoolName(String poolName) {
        this.poolName = poolName;
    }

    public String getPoolId() {
        return poolId;
    }

    public void setPoolId(String poolId) {
        this.poolId = poolId;
    }

    public boolean isCheckPrivilege() {
        return checkPrivilege;
    }

    public void setCheckPrivilege(boolean checkPrivilege) {
        this.checkPrivilege = checkPrivilege;
    }

    public boolean isProvisioningEnabled() {
        return provisioningEnabled;
    }

    public void setProvisioningEnabled(boolean provisioningEnabled) {
        this.provisioningEnabled = provisioningEnabled;
    }

    public void setVmCount(String vmCount) {
    }

    /**
     * Any non-zero delete marker on the desktop counts as being deleted; this reads the wrapped
     * desktop directly, not a cached field.
     */
    public boolean isDeleting() {
        if (desktop.getMarkedForDelete() != 0) {
            return true;
        }

        return false;
    }

    public void setDeleting(boolean isDeleting) {
    }

    public String getOfflineSessionCount() {
        return offlineSessionCount;
    }

    public void setOfflineSessionCount(String offlineSessionCount) {
        this.offlineSessionCount = offlineSessionCount;
    }

    public boolean isVcManaged() {
        return vcManaged;
    }

    public void setVcManaged(boolean vcManaged) {
        this.vcManaged = vcManaged;
    }

    public boolean isUnmanaged() {
        return unmanaged;
    }

    public void setUnmanaged(boolean unmanaged) {
        this.unmanaged = unmanaged;
    }

    public int getEntitledNum() {
        return entitledNum;
    }

    public void setEntitledNum(int entitledNum) {
        this.entitledNum = entitledNum;
    }

    /**
     * Comes from pool.isInstantPool() at construction and stays false when no pool was found.
     */
    public boolean isInstantType() {
        return instantType;
    }

    public void setInstantType(boolean instantType) {
        this.instantType = instantType;
    }
}
