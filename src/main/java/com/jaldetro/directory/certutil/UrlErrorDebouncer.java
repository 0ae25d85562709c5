package com.jaldetro.directory.certutil;

import com.jaldetro.directory.config.GlobalPropertyCache;
import com.jaldetro.directory.constants.GlobalPropertyConstants;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Provides a simple debounce mechanism of periodically retrying URLs in an error state.
 */
class UrlErrorDebouncer {
	private static final Logger logger = LogManager.getLogger();

	/**
	 * Maps each URL to the time its error state ends. Expiry is applied lazily when the URL is
	 * next checked.
	 */
	private Map<String, Date> urlErrorMap = new ConcurrentHashMap<String, Date>();

	/**
	 * Checks if the URL is in an error state based on the debounce time period settings.
	 * @param url the URL to check for an error state
	 * @return true if the URL is in an error state; otherwise, false.
	 */
	public boolean isUrlError(String url) {
		// An expired entry is removed here, so the URL is tried again on the next request.
		Date validUntil = urlErrorMap.get(url);
		if (validUntil != null && new Date().after(validUntil)) {
			urlErrorMap.remove(url);
			validUntil = null;
			logger.info("Marking URL {} as OK", url);
		}

		return (validUntil != null);
	}

	/**
	 * Puts the provided URL in an error state for a configured period of time.
	 * @param url the URL to put in an error state
	 */
	public void markUrlError(String url) {
		logger.info("Marking URL {} as ERROR", url);

		// With 60 seconds configured, a URL marked now is skipped for the next minute.
		int debounceSecs = GlobalPropertyCache.getInstance().getValue(
			"ad.ldaps.revocation.url.error.debounce.secs",
			GlobalPropertyConstants.DEFAULT_AD_LDAPS_REVOCATION_URL_ERROR_DEBOUNCE_SECS_VALUE
		);

		// Marking again restarts the period rather than extending the existing one.
		urlErrorMap.put(
			url,
			new Date(
				new Date().getTime() +
				TimeUnit.SECONDS.toMillis(debounceSecs)
			)
		);
	}
}
