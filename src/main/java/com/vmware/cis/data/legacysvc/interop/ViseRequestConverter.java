/*
 * Converts legacy query specs and their resource filters into Data Service RequestSpec objects
 * through a chain of stateless static methods. The public entry wraps one QuerySpec in a list.
 * Each QuerySpec becomes a Data Service QuerySpec with three parts: a ResourceSpec holding a
 * constraint and property specs, a ResultSpec holding limit, offset and ordering, and a
 * LOCAL_SCOPE option set to true. Filters are dispatched by filter type into base, object
 * identity, property or composite constraints, and composite filters recurse back into that
 * dispatcher for each child. Property paths joined by "->" are split, and the segments before the
 * last are wrapped outward as relational constraints around the last segment's constraint.
 */
package com.vmware.cis.data.legacysvc.interop;

import com.vmware.cis.data.legacy.ResourceModelTypes;
import com.vmware.cis.data.legacy.ResourceModelTypes.CompositeFilter;
import com.vmware.cis.data.legacy.ResourceModelTypes.PropertyFilter;
import com.vmware.cis.data.legacy.ResourceModelTypes.QuerySpec;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResourceFilter;
import com.vmware.cis.data.legacysvc.exception.ConversionException;
import com.vmware.cis.data.legacysvc.exception.InvalidPropertyFilterException;
import com.vmware.cis.data.legacysvc.util.PropertyInfo;
import com.vmware.cis.data.legacysvc.util.PropertyUtil;
import com.vmware.cis.data.legacysvc.util.ValidationUtil;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.OrderingCriteria;
import com.vmware.vise.data.query.OrderingPropertySpec;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.QueryOption;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.SortType;
import com.vmware.vise.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Contains static methods for converting EVDATIX 'QuerySpec' and 'ResourceFilter'
 * instances to Data Service {@link RequestSpec} instances.<br>
 * <br>
 * <b>Note</b>: In order to simplify and reduce verbosity of the comments,
 * {@link RequestSpec} instances are referred to as Data Service requests,
 * although their purpose is not limited only to query requests. Also, wherever
 * 'compatible' is used in this class, it means that the {@link QuerySpec} or
 * {@link ResourceFilter} is compatible with the mapping rules to map EVDATIX
 * queries to Data Service {@link RequestSpec} requests.
 *
 * @see ResourceModelTypes.QuerySpec
 * @see ResourceModelTypes.ResourceFilter
 * @see RequestSpec
 */
public final class ViseRequestConverter {

   /**
    * Separator between the hops of a property filter path. For "a->b", segment "a" becomes an
    * outer relational constraint and "b" supplies the innermost property or relation.
    */
   public static final String RELATIONSHIP_CHAR = "->";

   /**
    * Constructs a {@link RequestSpec} from {@code evdatixQuerySpec}. In addition,
    * if {@code evdatixQuerySpec} is compatible with the mapping rules to map EVDATIX
    * queries to Data Service {@link RequestSpec} requests, explicitly specifies
    * that the queried resources must belong to the local VC Service instance.
    *
    * @param evdatixQuerySpec the {@link QuerySpec} to convert.
    * @throws ConversionException if the given {@code evdatixQuerySpec} is not
    *            compatible with the mapping rules to map EVDATIX queries to Data
    *            Service {@link RequestSpec} requests or the conversion fails
    *            due to other reasons.
    */
   public static RequestSpec toViseRequest(QuerySpec evdatixQuerySpec) throws ConversionException {
      // Wrapped in a one-element list so the list conversion can be reused. A null evdatixQuerySpec
      // yields a request whose querySpec array holds a single null entry.
      List<QuerySpec> evdatixQuerySpecs = new ArrayList<>(1);
      evdatixQuerySpecs.add(evdatixQuerySpec);

      RequestSpec viseRequest = ViseRequestConverter.toViseRequest(evdatixQuerySpecs);
      return viseRequest;
   }

