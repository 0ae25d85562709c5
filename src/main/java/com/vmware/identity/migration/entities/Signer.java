/*
 * Holds a private key and its X.509 certificate chain as one migratable entity. The save and
 * importInto methods pass the object back to the serializer or importer through their
 * signer-specific methods, so each side chooses its handling by method rather than by type checks.
 * Equality and hashing cover both fields, and toString shows the key's class name and each
 * certificate's subject instead of any key material.
 */
package com.vmware.identity.migration.entities;

import com.vmware.identity.migration.ImportException;
import com.vmware.identity.migration.entities.persister.EntitiesSerializer;
import com.vmware.identity.migration.idp.importer.SSOImporter;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ObjectUtils;

public final class Signer extends AbstractEntity {
	private final PrivateKey signingKey;
	private final List<X509Certificate> certificateChain;
	
	/**
	 * Both references are stored as passed, with no copy, so later changes to the caller's list
	 * show through getCertificateChain, equals and hashCode.
	 */
	public Signer(PrivateKey signingKey, List<X509Certificate> certificateChain) {
		this.signingKey = signingKey;
		this.certificateChain = certificateChain;
	}

	public PrivateKey getSigningKey() {
		return signingKey;
	}

	public List<X509Certificate> getCertificateChain() {
		return certificateChain;
	}
	
	@Override
	public Map<String, String> save(EntitiesSerializer serializer) {
		assert serializer != null;
		return serializer.saveSigner(this);
	}

	@Override
	public void importInto(SSOImporter importer) throws ImportException {
        assert importer != null;
        importer.importSigner(this);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// ObjectUtils.hashCode gives 0 for null, so a null key or chain still hashes; the result
		// is 961 + 31 * keyHash + chainHash.
		result = prime * result + ObjectUtils.hashCode(signingKey);
		result = prime * result + ObjectUtils.hashCode(certificateChain);
		return result;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		final Signer other = (Signer) obj;
		// ObjectUtils.equals treats two nulls as equal, so two signers with null fields compare
		// equal.
		return 	ObjectUtils.equals(signingKey, other.signingKey) &&
				ObjectUtils.equals(certificateChain, other.certificateChain);
	}
	
	@Override
    public String toString() {
        final StringBuilder tsb = new StringBuilder();
        tsb.append("Signer[");
        tsb.append("privateKey=").append(signingKey.getClass().getName());
        // A two-certificate chain prints "(length=2)" followed by one indented subject name per
        // line.
        tsb.append(", certificateChain=< (length=").append(certificateChain.size()).append(")\n");
        for (X509Certificate cert : certificateChain) {
            tsb.append("    ").append(cert.getSubjectX500Principal().getName()).append("\n");
        }
        tsb.append(">]");
        return tsb.toString();
    }
}
