/*
 * Holds the desktop id selected in the admin UI together with the DesktopPool resolved for it, and
 * answers pool-type questions and VM table button states from that pool. setSelectedDesktopId does
 * the lookup and caches the result; every is* predicate delegates to the cached pool and returns
 * false when no pool is loaded. getActionsForVmTable combines those predicates into a map from
 * button name to enabled flag. The bean keeps per-selection state, so the id must be set before
 * the predicates or button map mean anything.
 */
package com.vmware.vdi.admin.be.common;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.logger.Logger;

import java.util.HashMap;
import java.util.List;

public class DesktopTypeBean implements IDesktopTypeBean {
    private String selectedDesktopId = null;
    private static Logger logger = Logger.getLogger(DesktopTypeBean.class);
    /**
     * Obtained once when the bean is created and reused for every pool lookup.
     */
    private final VDIContext vdiContext = com.vmware.vdi.admin.ui.common.Util
    .getVDIContext();

    /**
     * Null when no id is selected, the id is empty, or the lookup failed.
     */
    private DesktopPool pool = null;

    @Override
    public String getSelectedDesktopId() {
        return selectedDesktopId;
    }

    @Override
    public void setSelectedDesktopId(String selectedDesktopId) {
        // Re-selecting the same non-null id returns early without a second lookup; setting null
        // again still falls through and clears the pool.
        if ( (selectedDesktopId != null) && (this.selectedDesktopId != null)
                && (selectedDesktopId.equals(this.selectedDesktopId))) {
            return;
        }
        this.selectedDesktopId = selectedDesktopId;
        // Cleared before the lookup, so a failed or skipped lookup leaves every predicate
        // returning false.
        pool = null;
        try {
            // Null or empty means all desktops, so no single pool is looked up.
            if ( (selectedDesktopId != null) && (selectedDesktopId.length() > 0)) {
                pool = DesktopManager.getInstance().getDesktopPoolByDesktop(
                        vdiContext, selectedDesktopId);
            }
        } catch (ADAMServerException e) {
            // The new id stays recorded and the pool stays null, so setting the same id again
            // returns early without retrying the lookup.
            com.vmware.vdi.admin.ui.common.Util.handleADAMServerException(e, logger);
        }
    }

    public DesktopPool getPool() {
        return pool;
    }

    /**
     * Does nothing; state changes only through setSelectedDesktopId.
     */
    public void update() {
    }

