/*
 * Runs a set of event forwarders as one task under a TaskManager. The constructor attaches every
 * forwarder to this handler. setTaskManager must come before run or cancel, because it builds the
 * two EventReceivers, one standard and one reliable, over the same forwarder list. run initializes
 * each forwarder, starts both receivers, sends a started event, then blocks on this object's
 * monitor until cancel clears running, and finally sends a stopped event. receiverUp and
 * receiverDown keep a count under the same monitor; when it falls back to zero, every forwarder is
 * closed and the manager is told the task quiesced or cancelled, depending on paused.
 */
package com.vmware.vdi.events.server;

import com.vmware.vdi.common.taskframework.TaskCreationException;
import com.vmware.vdi.common.taskframework.TaskImpl;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.events.server.forwarders.database.connectors.exceptions.DBVersionException;
import com.vmware.vdi.events.server.forwarders.database.connectors.exceptions.EventForwarderException;
import com.vmware.vdi.events.server.receiver.EventReceiver;
import com.vmware.vdi.logger.Logger;

import java.util.List;
import java.util.Map;

/**
 * Provides the main functionality for all event forwarder managers. The taskimpl subclass should be created by subclassing this class and providing a list of event forwarders. The list of 
 * event forwarders should stay the same for the lifetime of the process; each forwarder is attached to this handler during construction.
 * 
 */
public abstract class AbstractEventForwarderHandler implements TaskImpl {
	protected static final Logger log = Logger
			.getLogger(AbstractEventForwarderHandler.class);
	protected static final EventLogger events = new EventLogger();

	/**
	 * Selects quiesced over cancelled when the receiver count reaches zero and when run finishes;
	 * cancel resets it to false.
	 */
	protected boolean paused = false;
	protected TaskManager manager;
	protected EventReceiver standardReceiver;
	protected EventReceiver reliableReceiver;

	protected List<EventForwarder> forwarders;

	/**
	 * Rejects a null or empty list with IllegalArgumentException; attaching the handler lets a
	 * forwarder call cancel on it, as DatabaseForwarder does when reconfiguration fails.
	 */
	public AbstractEventForwarderHandler(List<EventForwarder> forwarders) {
		if (forwarders == null || forwarders.isEmpty())
			throw new IllegalArgumentException(
					"List of event forwarders cannot be empty.");
		this.forwarders = forwarders;
		for (EventForwarder forwarder : forwarders) {
			log.info("Starting forwarder for " + forwarder.getId());
			forwarder.attachHandler(this);
		}
	}

	/**
	 * Stops both receivers before waking run. paused is cleared first so that a later receiverDown
	 * reports cancelled, and running is changed inside the monitor so that the wait loop in run
	 * sees it.
	 */
	public void cancel() {
		standardReceiver.cancel();
		reliableReceiver.cancel();
		paused = false;
		synchronized (this) {
			running = false;
			notify();
		}
	}

	public Map<String, String> initialize(Map<String, String> params)
			throws TaskCreationException {
		return null;
	}

	public void setTaskManager(TaskManager manager) {
		this.manager = manager;

		standardReceiver = new EventReceiver(forwarders, false);
		reliableReceiver = new EventReceiver(forwarders, true);
	}

	private int receiverCount = 0;

	public synchronized void receiverUp() {
		++receiverCount;
	}

	/**
	 * With two receivers up, the count is 2; the first receiverDown leaves 1 and does nothing, and
	 * the second reaches 0, closes each forwarder and notifies the manager.
	 */
	public synchronized void receiverDown() {
		--receiverCount;

		if (receiverCount == 0) {
			for (EventForwarder forwarder : forwarders) {
				forwarder.close();
			}

			if (paused) {
				manager.hasQuiesced();
			} else {
				manager.hasCancelled();
			}
		}
	}

	public int getTaskLoad() {
		return 1;
	}

	protected boolean running = true;

	/**
	 * Does nothing; forwarding ends only through cancel.
	 */
	@Override
	public void requestFinish() {
	}

	/**
	 * Failures to set the completion type are only logged, so run can still return normally after
	 * an initialization error.
	 */
	private void markTaskCompleted() {
		try {
			manager.setRunCompletionType(TaskManager.CompletionType.COMPLETED);
		} catch (TaskNotFoundException e) {
			log.warn("Exception marking event forwarding task as complete: "
					+ e.getMessage());
			if (log.isDebugEnabled())
				log.debug("Exception marking event forwarding task as complete.",
						e);
		} catch (TaskValueNotSetException e) {
			log.warn("Exception marking event forwarding task as complete: "
					+ e.getMessage());
			if (log.isDebugEnabled())
				log.debug("Exception marking event forwarding task as complete.",
						e);
		}
	}

	public void run() {
		try {

			// Forwarders are initialized in list order, and a failure skips the remaining
			// forwarders as well as the receivers.
			for (EventForwarder forwarder : forwarders) {
				forwarder.init();
			}

		} catch (DBVersionException e) {
			// A version mismatch is logged at debug level only; like an EventForwarderException,
			// it marks the run COMPLETED and returns without starting the receivers.
			if (log.isDebugEnabled())
				log.debug("Version mismatch detected, task will finish on this node. "
						+ e.getMessage());
			markTaskCompleted();
			return;
		} catch (EventForwarderException e) {
			log.error("Error initialising Event Forwarder, task will finish on this node. "
					+ e.getMessage());
			markTaskCompleted();
			return;
		}

		standardReceiver.go(this);
		reliableReceiver.go(this);

		Event event = events.create(EventType.BROKER_EVENT_HANDLING_STARTED);
		event.put(EventAttribute.PROP_BROKER_NAME,
				WinAuthUtils.getNetBIOSComputerName());
		events.send(event);

		synchronized (this) {
			// The loop re-checks running after each wakeup; an interrupt is logged and waiting
			// resumes, so only cancel ends it.
			while (running) {
				try {
					wait();
				} catch (InterruptedException e) {
					log.warn("Interrupted while waiting for forwarder to be stopped: "
							+ e.getMessage());
					if (log.isDebugEnabled())
						log.debug(e);
				}
			}
		}

		Event event1 = events.create(EventType.BROKER_EVENT_HANDLING_STOPPED);
		event1.put(EventAttribute.PROP_BROKER_NAME,
				WinAuthUtils.getNetBIOSComputerName());
		events.send(event1);

		try {
			// A completion type is recorded here only when paused is set; otherwise this method
			// sets none.
			if (paused) {
				manager.setRunCompletionType(TaskManager.CompletionType.QUIESCED);
			}
		} catch (TaskNotFoundException e) {
			log.warn(e.getMessage());
			if (log.isDebugEnabled())
				log.debug(e);
		} catch (TaskValueNotSetException e) {
			log.warn(e.getMessage());
			if (log.isDebugEnabled())
				log.debug(e);
		}
	}
}
