package com.vmware.vdi.lmv.natter.aggregation;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A single aggregation of requests. This is a somewhat generic object.
 *
 *
 */
public class Aggregation implements AggregationTaskCallback {

	/**
	 * Interface for returning a completed aggregation task.
	 *
	 *
	 */
	public static interface AggregationCompletedCallback {

		/**
		 * Aggregation completed
		 *
		 * @param cancelled
		 *            <code>true</code> if this was caused by a timeout, otherwise false
		 */
		public void aggregationCompleted(boolean cancelled);
	}

	/**
	 * Interface for a request that is part of an aggregation.
	 */
	public static interface Request {

		/** Set the callback */
		public void registerAggregationTaskCallback(String id, AggregationTaskCallback callback);

		/** Begin the request */
		public void begin();

		/**
		 * Cancel the request
		 *
		 * @return <code>true</code> if the call was cancelled
		 */
		public boolean cancel();

	}

	/** The timer used for callbacks on timeout */
	protected static final ScheduledExecutorService callbackTimer = Executors.newSingleThreadScheduledExecutor();

	/** The logger */
	private static final Logger logger = Logger.getLogger(Aggregation.class);

	/** The aggregation name */
	protected final String name;

	/** The callback for a completed sequence */
	protected volatile AggregationCompletedCallback callback = null;

	/** The future for any active callback timeout */
	protected ScheduledFuture<?> callbackTimeoutFuture = null;

	/** All active requests, keyed by Id */
	protected final Map<String, Request> requests = new ConcurrentHashMap<String, Request>();

	/** Outstanding requests, keyed by Id */
	protected final Map<String, Request> outstanding = new ConcurrentHashMap<String, Request>();

	/** Completed requests, keyed by Id */
	protected final Map<String, Request> completed = new ConcurrentHashMap<String, Request>();

	/** <code>true</code> until the aggregation is started */
	protected boolean initialisation = true;

	/** The latch used to overall completion */
	protected CountDownLatch latch;

	/** The current id counter */
	protected final AtomicInteger nextId = new AtomicInteger(0);

	/**
	 * Constructor
	 *
	 * @param name
	 *            the aggregation name
	 */
	public Aggregation(String name) {
		this.name = name;
	}

	/**
	 * Add a request
	 *
	 * @param request
	 *            the request to add
	 */
	public synchronized void addRequest(Request request) {
		// The latch is sized from requests.size() at start(), so a request added later could never
		// be counted down and the aggregation would not complete.
		if (!initialisation) {
			throw new IllegalStateException("Cannot add requests to a running aggregation");
		}

		// Add to the request map
		final String id = "R" + nextId.incrementAndGet();
		// Stored in both maps before the callback is registered, so a completion reported during
		// registration still finds its id in outstanding. Ids run "R1", "R2", and so on.
		requests.put(id, request);
		outstanding.put(id, request);

		// Register for completed callback
		request.registerAggregationTaskCallback(id, this);
	}

	/**
	 * Start the aggregation
	 *
	 * @return the number of requests in the aggregation
	 */
	public synchronized int start() {
		return start(null, -1);
	}

	/**
	 * Start the aggregation
	 *
	 * @param callback
	 *            optional callback for notification of overall completion of the sequence
	 * @param timeout
	 *            the timeout, irrelevant if no callback is provide, a negative number means no timeout
	 * @return the number of requests in the aggregation
	 */
	public synchronized int start(final AggregationCompletedCallback callback, long timeout) {

		// Sanities
		if (!initialisation) {
			throw new IllegalStateException("Cannot start an already running aggregation.");
		}

		// Initialise
		initialisation = false;
		// The callback and the latch are both set before any request begins, because a request may
		// report completion from inside begin().
		this.callback = callback;

		// Any callback timeout
		if ((callback != null) && (timeout >= 0)) {

			// The timeout task
			Runnable timeoutTask = new Runnable() {

				@Override
				public void run() {
					// cancelCallback() and completion both clear the callback under this object's
					// lock, so only one of them reports to the callback.
					cancelCallback();
				}
			};

			// Schedule it
			callbackTimeoutFuture = callbackTimer.schedule(timeoutTask, timeout, TimeUnit.MILLISECONDS);
		}

		// The latch for tracking progress
		latch = new CountDownLatch(requests.size());

		// With no requests nothing will report completion, so inform the callback now
		if (requests.isEmpty() && (this.callback != null)) {
			this.callback.aggregationCompleted(false);
			this.callback = null;
			if (callbackTimeoutFuture != null) {
				callbackTimeoutFuture.cancel(false);
				callbackTimeoutFuture = null;
			}
		}

		// Begin the requests
		for (Request request : requests.values()) {
			request.begin();
		}

		// Return the number of requests
		return requests.size();
	}

