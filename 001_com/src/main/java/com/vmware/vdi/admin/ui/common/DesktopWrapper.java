/*
 * Builds a read-only snapshot of one desktop and its pool for the admin UI. The constructor does
 * all the lookups once: the pool, user entitlements, active and offline sessions, the pool's VMs
 * and its VC. It turns the results into display strings, counts and type flags, and the getters
 * then return those cached fields. When a value cannot be read, the fields shown in the UI fall
 * back to "--" (or "0" for some counts), so a failed lookup never fails the constructor. A desktop
 * whose id matches the "NoDefault" placeholder skips every lookup.
 */
package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.SessionReportingException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool$DeliveryModel;
import com.vmware.vdi.adamwrapper.objects.DesktopPool$DesktopSource;
import com.vmware.vdi.adamwrapper.objects.DesktopPool$Persistence;
import com.vmware.vdi.adamwrapper.objects.DesktopPool$Type;
import com.vmware.vdi.adamwrapper.objects.Session;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.OfflineSessionManager;
import com.vmware.vdi.admin.be.SessionManager;
import com.vmware.vdi.admin.be.inventory.AdminFolder;
import com.vmware.vdi.admin.ui.SecuritySettingsBean;
import com.vmware.vdi.logger.Logger;

import java.util.List;
import java.util.stream.Collectors;

import javax.naming.InvalidNameException;
import javax.naming.NamingException;

import org.apache.commons.lang.StringUtils;

public class DesktopWrapper {

    private Desktop desktop = null;

    private boolean selected = false;

    private boolean entitled = false;

    private int entitledNum = 0;

    private boolean disabled = true;

    private String name = null;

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

    private String vcId = StringUtils.EMPTY;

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

    private final DesktopManager desktopManager = DesktopManager.getInstance();

    private final SessionManager sessionManager = SessionManager.getInstance();

    private final OfflineSessionManager offlineSessionManager = OfflineSessionManager.getInstance();

    private final VDIContext vdiContext = Util.getVDIContext();

    private static Logger logger = Logger.getLogger(SecuritySettingsBean.class);

    private String folderId;

    private boolean hasDefaultDesktop = false;

    private boolean noDefault = false;

    private boolean checkPrivilege = false;

    private boolean provisioningEnabled = false;

    private boolean vcManaged = false;

    private boolean unmanaged = false;

    private boolean categoryFolderEnabled = false;


