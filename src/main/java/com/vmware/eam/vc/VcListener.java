package com.vmware.eam.vc;

import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.task.TaskFactory;
import com.vmware.eam.util.EamLock;
import com.vmware.eam.util.Format;
import com.vmware.eam.util.Utils;
import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.binding.vim.HttpNfcLease;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.view.ListView;
import com.vmware.vim.binding.vim.view.ViewManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.query.InvalidCollectorVersion;
import com.vmware.vim.binding.evdatix.query.InvalidProperty;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.Change;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.FilterSpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.FilterUpdate;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.ObjectSpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.ObjectUpdate;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.PropertySpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.SelectionSpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.TraversalSpec;
import com.vmware.vim.binding.evdatix.query.PropertyCollector.UpdateSet;
import com.vmware.vim.vmomi.client.exception.ClientException;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.apache.log4j.Logger;

/**
 * Single background thread that keeps one property-collector filter over a list view and
 * reconnects whenever the connection is lost. Each monitored object maps to the set of listeners
 * registered for it. Tasks and leases in _waitingTasks are routed to blocked waiters and never
 * reach listeners.
 */
public class VcListener extends Thread {

   private static final Logger _log =
         Logger.getLogger(VcListener.class.getName());

   private static VcListener _instance;

   private VcConnection _vcc;
   private ListView _listView;
   private PropertyCollector _propertyCollector;

   private final Set<ManagedObjectReference> _waitingTasks;
   private final Map<ManagedObjectReference, Set<VcChangeListener>> _listeningObjects;

   private boolean _isVCenterConnected;
   private final Object _lock;
   private final Executor _threadPool;

   private int _noConnectionTimeout;
   private int _invalidLoginTimeout;

   /**
    * Only one instance may exist; a second construction throws. Both timeouts are in seconds,
    * defaulting to 10 and 180.
    */
   private VcListener() {
      synchronized(VcListener.class) {
         if(_instance != null) {
            throw new RuntimeException("Already initialized");
         }
         _waitingTasks = new HashSet<ManagedObjectReference>();
         _listeningObjects = new HashMap<ManagedObjectReference, Set<VcChangeListener>>();
         _isVCenterConnected = false;
         _lock = new Object();
         // callbacks are delivered on a single thread
         _threadPool = TaskFactory.newSingleThreadExecutor("vc-callback");
         // _instance is published inside the class lock, so a concurrent constructor sees it and
         // throws.
         _instance = this;
         _noConnectionTimeout = 10;
         _invalidLoginTimeout = 180;
      }
   }

   /**
    * Returns null until the constructor has run.
    */
   public static VcListener getInstance() {
      return _instance;
   }

   public int getNoConnectionTimeout() {
      return _noConnectionTimeout;
   }

   /**
    * Seconds, read at the next failed connect attempt. Values above 2,147,483 overflow the int
    * millisecond product in acquireConnection.
    */
   public void setNoConnectionTimeout(int noConnectionTimeout) {
      _noConnectionTimeout = noConnectionTimeout;
   }

   public int getInvalidLoginTimeout() {
      return _invalidLoginTimeout;
   }

   /**
    * Seconds, as for setNoConnectionTimeout, with the same 2,147,483 upper bound.
    */
   public void setInvalidLoginTimeout(int invalidLoginTimeout) {
      _invalidLoginTimeout = invalidLoginTimeout;
   }

