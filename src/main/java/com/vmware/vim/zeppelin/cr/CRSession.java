package com.vmware.vim.zeppelin.cr;

import com.vmware.vim.zeppelin.cr.auth.CRUser;
import com.vmware.vim.zeppelin.cr.exception.CRAccessDeniedException;
import com.vmware.vim.zeppelin.cr.exception.CRException;
import com.vmware.vim.zeppelin.cr.fs.CRFileSystem;
import com.vmware.vim.zeppelin.cr.node.CRFileNode;
import com.vmware.vim.zeppelin.cr.node.CRFolderNode;
import com.vmware.vim.zeppelin.cr.node.CRNode;
import com.vmware.vim.zeppelin.cr.node.CRRootNode;
import com.vmware.vim.zeppelin.cr.search.CRSearchQuery;
import com.vmware.vim.zeppelin.cr.versionctrl.CRChangeset;
import com.vmware.vim.zeppelin.cr.versionctrl.CRFileRevision;

import java.util.List;

/**
 * Represents a content repository (CR) session.
 * A session has an user associated with it. This user is used for
 * access-control purposes. Also, a session can be associated with at most a single transaction.
 * 
 */
public class CRSession {

   private String _id;
   private CRUser _user;
   private CRFileSystem _fs;
   private CRChangeset _cs;
   
   /**
    * Binds the file system to the session user, so every read and changeset through this session
    * runs as that user.
    */
   public CRSession(String id, CRFileSystem fsImpl, CRUser user) {
      _id = id;
      _fs = fsImpl;
      _user = user;
      _fs.setUser(user);
   }
   
   /**
    * User associated with this session
    */
   public CRUser getSessionUser() {
      return _user;
   }
   
   /**
    * Close failures are swallowed, so logout never throws, even when called more than once.
    */
   public void logout() {
      try {
         _fs.close();
      } catch (Exception et){}
   }
   
   /**
    * API to read the content in repository (read-only).
    */
   public CRRootNode getRootNode() throws CRAccessDeniedException {
      // The cast needs the file system to return a CRRootNode for NODE_ROOT; any other node type
      // throws ClassCastException.
      return (CRRootNode)_fs.getFolderNode(CRNode.NODE_ROOT);
   }

   public CRNode getFolderNode(String path) throws CRAccessDeniedException {
      return _fs.getFolderNode(path);
   }
   
   public boolean exists(String nodePath) {
      return _fs.exists(nodePath);
   }

   public boolean hasChildren(String nodePath) {
      return _fs.hasChildren(nodePath);
   }
   
   /**
    * Returns true if the given node path identifies a folder node.
    */
   public boolean isFolder(String nodePath) {
      return _fs.isFolder(nodePath);
   }

   /**
    * Returns true if the given node path identifies a file node.
    */
   public boolean isFile(String nodePath) {
      return _fs.isFile(nodePath);
   }

   public List<CRFolderNode> listFolders(String folderPath, boolean includeSubtree) {
      return _fs.listFolders(folderPath, includeSubtree);
   }

   public List<CRFileNode> listFiles(String filePath, boolean includeSubtree) {
      return _fs.listFiles(filePath, includeSubtree);
   }
   
   public List<CRFileNode> listFiles(String filePath, boolean includeSubtree, CRSearchQuery query) {
      return _fs.listFiles(filePath, includeSubtree, query);
   }

   public CRFileRevision getLatestRevision(String filePath) throws CRAccessDeniedException {
      return _fs.getLatestFileRevision(filePath);
   }
   
   public CRFileRevision getRevision(String filePath, int revisionNum) throws CRAccessDeniedException {
      return _fs.getFileRevision(filePath, revisionNum);
   }
   
   public CRFileNode getFileNode(String filePath) throws CRAccessDeniedException {
      return _fs.getFileNode(filePath);
   }

   /**
    * Only one changeset per session. An open one is cleared, not committed, before the new one
    * replaces it. The method is synchronized with endTransaction and discardTransaction.
    */
   public synchronized CRChangeset beginTransaction(String desc) {
      if (null != _cs) {
         discardTransaction();
      }
      _cs = new CRChangeset(desc);
      return _cs;
   }

   /**
    * With no open changeset this does nothing. If the commit throws, _cs stays set, so the caller
    * can retry or discard it.
    */
   public synchronized void endTransaction() throws CRException {
      if (null != _cs) {
         _fs.commitChangeset(_cs);
      }
      _cs = null;
   }

   /**
    * Clearing the actions also empties the changeset for any caller still holding the object
    * returned by beginTransaction.
    */
   public synchronized void discardTransaction() {
      if (null != _cs) {
         _cs.clearActions();
      }
      _cs = null;
   }
}
