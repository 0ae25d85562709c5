package com.vmware.vim.common.vlsi;

import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.binding.evdatix.DynamicProperty;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.InvalidType;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.fault.RequestCanceled;
import com.vmware.vim.binding.evdatix.query.InvalidCollectorVersion;
import com.vmware.vim.binding.evdatix.query.InvalidProperty;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import org.apache.axis.AxisFault;

/**
 * This class provides an easy to interface with the PropertyCollector managed
 * object.
 * 
 */
public class PropertyCollectorAdapter {

  /**
   * Seconds passed to setMaxWaitSeconds. Each waitForUpdatesEx returns within about 55 s, so the
   * loop rechecks _runUpdateThread regularly.
   */
  private static final int WAIT_FOR_UPDATES_TIMEOUT = 55;

  private volatile Thread _updateThread;
  private volatile boolean _runUpdateThread = false;
  /**
   * True from startUpdateThread until its helper has started the new update thread.
   */
  private volatile boolean _startPending = false;
  /**
   * When true, the next polling cycle calls waitForUpdatesEx at once instead of sleeping first; it
   * is set on start and by doCheckForUpdate.
   */
  private volatile boolean _skipInterval = true;
  /**
   * An empty version asks the collector for the full current state; it is reset to empty after
   * InvalidCollectorVersion.
   */
  private volatile String _version = "";

  private final PropertyCollector _propertyCollector;
  private final PropertyCollectorUpdatesErrorHandler _errHandler;

  /**
   * 0 selects the waitForUpdatesEx loop. A positive value is the number of milliseconds slept
   * between checkForUpdates calls.
   */
  private long _checkForUpdatesInterval = 0;

  /**
   * Keyed by the server filter reference value. createFilter and notifyFilterChangeListener
   * synchronize on this map.
   */
  private HashMap<String, PropertyFilter> _filters = 
      new HashMap<String, PropertyFilter>();

  /**
   * Constructs an PropertyCollectorAdapter associated with 
   * the given PropertyCollector.
   * 
   * @param pc
   *          The PropertyCollector.
   * @param errHandler
   *          For handling non recoverable errors during property collection
   */
  public PropertyCollectorAdapter(final PropertyCollector pc, 
      final PropertyCollectorUpdatesErrorHandler errHandler) {
    _propertyCollector = pc;
    _errHandler = errHandler;
  }

  /**
   * @return Setting an interval of non zero value will require the adapter
   * to poll periodically for updates. When value is 0 the wait for updates
   * mechanism will be used.
   */
  public final long getCheckForUpdatesInterval() {
    return _checkForUpdatesInterval;
  }

  /**
   * @param checkForUpdatesInterval Setting an interval of non zero value will 
   *        require the adapter to poll periodically for updates. When value is
   *        0 the wait for updates mechanism will be used.
   */
  public final void setCheckForUpdatesInterval(
      final long checkForUpdatesInterval) {
    this._checkForUpdatesInterval = checkForUpdatesInterval;
  }

  /**
   * Returns the property specified by the path.
   * 
   * @param mor
   *          the managed object reference to the managed object.
   * @param path
   *          The path to the property.
   * @return the property value.
   */
  public Object retrieveProperty(final ManagedObjectReference mor,             
                                 final String path) throws InvalidArgument, 
                                                           InvalidProperty, 
                                                           InvalidType, 
                                                           ManagedObjectNotFound, 
                                                           RuntimeFault {
    // A path the collector did not return maps to null.
    Map<String, Object> props = retrieveProperties(mor, new String[]{path});
    return props.get(path);
  }

  /**
   * Retrieves the contents of the managed object(s) specified. The
   * <code>PropertyCollector.FilterSpec</code> is used to specify a series of searches for the specified properties
   * under a series of ManagedObjects. The search may include all or a
   * subset of the ManagedEntities.
   * 
   * @param fs
   *          FilterSpecs
   * @return ObjectContent array
   */
  public PropertyCollector.ObjectContent[] retrieveProperties(
                                        final PropertyCollector.FilterSpec fs) 
                                        throws InvalidArgument, 
                                               InvalidProperty, 
                                               InvalidType, 
                                               ManagedObjectNotFound,
                                               RuntimeFault {
    return retrieveProperties(new PropertyCollector.FilterSpec[]{fs});
  }