   /**
    * The filter covers only objects placed in _listView, which starts empty, and only the paths
    * listed here for each type. Only info.state and state are subscribed for Task and
    * HttpNfcLease, so processWaitingTask and processWaitingHttpNfcLease can cast every change
    * value to a state enum. Adding paths for those types would break those casts.
    */
   private void initializeFilter() {
      // Build up a list of property specifications that identify the properties that should be monitored.
      Collection<PropertySpec> propertySpecs = new ArrayList<PropertySpec>();

      propertySpecs.add(
         createPropertySpec(
            "vim.ComputeResource",
            new String[] {
               "host",
               "parent",
               "name",
            }
         )
      );

      propertySpecs.add(
         createPropertySpec(
            "vim.ClusterComputeResource",
            new String[] {
               "configurationEx",
            }
         )
      );

      propertySpecs.add(
         createPropertySpec(
            "vim.HostSystem",
            new String[] {
               "summary.config.agentVmDatastore",
               "summary.config.agentVmNetwork",
               "summary.config.product.version",
               "summary.config.product.productLineId",
               "summary.runtime.inMaintenanceMode",
               "summary.runtime.connectionState",
               "summary.runtime.bootTime",
               "summary.runtime.powerState",
               "summary.runtime.standbyMode",
               "parent",
               "name",
               "network",
               "datastore",
               "configManager.advancedOption",
               "configManager.patchManager",
               "configManager.networkSystem",
            }
         )
      );

      propertySpecs.add(
         createPropertySpec(
            "vim.VirtualMachine",
            new String[] {
               "guest.ipAddress",
               "runtime.bootTime",
               "runtime.powerState",
               "guestHeartbeatStatus",
               "resourcePool",
               "parent",
               "config.template",
               "config.tools.toolsVersion",
               "name",
            }
         )
      );

      propertySpecs.add(
         createPropertySpec(
            "vim.Task",
            new String[] {
               "info.state",
            }
         )
      );

      // Listed with no paths, so objects of this type are covered by the filter without any
      // property being reported.
      propertySpecs.add(createPropertySpec(
            "vim.Folder", new String[] {}));

      propertySpecs.add(createPropertySpec(
            "vim.Datacenter", new String[] {
               "name"
            }));

      propertySpecs.add(createPropertySpec(
            "vim.ResourcePool", new String[] {}));

      propertySpecs.add(
         createPropertySpec(
            "vim.HttpNfcLease",
            new String[] {
               "state",
            }
         )
      );

      propertySpecs.add(
         createPropertySpec(
            "vim.SessionManager",
            new String[] {
               "sessionList",
            }
         )
      );

      propertySpecs.add(
         createPropertySpec(
            "vim.ExtensionManager",
            new String[] {
               "extensionList",
            }
         )
      );

      propertySpecs.add(
         createPropertySpec(
            "vim.option.OptionManager",
            new String[] {
               "setting",
            }
         )
      );

      propertySpecs.add(
         createPropertySpec(
            "vim.host.NetworkSystem",
            new String[] {
               "networkInfo.portgroup",
            }
         )
      );

      ViewManager viewManager = _vcc.getViewManager();

      // create an empty list - we'll populate the list when we actually care about listening
      _listView = (ListView) _vcc.cast(viewManager.createListView(new ManagedObjectReference[] {}));

      // Build up a list of objects that we want change notifications
      // for. This will subscribe us to the "view" array in the listView.
      Collection<SelectionSpec> traversalSpecs = new ArrayList<SelectionSpec>();
      // Following the list view's "view" property reaches whatever objects are currently in the
      // list.
      traversalSpecs.add(createTraversalSpec("view", "ListView"));

      // Build-up the ObjectSpec.
      ObjectSpec objectSpec = new ObjectSpec();
      objectSpec.setObj(_listView._getRef());
      // The list view itself has no property spec, so including it reports nothing for it.
      objectSpec.setSkip(false);
      objectSpec.setSelectSet(traversalSpecs.toArray(new SelectionSpec[0]));

      // Create a filterSpec using the property specs and object set from earlier.
      FilterSpec filterSpec = new FilterSpec();
      filterSpec.setPropSet(propertySpecs.toArray(new PropertySpec[0]));
      filterSpec.setObjectSet(new ObjectSpec[]{ objectSpec });

      try {
         // An InvalidProperty failure is only logged, and initialization continues.
         _propertyCollector.createFilter(filterSpec, true);
      } catch (InvalidProperty e) {
         _log.error("Failed to create property filter: " + e.getMessage());
      }

      // register the listeners again after we established or re-established our inventory-connection
      if(!_listeningObjects.isEmpty()) {
         // After a new list view is built, every object that still has listeners is added back.
         // Waiting tasks are not re-added, because their waiters were released when the connection
         // dropped.
         _listView.modify(_listeningObjects.keySet().toArray(new ManagedObjectReference[] {}), null);
      }
   }

