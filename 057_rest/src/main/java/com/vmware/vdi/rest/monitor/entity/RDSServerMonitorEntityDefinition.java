/*
 * Maps RDS server monitor data onto DAL definitions drawn from two stores: LDAP machine entries
 * and the Tracker-backed factory from RDSServerEntityDefinition. The stored state and load
 * preference strings are turned into monitor enums by read-only transforms, and the other
 * attributes are reused from the inventory definitions. The static block folds the Tracker
 * definition into a multi-store definition seeded from the LDAP one. That block runs after both
 * fields are assigned because it follows them in the text.
 */
package com.vmware.vdi.rest.monitor.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.transform.AbstractReadOnlySingleAttrTransform;
import com.vmware.vdi.rest.inventory.entity.MachineEntityDefinition;
import com.vmware.vdi.rest.inventory.entity.RDSServerEntityDefinition;
import com.vmware.vdi.rest.monitor.model.RDSServerMonitorEnums;

public final class RDSServerMonitorEntityDefinition {

   /**
    * Throwing keeps the class a constant holder, even against reflective construction.
    */
   private RDSServerMonitorEntityDefinition() {
      throw new IllegalStateException("Entity definition class");
   }

   /**
    * Mapping to the state attribute
    */
   public static final AttrDefn<RDSServerMonitorEnums.RDSServerState> RDSSERVER_STATE =
         new AttrDefn<>("state", new StateTransform(RDSServerEntityDefinition.RDSSERVER_STATUS_STORED));

   /**
    * Public, unlike LoadPreferenceTransform, so code outside this class can convert
    * RDSSERVER_STATUS_STORED the same way.
    */
   public static class StateTransform
         extends AbstractReadOnlySingleAttrTransform<RDSServerMonitorEnums.RDSServerState, String> {
      public StateTransform(AttrDefn<String> storedAttr) {
         super(storedAttr);
      }

      @Override
      protected RDSServerMonitorEnums.RDSServerState get(String storedValue) {
         // Conversion is left entirely to RDSServerState.getValueOf, including what a null or
         // unknown stored value becomes.
         return RDSServerMonitorEnums.RDSServerState.getValueOf(storedValue);
      }
   }

   /**
    * Mapping for the load preference attribute
    */
   public static final AttrDefn<RDSServerMonitorEnums.LoadPreference> RDSSERVER_LOAD_PREFERENCE =
         new AttrDefn<>("loadPreference", new LoadPreferenceTransform(
               RDSServerEntityDefinition.RDSSERVER_LOAD_PREFERENCE_STORED));

   private static class LoadPreferenceTransform
         extends AbstractReadOnlySingleAttrTransform<RDSServerMonitorEnums.LoadPreference, String> {
      public LoadPreferenceTransform(AttrDefn<String> storedAttr) {
         super(storedAttr);
      }

      @Override
      protected RDSServerMonitorEnums.LoadPreference get(String storedValue) {
         RDSServerMonitorEnums.LoadPreference result;
         // A null value becomes "" because switching on a null String throws NullPointerException;
         // "" then falls to UNKNOWN. Upper-casing makes the match case-insensitive, so "med"
         // becomes "MED" and yields NORMAL.
         switch (storedValue == null ? "" : storedValue.toUpperCase()) {
            case "BLOCK":
               result = RDSServerMonitorEnums.LoadPreference.BLOCK;
               break;
            // The stored scale maps inverted onto the enum: LOW becomes HEAVY, MED becomes NORMAL
            // and HIGH becomes LIGHT. For example, a stored "High" yields LIGHT.
            case "LOW":
               result = RDSServerMonitorEnums.LoadPreference.HEAVY;
               break;
            case "MED":
               result = RDSServerMonitorEnums.LoadPreference.NORMAL;
               break;
            case "HIGH":
               result = RDSServerMonitorEnums.LoadPreference.LIGHT;
               break;
            // Any value outside the four cases, including the empty string, yields UNKNOWN, so
            // this method never returns null.
            default:
               result = RDSServerMonitorEnums.LoadPreference.UNKNOWN;
               break;
         }

         return result;
      }
   }

   /**
    * Mapping for RDS server to properties in LDAP
    */
   public static final DALEntityDefinition RDSSERVER_LDAP_ENTITY =
         new DALEntityDefinition(
               LocalLDAPObjectStoreFactories.MACHINE,
               AttrDefn.asList(RDSServerEntityDefinition.RDSSERVER_FARM_DN,
                     RDSServerEntityDefinition.RDSSERVER_FARM_ID,
                     RDSServerEntityDefinition.RDSSERVER_NAME,
                     RDSServerEntityDefinition.RDSSERVER_MAXIMUM_SESSIONS_LDAP,
                     RDSServerEntityDefinition.RDSSERVER_ENABLED,
                     RDSServerEntityDefinition.RDSSERVER_OS_VERSION,
                     RDSServerEntityDefinition.RDSSERVER_OBJECT_GUID));

   /**
    * Mapping for RDS server to properties in Tracker
    */
   private static final DALEntityDefinition RDSSERVER_DT_ENTITY =
         new DALEntityDefinition(
               RDSServerEntityDefinition.dtFactory,
               AttrDefn.asList(RDSSERVER_STATE,
                     RDSSERVER_LOAD_PREFERENCE,
                     RDSServerEntityDefinition.RDSSERVER_LOAD_INDEX,
                     MachineEntityDefinition.MACHINE_AGENT_VERSION,
                     MachineEntityDefinition.MACHINE_AGENT_BUILD,
                     RDSServerEntityDefinition.RDSSERVER_SESSIONCOUNT,
                     MachineEntityDefinition.VC_OBJECTID,
                     MachineEntityDefinition.MACHINE_TYPE,
                     MachineEntityDefinition.MACHINE_VM_MOID));

   /**
    * Mapping for RDS server to properties in LDAP and Tracker
    */
   public static final DALEntityDefinition RDSSERVER_MULTISTORE_ENTITY =
         new DALEntityDefinition(RDSSERVER_LDAP_ENTITY);
   static {
      // Adds the Tracker state, load and session attributes to the definition built from
      // RDSSERVER_LDAP_ENTITY, so one entity spans both stores. RDSSERVER_DT_ENTITY is private, so
      // this is its only use.
      RDSSERVER_MULTISTORE_ENTITY.addEntityDefinition(RDSSERVER_DT_ENTITY);
   }
}
