/*
 * Watches the vCenter inventory through a property collector and passes each batch of enter,
 * modify and leave changes to the registered listeners. start() hands this Runnable to a
 * single-thread executor, and run() builds the collector with retries and then loops on
 * waitForUpdatesEx, passing each response's version back into the next call. Setup destroys any
 * earlier collector, makes a new one, builds a container view over the root folder for the
 * configured types, and registers a filter that reads the requested properties through that view.
 * stop() sets the volatile flag, interrupts the executor and tears down the collector and view, so
 * propCollector and containerView are shared between the caller's thread and the polling thread.
 * After stop() the executor accepts no more tasks.
 */
package com.vmware.vim.storage.common.vc.impl;

import com.google.common.base.Preconditions;
import com.vmware.vim.binding.vim.view.ViewManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.query.InvalidCollectorVersion;
import com.vmware.vim.binding.evdatix.query.InvalidProperty;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.storage.common.fault.VcInventoryListenerException;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.serviceclient.vpxd.PropertyCollectorHelper;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdException;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdServiceContentHelper;
import com.vmware.vim.storage.common.task.TaskDecoratorUtil;
import com.vmware.vim.storage.common.task.delay.Delay;
import com.vmware.vim.storage.common.task.delay.ExponentialIncrementer;
import com.vmware.vim.storage.common.task.opctx.TaskSubmitType;
import com.vmware.vim.storage.common.task.retry.CallableRetryDecorator;
import com.vmware.vim.storage.common.task.retry.RetryHandler;
import com.vmware.vim.storage.common.vc.VcInventoryListener;
import com.vmware.vim.storage.common.vc.VcInventoryUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;

/**
 * This class consumes updates from VC's property collector and processes the results.
 *
 */
public class VcInventoryChangeNotifier implements Runnable {

   private static final Logger              logger         = SPSLoggerFactory
                                                              .getLogger(VcInventoryChangeNotifier.class);

   /**
    * Copy of the constructor's list, or null when none was given; the notify methods then return
    * without calling anyone.
    */
   private List<VcInventoryListener>        listeners;

   /**
    * Type names watched by the container view and the filter; a null or empty list makes
    * createFilter throw InvalidProperty.
    */
   private List<String>                     managedObjectTypes;

   /**
    * Maps a type name to the property names to read; a type with no entry is registered through
    * lookFor(moType) with no property names.
    */
   private Map<String, List<String>>        managedObjectProperties;

   /**
    * Single thread that runs run(); stop() interrupts it with shutdownNow.
    */
   private ExecutorService                  executor;

   /**
    * Volatile because the polling thread writes it during setup while stop() reads and clears it
    * from another thread.
    */
   private volatile PropertyCollector       propCollector;

   /**
    * Created in createFilter and destroyed together with the collector by
    * destroyPropertyCollector.
    */
   private volatile ManagedObjectReference  containerView;

   private volatile boolean                 stopped        = false;

   /**
    * Upper bound in milliseconds (ten minutes) for the backoff sleep in run() after generic
    * errors.
    */
   private static final long                MAX_RETRY_DELAY = 600000L;

   /**
    * Interval after which the AdminPropertyCollector setup should be retried upon setup failure
    */
   public static final Delay                adminConnRetryDelay =
         new Delay(Duration.ofSeconds(10), new ExponentialIncrementer(0.2, 5, TimeUnit.MINUTES));

   private final VpxdClientManager adminConnVpxdClientManager;

   /**
    * Only copies inputs and makes the executor; the blocking collector work is left to the polling
    * thread. A null vpxdClientManager throws NullPointerException with that name.
    */
   public VcInventoryChangeNotifier(final List<VcInventoryListener> listeners,
         final List<String> managedObjectTypes,
         final Map<String, List<String>> managedObjectProperties,
         final VpxdClientManager vpxdClientManager) {
      if (listeners != null) {
         this.listeners = new ArrayList<>(listeners);
      }
      if (managedObjectTypes != null) {
         this.managedObjectTypes = new ArrayList<>(managedObjectTypes);
      }
      if (managedObjectProperties != null) {
         this.managedObjectProperties = new HashMap<>(managedObjectProperties);
      }
      adminConnVpxdClientManager = Preconditions.checkNotNull(vpxdClientManager, "vpxdClientManager");
      this.executor = Executors.newSingleThreadExecutor();
   }

