/*
 * This listener sets the blue panel's cluster status once its restore has finished. It picks the
 * clusterSuccessStatus or clusterFailureStatus parameter according to the outcome. When the
 * restore succeeds and a status is set, it removes "ref_panel" from the blue cluster, saves the
 * cluster, and makes the blue panel active and the referenced green panel inactive.
 */
package com.vmware.openstack.service.job;

import com.vmware.openstack.apitypes.ClusterRead;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.manager.intf.IClusterEntityManager;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.JobExecution;

// set cluster status according to restore status, and de-activate green panel
public class RestoreBluePanelJobExecutionListener extends
		ClusterJobExecutionListener {

	private static final Logger logger = Logger
			.getLogger(RestoreBluePanelJobExecutionListener.class);

	@Override
	protected void setClusterStatus(JobExecution je) {
		String successStatus = this.getJobParameters(je).getString(
				"clusterSuccessStatus");

		String failureStatus = this.getJobParameters(je).getString(
				"clusterFailureStatus");

		String bluePanelName = this.getJobParameters(je).getString(
				"clusterName");

		Boolean success = TrackableTasklet.getFromJobExecutionContext(je.getExecutionContext(), 
				"cluster.isSuccess", Boolean.class);
		// An explicit false flag decides the outcome, while a null or true flag defers to whether
		// the exit status is COMPLETED.
		if (success == null || success.booleanValue()) 
			success = je.getExitStatus().equals(ExitStatus.COMPLETED);

		ClusterRead.ClusterStatus status = null;
		// valueOf throws IllegalArgumentException when the parameter is not the name of a
		// ClusterStatus constant.
		if (success && successStatus != null)
			status = ClusterRead.ClusterStatus.valueOf(successStatus);
		else if (!success && failureStatus != null)
			status = ClusterRead.ClusterStatus.valueOf(failureStatus);

		if (status != null) {
			
			IClusterEntityManager clusterEntityMgr = this.getClusterEntityMgr();
			ClusterEntity blueCluster = clusterEntityMgr.findByName(bluePanelName);
			// The green panel name must be read here, because the attribute is removed at 323.
			String greenPanelName = blueCluster.getAttributes()
					.get("ref_panel");
			
			if (success) {
				Map<String, String> attributes = blueCluster.getAttributes();
				attributes.remove("ref_panel");
				blueCluster.setAttributes(attributes);
				clusterEntityMgr.update(blueCluster);
				
				logger.info("Activate blue panel: " + bluePanelName
						+ ", de-activate green panel: " + greenPanelName);
				clusterEntityMgr.switchGreenAndBluePanelActive(bluePanelName,
						greenPanelName, true, false);
			}
			
		}

		// The status update runs on both outcomes, and status stays null when the parameter for
		// that outcome was absent.
		logger.info("set cluster " + bluePanelName + " status to " + status);
		this.clusterEntityMgr.updateClusterStatus(
				bluePanelName, status);
	}
}
