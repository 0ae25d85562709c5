/*
 * Gives the dotted paths of a DatastoreOption under a caller-given prefix. The unsupportedVolumes
 * array gets its own path, two length paths and a nested helper whose element paths extend that
 * same path.
 */
package com.vmware.vim.constants.vim.vm;

public final class DATASTORE_OPTION {
	public static final String NS_TYPE_ = "vim25:DatastoreOption";
	public static final String TYPE_ = "DatastoreOption";

	public final String DYNAMIC_TYPE;
	public final String UNSUPPORTED_VOLUMES;
	public final String UNSUPPORTED_VOLUMES_LENGTH_;
	public final String UNSUPPORTED_VOLUMES_LENGTH_PC;
	public final DATASTORE_OPTION_FILE_SYSTEM_VOLUME_OPTION UNSUPPORTED_VOLUMES_;

	public DATASTORE_OPTION(String prefix_) {
		DYNAMIC_TYPE = prefix_ + ".dynamicType";
		UNSUPPORTED_VOLUMES = prefix_ + ".unsupportedVolumes";
		UNSUPPORTED_VOLUMES_LENGTH_ = prefix_ + ".unsupportedVolumes._length";
		UNSUPPORTED_VOLUMES_LENGTH_PC = prefix_ + ".unsupportedVolumes.length";
		// The helper receives "prefix.unsupportedVolumes", so its FILE_SYSTEM_TYPE becomes
		// "prefix.unsupportedVolumes.fileSystemType".
		UNSUPPORTED_VOLUMES_ = new DATASTORE_OPTION_FILE_SYSTEM_VOLUME_OPTION(prefix_ + ".unsupportedVolumes");
	}
}
