package com.vmware.vdi.rest.common.utils;

import com.vmware.vdi.rest.common.annotation.Filterable;
import com.vmware.vdi.rest.common.exception.UnsupportedFilterException;
import com.vmware.vdi.rest.common.model.Filter;
import com.vmware.vdi.rest.common.model.SearchFilterContext;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * The search filter of a list call: each field filter must name a field of the call's model that
 * is marked @Filterable for that kind of filter (any kind where the mark names none). Field names
 * come in snake_case, as in the API, and are turned into the model's field names, which
 * FilterHelper reads.
 */
public final class SearchFilterUtils {

   private SearchFilterUtils() {
   }

   public static void validateSearchFilterAndUpdateFieldNames(Optional<SearchFilterContext> searchFilterContext,
                                                              Signature signature) {
      if (searchFilterContext.isEmpty() || searchFilterContext.get().getFilter() == null) {
         return;
      }
      Class<?> model = SortingUtils.getClass((MethodSignature) signature);
      List<UnsupportedFilterException.FieldFilterTypeMapper> refused = new ArrayList<>();
      check(searchFilterContext.get().getFilter(), model, refused);
      if (!refused.isEmpty()) {
         throw new UnsupportedFilterException("common.field.filter.unsupported.error", null, refused);
      }
   }

   private static void check(Filter.BaseFilter filter, Class<?> model, List<UnsupportedFilterException.FieldFilterTypeMapper> refused) {
      if (filter instanceof Filter.ChainFilters) {
         List<Filter.BaseFilter> filters = ((Filter.ChainFilters) filter).getFilters();
         if (filters != null) {
            filters.forEach(child -> check(child, model, refused));
         }
      } else if (filter instanceof Filter.FieldFilters) {
         Filter.FieldFilters fieldFilter = (Filter.FieldFilters) filter;
         Filterable filterable = findFilterable(model, toFieldName(fieldFilter.getName()));
         if (filterable == null || (filterable.filterTypes().length > 0
               && Arrays.stream(filterable.filterTypes()).noneMatch(type -> type.isInstance(filter)))) {
            refused.add(new UnsupportedFilterException.FieldFilterTypeMapper(fieldFilter.getName(), filter.getType()));
         } else {
            fieldFilter.setName(toFieldName(fieldFilter.getName()));
         }
      }
   }

   private static Filterable findFilterable(Class<?> model, String name) {
      for (Class<?> type = model; type != null && type != Object.class; type = type.getSuperclass()) {
         for (Field field : type.getDeclaredFields()) {
            if (field.getName().equals(name)) {
               return field.getAnnotation(Filterable.class);
            }
         }
      }
      return null;
   }

   /** "pod_id" to "podId". */
   static String toFieldName(String apiName) {
      if (apiName == null) {
         return null;
      }
      StringBuilder name = new StringBuilder(apiName.length());
      boolean upper = false;
      for (char c : apiName.toCharArray()) {
         if (c == '_') {
            upper = true;
         } else {
            name.append(upper ? Character.toUpperCase(c) : c);
            upper = false;
         }
      }
      return name.toString();
   }
}
