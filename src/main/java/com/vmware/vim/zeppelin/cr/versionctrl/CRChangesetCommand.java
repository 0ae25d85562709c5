package com.vmware.vim.zeppelin.cr.versionctrl;

import com.vmware.vim.zeppelin.cr.exception.CRException;
import com.vmware.vim.zeppelin.cr.fs.CRFileSystem;

/**
 * Object that encapsulates the business logic for a single file system change
 * (folder create/delete, file create/update/delete)
 * 
 * 
 * 
 */
public interface CRChangesetCommand {
	/**
	 * Execute this command on the supplied File System.
	 * 
	 * @param fileSystem
	 * @throws CRException
	 */
	public CRFileRevision execute(CRFileSystem fileSystem) throws CRException;
}
