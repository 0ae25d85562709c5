/*
 * Holds a token issuer's name and signature algorithm as an immutable value. save and importInto
 * pass the instance to the issuer-specific method of the given serializer or importer, which does
 * the actual work.
 */
package com.vmware.identity.migration.entities;

import com.vmware.identity.migration.ImportException;
import com.vmware.identity.migration.entities.persister.EntitiesSerializer;
import com.vmware.identity.migration.idp.importer.SSOImporter;

import java.util.Map;

import org.apache.commons.lang.ObjectUtils;

/**
 * Token issuer. It keeps the default ordering: it depends on groups and is independent of
 * everything else.
 */
public final class Issuer extends AbstractEntity {
	private final String name;
	private final String signatureAlgorithm;

	/**
	 * Both values are required. Equality and hashing use only these two fields.
	 */
	public Issuer(String name, String signatureAlgorithm) {
		// These checks run only with assertions enabled; otherwise a null is stored, and hashCode
		// and equals still cope with it through ObjectUtils.
		assert name != null;
		assert signatureAlgorithm != null;

		this.name = name;
		this.signatureAlgorithm = signatureAlgorithm;
	}

	@Override
	public Map<String, String> save(EntitiesSerializer entitiesSerializer) {
		assert entitiesSerializer != null;

		return entitiesSerializer.saveIssuer(this);
	}

	@Override
	public void importInto(SSOImporter importer) throws ImportException {
		assert importer != null;

		importer.importIssuer(this);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Starting from 1 gives 31*(31+n)+a for name hash n and algorithm hash a, so swapping the
		// two values usually changes the hash.
		int result = 1;
		result = prime * result + ObjectUtils.hashCode(name);
		result = prime * result + ObjectUtils.hashCode(signatureAlgorithm);

		return result;
	}

	@Override
	public boolean equals(Object obj) {
		boolean result = true;

		if (this == obj) {
			return true;
		}

		// Any object of another class, including other Entity types, is unequal.
		if ((obj == null) || (getClass() != obj.getClass())) {
			result = false;
		} else {
			Issuer other = (Issuer) obj;
			result = ObjectUtils.equals(this.name, other.name) &&
					ObjectUtils.equals(this.signatureAlgorithm, other.signatureAlgorithm);
		}

		return result;
	}

	@Override
	public String toString() {
		return String.format("Issuer[name=%s, signatureAlgorithm=%s]", name, signatureAlgorithm);
	}

	public String getName() {
		return name;
	}

	public String getSignatureAlgorithm() {
		return signatureAlgorithm;
	}
}
