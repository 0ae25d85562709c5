package com.vmware.vim.zeppelin.cr.fs;

import com.vmware.vim.zeppelin.cr.auth.CRAccessControl;
import com.vmware.vim.zeppelin.cr.auth.CRUser;
import com.vmware.vim.zeppelin.cr.exception.CRAccessDeniedException;
import com.vmware.vim.zeppelin.cr.exception.CRException;
import com.vmware.vim.zeppelin.cr.exception.CRFileExistsException;
import com.vmware.vim.zeppelin.cr.exception.CRFileNotExistsException;
import com.vmware.vim.zeppelin.cr.exception.CRFolderNotEmptyException;
import com.vmware.vim.zeppelin.cr.node.CRFileNode;
import com.vmware.vim.zeppelin.cr.node.CRFolderNode;
import com.vmware.vim.zeppelin.cr.node.CRNode;
import com.vmware.vim.zeppelin.cr.search.CRSearchQuery;
import com.vmware.vim.zeppelin.cr.versionctrl.CRChangeset;
import com.vmware.vim.zeppelin.cr.versionctrl.CRFileRevision;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 *
 * This is the main Content Repo interface. Its implemented by the back end. You can add implementations for any
 * storage like
 * 1. mysql
 * 2. cassandra
 * 3. file system
 * 4. memory
 *
 * CRFileSystem object is not thread safe, so dont share between threads.
 *
 */
public interface CRFileSystem {

   /**
    * Closes this file system handle.
    */
   void close();

   /**
    * No method below takes a user argument, so the user set here is the only per-call identity
    * this interface carries.
    */
   void setUser(CRUser user);

   /**
    * exists, isFolder and isFile declare no CRAccessDeniedException, so they cannot report an ACL
    * denial as a checked exception.
    */
   boolean exists(String path);

   /**
    * @param path
    * @return
    *
    * Checks if a folder path has any children (files/folders)
    */
   boolean hasChildren(String path);

   boolean isFolder(String path);

   boolean isFile(String path);

   /**
    * Get a folder CRNode instance, look at CRNode/CRFolderNode to see what printable attributes are available
    * @param path
    * @return CRNode/CRFolderNode
    */
   CRNode getFolderNode(String path)
      throws CRAccessDeniedException;

   /**
    * List folders immediately under the given folder path
    * @param path
    * @param recursive
    * @return List<CRFolderNode>
    * Note: Make a deep recursive copy if needed rather than return pointers
    */
   List<CRFolderNode> listFolders(String path, boolean recursive);

   /**
    * List files immediately under the given folder path
    * @param path
    * @param recursive if set, will recursively fetch files under all children folders.
    * @return List<CRFileNode>
    * Note: Make a deep recursive copy if needed rather than return pointers
    */
   List<CRFileNode> listFiles(String path, boolean recursive);

   /**
    * List files immediately under the given folder path
    *
    * Recursive too if you wish to
    *
    * @param path
    * @param recursive even further as per search query
    * @return List<CRFileNode>
    * Note: Make a deep recursive copy if needed rather than return pointers
    */
   List<CRFileNode> listFiles(String path, boolean recursive, CRSearchQuery searchQuery);

   /**
    * Retrieves the latest Revision of the file. Note some code may just need this.
    *
    * @param path
    * @return
    */
   CRFileRevision getLatestFileRevision(String path)
      throws CRAccessDeniedException;

   /**
    * Get the file revision tree too.
    * @param path
    * @return
    */
   CRFileNode getFileNode(String path)
      throws CRAccessDeniedException;

   /**
    * Get a specific revision of the file
    * @param path
    * @param revision
    * @return
    */
   CRFileRevision getFileRevision(String path, int revision)
      throws CRAccessDeniedException;

   /**
    * Declared with the broad CRException, so a caller that handles only the narrower subclasses
    * must also catch the base type.
    */
   void commitChangeset(CRChangeset changeset)
      throws CRException;

   /**
    * Unlike addFile, this declares no CRFileExistsException for a path that is already present.
    */
   void addFolder(String path, List<CRAccessControl> acls)
      throws CRAccessDeniedException;

   /**
    * Adds a file with its acls. Also sets file data for the revision.
    *
    * @param path
    * @param acls
    * @param data
    * @return The file revision that was saved
    *
    */
   CRFileRevision addFile(String path, List<CRAccessControl> acls, CRFileData data)
      throws CRAccessDeniedException, CRFileExistsException;

   /**
    * Same as the three-argument addFile, plus a map of string keys and values passed along with
    * the data.
    */
   CRFileRevision addFile(String path, List<CRAccessControl> acls, CRFileData data,
                          Map<String, String> metadata)
      throws CRAccessDeniedException, CRFileExistsException;

   void deleteFile(String path)
      throws CRAccessDeniedException;

   /**
    * hasChildren lets a caller test the condition behind CRFolderNotEmptyException before
    * attempting the delete.
    */
   void deleteFolder(String path)
      throws CRAccessDeniedException, CRFolderNotEmptyException;

   /**
    * createNewRevision chooses whether the data goes into a new revision; both overloads return
    * the resulting CRFileRevision.
    */
   CRFileRevision updateFile(String path, CRFileData data, boolean createNewRevision)
      throws CRAccessDeniedException, CRFileNotExistsException;

   CRFileRevision updateFile(String path, CRFileData data, Map<String, String> metadata, boolean createNewRevision)
      throws CRAccessDeniedException, CRFileNotExistsException;

   void addAcls(String path, List<CRAccessControl> acls)
      throws CRAccessDeniedException, CRFileNotExistsException;

   void removeAcl(String path, CRAccessControl acl)
      throws CRAccessDeniedException, CRFileNotExistsException;

   /** Removes every given entry from the node at the path. */
   void removeAcls(String path, Collection<CRAccessControl> acls)
      throws CRAccessDeniedException, CRFileNotExistsException;

   /** Removes every node under the root, keeping the root itself. */
   void clearRepository() throws CRAccessDeniedException;

   /**
    * This operation rolls the file back to the given revision
    *
    * @param path
    * @param revision
    */
   void rollbackToRevision(String path, int revision)
      throws CRAccessDeniedException;

}
