package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID;

/**
 * Paths for VmConfigFileEncryptionInfo. Both VM config info classes nest it under ".encryption".
 */
public final class DATASTORE_BROWSER_VM_CONFIG_INFO_VM_CONFIG_ENCRYPTION_INFO {

	public static final String NS_TYPE_ = "vim25:VmConfigFileEncryptionInfo";

	public static final String TYPE_ = "VmConfigFileEncryptionInfo";

	/**
	 * Vim field value(s)
	 * 'VmConfigFileEncryptionInfo.dynamicType'.<br>
	 * (subclass name, if not exactly known)
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Vim field value(s) 'VmConfigFileEncryptionInfo.keyId'.<br>
	 * Information about the key.
	 */
	public final String KEY_ID;

	/**
	 * Vim field object(s) 'VmConfigFileEncryptionInfo.keyId'.
	 * 
	 * @see #KEY_ID
	 */
	public final CRYPTO_KEY_ID KEY_ID_;

	public DATASTORE_BROWSER_VM_CONFIG_INFO_VM_CONFIG_ENCRYPTION_INFO(String parent) {
		DYNAMIC_TYPE = parent + ".dynamicType";
		KEY_ID = parent + ".keyId";
		// KEY_ID_ shares the ".keyId" prefix with KEY_ID, so its paths extend that one.
		KEY_ID_ = new CRYPTO_KEY_ID(parent + ".keyId");
	}

}
