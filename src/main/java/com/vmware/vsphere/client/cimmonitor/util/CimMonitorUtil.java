package com.vmware.vsphere.client.cimmonitor.util;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.host.HealthStatusSystem;
import com.vmware.vim.cimmonitor.http.HttpCimException;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

/**
 * Helpers of the hardware-status plug-in: its messages (bundle "cimmonitor") and a host's health
 * status system.
 */
public final class CimMonitorUtil {
   public static final String BUNDLE = "cimmonitor";

   private CimMonitorUtil() {
   }

   public static String getLocalizedString(String key) {
      return ResourceUtil.getString(BUNDLE, key, CimMonitorUtil.class.getClassLoader());
   }

   /** An error whose message is the string of the key. */
   public static Exception getLocalizedException(String key) {
      return new Exception(getLocalizedString(key));
   }

   /** An error whose message tells the service's failure ("error.ID"), with its detail. */
   public static Exception getLocalizedException(HttpCimException exception) {
      if (exception.getId() == null) {
         return new Exception(exception.getData());
      }
      String message = getLocalizedString("error." + exception.getId().name());
      return new Exception(exception.getData() == null ? message
            : message + " (" + exception.getData() + ")");
   }

   /** The health status system of the host, on the host's server. */
   public static HealthStatusSystem getHealthStatusSystem(ManagedObjectReference hostRef)
         throws Exception {
      VcService service = VimSessionUtil.getService(hostRef.getServerGuid());
      if (service == null) {
         throw new IllegalStateException("No connection to the server of " + hostRef);
      }
      ManagedObjectReference system = ((HostSystem) service.getManagedObject(hostRef))
            .getConfigManager().healthStatusSystem;
      return (HealthStatusSystem) service.getManagedObject(system);
   }
}