   /**
    * Constructs a {@link RequestSpec} with its {@code QuerySpec} array built
    * from {@code evdatixQuerySpecs}. The array is null if
    * {@code evdatixQuerySpecs} is null.
    *
    * @param evdatixQuerySpecs the {@link ResourceModelTypes.QuerySpec}s to convert.
    * @throws ConversionException if any of the {@code evdatixQuerySpecs} cannot
    *            be converted.
    */
   private static RequestSpec toViseRequest(List<QuerySpec> evdatixQuerySpecs)
         throws ConversionException {
      RequestSpec viseRequest = new RequestSpec();
      // Only the querySpec field of the new request is populated here.
      viseRequest.querySpec = ViseRequestConverter.toViseQuerySpecs(evdatixQuerySpecs);
      return viseRequest;

   }

   /**
    * Converts the entries in order, so array index i always matches list index i. An empty list
    * gives an empty array. A null entry stays null in the array. A ConversionException from any
    * entry aborts the whole conversion, and no partial array is returned.
    */
   private static com.vmware.vise.data.query.QuerySpec[] toViseQuerySpecs(
         List<QuerySpec> evdatixQuerySpecs) throws ConversionException {
      if (evdatixQuerySpecs == null) {
         return null;
      }

      int total = evdatixQuerySpecs.size();
      com.vmware.vise.data.query.QuerySpec[] viseQuerySpecs = new com.vmware.vise.data.query.QuerySpec[total];
      for (int i = 0; i < total; i++) {
         viseQuerySpecs[i] = ViseRequestConverter.toViseQuerySpec(evdatixQuerySpecs.get(i));
      }

      return viseQuerySpecs;
   }

   /**
    * Constructs a {@link com.vmware.vise.data.query.QuerySpec} from
    * {@code evdatixQuerySpec}.
    *
    * @param evdatixQuerySpec the {@link ResourceModelTypes.QuerySpec} to convert.
    * @throws ConversionException if the {@code evdatixQuerySpec} is not
    *            compatible with the mapping rules to map EVDATIX queries to Data
    *            Service {@link RequestSpec} requests.
    */
   private static com.vmware.vise.data.query.QuerySpec
         toViseQuerySpec(QuerySpec evdatixQuerySpec) throws ConversionException {
      // A null spec passes through as a null array element rather than failing.
      if (evdatixQuerySpec == null) {
         return null;
      }

      com.vmware.vise.data.query.QuerySpec viseQuerySpec = new com.vmware.vise.data.query.QuerySpec();
      // If the resource filter is null, the whole ResourceSpec is null and the property list is
      // never examined or validated.
      viseQuerySpec.resourceSpec = ViseRequestConverter.toViseResourceSpec(
            evdatixQuerySpec.getResourceFilter(), evdatixQuerySpec.getPropertySpec());
      viseQuerySpec.resultSpec =
            ViseRequestConverter.toViseResultSpec(evdatixQuerySpec);

      // A fresh options map is created for every query spec. The option is keyed by the enum
      // constant's name with a Boolean true, which restricts the query to the local instance as
      // the public method's Javadoc describes.
      viseQuerySpec.options = new HashMap<>();
      viseQuerySpec.options.put(QueryOption.LOCAL_SCOPE.name(), true);

      return viseQuerySpec;
   }

   /**
    * Builds the constraint first and the property specs second, so a filter that cannot be
    * converted fails before the property list is checked for mixed provider types.
    */
   private static ResourceSpec toViseResourceSpec(ResourceFilter evdatixResourceFilter,
         List<String> evdatixPropertySpec) throws ConversionException {
      if (evdatixResourceFilter == null) {
         return null;
      }

      ResourceSpec viseResourceSpec = new ResourceSpec();
      viseResourceSpec.constraint = ViseRequestConverter.toViseConstraint(evdatixResourceFilter);
      viseResourceSpec.propertySpecs = ViseRequestConverter.toVisePropertySpecs(evdatixPropertySpec);
      return viseResourceSpec;
   }