   /**
    * Creates a PropertySpec for the given type and property paths.
    */
   private PropertySpec createPropertySpec(String typeName, String[] paths) {
      PropertySpec propertySpec = new PropertySpec();

      propertySpec.setType(new TypeNameImpl(typeName));
      // Only the listed paths are reported, never all properties of the type.
      propertySpec.setAll(false);
      propertySpec.setPathSet(paths);

      return propertySpec;
   }

   /*
    * This function creates a TraversalSpec that is used to get the list of view references.
    */
   private TraversalSpec createTraversalSpec(String path, String typeName) {
      // path and typeName are split on "/" in step. For example, "a/b" with "X/Y" gives a spec for
      // a on X with a nested spec for b on Y. typeName needs at least as many segments as path, or
      // substring(0, -1) throws.
      SelectionSpec[] selectionSpec = null;

      if (path.contains("/")) {
         int idx = path.indexOf("/");
         String subPath = path.substring(idx + 1);
         path = path.substring(0, idx);

         idx = typeName.indexOf("/");
         String subTypeName = typeName.substring(idx + 1);
         typeName = typeName.substring(0, idx);

         // recursive creation
         selectionSpec = new SelectionSpec[]{
                 createTraversalSpec(subPath, subTypeName)
         };
      }

      TraversalSpec traversalSpec = new TraversalSpec();
      // The hash code is appended so specs with equal path and type still get distinct names.
      traversalSpec.setName(path + "_" + typeName + traversalSpec.hashCode());
      traversalSpec.setPath(path);
      traversalSpec.setType(new TypeNameImpl(typeName));
      traversalSpec.setSkip(false);

      if (selectionSpec != null) {
         traversalSpec.setSelectSet(selectionSpec);
      }

      return traversalSpec;
   }

   /**
    * Retries until connectAsExtension succeeds. A rejected login waits _invalidLoginTimeout, and
    * any other runtime failure waits _noConnectionTimeout. Interrupts do not end the loop.
    */
   private void acquireConnection() {
      while (true) {
         // The shared connection is fetched again on every attempt.
         _vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();

         int reconnectTimeout = 1;
         try {
           _vcc.connectAsExtension();
            _log.info("Connected to vCenter server");
            break;
         } catch(InvalidLogin e) {
            reconnectTimeout = _invalidLoginTimeout;
         } catch (RuntimeException e) {
            reconnectTimeout = _noConnectionTimeout;
         }

         _log.error("No connection to vCenter server - retrying in " +
               reconnectTimeout + " seconds");

         try {
            sleep(reconnectTimeout*1000);
         } catch (InterruptedException e) {}
      }
   }

