package com.vmware.vdi.rest.common.helper;

import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.exception.NoPossibleResultsException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.exception.UnsupportedFilterException;
import com.vmware.vdi.rest.common.model.Filter;
import com.vmware.vdi.rest.common.utils.CommonQueryUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.StringTokenizer;

import org.springframework.stereotype.Component;
import org.springframework.util.ReflectionUtils;

/**
 * Utility class to help in creating DAL filters from Rest filters.
 */
@Component
public class DalFilterHelper {

   private static final Logger LOG = Logger.getLogger(DalFilterHelper.class);


   public AttrFilter createDalFilter(Filter.BaseFilter baseFilter, DALEntityDefinition dfn,
                                     Class<?> clazz) {
      return createDalFilter(baseFilter, dfn, clazz, null);
   }

   /**
    * Translates a REST filter tree into a DAL AttrFilter. A null result means no filtering at all.
    * A NoPossibleResultsException means the filter can never match, so the DAL call can be
    * skipped.
    */
   public AttrFilter createDalFilter(Filter.BaseFilter baseFilter, DALEntityDefinition dfn,
                                      Class<?> clazz, CustomFilterConfigurer configurer) {

      // The configurer sees only field filters, never And, Or or Not. Recursion passes it down, so
      // it runs on every nested field filter. Its result then goes through the dispatch below.
      if (configurer != null && baseFilter instanceof Filter.FieldFilters) {
         baseFilter = configurer.configure((Filter.FieldFilters)baseFilter);
      }

      if (baseFilter instanceof Filter.AndFilter) {
         return buildAndFilter((Filter.AndFilter)baseFilter, dfn, clazz, configurer);
      } else if (baseFilter instanceof Filter.OrFilter) {
         return buildOrFilter((Filter.OrFilter)baseFilter, dfn, clazz, configurer);
      } else if (baseFilter instanceof Filter.EqualsFilter) {
         return buildEqualsFilter((Filter.EqualsFilter)baseFilter, dfn, clazz);
      } else if (baseFilter instanceof Filter.NotEqualsFilter) {
         // NotEquals reuses the equals translation, including enum mapping, and wraps the result
         // in Not.
         return AttrFilter.Not(buildEqualsFilter((Filter.NotEqualsFilter)baseFilter,
                                                 dfn, clazz));
      } else if (baseFilter instanceof Filter.NotFilter) {
         return AttrFilter.Not(createDalFilter(((Filter.NotFilter) baseFilter).getFilter(),
                                               dfn, clazz, configurer));
      } else if (baseFilter instanceof Filter.ContainsFilter) {
         return buildContainsFilter((Filter.ContainsFilter)baseFilter, dfn, clazz);
      } else if (baseFilter instanceof Filter.StartsWithFilter) {
         return buildStartsWithFilter((Filter.StartsWithFilter) baseFilter, dfn);
      } else if (baseFilter instanceof Filter.EndsWithFilter) {
         return buildEndsWithFilter((Filter.EndsWithFilter) baseFilter, dfn);

      } else if (baseFilter == null) {
         return null;
      } else {
         throw new UnsupportedFilterException("common.filter.type.unsupported.error",
                                              new Object[] { baseFilter.getType() });
      }
   }

   private AttrFilter buildEndsWithFilter(Filter.EndsWithFilter baseFilter, DALEntityDefinition dfn) {
      return AttrFilter.EndsWith(CommonQueryUtils.getAttrDef(baseFilter.getName(), dfn),
                                 baseFilter.getValue().toString());
   }

   private AttrFilter buildStartsWithFilter(Filter.StartsWithFilter baseFilter, DALEntityDefinition dfn) {
      return AttrFilter.StartsWith(CommonQueryUtils.getAttrDef(baseFilter.getName(), dfn),
                                   baseFilter.getValue().toString());
   }

   /**
    * Collection-typed fields need a List value and match on its elements. Other fields match on
    * the value's string form. An IllegalArgumentException from the attribute lookup is reported as
    * a server error naming the attribute.
    */
   private AttrFilter buildContainsFilter(Filter.ContainsFilter baseFilter, DALEntityDefinition dfn,
                                      Class<?> clazz) {
      try {
         // The field is looked up on clazz by the raw filter name, so a dotted nested name is
         // never treated as a collection.
         if (isCollection(clazz, baseFilter.getName())) {
            Object value = baseFilter.getValue();
            if (value instanceof List) {
               List<?> values = (List<?>)value;
               return AttrFilter.Contains(dfn.getAttrDefnOrThrow(baseFilter.getName()), values);

            } else {
               throw new BadPayloadException("common.bad.payload.error", new Object[] { baseFilter
                     .getName() });
            }
         } else {
            return AttrFilter.Contains(dfn.getAttrDefnOrThrow(baseFilter.getName()),
                                       baseFilter.getValue().toString());
         }
      } catch (IllegalArgumentException e) {
         throw new UnexpectedServerException("common.attribute.definition.not.found.error",
                                           new Object[] { baseFilter.getName() });
      }
   }

   private  AttrFilter buildEqualsFilter(Filter.SingleMemberValueFilters baseFilter, DALEntityDefinition dfn,
                                         Class<?> clazz) {
      // The value goes through getEnumMapping, so enum-typed fields are compared by their mapped
      // backend value.
      return AttrFilter.Equals(CommonQueryUtils.getAttrDef(baseFilter.getName(), dfn),
                                 getEnumMapping(baseFilter, baseFilter.getValue(), clazz));
   }

