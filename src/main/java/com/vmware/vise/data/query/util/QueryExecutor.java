package com.vmware.vise.data.query.util;

import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs queries through a {@link DataService} for plug-ins.
 */
public class QueryExecutor {
   private final DataService _dataService;

   public QueryExecutor(DataService dataService) {
      _dataService = dataService;
   }

   public ResultSet getData(QuerySpec querySpec) throws Exception {
      return QueryUtil.getData(_dataService, querySpec);
   }

   public Object getProperty(Object target, String property) throws Exception {
      return QueryUtil.getProperty(_dataService, target, property);
   }

   public PropertyValue[] getProperties(Object target, String[] properties) throws Exception {
      return QueryUtil.getProperties(_dataService, target, properties);
   }

   /**
    * Properties of several objects: the values of each object that has them, each value's
    * resourceObject naming its object.
    */
   public PropertyValue[] getProperties(Object[] targets, String... properties) throws Exception {
      List<PropertyValue> values = new ArrayList<PropertyValue>();
      for (Object target : targets) {
         PropertyValue[] found = QueryUtil.getProperties(_dataService, target, properties);
         if (found != null) {
            values.addAll(java.util.Arrays.asList(found));
         }
      }
      return values.toArray(new PropertyValue[values.size()]);
   }

   /**
    * One property of the objects the target's relationship property names (a reference or an
    * array of references), as one value per related object that has it; the related objects'
    * type is given for the callers' reading and not checked. Empty when the relationship is unset.
    */
   public PropertyValue[] getPropertyForRelatedObjects(Object target, String relationship,
         String targetType, String property) throws Exception {
      Object related = getProperty(target, relationship);
      if (related == null) {
         return new PropertyValue[0];
      }
      Object[] relatedObjects = related instanceof Object[] ? (Object[]) related
            : new Object[] { related };
      return getProperty(relatedObjects, property);
   }

   /**
    * Returns once the object can be found by queries (its name can be read), or after a bounded
    * wait of about 10 seconds.
    */
   public void waitUntilSearchable(Object target) {
      waitUntil(target, true);
   }

   /**
    * Returns once the object can no longer be found by queries (it was removed), or after a
    * bounded wait of about 10 seconds.
    */
   public void waitUntilNotSearchable(Object target) {
      waitUntil(target, false);
   }

   private void waitUntil(Object target, boolean searchable) {
      for (int i = 0; i < 100; i++) {
         boolean found;
         try {
            found = getProperty(target, "name") != null;
         } catch (Exception e) {
            found = false;
         }
         if (found == searchable) {
            return;
         }
         try {
            Thread.sleep(100);
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
         }
      }
   }

   /**
    * Properties of the objects the target's relationship property names, as one value per
    * related object and property that it has.
    */
   public PropertyValue[] getPropertiesForRelatedObjects(Object target, String relationship,
         String targetType, String[] properties) throws Exception {
      Object related = getProperty(target, relationship);
      if (related == null) {
         return new PropertyValue[0];
      }
      Object[] relatedObjects = related instanceof Object[] ? (Object[]) related
            : new Object[] { related };
      return getProperties(relatedObjects, properties);
   }

   /**
    * One property of several objects, as one value per object that has it.
    */
   public PropertyValue[] getProperty(Object[] targets, String property) throws Exception {
      List<PropertyValue> values = new ArrayList<PropertyValue>();
      for (Object target : targets) {
         ResultSet resultSet = getData(QueryUtil.buildQuerySpec(target, new String[] { property }));
         if (resultSet == null || resultSet.items == null) {
            continue;
         }
         for (ResultItem item : resultSet.items) {
            if (item.properties != null) {
               for (PropertyValue value : item.properties) {
                  values.add(value);
               }
            }
         }
      }
      return values.toArray(new PropertyValue[values.size()]);
   }
}
