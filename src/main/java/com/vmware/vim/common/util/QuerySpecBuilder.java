package com.vmware.vim.common.util;

import com.vmware.cis.data.provider.vapi.ResourceModelTypes.Filter;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes.Filter.LogicalOperator;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes.PropertyPredicate;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes.PropertyPredicate.ComparisonOperator;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes.QuerySpec;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.cis.CisIdConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Builder for resource model query specs (i.e. {@link QuerySpec}).
 * <p>
 * Here is an example of how to use the QuerySpecBuilder:
 *
 * <code>
 *
 *    public List<ResourceItem> example(ResourceModelClient dsClient) {
 *
 *       final QuerySpec spec = QuerySpecBuilder.select("@modelKey", "name", "status")
 *             .from("VM")
 *             .where("status", ComparisonOperator.EQUAL_TO, "poweredOn")
 *             .build();
 *
 *       return dsClient.query(spec).getResources();
 *    }
 *
 * </code>
 */
public class QuerySpecBuilder {

   /**
    * Each where call replaces the predicates set before it rather than adding to them. Only the
    * last call counts.
    */
   private List<String> properties;
   private List<PropertyPredicate> predicates;
   /**
    * Stays null unless set through a Filter or an operator overload. Single-predicate where calls
    * leave it unchanged.
    */
   private LogicalOperator logicalOperator;

   private String resourceModel;

   /**
    * Instances come only from select.
    */
   private QuerySpecBuilder() {}

   /**
    * Start building a new query spec. After creating the builder object, it
    * would still need {@link #from(String)} to set the resource model
    *
    * @param properties represent property IDs.
    */
   public static QuerySpecBuilder select(String... properties) {
      QuerySpecBuilder querySpecBuilder = new QuerySpecBuilder();
      // Fixed-size list backed by the varargs array. select() with no arguments gives an empty
      // list.
      querySpecBuilder.properties = Arrays.asList(properties);
      return querySpecBuilder;
   }

   /**
    * Set the resource model name in the resulting {@link QuerySpec}.
    *
    * @param resourceModel
    * @return
    */
   public QuerySpecBuilder from(String resourceModel) {
      this.resourceModel = resourceModel;
      return this;
   }

   /**
    * Build a query with a single predicate.
    *
    * @param property
    * @param op
    * @param comparableValue
    * @return
    */
   public QuerySpecBuilder where(String property, ComparisonOperator op,
         DataValue comparableValue) {
      // Replaces any earlier predicates. The logical operator is left as it was.
      final PropertyPredicate predicate = predicate(property, op,
            comparableValue);
      this.predicates = Arrays.asList(predicate);
      return this;
   }

   /**
    * Build a query with a single predicate.
    *
    * @param property
    * @param op The comparison operator (e.g. EQUAL_TO)
    * @param comparableValue The predicate MOR
    * @return
    */
   public QuerySpecBuilder where(String property, ComparisonOperator op,
         ManagedObjectReference comparableValue) {
      // The reference is matched by its global CIS id, built with its own server GUID.
      return where(property, op, morToStringValue(comparableValue));
   }

   /**
    * Build a query with a WHERE-IN predicate.
    *
    * @param property
    * @param op The comparison operator (e.g. EQUAL_TO)
    * @param comparableValue The predicate MORs
    * @return
    */
   public QuerySpecBuilder where(String property, ComparisonOperator op,
         Collection<ManagedObjectReference> comparableValue) {
      // An empty collection yields a predicate with an empty comparable list. A null collection
      // throws.
      final List<DataValue> dataValueIds = new ArrayList<DataValue>(comparableValue.size());
      for (ManagedObjectReference mor : comparableValue) {
         dataValueIds.add(morToStringValue(mor));
      }
      // Resolves to the private List<DataValue> overload, which makes a single list-valued
      // predicate.
      return where(property, op, dataValueIds);
   }


