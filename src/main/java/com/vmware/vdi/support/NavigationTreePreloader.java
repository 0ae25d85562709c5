package com.vmware.vdi.support;

import java.util.Locale;

/**
 * The console filter's background initialization: localizes the navigation tree of the
 * registered components in the default locale, so that the first requests don't read their
 * bundles from disk.
 */
public class NavigationTreePreloader extends Thread {
   public NavigationTreePreloader(ViewAdminFilter filter) {
      super("ViewAdminFilter-init");
      setDaemon(true);
   }

   @Override
   public void run() {
      ComponentUtil.getNavigationTreeInstance().getAll(Locale.ENGLISH);
   }
}
