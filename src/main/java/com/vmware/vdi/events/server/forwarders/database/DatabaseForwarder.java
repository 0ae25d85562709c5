/*
 * Stores events in the events database whose settings are read from ADAM over LDAP, and keeps the
 * connection in step with changes to that configuration. init registers for reconfigure
 * notifications, opens the connection and starts a cleanup thread. Every 12 hours that thread
 * truncates current events and then timing profiler data. The forwardEvent methods, the cleanup
 * thread and the reconfigure thread all touch the connection under connectionLock, which
 * serializes their work on it. onReconfigure either closes the connection or reconnects on a
 * background thread, and it cancels the attached handler when a version or forwarder error occurs.
 * close stops the cleanup thread, then detaches the connection and closes it.
 */
package com.vmware.vdi.events.server.forwarders.database;

import com.vmware.vdi.adamwrapper.adam.AdamEventsDatabaseManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.EventsDatabase;
import com.vmware.vdi.coreadmin.monitor.DBMonitor;
import com.vmware.vdi.dbwrapper.DBConnection;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.server.AbstractEventForwarderHandler;
import com.vmware.vdi.events.server.EventForwarder;
import com.vmware.vdi.events.server.exception.ForwardingException;
import com.vmware.vdi.events.server.forwarders.database.connectors.EventDBConnection;
import com.vmware.vdi.events.server.forwarders.database.connectors.exceptions.DBVersionException;
import com.vmware.vdi.events.server.forwarders.database.connectors.exceptions.EventDBException;
import com.vmware.vdi.events.server.forwarders.database.connectors.exceptions.EventForwarderException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.List;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

/**
 * The Event Database Forwarder Class can be used as a plugin to the Event
 * Database Engine. It can be instantiated and presented the desired Event. The
 * Plugin will then store it in the Database.
 * 
 */