   /**
    * A NoPossibleResultsException from any sub-filter is not caught here. It propagates and makes
    * the whole And unmatchable, since one impossible operand leaves nothing to intersect.
    */
   private AttrFilter buildAndFilter(Filter.AndFilter andFilter, DALEntityDefinition dfn,
                                     Class<?> clazz, CustomFilterConfigurer configurer) {
      List<AttrFilter> transformedSubFilters = new ArrayList<>();

      for (Filter.BaseFilter subFilter : andFilter.getFilters()) {
         AttrFilter transformedSubFilter = createDalFilter(subFilter, dfn, clazz, configurer);

         // A null AttrFilter object is created in the createDalFilter function, when there is no
         // matching filter. In case of And filter, null means it does not have any effect on the
         // final output, hence a null is ignored and a not null object is added to the list to be
         // aggregated.
         if (transformedSubFilter == null) {
            continue;
         }

         transformedSubFilters.add(transformedSubFilter);
      }

      // If all the sub-filters return null (meaning there is no matching filtering to be done),
      // then we cannot create an And filter, since it needs to have a list of filters to be
      // aggregated. Hence the result is a null AttrFilter.
      if (transformedSubFilters.isEmpty()) {
         return null;
      } else {
         return AttrFilter.And(transformedSubFilters);
      }
   }

   /**
    * Example: Or(a, impossible, b) becomes Or(a, b). Or(a, null) becomes null. Or(impossible,
    * impossible) throws NoPossibleResultsException, and so does an Or with no sub-filters.
    */
   private AttrFilter buildOrFilter(Filter.OrFilter orFilter, DALEntityDefinition dfn,
                                    Class<?> clazz, CustomFilterConfigurer configurer) {
      List<AttrFilter> transformedSubFilters = new ArrayList<>();

      for (Filter.BaseFilter subFilter : orFilter.getFilters()) {
         try {
            AttrFilter transformedSubFilter = createDalFilter(subFilter, dfn, clazz, configurer);
            if (transformedSubFilter != null) {
               transformedSubFilters.add(transformedSubFilter);

               // A null AttrFilter means a sub-filter that does no filtering, so the whole Or
               // filter does no filtering either.
            } else {
               return null;
            }

         } catch(NoPossibleResultsException e) {
            // A NoPossibleResultsException means that the filter will never return results.
            continue;
         }
      }

      // If all subfilters return NoPossibleResults exceptions, this method must return
      // NoPossibleResults
      if (transformedSubFilters.isEmpty()) {
         throw new NoPossibleResultsException();
      }

      return AttrFilter.Or(transformedSubFilters);
   }

   /**
    * findField also searches superclasses; an unknown name gives false.
    */
   private boolean isCollection (Class<?> clazz, String name) {
      Field field = ReflectionUtils.findField(clazz, name);
      return field != null && Collection.class.isAssignableFrom(field.getType());
   }

   /**
    *  For the given restFilter and restValue, fetch the actual mapping for the consumable enum
    *  at the backend. For instance, when trying to fetch the restValue. If the target value is an
    *  enum, the function looks for a mapping for the enum e.g a key attribute in case of Java.
    *  example:
    *  Java - VmState.CLONING is treated as cloning so the enum is mapped when sent to the backend
    *  JSON - We only get the string cloning and thus there is no concept of enum to transform.
    * @param restFilter rest filter object.
    * @param restValue received as an input for the filter value.
    * @param clazz the class of the resource we are trying to filter on.
    * @return the actual mapping for the target backend.
    */
   private Object getEnumMapping(Filter.SingleMemberValueFilters restFilter, Object restValue,
                                 Class<?> clazz) {
      // If the restValue is an instance of the enum/Json, we just use the value directly.
      if (restValue != null && restValue.getClass().isEnum()) {
         return restValue;
      }

      // The raw value is kept whenever the field cannot be resolved or is not an enum.
      Object value = restValue;
      try {
         // For a name like a.b.c, the loop runs twice, following the declared types of a and b,
         // and c is then looked up on the last type. Intermediate segments use getDeclaredField,
         // which ignores inherited fields. A missing segment throws NoSuchFieldException, which is
         // logged, and the raw value is returned.
         StringTokenizer tokenizer = new StringTokenizer(restFilter.getName(), ".");
         int tokensCount = tokenizer.countTokens();
         while (tokensCount-- > 1) {
            clazz = clazz.getDeclaredField(tokenizer.nextToken()).getType();
         }

         Field field = ReflectionUtils.findField(clazz, tokenizer.nextToken());
         if (field != null && field.getType().isEnum()) {
            // A getKey(String) method on the enum is preferred over valueOf(String).
            Method method = ReflectionUtils.findMethod(field.getType(), "getKey",
                                                  String.class);
            if (method == null) {
               method = ReflectionUtils.findMethod(field.getType(), "valueOf", String.class);
            }
            // The enum class is passed as the target, so the method is called as a static one.
            // Exceptions it throws arrive wrapped in InvocationTargetException, so an unknown
            // constant name or a null value falls back to the raw value.
            value = method.invoke(field.getType(), restValue);
         }
      } catch (IllegalAccessException | InvocationTargetException | NoSuchFieldException e) {
         LOG.trace(e);
      }
      return value;
   }
}
