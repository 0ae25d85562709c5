package com.vmware.vim.license.dao.usage.data;

/**
 * Value key for a license key: the key string plus the cost unit, both of which must be non-null
 * for equals and hashCode. The same key string under two cost units gives two distinct
 * identifiers. There is no toString override, so EditionKeyIdentifier.toString prints Object's
 * default form for this part.
 */
public class LicenseKeyIdentifier implements Identifier {
	
	private String _licenseKey;
	
	private String _costUnit;
	
	public LicenseKeyIdentifier(String licenseKey, String costUnit) {
		_licenseKey = licenseKey;
		_costUnit = costUnit;
	}
	
	public String getLicenseKey() {
		return _licenseKey;
	}
	
	public String getCostUnit() {
		return _costUnit;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof LicenseKeyIdentifier)) {
			return false;
		}
		LicenseKeyIdentifier keyId = (LicenseKeyIdentifier) obj;
		return 	_licenseKey.equals(keyId._licenseKey) &&
				_costUnit.equals(keyId._costUnit);
	}
	
	@Override
	public int hashCode() {
		return _licenseKey.hashCode() * 31 + _costUnit.hashCode();
	}


}
