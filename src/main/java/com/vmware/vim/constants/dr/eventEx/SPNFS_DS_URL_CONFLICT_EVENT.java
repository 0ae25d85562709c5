/*
 * Names DrEventExSPNfsDsUrlConflictEvent and builds thirteen prefixed keys. After dynamicType come
 * deviceId and deviceName, then two parallel sets: datastore, dsName, dsUrl, remoteHost and
 * remotePath, and an "other" set with the same five properties.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class SPNFS_DS_URL_CONFLICT_EVENT {
	public static final String NS_TYPE_ = "dr0:DrEventExSPNfsDsUrlConflictEvent";
	public static final String TYPE_ = "DrEventExSPNfsDsUrlConflictEvent";

	public final String DYNAMIC_TYPE;
	public final String DEVICE_ID;
	public final String DEVICE_NAME;
	public final String DATASTORE;
	public final String DS_NAME;
	public final String DS_URL;
	public final String REMOTE_HOST;
	public final String REMOTE_PATH;
	public final String OTHER_DATASTORE;
	public final String OTHER_DS_NAME;
	public final String OTHER_DS_URL;
	public final String OTHER_REMOTE_HOST;
	public final String OTHER_REMOTE_PATH;

	/**
	 * Each key is built once from the prefix. Prefix "n" gives "n.dsUrl" and "n.otherDsUrl", and
	 * "n.remotePath" and "n.otherRemotePath". Any change to a suffix here changes the key callers
	 * read, so keep the two sets in step.
	 */
	public SPNFS_DS_URL_CONFLICT_EVENT(String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		DEVICE_ID = prefix + ".deviceId";
		DEVICE_NAME = prefix + ".deviceName";
		DATASTORE = prefix + ".datastore";
		DS_NAME = prefix + ".dsName";
		DS_URL = prefix + ".dsUrl";
		REMOTE_HOST = prefix + ".remoteHost";
		REMOTE_PATH = prefix + ".remotePath";
		OTHER_DATASTORE = prefix + ".otherDatastore";
		OTHER_DS_NAME = prefix + ".otherDsName";
		OTHER_DS_URL = prefix + ".otherDsUrl";
		OTHER_REMOTE_HOST = prefix + ".otherRemoteHost";
		OTHER_REMOTE_PATH = prefix + ".otherRemotePath";
	}
}
