package com.vmware.certsrv.pool;

import com.jaldetro.directory.pki.AdPkiCache;
import com.jaldetro.directory.util.AdThreadFactory;
import com.vmware.certsrv.exception.CertSrvCompositeException;
import com.vmware.certsrv.exception.CertSrvErrorException;
import com.vmware.certsrv.exception.CertSrvException;
import com.vmware.certsrv.exception.CertSrvNotConfiguredException;
import com.vmware.certsrv.exception.CertSrvNotConnectedException;
import com.vmware.certsrv.exception.CertSrvTimeoutException;
import com.vmware.rpc.auth.RpcAuthnLevel;
import com.vmware.rpc.classes.certrequestd2.methods.Request2Response;
import com.vmware.rpc.dcom.HResult;
import com.vmware.rpc.dcom.HResultErrorCode;
import com.vmware.rpc.ndr.CertTransBlob;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedTransferQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.collections.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class implements the connection pool to CA servers configured to publish certificates based on one or more
 * of the certificate templates specified in the constructor. It also has utility methods to submit certificate
 * requests, obtain statistics from underlying <code>CertServer</code> objects and close the pool.
 *
 * The CA servers can be specified in the constructor. If no CA servers are specified at construction time, they
 * are determined at runtime from the template names via the AD/PKI cache, so CA servers can be added and removed
 * without restarting the pool.
 *
 * The pool always starts empty. The management timer must run at least once for the pool to be able to accept requests.
 * A thread pool is used to isolate each potentially long-running CA server request from the main management thread.
 * Once started, connections are maintained for the lifetime of the pool even if a stream of requests does not hit
 * all CA servers in the pool.
 *
 * If pool was created with a list of CA servers, connections are retained and retried for each CA. If pool was
 * created with no specified list, the CA host names are also re-evaluated on each management pass. Statistics and
 * exceptions encountered by CA servers are available to the calling module.
 */
public class CertSrvPool implements Closeable {
	private static final Logger log = LogManager.getLogger();
	private final CertSrvPoolConfig config = CertSrvPoolConfig.getInstance();

	private static final String CERTSRV_THREAD_PREFIX = "certsrv";

	private AdPkiCache adPkiCache;
	private Set<String> templateNames = Collections.emptySet();
	private Set<String> caHostNames = Collections.emptySet();
	private RpcAuthnLevel authLevel;

	private long nextLogStatsTime;

	private ScheduledExecutorService manageTimerExecutor;
	private ManageTimerTask manageTimerTask;
	private CountDownLatch startupLatch = new CountDownLatch(1);

	/**
	 * Keyed case-insensitively, so host names that differ only in case map to one CertServer.
	 */
	private Map<String, CertServer> certificateServers = Collections
			.synchronizedMap(new TreeMap<>(String.CASE_INSENSITIVE_ORDER));

	private ThreadPoolExecutor workerThreadPool;
	private CertSrvPoolRejectedExecutionHandler rejectedExecutionHandler;

	/**
	 * Prefers the least backoff time left, then the fewest calls, then the lowest average submit
	 * time.
	 */
	private static Comparator<CertServer> CERT_SERVER_COMPARATOR = (cs1, cs2) -> {
		int comp = Long.compare(cs1.getBackoffRemainingTime(), cs2.getBackoffRemainingTime());
		if (comp == 0) {
			comp = Integer.compare(cs1.getCallCount(), cs2.getCallCount());
		}
		if (comp == 0) {
			comp = Long.compare(cs1.getStats().getAverageSubmitTime(), cs2.getStats().getAverageSubmitTime());
		}
		return comp;
	};

	/**
	 * CertServer queue that only accepts a task when a worker thread is waiting for it, so the executor
	 * creates new threads (or rejects) instead of queuing.
	 */
	private static class CertSrvQueue extends LinkedTransferQueue<Runnable> {
		private static final long serialVersionUID = -7928923221980229497L;

		public CertSrvQueue() {
			super();
		}

		@Override
		public boolean offer(Runnable e) {
			// tryTransfer hands the task over only if a worker is already waiting, and returns
			// false otherwise. On false the executor starts a new thread up to the maximum size,
			// and past that it calls the rejection handler.
			return tryTransfer(e);
		}
	}

