/*
 * Groups a list of X.509 certificates with the purpose they are trusted for, as one migratable
 * entity. The save and importInto methods hand the object to the serializer's or importer's
 * trusted-certificate method. Equality and hashing combine the list and the purpose.
 */
package com.vmware.identity.migration.entities;

import com.vmware.identity.migration.ImportException;
import com.vmware.identity.migration.entities.persister.EntitiesSerializer;
import com.vmware.identity.migration.idp.importer.SSOImporter;

import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ObjectUtils;

public class TrustedCertificates extends AbstractEntity {

	private final List<X509Certificate> certificates;
	private final CertificatePurpose  purpose;

	public TrustedCertificates(List<X509Certificate> certs, CertificatePurpose type) {
		// The list reference is kept as given, so the caller's later edits stay visible here.
		certificates = certs;
		purpose = type;
	}

	@Override
	public Map<String, String> save(EntitiesSerializer serializer) {
		assert serializer != null;
		return serializer.saveTrustedCertificate(this);
	}

	@Override
	public void importInto(SSOImporter importer) throws ImportException {
		assert importer != null;
		importer.importTrustedCertificate(this);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The result is 961 + 31 * listHash + purposeHash, and a null member counts as 0.
		result = prime * result + ObjectUtils.hashCode(certificates);
		result = prime * result + ObjectUtils.hashCode(purpose);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		final TrustedCertificates other = (TrustedCertificates) obj;
		// The two lists compare element by element in order, so the same certificates in a
		// different order are not equal.
		return 	ObjectUtils.equals(certificates, other.certificates) && ObjectUtils.equals(purpose, other.purpose);
	}

	@Override
	public String toString() {
		// The list is formatted through its own toString, which prints every certificate in full.
		return String.format("TrustedCertificate[certificate=%s, certificate_purpose=%s]", certificates, purpose.name() );
	}
	
	public List<X509Certificate> getCertificates() {
		return certificates;
	}
	
	public CertificatePurpose getCertificatePurpose() {
		return purpose;
	}
}
