/*
 * Walks every SSL trust certificate on every endpoint of the given registrations. It decodes each
 * one and checks its validity dates against the current time. It stops at the first certificate
 * that fails to decode, has expired or is not yet valid.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.sso.admin.util.CertificateUtil;

import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class CertificateProblemScanner implements IProblemScanner {

	private List<String> scannerWarnings;
	
	public CertificateProblemScanner() {
		this.scannerWarnings = new ArrayList<String>();
	}
	
	public List<String> getScannerWarnings() {
		
		return scannerWarnings;
	}
	
	public List<Problem> detectProblems(List<ServiceRegistration.Info> services) {
		
		List<Problem> problems = new ArrayList<Problem>();

		for (ServiceRegistration.Info info : services) {

			// Registrations with no endpoint array are skipped, and so are endpoints with a null
			// trust list.
			if (info.getServiceEndpoints() == null) {
				continue;
			}

			for (ServiceRegistration.Endpoint end : info.getServiceEndpoints()) {

				if (end.getSslTrust() != null) {

					for (String cert : end.getSslTrust()) {

						Problem p = null;
						X509Certificate certificate = null;

						// Any exception from decoding, or escaping the date check, is reported as
						// an unparseable certificate.
						try {
							certificate = CertificateUtil.decodeCertificate(cert);
							p = checkCertificateExpiration(info, end, certificate);
						} catch (Exception e) {
							p = new CertificateUnparseable(info, end, cert);
						}

						// Returning here also skips the remaining endpoints and services. The
						// result therefore holds at most one problem across all the input.
						if (p != null) {
							problems.add(p);

							// No need to process other certificates (if present) once we
							// found a problem.
							return problems;
						}
					}
				}
			}
		}

		return problems;
	}

	/**
	 * Returns null when checkValidity passes at the current time, or when it fails in any way
	 * other than the two date exceptions. The outer catch swallows those other failures.
	 */
	private static Problem checkCertificateExpiration(ServiceRegistration.Info info, ServiceRegistration.Endpoint end, X509Certificate cert) {
		
		Problem problem = null;

		try {
			try {
				cert.checkValidity();
			} catch (CertificateExpiredException e) {
				problem = new CertificateExpired(info, end, cert);
			} catch (CertificateNotYetValidException e) {
				problem = new CertificateNotYetValid(info, end, cert);
			}
		} catch (Throwable t) {
			// ignore any other problem
		}

		return problem;
	}
}
