/*
 * Maps filter ids to the builder instance and annotated method that produce each filter.
 * registerFilterBuilder scans a builder's declared methods for @QueryFilter, and get(id, args)
 * reflectively invokes the matching method on that builder and casts the result to Filter.
 * unregisterFilterBuilder removes the ids the builder's annotations name. All three are
 * synchronized, so the map is read and written under this instance's lock.
 */
package com.vmware.vise.common.api.filters.impl;

import com.vmware.cis.data.api.Filter;
import com.vmware.vise.common.api.filters.QueryFilterBuilder;
import com.vmware.vise.common.api.filters.QueryFilterRegistry;
import com.vmware.vise.common.api.filters.annotations.QueryFilter;
import com.vmware.vise.common.api.filters.exceptions.DuplicatedFilterIdException;
import com.vmware.vise.common.api.filters.exceptions.QueryFilterNotFoundException;
import com.vmware.vise.util.Pair;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Allows {@link Filter}s to be registered and unregistered.
 */
public class QueryFilterRegistryImpl implements QueryFilterRegistry {
   private static final Log _logger = LogFactory.getLog(QueryFilterRegistryImpl.class);
   /**
    * Registry for {@link Filter}s.
    */
   private Map<String, Pair<QueryFilterBuilder, Method>> _builderMap = new HashMap<>();

   @Override
   public synchronized Filter get(String filterId, Object... args) {
      Pair<QueryFilterBuilder, Method> builderMethodInfo = _builderMap.get(filterId);
      if (builderMethodInfo == null) {
         throw new QueryFilterNotFoundException(filterId);
      }

      try {
         // Arguments go straight to Method.invoke, so their count and types must fit the annotated
         // method; exceptions from the method itself arrive wrapped and are rewrapped here.
         return (Filter) builderMethodInfo.second.invoke(builderMethodInfo.first, args);
      } catch (IllegalAccessException | InvocationTargetException e) {
         _logger.error(e);
         throw new RuntimeException(e);
      }
   }

   @Override
   public synchronized void registerFilterBuilder(QueryFilterBuilder builder) {
      Collection<String> duplicated = new HashSet<String>();
      Map<String, Pair<QueryFilterBuilder, Method>> newFilters = new HashMap<>();

      // Only methods declared on the builder's own class are scanned, not inherited ones.
      for (Method m : builder.getClass().getDeclaredMethods()) {
         QueryFilter queryFilterAnn = m.getAnnotation(QueryFilter.class);
         if (queryFilterAnn == null) {
            continue;
         }

         String filterId = queryFilterAnn.value();
         // Checking newFilters too catches two methods of one builder sharing an id. Example: ids
         // "a" and "b" where "a" is already registered gives duplicated {a}.
         if(_builderMap.containsKey(filterId) || newFilters.containsKey(filterId)) {
            //duplicate filter ID
            duplicated.add(filterId);
         } else {
            Pair<QueryFilterBuilder, Method> builderMethodInfo = new Pair<>(builder, m);
            newFilters.put(filterId, builderMethodInfo);
         }
      }

      // Nothing from the builder is added unless every id is new; in the example above, "b" is not
      // registered either.
      if(duplicated.isEmpty()) {
         _builderMap.putAll(newFilters);
      } else {
         _logger.error(String.format("Duplicated filter ids found: %s", duplicated));
         //do not register the builder if any filter ID is already registered
         throw new DuplicatedFilterIdException(duplicated);
      }
   }

   @Override
   public synchronized void unregisterFilterBuilder(QueryFilterBuilder builder) {
      for (Method m : builder.getClass().getDeclaredMethods()) {
         QueryFilter queryFilterAnn = m.getAnnotation(QueryFilter.class);
         if(queryFilterAnn == null) {
            continue;
         }

         // Removal is by id alone; an id not in the map is ignored.
         _builderMap.remove(queryFilterAnn.value());
      }
   }
}