	/**
	 * This class implements a custom RejectedExecutionHandler that puts rejected requests on the queue while it
	 * has room, and counts the requests rejected once the queue is full.
	 */
	private static class CertSrvPoolRejectedExecutionHandler implements RejectedExecutionHandler {
		private int maxQueueSize;
		private AtomicLong rejectedCount = new AtomicLong();

		public CertSrvPoolRejectedExecutionHandler(int maxQueueSize) {
			super();
			this.maxQueueSize = maxQueueSize;
		}

		/**
		 * Rejected tasks reach the queue only here. put bypasses offer, and LinkedTransferQueue is
		 * unbounded so put does not block. maxQueueSize is therefore the only limit on queued
		 * requests.
		 */
		@Override
		public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
			try {
				BlockingQueue<Runnable> q = executor.getQueue();
				int queueSize = q.size();
				if (queueSize >= maxQueueSize) {
					rejectedCount.incrementAndGet();
					// Counted before throwing, so the periodic stats log reports how many requests
					// were turned away.
					throw new RejectedExecutionException(String
							.format("CertSrvQueue is full, queueSize=%d, maxQueueSize=%d", queueSize, maxQueueSize));
				}
				q.put(r);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}

		public long getRejectedCount() {
			return rejectedCount.get();
		}
	}

	/**
	 * ManageTimerTask implements the connection management task that is fired periodically by the
	 * ManageTimer. The manage() method is protected by exception handling to prevent the task from
	 * terminating.
	 */
	private class ManageTimerTask implements Runnable {
		@Override
		public void run() {
			try {
				manage();
				// Reached only when manage() completes without throwing, so start() keeps waiting
				// through failed passes.
				signalStartup();
			} catch (Throwable t) {
				log.error("Exception whilst executing manage timer task: {}", t.getMessage());
				log.debug("Exception details:", t);
			}
		}
	}

	/**
	 * Constructor to instantiate the pool with the AD/PKI Cache and a list of template names. At least two
	 * template names must be specified. If no CA host names are specified, this module will use the AD/PKI
	 * Cache class to create/delete CertServer objects dynamically as CAs are installed and uninstalled.
	 *
	 * @param adPkiCache   an instance of the AdPkiCache class for AD and PKI operations
	 * @param templateNames the collection of certificate template names supported by this CA pool
	 * @param caHostnames   the collection of CA DNS host names to include in this CA pool
	 * @param authLevel     the authentication level to use when invoking RPC calls on the CA servers
	 */
	public CertSrvPool(AdPkiCache adPkiCache, Collection<String> templateNames, Collection<String> caHostnames,
			RpcAuthnLevel authLevel) {
		this.adPkiCache = adPkiCache;
		this.authLevel = authLevel;
		setTemplateNames(templateNames);
		setCaHostNames(caHostnames);
	}

	/**
	 * Utility method to set a new list of template names.
	 *
	 * @param templateNames the collection of certificate template names supported by this CA pool
	 * @throws IllegalArgumentException if less than two template names are specified
	 */
	public void setTemplateNames(Collection<String> templateNames) {
		if (templateNames == null || templateNames.size() < 2) {
			throw new IllegalArgumentException("A minimum of 2 templates is required.");
		}
		// Copied into a new case-insensitive set, so later changes to the caller's collection have
		// no effect.
		Set<String> newTemplateNames = Collections.synchronizedSet(new TreeSet<>(String.CASE_INSENSITIVE_ORDER));
		newTemplateNames.addAll(templateNames);
		this.templateNames = newTemplateNames;
	}

	/**
	 * Utility method to set a new list of CA host names.
	 *
	 * @param caHostNames the collection of CA DNS host names to include in this CA pool
	 */
	public void setCaHostNames(Collection<String> caHostNames) {
		Set<String> newCaHostNames = Collections.synchronizedSet(new TreeSet<>(String.CASE_INSENSITIVE_ORDER));
		// addAll on a null collection throws NullPointerException. Pass an empty collection to
		// have hosts found from the templates instead.
		newCaHostNames.addAll(caHostNames);
		this.caHostNames = newCaHostNames;
	}