   /**
    * Reads only the filter field that matches the filter type: the resource type, the resource id,
    * the property filter or the composite filter. The other fields are ignored.
    */
   private static Constraint toViseConstraint(ResourceFilter evdatixResourceFilter)
         throws ConversionException {
      if (evdatixResourceFilter == null) {
         return null;
      }

      Constraint viseConstraint;
      ResourceFilter.FilterType filterType = evdatixResourceFilter.getFilterType();
      if (filterType == ResourceFilter.FilterType.TYPE) {
         viseConstraint = ViseRequestConverter.toViseBaseConstraint(
               evdatixResourceFilter.getResourceType());
      } else if (filterType == ResourceFilter.FilterType.ID) {
         viseConstraint = ViseRequestConverter
               .toViseObjectIdentityConstraint(evdatixResourceFilter.getResourceId());
      } else if (filterType == ResourceFilter.FilterType.PROPERTY) {
         viseConstraint = ViseRequestConverter.toVisePropertyConstraint(
               evdatixResourceFilter.getPropertyFilter());
      } else if (filterType == ResourceFilter.FilterType.COMPOSITE) {
         viseConstraint = ViseRequestConverter.toViseCompositeConstraint(
               evdatixResourceFilter.getCompositeFilter());
      } else {
         // A null filter type also reaches this branch, and its message then reports "null".
         throw new ConversionException("Unsupported " + ResourceFilter.FilterType.class.getName()
               + ", type: " + ((filterType == null) ? "null" : filterType.name()));
      }

      return viseConstraint;
   }

   /**
    * Produces a constraint carrying only a target type. A null type gives a null constraint, and
    * that null is stored in the ResourceSpec as is.
    */
   private static Constraint toViseBaseConstraint(String resourceType) {
      if (resourceType == null) {
         return null;
      }

      Constraint viseConstraint = new Constraint();
      viseConstraint.targetType = resourceType;
      return viseConstraint;
   }

   /**
    * The target type comes from the TypedID's type, and the target reference is built by
    * ResourceIdConverter from the same TypedID.
    */
   private static ObjectIdentityConstraint
         toViseObjectIdentityConstraint(ResourceModelTypes.TypedID evdatixTypedId) {
      if (evdatixTypedId == null) {
         return null;
      }

      ObjectIdentityConstraint viseOIC = new ObjectIdentityConstraint();
      viseOIC.targetType = evdatixTypedId.getType();
      viseOIC.target = ResourceIdConverter.toViseResourceId(evdatixTypedId);
      return viseOIC;
   }

   /**
    * ID comparisons become relational constraints that point at an object identity. Every other
    * comparable type, including null, goes to the value comparison path, which rejects types it
    * does not know.
    */
   private static Constraint toVisePropertyConstraint(PropertyFilter evdatixPropertyFilter)
         throws ConversionException {
      if (evdatixPropertyFilter == null) {
         return null;
      }

      Constraint viseConstraint;
      if (evdatixPropertyFilter.getComparableType() == ResourceModelTypes.PropertyFilter.ComparableType.ID) {
         viseConstraint =
               ViseRequestConverter.toViseRelationalPropertyConstraintById(evdatixPropertyFilter);
      } else {
         viseConstraint =
               ViseRequestConverter.toViseRelationalPropertyConstraint(evdatixPropertyFilter);
      }

      return viseConstraint;
   }

