package com.vmware.vim.stats.webui.util;

import com.vmware.cis.data.legacy.ResourceModelTypes.CompositeFilter;
import com.vmware.cis.data.legacy.ResourceModelTypes.PropertyFilter;
import com.vmware.cis.data.legacy.ResourceModelTypes.PropertyValue;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResourceFilter;
import com.vmware.cis.data.legacy.ResourceModelTypes.TypedID;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes.Filter;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes.Filter.LogicalOperator;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes.PropertyPredicate;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes.PropertyPredicate.ComparisonOperator;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes.QuerySpec;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes.ResourceItem;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes.ResultSet;
import com.vmware.vapi.data.BooleanValue;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.DoubleValue;
import com.vmware.vapi.data.IntegerValue;
import com.vmware.vapi.data.StringValue;

import static com.vmware.cis.data.provider.vapi.ResourceModelTypes.PROPERTY_MODEL_KEY;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Turns the resource-filter queries that ResourceModelClient takes (a filter by id, type or
 * property, or a union or intersection of filters) into the data service's query of predicates,
 * and its result set back. Property paths stay as they are ("VirtualMachine/name"); an id is
 * matched as "@modelKey". A union of equal-tests on one property becomes one IN predicate, so an
 * intersection may hold such a union.
 */
final class LegacyResourceQueries {

   private LegacyResourceQueries() {
   }

   /** Runs the legacy query on the data service and gives its result in the legacy form. */
   static com.vmware.cis.data.legacy.ResourceModelTypes.ResultSet query(
         com.vmware.cis.data.provider.vapi.ResourceModel service,
         com.vmware.cis.data.legacy.ResourceModelTypes.QuerySpec legacy) {
      QuerySpec query = toQuerySpec(legacy);
      return toLegacy(service.query(query), query);
   }

   private static QuerySpec toQuerySpec(com.vmware.cis.data.legacy.ResourceModelTypes.QuerySpec legacy) {
      List<String> properties = legacy.getPropertySpec() == null
            ? new ArrayList<String>() : new ArrayList<String>(legacy.getPropertySpec());
      if (!properties.contains(PROPERTY_MODEL_KEY)) {
         properties.add(PROPERTY_MODEL_KEY);
      }
      Set<String> models = new LinkedHashSet<String>();
      List<PropertyPredicate> predicates = new ArrayList<PropertyPredicate>();
      LogicalOperator operator = LogicalOperator.AND;
      ResourceFilter filter = legacy.getResourceFilter();
      if (filter != null) {
         if (filter.getFilterType() == ResourceFilter.FilterType.COMPOSITE
               && filter.getCompositeFilter().getOperator() == CompositeFilter.CompositeOperator.UNION
               && toInPredicate(filter.getCompositeFilter(), models) == null) {
            operator = LogicalOperator.OR;
            for (ResourceFilter child : filter.getCompositeFilter().getFilters()) {
               addLeaf(child, models, predicates);
            }
         } else {
            add(filter, models, predicates);
         }
      }
      for (String property : properties) {
         int slash = property.indexOf('/');
         if (models.isEmpty() && slash > 0) {
            models.add(property.substring(0, slash));
         }
      }
      QuerySpec.Builder spec = new QuerySpec.Builder(properties, new ArrayList<String>(models))
            .setReturnTotalCount(legacy.getComputeTotalItemCount())
            .setOffset(legacy.getOffset())
            .setLimit(legacy.getLimit());
      if (!predicates.isEmpty()) {
         spec.setFilter(new Filter.Builder(predicates).setOperator(operator).build());
      }
      return spec.build();
   }

   /** An intersection's members, each a leaf or a union on one property. */
   private static void add(ResourceFilter filter, Set<String> models, List<PropertyPredicate> predicates) {
      if (filter.getFilterType() != ResourceFilter.FilterType.COMPOSITE) {
         addLeaf(filter, models, predicates);
         return;
      }
      CompositeFilter composite = filter.getCompositeFilter();
      if (composite.getOperator() == CompositeFilter.CompositeOperator.INTERSECT) {
         for (ResourceFilter child : composite.getFilters()) {
            add(child, models, predicates);
         }
         return;
      }
      PropertyPredicate in = toInPredicate(composite, models);
      if (in == null) {
         throw new IllegalArgumentException("A union of different properties cannot be nested: " + filter);
      }
      predicates.add(in);
   }

