/*
 * Static helpers that turn data-service query requests into plain arrays and wrap result items
 * back into a ResultSet. A PropertyRequestSpec yields its property names and object references.
 * extractSupportedProperties keeps the requested names that specs for the object's type declare,
 * using getType to resolve that type. No state is shared between calls.
 */
package com.vmware.vsphere.client.capacity.data.util;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.vim.commons.ManagedObjectUtil;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

public class DataUtil {

   public static ResultSet toResultSet(Collection<ResultItem> items) {
      ResultSet result = new ResultSet();
      result.items = items.toArray(new ResultItem[items.size()]);

      return result;
   }

   public static String[] extractPropertyNames(PropertyRequestSpec request) {
      PropertySpec[] propertySpecs = request.properties;

      // Starting from an empty array means a request with no specs returns an empty array rather
      // than null; names are appended spec by spec in order, duplicates kept.
      String[] result = new String[0];
      for (PropertySpec spec : propertySpecs) {
         result = (String[]) ArrayUtils.addAll(result, spec.propertyNames);
      }

      return result;
   }

   public static String[] extractSupportedProperties(PropertySpec[] propertySpecs,
         String[] requestedProperties, ManagedObjectReference objRef) {
      List<String> result = new LinkedList<String>();
      // Only specs matching the object's type apply; an unknown type accepts every spec.
      for (PropertySpec propertySpec : propertySpecs) {
         String type = getType(objRef);
         if (type != null && !type.equals(propertySpec.type)) {
            continue;
         }
         for (String supportedProperty : propertySpec.propertyNames) {
            // Output follows spec order, so a name declared by two applicable specs is added
            // twice.
            if (ArrayUtils.contains(requestedProperties, supportedProperty)) {
               result.add(supportedProperty);
            }
         }
      }

      return result.toArray(new String[result.size()]);
   }

   public static String getType(ManagedObjectReference objRef) {
      Class<?> type = ManagedObjectUtil.getType(objRef);
      if (type == null)
         return null;
      // Specs match only when their type holds this unqualified class name.
      return type.getSimpleName();
   }

   public static ManagedObjectReference[] extractObjectRefs(PropertyRequestSpec request) {
      List<ManagedObjectReference> refs = new LinkedList<ManagedObjectReference>();

      // Entries that are not references are dropped silently; the rest keep their order.
      for (Object obj : request.objects) {
         if (obj instanceof ManagedObjectReference) {
            refs.add((ManagedObjectReference) obj);
         }
      }

      return refs.toArray(new ManagedObjectReference[refs.size()]);
   }

}
