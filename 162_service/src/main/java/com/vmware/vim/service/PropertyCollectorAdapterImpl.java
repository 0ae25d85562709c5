/*
 * Wraps one server-side property collector: one-off property reads, filter creation and removal,
 * and a background loop that fetches update sets and hands each filter's changes to that filter's
 * listener. Core spec and fault types are converted to their service counterparts before each
 * remote call, and results and faults are converted back. Created filters are kept in a map keyed
 * by their reference value, and incoming updates are matched to listeners through it. createFilter
 * starts the update loop when none is running; stopUpdateThread clears the loop flag and cancels
 * the pending server wait so the loop can exit.
 */
package com.vmware.vim.service;

import com.vmware.core.CoreObject;
import com.vmware.core.FilterChangeListener;
import com.vmware.core.InvalidArgument;
import com.vmware.core.InvalidCollectorVersion;
import com.vmware.core.InvalidProperty;
import com.vmware.core.InvalidType;
import com.vmware.core.ManagedObjectNotFound;
import com.vmware.core.ObjectContent;
import com.vmware.core.PropertyCollectorAdapter;
import com.vmware.core.PropertyFilter;
import com.vmware.core.PropertyFilterSpec;
import com.vmware.core.PropertyFilterUpdate;
import com.vmware.core.RequestCanceled;
import com.vmware.core.RuntimeFault;
import com.vmware.core.UnknownRemoteException;
import com.vmware.core.UpdateSet;
import com.vmware.sdk.toolkit.CoreObjectMapper;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.NoPermission;
import com.vmware.vim.ObjectSpec;
import com.vmware.vim.PropertySpec;
import com.vmware.vim.VimPortType;
import com.vmware.vim.managedobject.PermissionDeniedException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import org.apache.axis.AxisFault;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implements {@link PropertyCollectorAdapter}. 
 * Has {@link #setCheckForUpdatesInterval} for specifying the polling intervals. 
 * 
 */
public class PropertyCollectorAdapterImpl implements PropertyCollectorAdapter
{
   protected final static Log log = LogFactory.getLog(PropertyCollectorAdapterImpl.class);
   
   /**
    * Every remote call goes through portType and targets this collector reference.
    */
   private final VimPortType portType;
   private final ManagedObjectReference collector;
   /**
    * Receives the error that ended the update loop; may be null, which run checks.
    */
   private final PropertyCollectorUpdatesErrorHandler errHandler;
   // polling time in milliseconds
   private long checkForUpdatesInterval = 0;
   
   public final long getCheckForUpdatesInterval()
   {
      return checkForUpdatesInterval;
   }

   /**
    * Read by getUpdateSet on each loop pass, so a change applies from the next pass; zero or less
    * means blocking waitForUpdates only, and doCheckForUpdate then does nothing.
    */
   public final void setCheckForUpdatesInterval(long checkForUpdatesInterval)
   {
      this.checkForUpdatesInterval = checkForUpdatesInterval;
   }

   /**
    * Thread running run(); replaced each time the starter thread runs.
    */
   private volatile Thread _updateThread;
   /**
    * Helper thread that stops the old loop and starts a new one; createFilter checks it so a
    * second start is not launched while one is in progress.
    */
   private volatile Thread _starterThread;
   /**
    * Loop flag checked on each pass of run; also decides whether errHandler is told about the
    * error that ended the loop.
    */
   private volatile boolean runUpdateThread = false;
   /**
    * When true, the next getUpdateSet call waits for updates at once instead of sleeping first;
    * set on start and by doCheckForUpdate, cleared when used.
    */
   private volatile boolean skipInterval = true;
   /**
    * Version from the last update set, passed back to the server so it reports only newer changes;
    * reset on InvalidCollectorVersion.
    */
   private volatile String version = "";
   
   /**
    * Registered filters keyed by reference value; access is guarded by locking the map itself.
    */
   private HashMap<String, PropertyFilter> _filters;

   public Object retrieveProperties(com.vmware.core.ManagedObjectReference mo, String property) 
                                                   throws ManagedObjectNotFound, InvalidProperty, UnknownRemoteException, InvalidArgument, InvalidType, RuntimeFault
   {
      // Returns null when the server sent no value for the property.
      return retrieveProperties(mo, new String[] { property }).get(property);
   }

   public ObjectContent[] retrieveProperties(PropertyFilterSpec spec) throws InvalidArgument, InvalidProperty, InvalidType, ManagedObjectNotFound, UnknownRemoteException, RuntimeFault
   {
      return retrieveProperties(new PropertyFilterSpec[]{spec});
   }

   /**
    * Builds one PropertySpec (all=false, the given paths, mo's type) and one ObjectSpec on mo
    * itself with skip=false, so only mo's own listed properties are read. mo must be a service
    * ManagedObjectReference for the cast to succeed.
    */
   public Map<String, Object> retrieveProperties(com.vmware.core.ManagedObjectReference mo, String[] propertyPaths) throws UnknownRemoteException, InvalidArgument, InvalidProperty, InvalidType, ManagedObjectNotFound,
           RuntimeFault
   {
      HashMap<String, Object> results = new HashMap<String, Object>();
      com.vmware.vim.PropertyFilterSpec spec = new com.vmware.vim.PropertyFilterSpec();
            
      spec.setPropSet(new PropertySpec[] { new PropertySpec() });
      spec.getPropSet(0).setAll(false);
      spec.getPropSet(0).setType(mo.getType());
      spec.getPropSet(0).setPathSet(propertyPaths);
      
      spec.setObjectSet(new ObjectSpec[] { new ObjectSpec() });
      spec.getObjectSet(0).setObj((ManagedObjectReference) mo);
      spec.getObjectSet(0).setSkip(false);
      
      com.vmware.vim.ObjectContent[] contents;
      try 
      {
         contents = portType.retrieveProperties(collector, new com.vmware.vim.PropertyFilterSpec[] { spec });
      } catch (com.vmware.vim.InvalidArgument e) {
         throw new InvalidArgument(e);
      } catch (com.vmware.vim.InvalidProperty e) {
         throw new InvalidProperty(e.getName(), e);
      } catch (com.vmware.vim.RuntimeFault e) {
         throw new RuntimeFault(e);
      } catch (java.rmi.RemoteException e) {
         throw new UnknownRemoteException(e);
      }

      // The map is filled only when exactly one ObjectContent comes back, else it stays empty;
      // e.g. paths {"name","runtime"} with both returned give two entries, and any path the server
      // omits is simply absent.
      if (contents.length == 1)
      {
         com.vmware.vim.ObjectContent content = contents[0];
         com.vmware.vim.DynamicProperty[] props = content.getPropSet();
         int length = props.length;
         if (length > 0)
         {
            for (int i = 0; i < length; i++) {
               results.put(props[i].getName(), props[i].getVal());
            }
         }
      }
      return results;
   }

	protected void addPropertyFilter(PropertyFilter filter)
	{
		// A filter with the same reference value replaces the earlier entry; createFilter calls
		// this while holding the _filters lock.
		_filters.put(filter.getFilter().get_value(), filter);
	}
	
	protected void removePropertyFilter(PropertyFilter filter)
	{
		synchronized (_filters)
		{
			_filters.remove(filter.getFilter().get_value());
		}
	}

	public PropertyCollectorAdapterImpl(VimService service, ManagedObjectReference collector, PropertyCollectorUpdatesErrorHandler errHandler)
	{
		this._filters = new HashMap<String, PropertyFilter>();
		this.portType = service.getPortType();
		this.collector = collector;
		this.errHandler = errHandler;
	}

	/**
	 * Only RuntimeFault is rethrown; NoPermission and other remote errors are logged and ignored.
	 */
	public void cancelWaitForUpdates() throws RuntimeFault, UnknownRemoteException
	{
		try
		{
			portType.cancelWaitForUpdates(collector);
		}
		catch (NoPermission e)
		{
			log.warn("cancelWaitForUpdates", e);
		}
		catch (com.vmware.vim.RuntimeFault e)
		{
			throw new RuntimeFault(e);
		}
		catch (RemoteException e)
		{
			log.warn("cancelWaitForUpdates", e);
		}
	}

	/**
	 * Listeners are notified before the set is returned, so both the caller and the filter
	 * listeners see it.
	 */
	public UpdateSet checkForUpdates(String version) throws InvalidCollectorVersion, RuntimeFault, UnknownRemoteException
	{
		try
		{
			com.vmware.vim.UpdateSet updateSet = portType.checkForUpdates(collector, version);
			UpdateSet coreUpdateSet = (UpdateSet) CoreObjectMapper.newCoreInstance(updateSet, UpdateSet.class);
			notifyFilterChangeListener(coreUpdateSet.getFilterSet());
			return coreUpdateSet;
		}
		catch (com.vmware.vim.InvalidCollectorVersion e)
		{
			throw new InvalidCollectorVersion(e);
		}
		catch (NoPermission e)
		{
			throw new PermissionDeniedException(e);
		}
		catch (com.vmware.vim.RuntimeFault e)
		{
			throw new RuntimeFault(e);
		}
		catch (RemoteException e)
		{
			throw new UnknownRemoteException(e);
		}
	}

	public PropertyFilter createFilter(PropertyFilterSpec spec, boolean partialUpdates, FilterChangeListener listener) throws InvalidArgument, InvalidProperty, InvalidType, ManagedObjectNotFound,
	        RuntimeFault, UnknownRemoteException
	{
		try
		{
			PropertyFilter filter;

			// Creation, registration and the start decision share the lock that
			// notifyFilterChangeListener takes, so an update for this filter is not dispatched
			// before the filter is in the map.
			synchronized (_filters)
			{
				ManagedObjectReference mor = portType.createFilter(collector, (com.vmware.vim.PropertyFilterSpec)spec.getBaseObject(), partialUpdates);
				filter = new PropertyFilter(mor, partialUpdates, this, listener);
				addPropertyFilter(filter);

				// No live loop and no starter running: start one. Live loop in polling mode: wake
				// it so the new filter's data arrives without waiting a full interval. Otherwise
				// nothing is done here.
				if (!isUpdateThreadAlive() && (_starterThread == null || !_starterThread.isAlive()))
					startUpdateThread();
				else if (checkForUpdatesInterval > 0 && isUpdateThreadAlive())
					doCheckForUpdate();
			}
			return filter;
		}
		catch (com.vmware.vim.InvalidArgument e)
		{
			throw new InvalidArgument(e);
		}
		catch (com.vmware.vim.InvalidProperty e)
		{
			throw new InvalidProperty(e.getName(), e);
		}
		catch (com.vmware.vim.ManagedObjectNotFound e)
		{
			// Message has the form type:value.
			throw new ManagedObjectNotFound(e.getObj().getType() + ":" + e.getObj().get_value(), e);
		}
		catch (NoPermission e)
		{
			throw new PermissionDeniedException(e);
		}
		catch (com.vmware.vim.RuntimeFault e)
		{
			throw new RuntimeFault(e.getMessage(), e);
		}
		catch (RemoteException e)
		{
			throw new UnknownRemoteException(e);
		}
	}

	/**
	 * Setting skipInterval before the interrupt matters: the interrupted sleep in getUpdateSet
	 * returns null, and the loop's next call then waits for updates immediately. Expects a started
	 * update thread.
	 */
	public void doCheckForUpdate()
	{
		if (checkForUpdatesInterval > 0)
		{
			skipInterval = true;
			_updateThread.interrupt();
		}
	}

	public boolean isUpdateThreadAlive()
	{
		return (_updateThread != null && _updateThread.isAlive());
	}

	/**
	 * The flag is cleared before cancelling, so the RequestCanceled that ends a blocked
	 * waitForUpdates is not passed to errHandler; cancel errors are only logged.
	 */
	public final void stopUpdateThread()
	{
		// Stop the retrieve updates thread
		if (log.isInfoEnabled())
		{
			log.info("To stopUpdateThread");
		}
		runUpdateThread = false;
		try
		{
			cancelWaitForUpdates();
		}
		catch (Exception e)
		{
			log.warn("stopUpdateThread", e);
		}
	}

	public final void startUpdateThread()
	{
        // The work runs on a separate starter thread, so callers such as createFilter do not block
        // on the join below.
        Thread t = new Thread(new Runnable()
        {
            public void run()
            {
                if (isUpdateThreadAlive())
                {
                    // stop the old thread
                    stopUpdateThread();

                    // and wait for it to be done
                    try
                    {
                        // Waits at most five seconds; after that the new thread is started
                        // regardless.
                        _updateThread.join(5000);
                    }
                    catch (InterruptedException ex)
                    {
                        log.error("startUpdateThread", ex);
                    }
                }

                _updateThread = new Thread(new Runnable()
                {
                    public void run()
                    {
                        PropertyCollectorAdapterImpl.this.run();
                    }
                });

                // Daemon, so the loop does not keep the JVM alive.
                _updateThread.setDaemon(true);
                _updateThread.setName("waitForUpdates");
                // Set before start so the new loop runs and its first call is an immediate
                // waitForUpdates.
                runUpdateThread = true;
                skipInterval = true;
                _updateThread.start();
            }
        });
        _starterThread = t;
        t.start();
    }
	
	/**
	 * RuntimeFault propagates before removal; after NoPermission or another remote error the
	 * filter is still removed from the map.
	 */
	public void destroyPropertyFilter(PropertyFilter filter) throws RuntimeFault, UnknownRemoteException
	{
		try
		{
			portType.destroyPropertyFilter((ManagedObjectReference) filter.getFilter());
		}
		catch (NoPermission e)
		{
			log.warn("destroyPropertyFilter", e);
		}
		catch (com.vmware.vim.RuntimeFault e)
		{
			throw new RuntimeFault(e);
		}
		catch (RemoteException e)
		{
			log.warn("destroyPropertyFilter", e);
		}
		removePropertyFilter(filter);
	}

	public ObjectContent[] retrieveProperties(PropertyFilterSpec[] specs) throws InvalidArgument, InvalidProperty, InvalidType, ManagedObjectNotFound, RuntimeFault, UnknownRemoteException
	{
		try
		{
			// Core specs are mapped to service specs, and the result is mapped back to core
			// ObjectContent.
			com.vmware.vim.ObjectContent[] content = portType.retrieveProperties(
				collector, (com.vmware.vim.PropertyFilterSpec[]) CoreObjectMapper.core2service(
				(CoreObject[]) (Object) specs, com.vmware.vim.PropertyFilterSpec.class));

			return (ObjectContent[]) CoreObjectMapper.service2core(content, ObjectContent.class);
		}
		catch (com.vmware.vim.InvalidArgument e)
		{
			throw new InvalidArgument(e);
		}
		catch (com.vmware.vim.InvalidProperty e)
		{
			throw new InvalidProperty(e.getName(), e);
		}
		catch (com.vmware.vim.ManagedObjectNotFound e)
		{
			throw new ManagedObjectNotFound(e.getObj().getType() + ":" + e.getObj().get_value(), e);
		}
		catch (NoPermission e)
		{
			throw new PermissionDeniedException(e);
		}
		catch (com.vmware.vim.RuntimeFault e)
		{
			throw new RuntimeFault(e.getMessage(), e);
		}
		catch (RemoteException e)
		{
			throw new UnknownRemoteException(e);
		}
	}

	/**
	 * Blocks on the server until changes newer than version exist; listeners are notified before
	 * returning.
	 */
	public UpdateSet waitForUpdates(String version) throws InvalidCollectorVersion, RequestCanceled, RuntimeFault, UnknownRemoteException
	{
		try
		{
			com.vmware.vim.UpdateSet updateSet = portType.waitForUpdates(collector, version);
			UpdateSet coreUpdateSet = (UpdateSet) CoreObjectMapper.newCoreInstance(updateSet, UpdateSet.class);
			notifyFilterChangeListener(coreUpdateSet.getFilterSet());
			return coreUpdateSet;
		}
		catch (com.vmware.vim.InvalidCollectorVersion e)
		{
			throw new InvalidCollectorVersion(e);
		}
		catch (NoPermission e)
		{
			throw new PermissionDeniedException(e);
		}
		catch (com.vmware.vim.RuntimeFault e)
		{
			throw new RuntimeFault(e);
		}
		catch (RemoteException e)
		{
			throw new UnknownRemoteException(e);
		}
	}

	/**
	 * Each update goes to the filter registered under its reference value; updates for unknown or
	 * removed filters are dropped. Listeners run while the lock is held, so createFilter and
	 * removal in other threads wait for them.
	 */
	protected void notifyFilterChangeListener(PropertyFilterUpdate[] updates)
	{
		if (updates == null)
		{
			return;
		}

		for (PropertyFilterUpdate update : updates)
		{
			synchronized (_filters)
			{
				PropertyFilter filter = _filters.get((update.getFilter().get_value()));
				if (filter != null)
					filter.getListener().onUpdate(filter, update.getObjectSet(), update.getMissingSet());
			}
		}
	}

	private void run()
	{
		Throwable err = null;

		if (log.isInfoEnabled())
		{
			log.info("*** waitforUpdate thread is started");
		}
		while (runUpdateThread)
		{
			try
			{
				// A null result (an interrupted sleep) leaves version unchanged.
				UpdateSet updates = getUpdateSet(version);
				if (updates != null)
					version = updates.getVersion();
			}
			catch (InvalidCollectorVersion e)
			{
				version = "";
			}
			catch (RequestCanceled e)
			{
				err = e;
				break;
			}
			catch (RuntimeFault e)
			{
				err = e;
				break;
			}
			catch (UnknownRemoteException e)
			{
				// An Axis socket timeout is retried after 500 ms with the same version; if that
				// sleep is interrupted, the loop ends with the error.
				if (e.getCause() instanceof AxisFault)
			     {
					AxisFault fault = (AxisFault) e.getCause();
					if (fault.detail instanceof java.net.SocketTimeoutException) {
						try {
							Thread.sleep(500);
							continue;
						} catch (InterruptedException le) {}
					}
			     }
				err = e;
				break;
			}
			catch (RuntimeException e)
			{
				err = e;
				break;
			}
		}

		// Reports only errors that ended the loop while it was still meant to run.
		if (runUpdateThread && errHandler != null && err != null)
		{
			errHandler.onError(err);
		}
		
		if (log.isInfoEnabled())
		{
			log.info("*** waitforUpdate thread is dead");
		}
	} 

	/**
	 * With an interval of 30000, the first call after a start or a wake-up waits immediately;
	 * later calls sleep 30 s, then make one checkForUpdates call.
	 */
	private UpdateSet getUpdateSet(String version) throws InvalidCollectorVersion, RuntimeFault, UnknownRemoteException,
			RequestCanceled
	{
		if (checkForUpdatesInterval > 0)
		{
			try
			{
				if (skipInterval)
				{
					skipInterval = false;

					return waitForUpdates(version);
				}
				else
				{
					Thread.sleep(checkForUpdatesInterval);
					return checkForUpdates(version);
				}
			}
			catch (InterruptedException e)
			{
				// Interruption from doCheckForUpdate yields null; run simply calls again.
				return null;
			}
		}
		else
			return waitForUpdates(version);
	}

}
