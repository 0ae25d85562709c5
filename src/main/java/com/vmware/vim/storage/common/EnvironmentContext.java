/*
 * Carries a vpxd config file path and a QsClientFactory for the current thread. A caller builds an
 * instance and installs it with setEnvironmentContext, and code later running on the same thread
 * reads it back with getEnvironmentContext.
 */
package com.vmware.vim.storage.common;

import com.vmware.vim.storage.common.qs.QsClientFactory;

public class EnvironmentContext {
   private String _vpxdConfigFile;
   private QsClientFactory _qsClientFactory;
   /**
    * Per-thread slot; a thread that never called setEnvironmentContext gets null.
    */
   private static ThreadLocal<EnvironmentContext> _contextLocal = new ThreadLocal<EnvironmentContext>();

   public void setVpxdConfigFile(String vpxdConfigFile) {
      _vpxdConfigFile = vpxdConfigFile;
   }

   public String getVpxdConfigFile() {
      return _vpxdConfigFile;
   }

   public void setQsClientFactory(QsClientFactory qsClientFactory) {
      _qsClientFactory = qsClientFactory;
   }

   public QsClientFactory getQsClientFactory() {
      return _qsClientFactory;
   }

   public static void setEnvironmentContext(EnvironmentContext context) {
      _contextLocal.set(context);
   }

   public static EnvironmentContext getEnvironmentContext() {
      return _contextLocal.get();
   }
}