   /** A union of equal-tests on one property as one IN predicate, else null. */
   private static PropertyPredicate toInPredicate(CompositeFilter union, Set<String> models) {
      String property = null;
      List<DataValue> values = new ArrayList<DataValue>();
      for (ResourceFilter child : union.getFilters()) {
         List<PropertyPredicate> one = new ArrayList<PropertyPredicate>();
         if (child.getFilterType() == ResourceFilter.FilterType.COMPOSITE) {
            return null;
         }
         addLeaf(child, new LinkedHashSet<String>(), one);
         if (one.size() != 1 || one.get(0).getOperator() != ComparisonOperator.EQUAL
               || (property != null && !property.equals(one.get(0).getProperty()))) {
            return null;
         }
         property = one.get(0).getProperty();
         values.add(one.get(0).getComparableValue());
      }
      if (property == null) {
         return null;
      }
      for (ResourceFilter child : union.getFilters()) {
         addLeaf(child, models, new ArrayList<PropertyPredicate>());
      }
      return new PropertyPredicate.Builder(property, ComparisonOperator.IN).setComparableList(values).build();
   }

   private static void addLeaf(ResourceFilter filter, Set<String> models, List<PropertyPredicate> predicates) {
      switch (filter.getFilterType()) {
         case TYPE:
            models.add(filter.getResourceType());
            break;
         case ID:
            models.add(filter.getResourceId().getType());
            predicates.add(new PropertyPredicate.Builder(PROPERTY_MODEL_KEY, ComparisonOperator.EQUAL)
                  .setComparableValue(new StringValue(filter.getResourceId().getId())).build());
            break;
         case PROPERTY:
            PropertyFilter property = filter.getPropertyFilter();
            predicates.add(new PropertyPredicate.Builder(property.getProperty(), operator(property.getOperator()))
                  .setComparableValue(comparable(property)).build());
            break;
         default:
            throw new IllegalArgumentException("A union cannot be nested here: " + filter);
      }
   }

   private static ComparisonOperator operator(PropertyFilter.ComparisonOperator operator) {
      switch (operator) {
         case EQUAL:
            return ComparisonOperator.EQUAL;
         case NOT_EQUAL:
            return ComparisonOperator.NOT_EQUAL;
         case GREATER:
            return ComparisonOperator.GREATER;
         case GREATER_OR_EQUAL:
            return ComparisonOperator.GREATER_OR_EQUAL;
         case LESS:
            return ComparisonOperator.LESS;
         case LESS_OR_EQUAL:
            return ComparisonOperator.LESS_OR_EQUAL;
         default:
            return ComparisonOperator.LIKE;
      }
   }

   private static DataValue comparable(PropertyFilter filter) {
      switch (filter.getComparableType()) {
         case BOOLEAN:
            return BooleanValue.getInstance(filter.getComparableBoolean());
         case ID:
            return new StringValue(filter.getComparableId().getId());
         case LONG:
            return new IntegerValue(filter.getComparableLong());
         case DOUBLE:
            return new DoubleValue(filter.getComparableDouble());
         default:
            String text = filter.getComparableString();
            switch (filter.getOperator()) {
               case CONTAINS:
                  return new StringValue("%" + text + "%");
               case STARTS_WITH:
                  return new StringValue(text + "%");
               case ENDS_WITH:
                  return new StringValue("%" + text);
               default:
                  return new StringValue(text);
            }
      }
   }

   /**
    * Items keep the order of the query's properties; "@modelKey" gives the id, typed by the
    * query's first resource model.
    */
   private static com.vmware.cis.data.legacy.ResourceModelTypes.ResultSet toLegacy(ResultSet result, QuerySpec query) {
      com.vmware.cis.data.legacy.ResourceModelTypes.ResultSet legacy =
            new com.vmware.cis.data.legacy.ResourceModelTypes.ResultSet();
      if (result == null) {
         return legacy;
      }
      List<com.vmware.cis.data.legacy.ResourceModelTypes.ResourceItem> items =
            new ArrayList<com.vmware.cis.data.legacy.ResourceModelTypes.ResourceItem>();
      List<String> properties = result.getProperties();
      for (ResourceItem item : result.getItems()) {
         com.vmware.cis.data.legacy.ResourceModelTypes.ResourceItem legacyItem =
               new com.vmware.cis.data.legacy.ResourceModelTypes.ResourceItem();
         List<PropertyValue> values = new ArrayList<PropertyValue>();
         for (int i = 0; i < properties.size(); i++) {
            DataValue value = item.getPropertyValues().get(i);
            if (PROPERTY_MODEL_KEY.equals(properties.get(i)) && value instanceof StringValue) {
               String key = ((StringValue) value).getValue();
               TypedID id = new TypedID();
               id.setType(query.getResourceModels().isEmpty() ? null : query.getResourceModels().get(0));
               id.setId(key);
               legacyItem.setResourceId(id);
               continue;
            }
            PropertyValue propertyValue = new PropertyValue();
            propertyValue.setProperty(properties.get(i));
            propertyValue.setValue(value);
            values.add(propertyValue);
         }
         legacyItem.setPropertyValues(values);
         items.add(legacyItem);
      }
      legacy.setItems(items);
      legacy.setTotalItemCount(result.getTotalCount());
      return legacy;
   }
}
