package com.vmware.vdi.vlsi.server.users.session;

import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.vlsi.binding.vdi.entity.SessionId;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vdi.vlsi.server.entity.SessionIdX;
import com.vmware.vdi.vlsi.server.util.FaultUtil;

/** The session operations of the vlsi API server: so far, a forced logoff. */
public class SessionManager {

   public SessionManager(ViewAPIContext ctx) {
   }

   /** Logs the session's user off its machine at once, through the machine's agent. */
   public void logoffForced(SessionId id) {
      VmInformation vm = DesktopTracker.getInstance().getVmInfoByCn(new SessionIdX(id).getInternalId());
      if (vm == null || vm.getActiveSessionId() == null) {
         throw FaultUtil.createEntityNotFound(id, "Unable to find specified session.");
      }
      vm.logoutSession();
   }
}