   /**
    * This method should not be called during construction, as it could block. Call this
    * asynchronously.
    */
   protected void createPropertyCollector() throws VcInventoryListenerException {
      // Wraps both RuntimeException and VpxdException from the helper, and also fails when the
      // helper returns null, so on success propCollector is non-null.
      try {
         final PropertyCollectorHelper propertyCollectorHelper =
               adminConnVpxdClientManager.getPropertyCollectorHelper();
         propCollector = propertyCollectorHelper.createPropertyCollector();
      } catch (RuntimeException | VpxdException e) {
         logger.error("Not able to initialize property collector due to fault.", e);
         throw new VcInventoryListenerException("Not able to initialize property collector", e);
      }

      if (propCollector == null) {
         logger.error("Not able to initialize property collector");
         throw new VcInventoryListenerException("Not able to initialize property collector");
      }
   }

   /**
    * Synchronized so teardown from stop() and from the polling thread's setup or recovery don't
    * run at the same time. The view is destroyed even when no collector is held.
    */
   private synchronized void destroyPropertyCollector() {
      if (propCollector == null) {
         destroyContainerView();
         return;
      }
      try {
         // Cancelling first makes a waitForUpdatesEx blocked on the polling thread return with an
         // error instead of waiting on a destroyed collector.
         propCollector.cancelWaitForUpdates();
         propCollector.destroy();
      } catch (final Exception e) {
         logger.info("Ignoring exception when stopping property collector", e);
      } finally {
         // The field is always cleared, even when cleanup fails, so a later setup starts from a
         // fresh collector.
         propCollector = null;
         destroyContainerView();
      }
   }

   /**
    * The container view that the collector's filter starts from goes with the collector.
    */
   private void destroyContainerView() {
      if (containerView == null) {
         return;
      }
      try {
         adminConnVpxdClientManager.getPropertyCollectorHelper().destroyContainerView(containerView);
      } catch (final Exception e) {
         logger.info("Ignoring exception when destroying container view", e);
      } finally {
         containerView = null;
      }
   }

   /**
    * Resets the flag and returns at once; setup and polling happen on the executor thread, wrapped
    * with an operation context.
    */
   public void start() throws VcInventoryListenerException {
      stopped = false;
      executor.execute(TaskDecoratorUtil.wrapOpContext(this, TaskSubmitType.POLLER, "VICNotifier"));
   }

   /**
    * Create the property collector and the PropertyFilterSpec
    */
   private void setupPropertyCollector() throws VcInventoryListenerException {
      // A collector left by a failed earlier attempt is destroyed before a new one is made.
      destroyPropertyCollector();
      // Throws VcInventoryListenerException on failure, which the retry wrapper in
      // initPropertyCollector sees.
      createPropertyCollector();

      try {
         createFilter();
      } catch (final InvalidProperty e) {
         final String msg = "Not able to start VcInventoryChangeNotifier due to invalid property";
         logger.error(msg, e);
         throw new VcInventoryListenerException(msg, e);
      } catch (final InvalidArgument e) {
         final String msg = "Not able to start VcInventoryChangeNotifier due to invalid argument";
         logger.error(msg, e);
         throw new VcInventoryListenerException(msg, e);
      } finally {
         // stop() may have run while the collector was being made; it is destroyed here then,
         // whether or not its filter was made.
         if (stopped) {
            destroyPropertyCollector();
         }
      }
   }

   /**
    * The flag is set first so the loop exits, shutdownNow interrupts a retry sleep, and destroying
    * the collector cancels a blocking wait.
    */
   public void stop() {
      stopped = true;
      executor.shutdownNow();
      destroyPropertyCollector();
   }

   /**
    * Create the PropertyFilterSpec
    *
    * @throws InvalidProperty
    *            this exception is thrown when no managed object types are registered.
    */
   protected void createFilter() throws InvalidProperty, VcInventoryListenerException {

      if (managedObjectTypes == null || managedObjectTypes.size() == 0) {
         logger.warn("No managed object types registered. So not starting the VC Inventory listener.");
         throw new InvalidProperty("No managed object types registered");
      }

      final FilterSpecBuilder builder = FilterSpecBuilder.newInstance();

      final List<TypeName> moTypes = new ArrayList<>(managedObjectTypes.size());
      for (final String moType : managedObjectTypes) {
         // Each type is turned into a TypeName for the container view and is also registered with
         // the filter builder.
         moTypes.add(VcInventoryUtil.getTypeName(moType));

         // When the map lists properties for this type, only those are requested.
         if (managedObjectProperties != null && managedObjectProperties.get(moType) != null) {
            final List<String> props = managedObjectProperties.get(moType);
            builder.lookFor(moType, props.toArray(new String[props.size()]));
         } else {
            builder.lookFor(moType);
         }
      }

      try {
         final VpxdServiceContentHelper serviceContentHelper =
               adminConnVpxdClientManager.getServiceContentHelper();
         final ManagedObjectReference rootFolder = serviceContentHelper.getRootFolder();
         final ViewManager viewManager = serviceContentHelper.getViewManager();

         // Passed as the third argument of createContainerView, which in the vSphere API selects a
         // recursive view, so matching objects at any depth below the root folder are included.
         final boolean skip = true;
         final ManagedObjectReference cview =
               viewManager.createContainerView(rootFolder,
                     moTypes.toArray(new TypeName[moTypes.size()]), skip);
         // Stored before the filter is made so that teardown also removes the view when
         // createFilter on the collector fails.
         containerView = cview;

         // The filter starts at the view object and follows its "view" property to reach the
         // matching inventory objects.
         final PropertyCollector.FilterSpec pfSpec =
               builder.startingFrom(cview).appendSearchPath("ContainerView", "view").build();

         logger.debug("Initializing property collector with filter spec: {}", pfSpec);
         // We do not need partial updates!
         final boolean partialUpdates = false;
         propCollector.createFilter(pfSpec, partialUpdates);
      } catch (final VpxdException e) {
         // Only VpxdException is wrapped here; InvalidProperty and InvalidArgument go up to
         // setupPropertyCollector, which wraps them.
         throw new VcInventoryListenerException(e);
      }
   }

