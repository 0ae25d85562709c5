package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.adamwrapper.objects.HypervisorHost;

/**
 * A host of a management server as the server page lists it with its view storage accelerator
 * cache: the page sends id, hostPath and cbrcRequiredCacheSize back when the server is saved.
 */
public class HypervisorWrapper {
   private final String id;
   private final String hostPath;
   private final int cbrcRequiredCacheSize;
   private final boolean cbrcEnabled;

   public HypervisorWrapper(HypervisorHost host, boolean cbrcEnabled) {
      this.id = host.getId();
      this.hostPath = host.getHostPath();
      this.cbrcRequiredCacheSize = host.getCBRCRequiredCacheSize();
      this.cbrcEnabled = cbrcEnabled;
   }

   public String getId() {
      return id;
   }

   public String getHostPath() {
      return hostPath;
   }

   public int getCbrcRequiredCacheSize() {
      return cbrcRequiredCacheSize;
   }

   /** Whether the host's version supports the cache (5.0 and later). */
   public boolean isCbrcEnabled() {
      return cbrcEnabled;
   }
}
