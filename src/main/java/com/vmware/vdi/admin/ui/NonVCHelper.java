package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.ui.common.FaultHandler;
import com.vmware.vdi.admin.ui.common.PMWrapper;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;

/**
 * The physical machines (unmanaged sources) of one pool for the desktop detail pages: lists them
 * and adds the chosen ones to the pool.
 */
public class NonVCHelper {
   private static final Logger logger = Logger.getLogger(NonVCHelper.class);
   private final VDIContext context;
   private String poolId;
   private final FaultHandler faultHandler;
   private String pmIdToAddRemove;

   public NonVCHelper(VDIContext context, String poolId, FaultHandler faultHandler) {
      this.context = context;
      this.poolId = poolId;
      this.faultHandler = faultHandler;
   }

   public String getPmIdToAddRemove() {
      return pmIdToAddRemove;
   }

   /** The machine (or comma-separated machines) to add. */
   public void setPmIdToAddRemove(String pmIdToAddRemove) {
      this.pmIdToAddRemove = pmIdToAddRemove;
   }

   /** All physical machines of the pool, whatever folder they are filed in. */
   public ArrayList getPmsUnfiltered() {
      ArrayList result = new ArrayList();
      if (poolId == null) {
         return result;
      }
      try {
         for (Object pm : AdminInventoryManager.getInstance().getPmsForPool(context, poolId, null)) {
            result.add(new PMWrapper((PM) pm));
         }
      } catch (ADAMServerException e) {
         logger.error(Util.getADAMServerExceptionMessage(e), e);
         faultHandler.systemError(Util.getADAMServerExceptionMessage(e));
      }
      return result;
   }

   /** Adds the chosen machines to the pool. */
   public void addPmSource() {
      try {
         DesktopManager.getInstance().appendUnmanagedMachines(context, poolId, Util.parseIds(pmIdToAddRemove));
      } catch (ADAMServerException e) {
         logger.error(Util.getADAMServerExceptionMessage(e), e);
         faultHandler.systemError(Util.getADAMServerExceptionMessage(e));
      }
   }

   /** The pool whose machines this helper lists. */
   public void setSelectedDesktopId(String desktopId) {
      this.poolId = desktopId;
   }

   /** The physical machines of the pool that are not terminal servers. */
   public ArrayList getPMsByPool() {
      return pmsOfPool(false);
   }

   /** The terminal servers of the pool. */
   public ArrayList getTSsByPool() {
      return pmsOfPool(true);
   }

   private ArrayList pmsOfPool(boolean terminalServers) {
      ArrayList result = new ArrayList();
      for (Object pm : getPmsUnfiltered()) {
         if (((PMWrapper) pm).getPM().isTSPm() == terminalServers) {
            result.add(pm);
         }
      }
      return result;
   }
}
