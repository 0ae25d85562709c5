package com.vmware.vsphere.vcde.diagnostics;

/**
 * The engine components whose calls are timed; each reports under its own MBean name.
 */
public enum ComponentType {
   THREAD_POOL_EXECUTOR("ThreadPoolExecutor"),
   BACKGROUND_EXECUTOR("BackgroundExecutor"),
   POOLED_CLIENT("PooledClient");

   private final String mbeanName;

   ComponentType(String name) {
      this.mbeanName = "com.vmware.vcde:type=Diagnostics,component=" + name;
   }

   public String getMBeanName() {
      return mbeanName;
   }
}
