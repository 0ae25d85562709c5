/*
 * Prepares a cluster for creation as a Spring Batch step. It reads the encrypted spec in job
 * parameter "clusterNewSpec", decrypts it and parses it as a ClusterCreate. It then prepares
 * either a normal installation or a green-panel spec, depending on CommonUtil.isGreenPanel.
 * Finally it stores this job's execution id as the cluster's task id. Both managers are set
 * through setters and must be set before executeStep runs.
 */
package com.vmware.openstack.service.job;

import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.apitypes.ClusterGreenPanelSpec;
import com.vmware.openstack.manager.ClusterConfigManager;
import com.vmware.openstack.manager.ClusterManager;
import com.vmware.openstack.security.EncryptionGuard;
import com.vmware.openstack.utils.CommonUtil;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

public class PrepareClusterCreationStep extends TrackableTasklet {
	private ClusterManager clusterManager;
	private ClusterConfigManager clusterConfigMgr;
	
	@Override
	public RepeatStatus executeStep(ChunkContext chunkContext,
			JobExecutionStatusHolder jobExecutionStatusHolder)
					throws Exception {
		String clusterName = getJobParameters(chunkContext).getString("clusterName");
		String clusterSpecInJson = getJobParameters(chunkContext).getString("clusterNewSpec");
		
		// decrypt cluster spec
		try
		{
			clusterSpecInJson = EncryptionGuard.decode(clusterSpecInJson);
		}
		catch (UnsupportedEncodingException | GeneralSecurityException ex)
		{
			logger.error("Failed to decrypt cluster spec of cluster: " + clusterName);
			// The exception is rethrown so the step fails; the log line only adds which cluster's
			// spec could not be decoded.
			throw ex;
		}
		
		ClusterCreate clusterSpec = 
				(ClusterCreate) CommonUtil.getObjectByJsonString(clusterSpecInJson, ClusterCreate.class);
		if(!CommonUtil.isGreenPanel(clusterSpec))
		{
			clusterManager.prepareInstallation(clusterSpec);
		}
		else 
		{
			// The green-panel spec is parsed straight from "greenPanelNewSpec", without the decode
			// step applied to "clusterNewSpec".
			String greenClusterSpecInJson = getJobParameters(chunkContext).getString("greenPanelNewSpec");
			ClusterGreenPanelSpec greenPanelSpec = 
					(ClusterGreenPanelSpec) CommonUtil.getObjectByJsonString(greenClusterSpecInJson, ClusterGreenPanelSpec.class);
			// The reference panel name is taken from the decrypted main spec through the config
			// manager, not from the green-panel spec.
			clusterManager.prepareGreenPanelSpec(clusterConfigMgr.getRefPanelName(clusterSpec), greenPanelSpec);
		}
		
		// The job execution id is used, not the step execution id, so every step of this job maps
		// to the same task id.
		long taskId = chunkContext.getStepContext().getStepExecution()
				  .getJobExecution().getId();
		
		clusterManager.getClusterEntityMgr().updateClusterTaskId(clusterName, taskId);

		return RepeatStatus.FINISHED;
	}

	

	public ClusterManager getClusterManager() {
		return clusterManager;
	}

	public void setClusterManager(ClusterManager clusterManager) {
		this.clusterManager = clusterManager;
	}

	public ClusterConfigManager getClusterConfigMgr() {
		return clusterConfigMgr;
	}

	public void setClusterConfigMgr(ClusterConfigManager clusterConfigMgr) {
		this.clusterConfigMgr = clusterConfigMgr;
	}

}