   /**
    * Each pass connects, reuses or rebuilds the filter, reports the connection, then listens until
    * a ClientException. Any other Throwable is logged and ends this thread for good.
    */
   @Override
   public void run() {
      try {
         while (true) {
            acquireConnection();
            _log.info("vCenter running - registering EAM");

            // establish our small inventory-connection again
            _isVCenterConnected = true;
            // Fetched again because the connection may be a different object after reconnecting.
            _propertyCollector = _vcc.getPropertyCollector();

            // build our filter and re-register our listeners in case this is our first
            // or a re-establishing
            boolean doInitializeFilter;
            if(null == _listView) {
               doInitializeFilter = true;
            } else {
               try {
                  // Probes whether the server still has the list view. If it does, the view and
                  // its filter are kept. If it throws ManagedObjectNotFound, both are rebuilt.
                  _listView.getView();
                  doInitializeFilter = false;
               } catch (ManagedObjectNotFound e) {
                  doInitializeFilter = true;
                  _listView = null;
               }
            }
            if(doInitializeFilter) {
               initializeFilter();
            }

            // Tell our EAM what the state of the inventory-connection is.
            EsxAgentManagerImpl.getInstance().vCenterConnectionStatusChanged(true);
            try {
               _log.info("Starting to listen for changes...");
               listenForChanges();
            } catch (ClientException e) {
               _log.error("Lost connection to vCenter server - trying to reconnect");

               // The flag must be cleared before notifyAll, so that woken waiters see the lost
               // connection and return null.
               _vcc.lostConnection();

               // mark this so that waitForTask and waitForHttpNfcLease stop waiting
               _isVCenterConnected = false;

               synchronized(EamLock.lock(this, _lock)) {
                  // notify waitForTask and waitForHttpNfcLease that the vCenter-connection is gone
                  _lock.notifyAll();
               }

               // Tell our EAM we lost our inventory-connection.
               EsxAgentManagerImpl.getInstance().vCenterConnectionStatusChanged(false);

               // continue the loop to reconnect
            }
         }
      } catch(Throwable e) {
         _log.error("Fatal exception in main loop", e);
      }
   }

   /**
    * Runs until a ClientException caused by a SocketException, which run handles by reconnecting.
    * The first call passes version "" to get the full current state; later calls pass the previous
    * version to get only differences.
    */
   private void listenForChanges() {
      // Get updates.
      String version = "";
      while (true) {
         UpdateSet updateSet = null;
         try {
            updateSet = _propertyCollector.waitForUpdatesEx(version, null);
         } catch (ClientException e) {
            _log.error("Internal exception caught while waiting for properties:\n"
                  + e.getMessage());
            if(e.getCause() instanceof SocketException) {
               // propagate the exception so that we try to reconnect
               throw e;
            }
            // otherwise, retry
            _log.info("Waiting 60 seconds");
            try {
               Thread.sleep(60000);
            } catch (InterruptedException e1) {}
         } catch (InvalidCollectorVersion e) {
            assert(false);
            _log.error("Invalid collector version - requesting full state again");
            version = "";
         }

         if (updateSet == null) {
            continue;
         }

         version = updateSet.getVersion();

         // Process each filter update.
         for (FilterUpdate filterSet : updateSet.getFilterSet()) {
            if (filterSet == null) {
               continue;
            }

            // Iterate through each object.
            for (ObjectUpdate objectUpdate : filterSet.getObjectSet()) {
               // Leave is handled before the change-set check, since a leave update need not carry
               // changes.
               if(objectUpdate.getKind() == ObjectUpdate.Kind.leave) {
                  // object has left the view; we shouldn't listen on it any longer.
                  // this happens either when the entity is destroyed
                  // or when we no longer should listen on it (since it's no longer
                  //  useful to us)
                  processLeave(objectUpdate);
                  continue;
               }

               if(objectUpdate.getChangeSet() == null) {
                  continue;
               }

               for (Change change : objectUpdate.getChangeSet()) {
                  processChange(objectUpdate, change);
               }
            }
         }
      }
   }

   /**
    * Hands the leave to every listener of the object on the callback thread. The mapping stays
    * until the listeners unregister.
    */
   private void processLeave(ObjectUpdate objectUpdate) {
      final ManagedObjectReference moRef = objectUpdate.getObj();
      _log.trace("Processing leave:\n\t" + Utils.toMoRefString(moRef)
         + "\n" + Format.format(objectUpdate));

      synchronized(EamLock.lock(this, _lock)) {
         final Set<VcChangeListener> listeners =
            _listeningObjects.get(moRef);
         // this can happen if we have just stopped listening on it
         // and still receive the final change as a leave-event on it
         if(listeners == null) {
            _log.trace("Received leave on object that we do not listen on: "
                  + Utils.toMoRefString(moRef)
                  + " (we probably just stopped listening"
                  + "for it and now we get the final change as a leave event)");
            return;
         }

         // unregisterObserver drops a key as soon as its set empties, so a present key always has
         // listeners.
         assert(!listeners.isEmpty());

         // Listeners are queued while _lock is held but run later on the single callback thread,
         // so they never run inside _lock. They are called in the order the updates arrived.
         for(final VcChangeListener listener : listeners ) {
            _threadPool.execute(new Runnable() { @Override public void run() {
               try {
                  listener.processLeave(moRef);
               } catch(Throwable e) {
                  _log.error("Unexception exception in thread while processing leave on: "
                        + Format.format(moRef), e);
               }
            }});
         }
      }
   }

