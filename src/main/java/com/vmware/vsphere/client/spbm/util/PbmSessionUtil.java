package com.vmware.vsphere.client.spbm.util;

import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vsphere.client.spbm.LocationLookupException;
import com.vmware.vsphere.client.spbm.PbmService;
import com.vmware.vsphere.client.spbm.PbmServiceFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The storage-policy service of a management server for the current user: made by the factory
 * over the user's connection to that server, and then kept in the user's session, one per server.
 */
public final class PbmSessionUtil {
   private static final String SERVICES_KEY = "spbm.pbmServices";

   private PbmSessionUtil() {
   }

   /**
    * The service of the server with that GUID (null: the session's own server), or null when the
    * session has no connection to that server.
    */
   @SuppressWarnings("unchecked")
   public static PbmService getService(String vcGuid, PbmServiceFactory factory)
         throws LocationLookupException, ComponentManagerFault {
      VcService vcService = VimSessionUtil.getService(vcGuid);
      if (vcService == null) {
         return null;
      }
      Map<String, PbmService> services = (Map<String, PbmService>) SessionUtil.setDataIfAbsent(
            SERVICES_KEY, new ConcurrentHashMap<String, PbmService>());
      String key = vcService.getServiceGuid().toLowerCase();
      PbmService service = services.get(key);
      if (service == null) {
         service = factory.getService(vcService);
         services.put(key, service);
      }
      return service;
   }
}