   /**
    * Only EQUAL is accepted for ID comparisons; any other operator, or a null one, throws before
    * the property path is parsed.
    */
   private static Constraint toViseRelationalPropertyConstraintById(
         PropertyFilter evdatixPropertyFilter) throws ConversionException {

      Constraint viseConstraint;

      PropertyFilter.ComparisonOperator operator =
            evdatixPropertyFilter.getOperator();
      if (operator == ResourceModelTypes.PropertyFilter.ComparisonOperator.EQUAL) {
         RelationalConstraint viseRC = new RelationalConstraint();
         PropertyInfo[] propertyInfos = parsePropertyFilterPath(evdatixPropertyFilter.getProperty());

         // The path parser always returns at least one element because it rejects empty paths, so
         // the last element exists. That last segment becomes the innermost relation.
         PropertyInfo lastPair = propertyInfos[propertyInfos.length - 1];
         viseRC.targetType = lastPair.getProviderType();
         viseRC.relation = lastPair.getProperty();
         // handlePropertyFilterPath keeps a reference to viseRC inside the tree it returns. The
         // fields assigned below therefore still take effect in the returned constraint, even
         // though they are set after wrapping.
         viseConstraint = handlePropertyFilterPath(viseRC, propertyInfos);

         // A null comparable id leaves constraintOnRelatedObject null.
         ObjectIdentityConstraint viseOIC = toViseObjectIdentityConstraint(
               evdatixPropertyFilter.getComparableId());

         viseRC.hasInverseRelation = false;
         viseRC.constraintOnRelatedObject = viseOIC;
      } else {
         throw new ConversionException("Unsupported "
               + ResourceModelTypes.PropertyFilter.ComparisonOperator.class.getName() + ", type: "
               + ((operator == null) ? "null" : operator.name()));
      }
      return viseConstraint;
   }

   /**
    * Builds a PropertyConstraint from the last path segment and wraps it in relations for the
    * earlier segments. It then fills in the comparator and the value on that same object, which is
    * still reachable from the returned tree.
    */
   private static Constraint toViseRelationalPropertyConstraint(
         PropertyFilter evdatixPropertyFilter) throws ConversionException {

      Constraint viseConstraint;

      PropertyConstraint visePC = new PropertyConstraint();

      PropertyInfo[] propertyInfos =
            ViseRequestConverter.parsePropertyFilterPath(evdatixPropertyFilter.getProperty());

      PropertyInfo lastPair = propertyInfos[propertyInfos.length - 1];
      visePC.propertyName = lastPair.getProperty();
      visePC.targetType = lastPair.getProviderType();

      viseConstraint = ViseRequestConverter
            .handlePropertyFilterPath(visePC, propertyInfos);

      PropertyFilter.ComparisonOperator operator =
            evdatixPropertyFilter.getOperator();
      // Each operator maps one to one onto a Comparator. LESS and LESS_OR_EQUAL map to SMALLER and
      // SMALLER_OR_EQUALS. A null or unlisted operator throws, and the partly built constraint is
      // discarded.
      if (operator == ResourceModelTypes.PropertyFilter.ComparisonOperator.EQUAL) {
         visePC.comparator = Comparator.EQUALS;

      } else if (operator == ResourceModelTypes.PropertyFilter.ComparisonOperator.NOT_EQUAL) {
         visePC.comparator = Comparator.NOT_EQUALS;

      } else if (operator == ResourceModelTypes.PropertyFilter.ComparisonOperator.GREATER) {
         visePC.comparator = Comparator.GREATER;

      } else if (operator == ResourceModelTypes.PropertyFilter.ComparisonOperator.GREATER_OR_EQUAL) {
         visePC.comparator = Comparator.GREATER_OR_EQUALS;

      } else if (operator == ResourceModelTypes.PropertyFilter.ComparisonOperator.LESS) {
         visePC.comparator = Comparator.SMALLER;

      } else if (operator == ResourceModelTypes.PropertyFilter.ComparisonOperator.LESS_OR_EQUAL) {
         visePC.comparator = Comparator.SMALLER_OR_EQUALS;

      } else if (operator == ResourceModelTypes.PropertyFilter.ComparisonOperator.CONTAINS) {
         visePC.comparator = Comparator.CONTAINS;

      } else if (operator == ResourceModelTypes.PropertyFilter.ComparisonOperator.STARTS_WITH) {
         visePC.comparator = Comparator.STARTS_WITH;

      } else if (operator == ResourceModelTypes.PropertyFilter.ComparisonOperator.ENDS_WITH) {
         visePC.comparator = Comparator.ENDS_WITH;

      } else {
         throw new ConversionException("Unsupported "
               + ResourceModelTypes.PropertyFilter.ComparisonOperator.class.getName()
               + ", type: " + ((operator == null) ? "null" : operator.name()));
      }

      // ID never arrives here because toVisePropertyConstraint routes it elsewhere. The comparable
      // value is taken from the getter that matches the type and stored as returned; a null or
      // other type throws.
      ResourceModelTypes.PropertyFilter.ComparableType comparableType =
            evdatixPropertyFilter.getComparableType();
      if (comparableType == ResourceModelTypes.PropertyFilter.ComparableType.BOOLEAN) {
         visePC.comparableValue = evdatixPropertyFilter.getComparableBoolean();
      } else if (comparableType == ResourceModelTypes.PropertyFilter.ComparableType.LONG) {
         visePC.comparableValue = evdatixPropertyFilter.getComparableLong();
      } else if (comparableType == ResourceModelTypes.PropertyFilter.ComparableType.DOUBLE) {
         visePC.comparableValue = evdatixPropertyFilter.getComparableDouble();
      } else if (comparableType == ResourceModelTypes.PropertyFilter.ComparableType.STRING) {
         visePC.comparableValue = evdatixPropertyFilter.getComparableString();
      } else {
         throw new ConversionException("Unsupported "
               + ResourceModelTypes.PropertyFilter.ComparableType.class.getName()
               + ", type: "
               + ((comparableType == null) ? "null" : comparableType.name()));
      }

      return viseConstraint;
   }

