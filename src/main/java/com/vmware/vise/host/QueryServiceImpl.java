package com.vmware.vise.host;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Runs queries of the data model over the host's data service: the objects of the models that
 * pass the filter, with the selected properties in order.
 */
public class QueryServiceImpl implements QueryService, QueryServiceFactory {
   private final DataServiceImpl _dataService;

   public QueryServiceImpl(DataServiceImpl dataService) {
      _dataService = dataService;
   }

   @Override
   public QueryService getQueryService() {
      return this;
   }

   @Override
   public ResultSet executeQuery(Query query) {
      try {
         List<ResourceItem> items = new ArrayList<ResourceItem>();
         for (Object object : candidates(query)) {
            if (!passes(object, query.getFilter())) {
               continue;
            }
            List<Object> values = new ArrayList<Object>();
            for (String property : query.getProperties()) {
               values.add(_dataService.getPropertyValue(object, property, null));
            }
            items.add(new ResourceItem(query.getProperties(), values));
         }
         return new ResultSet(query.getProperties(), items, items.size());
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
         throw new IllegalStateException("Query failed: " + e, e);
      }
   }

   /**
    * A filter on "@modelKey" EQUAL names its one object; otherwise all objects of the models.
    */
   private Set<Object> candidates(Query query) throws Exception {
      Set<Object> objects = new LinkedHashSet<Object>();
      Filter filter = query.getFilter();
      if (filter != null && filter.getOperator() == LogicalOperator.AND) {
         for (PropertyPredicate predicate : filter.getCriteria()) {
            if (DataServiceImpl.MODEL_KEY.equals(predicate.getProperty())
                  && predicate.getOperator() == PropertyPredicate.ComparisonOperator.EQUAL) {
               objects.add(predicate.getComparableValue());
               return objects;
            }
         }
      }
      for (String model : query.getResourceModels()) {
         objects.addAll(_dataService.objectsOfType(model));
      }
      return objects;
   }

   private boolean passes(Object object, Filter filter) throws Exception {
      if (filter == null) {
         return true;
      }
      boolean any = false;
      for (PropertyPredicate predicate : filter.getCriteria()) {
         boolean match = test(_dataService.getPropertyValue(object, predicate.getProperty(), null),
               predicate);
         if (filter.getOperator() == LogicalOperator.OR && match) {
            return true;
         }
         if (filter.getOperator() == LogicalOperator.AND && !match) {
            return false;
         }
         any |= match;
      }
      return filter.getOperator() == LogicalOperator.AND || any;
   }

   private static boolean test(Object value, PropertyPredicate predicate) {
      Object comparable = predicate.getComparableValue();
      switch (predicate.getOperator()) {
         case EQUAL:
            return DataServiceImpl.sameValue(value, comparable);
         case NOT_EQUAL:
            return !DataServiceImpl.sameValue(value, comparable);
         case IN:
         case NOT_IN:
            boolean found = false;
            for (Object candidate : DataServiceImpl.asList(comparable)) {
               found |= DataServiceImpl.sameValue(value, candidate);
            }
            return found == (predicate.getOperator() == PropertyPredicate.ComparisonOperator.IN);
         case UNSET:
            return value == null;
         case LIKE:
            String expression = java.util.Arrays.stream(
                  String.valueOf(comparable).replace("*", "%").split("%", -1))
                  .map(java.util.regex.Pattern::quote)
                  .collect(java.util.stream.Collectors.joining(".*"));
            return value != null && value.toString().matches(expression);
         default:
            int order = DataServiceImpl.compare(value, comparable);
            switch (predicate.getOperator()) {
               case GREATER: return order > 0;
               case GREATER_OR_EQUAL: return order >= 0;
               case LESS: return order < 0;
               default: return order <= 0;
            }
      }
   }
}