	private Collection<String> getEffectiveCaHostNames() {
		// An explicit host list always wins. Only when it is empty are hosts looked up from the
		// templates, and that lookup repeats on every call.
		if (CollectionUtils.isNotEmpty(caHostNames)) {
			return caHostNames;
		}
		return adPkiCache.getUnionOfCaDnsHostNamesForTemplates(templateNames);
	}

	private void startWorkerThreadPool() {
		if (workerThreadPool == null) {
			int requestQueueSize = config.getRequestQueueSize();
			// Allows one thread per attempt for each queued request, capped by the configured
			// maximum. For example, a queue size of 10 and 3 retries gives 30 threads unless the
			// cap is lower.
			int maxPoolSize = Math.min(requestQueueSize * config.getMaxSubmitRetry(), config.getMaxThreadPoolSize());
			rejectedExecutionHandler = new CertSrvPoolRejectedExecutionHandler(requestQueueSize);
			// Core size equals the queue size, and allowCoreThreadTimeOut below lets even core
			// threads exit after the idle timeout.
			workerThreadPool = new ThreadPoolExecutor(requestQueueSize, maxPoolSize,
					config.getIdleThreadTimeoutMillis(), TimeUnit.MILLISECONDS, new CertSrvQueue(),
					new AdThreadFactory(CERTSRV_THREAD_PREFIX), rejectedExecutionHandler);
			workerThreadPool.allowCoreThreadTimeOut(true);
		}
	}

	private void stopWorkerThreadPool() {
		if (workerThreadPool != null) {
			try {
				workerThreadPool.shutdown();
				// Waits for running tasks first. shutdownNow in finally then interrupts anything
				// left, even when this wait was itself interrupted.
				workerThreadPool.awaitTermination(config.getShutdownTimeoutMillis(), TimeUnit.MILLISECONDS);
			} catch (InterruptedException intEx) {
				Thread.currentThread().interrupt();
			} finally {
				workerThreadPool.shutdownNow();
			}
		}
	}

	private void startManageTimer() {
		if (manageTimerTask == null) {
			manageTimerTask = new ManageTimerTask();
			manageTimerExecutor = Executors.newSingleThreadScheduledExecutor();
			// The first run comes after 1 ms, so start() does not wait a full interval for the
			// first pass.
			manageTimerExecutor.scheduleAtFixedRate(manageTimerTask, 1, config.getManageIntervalMillis(),
					TimeUnit.MILLISECONDS);
		}
	}

	private void stopManageTimer() {
		if (manageTimerExecutor != null) {
			try {
				manageTimerExecutor.shutdown();
				manageTimerExecutor.awaitTermination(config.getShutdownTimeoutMillis(), TimeUnit.MILLISECONDS);
			} catch (InterruptedException intEx) {
				Thread.currentThread().interrupt();
			} finally {
				manageTimerExecutor.shutdownNow();
			}
		}
	}

	private void signalStartup() {
		startupLatch.countDown();
	}

	/**
	 * The start method must be invoked before a pool instance is ready to accept requests. The manage timer is
	 * started up which instantiates a certificate server instance for each CA name in the configuration. The
	 * management timer continuously retries any connections that did not initially succeed. The start method
	 * waits, up to the configured startup time, for the first pass of the management timer task to complete.
	 *
	 * @throws InterruptedException if interrupted while waiting for the first management pass
	 */
	public void start() throws InterruptedException {
		startWorkerThreadPool();
		startManageTimer();
		// Returns after the timeout even if no pass has completed, because the await result is not
		// checked. An early submit may then wait inside submit for a CA to connect.
		startupLatch.await(config.getThreadPoolStartupMillis(), TimeUnit.MILLISECONDS);
	}