   /**
    * Build a query with a single filter.
    *
    * @param filter
    * @return
    */
   public QuerySpecBuilder where(Filter filter) {
      // The filter's criteria list is taken over as is, not copied.
      this.predicates = filter.getCriteria();
      this.logicalOperator = filter.getOperator();
      return this;
   }

   /**
    * Build a query with multiple predicates with an AND operator.
    *
    * @param predicates
    * @return
    */
   public QuerySpecBuilder where(PropertyPredicate... predicates) {
      return where(LogicalOperator.AND, predicates);
   }

   /**
    * Build a query with multiple predicates with a logical operator.
    *
    * @param op
    * @param predicates
    * @return
    */
   public QuerySpecBuilder where(LogicalOperator op, PropertyPredicate... predicates) {
      this.predicates = Arrays.asList(predicates);
      this.logicalOperator = op;
      return this;
   }

   /**
    * Build the query spec.
    *
    * @return A new instance of {@link QuerySpec}.
    */
   public QuerySpec build() {
      // Each build returns a new QuerySpec, but all of them share this builder's properties list.
      final QuerySpec qs = new QuerySpec();
      if (properties == null) {
         properties = Collections.emptyList();
      }
      qs.setProperties(properties);
      // Without a from call, the list holds a single null model name.
      qs.setResourceModels(Collections.singletonList(resourceModel));
      // Without any where call, no filter is set and the query is unfiltered.
      if (predicates != null) {
         final Filter filter = new Filter.Builder(predicates).setOperator(
               logicalOperator).build();
         qs.setFilter(filter);
      }
      return qs;
   }


   /**
    * Create a predicate when the comparable value is a regular DataValue.
    *
    * @param property
    * @param operator
    * @param comparableValue
    * @return
    */
   public static PropertyPredicate predicate(String property,
         ComparisonOperator operator, DataValue comparableValue) {
      return new PropertyPredicate.Builder(property, operator).setComparableValue(comparableValue).build();
   }

   /**
    * Create a predicate when the comparable value is a String instead of a DataValue.
    *
    * @param property
    * @param operator
    * @param comparableValue
    * @return
    */
   public static PropertyPredicate predicate(String property,
         ComparisonOperator operator, String comparableValue) {
      final DataValue dv = new StringValue(comparableValue);
      return new PropertyPredicate.Builder(property, operator).setComparableValue(dv).build();
   }

   /**
    * Create a predicate when the property compared is a MOR
    *
    * @param property
    * @param operator
    * @param ref The value (a MOR) of the property
    * @return
    */
   public static PropertyPredicate predicate(String property,
         ComparisonOperator operator, ManagedObjectReference ref) {
      // Calls getServerGuid on ref first, so a null ref throws NullPointerException.
      final StringValue comparableValue = new StringValue(CisIdConverter.toGlobalCisId(ref, ref.getServerGuid()));
      return predicate(property, operator, comparableValue);
   }

   /**
    * Create a predicate when the predicate should be compared to multiple values.
    *
    * @param property
    * @param operator
    * @param comparableValues List of {@link DataValue}.
    * @return
    */
   public static PropertyPredicate predicate(String property,
         ComparisonOperator operator, List<DataValue> comparableValues) {
      return new PropertyPredicate.Builder(property, operator).setComparableList(comparableValues).build();
   }

   /**
    * Private so that callers reach it through the Collection<ManagedObjectReference> overload,
    * which converts references to ids.
    */
   private QuerySpecBuilder where(String property, ComparisonOperator op, List<DataValue> comparableValue) {
      final PropertyPredicate predicate = predicate(property, op,
            comparableValue);
      this.predicates = Arrays.asList(predicate);
      return this;
   }

   /**
    * Reference must be non-null. Its server GUID becomes part of the global id.
    */
   private static StringValue morToStringValue(ManagedObjectReference mor) {
      return new StringValue(CisIdConverter.toGlobalCisId(mor, mor.getServerGuid()));
   }

}