  /**
   * Retrieves the properties specified by the paths for the specified managed 
   * object reference.
   * 
   * @param mor
   *          the managed object reference.
   * @param paths
   *          the paths to the properties.
   * @return A map of property value with path as the key.
   */
  public Map<String, Object> retrieveProperties(
       final ManagedObjectReference mor, final String[] paths) 
       throws InvalidArgument, 
              InvalidProperty, 
              InvalidType, 
              ManagedObjectNotFound, 
              RuntimeFault {
    Map<String, Object> propertyMap = new HashMap<String, Object>();

    PropertyCollector.PropertySpec property = new PropertyCollector.PropertySpec(
        new TypeNameImpl(mor.getType()), false, paths);

    PropertyCollector.ObjectSpec target = new PropertyCollector.ObjectSpec();
    target.setObj(mor);
    target.setSkip(false);

    PropertyCollector.FilterSpec pfs = new PropertyCollector.FilterSpec();
    pfs.setPropSet(new PropertyCollector.PropertySpec[]{property});
    pfs.setObjectSet(new PropertyCollector.ObjectSpec[]{target});

    PropertyCollector.ObjectContent[] oca = 
      _propertyCollector.retrieveContents(new PropertyCollector.FilterSpec[]{pfs});
    // One object spec is sent, so exactly one ObjectContent is expected. An empty propSet yields
    // an empty map.
    if (oca.length == 1) {
      DynamicProperty[] propSet = oca[0].getPropSet();
      if (propSet != null && propSet.length > 0) {
        for (int i = 0, len = propSet.length; i < len; i++) {
          propertyMap.put(propSet[i].getName(), propSet[i].getVal());
        }
      }
    } else {
      throw new RuntimeFault("Retrieved properties are not as expected");
    }

    return propertyMap;
  }

  /**
   * Registers the filter so that updates coming to it are passed to its
   * listener.
   */
  protected void addPropertyFilter(final PropertyFilter filter) {
    // A filter with the same reference value replaces the earlier entry.
    _filters.put(filter.getFilter().getValue(), filter);
  }

  /**
   * This should be called when a filter is destroyed so that this client is not 
   * notified about updates coming to it.
   */
  protected void removePropertyFilter(final PropertyFilter filter) {
    synchronized (_filters) {
      _filters.remove(filter.getFilter().getValue());
    }
  }

  /**
   * Cancels all oustanding waitForUpdates() Web Service calls on the 
   * PropertyCollector. If any outstanding waitForUpdates() operations exist, 
   * they will return without performing any work or return a set of 
   * changes when this operation is invoked.
   */
  public void cancelWaitForUpdates() {
    _propertyCollector.cancelWaitForUpdates();
  }

  /**
   * @param version Checks to see if any updates have occurred to the given PC
   * @return Returns an update set object or null.
   * @throws InvalidCollectorVersion
   */
  public PropertyCollector.UpdateSet checkForUpdates(final String version) throws InvalidCollectorVersion {
    PropertyCollector.UpdateSet updateSet = _propertyCollector.checkForUpdates(version);
    if(updateSet == null) return null;
    this.notifyFilterChangeListener(updateSet.getFilterSet());
    return updateSet;
  }

