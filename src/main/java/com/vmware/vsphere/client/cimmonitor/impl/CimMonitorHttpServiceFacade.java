/*
 * Chooses a CIM monitor HTTP client for a given server. Servers at version 5.1.0 or above get an
 * instance from the injected factory; older servers, or any server whose version cannot be read,
 * get a legacy client built from a URL that the injected locator finds under "/gwtcim". The
 * version comes from the server's session service.
 */
package com.vmware.vsphere.client.cimmonitor.impl;

import com.vmware.vim.cimmonitor.http.CimMonitorHttpService;
import com.vmware.vim.cimmonitor.http.impl.CimLegacyVcHttpService;
import com.vmware.vise.util.Version;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.http.HttpInvokerServiceFactory;
import com.vmware.vise.vim.http.HttpInvokerServiceLocator;
import com.vmware.vise.vim.http.HttpServiceAddressLookupException;

import java.net.URL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CimMonitorHttpServiceFacade {
   
   private static final Log _logger = LogFactory.getLog(CimMonitorHttpServiceFacade.class);
   private HttpInvokerServiceFactory _serviceFactory;
   private HttpInvokerServiceLocator _serviceLocator;

   public CimMonitorHttpServiceFacade(HttpInvokerServiceFactory serviceFactory,
         HttpInvokerServiceLocator serviceLocator) {
      super();
      this._serviceFactory = serviceFactory;
      this._serviceLocator = serviceLocator;
   }

   public CimMonitorHttpService getServiceInstance(String serverGuid)
         throws HttpServiceAddressLookupException {
      // Version "5.0.0" compares below "5.1.0" and takes the legacy branch, while "5.1.0" itself
      // compares equal and uses the factory.
      if (isVersionEqualOrGreater(serverGuid, "5.1.0")) {
         return (CimMonitorHttpService) _serviceFactory.getServiceInstance(serverGuid);
      } else {
         // Older servers expose the CIM service through a legacy HTTP endpoint
         URL httpCimServiceUrl = _serviceLocator.getServiceUrl(serverGuid, "/gwtcim");
         // A null URL means the lookup failed, so this throws rather than building a legacy client
         // with no address.
         if (httpCimServiceUrl == null) {
            throw new HttpServiceAddressLookupException("CIM HTTP service address lookup failed!");
         }
         return new CimLegacyVcHttpService(serverGuid, httpCimServiceUrl);
      }
   }

   /**
    * Any exception, such as an unknown service id or an unparsable version string, is logged and
    * yields false, which routes the caller to the legacy branch.
    */
   private boolean isVersionEqualOrGreater(String serviceId, String checkedVersionString) {
      boolean result = false;
      try {
         VcService vcService = VimSessionUtil.getService(serviceId);
         Version serverVersion = new Version(vcService.getServiceVersion());
         Version checkedVersion = new Version(checkedVersionString);
         result = serverVersion.compareTo(checkedVersion) >= 0;
      } catch (Exception ex) {
         _logger.error("[CimMonitorHttpServiceFacade]", ex);
      }
      return result;
   }
}