   /**
    * Splits a property filter path into one PropertyInfo per segment. A null or empty path throws
    * InvalidPropertyFilterException with the path as given.
    */
   static PropertyInfo[] parsePropertyFilterPath(String propertyFilterPath) throws ConversionException {
      if (StringUtil.isNullOrEmpty(propertyFilterPath)) {
         throw new InvalidPropertyFilterException(propertyFilterPath);
      }

      // A limit of -1 keeps trailing empty strings. For example, "a->" splits into ["a", ""] and
      // is rejected instead of being silently treated as "a".
      String[] properties = propertyFilterPath.split(RELATIONSHIP_CHAR, -1);
      PropertyInfo[] propertyInfos = new PropertyInfo[properties.length];

      for (int i = 0; i < properties.length; i++) {
         String property = properties[i];

         // Each segment must be non-empty and in valid EVDATIX property format. For example,
         // "a->->b" splits into ["a", "", "b"] and is rejected, and the whole path is reported in
         // the exception.
         if (property.isEmpty() || !ValidationUtil.isValidEvdatixPropertyFormat(property)) {
            throw new InvalidPropertyFilterException(propertyFilterPath);
         }

         // PropertyUtil turns each validated segment into a PropertyInfo. Callers use its provider
         // type as the constraint target type and its property as the relation or property name.
         propertyInfos[i] = PropertyUtil.getPropertyInfo(property);
      }
      return propertyInfos;
   }

   /**
    * Example: for segments p0, p1, p2 with viseC built from p2, the loop at i=1 yields R(p1
    * wrapping viseC), and at i=0 yields R(p0 wrapping that), which is returned. A single segment
    * returns viseC unchanged. The asserts only run when assertions are enabled.
    */
   static Constraint handlePropertyFilterPath(Constraint viseC, PropertyInfo[] propertyInfos) {
      assert propertyInfos != null;
      assert propertyInfos.length != 0;

      Constraint viseConstraint = viseC;

      //Walk the path backwards from the element before the last one, wrapping the given constraint in relations
      for (int i = propertyInfos.length - 2; i >= 0; i--) {
         PropertyInfo propertyInfo = propertyInfos[i];

         RelationalConstraint viseRelC = new RelationalConstraint();
         viseRelC.targetType = propertyInfo.getProviderType();
         viseRelC.relation = propertyInfo.getProperty();
         viseRelC.hasInverseRelation = false;
         viseRelC.constraintOnRelatedObject = viseConstraint;

         viseConstraint = viseRelC;
      }
      return viseConstraint;
   }

