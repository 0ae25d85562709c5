/*
 * Holds the desktop selected in the admin UI and answers questions about its pool by delegating to
 * a cached DesktopPool. setSelectedDesktopId is the only place that loads the cached pool, looking
 * it up by desktop ID when the selection changes. Every is* query then reads that cached pool and
 * returns false when none is loaded. getActionsForVmTable combines these queries into a map of
 * action names to Boolean flags for the VM table.
 */
package com.vmware.vdi.admin.be.common;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.admin.be.DesktopManager;

import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Bean class for storing and managing the selected desktop in the core admin UI.
 * 
 */
public class DesktopTypeBean implements IDesktopTypeBean {

   /**
    * Null or empty means no single desktop is selected; see isAllDesktops.
    */
   private String selectedDesktopId = null;

   private static Logger LOG = Logger.getLogger(DesktopTypeBean.class);

   // Don't create a new context every time.
   private final VDIContext vdiContext = com.vmware.vdi.admin.ui.common.Util.getVDIContext();

   // Helper to update the type cache.  It's updated every time a new desktop is selected.
   private DesktopPool pool = null;

   /**
    * {@inheritDoc}
    */
   @Override
   public String getSelectedDesktopId() {
      return selectedDesktopId;
   }

   /**
    * @param desktopId
    *           ID of desktop to select.
    */
   @Override
   public void setSelectedDesktopId(final String desktopId) {
      // Don't allow updating with the same desktop.
      if ((desktopId != null) && (selectedDesktopId != null) && desktopId.equals(selectedDesktopId)) {
         // Returning early keeps the cached pool and skips a repeat lookup for the same non-null
         // ID; setting null again does not return here and simply clears the pool once more.
         return;
      }
      selectedDesktopId = desktopId;
      // Cleared before the lookup, so an empty ID or a lookup that throws leaves no pool from an
      // earlier selection behind; the new ID is kept even then.
      pool = null;
      try {
         if ((desktopId != null) && (desktopId.length() > 0)) {
            pool = DesktopManager.getInstance().getDesktopPoolByDesktop(vdiContext, desktopId);
         }
      } catch (final ADAMServerException e) {
          // The error goes to the shared UI handler instead of propagating, so callers see a null
          // pool afterwards.
          com.vmware.vdi.admin.ui.common.Util.handleADAMServerException(e, LOG);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public DesktopPool getPool() {
      return pool;
   }

   /**
    * Override for abstract method - empty for desktop type bean.
    */
   @Override
   public void update() {

   }

   @Override
   public boolean isAllDesktops() {
      // For all desktop types, a selected desktop of null or empty indicates all desktops are selected.
      return ((selectedDesktopId == null) || (selectedDesktopId.length() == 0));
   }

   @Override
   public boolean isVc() {
      // Each is* query below uses this same guard: with no pool loaded the answer is false.
      if (pool == null) {
         return false;
      }
      return pool.isVcPool();
   }

   @Override
   public boolean isSvi() {
      if (pool == null) {
         return false;
      }
      return pool.isSviPool();
   }

   @Override
   public boolean isInstant() {
      if (pool == null) {
         return false;
      }
      return pool.isInstantPool();
   }

   @Override
   public boolean isSviPersistent() {
      if (pool == null) {
         return false;
      }
      return pool.isProvisionedSviPersistentPool();
   }
   
   @Override
   public boolean isPmPool() {
      if (pool == null) {
         return false;
      }
      return pool.isPmPool();
   }

   @Override
   public boolean isTsPool() {
      if (pool == null) {
         return false;
      }
      return pool.isTsPool();
   }
   /**
    * True only for a provisioned persistent SVI pool with at least one persistent disk spec; a
    * null or empty spec list gives false. isSviPersistent already rules out a null pool before
    * getPersistentDiskSpecs is called.
    */
   @Override
   public boolean isSviPersistentSeperateDisk() {
      if (isSviPersistent()) {
         List persistentDiskSpecs = pool.getPersistentDiskSpecs();
         if (persistentDiskSpecs != null && persistentDiskSpecs.size() > 0) {
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }
   
   /**
    * Reports the pool's on-request flag.
    */
   @Override
   public boolean isVCListBasedPool(){
      if (pool == null) {
         return false;
      }
      boolean flag = pool.isOnRequestPool();
      return flag;
   }

   @Override
   public boolean isSviNonPersistent() {
      if (pool == null) {
         return false;
      }
      return pool.isProvisionedSviNonpersisetntPool();
   }

   @Override
   public boolean isIndividualUnmanaged() {
      if (pool == null) {
         return false;
      }
      return pool.isIndividualPmPool();
   }

   @Override
   public boolean isManualVCPersistent() {
      if (pool == null) {
         return false;
      }
      return pool.isManualVcPersistentPool();
   }

   @Override
   public boolean isManualUnmanagedNonPersistent() {
      if (pool == null) {
         return false;
      }
      return pool.isManualPmNonpersistentPool();
   }

   @Override
   public boolean isPersistent() {
      if (pool == null) {
         return false;
      }
      return pool.isPersistentPool();
   }

   @Override
   public boolean isManualUnmanagedPersistent() {
      if (pool == null) {
         return false;
      }
      return pool.isManualPmPersistentPool();
   }

   @Override
   public boolean isIndividualVC() {
      if (pool == null) {
         return false;
      }
      return pool.isIndividualVcPool();
   }

   /**
    * Asks the pool for the manual VC non-persistent type, whereas isManualManaged asks
    * isManualVcPool.
    */
   @Override
   public boolean isManual() {
      if (pool == null) {
         return false;
      }
      return pool.isManualVcNonpersistentPool();
   }

   @Override
   public boolean isNonPersistent() {
      if (pool == null) {
         return false;
      }
      return pool.isProvisionedVcNonpersistentPool();
   }

   /**
    * Gives the same answer as isTsPool, just as isNonVC matches isPmPool and isIndividualManaged
    * matches isIndividualVC.
    */
   @Override
   public boolean isTerminalService() {
      if (pool == null) {
         return false;
      }
      return pool.isTsPool();
   }

   @Override
   public boolean isManualManaged() {
      if (pool == null) {
         return false;
      }
      return pool.isManualVcPool();
   }

   @Override
   public boolean isIndividualManaged() {
      if (pool == null) {
         return false;
      }
      return pool.isIndividualVcPool();
   }

   @Override
   public boolean isNonVC() {
      if (pool == null) {
         return false;
      }
      return pool.isPmPool();
   }

   @Override
   public boolean isManualUnmanaged() {
      if (pool == null) {
         return false;
      }
      return pool.isManualPmPool();

   }

   /*
    * @see com.vmware.vdi.admin.be.common.IDesktopTypeBean#isMvdiEnabled()
    */
   @Override
   public boolean isMvdiEnabled() {
      // Always false, whatever is selected.
      return false;
   }

   @Override
   public HashMap getActionsForVmTable() {

      // The map holds only the keys set by the matching branch; with no pool loaded every query is
      // false, so the map comes back empty.
      HashMap actionList = new HashMap();
      // Branches are tried in order: VC, SVI or instant first, then physical-machine, then
      // terminal-service; the first match decides every entry.
      if (isVc() || isSvi() || isInstant()) {
         if (isManualManaged()) {
            actionList.put("addVM", Boolean.valueOf(true));
         } else {
            actionList.put("addVM", Boolean.valueOf(false));
         }

         // Overrides the addVM value just set, so an on-request pool allows adding even when
         // isManualManaged is false.
         if (isVCListBasedPool()) {
            actionList.put("addVM", Boolean.valueOf(true));
         }
         if (isIndividualVC()) {
            actionList.put("changeVM", Boolean.valueOf(true));
         } else {
            actionList.put("changeVM", Boolean.valueOf(false));
         }
         // For a pool in this branch that is individual VC, changeVM is true and removeVM false;
         // every other pool here gets changeVM false and removeVM true.
         if (isIndividualManaged()) {
            actionList.put("removeVM", Boolean.valueOf(false));
         } else {
            actionList.put("removeVM", Boolean.valueOf(true));
         }
         actionList.put("resetVM", Boolean.valueOf(true));
         // recoverVM is set only for instant pools; for other pools the key is absent rather than
         // false.
         if (isInstant()) {
            actionList.put("recoverVM", Boolean.valueOf(true));
         }

         // The four composer-related keys are always present in this branch: all true for SVI
         // pools and all false otherwise.
         if (isSvi()) {
            actionList.put("displayViewComposerCommands", Boolean.valueOf(true));
            actionList.put("editImage", Boolean.valueOf(true));
            actionList.put("rebalance", Boolean.valueOf(true));
            actionList.put("cancelTask", Boolean.valueOf(true));
         } else {
            actionList.put("displayViewComposerCommands", Boolean.valueOf(false));
            actionList.put("editImage", Boolean.valueOf(false));
            actionList.put("rebalance", Boolean.valueOf(false));
            actionList.put("cancelTask", Boolean.valueOf(false));
         }

      } else if (isPmPool()) {

         // For physical-machine pools, add and remove go together and are allowed only for manual
         // unmanaged pools; resetVM and the composer keys are never set here.
         if (isManualUnmanaged()) {
            actionList.put("addVM", Boolean.valueOf(true));
            actionList.put("removeVM", Boolean.valueOf(true));
         } else {
            actionList.put("addVM", Boolean.valueOf(false));
            actionList.put("removeVM", Boolean.valueOf(false));
         }

         if (isIndividualUnmanaged()) {
            actionList.put("changeVM", Boolean.valueOf(true));
         } else {
            actionList.put("changeVM", Boolean.valueOf(false));
         }
      }
      else if (isTsPool()) {
         // Terminal-service pools allow adding and removing machines; no changeVM or resetVM key
         // is set.
         actionList.put("addVM", Boolean.valueOf(true));
         actionList.put("removeVM", Boolean.valueOf(true));
      }

      return actionList;

   }
}
