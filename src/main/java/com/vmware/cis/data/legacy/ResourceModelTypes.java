package com.vmware.cis.data.legacy;

import com.vmware.vapi.data.DataValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The query structures of the earlier resource model: a query specification with a resource
 * filter (by id, by type, by property, or a union or intersection of filters), and the result
 * set of resource items, each with its typed id and the values of the requested properties.
 */
public interface ResourceModelTypes {

   /** The id of a resource together with its resource type, e.g. "VirtualMachine". */
   public static final class TypedID implements Serializable {
      private static final long serialVersionUID = 1L;

      private String type;
      private String id;

      public String getType() {
         return type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public String getId() {
         return id;
      }

      public void setId(String id) {
         this.id = id;
      }

      @Override
      public String toString() {
         return type + ":" + id;
      }
   }

   /** A property of a resource, by its path ("VirtualMachine/name"), and its value. */
   public static final class PropertyValue implements Serializable {
      private static final long serialVersionUID = 1L;

      private String property;
      private DataValue value;

      public String getProperty() {
         return property;
      }

      public void setProperty(String property) {
         this.property = property;
      }

      public DataValue getValue() {
         return value;
      }

      public void setValue(DataValue value) {
         this.value = value;
      }
   }

   /** A resource of a result set, with the values of the requested properties. */
   public static final class ResourceItem implements Serializable {
      private static final long serialVersionUID = 1L;

      private TypedID resourceId;
      private List<PropertyValue> propertyValues = new ArrayList<PropertyValue>();

      public TypedID getResourceId() {
         return resourceId;
      }

      public void setResourceId(TypedID resourceId) {
         this.resourceId = resourceId;
      }

      public List<PropertyValue> getPropertyValues() {
         return propertyValues;
      }

      public void setPropertyValues(List<PropertyValue> propertyValues) {
         this.propertyValues = propertyValues;
      }
   }

   /** A comparison of a property with a string, boolean or id. */
   public static final class PropertyFilter implements Serializable {
      private static final long serialVersionUID = 1L;

      public enum ComparisonOperator {
         EQUAL, NOT_EQUAL, GREATER, GREATER_OR_EQUAL, LESS, LESS_OR_EQUAL, CONTAINS, STARTS_WITH,
         ENDS_WITH
      }

      /** Which of the comparable values the filter compares with. */
      public enum ComparableType {
         STRING, BOOLEAN, ID, LONG, DOUBLE
      }

      private String property;
      private ComparisonOperator operator;
      private ComparableType comparableType;
      private String comparableString;
      private Boolean comparableBoolean;
      private TypedID comparableId;
      private Long comparableLong;
      private Double comparableDouble;

      public String getProperty() {
         return property;
      }

      public void setProperty(String property) {
         this.property = property;
      }

      public ComparisonOperator getOperator() {
         return operator;
      }

      public void setOperator(ComparisonOperator operator) {
         this.operator = operator;
      }

      public ComparableType getComparableType() {
         return comparableType;
      }

      public void setComparableType(ComparableType comparableType) {
         this.comparableType = comparableType;
      }

      public String getComparableString() {
         return comparableString;
      }

      public void setComparableString(String comparableString) {
         this.comparableString = comparableString;
      }

      public Boolean getComparableBoolean() {
         return comparableBoolean;
      }

      public void setComparableBoolean(Boolean comparableBoolean) {
         this.comparableBoolean = comparableBoolean;
      }

      public TypedID getComparableId() {
         return comparableId;
      }

      public void setComparableId(TypedID comparableId) {
         this.comparableId = comparableId;
      }

      public Long getComparableLong() {
         return comparableLong;
      }

      public void setComparableLong(Long comparableLong) {
         this.comparableLong = comparableLong;
      }

      public Double getComparableDouble() {
         return comparableDouble;
      }

      public void setComparableDouble(Double comparableDouble) {
         this.comparableDouble = comparableDouble;
      }
   }

   /** The union or intersection of the resources its filters select. */
   public static final class CompositeFilter implements Serializable {
      private static final long serialVersionUID = 1L;

      public enum CompositeOperator {
         UNION, INTERSECT
      }

      private CompositeOperator operator;
      private List<ResourceFilter> filters;

      public CompositeOperator getOperator() {
         return operator;
      }