   /**
    * Initialize the propertyCollector with appropriate retry handling.
    */
   private void initPropertyCollector() {

      final Callable<Void> setupTask = new Callable<Void>() {
         @Override
         public Void call() throws Exception {
            setupPropertyCollector();
            return null;
         }
      };

      try {
         // Every exception is treated as retryable, with waits taken from adminConnRetryDelay; if
         // the decorator's call still throws, run() ends with this RuntimeException and polling
         // stops.
         new CallableRetryDecorator<>(setupTask, new RetryHandler() {
            @Override
            public boolean canRetry(final Exception ex) {
               return true;
            }
         }, adminConnRetryDelay).call();
      } catch (final Exception e) {
         logger.error("PropertyCollector setup failed");
         throw new RuntimeException("PropertyCollector setup failed", e);
      }
   }

   @Override
   @SuppressWarnings("checkstyle:magicnumber")
   public void run() {

      // Must finish before the loop, since the loop uses propCollector without a null check.
      initPropertyCollector();

      // Backoff in milliseconds for generic errors, doubled before each sleep: 200, 400, 800 and
      // so on up to 409600, then 819200 is capped to 600000.
      long retryDelay = 100;
      // An empty version makes the first wait return the current state of every matched object;
      // later calls pass the last response's version to get only newer changes.
      String version = "";
      while (!stopped) {
         // Default options set no maximum wait, so the call blocks until changes arrive or the
         // wait is cancelled.
         final PropertyCollector.WaitOptions wait = new PropertyCollector.WaitOptions();
         try {
            logger.trace("Property collector waiting for new updates from VC...");
            final PropertyCollector.UpdateSet updates =
                  propCollector.waitForUpdatesEx(version, wait);
            // A null result carries no changes; the loop waits again with the same version.
            if (updates == null) {
               continue;
            }

            logger.debug("Processing updates from VC: {}", updates);
            version = updates.getVersion();
            processUpdates(updates);
            // Only a successful batch resets the backoff, so consecutive failures keep growing it.
            retryDelay = 100; // reset retry delay
         } catch (final InvalidCollectorVersion e) {
            logger.warn("Property Collector error", e);
            logger.info("Resetting the property collector version");
            // an empty version asks the server for everything again
            version = "";
         } catch (final ManagedObjectNotFound e) {
            // The collector no longer exists on the server, so it is rebuilt and the version
            // restarted to reload full state.
            logger.warn("Property collector not found error.", e);
            try {
               destroyPropertyCollector();
               setupPropertyCollector();
               version = "";
            } catch (final Exception ex) {
               // A failed rebuild ends run(); listeners get no further updates until start() is
               // called again.
               logger.error("Recreate property collector failed with error", ex);
               // Exit
               return;
            }
            logger.info("Recreated property collector");
         } catch (final Exception e) {
            logger.warn("Property collector error", e);
            if (retryDelay >= MAX_RETRY_DELAY) {
               retryDelay = MAX_RETRY_DELAY;
            } else {
               retryDelay = Math.min(retryDelay * 2, MAX_RETRY_DELAY);
            }

            try {
               // stop() interrupts this sleep through shutdownNow; the loop then re-checks stopped
               // and exits.
               Thread.sleep(retryDelay);
            } catch (final InterruptedException e1) {
               logger.warn("Retrying property collector call now.");
            }
         }
      }
   }