	/**
	 * Cancel this aggregation
	 */
	protected synchronized void cancelCallback() {

		// A null callback means completion has already been reported, so only the pending future
		// is cleared.
		if (callback != null) {

			// Inform the callback
			callback.aggregationCompleted(true);
			callback = null;
		}

		// Cancel the future
		if (callbackTimeoutFuture != null) {
			// Passing false means the timer thread is not interrupted, even when this runs from
			// the timeout task itself.
			callbackTimeoutFuture.cancel(false);
			callbackTimeoutFuture = null;
		}

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.vmware.vdi.lmv.natter.aggregation.AggregationTaskCallback#completed(java.lang.String)
	 */
	@Override
	public void completed(String id) {

		NDC.push(name + "/completed");
		try {

			// Logging
			if (logger.isDebugEnabled()) {
				logger.debug("Aggregation sub-call completed: " + id);
			}

			// Remove the outstanding request
			Request request = outstanding.remove(id);
			// Duplicate and unknown ids are logged and ignored, so the latch counts down at most
			// once per request.
			if (request == null) {

				// Completed already?
				if (completed.containsKey(id)) {
					logger.warn("Completed called more than once for sub-request: " + id);
					return;
				}

				// Completed with invalid id
				logger.warn("Completed called with unknown id: " + id);
				return;
			}
			completed.put(id, request);

			// Count down the latch
			latch.countDown();

			// Any aggregation complete callback
			if (latch.getCount() <= 0) {

				// Logging
				if (logger.isDebugEnabled()) {
					logger.debug("Aggregation complete: " + latch.getCount());
				}

				// Aggregation complete, inform callback
				if (callback != null) {
					// Checked again under the lock because the timeout may clear the callback
					// between the unlocked read and this point.
					synchronized (this) {
						if (callback != null) {

							// Inform the callback
							callback.aggregationCompleted(false);
							callback = null;

							// Cancel and clear the future
							if (callbackTimeoutFuture != null) {
								callbackTimeoutFuture.cancel(false);
								callbackTimeoutFuture = null;
							}
						}
					}
				}
			}

		} finally {
			NDC.pop();
		}
	}

	/**
	 * Await completion of the aggregation.
	 *
	 * @param timeout
	 *            the timeout in milliseconds
	 * @return <code>true</code> if the aggregation completed, <code>false</code> if the timeout expired.
	 * @throws InterruptedException
	 *             if interrupted whilst waiting
	 */
	public boolean await(long timeout) throws InterruptedException {
		// Only valid after start(), which creates the latch. With no requests the count starts at
		// zero, so this returns true at once.
		return latch.await(timeout, TimeUnit.MILLISECONDS);
	}

	/**
	 * Cancel the aggregation
	 *
	 * @return the number of outstanding requests cancelled
	 */
	public synchronized int cancel() {

		// Counts every outstanding request that a cancel was attempted on, whatever cancel()
		// returns.
		int count = 0;

		// Attempt to interrupt all the outstanding requests
		for (String id : outstanding.keySet()) {

			// A registered request?
			Request request = requests.get(id);
			if (request != null) {

				count++;
				try {

					// Attempt to cancel the request
					request.cancel();
				} catch (RuntimeException rt) {
					// A failing cancel is logged and skipped so the remaining requests are still
					// cancelled.
					logger.warn("Cancelling aggregated task failed: " + rt, rt);
				}
			}
		}

		// Return the number cancelled
		return count;
	}

}
