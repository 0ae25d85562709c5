/*
 * Stores an uploaded CA certificate at a fixed path under /tmp, starts a batch job that updates a
 * cluster's certificate, and fetches a certificate signing request for a cluster from a REST
 * service. checkCertificateFolder must run before uploadCertificateFile, which writes into the
 * folder it creates. The collaborators are injected through setters. updateCertificate shares
 * cluster status with the entity manager: it sets UPDATING and restores the prior status if the
 * job cannot start.
 */
package com.vmware.openstack.manager;

import com.vmware.openstack.apitypes.CertificateSigningRequestInfo;
import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.ClusterRead;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.exception.CertificateException;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.service.job.software.ansible.JarvisRestClient;
import com.vmware.openstack.utils.CommonUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.batch.core.JobParameter;
import org.springframework.batch.core.JobParameters;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.multipart.MultipartFile;

public class CertificateManager {
	private final static Logger logger = Logger.getLogger(CertificateManager.class);

	private ClusterConfigManager clusterConfigMgr;
	private IClusterEntityManager clusterEntityMgr;
	private JobManager jobManager;

	public ClusterConfigManager getClusterConfigMgr() {
		return clusterConfigMgr;
	}

	public void setClusterConfigMgr(ClusterConfigManager clusterConfigMgr) {
		this.clusterConfigMgr = clusterConfigMgr;
	}

	public IClusterEntityManager getClusterEntityMgr() {
		return clusterEntityMgr;
	}

	public void setClusterEntityMgr(IClusterEntityManager clusterEntityMgr) {
		this.clusterEntityMgr = clusterEntityMgr;
	}

	public JobManager getJobManager() {
		return jobManager;
	}

	public void setJobManager(JobManager jobManager) {
		this.jobManager = jobManager;
	}

	/**
	 * Creates the folder and any missing parents on first use; a failed mkdirs becomes a
	 * CertificateException.
	 */
	public void checkCertificateFolder() {
		// Check and create file directory
		File directory = new File("/tmp/ca-certificates/downloads");
		if (!directory.exists()) {
			if (!directory.mkdirs()) {
				throw CertificateException.CANNOT_CREATE_CERTIFICATE_FOLDER();
			}
			logger.info("Create file directory /tmp/ca-certificates/downloads");
		}
	}

	/**
	 * Each upload overwrites the same file. Any IOException, including a missing folder, is
	 * rethrown as CANNOT_CREATE_CERTIFICATE_FILE.
	 */
	public void uploadCertificateFile(MultipartFile file) {
		// Create file
		String fileName = "/tmp/ca-certificates/downloads/vio.crt";
		try (InputStream inStream = file.getInputStream();
				FileOutputStream outStream = new FileOutputStream(new File(fileName))) {
			// Write to disk
			byte[] buffer = new byte[2 * 1024];
			int point = 0;

			// Only the count actually read is written, so a 5000-byte upload goes out as 2048,
			// 2048 and 904 bytes.
			while ((point = inStream.read(buffer)) != -1) {
				outStream.write(buffer, 0, point);
			}

			outStream.flush();
			logger.info("New certificate filed created: " + fileName);
		} catch (IOException e) {
			logger.error("Cannot write certificate file to the disk");
			logger.error(e.getMessage());
			throw CertificateException.CANNOT_CREATE_CERTIFICATE_FILE();
		}
	}

	public Long updateCertificate(String clusterName) {
		logger.debug(String.format("Update certificate with cluster %s", clusterName));
		Map<String, JobParameter> param = new TreeMap<String, JobParameter>();

		// Read before UPDATING overwrites it, so it can be restored on failure.
		ClusterRead.ClusterStatus originalStatus = clusterEntityMgr.findByName(clusterName).getStatus();
		logger.info("Start to update certificate...");
		param.put("clusterName", new JobParameter(clusterName));
		// The timestamp keeps parameter sets distinct, so repeated updates start new job
		// instances.
		param.put("timeStamp", new JobParameter(new Date()));
		// The pre-update status is passed for both the success and the failure outcome.
		param.put("clusterSuccessStatus", new JobParameter(originalStatus.name()));
		param.put("clusterFailureStatus", new JobParameter(originalStatus.name()));
		JobParameters jobParameters = new JobParameters(param);
		try {
			logger.info("set cluster to updating");
			clusterEntityMgr.updateClusterStatus(clusterName, ClusterRead.ClusterStatus.UPDATING);

			return jobManager.runJob("updateCertificateJob", jobParameters);
		} catch (Exception e) {
			logger.error("Failed to update certificate", e);
			// Restores the prior status so a job that never started does not leave the cluster
			// UPDATING.
			clusterEntityMgr.updateClusterStatus(clusterName, originalStatus);
			throw CertificateException.FAILED_UPDATE_CERTIFICATE();
		}
	}

	/**
	 * Returns the body only for HTTP 200. RestTemplate's default error handler turns 4xx and 5xx
	 * replies into exceptions, so the else branch sees codes such as 204; a non-200 reply with an
	 * empty body returns an empty string.
	 */
	public String generateCertificateSigningRequest(String clusterName, CertificateSigningRequestInfo csrInfo) {
		String content = "";
		logger.debug(String.format("Generate certificate signing request with cluster %s", clusterName));
		RestTemplate client = new RestTemplate();
		JarvisRestClient ansibleClient = new JarvisRestClient(client);
		logger.info("Start to generate certificate signing request...");
		ClusterDeployment deployment = clusterConfigMgr.convertToDeployProfile(clusterName);
		String errorMsg = "";
		try {
			logger.info(
					String.format("Generate certificate signing request: %s", CommonUtil.dumpJsonStringForObject(deployment)));
			ResponseEntity<String> response = ansibleClient.generateCertificateSigningRequest(deployment, csrInfo);
			logger.info(" response : " + response);
			if (HttpStatus.OK == response.getStatusCode()) {
				content = response.getBody();
			} else {
				errorMsg = response.getBody();
			}
		} catch (RestClientException ex) {
			// A 5xx reply carries the service's error text in its body; other failures use the
			// exception message.
			if (ex instanceof HttpServerErrorException) {
				HttpServerErrorException hsee = (HttpServerErrorException) ex;
				errorMsg = hsee.getResponseBodyAsString();
			} else {
				errorMsg = ex.getMessage();
			}
		} finally {
			// Errors from both the non-200 branch and the catch are raised here as BAD_REST_CALL.
			if (!StringUtils.isEmpty(errorMsg)) {
				throw BddException.BAD_REST_CALL(null, errorMsg);
			}
		}
		return content;
	}
}
