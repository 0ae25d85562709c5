package com.vmware.h5sc.config;

import java.util.List;

/**
 * The tabs of a provider, and those it dropped with the reason.
 */
public class AppData {
   public List<TabSpec> apps;
   public List<AppWithConfigError> appsWithError;

   /** A dropped tab and why. */
   public static class AppWithConfigError {
      public TabSpec app;
      public String error;
   }

   public static AppWithConfigError createAppWithError(TabSpec app, String error) {
      AppWithConfigError appWithError = new AppWithConfigError();
      appWithError.app = app;
      appWithError.error = error;
      return appWithError;
   }

   public List<TabSpec> getApps() {
      return apps;
   }

   public List<AppWithConfigError> getAppsWithError() {
      return appsWithError;
   }
}
