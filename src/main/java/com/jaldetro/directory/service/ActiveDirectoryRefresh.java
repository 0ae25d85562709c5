package com.jaldetro.directory.service;

import com.jaldetro.directory.api.AdDomainUsersResult;
import com.jaldetro.directory.api.AdRefreshCache;
import com.jaldetro.directory.api.AdRefreshCacheResult;
import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.api.UserAttributesWrapper;
import com.jaldetro.directory.config.AdDomainCallback;
import com.jaldetro.directory.config.AdGlobalConfigCallback;
import com.jaldetro.directory.constants.GlobalPropertyConstants;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.AdGroup;
import com.jaldetro.directory.model.AdUser;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;
import java.util.stream.Collectors;

import javax.naming.CommunicationException;
import javax.naming.ServiceUnavailableException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ActiveDirectoryRefresh extends Thread implements AdRefreshCache {

	private final static int HALF_MINUTE_MILLIS = 30 * 1000;
	// Worker threads will wait upto this time after being told to stop before they are simply to be ignored
	private final static long DEFAULT_TIME_TO_WAIT_FOR_WORKER = 10 * 1000;
	// Number of milliseconds to delay the kick off of worker tasks
	// This is determined randomly in the range HALF_RANDOM_WORKER_STARTUP_DELAY-(2*HALF_RANDOM_WORKER_STARTUP_DELAY) for each worker task
	private final static long HALF_RANDOM_WORKER_STARTUP_DELAY = 8 * 1000 / 2;
	// Load factor of the per-domain hash code to group list maps
	private final static float DEFAULT_MAP_LOAD_FACTOR = 0.75f;
	// Initial capacity of the per-domain hash code to group list maps
	private final static int DEFAULT_MAP_INIT_CAPACITY = 16;
	/**
	 * These must stay declared above INSTANCE. Static fields initialize in textual order, and the
	 * INSTANCE constructor already uses adService and logger.
	 */
	private final static AdService adService = AdServiceFactory.getInstance().getAdService();
	private final static Logger logger = LogManager.getLogger();
	private volatile Thread workerThread;

	private int userThreadPoolSize;
	private int numGroupFetchers;
	private int sleepInterval;
	private int threadTimeout;
	private long TIME_TO_WAIT_FOR_WORKER;
	private volatile boolean stopWorker = false;

	private Map<String, Map<String, AdUser>> domainUsers = new ConcurrentHashMap<String, Map<String, AdUser>>();
	private Map<String, Map<String, AdGroup>> domainGroups = new ConcurrentHashMap<String, Map<String, AdGroup>>();
	
	private Map<String, Map<String, AdGroup>> retrievedGroups = new HashMap<String, Map<String, AdGroup>>();
	private Map<String, Map<String, List<String>>> groupsForUser = new HashMap<String, Map<String, List<String>>>();

	private Map<String, ConcurrentHashMap<Integer, List<String>>> hashCodeToGroupGUIDs =
		new HashMap<String, ConcurrentHashMap<Integer, List<String>>>();

	private AtomicBoolean newRefreshPending = new AtomicBoolean(false);
	private volatile boolean refreshInProgress = false;
	// Timestamp of last refresh trigger request - used to throttle refresh requests
	private volatile long lastRefreshTriggerTime = 0;
	private volatile long refreshCount = 0;

	// The one and only instance of this class
	private static final ActiveDirectoryRefresh INSTANCE =
		new ActiveDirectoryRefresh();

	protected static AdRefreshCache getInstance () {
		return INSTANCE;
	}

	private ActiveDirectoryRefresh() {
		// Set the default values for the user cache constants
		userThreadPoolSize = GlobalPropertyConstants.DEFAULT_USER_THREAD_POOL_SIZE_VALUE;
		numGroupFetchers = GlobalPropertyConstants.DEFAULT_USER_NUM_GROUP_FETCHERS_VALUE;
		sleepInterval = GlobalPropertyConstants.DEFAULT_USER_CACHE_REFRESH_INTERVAL_VALUE;
		threadTimeout = GlobalPropertyConstants.DEFAULT_MAX_THREAD_RUNNING_TIME_VALUE;
		// We need to load the static policy settings in order to initialize the time to wait for workers
		loadStaticPolicySettings();
		// Load other dynamic settings if any have been specified in the global config object
		loadDynamicPolicySettings(false);
	}

	public void loadStaticPolicySettings() {
		// The wait time is the configured socket timeout plus a fixed margin
		TIME_TO_WAIT_FOR_WORKER = DEFAULT_TIME_TO_WAIT_FOR_WORKER + adService.getSocketTimeout();
		logger.info("TIME_TO_WAIT_FOR_WORKER={} ms", TIME_TO_WAIT_FOR_WORKER);
	}

	/**
	 * Each setting is read independently. A parse error or any other Throwable falls back to that
	 * setting's default. Values are logged always on the first load and on reload only when
	 * changed. They take effect from the next refresh or sleep that reads them.
	 */
	public void loadDynamicPolicySettings(boolean isReload) {
		AdGlobalConfigCallback cb = adService.getAdGlobalConfigCallback();

		// user thread pool size
		int previousUserThreadPoolSize = userThreadPoolSize;

		try {
			String threadPoolSizeStr = cb.getValue("user.cache.threadPoolSize",
				GlobalPropertyConstants.DEFAULT_USER_THREAD_POOL_SIZE_VALUE.toString());

			userThreadPoolSize = Integer.parseInt(threadPoolSizeStr);
		} catch (Throwable t) {
			logger.warn("Error initializing userThreadPoolSize, will default to {}",
				GlobalPropertyConstants.DEFAULT_USER_THREAD_POOL_SIZE_VALUE, t);
			userThreadPoolSize = GlobalPropertyConstants.DEFAULT_USER_THREAD_POOL_SIZE_VALUE;
		}

		if (!isReload || userThreadPoolSize != previousUserThreadPoolSize) {
			logger.info("Set userThreadPoolSize={}", userThreadPoolSize);
		}

		// number of group fetchers
		int previousNumGroupFetchers = numGroupFetchers;

		try {
			String numGroupFetchersStr = cb.getValue("user.cache.numGroupFetchers",
				GlobalPropertyConstants.DEFAULT_USER_NUM_GROUP_FETCHERS_VALUE.toString());

			numGroupFetchers = Integer.parseInt(numGroupFetchersStr);
		} catch (Throwable t) {
			logger.warn("Error initializing numGroupFetchers, will default to {}",
				GlobalPropertyConstants.DEFAULT_USER_NUM_GROUP_FETCHERS_VALUE, t);
			numGroupFetchers = GlobalPropertyConstants.DEFAULT_USER_NUM_GROUP_FETCHERS_VALUE;
		}

		if (!isReload || numGroupFetchers != previousNumGroupFetchers) {
			logger.info("Set numGroupFetchers={}", numGroupFetchers);
		}

		// sleep interval to wait between cache refreshes
		int previousSleepInterval = sleepInterval;

		try {
			String sleepIntervalStr = cb.getValue("user.cache.refreshInterval",
				GlobalPropertyConstants.DEFAULT_USER_CACHE_REFRESH_INTERVAL_VALUE.toString());

			sleepInterval = Integer.parseInt(sleepIntervalStr);
		} catch (Throwable t) {
			logger.warn("Error initializing sleepInterval, will default to {}",
				GlobalPropertyConstants.DEFAULT_USER_CACHE_REFRESH_INTERVAL_VALUE, t);
			sleepInterval = GlobalPropertyConstants.DEFAULT_USER_CACHE_REFRESH_INTERVAL_VALUE;
		}

		if (!isReload || sleepInterval != previousSleepInterval) {
			logger.info("Set sleepInterval={}", sleepInterval);
		}

		// timeout for user cache refresh threads
		int previousThreadTimeout = threadTimeout;

		try {
			String threadTimeoutStr = cb.getValue("user.cache.threadTimeout",
				GlobalPropertyConstants.DEFAULT_MAX_THREAD_RUNNING_TIME_VALUE.toString());

			threadTimeout = Integer.parseInt(threadTimeoutStr);
		} catch (Throwable t) {
			logger.warn("Error initializing threadTimeout, will default to {}",
				GlobalPropertyConstants.DEFAULT_MAX_THREAD_RUNNING_TIME_VALUE, t);
			threadTimeout = GlobalPropertyConstants.DEFAULT_MAX_THREAD_RUNNING_TIME_VALUE;
		}

		if (!isReload || threadTimeout != previousThreadTimeout) {
			logger.info("Set threadTimeout={}", threadTimeout);
		}
	}

	/**
	 * This returns the live map, and its per-domain entries are replaced during each refresh.
	 */
	@Override
	public Map<String, Map<String, AdUser>> getDomainUsers() {
		return domainUsers;
	}

	@Override
	public Map<String, Map<String, AdGroup>> getDomainGroups() {
		return domainGroups;
	}

	/**
	 * Each domain's map is copied under its own lock. A GUID present in several domains keeps the
	 * last domain's group.
	 */
	@Override
	public Map<String, AdGroup> getAllGroups() throws Exception {
		Map<String, AdGroup> allDomainGroups = new HashMap<String, AdGroup>();

		Iterator<Map<String, AdGroup>> groupsForDomain = domainGroups.values().iterator();
		while (groupsForDomain.hasNext()) {
			Map<String, AdGroup> groups = groupsForDomain.next();
			synchronized (groups) {
				allDomainGroups.putAll(groups);
			}
		}

		return allDomainGroups;
	}

	@Override
	public Map<String, List<String>> getUserGroups(String domain) {
		return groupsForUser.get(domain);
	}

	/**
	 * Groups fetched by the fetchers are searched before domain groups. An entry counts only if
	 * its own GUID equals the key. Returns null when nothing matches.
	 */
	@Override
	public AdGroup getGroup(String guid) {
		AdGroup group;
		
		Iterator<Map<String, AdGroup>> retrievedDomainGroups = retrievedGroups.values().iterator();
		while (retrievedDomainGroups.hasNext()) {
			Map<String, AdGroup> retrievedGroupsForDomain = retrievedDomainGroups.next();
			synchronized (retrievedGroupsForDomain) {
				group = retrievedGroupsForDomain.get(guid);
				if (group == null || group.getGuid() == null || !group.getGuid().equals(guid)) {
					continue;
				}
			}
			
			return group;
		}
		
		Iterator<Map<String, AdGroup>> groupsForDomain = domainGroups.values().iterator();
		while (groupsForDomain.hasNext()) {
			Map<String, AdGroup> groups = groupsForDomain.next();
			synchronized (groups) {
				group = groups.get(guid);
				if (group == null || group.getGuid() == null || !group.getGuid().equals(guid)) {
					continue;
				}
			}

			return group;
		}

		return null;
	}

	/**
	 * This is in milliseconds, and it bounds the domain wait, the queue-drain wait and the fetcher
	 * idle wait.
	 */
	private int getUserCacheRefreshTimeout() {

		return threadTimeout;
	}

	@Override
	public void run() {
		while (true) {

			if (stopWorker) {
				logger.info("Stopping worker thread...");
				
				break;
			}

			// This stays true across back-to-back runs, so triggers arriving between two queued
			// runs are queued rather than sent as interrupts.
			refreshInProgress = true;

			refreshCache();

			if (!stopWorker) {
				// getAndSet consumes the queued request atomically. Any number of triggers during
				// one refresh collapse into a single extra run.
				if (newRefreshPending.getAndSet(false)) {
					logger.info("Another refresh run was queued; beginning new refresh immediately");
				} else {
					refreshInProgress = false;

					try {
						sleep(this.sleepInterval);
					} catch (InterruptedException e) {
						if (stopWorker) {
							logger.info("ActiveDirectoryRefresh.run() - refresh service shutting down.");
						} else {
							logger.info("ActiveDirectoryRefresh.run() - caught interrupt signalling new refresh should be run");
						}
					}
				}
			} else {
				logger.info("Stopping worker thread...");
				refreshInProgress = false;
				break;
			}

		}

		logger.info("Stopped worker thread.");
	}

	@Override
	public void triggerNewRefresh() {
		final long now = System.currentTimeMillis();

		logger.debug("Processing refresh trigger request");

		// throttle refreshes
		if (now - lastRefreshTriggerTime > sleepInterval / 4) {
			logger.debug("Accepted refresh trigger request");
			if (!refreshInProgress) {
				Thread worker = workerThread;
				if (worker != null) {
					worker.interrupt();
				}
			} else {
				// While a refresh runs, the request is only queued. run() picks it up after
				// refreshCache returns and starts the next refresh without sleeping.
				newRefreshPending.set(true);
			}

			// The throttle window is measured from the last accepted request only, so rejected
			// requests do not extend it.
			lastRefreshTriggerTime = now;
		}
	}

	/**
	 * This method runs a separate worker thread for each domain to getCache AD objects.
	 */

	private void refreshCache() {
		ExecutorService execService = null;

		AdRefreshCacheResult adRefreshCacheResult = new AdRefreshCacheResult();
		final long startTime = System.currentTimeMillis();

		logger.info("User cache refresh started");

		try {
			// Load dynamic policy settings if any have been specified in the global config object
			loadDynamicPolicySettings(true);
			
			// Allow the access manager to load any dynamic policy settings if any have been specified in the global config object
			ActiveDirectoryAccessManager adam = (ActiveDirectoryAccessManager) adService.getAccessManager();
			adam.loadDynamicPolicySettings(true);

			// Allow the access manager to reset its caches (resetting its miss caches every 4 refreshes)
			boolean resetMissCache = (refreshCount++ % 4) == 0;
			adam.resetCache(resetMissCache);
			
			// Allow the topology manager singleton to load any dynamic policy settings if any have been specified in
			// the global config object and to update its domain maps
			ActiveDirectoryTopologyManager adtm = ActiveDirectoryTopologyManager.getInstance();
			adtm.loadDynamicPolicySettings(true);
			adtm.updateDomainMaps();

			execService = Executors.newFixedThreadPool(userThreadPoolSize);
			AdDomainCallback cb = adService.getAdDomainCallback();
			List<String> domains = cb.getDomainNames();
			adRefreshCacheResult.setTotalDomainCount(domains.size());
			logger.info("Found " + domains.size() + " domains to process...");

			ArrayList<Future<WorkerResult>> futures = new ArrayList<Future<WorkerResult>>();

			for (int i = 0; i < domains.size(); i++) {
				String domain = domains.get(i);

				AdDomain adDomain;

				try {
					adDomain = cb.getDomain(domain);
					if (adDomain == null) {
						logger.error("refreshCache, failed to load domain={}", domain);
						continue;
					}

					if (CollectionUtils.isEmpty(adDomain.getServiceAccounts())) {
						logger.debug("refreshCache, ignoring domain={} not having any service accounts", domain);
						// ignore processing for domains not having any service accounts
						continue;
					}
				} catch (Exception e) {
					logger.error("refreshCache, exception caught processing domain={}, exception={}", domain,
						e.getMessage());
					continue;
				}

				// Delay worker task kickoff to allow LRU cache to be populated more effectively
				// The first worker task (i==0) is not delayed
				boolean randomStartupDelay = (i == 0 ? false : true);

				UserUpdateWorker worker = new UserUpdateWorker(adDomain, randomStartupDelay);

				Future<WorkerResult> future = execService.submit(worker);

				futures.add(future);
			}

			// Wait for the result(s)
			WorkerResult result;
	
			Iterator<Future<WorkerResult>> futuresIter = futures.iterator();
			 
			// Futures are polled once a second. Finished ones are tallied, and unfinished ones are
			// carried over in remainingFutures. A future still unfinished after threadTimeout +
			// 30000 ms from startTime is dropped and not counted as a success. For example, a
			// threadTimeout of 900000 gives a cutoff 930000 ms after the refresh started,
			// including worker startup delays.
			while (true) {
				boolean isComplete = true;
				
				// Keep the incomplete futures for re-checking next time round
				ArrayList<Future<WorkerResult>> remainingFutures = new ArrayList<Future<WorkerResult>>();
				
				while (futuresIter.hasNext()) {
					Future<WorkerResult> f = futuresIter.next();
					if (f.isDone()) {
						result = f.get();
						
						if ((result != null) && result.getResultStatus()) {
							adRefreshCacheResult.addSuccessfulDomainCount(1);
							logger.info("Execution of user cache update has successfully completed for " + result.getDomain());
						} else {
							logger.warn("User cache update failed for "+result.getDomain());
						}
		
						if (result != null) {
							adRefreshCacheResult.addExceptionCount(result.getExceptionCount());
						}
					} else if (f.isCancelled()) {
						// Ignore cancelled tasks as well
						logger.warn("User cache update cancelled!");
					} else {
						// If the main worker thread has been waiting for the other user worker threads to complete
						// for longer than the configured thread timeout plus half a minute, forget about the
						// remaining futures and complete!
						if ((System.currentTimeMillis() - startTime) > (getUserCacheRefreshTimeout() + HALF_MINUTE_MILLIS)) {
							String domainName = "[domain name not available]"; // Cannot get domain name from future prior to worker completion 
							logger.warn("The main cache refresh thread has been waiting for a result from user cache worker for "
								+ domainName + " for over 15 minutes - continuing without waiting for this worker anymore");
						} else {
							// Putting all unfinshed futures into another list
							remainingFutures.add(f);
							
							isComplete = false;
						}
					}
				}
				
				if (isComplete) {
					break;
				}
				
				Thread.sleep(1000);
				
				futuresIter = remainingFutures.iterator();
			}
			

			// check if all domains executed successfully
			if (adRefreshCacheResult.getSuccessfulDomainCount() == adRefreshCacheResult.getTotalDomainCount()) {
				
				// SUCCESS needs every domain in the list to succeed with no exceptions. PARTIAL
				// means every domain succeeded but some exceptions were counted. Anything else is
				// FAILED. The total includes domains skipped above for a failed lookup or no
				// service accounts, so any skipped domain makes the run FAILED. For example, 3 of
				// 3 domains with 2 exceptions gives PARTIAL.
				if (adRefreshCacheResult.getExceptionCount() > 0) {
					adRefreshCacheResult.setStatus(AdRefreshCacheResult.Status.PARTIAL);
				}
				else {
					adRefreshCacheResult.setStatus(AdRefreshCacheResult.Status.SUCCESS);					
				}
			}
			else {
				adRefreshCacheResult.setStatus(AdRefreshCacheResult.Status.FAILED);
			}
		} catch (InterruptedException ie) {
			if (stopWorker) {
				logger.info("refreshCache() - refresh service shutting down.");
			} else {
				logger.error("refreshCache()", ie);
			}
		} catch (Exception ex) {
			logger.error("refreshCache()", ex);
		} finally {
			// Counts are taken from the caches even when the refresh failed, so they can reflect
			// the previous run's data. The group count adds domainGroups and retrievedGroups
			// together.
			adRefreshCacheResult.setUserCount(domainUsers.values().stream().mapToInt(Map::size).sum());

			adRefreshCacheResult.setGroupCount(domainGroups.values().stream().mapToInt(Map::size).sum()
					+ retrievedGroups.values().stream().mapToInt(Map::size).sum());
			
			adRefreshCacheResult.setTimeTakenMs(System.currentTimeMillis() - startTime);
			
			// report refresh cache result to the alert callback
			adService.getAdAlertCallback().reportRefreshCacheResult(adRefreshCacheResult);
			logger.info("advertiseRefreshCacheResult, {}", adRefreshCacheResult);				

			// shutdownNow also interrupts domain workers that were still running when the wait
			// loop gave up on them.
			if (execService != null) {
				execService.shutdownNow();
			}
		}
	}

	/**
	 * This is the class that retrieves the worker task for the cache refresh task for each AD in parallel
	 * This is run on a separate thread pool.
	 */

	private class UserUpdateWorker implements Callable<WorkerResult> {
		private boolean randomStartupDelay;
		private String domain;
		private AdDomain adDomain;
		private ConcurrentSkipListSet<Integer> seenGroupListHashesInRun = new ConcurrentSkipListSet<Integer>();
		private ConcurrentHashMap<Integer, List<String>> hashCodeToGroupGUIDsForDomainMap;
		private Map<String, AdGroup> retrievedGroupsForDomain;
		private Map<String, List<String>> userGroups;
		private boolean firstRunForDomain = false;
		private ExecutorService gfExecService;

		public UserUpdateWorker(AdDomain adDomain, boolean randomStartupDelay) {
			this.adDomain = adDomain;
			this.domain = adDomain.getNetbiosName();
			this.randomStartupDelay = randomStartupDelay;

			// get or create user to group hash code map for the current domain
			hashCodeToGroupGUIDsForDomainMap = hashCodeToGroupGUIDs.get(domain);
			// A missing map means this is the first refresh of this domain since startup. The
			// concurrency level matches the number of fetchers that write to it.
			if (hashCodeToGroupGUIDsForDomainMap == null) {
				// This is the first run of the cache worker for this domain since execution has started

				// Create a new hash map for the domain and add it to the top-level hash code to group list map
				firstRunForDomain = true;
				hashCodeToGroupGUIDsForDomainMap =
					new ConcurrentHashMap<Integer, List<String>>(DEFAULT_MAP_INIT_CAPACITY,DEFAULT_MAP_LOAD_FACTOR, Math.max(numGroupFetchers, 1));
				hashCodeToGroupGUIDs.putIfAbsent(domain, hashCodeToGroupGUIDsForDomainMap);
			}

			// get or create user groups for specified domain
			userGroups = groupsForUser.get(domain);
			if (userGroups == null) {
				// First run for domain, we need to initialize this persistent map
				userGroups = new HashMap<String, List<String>>();
				groupsForUser.putIfAbsent(domain, userGroups);
			}

			retrievedGroupsForDomain = retrievedGroups.get(domain);
			if (retrievedGroupsForDomain == null) {
				retrievedGroupsForDomain = new HashMap<String, AdGroup>();
				retrievedGroups.putIfAbsent(domain, retrievedGroupsForDomain);
			}

			// get or create groups for specified domain
			Map<String, AdGroup> domainGroupsForDomain = domainGroups.get(domain);
			if (domainGroupsForDomain == null) {
				// First run for domain, we need to initialize this persistent map
				domainGroupsForDomain = new HashMap<String, AdGroup>();
				domainGroups.putIfAbsent(domain, domainGroupsForDomain);
			}
		}

		@Override
		public WorkerResult call() {
			if (randomStartupDelay) {
				// Take a nap before starting this thread to allow the LRU cache to be pre-populated more effectively
				try {
					// Math.random() is in [0, 1), so the delay is 4000 ms up to just under 8000
					// ms.
					long startupDelay =
						HALF_RANDOM_WORKER_STARTUP_DELAY + (long)(HALF_RANDOM_WORKER_STARTUP_DELAY * Math.random());
					logger.debug("Delaying user cache worker thread startup for domain {} by {}ms to allow LRU cache population",
						domain, startupDelay);
					Thread.sleep(startupDelay);
				} catch (InterruptedException e) {
					// An interrupt only ends the delay early. The worker still fetches the domain.
					;
				}
			}

			logger.info("Starting new user cache worker thread for " + domain);
			WorkerResult result;

			try {
				result = getCacheForDomain(adDomain);

				if (Boolean.FALSE.equals(result.getResultStatus())) {
					logger.error("Unable to get users for domain:" + domain);
				}
			}
			catch (Exception e) {
				logger.error("Exception whilst populating user cache for domain {}: {}", domain, e.getMessage());
				logger.debug("Exception details:", e);
				// A fresh WorkerResult has resultStatus FALSE, so this domain counts as failed.
				result = new WorkerResult(domain);
				result.addExceptionCount(1);
			}

			return result;
		}

		/**
		 * Populate the cache for a domain from Active Directory. The users are fetched onto a queue,
		 * from which a pool of GroupFetcher threads pulls them to retrieve their groups.
		 */
		private WorkerResult getCacheForDomain(AdDomain adDomain) {
			final String domainName = adDomain.getNetbiosName();

			WorkerResult workerResult = new WorkerResult(domainName);

			try {
				ConcurrentLinkedQueue<UserAttributesWrapper> userQueue =
					new ConcurrentLinkedQueue<UserAttributesWrapper>();

				Date start = new Date();

				int numFetchers = ActiveDirectoryRefresh.this.numGroupFetchers;

				logger.info("Starting " + numFetchers + " group fetchers...");
				List<GroupFetcher> gfCallables = new ArrayList<GroupFetcher>();
				gfExecService = Executors.newFixedThreadPool(Math.max(numFetchers, 1));

				// The fetchers are started before the users are read, so they drain userQueue
				// while getDomainUsersNEW is still filling it.
				List<Future<GroupFetcherResult>> gfFutures =
					startGroupFetchers(userQueue, adDomain, seenGroupListHashesInRun, hashCodeToGroupGUIDsForDomainMap, numFetchers,
						gfExecService, gfCallables);

				ActiveDirectoryAccessManager adam = (ActiveDirectoryAccessManager) adService.getAccessManager();
				AdDomainUsersResult adDomainUsersResult = adam.getDomainUsersNEW(domainName, userQueue);

				// The domain counts as successful once its users are read. Group-fetch problems
				// after this point only add to the exception count.
				workerResult.setResultStatus(Boolean.TRUE);

				Map<String, AdUser> userMap = adDomainUsersResult.getUsers();
				domainUsers.put(domain, userMap);

				// Store the domain groups returned from previous call into map of AdGroups by domain

				synchronized (domainGroups.get(domain)) {
					domainGroups.put(domain, adDomainUsersResult.getDomainGroups());
				}

				long startTime = System.currentTimeMillis();

				if (numFetchers > 0) {
					// Keep looping around and checking for users on the userQueue for as long as the group fetcher threads
					// havent been asked to stop
					// Must make sure that the threads will drain the userQueue before terminating
					while (!userQueue.isEmpty()) {
						if (stopWorker) {
							logger.info("Cache refresh service is shutting down...");
							break;
						}
						// check defensively whether the group fetchers are still alive

						int numFetchersAlive = numFetchers;

						for (Future<GroupFetcherResult> gf : gfFutures) {
							if (gf == null || gf.isDone()) {
								numFetchersAlive--;
							}
						}

						if (numFetchersAlive == 0) {
							logger.warn("All group fetchers have stopped due to exceptions, aborting the user fetcher thread");
							break;
						}

						logger.debug("Waiting for group fetch userQueue to empty...");
						try {
							// Enforce a wait of maximum timeout from the start time
							if ((System.currentTimeMillis() - startTime) > getUserCacheRefreshTimeout()) {
								logger.warn("The user fetcher thread has been waiting for all users to be pulled off the queue for over 15 minutes - aborting the thread");
								break;
							}

							// There are some items still on the queue, we'll wait a bit longer...
							Thread.sleep(1000);
						} catch (InterruptedException ie) {
							if (stopWorker) {
								logger.info("getCacheForDomain() - refresh service shutting down.");
							} else {
								logger.error("getCacheForDomain()", ie);
							}
						}
					}

					logger.info("Stopping the group fetchers...");

					GroupFetcherResult result = stopGroupFetchers(gfFutures, gfCallables, domain);

					accumulateResults(workerResult, result, domain);
				} else {
					logger.info("No group fetchers started.");
				}

				// This drops users still queued when the loop above ended early. Those users get
				// no group list this run.
				userQueue.clear();

				// Clean up group lists no longer referenced in the group list cache for this domain.
				// Only purge unreferenced group guid lists if an existing cache is being modified
				// since it will be a waste of time if all groups referenced will first be placed in an empty cache
				if (!firstRunForDomain) {
					// This must run after the fetchers have stopped, since it deletes every cached
					// list whose hash was not recorded in this run. Users left unprocessed
					// therefore lose their shared lists too. On the first run the map started
					// empty, so there is nothing to purge.
					purgeUnreferenced();
				}

				seenGroupListHashesInRun.clear();

				logger.info(
					"getDomainUsers for domain " + domain + " elapsed time: " + (new Date().getTime() - start.getTime()));
			} catch (ServiceUnavailableException se) {
				logger.warn(
					"ServiceUnavailableException is thrown when attempting to communicate with a directory or naming service since the server might be too busy to service the request");
				workerResult.setResultStatus(Boolean.FALSE);
				workerResult.addExceptionCount(1);

				return workerResult;
			} catch (Exception e) {
				if (stopWorker) {
					logger.info("getCacheForDomain() - refresh service shutting down.");
				} else {
					logger.warn("Cache refresh service for {} resulted with an error {}", domainName, e);
					logger.error("getCacheForDomain() - Unable to get active directory users for domain:" + domain);
				}

				workerResult.setResultStatus(Boolean.FALSE);
				workerResult.addExceptionCount(1);

				return workerResult;
			} finally {
				if (gfExecService != null) {
					// This interrupts any fetcher that stopGroupFetchers gave up on.
					gfExecService.shutdownNow();
				}
			}

			return workerResult;
		}


		/**
		 * Removes the group lists whose hash codes were not seen in this run.
		 */
		private void purgeUnreferenced() {
			Set<Map.Entry<Integer, List<String>>> groupGUIDsEntrySet = hashCodeToGroupGUIDsForDomainMap.entrySet();
			if(groupGUIDsEntrySet!=null)
			{
				Iterator<Map.Entry<Integer, List<String>>> iterator = groupGUIDsEntrySet.iterator();
				while (iterator.hasNext()) {
					Map.Entry<Integer, List<String>> entry = iterator.next();
					Integer hashCode = entry.getKey();

					if (!seenGroupListHashesInRun.contains(hashCode)) {
						logger.trace(
								"purgeUnreferenced, detected hash: {}, groupList: {}, domain: {} was no longer found via GroupFetcher, removing from cache",
								hashCode, entry.getValue(), domain);
						iterator.remove();
					}
				}
			}
		}

		/**
		 * Merges the group fetcher results into the worker result and the per-domain caches.
		 */
		private void accumulateResults(WorkerResult workerResult, GroupFetcherResult result, String domain) {
			if (result != null) {
				if (workerResult != null) {
					workerResult.addExceptionCount(result.getExceptionCount());
				}

				// Cached data is replaced only by a non-empty result, so a run that fetched no
				// groups keeps the previous run's maps. clear and putAll run under the same lock
				// that getGroup takes on this map.
				if (!MapUtils.isEmpty(result.getGroupGuidToGroupMap())) {
					// Put newly-retrieved group list into map specific to the domain
					synchronized (retrievedGroupsForDomain) {
						retrievedGroupsForDomain.clear();
						retrievedGroupsForDomain.putAll(result.getGroupGuidToGroupMap());
					}
				}

				if (!MapUtils.isEmpty(result.getUserGroupsMap())) {
					// Store the updated group information in the synchronous map indexed by domain
					synchronized (userGroups) {
						userGroups.clear();
						userGroups.putAll(result.getUserGroupsMap());
					}
				}
			}
		}

	}

	private ReentrantLock groupLock = new ReentrantLock();

	private List<Future<GroupFetcherResult>> startGroupFetchers(ConcurrentLinkedQueue<UserAttributesWrapper> userQueue,
		AdDomain adDomain, ConcurrentSkipListSet<Integer> seenGroupListHashesInRun,
		ConcurrentHashMap<Integer, List<String>> hashCodeToGroupGUIDsMap, int numFetchers, ExecutorService gfExecService,
		List<GroupFetcher> gfList) throws Exception {
		// groupLock serializes starting and stopping fetchers across all domain workers. A slow
		// stop in one domain therefore holds up the others.
		groupLock.lock();

		try {
			List<Future<GroupFetcherResult>> futures = new ArrayList<Future<GroupFetcherResult>>();
			String domainName = adDomain.getNetbiosName();

			for (int i = 0; i < numFetchers; i++) {
				String gfName = domainName + "-GroupFetcher-" + i;
				GroupFetcher groupFetcher = new GroupFetcher(gfName, userQueue, adDomain, seenGroupListHashesInRun,
					hashCodeToGroupGUIDsMap);
				// gfList and the returned futures are filled in the same order. stopGroupFetchers
				// relies on index i pairing them.
				gfList.add(groupFetcher);
	
				logger.debug("Starting " + gfName);
				groupFetcher.startThread();
				Future<GroupFetcherResult> future = gfExecService.submit(groupFetcher);

				futures.add(future);
			}

			return futures;
		} finally {
			groupLock.unlock();
		}
	}

	private GroupFetcherResult stopGroupFetchers(
			List<Future<GroupFetcherResult>> gfFutures,
			List<GroupFetcher> gfList,
			String domain) {
		GroupFetcherResult accumulatingResult = new GroupFetcherResult();

		GroupFetcherResult result;

		groupLock.lock();

		try {
			// notify the group fetchers to stop
			for (GroupFetcher callable : gfList) {
				logger.debug("Stopping " +  callable.getName());
				callable.stopThread();
			}

			int i = 0;
			// Each fetcher gets up to TIME_TO_WAIT_FOR_WORKER ms, one after another. For example,
			// 4 fetchers at 30000 ms can hold groupLock for 120000 ms.
			for (Future<GroupFetcherResult> gf : gfFutures) {
				boolean skipFutureResult = false;
				result = null;

				try {
					try {
						// wait for the group fetcher thread to complete
						// only wait a maximum time of the socket timeout plus a fixed margin
						result = gf.get(TIME_TO_WAIT_FOR_WORKER, TimeUnit.MILLISECONDS);
					} catch (TimeoutException te) {
						logger.warn("Group fetcher: {} is still alive following wait timeout. Will try to interrupt...",
								gfList.get(i).getName());
					}
					if (!gf.isDone() || result == null) {
						logger.warn("Interrupting {}, it still has not finished ...", gfList.get(i).getName());

						// After cancel(true), get throws CancellationException. The generic catch
						// below then skips this fetcher's result.
						gf.cancel(true);

						result = gf.get(TIME_TO_WAIT_FOR_WORKER, TimeUnit.MILLISECONDS);

						if (!gf.isDone() || result == null) {
							logger.warn("Group fetcher: {} is still alive. Moving on...", gfList.get(i).getName());
							skipFutureResult = true;
						}
					}
				} catch (InterruptedException ie) {
					if (stopWorker) {
						logger.info("stopGroupFetchers() - refresh service shutting down.");
						skipFutureResult = true;
					} else {
						logger.error("stopGroupFetchers, fetcher: {} ", gfList.get(i).getName(), ie);
						skipFutureResult = true;
					}
				} catch (Exception e) {
					logger.error("stopGroupFetchers, fetcher: {} ", gfList.get(i).getName(), e);
					skipFutureResult = true;
				}

				if (!skipFutureResult) {
					accumulatingResult.addExceptionCount(result.getExceptionCount());

					// The first result's maps are adopted as they are, and later results are
					// merged into them. Keys rarely clash, because each queued user is polled by
					// exactly one fetcher.
					if (accumulatingResult.getGroupGuidToGroupMap() == null) {
						accumulatingResult.setGroupGuidToGroupMap(result.getGroupGuidToGroupMap());
						accumulatingResult.setUserGroupsMap(result.getUserGroupsMap());
					}
					else {
						accumulatingResult.getGroupGuidToGroupMap().putAll(result.getGroupGuidToGroupMap());
						accumulatingResult.getUserGroupsMap().putAll(result.getUserGroupsMap());
					}
				}
				
				i++;
			}
		} finally {
			groupLock.unlock();
		}

		// Return the accumulated results back to the calling code
		return accumulatingResult;
	}

	public class WorkerResult {
		private Boolean resultStatus = Boolean.FALSE;
		private String domain;
		private int exceptionCount;
		
		public WorkerResult(String domain) {
			this.domain = domain;
		}

		public Boolean getResultStatus() {
			return resultStatus;
		}

		public void setResultStatus(Boolean resultStatus) {
			this.resultStatus = resultStatus;
		}

		public String getDomain() {
			return domain;
		}

		public int getExceptionCount() {
			return exceptionCount;
		}

		public void setExceptionCount(int exceptionCount) {
			this.exceptionCount = exceptionCount;
		}
		
		public void addExceptionCount(int exceptionCount) {
			this.exceptionCount += exceptionCount;
		}
	}

	
	/**
	 * The queue, the seen-hash set and the hash map are shared with the other fetchers of the
	 * domain. The group and user maps are private to this fetcher, and result refers to them from
	 * construction.
	 */
	class GroupFetcher implements Callable<GroupFetcherResult> {
		private final ConcurrentLinkedQueue<UserAttributesWrapper> userQueue;
		private final AdDomain domain;
		private final String threadName;
		private ActiveDirectoryConnectionManager connMgr;
		private volatile boolean stopGroupFetcher = false;
		private int numFetched = 0;
		private int exceptionCount = 0;
		ConcurrentSkipListSet<Integer> seenGroupListHashesUserWorkerRun = new ConcurrentSkipListSet<Integer>();
		ConcurrentHashMap<Integer, List<String>> hashCodeToGroupGUIDsForDomainMap = new ConcurrentHashMap<Integer, List<String>>();
		private Map<String, AdGroup> groupGuidToGroupMap = new HashMap<String, AdGroup>();
		private Map<String, List<String>> userGroups = new HashMap<String, List<String>>();
		private GroupFetcherResult result = new GroupFetcherResult();
		private List<String> entitledGroups;

		public GroupFetcher(String threadName, ConcurrentLinkedQueue<UserAttributesWrapper> queue,
			AdDomain adDomain, ConcurrentSkipListSet<Integer> seenGroupListHashesInRun,
			ConcurrentHashMap<Integer, List<String>> hashCodeToGroupGUIDsMap)
			throws Exception {
			this.userQueue = queue;
			this.domain = adDomain;
			this.seenGroupListHashesUserWorkerRun = seenGroupListHashesInRun;
			this.hashCodeToGroupGUIDsForDomainMap = hashCodeToGroupGUIDsMap;
			this.threadName = threadName;

			result.setExceptionCount(0);
			result.setGroupGuidToGroupMap(groupGuidToGroupMap);
			result.setUserGroupsMap(userGroups);
		}

		/**
		 * When this is called, it will run until it is told to stop,
		 * times out waiting for users or is interrupted.
		 */
		@Override
		public GroupFetcherResult call() throws InterruptedException {
			Thread.currentThread().setName(threadName);

			logger.debug("Starting GroupFetcher thread - " + threadName);		
			try {
				connMgr = ActiveDirectoryConnectionManager.getInstance(domain);
			} catch (Exception ex) {
				String domainName = domain.getNetbiosName();
				logger.error(threadName + " - Unable to open an ldap connection to " + domainName, ex);
				// Without a connection this fetcher returns empty maps and no exceptions, leaving
				// the queue to the other fetchers.
				return result;
			}
			final long startTime = System.currentTimeMillis();

			while (true) {

				// The stop flag is checked only between users, so a fetcher finishes its current
				// user before stopping.
				if (stopGroupFetcher) {
					logger.debug(threadName + " - Stopping GroupFetcher thread...");
					break;
				}

				UserAttributesWrapper attribWrapper = userQueue.poll();
				if (attribWrapper != null) {
					getGroupsForUser(attribWrapper);
				} else {
					try {
						// Wait for the user fetcher to put another user on the queue
						// Enforce a wait of maximum timeout from the start time
						if ((System.currentTimeMillis() - startTime) > getUserCacheRefreshTimeout()) {
							logger.warn("The group fetcher thread has been waiting for unprocessed users to be put on the queue for over 15 minutes - aborting the thread");
							break;
						}

						// We wait for just a short amount of time since users are continuously added to this Q
						Thread.sleep(1000);
					} catch (InterruptedException ie) {
						if (!stopWorker) {
							logger.error("GroupFetcher.run()", ie);

							connMgr.close();
							throw ie;
						} else {
							logger.info("GroupFetcher.run() - refresh service shutting down.");
							break;
						}
					}
				}
			}

			connMgr.close();
			logger.debug(threadName + " - Stopped the GroupFetcher thread.  GroupFetcher thread fetched groups for " + numFetched + " users");
			result.setExceptionCount(exceptionCount);
			
			return result;
		}

		/**
		 * Retrieves the groups of the given user and records them in this fetcher's maps.
		 */
		void getGroupsForUser(UserAttributesWrapper attr) {
			try {
				ActiveDirectoryAccessManager adam = (ActiveDirectoryAccessManager) adService.getAccessManager();
				
				Set<AdGroup> groups = null;
				// entitledGroups is fetched lazily once per fetcher and reused for every user that
				// fetcher handles.
				try {
					// Entitled groups are fetched only once per group fetcher
					if (entitledGroups == null) {
						entitledGroups = adam.getUserGroups(false, domain);
					}
					groups = adam.getGroupsForUserNEW(attr, this.connMgr, entitledGroups);
				} catch (CommunicationException ce) {
					logger.warn(
						threadName + "- error with the ldap connection.  Will try to get a new connection. Message: "
							+ ce.getMessage());
					// On a connection error the fetcher reconnects once and retries. A second
					// error of the same kind skips this user and counts one exception. Other
					// errors in the retry reach the outer catch and are counted there too.
					try {
						connMgr.close();
						connMgr = ActiveDirectoryConnectionManager.getInstance(domain);
						if (entitledGroups == null) {
							entitledGroups = adam.getUserGroups(false, domain);
						}
						groups = adam.getGroupsForUserNEW(attr, this.connMgr, entitledGroups);
					} catch (CommunicationException ce1) {
						logger.error(threadName + "- still an error with the ldap connection.  Will skip this entry (" + attr.getLoginName() + "). Message: " + ce1.getMessage());
						exceptionCount++;
						return;
					}
				} catch (ServiceUnavailableException se) {
					logger.warn(
						threadName + "- error with the ldap connection.  Will try to get a new connection. Message: "
							+ se.getMessage());
					try {
						connMgr.close();
						connMgr = ActiveDirectoryConnectionManager.getInstance(domain);
						if (entitledGroups == null) {
							entitledGroups = adam.getUserGroups(false, domain);
						}
						groups = adam.getGroupsForUserNEW(attr, this.connMgr, entitledGroups);
					} catch (ServiceUnavailableException se1) {
						logger.error(threadName + "- still an error with the ldap connection.  Will skip this entry (" + attr.getLoginName() + "). Message: " + se1.getMessage());
						exceptionCount++;
						return;
					}
				}
	
				// Store the groups in this fetcher's group map
				for (AdGroup group : groups) {
					groupGuidToGroupMap.put(group.getGuid(), group);
				}
	
				List<String> groupGUIDs = getSortedGroupGuidList(groups);
	
				// The hash of the sorted group guid list identifies the group combination
				int hashCode = groupGUIDs.hashCode();
	
				// The sorted GUID list is the key's source. Users with the same set of groups
				// share one cached list instance. If another fetcher stored the hash first, this
				// user keeps its own equal list.
				List<String> cachedGroupGUIDList = hashCodeToGroupGUIDsForDomainMap.get(hashCode);
				if (cachedGroupGUIDList == null) {
					logger.trace(
						"getGroupsForUser, user: {}, mapping new hash code {} to group list: {}",
						attr.getLoginName(), hashCode, groupGUIDs
					);
	
					hashCodeToGroupGUIDsForDomainMap.putIfAbsent(hashCode, groupGUIDs);
					cachedGroupGUIDList = groupGUIDs;
				}
	
				// This is recorded even when the list was already cached, so purgeUnreferenced
				// keeps every list still in use.
				seenGroupListHashesUserWorkerRun.add(hashCode);
	
				// Create the user to list of group guids map used in the main part of refresh cache
				// and store it with the AD username as the key
				String loginName = attr.getLoginName().toLowerCase();
				// Keys are lower-cased, so lookups in userGroups must lower-case the login name as
				// well.
				userGroups.put(loginName.toLowerCase(), cachedGroupGUIDList);
	
				// help the gc by clearing the userAttributes variable
				attr = null;
				
				numFetched++;
			}
			// swallow any other exception so that user cache refresh run does not
			// get disrupted
			catch (Exception e) {
				logger.error(threadName + " - Unable to get groups for user!", e);
				exceptionCount++;
			}
		}

		String getName() {
			return this.threadName;
		}

		void stopThread() {
			this.stopGroupFetcher = true;
		}

		void startThread() {
			this.stopGroupFetcher = false;
		}

		/**
		 * Returns the sorted guids of the given groups.
		 */
		List<String> getSortedGroupGuidList(Set<AdGroup> groupSet) {
			// Sorting makes the list, and so its hash code, independent of set order. For example,
			// {b, a} and {a, b} both give [a, b].
			List<String> groupList = new ArrayList<String>(groupSet.size());

			groupList.addAll(groupSet.stream().map(g -> g.getGuid()).collect(Collectors.toList()));
			groupList.sort(null);

			return groupList;
		}
	}

	class GroupFetcherResult {
		int exceptionCount;
		Map<String, AdGroup> groupGuidToGroupMap;
		Map<String, List<String>>  userGroupsMap;

		public int getExceptionCount() {
			return exceptionCount;
		}

		public void setExceptionCount(int exceptionCount) {
			this.exceptionCount = exceptionCount;
		}
		
		public void addExceptionCount(int exceptionCount) {
			this.exceptionCount += exceptionCount;
		}
		
		public Map<String, AdGroup> getGroupGuidToGroupMap() {
			return groupGuidToGroupMap;
		}

		public void setGroupGuidToGroupMap(Map<String, AdGroup> groupGuidToGroupMap) {
			this.groupGuidToGroupMap = groupGuidToGroupMap;
		}

		public Map<String, List<String>> getUserGroupsMap() {
			return userGroupsMap;
		}

		public void setUserGroupsMap(Map<String, List<String>> userGroupsMap) {
			this.userGroupsMap = userGroupsMap;
		}
	}

	// Interface methods

	@Override
	public synchronized void stopWorkerThread() {
		// The flag is set before the interrupt so that interrupted code sees a shutdown rather
		// than an error. The join waits at most TIME_TO_WAIT_FOR_WORKER ms, and an interrupt of
		// the join is ignored.
		if (workerThread != null) {
			stopWorker = true;
			workerThread.interrupt();

			try {
				workerThread.join(TIME_TO_WAIT_FOR_WORKER);
			} catch (Exception e) {
				;
			}
		}
	}

	@Override
	public synchronized void startWorkerThread() {
		// Only one worker thread is ever created while workerThread is set.
		if (workerThread == null) {
			stopWorker = false;
			workerThread = new Thread(this);

			workerThread.start();
		}
	}
}