    public boolean isAllDesktops() {
        // True for null or empty, exactly the cases where setSelectedDesktopId skips the lookup.
        if ( (selectedDesktopId == null) || (selectedDesktopId.length() == 0)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isVc() {
        if (pool == null) {
            return false;
        }

        return pool.isVcPool();
    }

    public boolean isSvi() {
        if (pool == null) {
            return false;
        }

        return pool.isSviPool();
    }

    public boolean isInstant() {
        if (pool == null) {
            return false;
        }
        return pool.isInstantPool();
    }

    public boolean isSviPersistent() {
        if (pool == null) {
            return false;
        }
        return pool.isProvisionedSviPersistentPool();
    }

    public boolean isPmPool() {
        if (pool == null) {
            return false;
        }
        return pool.isPmPool();
    }

    public boolean isTsPool() {
        if (pool == null) {
            return false;
        }
        return pool.isTsPool();
    }

    public boolean isSviPersistentSeperateDisk() {
        // isSviPersistent already returns false for a null pool, so pool is non-null when its disk
        // specs are read.
        if (isSviPersistent()) {
            List persistentDiskSpecs = pool.getPersistentDiskSpecs();
            // Null or empty specs count as no separate disk.
            if ( (persistentDiskSpecs != null) && (persistentDiskSpecs.size() > 0)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }

    }

    public boolean isVCListBasedPool() {
        if (pool == null) {
            return false;
        }
        return pool.isOnRequestPool();
    }

    public boolean isSviNonPersistent() {
        if (pool == null) {
            return false;
        }
        return pool.isProvisionedSviNonpersisetntPool();
    }

    public boolean isIndividualUnmanaged() {
        if (pool == null) {
            return false;
        }
        return pool.isIndividualPmPool();
    }

    public boolean isManualVCPersistent() {
        if (pool == null) {
            return false;
        }
        return pool.isManualVcPersistentPool();
    }

    public boolean isManualUnmanagedNonPersistent() {
        if (pool == null) {
            return false;
        }
        return pool.isManualPmNonpersistentPool();
    }

    public boolean isPersistent() {
        if (pool == null) {
            return false;
        }
        return pool.isPersistentPool();
    }

    public boolean isManualUnmanagedPersistent() {
        if (pool == null) {
            return false;
        }
        return pool.isManualPmPersistentPool();
    }

    public boolean isIndividualVC() {
        if (pool == null) {
            return false;
        }
        return pool.isIndividualVcPool();
    }

    public boolean isManual() {
        if (pool == null) {
            return false;
        }
        return pool.isManualPool();
    }

    public boolean isNonPersistent() {
        if (pool == null) {
            return false;
        }
        return pool.isProvisionedVcNonpersistentPool();
    }

    /**
     * Gives the same result as isTsPool.
     */
    public boolean isTerminalService() {
        if (pool == null) {
            return false;
        }
        return pool.isTsPool();
    }

    public boolean isManualManaged() {
        if (pool == null) {
            return false;
        }
        return pool.isManualVcPool();
    }

    /**
     * Gives the same result as isIndividualVC.
     */
    public boolean isIndividualManaged() {
        if (pool == null) {
            return false;
        }
        return pool.isIndividualVcPool();
    }

    /**
     * Gives the same result as isPmPool.
     */
    public boolean isNonVC() {
        if (pool == null) {
            return false;
        }
        return pool.isPmPool();
    }

    public boolean isManualUnmanaged() {
        if (pool == null) {
            return false;
        }
        return pool.isManualPmPool();
    }

    public boolean isMvdiEnabled() {
        // Always false, whatever the selection.
        return false;
    }

    /**
     * Keys absent from the map were never set, so callers see absent keys as distinct from FALSE;
     * with no pool loaded every predicate is false and the map is empty. Example: a pool where
     * isVc and isManualVcPool are true but not individual gives addVM TRUE, changeVM FALSE,
     * removeVM TRUE, resetVM and restartVM TRUE, the four composer keys FALSE, and no rebuildVM
     * because isManual holds.
     */
    public HashMap getActionsForVmTable() {
        HashMap VMButtonStateMap = new HashMap();
        // Taken only for PM pools that are none of VC, SVI or instant; such pools get only add,
        // remove and change keys.
        if (!(isVc()||isSvi()||isInstant())&& (isPmPool())) {
            // All actions for pm pool
            if (isManualUnmanaged()) {
                VMButtonStateMap.put("addVM", Boolean.TRUE);
                VMButtonStateMap.put("removeVM", Boolean.TRUE);
            } else {
                VMButtonStateMap.put("addVM", Boolean.FALSE);
                VMButtonStateMap.put("removeVM", Boolean.FALSE);
            }

            // Change button is enabled only for individual unmanaged pools
            if (isIndividualUnmanaged()) {
                VMButtonStateMap.put("changeVM", Boolean.TRUE);
            } else {
                VMButtonStateMap.put("changeVM", Boolean.FALSE);
            }
        }
        else if (isVc()||isSvi()||isInstant()){
            // All actions for vc/svi/instant pool

            if (isManualManaged()) {
                VMButtonStateMap.put("addVM", Boolean.TRUE);
            } else {
                VMButtonStateMap.put("addVM", Boolean.FALSE);
            }

            //If VC List based pool, enable Add button
            if (isVCListBasedPool()) {
                // Overrides the addVM value just set, so list-based pools can add even when not
                // manual managed.
                VMButtonStateMap.put("addVM", Boolean.TRUE);
            }

            if (isIndividualVC()) {
                VMButtonStateMap.put("changeVM", Boolean.TRUE);
            } else {
                VMButtonStateMap.put("changeVM", Boolean.FALSE);
            }

            if (!isIndividualManaged()) {
                // Every VC, SVI or instant pool except individual managed ones may remove
                // machines.
                VMButtonStateMap.put("removeVM", Boolean.TRUE);
            } else {
                VMButtonStateMap.put("removeVM", Boolean.FALSE);
            }
            VMButtonStateMap.put("resetVM", Boolean.TRUE);
            VMButtonStateMap.put("restartVM", Boolean.TRUE);
            if(isInstant()) {
                // Put only for instant pools; for the others the key stays absent, not FALSE.
                VMButtonStateMap.put("recoverVM", Boolean.TRUE);
            }
            if (isSvi()) {
                VMButtonStateMap.put("displayViewComposerCommands", Boolean.TRUE);
                VMButtonStateMap.put("editImage", Boolean.TRUE);
                VMButtonStateMap.put("rebalance", Boolean.TRUE);
                VMButtonStateMap.put("cancelTask", Boolean.TRUE);
            } else {
                VMButtonStateMap.put("displayViewComposerCommands", Boolean.FALSE);
                VMButtonStateMap.put("editImage", Boolean.FALSE);
                VMButtonStateMap.put("rebalance", Boolean.FALSE);
                VMButtonStateMap.put("cancelTask", Boolean.FALSE);
            }
            // Rebuild button is disabled for Manual pools
            if ((!isManual()) && (isVc())) {
                // Put only for non-manual VC pools, so rebuildVM is absent for SVI and instant
                // pools unless isVc is also true.
                VMButtonStateMap.put("rebuildVM", Boolean.TRUE);
            }
        }
        else if(isTsPool()){
            // All actions for TS pool
            VMButtonStateMap.put("addVM", Boolean.TRUE);
            // Reached only when neither branch above matched, so this covers TS pools that are not
            // PM pools and not VC, SVI or instant.
            VMButtonStateMap.put("removeVM", Boolean.TRUE);
        }
        return VMButtonStateMap;
    }

}
