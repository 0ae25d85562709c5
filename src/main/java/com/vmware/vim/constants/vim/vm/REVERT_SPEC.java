package com.vmware.vim.constants.vim.vm;

/**
 * Property paths of the VirtualMachineRevertSpec data object.
 */
public final class REVERT_SPEC {
	/**
	 * Name of the vSphere type.
	 */
	public static final String NS_TYPE_ = "vim25:VirtualMachineRevertSpec";

	/**
	 * Name of the XML type.
	 */
	public static final String TYPE_ = "VirtualMachineRevertSpec";

	/**
	 * Constructor.
	 * @param path      Base PropertyPath
	 */
	public REVERT_SPEC(String path) {
		// Only latestInfo gets a nested object, and no property gets length paths. With base "v",
		// PREVIOUS_TEMPLATE_NEW_NAME is "v.previousTemplateNewName".
		this.DYNAMIC_TYPE = path+".dynamicType";
		this.PREVIOUS_TEMPLATE = path+".previousTemplate";
		this.PREVIOUS_TEMPLATE_NEW_NAME = path+".previousTemplateNewName";
		this.LATEST_INFO = path+".latestInfo";
		// CONTENT_LIBRARY_ITEM_INFO is constructed on every call, and its nested paths start at
		// "v.latestInfo".
		this.LATEST_INFO_ = new CONTENT_LIBRARY_ITEM_INFO(path+".latestInfo");
		this.CURRENT_TEMPLATE_NEW_NAME = path+".currentTemplateNewName";
	}

	/**
	 * The name of the data object type as defined by the binding information.
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Path of the previousTemplate property.
	 */
	public final String PREVIOUS_TEMPLATE;

	/**
	 * Path of the previousTemplateNewName property.
	 */
	public final String PREVIOUS_TEMPLATE_NEW_NAME;

	/**
	 * Path of the latestInfo property.
	 */
	public final String LATEST_INFO;

	/**
	 * Nested property paths of the latestInfo property.
	 */
	public final CONTENT_LIBRARY_ITEM_INFO LATEST_INFO_;

	/**
	 * Path of the currentTemplateNewName property.
	 */
	public final String CURRENT_TEMPLATE_NEW_NAME;
}