   /**
    * Maps INTERSECT to AND and UNION to OR, and throws on any other or null operator before the
    * children are examined.
    */
   private static CompositeConstraint toViseCompositeConstraint(CompositeFilter evdatixCompositeFilter)
         throws ConversionException {
      if (evdatixCompositeFilter == null) {
         return null;
      }

      CompositeConstraint viseCC = new CompositeConstraint();
      CompositeFilter.CompositeOperator operator = evdatixCompositeFilter.getOperator();
      if (operator == ResourceModelTypes.CompositeFilter.CompositeOperator.INTERSECT) {
         viseCC.conjoiner = Conjoiner.AND;
      } else if (operator == ResourceModelTypes.CompositeFilter.CompositeOperator.UNION) {
         viseCC.conjoiner = Conjoiner.OR;
      } else {
         throw new ConversionException("Unsupported "
               + ResourceModelTypes.CompositeFilter.CompositeOperator.class.getName() + ", type: "
               + ((operator == null) ? "null" : operator.name()));
      }

      // When the child list is null, nestedConstraints is left unset. Otherwise each child is
      // converted through toViseConstraint, so the nesting follows the filter tree, and a null
      // child becomes a null entry.
      List<ResourceFilter> children = evdatixCompositeFilter.getFilters();
      if (children != null) {
         int total = children.size();
         Constraint[] viseChildren = new Constraint[total];
         for (int i = 0; i < total; i++) {
            viseChildren[i] = toViseConstraint(children.get(i));
         }
         viseCC.nestedConstraints = viseChildren;
      }

      return viseCC;
   }

   /**
    * Null or empty input gives an empty array, not null. Otherwise the result is always a single
    * PropertySpec whose names keep the input order, duplicates included.
    */
   private static PropertySpec[] toVisePropertySpecs(List<String> evdatixPropertySpec)
         throws ConversionException {
      if ((evdatixPropertySpec == null) || (evdatixPropertySpec.isEmpty())) {
         return new PropertySpec[0];
      }

      // Stays null if no property carries a provider type, in which case the spec has a null type.
      // For example, types T then none gives type T, while types T then U throws.
      String resourceType = null;
      List<String> visePropertyNames = new ArrayList<>(evdatixPropertySpec.size());
      for (int i = 0; i < evdatixPropertySpec.size(); i++) {
         String evdatixProperty = evdatixPropertySpec.get(i);
         PropertyInfo propertyInfo = PropertyUtil.getPropertyInfo(evdatixProperty);

         // All properties with a provider type must share the same one.
         if (propertyInfo.getProviderType() != null) {
            if (resourceType == null) {
               resourceType = propertyInfo.getProviderType();

            } else if (!resourceType.equals(propertyInfo.getProviderType())) {
               throw new ConversionException(String.format(
                     "Requested properties for multiple resource "
                           + "types: '%s' and '%s'",
                     resourceType, propertyInfo.getProviderType()));
            }
         }
         // The property name is added whether or not the segment had a provider type.
         visePropertyNames.add(propertyInfo.getProperty());
      }

      PropertySpec spec = new PropertySpec();
      spec.type = resourceType;
      spec.propertyNames = visePropertyNames.toArray(new String[visePropertyNames.size()]);

      PropertySpec[] viseProperties = { spec };

      return viseProperties;
   }

