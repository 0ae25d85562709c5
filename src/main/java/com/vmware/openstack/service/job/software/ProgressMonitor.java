/*
 * Polls a Jarvis task over REST in a loop, sleeping between queries, until the task reports
 * finished or consecutive query failures go past a limit. Callers supply the query URL and can
 * request a stop through setStop or by interrupting the thread. Each successful poll forwards
 * progress to the status updater, keeps any failure message, and can push the task to the cluster
 * entity manager. The succeed flag and last error message hold the outcome of the latest
 * successful poll, for callers to read after the run.
 */
package com.vmware.openstack.service.job.software;

import com.vmware.openstack.apitypes.JarvisTask;
import com.vmware.openstack.apitypes.JarvisTask.Status;
import com.vmware.openstack.manager.intf.ILockedClusterEntityManager;
import com.vmware.openstack.service.job.StatusUpdater;
import com.vmware.openstack.service.job.software.ansible.JarvisRestClient;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.openstack.utils.TracedRunnable;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class ProgressMonitor extends TracedRunnable {

    private final static Logger logger = Logger.getLogger(ProgressMonitor.class);
    /**
     * Sleep before each poll in milliseconds, so polls are at least 10 seconds apart.
     */
    private final static long QUERY_INTERVAL_DEFAULT = 10000;

    private final String targetName;
    private final StatusUpdater statusUpdater;
    private String taskQueryUrl;
    private boolean succeed = false;
    private String lastErrorMsg = null;
    private final long queryInterval;
    private final ILockedClusterEntityManager clusterEntityMgr;
    /**
     * Volatile so a setStop call from another thread is seen by the polling loop.
     */
    private volatile boolean stop;

    // Whether to update the node status
    private boolean trackNodeStatus = true;

    public boolean isTrackNodeStatus() {
        return trackNodeStatus;
    }

    public void setTrackNodeStatus(boolean trackNodeStatus) {
        this.trackNodeStatus = trackNodeStatus;
    }

    public ProgressMonitor(String targetName, StatusUpdater statusUpdater,
            ILockedClusterEntityManager clusterEntityMgr) {
        queryInterval = QUERY_INTERVAL_DEFAULT;
        this.targetName = targetName;
        this.statusUpdater = statusUpdater;
        this.clusterEntityMgr = clusterEntityMgr;
    }

    public boolean isStop() {
        return stop;
    }

    public void setStop(final boolean stop) {
        this.stop = stop;
    }

    public String getLastErrorMsg() {
        return lastErrorMsg;
    }

    private void setLastErrorMsg(String errorMsg) {
        this.lastErrorMsg = errorMsg;
    }

    public String getTaskQueryUrl() {
        return taskQueryUrl;
    }

    /**
     * Until a non-empty URL is set, each pass only sleeps and checks the stop flag.
     */
    public void setTaskQueryUrl(String taskQueryUrl) {
        this.taskQueryUrl = taskQueryUrl;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    @Override
    public void doWork() throws Exception {
        boolean exit = false;
        logger.info("start monitor operation progress for target " + targetName);
        // the maximal number for continuous query failure
        final int MAX_CONTINUOUSLY_FAILED_TIMES = 3;
        int numContinuouslyFailedTimes = 0; // current number for continuous query failure
        while (!exit) {
            try {
                Thread.sleep(queryInterval);
            } catch (InterruptedException ex) {
                logger.info("monitor thread is waked up by caller to stop monitoring");
                // An interrupt is handled like setStop(true), so callers can cut the wait short.
                stop = true;
            }
            if (stop) {
                exit = true;
            }
            // With no URL yet, a pending stop ends the loop here because exit is already true.
            if (StringUtils.isEmpty(taskQueryUrl)) {
                continue;
            }
            logger.info("progress query started");
            // A new RestTemplate and Jarvis client are built for every poll; nothing is reused
            // across passes.
            RestTemplate client = new RestTemplate();
            JarvisRestClient ansibleClient = new JarvisRestClient(client);
            JarvisTask task = null;
            try {
                ResponseEntity<JarvisTask> response = ansibleClient.getJarvisTask(taskQueryUrl);
                if (response != null) {
                    task = response.getBody();
                }
            } catch (Exception ex) {
                logger.error("Cannot get the task information from Jarvis.", ex);
            }
            if (task == null) {
                logger.error("Cannot get the task information from Jarvis. Try it again next time");
                // The counter is incremented before the comparison with 3, so failures 1, 2 and 3
                // retry and the fourth consecutive null or failed query ends the loop.
                if (++numContinuouslyFailedTimes > MAX_CONTINUOUSLY_FAILED_TIMES) {
                    logger.error("Cannot get the task information from Jarvis for "
                            + MAX_CONTINUOUSLY_FAILED_TIMES
                            + " times, the Jarvis server may be down.");
                    exit = true;
                }
                continue;
            }
            // clear previous necessary failed flag
            numContinuouslyFailedTimes = 0;
            logger.debug("Jarvis task: " + CommonUtil.dumpJsonStringForObject(task));
            Status status = task.getStatus();
            // Progress is forwarded only while the task is RUNNING; other states leave the updater
            // untouched.
            if (status == Status.RUNNING && statusUpdater != null) {
                statusUpdater.setProgress(task.getProgress());
            }
            String errorMsg = task.getErrorMessage();
            // A FAILED task with an empty message keeps any earlier message rather than clearing
            // it.
            if (Status.FAILED == task.getStatus() && !StringUtils.isEmpty((errorMsg))) {
                setLastErrorMsg(errorMsg);
            }

            if (clusterEntityMgr != null && trackNodeStatus) {
                // The cluster name is the text before the first hyphen of targetName, e.g. "c1-op"
                // gives "c1". The exit passed here is the value from before this poll's finished
                // check.
                clusterEntityMgr.updateClusterConfigurationStatus(targetName.split("-")[0], task, exit);
            }

            // Here exit is overwritten from the task, so a stop mark set earlier in this pass is
            // replaced by the finished state. Succeed reflects only the latest successful poll.
            exit = task.isFinished();
            succeed = task.getStatus() == Status.SUCCESS;
        }
    }

    @Override
    public void onStart() throws Exception {

    }

    @Override
    public void onFinish() throws Exception {

    }

    @Override
    public void onException(Throwable t) {
        // Only the message is logged, not the stack trace.
        logger.error(t.getMessage());
    }

}
