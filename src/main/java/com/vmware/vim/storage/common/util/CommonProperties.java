/*
 * Reads named settings from a properties file through a PropertiesWrapper, which is asked again on
 * each getter call rather than having values cached here. String getters pass only the key. Int
 * getters also pass a default to getIntProperty.
 */
package com.vmware.vim.storage.common.util;

public class CommonProperties {
    private static final String PROPERTY_FILE_NAME = "common.properties";

    /**
     * Protected so a subclass can read further keys from the same file.
     */
    protected final PropertiesWrapper properties;

    private static final String CM_URL = "cm.url";
    private static final String TRUST_STORE_NAME = "spbm.TrustStoreName";
    private static final String KS_NAME = "spbm.KeyStoreName";
    private static final String KEY_ALIAS = "spbm.KeyAlias";
    /**
     * The executor, timeout and http client keys are the same ones CommonConfiguration reads, with
     * the same defaults of 40, 300, 40 and 20.
     */
    private static final String EXECUTOR_THREADPOOL_SIZE = "common.vmomiClient.executorThreadPoolSize";
    private static final String IS_CLIENT_TIMEOUT = "common.invsvcClient.timeout";

    // http client properties
    private static final String HTTPCLIENT_MAXCONNECTIONS = "common.httpClient.maxConnections";
    private static final String HTTPCLIENT_MAXCONNS_PERROUTE = "common.httpClient.maxConnectionsPerRoute";

    // Properties related to VC connection retry 
    private static final String VC_CONN_RETRY_ATTEMPS = "connection.vc.retryAttempts";
    private static final String VC_CONN_RETRY_INTERVAL = "connection.vc.retryInterval";
    
    /**
     * Any file name can be given; create() is the shortcut for common.properties.
     */
    public CommonProperties(String propertyFilename) {
        this.properties = new PropertiesWrapper(propertyFilename);
    }

    /**
     * Builds a new wrapper on every call.
     */
    public static CommonProperties create() {
        return new CommonProperties(PROPERTY_FILE_NAME);
    }

    /**
     * Passes no default, so the result for an absent key depends on PropertiesWrapper.getProperty.
     */
    public String getCmUrl() {
        return this.properties.getProperty(CommonProperties.CM_URL);
    }

    public String getTrustStoreName() {
        return this.properties.getProperty(CommonProperties.TRUST_STORE_NAME);
    }

    public String getKeyStoreName() {
        return this.properties.getProperty(CommonProperties.KS_NAME);
    }

    public String getKeyAlias() {
        return this.properties.getProperty(CommonProperties.KEY_ALIAS);
    }

    /**
     * Reads the executor thread pool key, the same key
     * CommonConfiguration.getExecutorThreadPoolSize loads.
     */
    public int getHttpClientThreadPoolSize() {
        return this.properties.getIntProperty(EXECUTOR_THREADPOOL_SIZE, 40);
    }

    public int getInvsvcClientTimeout() {
        return this.properties.getIntProperty(IS_CLIENT_TIMEOUT, 300);
    }

    public int getHttpConnectionPool() {
        return this.properties.getIntProperty(HTTPCLIENT_MAXCONNECTIONS, 40);
    }

    public int getHttpConnectionPoolPerRoute() {
        return this.properties.getIntProperty(HTTPCLIENT_MAXCONNS_PERROUTE, 20);
    }
    
    /**
     * Passes -1 as the default for the retry attempts key.
     */
    public int getVcConnRetryAttemps() {
        return this.properties.getIntProperty(VC_CONN_RETRY_ATTEMPS, -1);
    }
    
    /**
     * Passes 10 as the default for the retry interval key.
     */
    public int getVcConnRetryInterval() {
        return this.properties.getIntProperty(VC_CONN_RETRY_INTERVAL, 10);
    }
}
