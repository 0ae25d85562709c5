package com.vmware.vim.constants.vim.host;

/**
 * Paths for TemplateConfigFileInfo: the FileInfo suffixes plus configVersion and encryption. This
 * is the same set as DATASTORE_BROWSER_VM_CONFIG_INFO.
 */
public final class DATASTORE_BROWSER_TEMPLATE_VM_CONFIG_INFO {

	public static final String NS_TYPE_ = "vim25:TemplateConfigFileInfo";

	public static final String TYPE_ = "TemplateConfigFileInfo";

	/**
	 * Vim field value(s) 'TemplateConfigFileInfo.dynamicType'.<br>
	 * (subclass name, if not exactly known)
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Vim field value(s) 'TemplateConfigFileInfo.path'.<br>
	 * Path of file without datastore specifier.
	 */
	public final String PATH;

	/**
	 * Vim field value(s) 'TemplateConfigFileInfo.friendlyName'.<br>
	 * A friendly name for the file.
	 */
	public final String FRIENDLY_NAME;

	/**
	 * Vim field value(s) 'TemplateConfigFileInfo.fileSize'.<br>
	 * Size in bytes
	 */
	public final String FILE_SIZE;

	/**
	 * Vim field value(s) 'TemplateConfigFileInfo.modification'.<br>
	 * Last modified time.
	 */
	public final String MODIFICATION;

	/**
	 * Vim field value(s) 'TemplateConfigFileInfo.owner'.<br>
	 * The owner of this file.
	 */
	public final String OWNER;

	/**
	 * Vim field value(s) 'TemplateConfigFileInfo.configVersion'.<br>
	 * The configuration version of this VM.
	 */
	public final String CONFIG_VERSION;

	/**
	 * Vim field value(s) 'TemplateConfigFileInfo.encryption'.<br>
	 * Details of VM Encryption.
	 */
	public final String ENCRYPTION;

	/**
	 * Vim field object(s) 'TemplateConfigFileInfo.encryption'.
	 * 
	 * @see #ENCRYPTION
	 */
	public final DATASTORE_BROWSER_VM_CONFIG_INFO_VM_CONFIG_ENCRYPTION_INFO ENCRYPTION_;

	public DATASTORE_BROWSER_TEMPLATE_VM_CONFIG_INFO(String parent) {
		DYNAMIC_TYPE = parent + ".dynamicType";
		PATH = parent + ".path";
		FRIENDLY_NAME = parent + ".friendlyName";
		FILE_SIZE = parent + ".fileSize";
		MODIFICATION = parent + ".modification";
		OWNER = parent + ".owner";
		CONFIG_VERSION = parent + ".configVersion";
		ENCRYPTION = parent + ".encryption";
		// This nests two levels, so with parent "t", ENCRYPTION_.KEY_ID is "t.encryption.keyId"
		// and KEY_ID_ is built from that same path.
		ENCRYPTION_ = new DATASTORE_BROWSER_VM_CONFIG_INFO_VM_CONFIG_ENCRYPTION_INFO(parent + ".encryption");
	}

}
