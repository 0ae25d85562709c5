package com.jaldetro.directory.service;

import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.config.AdDomainCallback;
import com.jaldetro.directory.config.AdGlobalConfigCallback;
import com.jaldetro.directory.constants.GlobalPropertyConstants;
import com.jaldetro.directory.model.AdAddress;
import com.jaldetro.directory.model.AdDomain;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * An AbstractDirectoryLocationOptimizer serves as a skeletal implementation
 * for more advanced implementations.
 *
 */
public abstract class AbstractDirectoryLocationOptimizer {

	private static final Logger logger = LogManager.getLogger();
	
	/**
	 * Resolved once when the class loads. Optimizer and ScheduledExecutor both read their
	 * callbacks from it.
	 */
	protected final static AdService adService = AdServiceFactory.getInstance().getAdService();
	
	/**
	 * Reloads the dynamic policy settings
	 */
	protected abstract void loadDynamicPolicySettings(boolean warn);
	
	/**
	 * Logs statistics
	 */
	protected abstract void logStats();
	
	/**
	 * Discovers and optimizes all the domain controllers of a domain, usually
	 * by checking if there is any domain controller closer, from the IP network
	 * viewpoint, among the currently configured set of domain controllers.
	 *
	 * @param adDomain the domain
	 */
	protected abstract void discoverAndOptimize(AdDomain adDomain);
	
	/**
	 * Optimize service accounts, usually by checking if there is any
	 * DC closer than the one profile is currently configured to use.
	 *
	 * @param adDomain the domain
	 */
	protected abstract void optimizeServiceAccounts(AdDomain adDomain);

	/**
	 * Optimize the domain join account, usually by checking if there is any
	 * DC closer than the one profile is currently configured to use.
	 *
	 * @param adDomain the domain
	 */
	protected abstract void optimizeDomainJoinAccounts(AdDomain adDomain);

	/**
	 * Optimize the domain enroll account, usually by checking if there is any
	 * DC closer than the one profile is currently configured to use.
	 *
	 * @param adDomain the domain
	 */
	protected abstract void optimizeDomainEnrollAccounts(AdDomain adDomain);

	/**
	 * Discovers and optimizes global catalog servers of a domain, usually
	 * by checking if there is any domain controller closer, from the IP network
	 * viewpoint, among the currently configured set of domain controllers.
	 *
	 * @param adDomain the domain
	 * @param visitedMap hash map used for preventing excess lookups
	 */
	protected abstract void discoverAndOptimizeGCs(AdDomain adDomain, Map<String, List<AdAddress>> visitedMap);
	
	/**
	 * Optimizer runnable periodically tries to improve the selection of domain
	 * and global catalog controllers if it can find one that is closer from the IP
	 * network viewpoint.
	 *
	 */
	protected class Optimizer implements Runnable {
	
