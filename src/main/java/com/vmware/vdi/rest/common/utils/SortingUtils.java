package com.vmware.vdi.rest.common.utils;

import com.vmware.vdi.rest.common.annotation.Sortable;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.model.SortingContext;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.http.HttpEntity;

/**
 * Sorting of a list call's results by a field of its model: the field (named in snake_case, as in
 * the API) must be marked @Sortable on the model.
 */
public final class SortingUtils {

   private SortingUtils() {
   }

   /** The model of a list call: the element type of the List (or ResponseEntity of a List) it returns. */
   public static Class<?> getClass(MethodSignature signature) {
      Type type = signature.getMethod().getGenericReturnType();
      while (type instanceof ParameterizedType) {
         ParameterizedType parameterized = (ParameterizedType) type;
         Type argument = parameterized.getActualTypeArguments()[0];
         Class<?> raw = (Class<?>) parameterized.getRawType();
         if (!Iterable.class.isAssignableFrom(raw) && !HttpEntity.class.isAssignableFrom(raw)) {
            break;
         }
         type = argument;
      }
      if (type instanceof ParameterizedType) {
         return (Class<?>) ((ParameterizedType) type).getRawType();
      }
      return type instanceof Class ? (Class<?>) type : Object.class;
   }

   /** Refuses (400) a sort field that the model does not mark @Sortable. */
   public static void validateIfFieldIsSortable(Optional<SortingContext> sortingContext, Class<?> model) {
      if (sortingContext.isPresent() && findSortableField(model, sortingContext.get().getSortBy()) == null) {
         throw new BadPayloadException("common.sort.field.unsupported.error", sortingContext.get().getSortBy());
      }
   }

   /** Points the sorting context at the model's field (its Java name and type). */
   public static void populateSortingContextField(Optional<SortingContext> sortingContext, Class<?> model) {
      sortingContext.ifPresent(context -> {
         Field field = findSortableField(model, context.getSortBy());
         context.setField(field);
         context.setSortBy(field.getName());
      });
   }

   private static Field findSortableField(Class<?> model, String apiName) {
      String name = SearchFilterUtils.toFieldName(apiName);
      for (Class<?> type = model; type != null && type != Object.class; type = type.getSuperclass()) {
         for (Field field : type.getDeclaredFields()) {
            if (field.getName().equals(name) && field.isAnnotationPresent(Sortable.class)) {
               return field;
            }
         }
      }
      return null;
   }
}
