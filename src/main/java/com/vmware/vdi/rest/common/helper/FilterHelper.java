/*
 * Turns a REST filter tree into a Predicate that is tested in memory against objects, reading each
 * named attribute through Commons BeanUtils getters. createFilter dispatches on the filter's
 * runtime type and recurses into And and Or children. Each leaf predicate reads the attribute only
 * when it is tested, not when it is built. A null filter yields a null predicate, which And skips
 * and which makes Or accept every item. Getter failures are logged at trace level and count as a
 * non-match.
 */
package com.vmware.vdi.rest.common.helper;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.exception.UnsupportedFilterException;
import com.vmware.vdi.rest.common.model.Filter;
import com.vmware.vdi.rest.common.model.SearchFilterContext;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import org.apache.commons.beanutils.PropertyUtils;
import org.springframework.stereotype.Component;

/**
 * This class will handle the transformation of a Filter object received in the request to a
 * Predicate, which can be used to filter objects returned from the Dal
 */
@Component
public class FilterHelper<T> {

   private static final Logger LOG = Logger.getLogger(FilterHelper.class);
   private static final String ERROR_MESSAGE =
         "Error invoking getter for this filter on the info object - ";

   /**
    * An empty Optional means no filtering, so every item passes; a present context holding a null
    * filter returns null instead.
    */
   public Predicate<T> createFilterFromContext(Optional<SearchFilterContext> searchFilterContext) {
      if (searchFilterContext.isEmpty()) {
         return info -> true;
      }

      return createFilter(searchFilterContext.get().getFilter());
   }

   /**
    * Types without a branch here, such as not or ends-with filters, raise
    * UnsupportedFilterException naming the filter's type.
    */
   public Predicate<T> createFilter(Filter.BaseFilter baseFilter) {
      if (baseFilter instanceof Filter.AndFilter) {
         return buildAndFilter((Filter.AndFilter)baseFilter);
      } else if (baseFilter instanceof Filter.OrFilter) {
         return buildOrFilter((Filter.OrFilter)baseFilter);
      } else if (baseFilter instanceof Filter.EqualsFilter) {
         return buildEqualsFilter((Filter.EqualsFilter)baseFilter);
      } else if (baseFilter instanceof Filter.NotEqualsFilter) {
         // The equality test is inverted, so an item whose getter fails (isEquals returns false)
         // does match not-equals.
         return Predicate
               .not(buildEqualsFilter((Filter.NotEqualsFilter)baseFilter));
      } else if (baseFilter instanceof Filter.ContainsFilter) {
         return buildContainsFilter((Filter.ContainsFilter)baseFilter);
      } else if (baseFilter instanceof Filter.StartsWithFilter) {
         return buildStartsWithFilter((Filter.StartsWithFilter)baseFilter);
      } else if (baseFilter == null) {
         return null;
      } else {
         throw new UnsupportedFilterException("common.filter.type.unsupported.error",
                                              new Object[] { baseFilter.getType() });
      }
   }

   private Predicate<T> buildContainsFilter(Filter.ContainsFilter baseFilter) {
      return info -> contains(baseFilter, info);
   }

   private Predicate<T> buildStartsWithFilter(Filter.StartsWithFilter baseFilter) {
      return info -> startsWith(baseFilter, info);
   }

   private Predicate<T> buildEqualsFilter(Filter.SingleMemberValueFilters baseFilter) {
      return info -> isEquals(baseFilter, info);
   }

   private Predicate<T> buildOrFilter(Filter.OrFilter orFilter) {
      // Starting from always-false means an Or with no children matches nothing; each child is
      // chained with short-circuit or.
      Predicate<T> orPredicate = info -> false;

      for (Filter.BaseFilter subFilter : orFilter.getFilters()) {
         Predicate<T> transformedSubFilter = createFilter(subFilter);

         // A null child stands for no restriction, so the whole Or accepts everything and the
         // remaining children are never built.
         if (transformedSubFilter == null) {
            return info -> true;
         }

         // To create an OR filter, we iterate over sub-filters, create a predicate for each of them,
         // and call the or method to create the aggregation.
         orPredicate = orPredicate.or(transformedSubFilter);
      }
      return orPredicate;
   }

