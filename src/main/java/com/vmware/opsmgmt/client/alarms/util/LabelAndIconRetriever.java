/*
 * Collects icon ids and label ids for the entities that alarms are raised on, keyed by entity
 * reference. Each call to retrieve replaces both maps, reads only the first PropertySpec,
 * translates its entity property names into managed-object property names and sends one property
 * query for the distinct entities. The getters return the maps filled by the most recent call.
 */
package com.vmware.opsmgmt.client.alarms.util;

import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.util.ArrayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Helper class that is used for properties retrieval from existing entities. The supported properties
 * to retrieve are entityIconId and entityLabelIds.
 */
public class LabelAndIconRetriever {
   /**
    * Each entity-level name is paired with the managed-object property actually queried, so
    * entityIconId is fetched as primaryIconId and entityLabelIds as labelIds.
    */
   private static final String ENTITY_ICON_ID_PROP = "entityIconId";
   private static final String MO_ICON_ID_PROP = "primaryIconId";

   private static final String ENTITY_LABELS_IDS_PROPS = "entityLabelIds";
   private static final String MO_LABELS_IDS_PROPS = "labelIds";

   private static final Log _logger = LogFactory.getLog(LabelAndIconRetriever.class);

   private DataService _dataService;
   /**
    * These maps are replaced, not cleared, by retrieve, so a map taken from a getter earlier keeps
    * its old entries.
    */
   private Map<ManagedObjectReference, String> _iconIds;
   private Map<ManagedObjectReference, String> _labelIds;

   public LabelAndIconRetriever(DataService dataService) {
      _dataService = dataService;
      _iconIds = new HashMap<ManagedObjectReference, String>();
      _labelIds = new HashMap<ManagedObjectReference, String>();
   }

   public Map<ManagedObjectReference, String> getLabelIds() {
      return _labelIds;
   }

   public Map<ManagedObjectReference, String> getIconIds() {
      return _iconIds;
   }

   public void retrieve(AlarmState[] alarms, PropertySpec[] propSpecs) {
      // The reset comes before every early return, so null or empty specs leave both maps empty
      // rather than stale.
      _iconIds = new HashMap<ManagedObjectReference, String>();
      _labelIds = new HashMap<ManagedObjectReference, String>();

      if (ArrayUtil.isNullOrEmpty(propSpecs)) {
         return; // No need to retrieve properties.
      }

      // Only the first spec is consulted; any further specs are ignored.
      PropertySpec propSpec = propSpecs[0];
      if (propSpec == null || ArrayUtil.isNullOrEmpty(propSpec.propertyNames)) {
         return;
      }
      List<String> propsToRetrieve = new ArrayList<String>();

      // Names other than the two supported ones are skipped, so a spec asking only for unsupported
      // names ends the call with empty maps.
      for (String propName : propSpec.propertyNames) {
         if (ENTITY_ICON_ID_PROP.equals(propName)) {
            propsToRetrieve.add(MO_ICON_ID_PROP);
         } else if (ENTITY_LABELS_IDS_PROPS.equals(propName)) {
            propsToRetrieve.add(MO_LABELS_IDS_PROPS);
         }
      }

      if (propsToRetrieve.isEmpty()) {
         return;
      }

      try {
         ManagedObjectReference[] entities = getEntities(alarms);
         PropertyValue[] propertyValues = QueryUtil.getProperties(_dataService, entities,
               propsToRetrieve.toArray(new String[propsToRetrieve.size()]));
         for (PropertyValue value : propertyValues) {
            // Entries missing either the entity reference or the value are dropped, and values are
            // stored in their toString form.
            if (value.propertyName.equals(MO_ICON_ID_PROP)) {
               if (value.resourceObject != null && value.value != null) {
                  _iconIds.put((ManagedObjectReference) value.resourceObject, value.value.toString());
               }
            } else if (value.propertyName.equals(MO_LABELS_IDS_PROPS)) {
               if (value.resourceObject != null && value.value != null) {
                  _labelIds.put((ManagedObjectReference) value.resourceObject, value.value.toString());
               }
            }
         }
      } catch (Exception e) {
         // Entries already put before the failure stay in the maps.
         _logger.error("Error retrieving properties: " + propsToRetrieve, e);
      }
   }

   private ManagedObjectReference[] getEntities(AlarmState[] alarms) {
      // A set is used so that several alarms on one entity add that entity to the query only once,
      // e.g. three alarms on one host give one reference.
      Set<ManagedObjectReference> result = new HashSet<ManagedObjectReference>();
      for (AlarmState alarm : alarms) {
         result.add(alarm.entity);
      }

      return result.toArray(new ManagedObjectReference[result.size()]);
   }
}
