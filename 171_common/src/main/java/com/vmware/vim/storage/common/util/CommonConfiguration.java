/*
 * Reads integer settings from common.properties once, when the class is first initialized, and
 * keeps them in static fields for the getters. A missing key falls back to the default given
 * beside it. A read or parse failure stops class initialization.
 */
package com.vmware.vim.storage.common.util;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CommonConfiguration {
	private static final Log _logger = LogFactory.getLog(CommonConfiguration.class);

	private static PropertiesWrapper _properties;

	/**
	 * These finals are assigned only in the static block. The catch rethrows, so no path leaves
	 * one unassigned.
	 */
	private static final int executorThreadPoolSize;
	private static final int invsvcClientTimeout;
	private static final int httpConnectionPool;
	private static final int httpConnectionPoolPerRoute;
	private static final int dbQueryPageSize;

	private static final String CONFIG_FILE_NAME = "common.properties";

	static {
		// A RuntimeException from here reaches the first caller as ExceptionInInitializerError,
		// and later uses of the class fail with NoClassDefFoundError.
		try {
			_properties = new PropertiesWrapper(CONFIG_FILE_NAME);
			// A non-numeric value such as "40x" makes Integer.parseInt throw
			// NumberFormatException, which the catch below turns into the RuntimeException.
			executorThreadPoolSize = Integer.parseInt(_properties.getProperty("common.vmomiClient.executorThreadPoolSize", "40"));
			invsvcClientTimeout = Integer.parseInt(_properties.getProperty("common.invsvcClient.timeout", "300"));
			httpConnectionPool = Integer.parseInt(_properties.getProperty("common.httpClient.maxConnections", "40"));
			httpConnectionPoolPerRoute = Integer.parseInt(_properties.getProperty("common.httpClient.maxConnectionsPerRoute", "20"));
			dbQueryPageSize = Integer.parseInt(_properties.getProperty("common.kv.queryPageSize", "500"));
		} catch (Exception e) {
			_logger.error("Error reading the configuration file: ", e);
			throw new RuntimeException("Error reading the configuration file:", e);
		}
	}

	/**
	 * Returns the value loaded at class initialization; later edits to the file are not seen.
	 */
	public static int getExecutorThreadPoolSize() {
		return executorThreadPoolSize;
	}

	public static int getInvsvcClientTimeout() {
		return invsvcClientTimeout;
	}

	public static int getHttpConnectionPool() {
		return httpConnectionPool;
	}

	public static int getHttpConnectionPoolPerRoute() {
		return httpConnectionPoolPerRoute;
	}

	public static int getDbQueryPageSize() {
		return dbQueryPageSize;
	}
}
