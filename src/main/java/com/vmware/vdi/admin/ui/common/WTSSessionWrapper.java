package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.adamwrapper.objects.WTSSession;

/** A terminal server of a pool with its sessions, as the console shows it. */
public class WTSSessionWrapper {
   private final WTSSession session;

   public WTSSessionWrapper(WTSSession session) {
      this.session = session;
   }

   public String getOs() {
      return Util.getOSDisplayName(session.getType());
   }

   public String getStatus() {
      return Util.getLocalizedPmState(session.getPM(), null);
   }

   public String getSessionCountString() {
      return String.valueOf(session.getSessionCount());
   }
}
