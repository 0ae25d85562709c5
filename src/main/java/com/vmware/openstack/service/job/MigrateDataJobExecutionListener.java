/*
 * Ends a data migration job between a blue cluster and its green counterpart, which is named by
 * the blue cluster's "ref_panel" attribute. The blue cluster's name comes from job parameter
 * "clusterName". Success is decided as in the other listener: an explicit false in
 * "cluster.isSuccess" overrides a COMPLETED exit. On success, green gets "clusterSuccessStatus",
 * blue becomes STOPPED and the active flags are switched. On failure, green gets
 * "clusterFailureStatus" and blue becomes UPGRADE_MAINTENANCE.
 */
package com.vmware.openstack.service.job;

import com.vmware.openstack.apitypes.ClusterRead;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.manager.intf.IClusterEntityManager;

import org.apache.log4j.Logger;
import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.JobExecution;

public class MigrateDataJobExecutionListener extends ClusterJobExecutionListener {
	private static final Logger logger = Logger.getLogger(MigrateDataJobExecutionListener.class);
	
	
	@Override
	protected void setClusterStatus(JobExecution je) {
		String successStatus = getJobParameters(je).getString("clusterSuccessStatus");
        String failureStatus = getJobParameters(je).getString("clusterFailureStatus");
        String bluePanelName = getJobParameters(je).getString("clusterName");
        
        Boolean success = TrackableTasklet.getFromJobExecutionContext(je.getExecutionContext(),
                "cluster.isSuccess", Boolean.class);
        if (success == null || success) {
            success = je.getExitStatus().equals(ExitStatus.COMPLETED);
        }
        ClusterRead.ClusterStatus greenPanelStatus = null, bluePanelStatus = null;
        if (success && successStatus != null) {
            greenPanelStatus = ClusterRead.ClusterStatus.valueOf(successStatus);
            bluePanelStatus = ClusterRead.ClusterStatus.STOPPED;
        } else if (!success && failureStatus != null) {
            greenPanelStatus = ClusterRead.ClusterStatus.valueOf(failureStatus);
            bluePanelStatus = ClusterRead.ClusterStatus.UPGRADE_MAINTENANCE;
        }
        
        // greenPanelStatus is null only when the matching status parameter is missing; in that
        // case neither cluster is updated.
        if (greenPanelStatus != null) {
        	IClusterEntityManager clusterEntityMgr = getClusterEntityMgr();
        	ClusterEntity blueCluster = clusterEntityMgr.findByName(bluePanelName);
			String greenPanelName = (blueCluster.getAttributes().get("ref_panel"));

			logger.info("set cluster " + greenPanelName + " status to " + greenPanelStatus);
			clusterEntityMgr.updateClusterStatus(greenPanelName, greenPanelStatus);
			
			logger.info("set cluster " + bluePanelName + " status to " + bluePanelStatus);
			clusterEntityMgr.updateClusterStatus(bluePanelName, bluePanelStatus);
			
			// The active flags are switched only on success, so after a failure the blue panel
			// keeps its active state.
			if (success)
			{
				logger.info("Activate green panel: " + greenPanelName + ", de-activate blue panel: " + bluePanelName);
				clusterEntityMgr.switchGreenAndBluePanelActive(bluePanelName, greenPanelName, false, true);
			}
        }
        
	}
	
	/**
	 * The cluster name is the part of "targetName" before the first hyphen, for example
	 * "alpha-node-2" gives "alpha"; with no hyphen the whole value is returned. setClusterStatus
	 * does not use it and reads "clusterName" instead.
	 */
	@Override
	protected String getClusterName(JobExecution je) {
		String clusterName = getJobParameters(je).getString("targetName").split("-")[0];
        return clusterName;
    }


}
