/*
 * After the certificate update job ends, runs the parent listener's handling, then deletes the
 * downloaded certificate file at a fixed path under /tmp if it exists; an exception during the
 * check or delete becomes FAILED_DELETE_CERTIFICATE_FILE.
 */
package com.vmware.openstack.service.job;

import com.vmware.openstack.exception.CertificateException;

import java.io.File;

import org.apache.log4j.Logger;
import org.springframework.batch.core.JobExecution;

public class CertificateUpdateJobListener extends ClusterJobExecutionListener {
	private static final Logger logger = Logger.getLogger(CertificateUpdateJobListener.class);
	@Override
	public void afterJob(JobExecution je) {
		super.afterJob(je);
		logger.info("Updated the certificate.");
		String fileName = "/tmp/ca-certificates/downloads/vio.crt";
		logger.info("delete certificate" + fileName);
		File file = null;
		try {
			file = new File(fileName);
			if (file.exists()) {
				file.delete();
			}
		} catch (Exception ex) {
			throw CertificateException.FAILED_DELETE_CERTIFICATE_FILE();
		}
	}
}
