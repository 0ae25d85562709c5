/*
 * Holds the state of one HMS import run and makes it reachable from the current thread.
 * executeWith checks the parsed configurables, builds a context around them and the server data,
 * and runs a callable through ThreadContext with an applier for the IMPEX_CONTEXT thread-local;
 * get() reads that thread-local back. The context collects faults and imported group names in
 * synchronized lists, and caches datastore info and parent datacenters in concurrent maps. Server
 * tasks are monitored through an HmsTaskMonitorImpl built from the same server data.
 */
package com.vmware.vr.client.impex.tool;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.dr.ui.tools.utilities.ContextApplierImpl;
import com.vmware.dr.ui.tools.utilities.ThreadContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrFault;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrFaultImpl;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.impex.utils.HmsTaskMonitorImpl;
import com.vmware.vr.client.impex.utils.ImpexL10N;
import com.vmware.vr.client.impex.utils.TaskMonitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.Validate;

public class ImpexImportHmsContext {

   public static <T> T executeWith(
         final Callable<T> callable,
         final HmsServersDataWrapper serversDataWrapper,
         final HmsConfigurablesWrapper configurablesWrapper,
         final boolean isEnhancedReplication)
            throws Exception {
      // Construction fails with InvalidFileException before the callable runs if the configurables
      // hold no data.
      final ImpexImportHmsContext impexContext =
            new ImpexImportHmsContext(serversDataWrapper, configurablesWrapper, isEnhancedReplication);
      return ThreadContext.extendContext(callable, new ContextApplierImpl(IMPEX_CONTEXT, impexContext));
   }

   /**
    * Fails with IllegalArgumentException from Validate when no context is bound to the calling
    * thread, so it must be reached from a callable run by executeWith.
    */
   public static ImpexImportHmsContext get() {
      final ImpexImportHmsContext impexContext = IMPEX_CONTEXT.get();
      Validate.notNull(impexContext, "impexContext");
      return impexContext;
   }

   public HmsServersDataWrapper getServersDataWrapper() {
      return _serversDataWrapper;
   }

   public HmsConfigurablesWrapper getConfigurablesWrapper() {
      return _configurablesWrapper;
   }

   public boolean isEnhancedReplication() {
      return _isEnhancedReplication;
   }

   public void addError(final String message, final Exception error) {
      Validate.notNull(message);
      // The message must be non-null; it is wrapped with the exception into a DrFault and
      // appended.
      _errors.add(DrFaultImpl.from(message, error));
   }

   public List<DrFault> getErrors() {
      // Returns a snapshot copy: errors added later do not show in it, and nothing is cleared.
      return new ArrayList<>(_errors);
   }

   public void addImportedGroupName(final String name) {
      Validate.notNull(name);
      _importedGroupName.add(name);
   }

   public List<String> getAndResetImportedGroupName() {
      // The synchronized list locks on itself, the same lock its add uses, so no add can slip in
      // between the copy and the clear and be lost.
      synchronized (_importedGroupName) {
         final List<String> result = new ArrayList<>(_importedGroupName);
         _importedGroupName.clear();
         return result;
      }
   }

   public List<DrFault> getAndResetErrors() {
      synchronized (_errors) {
         final List<DrFault> result = new ArrayList<>(_errors);
         _errors.clear();
         return result;
      }
   }

   public Datastore.Info getDatastoreInfoBy(final String datastoreId) {
      return _datastoreInfoCache.get(datastoreId);
   }

   /**
    * Returns the info previously stored under the key, or null; ConcurrentHashMap rejects null
    * keys and values with NullPointerException.
    */
   public Datastore.Info addDatastoreInfo(final String dsIdWithVcId, final Datastore.Info datastoreInfo) {
      return _datastoreInfoCache.put(dsIdWithVcId, datastoreInfo);
   }

   public void clearDatastoreInfoCache() {
      _datastoreInfoCache.clear();
   }

   public ManagedObjectReference getParentDatacenterBy(final String dsIdWithVcId) {
      return _datastoreParentDatacenterCache.get(dsIdWithVcId);
   }

   public ManagedObjectReference addParentDatacenter(final String dsIdWithVcId,
         final ManagedObjectReference datacenter) {
      return _datastoreParentDatacenterCache.put(dsIdWithVcId, datacenter);
   }

   public void clearParentDatacenterCache() {
      _datastoreParentDatacenterCache.clear();
   }

   /**
    * Uses the task monitor of the context bound to the calling thread, found through get(), rather
    * than reading this instance's field directly.
    */
   public <T> Promise<T> monitor(final ManagedObjectReference taskRef) {
      return get()._taskMonitor.monitor(taskRef);
   }

   static class InvalidFileException extends RuntimeException {

      InvalidFileException(final String message) {
         super(message);
      }
   }

   /**
    * Set for a run only through executeWith and read only by get().
    */
   private static final ThreadLocal<ImpexImportHmsContext> IMPEX_CONTEXT =
         new ThreadLocal<>();

   private final HmsServersDataWrapper _serversDataWrapper;
   private final HmsConfigurablesWrapper _configurablesWrapper;
   private final List<DrFault> _errors;
   private final TaskMonitor _taskMonitor;
   private final List<String> _importedGroupName;
   private final Map<String, Datastore.Info> _datastoreInfoCache;
   private final boolean _isEnhancedReplication;

   /**
    * Parent datacenter of each datastore, keyed by the datastore ID combined
    * with the vCenter ID.
    */
   private final Map<String, ManagedObjectReference> _datastoreParentDatacenterCache;

   private ImpexImportHmsContext(
         final HmsServersDataWrapper serversDataWrapper,
         final HmsConfigurablesWrapper configurablesWrapper,
         final boolean isEnhancedReplication) {

      // An empty configurables map means the file held nothing to import; checking first means no
      // context is built for it.
      if (configurablesWrapper.getData().size() == 0) {
         throw new InvalidFileException(
               ImpexL10N.localize("readFile.invalidFile"));
      }

      _serversDataWrapper = serversDataWrapper;
      _configurablesWrapper = configurablesWrapper;
      _isEnhancedReplication = isEnhancedReplication;

      _errors = Collections.synchronizedList(new ArrayList<>());
      _taskMonitor = new HmsTaskMonitorImpl(serversDataWrapper);
      // Initial capacity is half again the number of configurables, in integer arithmetic: 10
      // entries give 15, and one entry gives 1.
      _importedGroupName = Collections.synchronizedList(new ArrayList<String>(
            configurablesWrapper.getData().values().size() * 3 / 2));
      _datastoreInfoCache = new ConcurrentHashMap<>();
      _datastoreParentDatacenterCache = new ConcurrentHashMap<>();
   }
}
