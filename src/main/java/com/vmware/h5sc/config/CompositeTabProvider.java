package com.vmware.h5sc.config;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Fetches apps from the xml data source and the CM data source and combines
 * them.
 */
@Component
public class CompositeTabProvider implements TabProvider {
   private static final Log _logger = LogFactory
         .getLog(CompositeTabProvider.class);

   @Autowired
   private CMTabProvider _cmTabProvider;

   @Autowired
   private XmlTabProvider _xmlTabProvider;

   @Override
   public AppData getAppData() {
      // CM apps are loaded first so that XML entries can override them by UID.
      AppData cmAppData = _cmTabProvider.getAppData();
      List<TabSpec> cmApps = cmAppData.apps;
      // Lookup table by uid to find CM apps that are also defined in the xml data.
      Map<String, TabSpec> cmAppsLookupTable = createLookupTable(cmApps);

      AppData xmlAppData = _xmlTabProvider.getAppData();
      List<TabSpec> xmlApps = xmlAppData.apps;

      if (xmlApps.size() > 0) {
         _logger.info("Add suite-aware apps from tabConfig xml data");
      }
      // remove all duplicated apps
      for (ViewSpec xmlApp : xmlApps) {
         String uid = xmlApp.getUid();
         if (cmAppsLookupTable.containsKey(uid)) {
            cmApps.remove(cmAppsLookupTable.get(uid));
         }
      }

      // CM apps are placed ahead of XML apps. Collections.sort is stable, so CM apps come first
      // among tabs with equal order.
      xmlApps.addAll(0, cmApps);
      Collections.sort(xmlApps, new Comparator<TabSpec>() {
         @Override
         public int compare(TabSpec app1, TabSpec app2) {
            // Every tab, from CM or XML, needs a non-null menuItemOrder here.
            return app1.menuItemOrder.compareTo(app2.menuItemOrder);
         }
      });
      // CM errors are listed before the XML provider's errors.
      xmlAppData.appsWithError.addAll(0, cmAppData.appsWithError);
      return xmlAppData;
   }

   /**
    * Makes it easier to determine duplication of xml apps
    */
   private Map<String, TabSpec> createLookupTable(List<TabSpec> apps) {
      Map<String, TabSpec> appsUidTable = new HashMap<>();
      for (TabSpec app : apps) {
         appsUidTable.put(app.getUid(), app);
      }
      return appsUidTable;
   }
}
