package com.vmware.vim.zeppelin.cr.fs.impl;

import com.vmware.vim.zeppelin.cr.fs.CRFileData;
import com.vmware.vim.zeppelin.cr.versionctrl.CRFileRevision;

import java.util.Date;
import java.util.Map;

/**
 * Internal implementation of a CRFileRevision with extended meta data, for internal use only
 *
 */
class FSFileRevisionWithExtendedMetaData extends CRFileRevision {
  
    private String _nodeName;
    private String _nodePath;
    
    FSFileRevisionWithExtendedMetaData(Long id, int revNum, CRFileData data, Date timestamp, Map<String, String> metadata,
        String nodeName, String nodePath) {
        super(id, revNum, data, timestamp, metadata);
        _nodeName = nodeName;
        _nodePath = nodePath;
    }
    
    String getNodeName() {
        return _nodeName;
    }
    
    String getNodePath() {
        return _nodePath;
    }
    
    @Override
    public String getFileMetaDataForKey(String key) {
        // Extend this method to process the extra meta-data fields added by this implementation
        if (NODE_NAME_METADATA_KEY.equals(key)) {
            return _nodeName;
        } else if (NODE_PATH_METADATA_KEY.equals(key)) {
            return _nodePath;
        } else {
            return super.getFileMetaDataForKey(key);
        }
    }
 }
