/*
 * Registers each given builder with the registry when constructed and unregisters them when Spring
 * destroys the bean. Registration is all-or-nothing from this class's side: if any registration
 * throws, the builders already registered are unregistered and the exception is rethrown, so
 * construction fails.
 */
package com.vmware.vise.common.api.filters;

import com.vmware.vise.util.ValidationUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.DisposableBean;

/**
 * Register {@link QueryFilterBuilder}s when created and unregister them when destroyed.
 */
public class QueryFilterBuilderRegistrar implements DisposableBean {
   private final QueryFilterRegistry _registry;
   private final Collection<QueryFilterBuilder> _builders;

  /**
   * Class constructor
   *
   * @param registry {@link QueryFilterRegistry} - registry for filters.
   * @param builders  {@link QueryFilterBuilder}s that will be registered to the
   *                                  registry.
   */
  public QueryFilterBuilderRegistrar(final QueryFilterRegistry registry,
        final Collection<QueryFilterBuilder> builders) {
      ValidationUtil.paramsNotNull(registry, builders);
      this._registry = registry;
      // A read-only view of the caller's collection; destroy() walks this same collection to undo
      // what the constructor registered.
      this._builders = Collections.unmodifiableCollection(builders);
      // Registering inside the constructor means a failed registration fails construction, so no
      // bean exists whose destroy() could run.
      registerBuilders();
   }

   @Override
   public void destroy() {
      unregisterBuilders();
   }

   private void registerBuilders() {
      List<QueryFilterBuilder> registered = new ArrayList<QueryFilterBuilder>();
      try {
         for (QueryFilterBuilder builder : _builders) {
            _registry.registerFilterBuilder(builder);
            // Added only after the call returns, so the builder whose registration threw is not
            // rolled back.
            registered.add(builder);
         }
      } catch (RuntimeException e) {
         // Undoes earlier successes in the order they were registered, then the original exception
         // is rethrown unchanged.
         for (QueryFilterBuilder builder : registered) {
            _registry.unregisterFilterBuilder(builder);
         }
         throw e;
      }
   }

   private void unregisterBuilders() {
      for (QueryFilterBuilder builder : _builders) {
         _registry.unregisterFilterBuilder(builder);
      }
   }
}