      public void setOperator(CompositeOperator operator) {
         this.operator = operator;
      }

      public List<ResourceFilter> getFilters() {
         return filters;
      }

      public void setFilters(List<ResourceFilter> filters) {
         this.filters = filters;
      }
   }

   /**
    * Selects resources: by id, by type, by a property filter or by a composite filter, as its
    * filter type says.
    */
   public static final class ResourceFilter implements Serializable {
      private static final long serialVersionUID = 1L;

      public enum FilterType {
         ID, TYPE, PROPERTY, COMPOSITE
      }

      private FilterType filterType;
      private TypedID resourceId;
      private String resourceType;
      private PropertyFilter propertyFilter;
      private CompositeFilter compositeFilter;

      public FilterType getFilterType() {
         return filterType;
      }

      public void setFilterType(FilterType filterType) {
         this.filterType = filterType;
      }

      public TypedID getResourceId() {
         return resourceId;
      }

      public void setResourceId(TypedID resourceId) {
         this.resourceId = resourceId;
      }

      public String getResourceType() {
         return resourceType;
      }

      public void setResourceType(String resourceType) {
         this.resourceType = resourceType;
      }

      public PropertyFilter getPropertyFilter() {
         return propertyFilter;
      }

      public void setPropertyFilter(PropertyFilter propertyFilter) {
         this.propertyFilter = propertyFilter;
      }

      public CompositeFilter getCompositeFilter() {
         return compositeFilter;
      }

      public void setCompositeFilter(CompositeFilter compositeFilter) {
         this.compositeFilter = compositeFilter;
      }
   }

   /** What to query: the resources a filter selects and the properties to return of each. */
   public static final class QuerySpec implements Serializable {
      private static final long serialVersionUID = 1L;

      private ResourceFilter resourceFilter;
      private List<String> propertySpec;
      private Boolean computeTotalItemCount;
      private List<SortSpec> sortCriteria;
      private Long offset;
      private Long limit;

      public ResourceFilter getResourceFilter() {
         return resourceFilter;
      }

      public void setResourceFilter(ResourceFilter resourceFilter) {
         this.resourceFilter = resourceFilter;
      }

      public List<String> getPropertySpec() {
         return propertySpec;
      }

      public void setPropertySpec(List<String> propertySpec) {
         this.propertySpec = propertySpec;
      }

      public Boolean getComputeTotalItemCount() {
         return computeTotalItemCount;
      }

      public void setComputeTotalItemCount(Boolean computeTotalItemCount) {
         this.computeTotalItemCount = computeTotalItemCount;
      }

      /** The order of the results, by the first property first; null leaves them unordered. */
      public List<SortSpec> getSortCriteria() {
         return sortCriteria;
      }

      public void setSortCriteria(List<SortSpec> sortCriteria) {
         this.sortCriteria = sortCriteria;
      }

      /** How many results to skip. */
      public Long getOffset() {
         return offset;
      }

      public void setOffset(Long offset) {
         this.offset = offset;
      }

      /** How many results at most. */
      public Long getLimit() {
         return limit;
      }

      public void setLimit(Long limit) {
         this.limit = limit;
      }
   }

   /** Sorting of the results by one property. */
   public static final class SortSpec implements Serializable {
      private static final long serialVersionUID = 1L;

      public enum SortDirection {
         ASCENDING, DESCENDING
      }

      private String property;
      private SortDirection sortDirection;

      public String getProperty() {
         return property;
      }

      public void setProperty(String property) {
         this.property = property;
      }

      public SortDirection getSortDirection() {
         return sortDirection;
      }

      public void setSortDirection(SortDirection sortDirection) {
         this.sortDirection = sortDirection;
      }
   }

   /** The resources a query found. */
   public static final class ResultSet implements Serializable {
      private static final long serialVersionUID = 1L;

      private List<ResourceItem> items = new ArrayList<ResourceItem>();
      private Long totalItemCount;

      public List<ResourceItem> getItems() {
         return items;
      }

      public void setItems(List<ResourceItem> items) {
         this.items = items;
      }

      public Long getTotalItemCount() {
         return totalItemCount;
      }

      public void setTotalItemCount(Long totalItemCount) {
         this.totalItemCount = totalItemCount;
      }
   }
}
