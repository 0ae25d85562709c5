/*
 * Refreshes the hardware health data of one host by enumerating CIM sensor class instances through
 * a WBEMClient. The nested timer task puts the runnable on the monitor's executor unless the
 * host's REFRESH status is already IN_PROGRESS, ENQUEUED or RESTART. The runnable first runs a
 * light health poll that asks only for HealthState, the filter property and the key properties. It
 * does a full refresh only when some group's health differs from the stored one, or when a restart
 * was requested. A full refresh rebuilds the per-group sensor records in the host's CimData,
 * derives group and host health with a worst-of rule, and posts group changes. The REFRESH status
 * and the cached CIM client are shared with other threads and are read and written under a lock on
 * the host. Filtered instances are cached per pass, keyed by sensor class, so that one enumeration
 * of a filtered class serves every group.
 */
package com.vmware.vim.cimmonitor.service.impl;

import com.vmware.vim.cimmonitor.service.CimConstants.HealthState;
import com.vmware.vim.cimmonitor.service.CimData;
import com.vmware.vim.cimmonitor.service.CimError;
import com.vmware.vim.cimmonitor.service.CimFilteredInstanceCache;
import com.vmware.vim.cimmonitor.service.CimMonitorService.HostOp;
import com.vmware.vim.cimmonitor.service.CimMonitorService.HostOpStatus;
import com.vmware.vim.cimmonitor.service.CimSensorData;
import com.vmware.vim.cimmonitor.service.CimSensorInfo;
import com.vmware.vim.cimmonitor.util.CimDiagnostics;
import com.vmware.vim.cimmonitor.util.HWAlertsSimulationSupport;
import com.vmware.vim.cimmonitor.vc.host.Host;
import com.vmware.vim.common.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.RejectedExecutionException;

import javax.cim.CIMDateTime;
import javax.cim.CIMDateTimeAbsolute;
import javax.cim.CIMDateTimeInterval;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;
import javax.wbem.client.WBEMClient;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.sblim.cimclient.WBEMAuthenticationException;
import org.sblim.cimclient.WBEMTransportException;
import org.xml.sax.SAXParseException;

/**
 * Helper class for CimMonitorImpl that fetches
 * hardware status information for a single host.
 * This class implements the logic used to process
 * sensor data sourced under a particular group.
 */
