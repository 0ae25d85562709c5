package com.vmware.vim.constants.vim.host;

/**
 * Paths for VmConfigFileInfo. Keep it aligned with DATASTORE_BROWSER_TEMPLATE_VM_CONFIG_INFO,
 * which declares the same fields.
 */
public final class DATASTORE_BROWSER_VM_CONFIG_INFO {

	public static final String NS_TYPE_ = "vim25:VmConfigFileInfo";

	public static final String TYPE_ = "VmConfigFileInfo";

	/**
	 * Vim field value(s) 'VmConfigFileInfo.dynamicType'.<br>
	 * (subclass name, if not exactly known)
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Vim field value(s) 'VmConfigFileInfo.path'.<br>
	 * Path of file without datastore specifier.
	 */
	public final String PATH;

	/**
	 * Vim field value(s) 'VmConfigFileInfo.friendlyName'.<br>
	 * A friendly name for the file.
	 */
	public final String FRIENDLY_NAME;

	/**
	 * Vim field value(s) 'VmConfigFileInfo.fileSize'.<br>
	 * Size in bytes
	 */
	public final String FILE_SIZE;

	/**
	 * Vim field value(s) 'VmConfigFileInfo.modification'.<br>
	 * Last modified time.
	 */
	public final String MODIFICATION;

	/**
	 * Vim field value(s) 'VmConfigFileInfo.owner'.<br>
	 * The owner of this file.
	 */
	public final String OWNER;

	/**
	 * Vim field value(s) 'VmConfigFileInfo.configVersion'.<br>
	 * The configuration version of this VM.
	 */
	public final String CONFIG_VERSION;

	/**
	 * Vim field value(s) 'VmConfigFileInfo.encryption'.<br>
	 * Details of VM Encryption.
	 */
	public final String ENCRYPTION;

	/**
	 * Vim field object(s) 'VmConfigFileInfo.encryption'.
	 * 
	 * @see #ENCRYPTION
	 */
	public final DATASTORE_BROWSER_VM_CONFIG_INFO_VM_CONFIG_ENCRYPTION_INFO ENCRYPTION_;

	public DATASTORE_BROWSER_VM_CONFIG_INFO(String parent) {
		DYNAMIC_TYPE = parent + ".dynamicType";
		PATH = parent + ".path";
		FRIENDLY_NAME = parent + ".friendlyName";
		FILE_SIZE = parent + ".fileSize";
		MODIFICATION = parent + ".modification";
		OWNER = parent + ".owner";
		CONFIG_VERSION = parent + ".configVersion";
		ENCRYPTION = parent + ".encryption";
		// ENCRYPTION_ is built from the ".encryption" prefix, so its DYNAMIC_TYPE is parent +
		// ".encryption.dynamicType".
		ENCRYPTION_ = new DATASTORE_BROWSER_VM_CONFIG_INFO_VM_CONFIG_ENCRYPTION_INFO(parent + ".encryption");
	}

}