	/**
	 * Runs the connection pool maintenance task which ensures that there is a CertServer object for each
	 * specified CA host name. It closes and removes objects for host names that are no longer specified
	 * and periodically dumps statistics to the log. The local list of CA host names is compared to the
	 * effective list of CA host names in each pass and any missing host names are added to or removed
	 * from the local collection.
	 *
	 * @throws Exception if managing a CA server fails
	 */
	private void manage() throws Exception {
		log.trace("Starting pool management...");

		// The snapshot is taken before new servers are added, so the removal step below only
		// considers hosts that existed when this pass began.
		Set<String> currentCaHostNames = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
		currentCaHostNames.addAll(certificateServers.keySet());

		Collection<String> configuredCaHostnames = getEffectiveCaHostNames();
		for (String caHostName : configuredCaHostnames) {
			CertServer certServer = certificateServers.get(caHostName);
			if (certServer == null) {
				certServer = new CertServer(adPkiCache, caHostName, authLevel);
				certificateServers.put(caHostName, certServer);
			}
			// Called for every configured host on every pass, which is where failed connections
			// get retried.
			certServer.manage();
		}

		long now = System.currentTimeMillis();
		// nextLogStatsTime starts at 0, so the first pass always logs.
		if (now >= nextLogStatsTime) {
			for (CertServer server : certificateServers.values()) {
				log.info("{}: {}", server.getCaName(), server.getStats());
			}
			log.info("CertSrvPool: activeCount={}, rejectedCount={}, poolSize={}, largestPoolSize={}, queueSize={}",
					workerThreadPool.getActiveCount(), rejectedExecutionHandler.getRejectedCount(),
					workerThreadPool.getPoolSize(), workerThreadPool.getLargestPoolSize(),
					workerThreadPool.getQueue().size());
			nextLogStatsTime = now + config.getLogStatsIntervalMillis();
		}

		// What remains are hosts known before this pass that are no longer configured. They are
		// closed and dropped.
		currentCaHostNames.removeAll(configuredCaHostnames);
		for (String caHostName : currentCaHostNames) {
			CertServer certServer = certificateServers.get(caHostName);
			if (certServer != null) {
				closeCertServer(certServer);
				certificateServers.remove(caHostName);
			}
		}

		// Reloaded last, so changed settings apply from the next pass. Worker pool sizes are fixed
		// when the pool starts and are not recalculated here.
		config.reload();

		log.trace("Completed pool management.");
	}

	private boolean isPermanentError(HResult hr) {
		// This is the only result treated as permanent. Any other failed result moves on to
		// another CA.
		return hr.equals(HResultErrorCode.ERROR_CANT_ACCESS_DOMAIN_INFO);
	}

	private long getElapsedTime(long startTime) {
		return System.currentTimeMillis() - startTime;
	}

	/**
	 * Returns 0 once the retry budget is spent, and otherwise never less than the minimum. With a
	 * maximum of 30000 and a minimum of 5000, an elapsed time of 27000 gives 5000 rather than
	 * 3000.
	 */
	private long getRemainingTime(long startTime) {
		long elapsed = getElapsedTime(startTime);
		long remaining = config.getMaxSubmitRetryTimeMillis() - elapsed;
		if (remaining <= 0) {
			return 0;
		}
		return Math.max(remaining, config.getMinSubmitRetryTimeMillis());
	}