  /**
   * Create a filter that access the data needed
   * 
   * @return the created filter
   */
  public PropertyFilter createFilter(final PropertyCollector.FilterSpec spec, 
      final boolean partialUpdates,
      final FilterChangeListener listener)
      throws InvalidArgument, InvalidProperty, InvalidType,
      ManagedObjectNotFound, RuntimeFault {
    ManagedObjectReference objRef;
    PropertyFilter filter = null;
    // Creating and registering under the same lock as dispatch means an update for the new filter
    // cannot be looked up before it is in the map.
    synchronized (_filters) {
      objRef = _propertyCollector.createFilter(spec, partialUpdates);
      filter = new PropertyFilter(objRef, partialUpdates, this, listener);
      addPropertyFilter(filter);
      // The first filter starts the thread. Later, in polling mode, a new filter forces an
      // immediate check so its initial data is not delayed by the interval.
      if(!this.isUpdateThreadAlive() ) {
        if(!_startPending) {
          this.startUpdateThread();
        }
      } else {
        if(_checkForUpdatesInterval > 0) {
          doCheckForUpdate();
        }
      }
    }
    return filter;
  }

  /**
   * Wakes up update thread sleeping for _checkForUpdatesInterval to do an immediate check for updates.
   */
  public void doCheckForUpdate() {
    if(this._checkForUpdatesInterval > 0) {
      _skipInterval = true;
      // The interrupt ends the sleep in getUpdateSet, which returns null. The next cycle then sees
      // _skipInterval and waits immediately.
      _updateThread.interrupt();
    }
  }

  public boolean isUpdateThreadAlive() {
    return _updateThread != null && _updateThread.isAlive();
  }

  public final void stopUpdateThread() {
    // The flag is cleared before cancelling, so when the loop ends on RequestCanceled the error
    // handler is not called.
    _runUpdateThread = false;
    try {
      cancelWaitForUpdates();
    } catch(Exception ignore) {
      //intentionally ignored
    }  
  }

  /**
   * Starts the update thread. If the update thread is already running it is
   * stopped first and a new one is started.
   */
  public final void startUpdateThread() {     
    // Stopping and joining the old thread happen on this helper thread, so the caller, possibly
    // inside createFilter holding the map lock, does not block for up to 5 s.
    _startPending = true;
    new Thread(new Runnable() {
      public void run() {
        // stop thread if its running.
        if(isUpdateThreadAlive()) {
          stopUpdateThread();
          try {
            // The wait for the old thread is capped at 5 s; a new thread is started whether or not
            // the old one has exited.
            _updateThread.join(5000);
          } catch (InterruptedException ignore) {
            //intentionally ignored
          }
        }
        // create a new wait for updates thread
        _updateThread = //create the update thread
            new Thread(new Runnable() {
              public void run() {
                PropertyCollectorAdapter.this.run();
              }
            });
        _updateThread.setDaemon(true);
        _updateThread.setName("waitForUpdates");
        // Both flags are set before start, so the new loop runs and its first cycle waits without
        // sleeping.
        _runUpdateThread = true;
        _skipInterval = true;
        
        _updateThread.start();          
        _startPending = false;
      }  
    }).start();  
  }
  
  /**
   * Destroy the filter monitoring this resource
   */
  public void destroyPropertyFilter(PropertyFilter filter) {
    // This only drops the local registration; nothing is sent to the PropertyCollector here.
    this.removePropertyFilter(filter);
  }

  /**
   * Retrieves the contents of the managed object(s) specified. The
   * <code>PropertyCollector.FilterSpec</code> is used to specify a series of searches for
   * the specified properties under a series of ManagedObjects. The search may 
   * include all or a subset of the ManagedEntities.
   * 
   * @param specArray
   *          FilterSpec array.
   * @return ObjectContent array
   */
  public PropertyCollector.ObjectContent[] retrieveProperties(final PropertyCollector.FilterSpec[] specArray)
      throws InvalidArgument, 
    InvalidProperty, InvalidType, ManagedObjectNotFound, RuntimeFault {
    return _propertyCollector.retrieveContents(specArray);
  }

  /**
   * Waits for updates on the property collector and notifies the listeners
   * of the filters that were updated.
   * @param version 
   * @return UpdateSet
   * @throws InvalidCollectorVersion
   */
  public PropertyCollector.UpdateSet waitForUpdates(String version) throws InvalidCollectorVersion {
    PropertyCollector.UpdateSet updateSet = _propertyCollector.waitForUpdates(version);

    // Results may cover more than one filter, notify each one

    this.notifyFilterChangeListener(updateSet.getFilterSet());

    return updateSet;
  }

