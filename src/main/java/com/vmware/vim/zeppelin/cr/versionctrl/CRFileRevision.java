package com.vmware.vim.zeppelin.cr.versionctrl;

import com.vmware.vim.zeppelin.cr.fs.CRFileData;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents the revision of a file (binary/folder)
 * 
 * 
 * 
 */
public class CRFileRevision {

	// constants for the node's metadata
	public static String NODE_NAME_METADATA_KEY = "##nodeName";
	/**
	 * CRSearchCriteria.NODE_NAME_FIELD and NODE_PATH_FIELD refer to these keys.
	 */
	public static String NODE_PATH_METADATA_KEY = "##nodePath";

	private Long _id;
	// revision number
	private int _revisionNumber;
	// revision data at the time this revision was created
	private CRFileData _fileData;
	// time this revision was created
	private Date _timestamp;
	/**
	 * The constructor always replaces this empty map with the map it is given.
	 */
	private Map<String, String> _fileMetaData = new HashMap<String, String>();

	public CRFileRevision(Long id, int revNum, CRFileData data,
			Date timestamp, Map<String, String> metadata) {
		_id = id;
		_revisionNumber = revNum;
		_fileData = data;
		_timestamp = timestamp;
		// Keeps the caller's map reference rather than a copy, and getFileMetaData returns that
		// same map, so changes on either side are shared. metadata must not be null, or key
		// lookups throw NullPointerException.
		_fileMetaData = metadata;
	}

	private Long getId() {
		return _id;
	}

	private void setId(Long id) {
		this._id = id;
	}

	public Date getTimestamp() {
		return _timestamp;
	}

	public int getRevisionNumber() {
		return _revisionNumber;
	}

	public CRFileData getFileData() {
		return _fileData;
	}

	public String getFileMetaDataForKey(String key) {
		return _fileMetaData.get(key);
	}
	
	public Map<String,String> getFileMetaData(){
		return this._fileMetaData;
	}

}
