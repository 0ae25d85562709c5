package com.vmware.vim.cimmonitor.http;

import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

/** Helpers of the hardware-status HTTP clients. */
public final class Util {
   /** An answer of the HTTP service that reports a failure: "ERROR:" and the failure's id. */
   public static final String ERROR_PREFIX = "ERROR:";

   private Util() {
   }

   /**
    * The failure an answer of the operation reports ("ERROR:ID[ detail]"), or null for an answer
    * of success; an id the client does not know is UNKNOWN_ERROR.
    */
   public static HttpCimException.Id getHttpCimErrorId(String operation, String responseBody) {
      if (responseBody == null || !responseBody.startsWith(ERROR_PREFIX)) {
         return null;
      }
      String id = responseBody.substring(ERROR_PREFIX.length()).trim().split("\\s+", 2)[0];
      try {
         return HttpCimException.Id.valueOf(id);
      } catch (IllegalArgumentException e) {
         return HttpCimException.Id.UNKNOWN_ERROR;
      }
   }

   /** The thumbprint of the certificate of the server of this GUID; null when not known. */
   public static String getThumbprint(String serverGuid) {
      VcService service = VimSessionUtil.getService(serverGuid);
      return service == null ? null : service.getThumbprint();
   }
}