		/**
		 * Runs the actual Optimization thread
		 */
		@Override
		public void run() {
			// reload settings
			loadDynamicPolicySettings(true);
			// log a bit of info
			logStats();
			// get domains
			AdDomainCallback adDomainCallback = adService.getAdDomainCallback();
			// optimization
			long startTime = System.currentTimeMillis();
			// Settings are reloaded before the rest of the run, so each run uses the current
			// policy values.
			logger.info("Directory location optimization started");
			logger.info("Discovering and optimizing access to domain controllers for all domains");
			Collection<String> domainNames = null;
			try {
				// A null callback leaves domainNames null. The empty check below then ends the run
				// before getDomain is ever called.
				if (adDomainCallback != null) {
					domainNames = adDomainCallback.getDomainNames();
				}
			} catch (Exception e) {
				logger.error("Unable to optimize Directory access, domain list retrieval has failed", e);
				// A failed list fetch aborts only this run. The next scheduled run tries again.
				return;
			}
			if (CollectionUtils.isEmpty(domainNames)) {
				logger.warn("Unable to optimize Directory access, domain list is empty");
				return;
			}
			// Every domain gets controller discovery before the account and GC pass starts.
			// Exceptions are caught per domain because an exception escaping run would cancel all
			// later scheduled runs.
			for (String domainName : domainNames) {
				try {
					AdDomain adDomain = adDomainCallback.getDomain(domainName);
					if (adDomain == null) {
						logger.error("Cannot discover and optimize domain '" + domainName + "', the domain lookup has failed");
						continue;
					}
					discoverAndOptimize(adDomain);
				} catch (Exception e) {
					logger.error("Unable to optimize directory access for domain: {}, caught exception: {}", domainName, e.getMessage());
					logger.debug("Exception details:", e);
				}
			}
			logger.info("Completed discovery and optimization of domain controllers for all domains");
			logger.info("Discovering and optimizing access to service accounts and global catalog servers");
			// Shared by all domains within one run and rebuilt on every run.
			Map<String, List<AdAddress>> visitedMap = new HashMap<String, List<AdAddress>>();
			for (String domainName : domainNames) {
				try {
					// The domain is looked up again here instead of reusing the object from the
					// first pass.
					AdDomain adDomain = adDomainCallback.getDomain(domainName);
					if (adDomain == null) {
						logger.error("Cannot discover and optimize domain '" + domainName + "', the domain lookup has failed");
						continue;
					}
					// If one step throws, the remaining steps are skipped for this domain only.
					optimizeServiceAccounts(adDomain);
					optimizeDomainJoinAccounts(adDomain);
					optimizeDomainEnrollAccounts(adDomain);
					discoverAndOptimizeGCs(adDomain, visitedMap);
				} catch (Exception e) {
					logger.error("Unable to optimize service accounts and global catalog access for domain: {}, caught exception: {}", domainName, e.getMessage());
					logger.debug("Exception details:", e);
				}
			}
			logger.info("Completed discovery and optimization of service accounts and global catalog servers");
			long finishTime = System.currentTimeMillis();
			long execTime = finishTime - startTime;
			logger.info("Directory location optimization finished, expired time = " + execTime + " ms");
		}
		
	}

	/**
	 * An inner class, so it needs an enclosing optimizer instance to build the Optimizer runnable.
	 */
	public class ScheduledExecutor {
		private final Logger seLogger = LogManager.getLogger();
		private static final long CLEANUP_TIMEOUT_SEC = 5;
		
		private ScheduledExecutorService scheduler = null;
		/**
		 * Period in seconds between run starts.
		 */
		private Long executorPeriod = GlobalPropertyConstants.DEFAULT_OPTIMIZER_PERIOD_SECS_VALUE;

		public ScheduledExecutor() {
			try {
				AdGlobalConfigCallback cb = AbstractDirectoryLocationOptimizer.adService.getAdGlobalConfigCallback();
				if (cb != null) {
					String executorPeriodStr = cb.getValue("fabric.ad.optimizer.period", GlobalPropertyConstants.DEFAULT_OPTIMIZER_PERIOD_SECS_VALUE.toString());
					// The period must be positive, or scheduleAtFixedRate in start throws
					// IllegalArgumentException. Non-numeric or non-positive values fall back to the default below.
					executorPeriod = Long.parseLong(executorPeriodStr);
					if (executorPeriod <= 0) {
						throw new IllegalArgumentException("Optimizer period must be positive: " + executorPeriod);
					}
				}
			} catch (Throwable t) {
				logger.warn("Error initializing executorPeriod, will default to " + GlobalPropertyConstants.DEFAULT_OPTIMIZER_PERIOD_SECS_VALUE, t);
				executorPeriod = GlobalPropertyConstants.DEFAULT_OPTIMIZER_PERIOD_SECS_VALUE;
			}
			logger.debug("Initialized location optimizer, executorPeriod=" + executorPeriod);
		}

		public void start() {
			// Calling start again while a scheduler exists does nothing.
			if (scheduler == null) {
				seLogger.info("Beginning scheduled executor");
				// With one thread, runs never overlap. A run longer than the period delays the
				// next start instead of running in parallel.
				scheduler = Executors.newSingleThreadScheduledExecutor();
				// start the very first discovery and optimization after 10 seconds
				scheduler.scheduleAtFixedRate(new Optimizer(), 10, executorPeriod, TimeUnit.SECONDS);
			}
		}

		public void stop() {
			if (scheduler != null) {
				seLogger.info("Ending scheduled executor");
				try {
					scheduler.shutdown();
					// Waits up to 5 seconds for a running optimization. shutdownNow then
					// interrupts anything still running.
					scheduler.awaitTermination(CLEANUP_TIMEOUT_SEC, TimeUnit.SECONDS);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
				} finally {
					scheduler.shutdownNow();
				}
				// Clearing the field lets a later start create a new scheduler.
				scheduler = null;
			}
		}
	}

}