   private void processChange(ObjectUpdate objectUpdate, Change change) {
      final ManagedObjectReference moRef = objectUpdate.getObj();
      _log.trace("Processing change:\n\t" + Utils.toMoRefString(moRef) + "\n"
            + Format.format(objectUpdate) + "\n" + Format.format(change));

      // A waiting task or lease is handled here and never passed to listeners. Each change is
      // dispatched separately, so a listener may be called several times per update.
      synchronized(EamLock.lock(this, _lock)) {
         if(_waitingTasks.contains(moRef)) {
            processWaitingTasks(moRef, change);
            return;
         }

         if(!_listeningObjects.containsKey(moRef)) {
            _log.error("Received change on object that we do not listen on: "
                  + Utils.toMoRefString(moRef));
            return;
         }
         final Set<VcChangeListener> listeners = _listeningObjects.get(moRef);

         for(final VcChangeListener listener : listeners ) {
            _threadPool.execute(new Runnable() { @Override public void run() {
               try {
                  listener.processChange(moRef, change);
               } catch(Throwable e) {
                  _log.error("Unexception exception in thread while processing change on "
                        + Format.format(moRef) + ":\n" + Format.format(change), e);
               }
            }});
         }
      }
   }

   /****************
    * WAITING TASKS
    ***************/

   /**
    * This method is called when a change event occurs for a task or a
    * HttpNfcLease since we are waiting for either the task to complete or
    * the lease to become ready.
    *
    * @param moRef
    * Managed object we are waiting for
    * @param change
    * Represents the change (task completion or lease ready)
    */
   private void processWaitingTasks(ManagedObjectReference moRef, Change change) {
      // Dispatch is by the reference's type string, which must be exactly "Task" or
      // "HttpNfcLease".
      if (moRef.getType().equals("Task")) {
         processWaitingTask(moRef, change);
      } else if (moRef.getType().equals("HttpNfcLease")) {
         processWaitingHttpNfcLease(moRef, change);
      } else {
         _log.error("Unknown waiting object: " + Utils.toMoRefString(moRef));
      }
   }

   /**
    * This method is called when a change event on a task happens while we
    * are waiting for the task to complete.
    *
    * @param moRef
    * the task we are waiting for.
    *
    * @param change
    * Represents the change record for the task.
    */
   private void processWaitingTask(ManagedObjectReference moRef, Change change) {
      TaskInfo.State state = (TaskInfo.State) change.getVal();
      // If the state is success or error then we do not need to
      // continue waiting for completion.
      if (state == TaskInfo.State.success || state == TaskInfo.State.error) {
         removeWaitingTask(moRef);
      }
   }


   /**
    * This method is called when a change event on a HttpNfcLease happens
    * while we are waiting for the lease to become ready.
    *
    * @param moRef
    * the HttpNfcLease we are waiting for.
    *
    * @param change
    * Represents the change record for the lease.
    */
   private void processWaitingHttpNfcLease(ManagedObjectReference moRef,
         Change change) {
      HttpNfcLease.State state = (HttpNfcLease.State) change.getVal();
      // We'll continue waiting for the lease unless the state is
      // ready or error.
      if (state == HttpNfcLease.State.ready || state == HttpNfcLease.State.error) {
         removeWaitingTask(moRef);
      }
   }