public class HostRefresherTask
	implements Runnable
{
	//---------------------------------------------------------------------------------------------
	//	STATIC INITIALIZATION
	//---------------------------------------------------------------------------------------------
	static private final Log _log = LogFactory.getLog( HostRefresherTask.class.getName());
	//---------------------------------------------------------------------------------------------

	//---------------------------------------------------------------------------------------------
	//	MEMBER VARIABLES
	//---------------------------------------------------------------------------------------------
	// Access to the (enclosing) monitor service
	private CimMonitorImpl _monitor;

	// The host instance our task will update
	private Host _host;

	// The timer task we are attached to.
	private HostRefresherTimerTask _scheduledTask;

	// Indicates if this is a 'recurring' or 'on-demand' query
	private boolean _isClientRefresh;
	//---------------------------------------------------------------------------------------------

	//---------------------------------------------------------------------------------------------
	//	CONSTRUCTION AND INITIALIZATION
	//---------------------------------------------------------------------------------------------
	/**
	 * Constructs a new task associated with the monitor and <i>host</i>.
	 * 
	 * @param monitor		The controlling monitor service
	 * @param host			The host entity associated with this task.
	 */
	HostRefresherTask( CimMonitorImpl monitor, Host host)
	{
		// The timer task stays null until setHostRefresherTimerTask is called. A false client flag
		// makes run() decrement the poll queue counter rather than the client queue counter.
		_monitor = monitor;
		_host = host;
		_scheduledTask = null;
		_isClientRefresh = false;
	}
	
	/**
	 * Gets the host entity associated with this task.
	 * 
	 * @return the entity
	 */
	public Host getHost()
	{
		return _host;
	}
	
	/**
	 * Gets the timer task this task is tied to;
	 * may be value <i>null</i> if it was/will be scheduled.
	 * 
	 * @return the timer task.
	 */
	public HostRefresherTimerTask getTimerTask()
	{
		return _scheduledTask;
	}
	
	/**
	 * Sets the timer task this worker task is scheduled on.
	 * 
	 * @param task
	 */
	public void setHostRefresherTimerTask( HostRefresherTimerTask task)
	{
		// The timer task created by the monitor is linked here so that getTimerTask can return it
		// later.
		_scheduledTask = task;
	}

	/**
	 * Call with value 'true' to toggle task execution to
	 * support a 'client' refresh (as opposed to background poll).
	 * 
	 * @param isClientRefresh		'true' for on-demand client refresh operation.
	 */
	public void setClientRefresh( boolean isClientRefresh)
	{
		// The flag chooses which diagnostics queue counter run() decrements.
		// HostRefresherTimerTask resets it to false before every background enqueue, so a caller
		// queuing an on-demand run must set it to true first.
		_isClientRefresh = isClientRefresh;
	}
	//---------------------------------------------------------------------------------------------

	//---------------------------------------------------------------------------------------------
	//	IMPLEMENTATION (TIMERTASK)
	//---------------------------------------------------------------------------------------------
	/**
	 * Refreshes the hardware data of a single host, repeating with a full
	 * refresh as long as a restart of the refresh has been requested.
	 * None of the exceptions encountered during this procedure are fatal;
	 * errors encountered are logged and the refresh is rescheduled.
	 * @see java.lang.Runnable#run()
	 */
	public void run()
	{
		// The task has just left the executor queue, so the matching queue-size counter is
		// decremented before any work is done. The flag must still hold the value the enqueuer
		// set.
		CimDiagnostics cd = _monitor.getDiagnostics();
		CimDiagnostics.ServiceCounters sc = cd.getServiceCounters();
		
		if ( _isClientRefresh)
		{
			sc.decClientQueueSize();
		}
		else
		{
			sc.decPollQueueSize();
		}
		
		// The worker thread's diagnostics entry records the thread name, the host and the start
		// time for the length of the run. ti.reset() clears it at the end.
		Thread t = Thread.currentThread();
		CimDiagnostics.ThreadInfo ti = cd.getThreadInfo( t);
		
		String hostInfo = String.valueOf( _host);
	
		ti.setThreadName( t.getName());
		ti.setHostInfo( hostInfo);
		ti.setTimeStarted( Util.getCurrentISOTime());

		// The first pass is a full refresh only if the status already reads RESTART. Otherwise it
		// is a health poll. After each pass the status is read again, and further full refreshes
		// follow for as long as it reads RESTART.
		boolean fullRefresh = retry();

		do
		{
			String op;

			// This label only feeds the diagnostics entry. refreshHostInt receives the boolean
			// itself.
			if ( fullRefresh)
			{
				op = "FULL_REFRESH";
			}
			else
			{
				op = "HEALTH_POLL";
			}
			
			ti.setOperation( op);
			refreshHostInt( fullRefresh);
		}
		while ( (fullRefresh = retry()));

		// reschedule our task
		_monitor.rescheduleRefresh( this);

		// The diagnostics entry is cleared only after rescheduling, so the thread still shows this
		// host while the next run is being set up.
		ti.reset();
	}
	
	/**
	 * This is true when the REFRESH status reads RESTART, meaning another full refresh pass is
	 * wanted.
	 */
	private boolean retry()
	{
		return restarted( HostOp.REFRESH);
	}
	
	/**
	 * Custom TimerTask mechanism for our work class
	 */
	class HostRefresherTimerTask extends TimerTask
	{
		/**
		 * Timer Task - enqueue the HostRefresherTask runnable
		 * to perform the fetching of data.
		 */
		public void run()
		{
			// The status checks and the enqueue run under the host lock. refreshHostInt also needs
			// that lock to set IN_PROGRESS, so a worker that starts at once cannot have its
			// IN_PROGRESS overwritten by the ENQUEUED set below. If the task is already pending or
			// running, or RESTART is set (which the running task's loop handles), this tick does
			// nothing.
			try
			{
				synchronized( _host)
				{
					HostOp op = HostOp.REFRESH;
					HostOpStatus status = _host.getOpStatus( op);
					if ( HostOpStatus.IN_PROGRESS.equals( status))
					{
						return;
					}
					if ( HostOpStatus.ENQUEUED.equals( status))
					{
						return;
					}
					if ( HostOpStatus.RESTART.equals( status))
					{
						return;
					}
	
					// A background tick always counts against the poll queue, so the flag is
					// cleared before the runnable is handed over.
					setClientRefresh( false);
					_monitor.execute( HostRefresherTask.this, false);
					// ENQUEUED is recorded only after execute returns normally. If the executor
					// rejects the task, the status keeps its previous value and the rejection is
					// only logged below.
					_host.setOpStatus( op, HostOpStatus.ENQUEUED);
				}
			}
			catch ( RejectedExecutionException e)
			{
				// A rejected tick is dropped. The next timer tick tries again, provided the timer
				// keeps firing.
				if ( _log.isErrorEnabled())
				{
					_log.error( "Unexpected error refreshing _host: " + _host + ' ' + e.getMessage());
					if ( _log.isDebugEnabled()) _log.debug( e);
				}
			}
		}
	}
	//---------------------------------------------------------------------------------------------

	//---------------------------------------------------------------------------------------------
	//	REFRESHHOST IMPLEMENTATION
	//---------------------------------------------------------------------------------------------
	private void refreshHostInt( boolean fullRefresh)
	{
		// Runs one pass for run(). It checks for a stop request, obtains a client, marks the host
		// IN_PROGRESS, then does either a health poll or a full collection and tells the monitor
		// that data is available. Every exception is caught and logged here, so run() always goes
		// on to the restart check and the reschedule.
		HostOp op = HostOp.REFRESH;
		
		try
		{
			// A stop request is honoured before any client is created or status is changed.
			if ( _monitor.shouldStop( _host, op))
			{
				return;
			}
			
			long queryStart = System.currentTimeMillis();

			// Get CIMCLIENT (either from cache or login)
			WBEMClient cimClient = _host.getCimClient();
			// The client cached on the host is reused. Only when there is none does the monitor
			// create one, and that call may also return null.
			if ( null == cimClient)
			{
				cimClient = _monitor.createCimClient( _host);
			}
			
			// IN_PROGRESS is set only after the client lookup. It is set even when no client could
			// be obtained.
			synchronized ( _host)
			{
				_host.setOpStatus( op, HostOpStatus.IN_PROGRESS);
			}
			
			// Without a client nothing can be queried. Monitored hosts still get dataAvailable so
			// that the monitor learns their data could not be read.
			if ( null == cimClient)
			{
				if ( _host.shouldMonitor())
				{
					// Indicates to the caller that the host data cannot be read (host may be down).
					_monitor.dataAvailable( _host);
				}
				// else if not authzd for hw mon. do nothing
				return;
			}

			// If we aren't doing a full refresh then we still need to
			// determine is any of the sensor health data has changed.
			if ( ! fullRefresh)
			{
				// This log and the two below go through StringBuilder only when INFO is enabled,
				// so the poll path does no string building otherwise.
				if ( _log.isInfoEnabled())
				{
					StringBuilder sb = new StringBuilder(); 
					sb.append( "Polling health state on ");
					sb.append( _host.getName());
					sb.append( '/');
					sb.append( _host.getMoId());
					
					_log.info( sb);
				}
				
				// Any poll failure returns false after closing the client, so an error never
				// triggers a full refresh by itself.
				boolean healthChanged = healthStateChanged(cimClient);
				
				long queryTime = System.currentTimeMillis() - queryStart;
				
				// In simulation mode a matching host is always treated as changed, which forces
				// the full refresh where the simulated health is injected.
				if (HWAlertsSimulationSupport.isSimulationMode && _host.getMoId()
						.equals(HWAlertsSimulationSupport.hostMoId)) {
					healthChanged = true;
				}
				
				if ( _log.isInfoEnabled())
				{
					StringBuilder sb = new StringBuilder(); 
					sb.append( "Health state poll on ");
					sb.append( _host.getName());
					sb.append( '/');
					sb.append( _host.getMoId());
					sb.append( " took " + queryTime + " (ms)");
					
					_log.info( sb);
				}
				
				// for the moment, nothing else to do
				if ( ! healthChanged)	return;
			}

			// Both a requested full refresh and a poll that found a change arrive here.
			if ( _log.isInfoEnabled()) 
			{
				StringBuilder sb = new StringBuilder(); 
				sb.append( "Refreshing CIM data on ");
				sb.append( _host.getName());
				sb.append( '/');
				sb.append( _host.getMoId());

				_log.info( sb);
			}

			// do a full refresh of all system data
			queryStart = System.currentTimeMillis();
			
			// A false result means a sensor query failed and the collection stopped early. The
			// monitor is still told data is available unless a stop was requested. In that case
			// the condition is false, and the timing log and the stop check below end the pass
			// instead.
			if ( ! collectCimData( cimClient) && ! _monitor.shouldStop( _host, op))
			{
				_monitor.dataAvailable( _host);
				return;
			}
			
			// The time covers only collectCimData, because queryStart was reset just before the
			// call.
			long queryTime = System.currentTimeMillis() - queryStart;
			
			// Log data collection time at warn level
			if ( _log.isWarnEnabled())
			{
				StringBuilder sb = new StringBuilder(); 
				sb.append( "Full refresh on ");
				sb.append( _host.getName());
				sb.append( '/');
				sb.append( _host.getMoId());
				sb.append( " took ");
				sb.append( queryTime);
				sb.append( " (ms)");
				
				_log.warn( sb);
			}
						
			// A stop requested during the collection suppresses the dataAvailable notification.
			if ( _monitor.shouldStop( _host, op)) return;
		
			_monitor.dataAvailable( _host);
		}
	    catch ( Exception e)
	    { 
	        // Exceptions end the pass without changing the op status. run() then decides whether
	        // to repeat from whatever status is current.
	        if ( _log.isErrorEnabled())
	        {
			    StringBuilder s = new StringBuilder();
			    s.append( "Unexpected error fetching CIM data for ");
				s.append( _host.getName());
				s.append( '/');
				s.append( _host.getMoId());
				s.append( ':');
				s.append( e.getMessage());
	    
				_log.error( s);
				if ( _log.isDebugEnabled()) _log.debug( e);
			}
	    }
	}
	
	/**
	 * The client is closed and cleared only if the host still holds this same instance. A client
	 * that another thread has already replaced is left alone. Close errors are ignored.
	 */
	private void closeCimClient( WBEMClient client)
	{
		synchronized ( _host)
		{
			if ( _host.getCimClient() == client)
			{
				try { client.close(); } catch ( Exception e) { }
				_host.setCimClient( null);
			}
		}
	}

	/**
	 * Returns the host's current CIM client if it differs from <i>client</i>
	 * (closing <i>client</i> in that case), otherwise <i>client</i> itself.
	 * 
	 * @param client	The client being examined for currentness.
	 * @return the client to use
	 */
	private WBEMClient getOpenCimClient( WBEMClient client)
	{
		// Under the host lock: if the host holds no client, the caller's client is kept. If the
		// host holds a different one, the caller's client is closed and the host's is returned.
		// This lets a retry use a client that another thread has already renewed.
		synchronized ( _host)
		{
			WBEMClient hostClient = _host.getCimClient();
			if ( null != hostClient && hostClient != client)
			{
				try { client.close(); } catch ( Exception e) { }
				return hostClient;
			}
			return client;
		}
	}

	/**
	 * A poll error is logged, the client is closed so the next pass builds a fresh one, and false
	 * is returned, which means no change.
	 */
	private boolean healthStateChanged( WBEMClient client)
	{
		try
		{
			return healthStateChangedInt( client);
		}
		catch ( Exception e)
		{
			if ( _log.isErrorEnabled())
			{
			    _log.error( "Error polling health on " + _host.getName() + '/' + _host.getMoId() + ':' + e.getMessage());
				if ( _log.isDebugEnabled()) _log.debug( e);
			}

			closeCimClient( client);
			return false;
		}
	}
	 	
	/**
	 * Each group's current worst class health is compared with the value stored in CimData. The
	 * first group whose value differs returns true, and the remaining groups are not queried. The
	 * caches map lives only for this poll and lets a filtered class be enumerated once for all
	 * groups that use it.
	 */
	private boolean healthStateChangedInt( WBEMClient client)
		throws Exception
	{
		Map<String, CimFilteredInstanceCache> caches = new HashMap<String, CimFilteredInstanceCache>();
		
		CimData data = _host.getCimData();
		CimSensorInfo info = _monitor.getCimSensorInfo();
		Set<String> groups = info.getGroups();
		Iterator<String> it = groups.iterator();
		while ( it.hasNext())
	    {
	        String group = it.next();
	        Set<String> sensors = info.getSensors( group);
	        String oldGroupHealth = data.getGroupHealthState( group);
			// An empty start value makes getWorseHealthState take the first class health as it is.
			String initialGroupHealth = "";
			String newGroupHealth = getGroupHealthState( client, group, initialGroupHealth, sensors, caches);
			// An empty result means no class in the group reported a HealthState, so the group is
			// not counted as changed.
			if ( "".equals( newGroupHealth))	continue;
			if ( newGroupHealth.equals( oldGroupHealth)) continue;

			// Health state has changed - log this fact and exit method
			StringBuilder sb = new StringBuilder( group);
			sb.append( ": ");
			sb.append( oldGroupHealth);
			sb.append( "->");
			sb.append( newGroupHealth);
			sb.append( " on ");
			sb.append( _host.getName());
			sb.append( '/');
			sb.append( _host.getMoId());
			_log.warn( sb);
			return true;
	    }
        return false;
	}
		
	/**
	 * Only sensor classes that have HealthState as a local property are polled. A class marked as
	 * filtered but with no filter for this group is queried without filtering. The group value is
	 * the worst over its classes, starting from groupHealth.
	 */
	private String getGroupHealthState( WBEMClient client, String group, String groupHealth, Set<String> sensors, Map<String, CimFilteredInstanceCache> caches)
		throws Exception
	{
		CimSensorInfo info = _monitor.getCimSensorInfo();
		Iterator<String> sensorIt = sensors.iterator();
		while ( sensorIt.hasNext())
        {
            String sensorClass = sensorIt.next();
			if ( ! info.hasLocalProperty( sensorClass, "HealthState"))		continue;

			String[] filterInfo = null;
			boolean isFiltered = info.isFiltered( sensorClass);
			if ( isFiltered)
			{
				filterInfo = info.getFilter( sensorClass, group);
			    if ( null == filterInfo)	isFiltered = false;
			}
			
			boolean disallow = info.disallowsPropertyList( sensorClass);
			// The caches map is passed only for filtered classes. So when filterInfo is non-null
			// the map is too, and a null map tells the callee not to cache.
			String classHealth = getClassHealthState( client, group, sensorClass, disallow, filterInfo, isFiltered ? caches : null);
			groupHealth = getWorseHealthState( groupHealth, classHealth);
        }
		return groupHealth;
	}
	
	/**
	 * Returns the worst HealthState among the class instances that belong to this group. It uses
	 * the cache filled by an earlier group in the same pass when there is one, and otherwise
	 * enumerates the class. Instances that belong to other filter values are cached for the groups
	 * that follow.
	 */
	private String getClassHealthState( WBEMClient client, String group, String sensor, boolean disallowPropertyList, String[] filterInfo, Map<String, CimFilteredInstanceCache> caches)
		throws Exception
	{
		// A non-null result, which can be empty, means the cache answered and no query is needed.
		String classHealth = checkFilteredClassHealthState( caches, filterInfo, sensor);
		if ( null != classHealth) return classHealth;
		
		classHealth = "";
		String[] propertyList = getPropertyList( sensor, filterInfo, disallowPropertyList);
		String[] key = CimSensorInfo.splitSensorKey( sensor);
		
		// There are at most three enumerations: each retryable failure decrements the counter
		// first. Failures one and two leave 2 and 1 and loop again. Failure three reaches 0 and
		// the exception is rethrown.
		int retries = 3;
		while ( true)
		{
			CloseableIterator it = null;
			CimFilteredInstanceCache cache = null;
			List<CIMInstance> tempCache = null;
			if ( null != caches)
			{
				cache = caches.get( sensor);
				tempCache = new ArrayList<CIMInstance>();
			}
	
			try
			{
				// The result and, just above, the temporary cache are reset on every attempt, so
				// partial data from a failed attempt does not carry over.
				classHealth = "";
				// The two parts of the split sensor key form the path of the class to enumerate.
				CIMObjectPath classPath = new CIMObjectPath( key[0], key[1]);				
				// A client renewed by another thread since the last attempt is picked up here.
				client = getOpenCimClient( client);
		        it =
		            client.enumerateInstances(
		                classPath, 
		                true, 
		                false, 
		                false, 
		                propertyList);
		        while ( it.hasNext())
		        {
		            // The iterator reports errors through getWBEMException rather than by
		            // throwing, so it is checked both before and after next(). This makes a failed
		            // fetch end the attempt.
		            WBEMException ex = (WBEMException)it.getWBEMException();
		            if ( null != ex)	throw ex;
		            CIMInstance obj = (CIMInstance)it.next();
					ex = (WBEMException)it.getWBEMException();
					if ( null != ex)	throw ex;
		            
		            // Instances without a HealthState value are skipped entirely, so they are
		            // neither cached nor counted.
		            CIMProperty prop = obj.getProperty( "HealthState");
                    if ( null == prop)	continue;
		            Object value = prop.getValue();
		            if ( null == value)	continue;
		            
		            // When a filter applies, instances whose filter value matches this group count
		            // toward its health. The others go to the temporary cache for later groups.
		            // tempCache is non-null whenever this can be true, because a filter implies a
		            // caches map.
		            boolean shouldCache = shouldCacheInstance( filterInfo, obj);
			        if ( shouldCache)
			        {
			            tempCache.add( obj);
			        }
			        else
			        {
			            classHealth = getWorseHealthState( classHealth, value.toString());
						if ( _log.isDebugEnabled())
						{
							StringBuilder sb = new StringBuilder( sensor);
							sb.append( " HealthState=");
							sb.append( classHealth);
							sb.append( " on ");
							sb.append( _host.getName());
							sb.append( '/');
							sb.append( _host.getMoId());

							_log.debug( sb.toString());
						}
			        }
	            }
		        
				// The shared cache is filled only after the whole enumeration has succeeded.
				addFromTempCache( caches, cache, filterInfo, tempCache, sensor);
	
    			return classHealth;
			}
	        catch ( Exception e)
		    {
	            // Any entry for this sensor is dropped, so later groups query again instead of
	            // reading incomplete data.
	            if ( null != cache)	caches.remove( sensor);

	            // Non-WBEM exceptions are rethrown unless they are authentication exceptions. WBEM
	            // IDs other than 2, 3, 5 and 6 are rethrown unless their cause is a
	            // SAXParseException. IDs 3, 5 and 6, and parse causes, return the health gathered
	            // so far in this attempt. Only ID 2 and authentication exceptions reach the retry
	            // below.
	            WBEMException we = null;
	            if ( e instanceof WBEMException)
	            {
	                we = (WBEMException)e;
	            }
	            else if ( ! ( e instanceof WBEMAuthenticationException))
	            { 
			        throw e;
	            }
	        
			    if ( null != we)	// Deal with WBEMClient
			    {
			        if ( 2 != we.getID() && 5 != we.getID() && 6 != we.getID() && 3 != we.getID() && ! ( we.getCause() instanceof SAXParseException))			    		
			        { 
			            throw e;
			        }
				    
			        if ( _log.isDebugEnabled())
					{
						_log.debug( "During health poll : " + we);
					}
	
					if ( 2 != we.getID())
					{
						return classHealth;
					}
			    }

				// Large amounts of data may take some time - an early expiring ticket should
	            // not interrupt the query.  Simply reacquire the CIM client renewing the ticket.

				if ( --retries == 0)
				{
					throw e;
				}

	            // The retry follows the existing ticket comment: a new client is requested from
	            // the monitor.
	            if ( _log.isWarnEnabled()) 
				{
					StringBuilder ticketSb = new StringBuilder( "CIM ticket expired on ");
					ticketSb.append( _host.getName());
					ticketSb.append( '/');
					ticketSb.append( _host.getMoId());
					
					_log.warn( ticketSb);
				}

				// If no new client can be created, the original exception is rethrown rather than
				// retrying with null.
				client = _monitor.createCimClient( _host);
				if ( null == client) throw e;
		    }
			finally
			{
				// The iterator is closed after every attempt, whether it succeeded or failed, and
				// errors from close are ignored.
				if ( null != it)
				{
					// clean up our corpses
					try { it.close(); } catch ( Exception e) { }
				}
			} // end finally
		} // loop until we get a non-exception while loop

	}
	/**
	 * Returns null for classes that disallow property lists, which asks for all properties.
	 * Otherwise the list starts with HealthState, adds the filter property if there is one, and
	 * then appends the key properties in set order. Example: keys {K1, K2} and filterInfo {F, a}:
	 * length 2+2 = 4, giving [HealthState, F, K1, K2].
	 */
	private String[] getPropertyList( String sensor, String[] filterInfo, boolean disallowPropertyList)
	{
		if ( disallowPropertyList) return null;
	
		String[] propertyList = null;
		CimSensorInfo info = _monitor.getCimSensorInfo();
		Set<String> keys = info.getKeys( sensor);
		int len, copyPos;
		if ( null != filterInfo)
		{
			len = ( null != keys ? keys.size() : 0) + 2;
			propertyList = new String [ len];
			propertyList[0] = "HealthState";
			propertyList[1] = filterInfo[0];
			copyPos = 2;
		}
		else
		{
			len = ( null != keys ? keys.size() : 0) + 1;
			propertyList = new String [ len];
			propertyList[0] = "HealthState";
			copyPos = 1;
		}
		if ( null != keys)
		{
			Iterator<String> keyIt = keys.iterator();
			for ( int i = copyPos; keyIt.hasNext(); ++i)
			{
				propertyList[i] = keyIt.next();
			}
		}
	
		return propertyList;
	}

	/**
	 * Without a filter nothing is cached. With a filter, the instance's filter property is read as
	 * a string, with a missing or null value read as "". The instance is cached when that string
	 * is not among this group's values. Example: filterInfo {P, a, b}: P = "c" is cached, P = "a"
	 * is counted.
	 */
	private boolean shouldCacheInstance( String[] filterInfo, CIMInstance obj)
	{
		boolean shouldCache = ( null != filterInfo);
		if ( filterInfo != null)
		{
		    String filterPropVal = "";
		    CIMProperty filterProp = obj.getProperty( filterInfo[0]);
		    if ( null != filterProp)
		    {
		        Object value = filterProp.getValue();
		        if ( null != value)
		        {
		            filterPropVal = value.toString();
		        }
		    }
		    // cache instance if it does not match the filter
		    shouldCache = ! matchesFilterInfo( filterPropVal, filterInfo);
		}
		return shouldCache;
	}

	/**
	 * Index 0 of filterInfo holds the filter property name, so only entries 1 and onward are
	 * compared as values.
	 */
	private boolean matchesFilterInfo( String val, String[] filterInfo)
	{
		for ( int i = 1; i < filterInfo.length; ++i)
		{
		    if ( filterInfo[i].equals( val))
		    {
		        return true;
		    }
		}
		return false;
	}
	
	/**
	 * Returns null when there is no filter or no cache entry for this class, telling the caller to
	 * query. Otherwise it returns the worst health of the cached instances under this group's
	 * filter values, or "" if none have a HealthState. The filter check comes first because caches
	 * is null for unfiltered classes.
	 */
	private String checkFilteredClassHealthState( Map<String, CimFilteredInstanceCache> caches, String[] filterInfo, String sensor)
	{
		String classHealth = "";
        if ( null != filterInfo)
        {
            CimFilteredInstanceCache cache = caches.get( sensor);
            if ( null != cache)
            {
                List<CIMInstance> list = getCachedInstances( filterInfo, cache);
                if ( null != list)
                {
                    classHealth = getFilteredClassHealthState( list, classHealth, sensor);
                }
                return classHealth;
            }
        }
        return null;
	}
	
	/**
	 * This is the full-refresh counterpart of checkFilteredClassHealthState. On a cache hit it
	 * also appends a sensor record for each cached instance to data.
	 */
	private String collectFilteredData( Map<String, CimFilteredInstanceCache> caches, List<CimSensorData> data, String[] filterInfo, String sensor)
	{
		String classHealth = "";
        if ( null != filterInfo)
        {
            CimFilteredInstanceCache cache = caches.get( sensor);
            if ( null != cache)
            {
                List<CIMInstance> list = getCachedInstances( filterInfo, cache);
                if ( null != list)
                {
                    classHealth = collectFilteredProperties( list, classHealth, sensor, data);
                }
                return classHealth;
            }
        }
        return null;
	}
		
	/**
	 * Collects the cached instances for each of this group's filter values, in filter order.
	 * Values with nothing cached add nothing, so the result may be empty.
	 */
	private List<CIMInstance> getCachedInstances( String[] filterInfo, CimFilteredInstanceCache cache)
	{
		ArrayList<CIMInstance> instances = new ArrayList<CIMInstance>();
        for ( int i = 1; i < filterInfo.length; ++i)
        {
            String filterVal = filterInfo[i];
            List<CIMInstance> inst = cache.getInstances( filterVal);
            if ( null != inst)	instances.addAll( inst);
        }
        return instances;
	}
	
	/**
	 * Builds one record per cached instance in the same way as the uncached path: a key, then the
	 * common properties and then the local properties in one map. A local property with the same
	 * name as a common one overwrites it. A missing HealthState gives null, which the worst-of
	 * rule ignores.
	 */
	private String collectFilteredProperties( List<CIMInstance> list, String classHealth, String sensor, List<CimSensorData> data)
	{
		CimSensorInfo info = _monitor.getCimSensorInfo();
		
		CimSensorData csd = null;
        Iterator<CIMInstance> it = list.iterator();
        while ( it.hasNext())
        {
            CIMInstance inst = it.next();
            csd = new CimSensorData();
            csd.key = getKey( inst);
            Set<String> props = info.getCommonProperties();
            if ( null != props)
            {
                Iterator<String> propIt = props.iterator();
                collectProperties(inst, propIt, csd.properties);
            }
            props = info.getLocalProperties( sensor);
            if ( null != props)
            {
                Iterator<String> propIt = props.iterator();
                collectProperties(inst, propIt, csd.properties);
            }
            data.add( csd);
            String instanceHealth = csd.properties.get( "HealthState");
            classHealth = getWorseHealthState( classHealth, instanceHealth);
        }
		
        return classHealth;
	}
		
	/**
	 * Same worst-of fold as the uncached poll, but over cached instances. Entries without a
	 * HealthState value are skipped.
	 */
	private String getFilteredClassHealthState( List<CIMInstance> instances, String classHealth, String sensor)
	{
		Iterator<CIMInstance> it = instances.iterator();
		while ( it.hasNext())
		{
		    CIMInstance instance = it.next();
		    CIMProperty prop = instance.getProperty( "HealthState");
		    if ( null == prop)	continue;
		    Object value = prop.getValue();
		    if ( null == value)	continue;
					    	
		    classHealth = getWorseHealthState( classHealth, value.toString());
			if ( _log.isDebugEnabled())
			{
				StringBuilder sb = new StringBuilder( sensor);
				sb.append( " HealthState=");
				sb.append( classHealth);
				sb.append( " on ");
				sb.append( _host.getName());
				sb.append( '/');
				sb.append( _host.getMoId());

				_log.debug( sb.toString());
			}
		}
		return classHealth;		
	}
			
	//---------------------------------------------------------------------------------------------
	//	END REFRESHHOST IMPLEMENTATION
	//---------------------------------------------------------------------------------------------

	/**
	 * Collects the sensor data of all groups on the host and updates
	 * the group and host health states; returns false on error.
	 */
	private boolean collectCimData( WBEMClient cimClient)
	{
		// The error list is cleared first, so after this call it holds only the errors from this
		// refresh.
		CimSensorInfo info = _monitor.getCimSensorInfo();

		CimData cimData = _host.getCimData();
		
		// clear old error messages
		List<CimError> errors = cimData.getErrors();
		errors.clear();
		
		String oldHostHealth = cimData.getHostHealthState();
		// Starts empty so that the groups alone decide the host health. A host with no reporting
		// groups is set to Unknown after the groups are read.
		String newHostHealth = "";

		Set<String> groups = info.getGroups();
		if ( null != groups)
		{
			// The caches map lasts for this whole pass, so a filtered class enumerated for one
			// group can answer for later groups.
			Map<String, CimFilteredInstanceCache> caches = new HashMap<String, CimFilteredInstanceCache>();
			Iterator<String> groupIt = groups.iterator();
			while ( groupIt.hasNext())
			{
			    String group = groupIt.next();
				String oldGroupHealth = cimData.getGroupHealthState( group);
				String newGroupHealth = "";
				Set<String> sensors = info.getSensors( group);
				StringBuilder alertCause = new StringBuilder();
				
				// In simulation mode with no sensor name, the whole group's health is replaced by
				// the simulated value and its sensors are not queried. The flag is cleared, so
				// this happens only once.
				if (HWAlertsSimulationSupport.isSimulationMode && _host.getMoId()
						.equals(HWAlertsSimulationSupport.hostMoId)
						&& group.equals(HWAlertsSimulationSupport.group)
						&& HWAlertsSimulationSupport.sensorName == null) {
					newGroupHealth = HWAlertsSimulationSupport.health;
					HWAlertsSimulationSupport.isSimulationMode = false;
				} else if ( null != sensors) {
					Iterator<String> sensorIt = sensors.iterator();
					while ( sensorIt.hasNext()) {
						String sensor = sensorIt.next();
						// The group map and the sensor list are created when missing. An existing
						// list is cleared so that records from the previous refresh do not remain.
						Map<String, List<CimSensorData>> data = cimData.getSensorData(group);
						if (null == data) {
							data = new HashMap<String, List<CimSensorData>>();
							cimData.setSensorData(group, data);
						}
						List<CimSensorData> sensorData = data.get(sensor);
						if (null == sensorData) {
							sensorData = new ArrayList<CimSensorData>();
							data.put(sensor, sensorData);
						} else {
							sensorData.clear();
						}

						// A class marked as filtered but without a filter for this group is
						// collected unfiltered.
						String[] filterInfo = null;
						boolean isFiltered = info.isFiltered(sensor);
						if (isFiltered) {
							filterInfo = info.getFilter(sensor, group);
							if (null == filterInfo)
								isFiltered = false;
						}
						try {
							String classHealth = collectCimData(cimClient, sensor, sensorData, filterInfo, isFiltered ? caches : null);
							
							// A simulated sensor name overrides HealthState on every record whose
							// property values contain that name, and becomes the class health. The
							// flag is cleared after the first override.
							if (HWAlertsSimulationSupport.isSimulationMode && _host.getMoId()
									.equals(HWAlertsSimulationSupport.hostMoId)
									&& group.equals(HWAlertsSimulationSupport.group)
									&& HWAlertsSimulationSupport.sensorName != null) {
								for (CimSensorData senData : sensorData) {
									if (senData.properties
											.containsValue(HWAlertsSimulationSupport.sensorName)
											&& senData.properties.containsKey("HealthState")) {
										senData.properties.put(
												"HealthState",
												HWAlertsSimulationSupport.health);	 
										classHealth = HWAlertsSimulationSupport.health;
										HWAlertsSimulationSupport.isSimulationMode = false;
									}
								}
							}
							newGroupHealth = getWorseHealthState( newGroupHealth, classHealth);
							
							// An alert cause is built only when this class's health differs from
							// the group's previous health and counts as bad. It then lists the
							// available raw readings of every record whose own health is bad, one
							// line per record.
							if (!oldGroupHealth.equals(classHealth)
									&& isBadHealth(classHealth)) {
								for (CimSensorData currentData : sensorData) {
									if (currentData != null
											&& currentData.properties != null
											&& currentData.properties
													.containsKey("HealthState")
											&& isBadHealth(currentData.properties
													.get("HealthState"))) {
										if (currentData.properties
												.containsKey("ElementName")) {
											String sensorName = currentData.properties
													.get("ElementName");
											alertCause.append("Sensor name : ");
											alertCause.append(sensorName);
											alertCause.append(".");
										}
										if (currentData.properties
												.containsKey("CurrentReading")) {
											String rawReading = currentData.properties
													.get("CurrentReading");
											alertCause.append(" Current reading : ");
											alertCause.append(rawReading);
											alertCause.append(" (raw value).");
										}
										if (currentData.properties
												.containsKey("CurrentState")) {
											String rawState = currentData.properties
													.get("CurrentState");
											alertCause.append(" Current state : ");
											alertCause.append(rawState);
											alertCause.append(" (raw value).");
										}
										if (currentData.properties
												.containsKey("TotalOutputPower")) {
											String outputPower = currentData.properties
													.get("TotalOutputPower");
											alertCause.append(" Output Power : ");
											alertCause.append(outputPower);
											alertCause.append(" (raw value).");
										}
										if (currentData.properties
												.containsKey("BatteryStatus")) {
											String batteryStatus = currentData.properties
													.get("BatteryStatus");
											alertCause.append(" Battery Status : ");
											alertCause.append(batteryStatus);
											alertCause.append(" (raw value).");
										}
										if (currentData.properties
												.containsKey("CurrentClockSpeed")) {
											String clockSpeed = currentData.properties
													.get("CurrentClockSpeed");
											alertCause.append(" Clock Speed : ");
											alertCause.append(clockSpeed);
											alertCause.append(" (raw value).");
										}
										alertCause.append("\n");
									}
								}
								if (alertCause.toString().equals("")) {
									_log.info("No information found for alert cause");
								} else {
									_log.info("Hardware alert cause - " + alertCause);
								}
							}
						} catch ( Exception e) {
		                    // The error text names host, group and sensor. It is shared by the
		                    // debug path and the error path.
		                    StringBuilder error = new StringBuilder( "On querying ");
		                    error.append( _host.getMoId());
		                    error.append( '/');
		                    error.append( group);
		                    error.append( '/');
		                    error.append( sensor);
		                    error.append( ':');
		
		                    // Demote exceptions with ID 3, 5 or 6 (or a parse/null cause) to debug messages
		                    if (e instanceof WBEMException) {
		                        WBEMException we = (WBEMException) e;
		                        int err = we.getID();
		                    	  // These IDs and causes are logged at debug level and the loop
		                    	  // moves on to the next sensor. The finally block still runs
		                    	  // first, and the class adds nothing to the group health.
		                    	  if (5 == err || 6 == err || 3 == err || we.getCause() instanceof SAXParseException || we.getCause() instanceof NullPointerException)	 {
		                    		  if (_log.isDebugEnabled()) {
		                    			  _log.debug( error.toString() + e.getMessage());
		                    			  _log.debug( e);
		                    		  }
		                    		  continue;	// With next sensor on the list
		                    	  }
		                    }
	
		                    // write to the cim snapshot data instance error elements
		                    if (null != errors) {
		                        // Any other failure is recorded as a general CimError, logged, and
		                        // ends the whole collection with false. A transport exception also
		                        // marks the host unresponsive. Groups already processed keep their
		                        // updated health, but host health is not recomputed on this path.
		                        CimError cimError = new CimError();
		                        cimError.errorId = "CimMonitorService.GeneralError";
		                        cimError.attributes.add(e.getMessage());
		                        errors.add(cimError);
		                    }
		                    // report error log and return
		                    if (_log.isErrorEnabled()) {
		                        _log.error(error);
		                        if (_log.isDebugEnabled())
		                            _log.debug(e);
		                    }
		
							// transport error is host down, kill cim client
							if (e instanceof WBEMTransportException)
							{
								_monitor.setHostUnresponsive( _host, true);
							}
							closeCimClient( cimClient);
							return false;
						} finally {
						    // Runs on success, continue and return alike: a sensor with no records
						    // is removed, so the group map lists only sensors that returned data.
						    if (null != sensorData) {
						        if (sensorData.size() == 0) {
						            data.remove( sensor);
						        }
						    }
						}
					}
				}
				// Group health is stored only when it changes. A change is posted except when the
				// group had no earlier value and the first value is Normal or Unknown. Example: ""
				// to Normal is stored silently, "" to any other state is posted, and Normal to
				// Unknown is posted.
				if( ! oldGroupHealth.equals( newGroupHealth))
				{
					// update health
					cimData.setGroupHealthState( group, newGroupHealth);

					// post health change, except for a first state of normal
					String normal = HealthState.NORMAL.toString();
					boolean post = ! oldGroupHealth.equals( "") || ! normal.equals( newGroupHealth);

					// nor for a first state of unknown
					String unknown = HealthState.UNKNOWN.toString();
					post = post && ( ! oldGroupHealth.equals( "") || ! unknown.equals( newGroupHealth));

					if ( post)
					{
						_monitor.postHealthChange( _host, group, oldGroupHealth, newGroupHealth, alertCause.toString());
					}
				}
				// Groups whose health stayed empty do not affect the host value.
				newHostHealth = getWorseHealthState( newHostHealth, newGroupHealth);
			}
			if ( "".equals( newHostHealth))	newHostHealth = HealthState.UNKNOWN.toString();
			// Host health is written only when it changes. The method still returns true when the
			// sensor info has no groups.
			if( ! oldHostHealth.equals( newHostHealth))		cimData.setHostHealthState( newHostHealth);
		}
		return true;
	}

	/**
	 * Collects full sensor records for one class and returns its worst health. It uses the
	 * filtered cache when possible, and otherwise enumerates with all properties and caches
	 * instances from other filter values. Only ID 2 and authentication failures are retried here.
	 * Every other failure propagates to the caller, which decides whether to skip the sensor or
	 * abort.
	 */
	private String collectCimData( WBEMClient cimClient, String sensor, List<CimSensorData> sensorData, String[] filterInfo, Map<String, CimFilteredInstanceCache> caches)
		throws Exception
	{
		CimSensorInfo info = _monitor.getCimSensorInfo();
		
		// A non-null result means the records came from the cache and data has already been
		// filled.
		String classHealth = collectFilteredData( caches, sensorData, filterInfo, sensor);
		if ( null != classHealth) return classHealth;
		
		classHealth = "";
        
        String key[] = CimSensorInfo.splitSensorKey( sensor);
		
        // RobustClient call.
		int retries = 3;
	    while ( true)
        {
			CimFilteredInstanceCache cache = null;
			List<CIMInstance> tempCache = null;
			if ( null != caches)
			{
				cache = caches.get( sensor);
				tempCache = new ArrayList<CIMInstance>();
			}

	        CloseableIterator rpIt = null;
	        try
	        {
	            CIMObjectPath rpCOP = new CIMObjectPath( key[0], key[1]);
                
	            classHealth = "";
	            // The records are cleared on every attempt, so a retry never duplicates instances
	            // added before a failure.
	            sensorData.clear();
	            
	            cimClient = getOpenCimClient( cimClient);
	            // The null property list requests every property, because records need more than
	            // the poll does.
	            rpIt = cimClient.enumerateInstances(rpCOP, true, false, false, null);
	            CimSensorData instance = null;
	            while ( rpIt.hasNext())
	            {
	                WBEMException ex = (WBEMException)rpIt.getWBEMException();
	                if ( null != ex)	throw ex;
	                CIMInstance object = (CIMInstance)rpIt.next();
					ex = (WBEMException)rpIt.getWBEMException();
					if ( null != ex)	throw ex;
	                
	                // Instances cached for other groups get no record here. They are turned into
	                // records when a later group finds them in the cache.
	                boolean shouldCache = shouldCacheInstance( filterInfo, object);
	    	        if ( shouldCache)
	    	        {
	    	            tempCache.add( object);
	    	        }
	    	        else
	    	        {
		                instance = new CimSensorData();
		                instance.key = getKey( object);
		                Set<String> props = info.getCommonProperties();
		                if ( null != props)
		                {
		                    Iterator<String> propIt = props.iterator();
		                    collectProperties(object, propIt, instance.properties);
		                }
		                props = info.getLocalProperties( sensor);
		                if ( null != props)
		                {
		                    Iterator<String> propIt = props.iterator();
		                    collectProperties(object, propIt, instance.properties);
		                }
		                sensorData.add( instance);
		                String instanceHealth = instance.properties.get( "HealthState");
		                classHealth = getWorseHealthState( classHealth, instanceHealth);
	    	        }
	            }
	            // The cache is filled only after a complete, successful enumeration.
	            addFromTempCache( caches, cache, filterInfo, tempCache, sensor);
	            return classHealth;
	        }
		    catch ( Exception e)
	        { 
		        // Any cache entry is discarded so that later groups enumerate again rather than
		        // rely on it.
		        if ( null != caches)	caches.remove( sensor);

		        WBEMException we = null;
		        if ( e instanceof WBEMException)
		        { 
		            we = (WBEMException)e;
		        }
		        else if ( ! ( e instanceof WBEMAuthenticationException))
		        {
		            throw e;
		        }

		        // Not an error indicating that the ticket has expired
	            if ( null != we && 2 != we.getID())	throw we;

				// The counter allows three attempts in total. The third retryable failure rethrows
				// the exception to the caller.
				if ( --retries == 0)
				{
					throw e;
				}

				if ( _log.isWarnEnabled()) 
				{
					StringBuilder sb = new StringBuilder( "Reacquiring CIM ticket on ");
					sb.append( _host.getName());
					sb.append( '/');
					sb.append( _host.getMoId());

					_log.warn( sb);
				}
	            
				// A null from the monitor means no client could be created, and the last exception
				// is rethrown.
				cimClient = _monitor.createCimClient( _host);
				if ( null == cimClient) throw e;
	        } // end WBEMException catch
	        finally
	        {
	            if ( null != rpIt)
	            {
	                try { rpIt.close(); } catch ( Exception e) { }
	            }
	        }
        } // loop until we get a non exception from enumerating instances
	}

	/**
	 * Does nothing for unfiltered classes, where tempCache is null. Otherwise it creates the
	 * sensor's cache, keyed by the filter property filterInfo[0], on first use and hands every
	 * held instance to it. filterInfo is non-null whenever tempCache is.
	 */
	private void addFromTempCache( Map<String, CimFilteredInstanceCache> caches, CimFilteredInstanceCache cache, String[] filterInfo, List<CIMInstance> tempCache, String sensor)
	{
		CimSensorInfo info = _monitor.getCimSensorInfo();
	
		if ( null != tempCache)
		{
		    if ( null == cache)
		    {
		        cache = new CimFilteredInstanceCache( info, filterInfo[0]);
		        caches.put( sensor, cache);
		    }
		    Iterator<CIMInstance> tempIt = tempCache.iterator();
		    while ( tempIt.hasNext())
		    {
		        CIMInstance ci = tempIt.next();
		        cache.filterInstance( sensor, ci);
		    }
		}
	}
	
	/**
	 * Builds a key for the instance from the hash code of its
	 * key property values joined with '-'.
	 * 
	 * @param object the CIM instance
	 * @return the key, or <i>null</i> if the instance has no key properties
	 */
	private String getKey( CIMInstance object)
	{
		// StringBuffer appends a null value as the text "null". Example: key values "a" and "b"
		// give "a-b", and the result is the decimal string of "a-b".hashCode().
		StringBuffer key = new StringBuffer( "");
		CIMProperty[] keys = object.getKeys();
		if ( null == keys || 0 == keys.length)	return null;
		for ( int i = 0; i < keys.length; ++i)
		{
		    CIMProperty property = keys[i];
            Object value = property.getValue();
            if ( null == value)
            {
                key.append( (String) null);
            }
            else
            {
                String s = value.toString();
                key.append( s);
            }
            if ( i < ( keys.length - 1))
            {
                key.append( '-'); 
            }
		}
		String s = key.toString();
		s = String.valueOf( s.hashCode());
		return s;
	}

	/**
	 * Returns the worst health state provided from the two values input
	 */
	private String getWorseHealthState( String oldHealth, String newHealth)
	{
	    // Null or empty on either side counts as absent, and the other value wins. Both values are
	    // parsed as integers, and the larger one wins. The exception is Unknown against Normal,
	    // where Unknown is kept either way. Example: "5" and "10" give "10", and equal values keep
	    // the old string. If parsing fails, the old value is kept.
	    if ( null == newHealth || "".equals( newHealth)) return oldHealth;
        if ( null == oldHealth || "".equals( oldHealth)) return newHealth;

		try
		{
			int oldValue = Integer.parseInt( oldHealth),
			newValue = Integer.parseInt( newHealth);
			
			// special value handling for unknown vs. normal
	        if ( isUnknownToNormal( oldValue, newValue)) return oldHealth;
			if ( isUnknownToNormal( newValue, oldValue)) return newHealth;
	        
	        // see which is worse
	        if ( newValue > oldValue) return newHealth;

			// old health was worse or both equal
        	return oldHealth;
		}
		catch ( NumberFormatException nfe)
		{
			if( _log.isErrorEnabled())
				_log.error( "Exception while parsing health state", nfe);
			
			return oldHealth;
		}
	}
	
	
	/**
	 * True only for the pair Unknown (old) and Normal (new). getWorseHealthState calls it both
	 * ways round so that Unknown wins in either order.
	 */
	private boolean isUnknownToNormal( int oldValue, int newValue)
	{
        return HealthState.UNKNOWN.toInt() == oldValue && HealthState.NORMAL.toInt() == newValue;
	    
	} 
	
	/**
	 * Null or empty is not bad. A parsed value of 0 or greater than 5 is bad, and 1 to 5 or a
	 * negative value is not. Unparseable text is logged and treated as not bad.
	 */
	private boolean isBadHealth(String health) {
		if (health == null || health.isEmpty()) {
			return false;
		}
		try {
			int healthValue = Integer.parseInt(health);
			if (healthValue == 0 || healthValue > 5) {
				return true;
			}
		} catch (NumberFormatException nfe) {
			_log.error("Exception while parsing health state", nfe);
		}
		return false;
	}
	
	/**
	 * Properties are added in iterator order into the same map, so a later name overwrites an
	 * earlier entry with the same name.
	 */
	private void collectProperties(CIMInstance rp, Iterator<String> propIt, Map<String, String> instanceMap)
	{
	    while ( propIt.hasNext())
	    {
	        String propName = propIt.next();
	        addCimProperty( rp, propName, instanceMap);
	    }
	}
	    
	/**
	 * Missing properties and null values add nothing. Date-times are turned into strings first.
	 * Arrays become a bracketed list, and empty arrays are left out. Every other value is stored
	 * with toString().
	 */
	private void addCimProperty(CIMInstance rp, String propName, Map<String, String> instanceMap)
	{
	    CIMProperty p = rp.getProperty(propName);
	    if ( null == p)	return;
	
	    Object value = p.getValue();
	    
	    if ( value instanceof CIMDateTime)
	    {
	        CIMDateTime cdt = (CIMDateTime)value;
	        value = parseCIMDateTime(cdt);
	    }
	    
	    if ( null != value)
	    {
	        if ( value instanceof Object[] )
	        {
	            StringBuffer sb = new StringBuffer();
	            arrayPropToString( sb, value);
	            if ( sb.length() > 0 )
	            {
	                instanceMap.put( propName, sb.toString());
	            }
	        }
	        else
	        {
	            instanceMap.put( propName, value.toString());
	        }
	    }
	}

	/**
	 * The raw CIM date-time string is the fallback. Absolute values are reformatted, intervals are
	 * passed through, and any exception keeps the raw string.
	 */
	private String parseCIMDateTime( CIMDateTime cdt)
	{
	    String s = cdt.getDateTimeString();
	    
	    try
	    {
	        if ( cdt instanceof CIMDateTimeAbsolute)
	        {
	            CIMDateTimeAbsolute cdta = (CIMDateTimeAbsolute)cdt;
	            s = parseAbsolute( cdta, s);
	        }
	        else if ( cdt instanceof CIMDateTimeInterval)
	        {
	            s = parseInterval( s);
	        }
	    }
	    catch ( Exception e) { }
	    return s;
	}
	
	private String parseAbsolute( CIMDateTimeAbsolute cdta, String s)
	{
        // CIM months are 1-based and Calendar months are 0-based, hence the minus one clamped at
        // zero. Microseconds become milliseconds by integer division, for example 123456 becomes
        // 123.
        Calendar cal = Calendar.getInstance();
        int i = cdta.getYear();
        cal.set( Calendar.YEAR, i);
        i = cdta.getMonth();
        i = Math.max( i - 1, 0);
        cal.set( Calendar.MONTH, i);
        i = cdta.getDay();
        cal.set( Calendar.DAY_OF_MONTH, i);
        i = cdta.getHour();
        cal.set( Calendar.HOUR_OF_DAY, i);
        i = cdta.getMinute();
        cal.set( Calendar.MINUTE, i);
        i = cdta.getSecond();
        cal.set( Calendar.SECOND, i);
        i = cdta.getMicrosecond();
        i /= 1000;
        cal.set( Calendar.MILLISECOND, i);
        
	    // The sign starts negative because '-' is searched first. Only when no '-' is found does a
	    // '+' make it positive. The text after the sign is parsed as minutes of offset, for
	    // example "+060" gives 60 × 60 × 1000 = 3600000 ms. If parsing fails, the raw string is
	    // returned.
	    int sign = -1;
        i = s.indexOf('-');
        if ( -1 == i)
        {
            i = s.indexOf('+');
            sign = 1;
        }
        if ( -1 != i)
        {
            try
            {
                String utcStr = s.substring( i + 1);
                int utcMins = Integer.parseInt( utcStr);
                utcMins *= sign;
                int utcMillis = utcMins * 60 * 1000;
                cal.set( Calendar.ZONE_OFFSET, utcMillis);
                s = Util.formatISOTime( cal);
            }
            catch ( Exception e) { }
        }
        
	    return s;
	}
	
	private String parseInterval( String s)
	{
	    // intervals are kept in their raw CIM form
	    return s;
	}
	
	/**
	 * An empty array appends nothing, so addCimProperty leaves the property out. Otherwise the
	 * elements are written comma-separated in brackets, with date-times formatted and nulls
	 * written as "null", for example "[1,null,3]".
	 */
	private void arrayPropToString(StringBuffer sb, Object o )
	{
	    Object[] array = (Object[]) o;
	    if ( array.length == 0 )	return;
	    
	    sb.append( '[');
	    for ( int i = 0; i <  array.length; ++i)
	    {
	        if ( array[i] instanceof CIMDateTime )
	        {
	            CIMDateTime cdt = (CIMDateTime) array[i];
	            sb.append( parseCIMDateTime( cdt));
	        }
	        else
	        {
	            sb.append( String.valueOf( array[i]));
	        }
            if ( i < ( array.length - 1 ) )
            {
                sb.append( ',' ); 
            }
	    }
	    sb.append( ']' );
	}
	
	/**
	 * The status is read under the host lock, which other status readers and writers in the code
	 * above also hold. Only RESTART yields true.
	 */
	private boolean restarted( HostOp op)
	{
		HostOpStatus status;
		
		synchronized ( _host)
		{
			status = _host.getOpStatus( op);
		}
		return HostOpStatus.RESTART.equals( status);
	}
}
