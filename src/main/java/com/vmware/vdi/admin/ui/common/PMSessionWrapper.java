/*
 * Gives a read-only view of a PMSession for display. Getters read from the session or its PM each
 * time, and most pass the values through Util for display names and localized states. Every setter
 * except setDesktopID does nothing. getFolderId asks AdminInventoryManager on each call, using the
 * shared VDI context from Util.
 */
package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Persistence;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.PMSession;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.logger.Logger;

public class PMSessionWrapper {

    private final PMSession session;
    /**
     * The only value not read from the session; it is null until the caller sets it.
     */
    private String desktopId;
    private static Logger logger = Logger.getLogger(PMSessionWrapper.class);

    public PMSessionWrapper(PMSession session) {
        this.session = session;
    }

    public String getId() {
        return session.getId();
    }

    public String getIp() {
        return session.getIPAddress();
    }

    public String getCurrentUser() {
        // A null current user becomes "" so display code never receives null.
        String user = session.getCurrentUser();
        if (null != user) {
            return user;
        } else {
            return "";
        }
    }

    public String getStatus() {
        return Util.getLocalizedPmState(session.getPM(), session.getSession());
    }

    public String getDesktopID() {
        return this.desktopId;
    }

    public void setDesktopID(String desktopId) {
        this.desktopId = desktopId;
    }

    public String getOs() {
        PM.OSVersion type = session.getType();
        return Util.getOSDisplayName(type);
    }

    /**
     * True when the PM is not assigned to any pool. The checkbox state uses the same test.
     */
    public boolean isUnregisterable() {
        return session.getPM().isNotAssignedToPool();
    }

    public String getSid() {
        return session.getPM().getSid();
    }

    public boolean isPersistant() {
        return session.getPoolPersistence().equals(Persistence.Persistent);
    }

    public boolean isEnableCheckbox() {
        return isUnregisterable();
    }

    public String getFolderId() {
        AdminInventoryManager manager = AdminInventoryManager.getInstance();
        try {
            // On an ADAMServerException the error is logged and "" is returned instead of a folder
            // id.
            return manager.getFolderForPm(Util.getVDIContext(), session.getId()).getId();
        } catch (ADAMServerException e) {
            logger.error(Util.getNonLocalizedString("ErrorGettingDesktopInfoFromADAM"), e);
            return "";
        }
    }

    /**
     * The values passed to these setters are discarded, and the getters keep reading from the
     * session.
     */
    public void setId(String id) {
    }

    public void setIp(String setIp) {
    }

    public void setCurrentUser(String currentUser) {
    }

    public void setStatus(String status) {
    }

    public void setSid(String sidName) {
    }

    public void setFolderId(String folderName) {
    }

    public void setEnableCheckbox(boolean unAssignState) {
    }

    public void setOs(String osName) {
    }

    public void setPersistant(boolean isPersistant) {
    }

    public void setUnregisterable(boolean unRegisterable) {
    }
}
