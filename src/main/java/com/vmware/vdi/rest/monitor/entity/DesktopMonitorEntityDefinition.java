/*
 * Defines static tracker mappings for desktop health: an application count, a machine count and a
 * missing-applications map. These are grouped into one definition over the ApplicationHealth
 * tracker, which is the same tracker name and the same attribute keys the farm monitoring
 * definitions use. Nothing here reads LDAP or derives values.
 */
package com.vmware.vdi.rest.monitor.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.tracker.TrackerAttrTransform;
import com.vmware.vdi.dal.tracker.TrackerObjectStoreFactory;

import java.util.Map;

/**
 * The Class DesktopMonitorEntityDefinition.
 */
public final class DesktopMonitorEntityDefinition {
   /*
    * The application health tracker name
    */
   public static final String DESKTOP_HEALTH_TRACKER_NAME = "ApplicationHealth";

   /*
    * The Health DB tracker attributes
    */
   private static final String TRACKER_ATTR_APP_MISSING = "ATTR_APP_MISSING";
   private static final String TRACKER_ATTR_APP_COUNT = "ATTR_APP_COUNT";
   private static final String TRACKER_ATTR_SERVER_COUNT = "ATTR_SERVER_COUNT";

   /**
    * Not instantiable; always throws.
    */
   private DesktopMonitorEntityDefinition() {
      super();
      // Util class
      throw new IllegalStateException("Entity definition class");
   }


   /*
    * Attr definitions
    */

   public static final AttrDefn<Integer> APP_COUNT = new AttrDefn<>("applicationCount", TRACKER_ATTR_APP_COUNT, TrackerAttrTransform.INT);
   /**
    * The tracker's server-count key is exposed here as machineCount, whereas the farm definitions
    * expose the same key as rdsServerCount.
    */
   public static final AttrDefn<Integer> MACHINE_COUNT = new AttrDefn<>("machineCount", TRACKER_ATTR_SERVER_COUNT, TrackerAttrTransform.INT);
   public static final AttrDefn<Map<String, String>> MISSING_APPS_MAP = new AttrDefn<>("$missingApps", TRACKER_ATTR_APP_MISSING, TrackerAttrTransform.MAP);

   /** The desktop health tracker definition **/
   public static final DALEntityDefinition DESKTOP_HEALTH_TRACKER_DEF = new DALEntityDefinition(new TrackerObjectStoreFactory(DESKTOP_HEALTH_TRACKER_NAME),
      APP_COUNT, MACHINE_COUNT, MISSING_APPS_MAP);

}
