/*
 * Defines static attribute mappings for farm monitoring: counts and missing-application maps read
 * from the ApplicationHealth tracker, and farm settings read from the farm LDAP store. The LDAP
 * definition mostly reuses attributes from FarmEntityDefinition. It adds only a source attribute,
 * which a private transform derives from the stored server pool type. Static fields initialize in
 * textual order, so each definition sits below the attributes and transform it uses.
 */
package com.vmware.vdi.rest.monitor.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.tracker.TrackerAttrTransform;
import com.vmware.vdi.dal.tracker.TrackerObjectStoreFactory;
import com.vmware.vdi.dal.transform.AbstractReadOnlySingleAttrTransform;
import com.vmware.vdi.rest.inventory.entity.FarmEntityDefinition;
import com.vmware.vdi.rest.monitor.model.FarmMonitorEnums;

import java.util.Map;

public final class FarmMonitorEntityDefinition {
   /**
    * The application health tracker name
    */
   public static final String FARM_HEALTH_TRACKER_NAME = "ApplicationHealth";

   /**
    * The Health DB tracker attributes
    */
   private static final String TRACKER_ATTR_APP_MISSING = "ATTR_APP_MISSING";
   private static final String TRACKER_ATTR_APP_COUNT = "ATTR_APP_COUNT";
   private static final String TRACKER_ATTR_SERVER_COUNT = "ATTR_SERVER_COUNT";
   private static final String TRACKER_ATTR_AV_APP_MISSING = "ATTR_AV_APP_MISSING";
   private static final String TRACKER_ATTR_AVM_ACCESSIBLE = "ATTR_AVM_ACCESSIBLE";

   /**
    * Not instantiable; always throws.
    */
   private FarmMonitorEntityDefinition() {
      super();
      // Util class
      throw new IllegalStateException("Entity definition class");
   }

   /**
    * Attr definitions
    */
   public static final AttrDefn<Integer> APP_COUNT = new AttrDefn<>("applicationCount", TRACKER_ATTR_APP_COUNT, TrackerAttrTransform.INT);
   /**
    * The tracker's server-count key is exposed here under the name rdsServerCount.
    */
   public static final AttrDefn<Integer> RDS_SERVER_COUNT = new AttrDefn<>("rdsServerCount", TRACKER_ATTR_SERVER_COUNT, TrackerAttrTransform.INT);
   /**
    * Missing-application entries are read as String-to-String maps through the MAP transform, once
    * for ordinary apps and once for the AV variant below.
    */
   public static final AttrDefn<Map<String, String>> MISSING_APPS_MAP = new AttrDefn<>("$missingApps", TRACKER_ATTR_APP_MISSING, TrackerAttrTransform.MAP);
   public static final AttrDefn<Map<String, String>> MISSING_AV_APPS_MAP = new AttrDefn<>("$missingAvApps", TRACKER_ATTR_AV_APP_MISSING, TrackerAttrTransform.MAP);
   public static final AttrDefn<Integer> AVM_ACCESSIBLE = new AttrDefn<>("$avmAccessible", TRACKER_ATTR_AVM_ACCESSIBLE, TrackerAttrTransform.INT);
   /* The farm health tracker definition **/
   public static final DALEntityDefinition FARM_HEALTH_TRACKER_DEF = new DALEntityDefinition(new TrackerObjectStoreFactory(FARM_HEALTH_TRACKER_NAME),
      APP_COUNT, RDS_SERVER_COUNT, MISSING_APPS_MAP, MISSING_AV_APPS_MAP, AVM_ACCESSIBLE);

   /**
    * Maps the stored pool-type integer to a FarmSource, and FARM_SOURCE is its only user.
    */
   private static class FarmSourceTransform extends AbstractReadOnlySingleAttrTransform<FarmMonitorEnums.FarmSource, Integer> {

      public FarmSourceTransform(final AttrDefn<Integer> storedAttr) {
         super(storedAttr);
      }

      @Override
      protected FarmMonitorEnums.FarmSource get(final Integer storedValue) {
         // Null stays null. A value equal to the instant-clone pool type gives INSTANT_CLONE, and
         // one equal to the linked-clone type gives LINKED_CLONE. Every other value falls through
         // to null, so farms of any other pool type report no source.
         if (storedValue == null) {
            return null;
         } else if (storedValue == FarmEntityDefinition.FarmServerPoolTypeEnum.AUTOMATED_IC_FARM_SERVERPOOLTYPE.getValue()) {
            return FarmMonitorEnums.FarmSource.INSTANT_CLONE;
         } else if (storedValue == FarmEntityDefinition.FarmServerPoolTypeEnum.AUTOMATED_LC_FARM_SERVERPOOLTYPE.getValue()) {
            return FarmMonitorEnums.FarmSource.LINKED_CLONE;
         }
         return null;
      }
   }

   /**
    * Reads FarmEntityDefinition.FARM_SERVERPOOLTYPE, so the source is computed from the pool type
    * rather than stored. It must stay above FARM_LDAP_DEF, which lists it.
    */
   public static final AttrDefn<FarmMonitorEnums.FarmSource> FARM_SOURCE = new AttrDefn<>("source", new FarmSourceTransform(FarmEntityDefinition.FARM_SERVERPOOLTYPE));
   /* Farm LDAP definition */
   public static final DALEntityDefinition FARM_LDAP_DEF = new DALEntityDefinition(LocalLDAPObjectStoreFactories.FARM,
      FarmEntityDefinition.FARM_NAME, FarmEntityDefinition.FARM_TYPE, FARM_SOURCE, FarmEntityDefinition.FARM_ENABLED,
      FarmEntityDefinition.VM_PROV_ERROR, FarmEntityDefinition.FARMINFO_SERVER_ERROR_THRESHOLD, FarmEntityDefinition.OBJECT_GUID);
}
