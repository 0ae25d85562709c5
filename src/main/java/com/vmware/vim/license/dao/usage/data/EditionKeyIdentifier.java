package com.vmware.vim.license.dao.usage.data;

/**
 * Compound key that pairs a license key identifier with an edition identifier, so the same key
 * under two editions gives two distinct keys. Equality and hashing delegate to both parts, which
 * must be non-null for equals, hashCode and toString.
 */
public class EditionKeyIdentifier implements Identifier {
	
	private EditionIdentifier _editionId;
	
	private LicenseKeyIdentifier _licenseKeyId;
	
	public EditionKeyIdentifier(LicenseKeyIdentifier keyIdentifier, EditionIdentifier editionIdentifier) {
		_licenseKeyId = keyIdentifier;
		_editionId = editionIdentifier;
	}
	
	public LicenseKeyIdentifier getLicenseKeyIdentifier() {
		return _licenseKeyId;
	}
	
	public EditionIdentifier getEditionIdentifier() {
		return _editionId;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof EditionKeyIdentifier))
			return false;
		
		EditionKeyIdentifier keyId = (EditionKeyIdentifier) obj;
		return	_editionId.equals(keyId._editionId) &&
				_licenseKeyId.equals(keyId._licenseKeyId);
	}
	
	@Override
	public int hashCode() {
		// Weighting the edition hash by 31 makes the result depend on which part supplies which
		// hash.
		return	_editionId.hashCode() * 31 + 
				_licenseKeyId.hashCode();
	}
	
	@Override
	public String toString() {
		return _editionId.toString() +" "+ _licenseKeyId.toString();
	}
}