   /**
    * Handle updates to objects from property collector. Consolidate them and notify listeners.
    */
   private void processUpdates(final PropertyCollector.UpdateSet updates) {
      // All object updates in the set are gathered first so each listener gets one call per kind
      // per batch, in enter, modify, leave order.
      final PropertyCollector.FilterUpdate[] filterUpdates = updates.getFilterSet();
      if (filterUpdates == null || filterUpdates.length == 0) {
         logger.debug("Nothing to process!");
         return;
      }

      // Linked collections keep the order objects arrived in; a second update for the same object
      // in one batch replaces the first one's properties.
      final Map<ManagedObjectReference, Map<String, Object>> enteredObjects =
            new LinkedHashMap<>(filterUpdates.length);
      final Map<ManagedObjectReference, Map<String, Object>> modifiedObjects =
            new LinkedHashMap<>(filterUpdates.length);
      final Set<ManagedObjectReference> deletedObjects = new LinkedHashSet<>(filterUpdates.length);

      for (final PropertyCollector.FilterUpdate update : filterUpdates) {
         // An object that entered and left in the same batch is reported in both the enter and the
         // leave calls.
         final PropertyCollector.ObjectUpdate[] objects = update.getObjectSet();

         for (final PropertyCollector.ObjectUpdate object : objects) {
            switch (object.getKind()) {
            case enter:
               enteredObjects.put(object.getObj(),
                     getPropertiesFromChangeSet(object.getChangeSet()));
               break;
            case leave:
               deletedObjects.add(object.getObj());
               break;
            case modify:
               modifiedObjects.put(object.getObj(),
                     getPropertiesFromChangeSet(object.getChangeSet()));
               break;
            // Other update kinds are dropped.
            default:
               // do nothing
               break;
            }
         }
      }

      // We are notifying the object updates/deletes grouped by their kind
      if (enteredObjects.size() > 0) {
         notifyEnter(enteredObjects.keySet(), enteredObjects);
      }

      if (modifiedObjects.size() > 0) {
         notifyModify(modifiedObjects.keySet(), modifiedObjects);
      }

      if (deletedObjects.size() > 0) {
         notifyLeave(deletedObjects);
      }
   }

   /**
    * Obtain the assigned or added properties from the change set
    */
   private Map<String, Object> getPropertiesFromChangeSet(final PropertyCollector.Change[] changeSet) {
      // The empty result is an immutable map shared by all callers, so listeners must not modify
      // it.
      if (changeSet == null || changeSet.length == 0) {
         return Collections.emptyMap();
      }

      final Map<String, Object> result = new HashMap<>(changeSet.length);

      for (final PropertyCollector.Change change : changeSet) {
         // Only assign and add carry values; remove operations are skipped, so a removed property
         // simply does not appear in the map.
         if (change.op == PropertyCollector.Change.Op.assign
               || change.op == PropertyCollector.Change.Op.add) {
            result.put(change.getName(), change.getVal());
         }
      }

      return result;
   }

   /**
    * Each listener gets its own copy of the object list but shares the same properties map.
    * Throwable is caught so one failing listener neither skips the rest nor ends the polling loop.
    */
   private void notifyEnter(final Set<ManagedObjectReference> mos,
         final Map<ManagedObjectReference, Map<String, Object>> propertiesMap) {

      if (mos == null || listeners == null) {
         return;
      }

      for (final VcInventoryListener listener : listeners) {
         try {
            listener.onEnter(new ArrayList<>(mos), propertiesMap);
         } catch (final Throwable e) {
            logger.warn("{} caused error {} while processing onEnter", listener, e);
         }
      }
   }

   /**
    * Leave notifications carry only object references, since objects that left report no
    * properties.
    */
   private void notifyLeave(final Set<ManagedObjectReference> mos) {

      if (mos == null || listeners == null) {
         return;
      }

      for (final VcInventoryListener listener : listeners) {
         try {
            listener.onLeave(new ArrayList<>(mos));
         } catch (final Throwable e) {
            logger.warn("{} caused error {} while processing onLeave", listener, e);
         }
      }
   }

   /**
    * Same pattern as notifyEnter: a fresh list per listener, a shared properties map, and errors
    * logged without stopping the loop.
    */
   private void notifyModify(final Set<ManagedObjectReference> mos,
         final Map<ManagedObjectReference, Map<String, Object>> propertiesMap) {
      if (mos == null || listeners == null) {
         return;
      }

      for (final VcInventoryListener listener : listeners) {
         try {
            listener.onModify(new ArrayList<>(mos), propertiesMap);
         } catch (final Throwable e) {
            logger.warn("{} caused error {} while processing onModify", listener, e);
         }
      }
   }
}