   /**
    * Called from processChange, which already holds the lock. notifyAll wakes every waiter, and
    * each one re-checks whether its own reference was removed.
    */
   private void removeWaitingTask(ManagedObjectReference moRef) {
      synchronized(EamLock.lock(this, _lock)) {
         final boolean wasRemoved =_waitingTasks.remove(moRef);
         assert wasRemoved;
         // Waiters block in waitForTask and waitForHttpNfcLease until this notifyAll.
         _lock.notifyAll();
      }
   }

   /**
    * Wait until the task has completed.
    * @param taskRef ManagedObjectReference of the task to wait for.
    * @return the task info, or null if the vCenter connection was lost
    */
   public TaskInfo waitForTask(ManagedObjectReference taskRef) {
      assert(taskRef.getType().equals("Task"));

      synchronized(EamLock.lock(this, _lock)) {
         final ManagedObjectReference[] taskRefs = new ManagedObjectReference[] { taskRef };
         // make sure we get a notification when this one is done
         _waitingTasks.add(taskRef);

         // listen to the new ones since we will get changes only for objects
         // that are in our input set
         _listView.modify(taskRefs, new ManagedObjectReference[0]);

         // Must not run on this listener's thread, which is the only one that delivers the update
         // this loop waits for. Called from a listener callback, it blocks all other callbacks,
         // since they share one thread.
         while(_waitingTasks.contains(taskRef)) {
            try {
               // Wait to be notified that the task has completed.
               _lock.wait();
            } catch (InterruptedException e1) {}

            // stop waiting if the vCenter connection is gone -- so that we don't loop forever
            if(!_isVCenterConnected) {
               return null;
            }
         }

         // stop listening to this guy since we're not using him any longer
         // note: might not be in view, e.g. if a task completes before we
         // complete modify in this method -- so we don't assert
         _listView.modify(new ManagedObjectReference[0], taskRefs);

         // return the final TaskInfo
         Task task = (Task) _vcc.cast(taskRef);
         return task.getInfo();
      }
   }

   /**
    * Wait until the HttpNfcLease is ready or in error.
    * @param lease HttpNfcLease to wait for.
    * @return the lease state, or null if the vCenter connection was lost
    */
   public HttpNfcLease.State waitForHttpNfcLease(HttpNfcLease lease) {
      // Same protocol as waitForTask. The connection flag is also checked before each wait, and a
      // lost connection returns null.
      synchronized(EamLock.lock(this, _lock)) {
         final ManagedObjectReference[] leaseRefs = new ManagedObjectReference[] { lease._getRef() };
         // make sure we get a notification when this one is done
         _waitingTasks.add(lease._getRef());

         // listen to this new guy since we will get changes only for objects
         // that are in our input set
         _listView.modify(leaseRefs, new ManagedObjectReference[0]);

         while(_waitingTasks.contains(lease._getRef()) && _isVCenterConnected) {
            try {
               // Wait to be notified that the lease is available.
               _lock.wait();
            } catch (InterruptedException e1) {}
         }

         // bail out if the vCenter connection is gone
         if(!_isVCenterConnected) {
            return null;
         }

         // stop listening to this guy since we're not using him any longer
         // after we return from this method
         _listView.modify(new ManagedObjectReference[0], leaseRefs);

         // Reads the lease state from the server after the view has been updated.
         return lease.getState();
      }
   }

   /*********************
    * listen to entities
    ********************/
   public void registerObserver(VcChangeListener observer, ManagedObjectReference... moRefArray) {
      // Registration only adds to the list view created in run. Only references new to the map
      // cause a modify call, and duplicates in the array collapse into one entry.
      if(moRefArray == null) {
         // nothing to do
         return;
      }

      synchronized(EamLock.lock(this, _lock)) {
         Collection<ManagedObjectReference> newMoRefs = new HashSet<ManagedObjectReference>();
         for(int i = 0; i < moRefArray.length; ++i) {
            final ManagedObjectReference moRef = moRefArray[i];
            if(!_listeningObjects.containsKey(moRef)) {
               _listeningObjects.put(moRef, new HashSet<VcChangeListener>());
               newMoRefs.add(moRef);
            }

            // An observer already registered for a reference is kept once, because listeners are
            // held in a set.
            _listeningObjects.get(moRef).add(observer);
         }

         // we don't want to do a useless roundtrip to the vCenter
         if(newMoRefs.isEmpty()) {
            // everything is already registered
            return;
         }

         // we now have more in our set of things we listen on.
         _listView.modify(newMoRefs.toArray(new ManagedObjectReference[] {}), null);
         logView();
      }
   }

