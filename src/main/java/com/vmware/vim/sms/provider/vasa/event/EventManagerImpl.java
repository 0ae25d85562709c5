/*
 * Polls a provider's events on a shared scheduler at a fixed period, passing each batch from the
 * dispatcher's pollEvents to its processEvents. start schedules a poller task, stop cancels it and
 * records the resulting state, and fetch drains events on the caller's thread. The synchronized
 * methods are serialized against each other, not against the scheduled task.
 */
package com.vmware.vim.sms.provider.vasa.event;

import com.vmware.vim.sms.domain.VasaEvent;
import com.vmware.vim.sms.provider.ProviderFactory;
import com.vmware.vim.sms.provider.vasa.PollingState;
import com.vmware.vim.sms.provider.vasa.VasaProviderInt;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EventManagerImpl implements EventManager {

	private static final Logger log = LoggerFactory.getLogger(EventManagerImpl.class);

	/**
	 * Used as both the initial delay and the repeat period.
	 */
	private static final long DEFAULT_POLLING_PERIOD = 60; // seconds

	private long pollingPeriod = DEFAULT_POLLING_PERIOD;

	private ScheduledExecutorService scheduler = null;
	private ScheduledFuture<?> sf = null;

	private EventDispatcher dispatcher = null;

	private PollingState pollingState = PollingState.STOPPED;


	public EventManagerImpl(VasaProviderInt provider, long pollingPeriod, VpxdEventPoster poster) {
		this.pollingPeriod = pollingPeriod;
		dispatcher = new EventDispatcher(provider, poster);
		scheduler = ProviderFactory.getSharedScheduler();
	}

	public EventManagerImpl(VasaProviderInt provider, VpxdEventPoster poster) {
		this(provider, DEFAULT_POLLING_PERIOD, poster);
	}

	/**
	 * Start the provider event manager
	 */
	@Override
	public synchronized void start() {
		// The first poll runs one full period after start, not immediately; with 60 it fires at
		// 60s, 120s, and so on.
		sf = scheduler.scheduleAtFixedRate(new EventPollerTask(dispatcher), pollingPeriod, 
		                                   pollingPeriod, TimeUnit.SECONDS);
		pollingState = PollingState.STARTED;
	}

	/**
	 * Stop the provider event manager
	 */
	@Override
	public synchronized void stop(boolean destroy) {
		if(sf != null) {
			// destroy is passed as mayInterruptIfRunning, so a poll in progress is interrupted
			// only when destroying.
			sf.cancel(destroy);
		}
		if(destroy) {
			pollingState = PollingState.DESTROYED;
		} else {
			pollingState = PollingState.STOPPED;
		}
	}

	/**
	 * Shutdown the provider event manager
	 */
	@Override
	public synchronized void shutdown() {
		dispatcher.shutdown();
	}

	@Override
	public synchronized void fetch() {
		// At most 10 rounds; a failing round still uses one up through the finally block, so
		// repeated errors end the loop.
		int numIterations = 10;
		while(numIterations > 0) {
			try {
				VasaEvent[] event = dispatcher.pollEvents();

				if(event != null && event.length != 0) {
					dispatcher.processEvents(event);
				} else {
               // Zero here becomes negative after the finally decrement, ending the loop on the
               // first null or empty batch.
               numIterations = 0;
            }
			} catch (Throwable t) {
				log.error("Error while fetching events from provider!", t);
			} finally {
			   numIterations--;
			}
		}
	}

	@Override
	public synchronized PollingState getState() {
		return pollingState;
	}

	static class EventPollerTask implements Runnable {

		private final EventDispatcher dispatcher;

		private static final Logger log = LoggerFactory.getLogger(EventPollerTask.class);

		EventPollerTask(EventDispatcher dispatcher) {
			this.dispatcher = dispatcher;
		}

		@Override
      public void run() {
			try {
			   // Each run handles exactly one batch and, unlike fetch, passes it on without
			   // checking for null or empty.
			   VasaEvent[] event = dispatcher.pollEvents();
				dispatcher.processEvents(event);
			} catch (Throwable t) {
				log.error("EventPollerTask error.", t);
				Throwable chainedException = t.getCause();
				if (chainedException != null) {
					log.error("Chained exception:", chainedException);
				}
			}
		}

	}

	@Override
   public void clearEventQueue() {
		// Not synchronized, so it can run while fetch or a scheduled poll is active.
		dispatcher.clearEventQueue();
   }
}