	/**
	 * Submits a certificate signing request to a CA server chosen from the pool, optionally restricted to the
	 * specified list of CA host names.
	 *
	 * @param templateName the template name specified in the certificate request
	 * @param caHostNames  the list of CA host names to filter on (optional)
	 * @param dwFlags      the dwFlags code to use when submitting the request
	 * @param request      the CertTransBlob certificate request structure
	 * @return the Request2Response object from the CertSrv::request2 call if successful
	 * @throws Exception if the submission fails
	 */
	public Request2Response submit(String templateName, Collection<String> caHostNames, int dwFlags,
			CertTransBlob request) throws Exception {
		List<CertSrvException> caExceptions = new ArrayList<>();
		Set<String> targetCaHostNames = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
		Set<String> triedCaHostNames = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

		if (CollectionUtils.isNotEmpty(caHostNames)) {
			targetCaHostNames.addAll(caHostNames);
		}

		// initialRetryCount counts one-second waits for a first connection, and retryCount counts
		// real submit attempts. Either one reaching maxRetry ends the loop.
		int initialRetryCount = 0;
		int retryCount = 0;
		int maxRetry = config.getMaxSubmitRetry();
		long startTime = System.currentTimeMillis();
		while (initialRetryCount < maxRetry && retryCount < maxRetry) {
			Optional<CertServer> optCertServer;
			synchronized (certificateServers) {
				// With no caller filter, the targets become every host known on the first pass, and
				// that set is kept for all retries.
				if (CollectionUtils.isEmpty(targetCaHostNames)) {
					targetCaHostNames.addAll(certificateServers.keySet());
				}
				optCertServer = certificateServers.values().stream()
						.filter(s -> s.isConnected() && s.supportsTemplateName(templateName)
								&& targetCaHostNames.contains(s.getCaHostName())
								&& !triedCaHostNames.contains(s.getCaHostName()))
						.sorted(CERT_SERVER_COMPARATOR).findFirst();
			}
			if (optCertServer.isEmpty()) {
				// Once an attempt has been made, running out of untried connected CAs ends the
				// request instead of waiting.
				if (retryCount > 0) {
					String errMsg = String.format(
							"No CAs connected, templateName=%s, caHostNames=%s, elapsed=%d",
							templateName, targetCaHostNames, getElapsedTime(startTime));
					caExceptions.add(new CertSrvNotConnectedException(errMsg));
					throw CertSrvCompositeException.fromList(caExceptions);
				}
				if (certificateServers.isEmpty()) {
					String errMsg = String.format(
							"No CAs configured, templateName=%s, caHostNames=%s, elapsed=%d",
							templateName, targetCaHostNames, getElapsedTime(startTime));
					caExceptions.add(new CertSrvNotConfiguredException(errMsg));
					throw CertSrvCompositeException.fromList(caExceptions);
				}
				// Before any attempt, waits in 1-second steps for the larger of half the retry
				// budget and the minimum initial connect time. A 30000 ms budget waits up to 15000
				// ms, still bounded by maxRetry iterations.
				if (getElapsedTime(startTime) < Math.max(config.getMaxSubmitRetryTimeMillis() / 2,
						config.getMinInitialConnectTimeMillis())) {
					try {
						log.debug("Waiting for CAs to connect...");
						Thread.sleep(1000L);
					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
					}
					initialRetryCount++;
					continue;
				}
				String errMsg = String.format(
						"No CAs connected, templateName=%s, caHostNames=%s, elapsed=%d",
						templateName, targetCaHostNames, getElapsedTime(startTime));
				caExceptions.add(new CertSrvNotConnectedException(errMsg));
				throw CertSrvCompositeException.fromList(caExceptions);
			}

			CertServer certServer = optCertServer.get();
			String caHostName = certServer.getCaHostName();
			long remainingTime = getRemainingTime(startTime);
			long backoffRemainingTime = certServer.getBackoffRemainingTime();

			// Only a server out of backoff is marked as tried. A server still in backoff is slept
			// on in the worker and can be picked again.
			if (backoffRemainingTime <= 0) {
				triedCaHostNames.add(caHostName);
			}

			Future<Optional<Request2Response>> f = workerThreadPool.submit(() -> {
				// Sleeping on the worker thread makes the backoff count against the timeout passed
				// to f.get below.
				if (backoffRemainingTime > 0) {
					try {
						Thread.sleep(backoffRemainingTime);
					} catch (InterruptedException ex) {
						Thread.currentThread().interrupt();
					}
				}

				return certServer.submit(dwFlags, request);
			});

			// Keeps half the budget for retries, so with 30000 ms left the first CA gets 15000 ms.
			if (retryCount == 0) {
				// The first attempt gets only 50% of the time remaining
				remainingTime /= 2;
			}

			Optional<Request2Response> optResponse;
			try {
				optResponse = f.get(remainingTime, TimeUnit.MILLISECONDS);
				retryCount++;
			} catch (TimeoutException e) {
				String errMsg = String.format("Request timed out, caHostName=%s, elapsed=%dms", caHostName,
						getElapsedTime(startTime));
				caExceptions.add(new CertSrvTimeoutException(errMsg));
				retryCount++;
				continue;
			} catch (InterruptedException e) {
				// An interrupt of the calling thread ends all retries, and the interrupt flag is
				// restored for the caller.
				log.info("Worker thread pool is being shutdown: {}", e.getMessage());
				Thread.currentThread().interrupt();
				retryCount++;
				break;
			} catch (Exception e) {
				String errMsg = String.format("Request exception, caHostName=%s, elapsed=%dms, message=%s",
						caHostName, getElapsedTime(startTime), e.getMessage());
				caExceptions.add(new CertSrvException(errMsg, e));
				retryCount++;
				continue;
			}

			// An empty result records no error and falls through to the time check, so the loop
			// tries another CA.
			if (optResponse.isPresent()) {
				Request2Response response = optResponse.get();
				HResult hr = response.getHResult();
				HResult disposition = response.getDisposition();
				String dispositionMessage = response.getDispositionMessage();

				// Disposition 3: certificate issued
				if (hr.succeeded() && disposition.getValue() == 3) {
					if (log.isDebugEnabled() && !caExceptions.isEmpty()) {
						String errMsg = String.format(
								"Retry succeded using caHostName=%s, elapsed=%dms. Other attempts: %s",
								caHostName, getElapsedTime(startTime),
								CertSrvCompositeException.fromList(caExceptions).getMessage());
						log.debug(errMsg);
					}
					return response;
				}

				String errMsg = String.format(
						"Request failed, caHostName=%s, elapsed=%dms, hr=%s, disposition=%s, dispositionMessage=%s",
						caHostName, getElapsedTime(startTime), hr, disposition, dispositionMessage);
				caExceptions.add(new CertSrvErrorException(errMsg, hr, disposition, dispositionMessage));

				// The error is recorded before this check, so the thrown composite includes it.
				if (isPermanentError(hr)) {
					throw CertSrvCompositeException.fromList(caExceptions);
				}
			}

			remainingTime = getRemainingTime(startTime);
			if (remainingTime <= 0) {
				String errMsg = String.format("Max submit retry time reached, elapsed=%dms", getElapsedTime(startTime));
				caExceptions.add(new CertSrvTimeoutException(errMsg));
				throw CertSrvCompositeException.fromList(caExceptions);
			}
		}

		// Reached with no recorded error when the wait counter ran out before any attempt, or when
		// the first attempt was interrupted.
		if (caExceptions.size() == 0) {
			String errMsg = String.format(
					"No CAs connected, templateName=%s, caHostNames=%s, elapsed=%d",
					templateName, targetCaHostNames, getElapsedTime(startTime));
			caExceptions.add(new CertSrvNotConnectedException(errMsg));
		}
		throw CertSrvCompositeException.fromList(caExceptions);
	}

