package com.vmware.cis.data.api;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A query: the properties selected, the models they are selected from and a filter.
 */
public class Query {
   private final List<String> _properties;
   private final List<String> _resourceModels;
   private final Filter _filter;

   public Query(List<String> properties, List<String> resourceModels, Filter filter) {
      _properties = properties;
      _resourceModels = resourceModels;
      _filter = filter;
   }

   public List<String> getProperties() {
      return _properties;
   }

   public List<String> getResourceModels() {
      return _resourceModels;
   }

   public Filter getFilter() {
      return _filter;
   }

   /**
    * Builds a query step by step and runs it with the service that began it.
    */
   public static class Builder {
      private final QueryService _service;
      private final List<String> _properties;
      private List<String> _models = Collections.emptyList();
      private Filter _filter;

      public Builder(QueryService service, String... properties) {
         _service = service;
         _properties = Arrays.asList(properties);
      }

      public Builder from(String... resourceModels) {
         _models = Arrays.asList(resourceModels);
         return this;
      }

      public Builder where(String property, PropertyPredicate.ComparisonOperator operator,
            Object comparableValue) {
         return where(LogicalOperator.AND,
               new PropertyPredicate(property, operator, comparableValue));
      }

      /** The predicates joined with AND. */
      public Builder where(PropertyPredicate... predicates) {
         return where(LogicalOperator.AND, predicates);
      }

      public Builder where(LogicalOperator operator, PropertyPredicate... predicates) {
         return where(operator, Arrays.asList(predicates));
      }

      public Builder where(LogicalOperator operator, List<PropertyPredicate> predicates) {
         _filter = new Filter(predicates, operator);
         return this;
      }

      public Builder where(Filter filter) {
         _filter = filter;
         return this;
      }

      public Query build() {
         return new Query(_properties, _models, _filter);
      }

      public ResultSet fetch() {
         return _service.executeQuery(build());
      }
   }
}