   /**
    * The list view shrinks only when the last observer of a reference leaves. Unknown references
    * are logged and skipped.
    */
   public void unregisterObserver(VcChangeListener observer, ManagedObjectReference... moRefArray) {
      if(moRefArray == null) {
         // nothing to do
         return;
      }
      synchronized(EamLock.lock(this, _lock)) {
         Collection<ManagedObjectReference> outOfScopeRefs = new ArrayList<ManagedObjectReference>();

         for(int i = 0; i < moRefArray.length; ++i) {
            final ManagedObjectReference moRef = moRefArray[i];
            if(!_listeningObjects.containsKey(moRef)) {
               _log.error("Removed observer " + observer + " from listening to " +
                          Utils.toMoRefString(moRef) + " but the observer is not "
                     + "registered as a listener. (possibly this is because the "
                     + "observer unregistered more than once)");
               continue;
            }

            Set<VcChangeListener> listeners = _listeningObjects.get(moRef);
            final boolean wasRemoved = listeners.remove(observer);
            // Fails if other observers remain but this one was never among them.
            assert(wasRemoved);
            if(listeners.isEmpty()) {
               // no observer that is interested in this moRef
               _listeningObjects.remove(moRef);
               outOfScopeRefs.add(moRef);
            }
         }

         unregisterObjects(outOfScopeRefs);
      }
   }

   /**
    * Unregister an observer from all objects that it is listening on.
    * @param observer
    */
   public void unregisterObserver(VcChangeListener observer) {
      // References are collected first and removed afterwards, because removing entries while
      // iterating _listeningObjects would throw ConcurrentModificationException.
      synchronized(EamLock.lock(this, _lock)) {
         // build a collection of what the observer is observing
         Collection<ManagedObjectReference> observedObjects = new ArrayList<ManagedObjectReference>();
         for(Map.Entry<ManagedObjectReference,Set<VcChangeListener>> entrySet :
                  _listeningObjects.entrySet()) {

            Set<VcChangeListener> listeners = entrySet.getValue();
            if(listeners.contains(observer)) {
               observedObjects.add(entrySet.getKey());
            }
         }

         // and forward
         unregisterObserver(observer, observedObjects.toArray(new ManagedObjectReference[] {}));
      }
   }

   private void unregisterObjects(Collection<ManagedObjectReference> moRefs) {
      // An empty collection skips the server round trip.
      if(moRefs.isEmpty()) {
         // nothing to do
         return;
      }

      synchronized(EamLock.lock(this, _lock)) {
         // unregister the objects on which no one listens on since we no longer need to listen on the change
         _listView.modify(null, moRefs.toArray(new ManagedObjectReference[0]));
         logView();
      }
   }

   /**
    * Runs only with DEBUG_REFERENCE_COUNT set, since getView costs a server round trip. Waiting
    * tasks in the view are printed with no listeners.
    */
   private void logView() {
      if(!EsxAgentManagerImpl.DEBUG_REFERENCE_COUNT) {
         return;
      }

      final ManagedObjectReference[] view = _listView.getView();
      if(view == null || view.length <= 0) {
         _log.info("Nothing in view!");
         return;
      }

      StringBuilder sb = new StringBuilder();
      for(ManagedObjectReference moRef : view) {
         sb.append("\n\t" + Utils.toMoRefString(moRef) + ": ");

         Set<VcChangeListener> set = _listeningObjects.get(moRef);
         if(set != null) {
            for(VcChangeListener listener : set) {
               sb.append(listener.toString() + ", ");
            }
         }
      }
      _log.info("In view:" + sb.toString());
   }
}
