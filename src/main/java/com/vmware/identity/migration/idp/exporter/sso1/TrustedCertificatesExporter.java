/*
 * Exports the LDAP trusted certificates: the extractor's DTOs for that purpose are decoded from
 * DER bytes into X509 certificates and wrapped in one TrustedCertificates entity. Decoding is
 * guarded per certificate, so an undecodable entry is printed and skipped while the rest are kept;
 * a failure outside that step leaves export returning an empty list.
 */
package com.vmware.identity.migration.idp.exporter.sso1;

import com.rsa.security.certmanager.CertificateDTO;
import com.rsa.security.certmanager.CertificatePurpose;
import com.vmware.identity.migration.ExportException;
import com.vmware.identity.migration.entities.Entity;
import com.vmware.identity.migration.entities.TrustedCertificates;
import com.vmware.identity.migration.idp.exporter.SSOExporter;
import com.vmware.identity.migration.idp.exporter.sso1.extractor.RSAExtractor;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class TrustedCertificatesExporter implements SSOExporter {

	private final RSAExtractor extractor;

	public TrustedCertificatesExporter(RSAExtractor extractor) {
		assert extractor != null;
		this.extractor = extractor;
	}

	@Override
	public List<Entity> export() throws ExportException {

		List<Entity> certs = new ArrayList<Entity>(0);
		try {
			certs = getTrustedCertificates();
		} catch (Throwable e) {
			System.err.println("TrustedCertificatesExporter failed to export trusted SSL certificates: " + e.getMessage());
			e.printStackTrace();
		}

		return certs;
	}

	private List<Entity> getTrustedCertificates() throws Exception {
		// The RSA purpose enum selects which certificates are read; the migration entity below
		// uses its own enum with the same constant name.
		List<CertificateDTO> certDTOs = extractor.getTrustedCertificates(CertificatePurpose.LDAP_TRUSTED_CERT);

		List<Entity> trustedSSLCerts = new ArrayList<Entity>();
		List<X509Certificate> x509Certs = new ArrayList<X509Certificate>();

		for (CertificateDTO cDTO : certDTOs) {
			try {
				X509Certificate cert = decodeCertificate(cDTO.getCertificateBytes());
				x509Certs.add(cert);
			} catch (Throwable e) {
				System.err.println("TrustedCertificatesExporter failed to decode certificate: " + cDTO.getCertificateBytes() + e.getMessage());
				e.printStackTrace();
			}
		}

		// One entity is produced even when no certificate decoded, so the result then holds an
		// entity with an empty certificate list.
		TrustedCertificates trustedCert = new TrustedCertificates(x509Certs, com.vmware.identity.migration.entities.CertificatePurpose.LDAP_TRUSTED_CERT);
		trustedSSLCerts.add(trustedCert);
		return trustedSSLCerts;
	}

	/**
	 * Decodes certificate bytes with the platform X.509 CertificateFactory; null or empty input
	 * and unparseable bytes both raise IllegalArgumentException, while CertificateException can
	 * still come from obtaining the factory.
	 */
	public static X509Certificate decodeCertificate(final byte[] certificateDer) throws CertificateException {

		if (certificateDer == null || certificateDer.length == 0) {
			throw new IllegalArgumentException("certificate Der bytes");
		}

		final CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
		final ByteArrayInputStream stream = new ByteArrayInputStream(certificateDer);
		try {
			return (X509Certificate) certFactory.generateCertificate(stream);
		} catch (CertificateException e) {
			throw new IllegalArgumentException("Invalid certificate bytes", e);
		}
	}
}
