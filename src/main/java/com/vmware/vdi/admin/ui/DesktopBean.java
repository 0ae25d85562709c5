package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.SessionReportingException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.OfflineSessionManager;
import com.vmware.vdi.admin.be.SessionManager;
import com.vmware.vdi.admin.be.common.OnRequestVmUserInfo;
import com.vmware.vdi.admin.ui.common.FaultHandler;
import com.vmware.vdi.admin.ui.common.OnRequestVmUserInfoWrapper;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * One desktop pool as the console's pool actions see it: what deleting it touches (its machines
 * and active sessions, the machines chosen with it), whether it has local-mode sessions, and the
 * machine/user entries typed for it.
 */
public class DesktopBean {
   private static final Logger logger = Logger.getLogger(DesktopBean.class);
   private final FaultHandler faultHandler;
   private final VDIContext context = Util.getVDIContext();
   private String selectedId;
   private String desktopIdToDelete;
   private String selectedVMIds;
   private String displayName;
   private int machineCount;
   private int sessionCount;

   public DesktopBean(FaultHandler faultHandler) {
      this.faultHandler = faultHandler;
   }

   public String getSelectedId() {
      return selectedId;
   }

   public void setSelectedId(String selectedId) {
      this.selectedId = selectedId;
   }

   public String getDesktopIdToDelete() {
      return desktopIdToDelete;
   }

   public void setDesktopIdToDelete(String desktopIdToDelete) {
      this.desktopIdToDelete = desktopIdToDelete;
   }

   /** The machines chosen with the pool, comma-separated. */
   public String getSelectedVMIds() {
      return selectedVMIds;
   }

   public void setSelectedVMIds(String selectedVMIds) {
      this.selectedVMIds = selectedVMIds;
   }

   public String getDisplayName() {
      return displayName;
   }

   public int getMachineCount() {
      return machineCount;
   }

   public int getSessionCount() {
      return sessionCount;
   }

   /** Reads what deleting the pool to delete touches: its name, its machines and its active sessions. */
   public void refreshDeleteDesktop() {
      String id = desktopIdToDelete != null ? desktopIdToDelete : selectedId;
      try {
         DesktopPool pool = DesktopManager.getInstance().getDesktopPoolByDesktop(context, id);
         if (pool == null) {
            return;
         }
         displayName = pool.getDisplayName();
         machineCount = DesktopManager.getInstance().getVMsByPoolUnfiltered(context, pool.getId()).size();
         sessionCount = SessionManager.getInstance().getActiveSessionsForDesktop(id, context).size();
      } catch (ADAMServerException e) {
         logger.error(Util.getADAMServerExceptionMessage(e), e);
         faultHandler.systemError(Util.getADAMServerExceptionMessage(e));
      } catch (SessionReportingException e) {
         logger.error(Util.getNonLocalizedString("ErrorGettingVMSessionInfo"), e);
         faultHandler.systemError(Util.getString("ErrorGettingVMSessionInfo"));
      }
   }

   /** Whether a machine of the selected desktop is checked out for local (offline) use. */
   public boolean getOfflineSessionFlag() {
      try {
         List sessions = OfflineSessionManager.getInstance().getOfflineSessionsByDesktopId(context, selectedId, null);
         return sessions != null && !sessions.isEmpty();
      } catch (ADAMServerException e) {
         logger.error(Util.getADAMServerExceptionMessage(e), e);
         faultHandler.systemError(Util.getADAMServerExceptionMessage(e));
         return false;
      }
   }

   /**
    * The entries typed for the selected pool (one "machine,user[,disk]" a line), each with the
    * errors found in it.
    */
   public ArrayList getListFromEntries(String entries) throws WinAuthException {
      ArrayList result = new ArrayList();
      for (Object info : DesktopManager.getInstance().parseOnRequestDesktopVmFile(context, entries, selectedId, Boolean.FALSE)) {
         result.add(new OnRequestVmUserInfoWrapper((OnRequestVmUserInfo) info));
      }
      return result;
   }
}
