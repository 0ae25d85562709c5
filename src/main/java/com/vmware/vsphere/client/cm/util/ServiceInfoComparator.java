/*
 * Orders services by a list of ordering specs, each carrying property names and a sort direction.
 * Unlike the server comparator, it fetches every needed value once in the constructor. The
 * distinct property names from all specs go to the extractor in a single call for the given
 * services, and the results are stored per property in maps keyed by service. compare then only
 * reads those maps, so it can order only services from the constructor's array. Values are
 * compared by health state, natural order or case-insensitive text, chosen by the first service's
 * value. The first nonzero difference decides the result and is negated for any direction other
 * than ascending.
 */
package com.vmware.vsphere.client.cm.util;

import com.vmware.vise.data.query.OrderingCriteria;
import com.vmware.vise.data.query.OrderingPropertySpec;
import com.vmware.vise.data.query.SortType;
import com.vmware.vsphere.client.cm.HealthState;

import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;

public final class ServiceInfoComparator implements Comparator<InternalServiceInfo> {
   private final OrderingCriteria                 _orderingCriteria;
   private final ServiceInfoPropertyValueExtractor _serviceValueExtractor;
   private InternalServiceInfo[]                   _services;
   private HashMap<String, HashMap<InternalServiceInfo, Object>> _precomputedProperties;

   public ServiceInfoComparator(final OrderingCriteria orderingCriteria,
                                final ServiceInfoPropertyValueExtractor serviceValueExtractor,
                                final InternalServiceInfo[] services) {
      this._orderingCriteria = orderingCriteria;
      this._serviceValueExtractor = serviceValueExtractor;
      this._services = services;
      precomputeNeededProperties();
   }

   /**
    * Precomputes the properties needed during comparison. During the comparison
    * we will need to refer to the properties of each and every service. Instead
    * of calculating these properties multiple times for each service, we
    * calculate them only once and save the result in a hash map so it can be
    * easily retrieved later.
    */
   private void precomputeNeededProperties() {
      // A set removes names repeated across specs, so each property is fetched once. Its iteration
      // order does not matter because results are re-keyed by name below.
      HashSet<String> propertySet = new HashSet<>();
      for (OrderingPropertySpec prop : this._orderingCriteria.orderingProperties) {
         for (String property : prop.propertyNames) {
            propertySet.add(property);
         }
      }
      String[] propertiesNeeded = propertySet
            .toArray(new String[propertySet.size()]);
      // The grid is indexed property-first; for example, with two properties and three services it
      // is 2 by 3.
      Object[][] propertyValues = this._serviceValueExtractor.getValues(
            this._services, propertiesNeeded
      );
      // now propertyValues[j][i] contains the value of jth needed property for
      // ith service

      _precomputedProperties = new HashMap<>();
      for (int j = 0; j < propertiesNeeded.length; j++) {
         HashMap<InternalServiceInfo, Object> valueMapForProperty = new HashMap<>();
         Object[] currentPropertyValue = propertyValues[j];
         for (int i = 0; i < _services.length; i++) {
            // Keys use InternalServiceInfo equality, which is service id plus host name, so two
            // array entries with the same pair share one slot and the later value wins.
            valueMapForProperty.put(_services[i], currentPropertyValue[i]);
         }
         _precomputedProperties.put(propertiesNeeded[j], valueMapForProperty);
      }
   }

   @Override
   public int compare(InternalServiceInfo o1, InternalServiceInfo o2) {
      for (OrderingPropertySpec prop : this._orderingCriteria.orderingProperties) {
         for (String property : prop.propertyNames) {
            Object o1Property = getServiceProperty(o1, property);
            Object o2Property = getServiceProperty(o2, property);

            int diff = 0;
            // Nulls sort after non-null values in ascending order and before them in descending
            // order; two nulls count as equal.
            if (o1Property != null || o2Property != null) {
               if (o1Property == null) {
                  diff = 1;
               } else if (o2Property == null) {
                  diff = -1;
               } else {
                  if (o1Property instanceof HealthState) {
                     diff = compareByHealth((HealthState)o1Property,
                           (HealthState)o2Property);
                  } else if (o1Property instanceof Comparable<?>) {
                     // There are no uptime or VM branches here, so any non-Comparable value falls
                     // through to text comparison.
                     diff = ((Comparable)o1Property).compareTo(o2Property);
                  } else {
                     diff = o1Property.toString().compareToIgnoreCase(
                           o2Property.toString()
                     );
                  }
               }
            }
            if (diff != 0) {
               // Any direction other than ASCENDING, including null, reverses the difference.
               if (prop.orderingType == SortType.ASCENDING) {
                  // Natural ordering
                  return diff;
               } else {
                  // Invert diff for descending order
                  return -diff;
               }
            }
         }
      }
      return 0;
   }

   private int compareByHealth(HealthState o1, HealthState o2) {
      return HealthStateComparator.getInstance().compare(o1, o2);
   }

   private Object getServiceProperty(InternalServiceInfo service,
                                     String property) {
      // With assertions disabled, a service absent from the constructor array gets a null value
      // and sorts like a missing property.
      assert _precomputedProperties.containsKey(property)
            && _precomputedProperties.get(property).containsKey(service);
      return _precomputedProperties.get(property).get(service);
   }
}
