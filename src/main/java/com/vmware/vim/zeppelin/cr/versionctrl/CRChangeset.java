package com.vmware.vim.zeppelin.cr.versionctrl;

import com.vmware.vim.zeppelin.cr.auth.CRAccessControl;
import com.vmware.vim.zeppelin.cr.command.CRAddACLsCommand;
import com.vmware.vim.zeppelin.cr.command.CRAddFileCommand;
import com.vmware.vim.zeppelin.cr.command.CRAddNodeCommand;
import com.vmware.vim.zeppelin.cr.command.CRDeleteFileCommand;
import com.vmware.vim.zeppelin.cr.command.CRDeleteNodeCommand;
import com.vmware.vim.zeppelin.cr.command.CRRemoveACLsCommand;
import com.vmware.vim.zeppelin.cr.command.CRRollbackToRevision;
import com.vmware.vim.zeppelin.cr.command.CRUpdateFileCommand;
import com.vmware.vim.zeppelin.cr.fs.CRFileData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * This class models a set of user actions (CRChangesetCommands)
 * 
 */
public class CRChangeset {
    private Long _id;
    private String _description;
    private List<CRFileRevision> _revisions = new ArrayList<CRFileRevision>();
    /**
     * Commands are kept in the order they were added, and listActions returns them in that order;
     * nothing in this class executes them.
     */
    private List<CRChangesetCommand> _actionList = new ArrayList<CRChangesetCommand>();

    /**
     * Only the description is set here; the revision and command lists start empty.
     */
    public CRChangeset(String desc) {
        _description = desc;
    }

    private Long getId() {
        return _id;
    }

    private void setId(Long id) {
        _id = id;
    }

    /**
     * Returns the live list, so changes made by callers change this changeset.
     */
    public List<CRFileRevision> getRevisions() {
        return _revisions;
    }

    /**
     * There is no null check, so a null command is stored as given.
     */
    public void addActionCommand(CRChangesetCommand action) {
        _actionList.add(action);
    }

    /**
     * Add a new folder
     * 
     * @param folderPath
     * @param acls
     */
    public void addFolder(String folderPath, List<CRAccessControl> acls) {
        CRAddNodeCommand action = new CRAddNodeCommand(folderPath, acls);
        addActionCommand(action);
    }

    /**
     * Create a file at the specified path, with the supplied file
     * contents/metadata
     * 
     * @param filePath
     * @param acls
     * @param data
     */
    public void addFile(String filePath, List<CRAccessControl> acls, CRFileData data) {
        // Metadata is passed as null; use the overload that takes a map to attach metadata.
        CRAddFileCommand action = new CRAddFileCommand(filePath, acls, data, null);
        addActionCommand(action);
    }

    /**
     * Create a file at the specified path, with the supplied file
     * contents/metadata
     * 
     * @param filePath
     * @param acls
     * @param data
     * @param metaData
     *            - metadata for this file
     *
     */
    public void addFile(String filePath, List<CRAccessControl> acls, CRFileData data, Map<String, String> metaData) {
        CRAddFileCommand action = new CRAddFileCommand(filePath, acls, data, metaData);
        addActionCommand(action);
    }

    /**
     * Update a file at the specified path, with the supplied file contents
     * 
     * @param filePath
     * @param data
     *            - new file contents.
     * @param revisionTracking
     *            - true: then make a new revision, false: then just update the
     *            leaf revision.
     */
    public void updateFile(String filePath, CRFileData data, boolean revisionTracking) {
        // Same as the overload below, with metadata passed as null.
        CRUpdateFileCommand action = new CRUpdateFileCommand(filePath, data, null, revisionTracking);
        addActionCommand(action);
    }

    /**
     * Update a file at the specified path, with the supplied file contents
     * 
     * @param filePath
     * @param data
     *            - new file contents.
     * @param metaData
     *            - metadata for this file
     * @param revisionTracking
     *            - true: then make a new revision, false: then just update the
     *            leaf revision.
     */
    public void updateFile(String filePath, CRFileData data, Map<String, String> metaData, boolean revisionTracking) {
        CRUpdateFileCommand action = new CRUpdateFileCommand(filePath, data, metaData, revisionTracking);
        addActionCommand(action);
    }

    /**
     * Delete the folder identified by the key
     * 
     * @param folderPath
     * 
     */
    public void deleteFolder(String folderPath) {
        CRDeleteNodeCommand action = new CRDeleteNodeCommand(folderPath);
        addActionCommand(action);
    }

    /**
     * Delete the file identified by the specified key
     * 
     * @param filePath
     */
    public void deleteFile(String filePath) {
        CRDeleteFileCommand action = new CRDeleteFileCommand(filePath);
        addActionCommand(action);
    }

    /**
     * Rollback to a previous revision of a given file
     * 
     * @param filePath
     * @param revisionNum
     */
    public void rollbackToRevision(String filePath, int revisionNum) {
        // revisionNum is passed through to the command without any check here.
        CRRollbackToRevision action = new CRRollbackToRevision(filePath, revisionNum);
        addActionCommand(action);
    }

    /**
     * Add 1/more ACLs to the file/folder identified by the supplied
     * absolute/relative file path
     * 
     * @param nodePath
     * @param acls
     *            - list of ACLs to add
     */
    public void addACLs(String nodePath, List<CRAccessControl> acls) {
        CRAddACLsCommand action = new CRAddACLsCommand(nodePath, acls);
        addActionCommand(action);
    }

    /**
     * Remove an ACL from the file/folder identified by the supplied
     * absolute/relative file path
     * 
     * @param nodePath
     * @param acl
     */
    public void removeACL(String nodePath, CRAccessControl acl) {
        // Takes a single ACL per call, whereas addACLs takes a list.
        CRRemoveACLsCommand action = new CRRemoveACLsCommand(nodePath, acl);
        addActionCommand(action);
    }

    // misc utilities on the _actionList

    public List<CRChangesetCommand> listActions() {
        // This is a read-only view backed by _actionList, so later adds and clearActions show
        // through it.
        return Collections.unmodifiableList(_actionList);
    }

    public void clearActions() {
        // Drops the queued commands without running them.
        _actionList.clear();
    }

}