    /**
     * The steps run in order inside one try block, so a failure partway leaves the fields assigned
     * earlier as they are, and the catch handler for that exception overwrites only some of the
     * rest.
     */
    public DesktopWrapper(Desktop desktop) {
        this.desktop = desktop;

        // With a null desktop, every field keeps its initializer value: for example disabled stays
        // true, vcId stays empty and the counts stay null.
        if (this.desktop == null) {
            return;
        }

        // The id is compared, ignoring case, with the localized "NoDefault" text. A match marks
        // this wrapper as a placeholder, so only id and noDefault are set and no pool or session
        // lookup is made.
        if (this.desktop.getId().equalsIgnoreCase(Util.getString("NoDefault"))) {
            id = this.desktop.getId();
            noDefault = true;
            return;
        }

        try {
            // The pool may be null; that case is handled below by the "--" branch rather than
            // here.
            DesktopPool desktopPool = desktopManager.getDesktopPoolByDesktop(vdiContext, this.desktop);

            // A null SID list and an empty one both count as not entitled. For example, three SIDs
            // give entitledNum 3 and entitled true, while zero SIDs give false.
            List userDn = this.desktop.getUserSidDNs();
            if (userDn == null) {
                entitled = false;
                entitledNum = 0;
            } else {
                entitledNum = this.desktop.getUserSidDNs().size();
                entitled = entitledNum == 0 ? false : true;
            }
            name = this.desktop.getDisplayName();
            id = this.desktop.getId();
            disabled = this.desktop.isDisabled();

            // Only sessions whose type is exactly "DESKTOP" are counted; for example two DESKTOP
            // sessions plus one other give sessionCount "2". A null list from the session manager
            // would throw on stream() and end up in the Throwable handler.
            List sessions = sessionManager.getActiveSessionsForDesktop(this.desktop.getId(), vdiContext);
            List<Session> filteredSessions = (List<Session>)sessions.stream().filter((session) -> {
                return "DESKTOP".equals(((Session) session).getSessionType());
            }).collect(Collectors.toList());

            if (filteredSessions != null) {
                sessionCount = String.valueOf(filteredSessions.size());
            } else {
                sessionCount = "0";
            }

            if (desktopPool != null) {
                poolName = desktopPool.getDisplayName();
                poolId = desktopPool.getId();

                AdamPoolManager poolManager = AdamPoolManager.getInstance();
                // The pool DN is lowercased before the admin-folder lookup. A null DN would throw
                // here and be handled by the Throwable branch.
                String poolDn = poolManager.getDN(vdiContext, poolId).toLowerCase();
                AdminFolder parentFolder = sessionManager.getAdminFolderByPoolDn(poolDn);

                // This VM list, scoped by the pool's admin folder, is used for both the
                // offline-session lookup and vmCount.
                List vms = desktopManager.getVMsByPool(vdiContext, poolId, parentFolder);
                desktopManager.getPMsByPool(vdiContext, poolId, parentFolder);
                // Offline sessions are matched using this desktop, its pool and the pool's VMs
                // together; the count is stored as a string for display.
                List offlineSessions = offlineSessionManager.getOfflineSessionsByVMData(vdiContext, desktop, desktopPool, vms);
                offlineSessionCount = String.valueOf(offlineSessions.size());

                DesktopPool$Type desktopType = desktopPool.getType();
                DesktopPool$Persistence persistenceMode = desktopPool.getPersistence();
                persistence = getDesktopPersistenceString(persistenceMode);

                type = getDesktopTypeString(desktopType);

                DesktopPool$DeliveryModel deliveryModel_ = desktopPool.getDeliveryModel();

                deliveryModel = Util.getLocalizedDeliveryModel(deliveryModel_);
                source = getDesktopSourceString(desktopPool.getDesktopSource());


                // vmCount comes from the manager's VM list, while dataSourceCount comes from the
                // VM DNs stored on the pool, so the two numbers can differ.
                vmCount = String.valueOf(vms.size());

                List vmDNs = desktopPool.getVmDNs();
                dataSourceCount = String.valueOf(vmDNs.size());

                // The type flags are computed independently of each other and can overlap. For
                // example, a pool can be both provisionedType and persistentType, and a pool with
                // no matching type, model or persistence leaves every flag false.
                individualType = (DesktopPool$Type.IndividualVC.equals(desktopType)
                                  || DesktopPool$Type.IndividualUnmanaged.equals(desktopType));

                manualType = DesktopPool$DeliveryModel.Manual.equals(deliveryModel_);

                persistentType = DesktopPool$Persistence.Persistent.equals(persistenceMode);
                nonPersistentType = DesktopPool$Persistence.NonPersistent.equals(persistenceMode);
                provisionedType = DesktopPool$DeliveryModel.Provisioned.equals(deliveryModel_);
                listType = DesktopPool$DeliveryModel.OnRequest.equals(deliveryModel_);
                terminalServicesType = (DesktopPool$Type.TerminalService.equals(desktopType)
                                        || DesktopPool$Type.TerminalServiceSviNonPersistent.equals(desktopType) 
                                        || DesktopPool$Type.InstantTerminalServiceNonPersistent.equals(desktopType));
                instantType = desktopPool.isInstantPool();

                vcDn = desktopPool.getVcDN();

                // withError is true exactly when the pool returns a non-null localized
                // provisioning error message.
                provisionErrMsg = desktopPool.getLocalizedProvisionErrorWithTime(Util.getThreadLocalLocale());
                withError = provisionErrMsg == null ? false : true;

                // With no VC DN, vcId keeps its empty-string initial value.
                if (vcDn != null) {
                    vcId = AdamVCManager.getInstance().getCN(vdiContext, vcDn);
                    // The DN could not be resolved to a CN; use the pool's VC id instead
                    if (vcId.equalsIgnoreCase(vcDn)) {
                        vcId = desktopManager.getVCByPool(vdiContext, desktopPool.getId()).getId();
                    }
                }

                // The folder id comes from the desktop's own admin folder DN, not the pool's. A
                // malformed DN here is what reaches the naming-exception handlers below.
                this.folderId = Util.getFolderIdFromDN(this.desktop.getAdminFolderDN());

                provisioningEnabled = desktopPool.isProvisionEnabled();
                categoryFolderEnabled = StringUtils.isNotEmpty(this.desktop.getCategoryFolderName());

                vcManaged = desktopPool.isVcOrSviOrInstantPool();
                // Desktops count as unmanaged when their source is Unmanaged, TerminalService or
                // TerminalServiceSVI; every other source leaves the flag false.
                unmanaged =  (desktopPool.getDesktopSource().equals(DesktopPool$DesktopSource.Unmanaged) 
                    || desktopPool.getDesktopSource().equals(DesktopPool$DesktopSource.TerminalService)
                    || desktopPool.getDesktopSource().equals(DesktopPool$DesktopSource.TerminalServiceSVI));
            } else {
                // With no pool, the pool-derived fields get "--" and offlineSessionCount gets "0".
                // sessionCount has already been set from the active sessions, while poolName,
                // poolId and folderId stay null.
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
        } catch (ADAMServerException e) {
            entitled = false;
            type = "--";
            deliveryModel = "--";
            source = "--";
            individualType = false;
            persistentType = false;
            nonPersistentType = false;
            persistence = "--";
            logger.error(Util.getNonLocalizedString("ErrorGettingDesktopInfoFromADAM"),e);
        } catch (InvalidNameException e) {
            entitled = false;
            type = "--";
            deliveryModel = "--";
            source = "--";
            individualType = false;
            persistentType = false;
            nonPersistentType = false;
            persistence = "--";
            logger.error("Pool does not have valid folder DN.",e);
        } catch (NamingException e) {
            entitled = false;
            type = "--";
            deliveryModel = "--";
            source = "--";
            individualType = false;
            persistentType = false;
            nonPersistentType = false;
            persistence = "--";
            logger.error("Pool does not have valid folder DN.",e);
        } catch (SessionReportingException e) {
            e.printStackTrace();
            sessionCount = "--";
            offlineSessionCount = "--";
            logger.error(Util.getNonLocalizedString("ErrorGettingDesktopSessionInformation"),e);
        } catch (Throwable e) {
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
            logger.error("Unexpected error while reading desktop information.", e);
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

    /**
     * Derived from disabled, which is why setEnabled ignores its argument.
     */
    public boolean isEnabled() {
        return (disabled == false) ? true : false;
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
     * Persistent and SVI-persistent types share one label, as do non-persistent and
     * SVI-non-persistent, and both instant desktop types map to "Instant". A null or unlisted
     * type, such as the individual types, yields "--".
     */
    public static String getDesktopTypeString(DesktopPool$Type type) {
        if (DesktopPool$Type.Manual.equals(type)) {
            return Util.getString("Manual");
        } else if (DesktopPool$Type.Persistent.equals(type)) {
            return Util.getString("AutoSticky");
        } else if (DesktopPool$Type.SviPersistent.equals(type)) {
            return Util.getString("AutoSticky");
        } else if (DesktopPool$Type.NonPersistent.equals(type)) {
            return Util.getString("AutoNonSticky");
        } else if (DesktopPool$Type.SviNonPersistent.equals(type)) {
            return Util.getString("AutoNonSticky");
        } else if (DesktopPool$Type.TerminalService.equals(type)) {
            return Util.getString("TerminalServices");
        } else if (DesktopPool$Type.InstantNonPersistent.equals(type)) {
            return Util.getString("Instant");
        } else if (DesktopPool$Type.InstantPersistent.equals(type)) {
            return Util.getString("Instant");
        } else if (DesktopPool$Type.InstantTerminalServiceNonPersistent.equals(type)) {
            return Util.getString("InstantTerminalServices");
        } else { /* Others or No Type */
            return "--";
        }
    }

    public static String getDesktopDeliveryModelString(DesktopPool$DeliveryModel model) {
        return Util.getLocalizedDeliveryModel(model);
    }

    /**
     * Both terminal-service sources map to one label. A null or unlisted source yields "--".
     */
    public static String getDesktopSourceString(DesktopPool$DesktopSource source) {
        if (DesktopPool$DesktopSource.SVI.equals(source)) {
            return Util.getString("SVISource");
        } else if (DesktopPool$DesktopSource.INSTANT.equals(source)) {
            return Util.getString("InstantSource");
        } else if (DesktopPool$DesktopSource.TerminalService.equals(source) || DesktopPool$DesktopSource.TerminalServiceSVI.equals(source) ) {
            return Util.getString("TerminalServiceSource");
        } else if (DesktopPool$DesktopSource.Unmanaged.equals(source)) {
            return Util.getString("UnmanagedSource");
        } else if (DesktopPool$DesktopSource.VC.equals(source)) {
            return Util.getString("VCSource");
        } else { /* Others or No Source */
            return "--";
        }
    }

    /**
     * An unmatched or null persistence yields an empty string, not the "--" used by the other
     * mappers and by the constructor's fallbacks.
     */
    public static String getDesktopPersistenceString(DesktopPool$Persistence persistence) {
        if (DesktopPool$Persistence.Persistent.equals(persistence)) {
            return Util.getString("Persistent");
        } else if (DesktopPool$Persistence.NonPersistent.equals(persistence)) {
            return Util.getString("NonPersistent");
        } else { /* Others or No Persistence */
            return "";
        }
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

    public void setProvisionErrMsg(String msg) {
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

    public void setDeliveryModel(String model) {
        this.deliveryModel = model;
    }
    
    public void setIdJS(String idJS) {
    }
    
    public String getIdJS() {
        return "gotoSummaryPage";
    }

    /**
     * The result is true when none of the individual, manual, terminal-services or provisioned
     * flags is set. For example, an on-request pool that is not terminal services gives true,
     * because listType is not checked.
     */
    public boolean isOtherType() {
        return !individualType && !manualType && !terminalServicesType &&!provisionedType;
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
     * Reads the desktop object live instead of a cached field; any non-zero delete marker counts
     * as deleting.
     */
    public boolean isDeleting() {
        return (desktop.getMarkedForDelete() != 0);
    }

    public void setDeleting(boolean deleting) {

    }

    /**
     * @return the offlineSessionCount
     */
    public String getOfflineSessionCount() {
        return offlineSessionCount;
    }

    /**
     * @param offlineSessionCount the offlineSessionCount to set
     */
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

    public boolean isInstantType() {
        return instantType;
    }

    public void setInstantType(boolean instantType) {
        this.instantType = instantType;
    }

    public boolean isCategoryFolderEnabled() {
        return categoryFolderEnabled;
    }

    public void setCategoryFolderEnabled(boolean categoryFolderNameEnabled) {
        this.categoryFolderEnabled = categoryFolderNameEnabled;
    }
}
