/*
 * Keeps per-export state in a thread-local: the servers wrapper, an IdBuilder built from the two
 * vc guids, and a datastore info cache. executeWith creates a fresh context and runs the task
 * through ThreadContext with an applier for that thread-local. The static getters reach the
 * context through get(), which rejects a missing context.
 */
package com.vmware.vr.client.impex.tool;

import com.vmware.dr.ui.tools.utilities.ContextApplierImpl;
import com.vmware.dr.ui.tools.utilities.ThreadContext;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.vim.binding.vim.Datastore;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.Validate;

/**
 * Context holder class responsible for creating, and removing sepcific to export entities as IdBuilder,
 * which depends on the vc pair that is going to be exported.
 *
 */
public class ImpexExportHmsContext {

   private static final ThreadLocal<ImpexExportHmsContext> IMPEX_CONTEXT = new ThreadLocal<>();

   private final HmsServersDataWrapper _serversDataWrapper;
   private final IdBuilder _idBuilder;
   private final Map<String, Datastore.Info> _datastoreInfoCache = new ConcurrentHashMap<>();

   public static <T> T executeWith(Callable<T> task, HmsServersDataWrapper serversWrapper)
         throws Exception {

      ImpexExportHmsContext context = new ImpexExportHmsContext(serversWrapper);

      // A new context, and so an empty datastore cache, is made on each call.
      return ThreadContext.extendContext(task, new ContextApplierImpl(IMPEX_CONTEXT, context));
   }

   public static HmsServersDataWrapper getServersDataWrapper() {
      return get()._serversDataWrapper;
   }

   public static IdBuilder getIdBuilder() {
      return get()._idBuilder;
   }

   public static ImpexExportHmsContext get() {
      ImpexExportHmsContext impexContext = IMPEX_CONTEXT.get();
      // When no context is set on the current thread, this throws IllegalArgumentException instead
      // of returning null.
      Validate.notNull(impexContext, "impexContext");

      return impexContext;
   }

   private ImpexExportHmsContext(HmsServersDataWrapper serversDataWrapper) {
      _serversDataWrapper = serversDataWrapper;
      // IdBuilder treats the first guid as local and the second as remote, so the argument order
      // fixes which prefix each side gets.
      _idBuilder = new IdBuilder(serversDataWrapper.getLocalPair().server().vc().guid(),
            serversDataWrapper.getRemotePair().server().vc().guid());
   }

   public Datastore.Info getDatastoreInfoBy(String datastoreId) {
      return _datastoreInfoCache.get(datastoreId);
   }

   public Datastore.Info addDatastoreInfo(String dsIdWithVcId, Datastore.Info datastoreInfo) {
      // ConcurrentHashMap rejects null keys and null values; the method returns the info
      // previously stored under the key, or null if there was none.
      return _datastoreInfoCache.put(dsIdWithVcId, datastoreInfo);
   }

   public void clearDatastoreInfoCache() {
      _datastoreInfoCache.clear();
   }
}
