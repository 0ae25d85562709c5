package com.vmware.srm.client.topology.impl.vmomi.version;

import com.vmware.srm.client.topology.impl.vmomi.hms.HmsServiceImpl;
import com.vmware.srm.client.topology.impl.vmomi.vc.VcServiceImpl;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;

/**
 * The API versions of the bindings, by their version class.
 */
public final class VersionUtils {
   private VersionUtils() {
   }

   /** The replication-server API version of the class (null when the class is no such version). */
   public static EvdatixVersion getHmsEvdatixVersion(Class<?> versionClass) {
      return HmsServiceImpl.EVDATIX_INIT.getEvdatixContext().getEvdatixVersionMap().getVersion(versionClass);
   }

   /** The management-server API version of the class. */
   public static EvdatixVersion getVcEvdatixVersion(Class<?> versionClass) {
      return VcServiceImpl.EVDATIX_INIT.getEvdatixContext().getEvdatixVersionMap().getVersion(versionClass);
   }
}