   /**
    * A missing limit or offset leaves the matching ResultSpec field at its default.
    */
   private static ResultSpec toViseResultSpec(QuerySpec evdatixQuerySpec)
         throws ConversionException {
      if (evdatixQuerySpec == null) {
         return null;
      }

      ResultSpec viseResultSpec = new ResultSpec();
      if (evdatixQuerySpec.getLimit() != null) {
         viseResultSpec.maxResultCount = evdatixQuerySpec.getLimit().intValue();
      }
      if (evdatixQuerySpec.getOffset() != null) {
         viseResultSpec.offset = evdatixQuerySpec.getOffset().intValue();
      }

      List<ResourceModelTypes.SortSpec> sortCriteria = evdatixQuerySpec.getSortCriteria();
      // Null sort criteria give a null order, while an empty list gives criteria with an empty
      // array.
      viseResultSpec.order = ViseRequestConverter.toViseOrderingCriteria(sortCriteria);

      return viseResultSpec;
   }

   private static OrderingCriteria toViseOrderingCriteria(List<ResourceModelTypes.SortSpec> evdatixSortCriteria)
         throws ConversionException {
      if (evdatixSortCriteria == null) {
         return null;
      }

      OrderingCriteria viseOrderCriteria = new OrderingCriteria();
      viseOrderCriteria.orderingProperties =
            ViseRequestConverter.toViseOrderingPropertySpecs(evdatixSortCriteria);
      return viseOrderCriteria;
   }

   /**
    * Preserves the sort order of the input. A null element yields a null entry instead of an
    * error. A failure is rewrapped with the element's class name, and the original exception is
    * kept as the cause.
    */
   private static OrderingPropertySpec[] toViseOrderingPropertySpecs(
         List<ResourceModelTypes.SortSpec> evdatixSortCriteria) throws ConversionException {
      if (evdatixSortCriteria == null) {
         return null;
      }

      int total = evdatixSortCriteria.size();
      OrderingPropertySpec[] viseOrderSpecs = new OrderingPropertySpec[total];
      for (int i = 0; i < total; i++) {
         try {
            viseOrderSpecs[i] = ViseRequestConverter.toViseOrderingPropertySpec(evdatixSortCriteria.get(i));
         } catch (ConversionException e) {
            throw new ConversionException("Failed to convert a "
                  + evdatixSortCriteria.get(i).getClass().getName() + " to a Data Service "
                  + OrderingPropertySpec.class.getName(), e);
         }
      }
      return viseOrderSpecs;
   }

    private static OrderingPropertySpec toViseOrderingPropertySpec(ResourceModelTypes.SortSpec evdatixSortSpec)
            throws ConversionException {
        if (evdatixSortSpec == null) {
            return null;
        }

        // The property format is validated before PropertyUtil parses it into a provider type and
        // a name.
        ValidationUtil.validateEvdatixPropertyFormat(evdatixSortSpec.getProperty());

        OrderingPropertySpec viseOrderSpec = new OrderingPropertySpec();
        PropertyInfo propertyInfo = PropertyUtil.getPropertyInfo(evdatixSortSpec.getProperty());
        viseOrderSpec.type = propertyInfo.getProviderType();
        // Each sort spec yields exactly one property name.
        viseOrderSpec.propertyNames = new String[] {propertyInfo.getProperty()};

        if (evdatixSortSpec.getSortDirection() != null) {
            try {
                // Maps the direction by enum constant name, so a direction with no same-named
                // SortType constant raises IllegalArgumentException, which is turned into a
                // ConversionException. A null direction leaves orderingType at its default.
                viseOrderSpec.orderingType = SortType.valueOf(evdatixSortSpec.getSortDirection().name());
            } catch (IllegalArgumentException e) {
                String errorMsg = "Invalid sortDirection value: " + evdatixSortSpec.getSortDirection();
                throw new ConversionException(errorMsg);
            }
        }

        return viseOrderSpec;
    }
}
