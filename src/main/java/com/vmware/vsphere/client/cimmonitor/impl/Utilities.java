package com.vmware.vsphere.client.cimmonitor.impl;

import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

/** Helpers of the hardware-status providers. */
final class Utilities {

   private Utilities() {
   }

   /** The id of the user's session on the server of this GUID; null without a connection. */
   static String getVcSessionId(String serverGuid) {
      VcService service = VimSessionUtil.getService(serverGuid);
      return service == null ? null : service.getConnectionInfo().getSessionCookie();
   }
}
