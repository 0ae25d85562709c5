/*
 * Exports the STS signing identity, its private key plus signing certificate chain, as a
 * single-element entity list. Unlike the other exporters here, any exception is wrapped in an
 * ExportException rather than swallowed.
 */
package com.vmware.identity.migration.idp.exporter.sso1;

import com.rsa.riat.authn.STSConfiguration;
import com.vmware.identity.migration.ExportException;
import com.vmware.identity.migration.entities.Entity;
import com.vmware.identity.migration.entities.Signer;
import com.vmware.identity.migration.idp.exporter.SSOExporter;
import com.vmware.identity.migration.idp.exporter.sso1.extractor.RSAExtractor;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;

public final class SignerExporter implements SSOExporter {

	private final RSAExtractor extractor;

	public SignerExporter(RSAExtractor extractor) {
		assert extractor != null;
		this.extractor = extractor;
	}

	@Override
	public List<Entity> export() throws ExportException {

		Signer signer;
		try {

			STSConfiguration stsConfig = extractor.getSTSConfiguration();
			if (stsConfig != null) {
				Certificate[] chainRaw = stsConfig.getSigningCertificateChain();
				List<X509Certificate> chain = new ArrayList<X509Certificate>();

				// Each chain entry is cast to X509Certificate, so a certificate of another type
				// raises ClassCastException, which the catch below wraps.
				for (Certificate cert : chainRaw) {
					chain.add((X509Certificate) cert);
				}

				signer = new Signer(stsConfig.getSigningPrivateKey(), chain);
			} else {
				// With no STS configuration the returned list still has one element, and that
				// element is null.
				signer = null;
			}

			System.out.println("Signer extracted: " + ObjectUtils.toString(signer));

			return Collections.<Entity> singletonList(signer);

		} catch (Exception e) {
			throw new ExportException("SignerExporter failed to export the signer identity: " + e.getMessage(), e);
		}

	}
}