  private PropertyCollector.UpdateSet waitForUpdatesEx(String version) throws InvalidCollectorVersion {
    PropertyCollector.WaitOptions options = new PropertyCollector.WaitOptions();
    options.setMaxWaitSeconds(WAIT_FOR_UPDATES_TIMEOUT);

    PropertyCollector.UpdateSet updateSet = _propertyCollector.waitForUpdatesEx(version, options);

    // A null result means the wait ended with no changes; the caller keeps its current version.
    if (updateSet == null) {
      return null;
    }

    // Results may cover more than one filter, notify each one

    this.notifyFilterChangeListener(updateSet.getFilterSet());

    return updateSet;
  }

  protected void notifyFilterChangeListener(final PropertyCollector.FilterUpdate[] fsets) {

    if (fsets == null) {
      return;
    }

    for (PropertyCollector.FilterUpdate singleFSet : fsets) {
      // Listener callbacks run while holding the map lock. A listener must not wait on a thread
      // that needs this lock, such as one in createFilter. Updates for unregistered filters are
      // dropped.
      synchronized (_filters) {
        PropertyFilter pf = _filters.get(singleFSet.getFilter().getValue());
        if (pf != null) {
          pf.getListener().onUpdate(pf,
              singleFSet.getObjectSet(),
              singleFSet.getMissingSet());  
        }  
      }
    }
  }

  /**
   * Body of the update thread: collects updates until the thread is stopped
   * or an unrecoverable error occurs.
   */
  private void run() {
    Throwable cause = null;
    while (_runUpdateThread && Thread.currentThread() == _updateThread) {
      try {
        PropertyCollector.UpdateSet updateSet = this.getUpdateSet(_version);
        if (updateSet != null) {
          // The version only advances on a non-null update set, so a timeout or an interrupted
          // sleep repeats the same version.
          _version = updateSet.getVersion();
        }
      } catch (RequestCanceled e) { // NOSONAR
        // stopUpdateThread() or cancelWaitForUpdates() invoked.
        cause = e;
        break;
      } catch (InvalidCollectorVersion e) {
        // Restarting from the empty version makes the next call return full data, and the loop
        // continues.
        _version = "";
      } catch (RuntimeFault e) {
        cause = e;
        break;
      } catch(RuntimeException e) {
        if(e.getCause() instanceof AxisFault) {
          AxisFault axisFault = (AxisFault)e.getCause();
          // A socket timeout wrapped in an AxisFault is retried after 500 ms with the same
          // version. An interrupt during that pause only ends the pause early.
          if(axisFault.detail instanceof SocketTimeoutException) {
            try {
              Thread.sleep(500);
              continue;
            } catch (InterruptedException e1) {
              // immediate check requested; stopping is signalled by the run flag
              continue;
            }  
          }  
        }
        cause = e;
        break;
      }
    }
    // The handler is called only when the loop ended on its own, not after stopUpdateThread
    // cleared the flag.
    if(_runUpdateThread && Thread.currentThread() == _updateThread
        && _errHandler != null && cause != null) {
      _errHandler.onError(cause);
    }  
  }
  
  private PropertyCollector.UpdateSet getUpdateSet(String version) 
    throws InvalidCollectorVersion, RuntimeFault, RequestCanceled {
    if(_checkForUpdatesInterval > 0) {
      try {
        if(_skipInterval) {
          _skipInterval = false;
          return this.waitForUpdatesEx(version);
        } else {
          // Milliseconds. doCheckForUpdate interrupts this sleep to force an early check.
          Thread.sleep(_checkForUpdatesInterval);
          return this.checkForUpdates(version);  
        }  
      } catch (InterruptedException e) {
        // update thread stop requested
        return null;
      }  
    } else {
      return this.waitForUpdatesEx(version);
    }  
  }  
}
