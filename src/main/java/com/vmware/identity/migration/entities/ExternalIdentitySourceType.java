/*
 * Identity source kinds, each paired with a fixed number and an IdentityStoreType; two static
 * lookups find the constant by either one, returning null when none match.
 */
package com.vmware.identity.migration.entities;

public enum ExternalIdentitySourceType {
	AD(0, IdentityStoreType.AD),
	OPENLDAP(3, IdentityStoreType.OPENLDAP),
	LOCAL_OS(5, IdentityStoreType.LOCALOS);

	private int typeValue;
	private IdentityStoreType idmType;

	private ExternalIdentitySourceType(int type, IdentityStoreType idmIdsType) {
	    this.typeValue = type;
	    this.idmType = idmIdsType;
	}

	public int getType() {
		return typeValue;
	}

	public IdentityStoreType getIDMType() {
	    return idmType;
	}

	/**
	 * Linear scan over values(); e.g. 3 gives OPENLDAP and 1 gives null.
	 */
	public static ExternalIdentitySourceType getTypeForValue(int value) {
		ExternalIdentitySourceType result = null;

		for (ExternalIdentitySourceType enumValue : ExternalIdentitySourceType.values()) {
			if (enumValue.getType() == value) {
				result = enumValue;
				break;
			}
		}

		return result;
	}

	/**
	 * Compares by identity, which is exact for enum constants; e.g. LOCALOS maps to LOCAL_OS.
	 */
	public static ExternalIdentitySourceType getTypeForIDMValueIdsTypeNumber(IdentityStoreType idmValue) {
	    assert idmValue != null;

	    ExternalIdentitySourceType result = null;

	    for(ExternalIdentitySourceType enumValue: ExternalIdentitySourceType.values()) {
	        if(enumValue.getIDMType() == idmValue) {
	            result = enumValue;
	            break;
	        }
	    }

	    return result;
	}
}