public class DatabaseForwarder implements EventForwarder,
		IReconfigureNotification {

	protected static final Logger log = Logger
			.getLogger(DatabaseForwarder.class);

	/**
	 * 12 × 60 × 60 × 1000 = 43,200,000 milliseconds, which fits in an int.
	 */
	public static final int CLEANUP_TASK_PERIOD = 12 * 60 * 60 * 1000; // 12 hrs

	/**
	 * Volatile so that assignments by initConnection and close are seen by the cleanup,
	 * reconfigure and forwarding threads; null means there is no open connection.
	 */
	private volatile EventDBConnection connection = null;
	/**
	 * Cached configuration; null means it has not been loaded yet or none is configured.
	 * onReconfigure replaces it.
	 */
	private EventsDatabase settings = null;
	/**
	 * Static and shared by all instances: startCleanupTask creates it only while it is null, and
	 * close stops it and resets it to null. Being an inner class, the task reads the connection of
	 * the instance that created it.
	 */
	private static CleanupTask cleanupTask;
	/**
	 * Makes the shutdown signal in close happen once; onReconfigure resets it when a new
	 * configuration arrives.
	 */
	private boolean closing = false;
	private boolean healthEnabled = false;
	private Object connectionLock = new Object();
	/**
	 * Set by attachHandler; the reconfigure thread calls cancel on it after version or
	 * initialization errors.
	 */
	private AbstractEventForwarderHandler handler = null;

	/**
	 * Instantiates a DatabaseForwarder without health monitoring
	 */
	public DatabaseForwarder() {
		this(false);
	}

	/**
	 * Instantiates a DatabaseForwarder with optional health monitoring
	 * 
	 * @param healthEnabled
	 *            whether database health is reported.
	 */
	public DatabaseForwarder(boolean healthEnabled) {
		this.healthEnabled = healthEnabled;
	}

	@Override
	public void init() throws EventForwarderException {
		// Registration comes first, then the connection, then cleanup. initConnection returning
		// false is ignored, so init succeeds even with no configuration or a failed connect, while
		// an EventForwarderException propagates to the caller.
		log.debug("Registering Forwarder as work item for LDAP notifications");
		TomcatWorkItem.AddClient(this);
		initConnection();
		startCleanupTask();
	}

	@Override
	public void attachHandler(AbstractEventForwarderHandler h) {
		handler = h;
	}

	/**
	 * Get the event database configuration
	 * 
	 * @return event database object
	 */
	public static EventsDatabase getDBSettings() {

		// When ADAM returns two databases, index 0 is used and a warning names it. An empty list,
		// a null list or an ADAM error gives null, and the finally block releases the context on
		// every path.
		VDIContext ctx = null;
		try {
			ctx = VDIContextFactory.defaultVDIContext();
			List<EventsDatabase> dbs = AdamEventsDatabaseManager.getInstance()
					.getAll(ctx);

			if (dbs == null || dbs.size() <= 0) {
				log.warn("No Events Databases specified in ADAM, will not store Events");
				return null;
			} else {
				EventsDatabase ed = dbs.get(0);
				if (dbs.size() > 1) {
					log.warn("Multiple Events Databases configured. Using: "
							+ ed.toString());
				}
				return ed;
			}

		} catch (ADAMConnectionFailedException e) {
			log.error("Could not retrieve Events Database settings from ADAM: "
					+ e.getMessage());
			if (log.isDebugEnabled()) {
				log.debug(
						"Could not retrieve Events Database settings from ADAM: "
								+ e.getMessage(), e);
			}

			return null;
		} catch (ADAMServerException e) {
			log.error("Could not retrieve Events Database settings from ADAM: "
					+ e.getMessage());
			if (log.isDebugEnabled()) {
				log.debug(
						"Could not retrieve Events Database settings from ADAM: "
								+ e.getMessage(), e);
			}

			return null;
		} finally {
			VDIContext.release(ctx);
		}
	}

	/**
	 * Initialize a connection.
	 * 
	 * If the settings are not retrieved yet, they are read first; without
	 * settings nothing is done.
	 * 
	 * @throws EventForwarderException
	 */
	private boolean initConnection() throws EventForwarderException {

		// Settings are loaded only while the cache is null, so later calls reuse them until
		// onReconfigure replaces them; returns false when none are configured.
		if (settings == null) {
			settings = getDBSettings();
			if (settings == null) {
				// There is no valid configuration, do nothing
				return false;
			}
		}

		DatabaseHealth health = null;
		// A new DatabaseHealth is created on each call when health reporting is enabled, and it is
		// attached as the connection's state listener.
		if (healthEnabled) {
			health = new DatabaseHealth(
					DBMonitor.TrackerObjects.EVENTS_DATABASE.toString());
		}

		try {
			connection = new EventDBConnection(settings);
			if (connection != null) {
				if (health != null) {
					connection.setStateListener(health);
				}

				connection.init();
			}

			return true;
		} catch (DBConnectionException e) {
			log.error("Problem initializing Events Database connection: "
					+ e.getMessage());
			if (log.isDebugEnabled()) {
				log.debug(
						"Problem initializing Events Database connection: "
								+ e.getMessage(), e);
			}

			// On a connection failure, health receives the settings and an ERROR state carrying
			// the message, and the method returns false instead of throwing.
			if (health != null) {
				health.configSet(settings);
				health.stateChanged(
						DBConnection.ConnectionState.ERROR, e.getMessage());
			}

			return false;
		}

	}

	// Start the tasks for database cleanup
	private synchronized void startCleanupTask() {

		// A thread named CleanupTask is started only when no task exists; otherwise the request is
		// just logged at debug level.
		if (cleanupTask == null) {
			cleanupTask = new CleanupTask();
			cleanupTask.thread = new Thread(cleanupTask, "CleanupTask");
			cleanupTask.thread.start();
		} else {
			log.debug("The cleanup task is already initiated.");
		}
	}

	/**
	 * Provides internal class for cleanup of old events from the database. Two
	 * separate cleanups happen here every 12 hours: current events are
	 * truncated and timing profiler data is truncated.
	 * 
	 */
	class CleanupTask implements Runnable {

		/**
		 * Cleared by close before it interrupts the thread, so the interrupt handler can tell a
		 * shutdown from a stray interrupt.
		 */
		volatile boolean running = true;
		volatile Thread thread;

		/**
		 * Sleeps before the work, so the first truncation comes 12 hours after start. Each
		 * truncation has its own try under connectionLock, so a failure in the first still lets
		 * the timing profiler cleanup run; catching Throwable keeps the thread alive.
		 */
		public void run() {
			while (running) {
				try {
					log.trace("Started Events cleanup task");
					Thread.sleep(CLEANUP_TASK_PERIOD); // 12 hrs
					synchronized (connectionLock) {
						if (connection != null) {
							connection.truncateCurrentEvents();
						} else if (log.isDebugEnabled()) {
							log.debug("No connection for current Event database cleanup");
						}
					}

				} catch (EventDBException e) {
					log.error("Event database error:" + e.getMessage());
					if (log.isDebugEnabled()) {
						log.debug("Event database error:" + e.getMessage(), e);
					}
				} catch (InterruptedException e) {
					// An interrupt while still running is logged and the loop goes on, so the
					// timing profiler truncation then runs at once rather than after the next
					// sleep.
					if (!running)
						return;
					log.error("Interrupted waiting to cleanup database:"
							+ e.getMessage());
					if (log.isDebugEnabled()) {
						log.debug(
								"Interrupted waiting to cleanup database:"
										+ e.getMessage(), e);
					}
				} catch (Throwable e) {
					log.error("Unexpected error during database cleanup: "
							+ e.getMessage());
					if (log.isDebugEnabled()) {
						log.debug("Unexpected error during database cleanup: "
								+ e.getMessage(), e);
					}
				}

				try {
					log.trace("Started Timing Profiler data cleanup task");
					synchronized (connectionLock) {
						if (connection != null) {
							connection.truncateTimingProfiler();
						} else {
							log.debug("No connection for current Event database cleanup");
						}
					}
				} catch (EventDBException e) {
					log.error("Event database error: {}", new Object[] { e.getMessage(), e });
				} catch (Throwable e) {
					log.error("Unexpected error during database cleanup: "
							+ e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * Receive notifications from ADAM/LDAP when the db configuration changes.
	 * Reconfigure the connection object as necessary.
	 */
	public void onReconfigure(String provider, PropertyBag bag) {
		// A missing Category reads as "", and only the "Events Database" category is acted on.
		String category = bag.get("Category", "");

		if ("Events Database".equals(category)) {

			if (log.isDebugEnabled())
				log.debug("Re-initialising database connection at database forwarder");

			EventsDatabase eds = DatabaseForwarder.getDBSettings();

			/* Check if the new configuration matches the old */
			if (eds != null && eds.equals(this.settings)) {
				if (log.isDebugEnabled())
					log.debug("Events database configuration unchanged, ignoring");
				return;
			}

			// Settings are replaced before any thread starts, so the thread and later calls to
			// forwardEvent use the new value.
			this.settings = eds;

			if (eds == null) {
				// There is no valid configuration, do nothing
				log.info("New database configuration is empty, Events will not be stored");

				// Close connection in a separate thread.
				new Thread("EventDBDeconfigure") {
					public void run() {
						try {
							close();
						} finally {
							if (log.isDebugEnabled())
								log.debug("Event database deconfigure thread exiting.");
						}
					}
				}.start();
				return;
			}

			log.info("Reconfiguring database connection");
			// Resetting closing lets a later close perform its full shutdown again, and the
			// cleanup task is restarted if close had stopped it.
			closing = false;
			startCleanupTask();

			// Reconfigure and init run in a separate thread.
			new Thread("EventDBReconfigure") {
				public void run() {
					DatabaseHealth health = null;
					if (healthEnabled) {
						health = new DatabaseHealth(
								DBMonitor.TrackerObjects.EVENTS_DATABASE.toString());
					}
					try {

						EventDBConnection tempConn = connection;
						if (tempConn != null) {
							// The shutting-down flag is set before connectionLock is taken and is
							// cleared under the lock once reconfigure and init, or a first
							// initConnection, have finished.
							tempConn.setIsShuttingDown(true);
						}

						synchronized (connectionLock) {
							if (connection != null) {
								connection.reconfigure(settings);
								connection.init();
							} else {
								// We have not initialised yet.
								initConnection();
							}

							if (health != null) {
								health.configSet(settings);
							}
							if (connection != null) {
								connection.setIsShuttingDown(false);
							}
						}

					} catch (DBConnectionException e) {
						// A connection failure is logged and reported to health, but the handler
						// is not cancelled.
						log.error("Problem reconfiguring Events database connection: "
								+ e.getMessage());
						if (log.isDebugEnabled()) {
							log.debug(
									"Problem reconfiguring Events database connection: "
											+ e.getMessage(), e);
						}

						if (health != null) {
							health.configSet(settings);
							health.stateChanged(
									DBConnection.ConnectionState.ERROR,
									e.getMessage());
						}
					} catch (DBVersionException e) {
						// A version conflict is logged at debug level only, reported to health,
						// and then cancels the handler, which stops its receivers and ends its
						// run.
						if (log.isDebugEnabled()) {
							log.debug(
									"Version conflict when reconfiguring Events database connection: "
											+ e.getMessage(), e);
						}

						if (health != null) {
							health.configSet(settings);
							health.stateChanged(
									DBConnection.ConnectionState.ERROR,
									e.getMessage());
						}
						handler.cancel();
						return;
					} catch (EventForwarderException e) {
						log.error("Problem reconfiguring Events database connection: "
								+ e.getMessage());
						if (log.isDebugEnabled()) {
							log.debug(
									"Problem reconfiguring Events database connection: "
											+ e.getMessage(), e);
						}
						if (health != null) {
							health.configSet(settings);
							health.stateChanged(
									DBConnection.ConnectionState.ERROR,
									e.getMessage());
						}
						handler.cancel();
						return;
					} finally {
						if (log.isDebugEnabled()) {
							log.debug("Event database reconfigure thread exiting.");
						}
					}
				}
			}.start();

		} else if (log.isTraceEnabled()) {
			log.trace("Ignoring LDAP notification for category: " + category);
		}
	}

	@Override
	public void forwardEvent(List<Event> events) throws ForwardingException {
		// With no connection but cached settings, a lazy connect is tried; failure becomes a
		// ForwardingException, while no settings drops the events silently. For three events there
		// are three insertEvent calls with false, followed by one commitWrites.
		synchronized (connectionLock) {

			if (events.isEmpty())
				return;

			if (null == connection) {
				if (null == settings)
					return;

				try {
					// Attempt to initialize the connection, else we will throw
					// ForwardingException on failure.
					if (!initConnection())
						throw new ForwardingException(new IllegalStateException(
								"DB connection initialization failed"));
				} catch (EventForwarderException e) {
					log.error(
							"DB connection initialization failed. Event could not be forwarded to DatabaseForwarder: {}",
							new Object[] { e.getMessage() });
					throw new ForwardingException(e);
				}
			}

			try {
				for (Event event : events)
					connection.insertEvent(event, false);
				if (null != connection)
					connection.commitWrites();
			} catch (EventDBException e) {
				log.error(
						"DB insertion failed. Events could not be forwarded to DatabaseForwarder: {}",
						new Object[] { e.getMessage() });
				throw new ForwardingException(e);
			}
		}
	}

	@Override
	public void forwardEvent(Event event) throws ForwardingException {
		// No reconnect is attempted here: with no connection the event is dropped, and the event
		// is inserted with true, without a commitWrites call.
		synchronized (connectionLock) {
			try {
				if (null == connection)
					return;
				connection.insertEvent(event, true);
			} catch (EventDBException e) {
				throw new ForwardingException(e);
			}
		}
	}

	@Override
	public String getId() {
		return "ViewDatabaseEventForwarder";
	}

	@Override
	public void close() {

		try {
			// Setting the flag before interrupting breaks the sleep and ends the loop; nulling the
			// static lets startCleanupTask create a new task later.
			if (cleanupTask != null) {
				cleanupTask.running = false;
				if (cleanupTask.thread != null)
					cleanupTask.thread.interrupt();
				cleanupTask = null;
			}

			// A repeated call returns here, but the finally block still runs, so detaching the
			// connection is attempted on every call.
			if (closing)
				return;

			closing = true;

			// A local copy is taken because the volatile field may be nulled by another thread
			// between the check and the call.
			EventDBConnection tempConn = connection;
			if (tempConn != null) {
				tempConn.setIsShuttingDown(true);
			}

		} finally {
			if (connection != null) {
				try {
					EventDBConnection finalConn = null;
					// The field is checked again under the lock, so only one caller takes the
					// connection; it is closed after the lock is released.
					synchronized (connectionLock) {
						if (connection != null) {
							finalConn = connection;
							connection = null;
						}
					}

					if (finalConn != null) {
						finalConn.close();
					}
				} catch (DBConnectionException e) {
					log.warn("Could not close database connection: "
							+ e.getMessage());
					if (log.isDebugEnabled())
						log.debug(
								"Could not close database connection: "
										+ e.getMessage(), e);
				}
			}
		}
	}

}