	/**
	 * Stops the management timer and the worker thread pool, then closes and removes all in-memory
	 * CertServer objects.
	 */
	@Override
	public void close() throws IOException {
		stopManageTimer();
		stopWorkerThreadPool();
		// Servers are closed only after both executors have been shut down.
		for (CertServer certServer : certificateServers.values()) {
			closeCertServer(certServer);
		}
		certificateServers.clear();
	}

	/**
	 * Close errors are logged and swallowed, so one failing CA does not stop the rest from being
	 * closed and removed.
	 */
	private void closeCertServer(CertServer certServer) {
		try {
			certServer.close();
		} catch (Exception e) {
			log.error("Exception whilst closing CA {}: {}", certServer.getCaHostName(), e.getMessage());
			log.debug("Exception details:", e);
		}
	}

	/**
	 * Utility method to return the active number of CA servers in the pool managed by the ManageTimerTask.
	 *
	 * @return the number of CA servers in the pool
	 */
	public int size() {
		// Counts every server the management pass created, whether connected or not.
		return certificateServers.size();
	}

	public Map<String, CertServerStats> getAllCertServerStats() {
		// A new map is built on each call, so adding or removing entries in it does not change the
		// pool.
		Map<String, CertServerStats> result = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		synchronized (certificateServers) {
			for (Map.Entry<String, CertServer> e : certificateServers.entrySet()) {
				result.put(e.getKey(), e.getValue().getStats());
			}
		}
		return result;
	}
}