   private Predicate<T> buildAndFilter(Filter.AndFilter andFilter) {
      // Starting from always-true means an And whose children are all null, or absent, accepts
      // every item.
      Predicate<T> andPredicate = info -> true;

      for (Filter.BaseFilter subFilter : andFilter.getFilters()) {
         Predicate<T> transformedSubFilter = createFilter(subFilter);

         // The base filter can return null under some circumstances, and that is handled
         // appropriately in the And filter.
         if (transformedSubFilter == null) {
            continue;
         }

         // To create an AND filter, we iterate over sub-filters, create a predicate for each of them,
         // and call the and method to create the aggregation.
         andPredicate = andPredicate.and(transformedSubFilter);
      }
      return andPredicate;
   }

   private boolean contains(Filter.ContainsFilter baseFilter, T info) {
      try {
         // String attributes use substring matching. Arrays and collections are copied into a list
         // that must hold every element of the filter value, e.g. [a,b,c] with value [a,c] matches
         // but [a,d] does not.
         Object attribute = getAttribute(info, baseFilter.getName());
         if (attribute == null) {
            return false;
         }
         if (attribute instanceof String) {
            return ((String)attribute).contains(baseFilter.getValue().toString());
         }
         List<?> list = new ArrayList<>();
         if (attribute.getClass().isArray()) {
            list = toElementList(attribute);
         } else if (attribute instanceof Collection) {
            list = new ArrayList<Object>((Collection<?>)attribute);
         }
         // The value's type is checked only after a non-null, non-string attribute is found, so a
         // malformed value against a null attribute simply fails to match. For a scalar attribute
         // the list stays empty and matches only an empty value collection.
         if (!(baseFilter.getValue() instanceof Collection)) {
            throw new BadPayloadException("common.bad.payload.error", new Object[] { baseFilter
                  .getName() });
         }
         return list.containsAll((Collection<?>)baseFilter.getValue());
      } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
         LOG.trace(ERROR_MESSAGE + baseFilter.getName(), e);
         return false;
      }
   }

   /**
    * Reflective Array access lets primitive arrays such as int[] be read, boxing each element.
    */
   private static List<Object> toElementList(Object array) {
      List<Object> elements = new ArrayList<>();
      for (int i = 0; i < Array.getLength(array); i++) {
         elements.add(Array.get(array, i));
      }
      return elements;
   }

   private boolean startsWith(Filter.StartsWithFilter baseFilter, T info) {
      try {
         Object attribute = getAttribute(info, baseFilter.getName());
         if (attribute == null) {
            return false;
         }
         // A non-string attribute never matches starts-with.
         if (!(attribute instanceof String)) {
            return false;
         }
         return ((String)attribute).startsWith(baseFilter.getValue().toString());
      } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
         LOG.trace(ERROR_MESSAGE + baseFilter.getName(), e);
         return false;
      }
   }

   /**
    * Both sides are compared through toString, so the value "5" equals an Integer 5 attribute and
    * an enum matches its textual form.
    */
   private boolean isEquals(Filter.SingleMemberValueFilters baseFilter, Object info) {
      Object attribute;
      try {
         attribute = getAttribute(info, baseFilter.getName());
         if (baseFilter.getValue() != null) {
            if (attribute == null) {
               return false;
            }
            return baseFilter.getValue().toString().equals(attribute.toString());
         }
      } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
         LOG.trace(ERROR_MESSAGE + baseFilter.getName(), e);
         return false;
      }
      // Reached only when the filter value is null, which then matches only items whose attribute
      // is also null.
      return attribute == null;
   }

   /**
    * PropertyUtils reads through bean getters, so the named property needs a readable getter, not
    * just a field; a dotted name such as a.b walks nested properties.
    */
   private Object getAttribute(Object info, String attributeName)
         throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      Object attribute;
      if (attributeName.contains(".")) {
         attribute = PropertyUtils.getNestedProperty(info, attributeName);
      } else {
         attribute = PropertyUtils.getProperty(info, attributeName);
      }
      return attribute;
   }

}
