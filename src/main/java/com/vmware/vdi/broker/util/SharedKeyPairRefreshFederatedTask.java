package com.vmware.vdi.broker.util;

import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.common.taskframework.SimpleLooperFederatedTask;
import com.vmware.vdi.common.taskframework.TaskImpl;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sharedkeypairman.KeyPairService;
import com.vmware.vdi.sharedkeypairman.KeyPairServiceFactory;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * This task periodically refreshes all shared key pairs
 */

public class SharedKeyPairRefreshFederatedTask extends SimpleLooperFederatedTask {
    private static final Logger logger = Logger.getLogger(SharedKeyPairRefreshFederatedTask.class);

    private static final int pollIntervalMillis = (int)TimeUnit.SECONDS.toMillis(1);

    private static String taskName = "SharedKeyPairRefresh";

    /**
     * Whether the last refresh round succeeded for all services;
     * after a failure the next wait is shortened to one minute
     */
    private boolean fullRefresh = true;

    private static SharedKeyPairRefreshFederatedTask instance;

    /**
     * Does nothing if the task was never started.
     */
    public static void requestStopTask() {
        if (instance != null) {
            instance.requestFinish();
        }
    }

    /**
     * Synchronized, so concurrent callers share one instance. registerAndStart runs on every call,
     * even when the instance already existed.
     */
    public static synchronized void startInstance() {
        if (instance == null) {
            instance = new SharedKeyPairRefreshFederatedTask();
        }
        registerAndStart(instance);
    }

    @Override
    protected String getTaskName() {
        return taskName;
    }

    /**
     * Logic of each loop iteration
     */
    @Override
    protected void looperContents() {
        final int minimumKeyPairLifetimeMins = getMinimumKeyPairLifetimeMins();
        // The wait comes before the refresh, so the first refresh runs one interval after start.
        // With the default of 60 minutes, the wait is 15 min + 1 s. At the floor of 4 minutes, or
        // after a failed round, it is 1 min + 1 s.
        looperWait((int)TimeUnit.MINUTES.toMillis(fullRefresh ?
            Math.max(1, minimumKeyPairLifetimeMins / 4) :
            1)
            + pollIntervalMillis);

        // A stop requested during the wait skips this round's refresh.
        if (!isRunning()) {
            return;
        }

        // Optimistic assumption, a failed refresh below resets this flag
        fullRefresh = true;

        // Each service is refreshed independently, so one failure does not stop the others.
        for (KeyPairService keyPairService : (List<KeyPairService>) (List) KeyPairServiceFactory.getAllKeyPairServices()) {
            try {
                keyPairService.refresh(minimumKeyPairLifetimeMins);
            } catch (Exception e) {
                // Retry refresh after a short wait instead of
                // waiting for the full interval
                fullRefresh = false;
                logger.error("{}: Cannot refresh keypair: {}", keyPairService.getServiceName(), e.getMessage());
                logger.debug("{}: Cannot refresh keypair", keyPairService.getServiceName(), e);
            }
        }
    }

    @Override
    protected void looperStartup() {
    }

    @Override
    protected void looperTeardown() {
    }

    private int getMinimumKeyPairLifetimeMins() {
        int minLifetimeMins = CommonConfiguration.getCommonConfiguration().getIntNvp(
            "cs-sharedKeyPairMinLifetimeMins",
            60);

        // The floor of 4 keeps the quarter-lifetime wait at one minute or more.
        if (minLifetimeMins < 4) {
            minLifetimeMins = 4;
        }

        return minLifetimeMins;
    }

    /**
     * Factory method
     * @return Reference to instance of this task
     */
    @Override
    public TaskImpl createTaskImpl(String name, String type) {
        // Returns the shared instance whatever the name or type, and null before startInstance has
        // run.
        return instance;
    }
}
