/*
 * Builds dotted paths for HostTpmManagerEncryptedBlob from one prefix. Each of the two algorithm
 * attributes gets a string path and a nested TPM_MANAGER_KEY_PARAMS rooted at that same path.
 * Key-parameter fields are therefore reached as, for example, prefix.symAlgorithm.algorithmID.
 */
package com.vmware.vim.constants.vim.host;

public final class TPM_MANAGER_ENCRYPTED_BLOB {
	public static final String TYPE_ = ""
			+ "HostTpmManagerEncryptedBlob";
	public static final String NS_TYPE_ = ""
			+ "vim25:HostTpmManagerEncryptedBlob";
	/**
	 * <b>dynamicType</b> : attribute
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * <b>asymAlgorithm</b> : attribute
	 */
	public final String ASYM_ALGORITHM;
	/**
	 * Built from prefix plus ".asymAlgorithm" in the constructor, the same string as
	 * ASYM_ALGORITHM.
	 */
	public final TPM_MANAGER_KEY_PARAMS ASYM_ALGORITHM_;
	/**
	 * <b>symAlgorithm</b> : attribute
	 */
	public final String SYM_ALGORITHM;
	public final TPM_MANAGER_KEY_PARAMS SYM_ALGORITHM_;
	/**
	 * <b>asymBlob</b> : attribute
	 */
	public final String ASYM_BLOB;
	/**
	 * With prefix "b" these read "b.asymBlob._length" and "b.asymBlob.length"; the symBlob pair
	 * below follows the same form.
	 */
	public final String ASYM_BLOB_LENGTH_;
	public final String ASYM_BLOB_LENGTH_PC;

	/**
	 * <b>symBlob</b> : attribute
	 */
	public final String SYM_BLOB;
	public final String SYM_BLOB_LENGTH_;
	public final String SYM_BLOB_LENGTH_PC;
	/**
	 * All fields are final and assigned once here, including the two nested key-parameter objects.
	 */
	public TPM_MANAGER_ENCRYPTED_BLOB (String p) {
		DYNAMIC_TYPE = p + ".dynamicType";
		ASYM_ALGORITHM = p + ".asymAlgorithm";
		ASYM_ALGORITHM_ = new TPM_MANAGER_KEY_PARAMS(p + ".asymAlgorithm");
		SYM_ALGORITHM = p + ".symAlgorithm";
		SYM_ALGORITHM_ = new TPM_MANAGER_KEY_PARAMS(p + ".symAlgorithm");
		ASYM_BLOB = p + ".asymBlob";
		ASYM_BLOB_LENGTH_ = p + ".asymBlob._length";
		ASYM_BLOB_LENGTH_PC = p + ".asymBlob.length";
		SYM_BLOB = p + ".symBlob";
		SYM_BLOB_LENGTH_ = p + ".symBlob._length";
		SYM_BLOB_LENGTH_PC = p + ".symBlob.length";
	}
}
