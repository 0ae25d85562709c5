/*
 * Builds a display row for a desktop pool by copying its identity fields, mapping its type to a
 * localized label and counting its VMs. The count goes through the admin folder found for the
 * pool's DN. All lookups happen in the constructor; the setters only overwrite stored strings and
 * recompute nothing.
 */
package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.SessionManager;
import com.vmware.vdi.admin.be.inventory.AdminFolder;
import com.vmware.vdi.logger.Logger;

/**
 * Wrapper for DesktopPool which is ADAMWrapper bean
 */
public class PoolWrapper {

    private String id;
    private String displayName;
    private String description;
    private String type;
    private String vmCount;

    /**
     * Field initializers run before the constructor body, so these are ready when the constructor
     * uses them.
     */
    private final VDIContext vdiContext = Util.getVDIContext();
    private final DesktopManager desktopManager = DesktopManager.getInstance();
    private final SessionManager sessionManager = SessionManager.getInstance();

    private static Logger logger = Logger.getLogger(PoolWrapper.class);

    public PoolWrapper(DesktopPool pool) {
        this.id = pool.getId();
        this.displayName = pool.getDisplayName();
        this.description = pool.getDescription();
        this.type = getDesktopTypeString(pool.getType());
        //get VM count of the pool
        String poolDn = AdamPoolManager.getInstance().getDN(vdiContext, this.id).toLowerCase();
        // The folder found for the lowercased pool DN is passed, with the pool id, to
        // getVMsByPool, and the size of the result becomes the count.
        AdminFolder userAdminFolder =
          sessionManager.getAdminFolderByPoolDn(poolDn);
        try {
            // If getVMsByPool throws ADAMServerException, the error is logged and vmCount stays
            // null.
            this.vmCount = String.valueOf(this.desktopManager.getVMsByPool(vdiContext, this.id, userAdminFolder).size());
        } catch (ADAMServerException e) {
            logger.error(Util.getNonLocalizedString("ErrorGettingDesktopInfoFromADAM"), e);
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVmCount() {
        return this.vmCount;
    }

    public void setVmCount(String vmCount) {
        this.vmCount = vmCount;
    }

    /**
     * Several pool types share one label: both persistent kinds give AutoSticky, both
     * non-persistent kinds give AutoNonSticky, and both instant desktop kinds give Instant. Null
     * or any unlisted type falls through every equals check to "--".
     */
    public static String getDesktopTypeString(DesktopPool.Type type){
        if(DesktopPool.Type.Manual.equals(type)){
            return Util.getString("Manual");
        }
        else if(DesktopPool.Type.Persistent.equals(type)){
            return Util.getString("AutoSticky");
        }
        else if(DesktopPool.Type.SviPersistent.equals(type)){
            return Util.getString("AutoSticky");
        }
        else if(DesktopPool.Type.NonPersistent.equals(type)){
            return Util.getString("AutoNonSticky");
        }
        else if(DesktopPool.Type.SviNonPersistent.equals(type)){
            return Util.getString("AutoNonSticky");
        }
        else if(DesktopPool.Type.TerminalService.equals(type)){
            return Util.getString("TerminalServices");
        }
        else if(DesktopPool.Type.InstantNonPersistent.equals(type)){
            return Util.getString("Instant");
        }
        else if(DesktopPool.Type.InstantPersistent.equals(type)){
            return Util.getString("Instant");
        }
        else if(DesktopPool.Type.InstantTerminalServiceNonPersistent.equals(type)){
            return Util.getString("InstantTerminalServices");
        }
        else{
            return "--";
        }
    }

}
