/*
 * Holds one shared ThreadPoolExecutor in an eagerly created singleton; getThreadPool returns null
 * until setThreadPool has been called.
 */
package com.vmware.vim.sms.policy;

import java.util.concurrent.ThreadPoolExecutor;

public class PolicyThreadPoolProvider {
    private ThreadPoolExecutor threadPool;

    @SuppressWarnings("unused")
    private PolicyThreadPoolProvider() {}

    private static final PolicyThreadPoolProvider instance = new PolicyThreadPoolProvider();

    public static PolicyThreadPoolProvider getInstance() {
        return instance;
    }

    public ThreadPoolExecutor getThreadPool() {
        // Reads the singleton's field; since the constructor is private, this is always the same
        // object as this.
        return instance.threadPool;
    }

    public void setThreadPool(ThreadPoolExecutor threadPool) {
        this.threadPool = threadPool;
    }
}
