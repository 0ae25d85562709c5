package com.vmware.vim.zeppelin.cr.fs.impl;

import com.vmware.vim.zeppelin.cr.auth.CRAccessControl;
import com.vmware.vim.zeppelin.cr.auth.CRAuthManager;
import com.vmware.vim.zeppelin.cr.auth.CRUser;
import com.vmware.vim.zeppelin.cr.exception.CRAccessDeniedException;
import com.vmware.vim.zeppelin.cr.exception.CRException;
import com.vmware.vim.zeppelin.cr.exception.CRFileExistsException;
import com.vmware.vim.zeppelin.cr.exception.CRFileNotExistsException;
import com.vmware.vim.zeppelin.cr.exception.CRFolderNotEmptyException;
import com.vmware.vim.zeppelin.cr.exception.CRInvalidNodePathException;
import com.vmware.vim.zeppelin.cr.exception.CRRuntimeException;
import com.vmware.vim.zeppelin.cr.fs.CRFileData;
import com.vmware.vim.zeppelin.cr.fs.CRFileSystem;
import com.vmware.vim.zeppelin.cr.fs.impl.exception.CRIOException;
import com.vmware.vim.zeppelin.cr.fs.io.ChannelInputStream;
import com.vmware.vim.zeppelin.cr.fs.io.ChannelOutputStream;
import com.vmware.vim.zeppelin.cr.fs.util.FileUtils;
import com.vmware.vim.zeppelin.cr.fs.util.Utils;
import com.vmware.vim.zeppelin.cr.node.CRFileNode;
import com.vmware.vim.zeppelin.cr.node.CRFolderNode;
import com.vmware.vim.zeppelin.cr.node.CRNode;
import com.vmware.vim.zeppelin.cr.node.CRRootNode;
import com.vmware.vim.zeppelin.cr.search.CRSearchQuery;
import com.vmware.vim.zeppelin.cr.versionctrl.CRChangeset;
import com.vmware.vim.zeppelin.cr.versionctrl.CRChangesetCommand;
import com.vmware.vim.zeppelin.cr.versionctrl.CRFileRevision;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A file system implementation that is based on the OS's regular file system. Stores all files under a specific folder
 * and creates sub folders for all node directories. Each file holds a single revision (the latest one), preceded by a
 * header with the ACLs, the node name, the node path and the user meta-data.
 * <p>
 * <b><u>Locking</u></b>
 * <ul>
 * <li>There's a lock manager that tracks locks for each file (only when Java locking is enabled in the
 * configuration).</li>
 * <li>Each file is associated with a single lock (java.util.concurrent.locks.ReadWriteLock) based on the absolute path
 * of the file.</li>
 * <li>This class acquires read locks when performing read operations and write locks when performing modification
 * operations.</li>
 * <li>In addition, native file locks are acquired on the file channels while reading or writing.</li>
 * </ul>
 */
class FSFileSystemImpl implements CRFileSystem {

   /**
    * A marker used as a header signature of a repository file. Used in order to validate that a file is a repository
    * file.
    */
   private static final int REPOSITORY_FILE_MARKER = 0xDECAFACE;

   /**
    * The version of this file system implementation. Used for validation purposes (e.g., making sure a read file is
    * readable by this implementation).
    */
   private static final short FS_IMPLEMENTATION_VERSION = 1;

   /**
    * A dummy revision number used to reference the latest revision of all files (a file has only one revision).
    */
   static final int DUMMY_REVISION_NUMBER = 1;

   /**
    * The name reserved for a file (inside a folder) that stores folder permissions.
    */
   private static final String FILE_NAME_FOLDER_PERMISSIONS = ".permissions";

   /**
    * The default maximum allowed file size.
    */
   public static final long DEFAULT_MAX_FILE_SIZE = 5 * 1024 * 1024;

   /**
    * The size of the input/output stream buffer
    */
   private static final int FILE_IO_BUFFER_SIZE = 4096;

   /**
    * The directory where actual files will be stored
    */
   private final File _rootDir;

   /**
    * The directory where backup files will be stored. May be null in which case backups are skipped.
    */
   private final File _backupDir;

   /**
    * A node representing the root of all nodes.
    */
   private final CRRootNode _rootNode;

   /**
    * The maximum allowed file size. File contents are read fully into memory, so larger files are rejected when read.
    */
   private final long _maxFileSize;

   /**
    * The authentication manager that is used by this file system implementation in order to validate user access to
    * resources.
    */
   private final CRAuthManager _authManager;

   /**
    * The file system's current user that checks for this file system are made under. Initialized from the
    * authentication manager and may be changed through {@link #setUser(CRUser)}.
    */
   private CRUser _user;

   /**
    * A manager that is used throughout this class's operations for locking operations.
    */
   private final LockManager _lockManager;

   /**
    * Creates a new file system instance for a given repository and using a given authentication manager.
    * 
    * @param config
    *           The config to initialize the file system from
    * @param authManager
    *           The authentication manager
    */
   FSFileSystemImpl(FSConfig config, CRAuthManager authManager) {
      this._rootDir = config.getRootDir();
      this._backupDir = config.getBackupDir();

      // The root's date and ACLs are captured once, here. Later changes to the root directory
      // aren't reflected in _rootNode. Because getFolderACLs returns null, the root carries no
      // ACLs.
      this._rootNode = new CRRootNode(null, CRNode.NODE_ROOT, CRNode.NODE_ROOT, getFileOrFolderCreationDate(_rootDir),
            getFolderACLs(_rootDir, CRNode.NODE_ROOT));

      Long maxFileSize = config.getMaxFileSize();
      // Example: null gives DEFAULT_MAX_FILE_SIZE, i.e. 5 * 1024 * 1024 = 5,242,880 bytes, and 10
      // gives 10. A value of 0 or -1 gives Long.MAX_VALUE, which the int content length read from
      // a file can never exceed.
      this._maxFileSize = (maxFileSize == null) ? DEFAULT_MAX_FILE_SIZE : (maxFileSize > 0) ? maxFileSize : Long.MAX_VALUE; // 0/negative value means no maximum size
      this._authManager = authManager;
      // The user is taken once, here. A later change of the manager's current user doesn't reach
      // this instance unless setUser is called.
      this._user = authManager.getCurrentUser();

      boolean useJavaLocking = config.mustUseJavaLocking(); // true=use java locking, false=use only native FS locking
      this._lockManager = new LockManager(useJavaLocking);
   }

   /*
    * Javadoc copied from CRFileSystem interface.
    */
   @Override
   public void setUser(CRUser user) {
      // Affects every later ACL check, and the ACL entry that writeRevision adds for the writer.
      this._user = user;
   }

   /**
    * Returns the current user of the file system instance.
    */
   CRUser getUser() {
      return _user;
   }

   /*
    * Javadoc copied from CRFileSystem interface.
    */
   @Override
   public void close() {
      // nothing to release
   }

   /**
    * Checks if a set of ACLs grant access to the currently logged-in user according to the specified permission.
    * 
    * @param acls
    *           The ACLs to check against
    * @param permission
    *           The permission to check for
    * @return true iff the user is allowed to execute the operation protected by the given ACLs and permission
    */
   private boolean isAllowed(Set<CRAccessControl> acls, Permission permission) {
      // Null ACLs mean no restriction. Because getFolderACLs always returns null, every folder
      // check in this class currently passes.
      if (this._authManager == null || acls == null) {
         return true; // no manager or no ACLs - access is allowed
      }
      return _authManager.isAllowed(this._user, acls, permission.getIntValue());
   }

   /**
    * Checks if a set of ACLs grant access to the currently logged-in user according to the specified permission.
    * 
    * @param nodePath
    *           The node path to check access for (used as additional information in an exception message)
    * @param acls
    *           The ACLs to check against
    * @param permission
    *           The permission to check for
    * @throws CRAccessDeniedException
    *            if the user isn't allowed to execute the operation protected by the given ACLs and permission
    */
   private void assertIsAllowed(String nodePath, Set<CRAccessControl> acls, Permission permission)
         throws CRAccessDeniedException {
      boolean allowed = true;
      if (acls != null) {
         allowed = isAllowed(acls, permission);
      }

      if (!allowed) {
         throw new CRAccessDeniedException("User " + this._user.getName() + " doesn't have "
               + permission.getDescription() + " privileges on node " + nodePath);
      }
   }

   /**
    * Returns the creation date of a file or folder in the file system (the last modification time is used).
    * 
    * @param f
    *           The file or folder to the creation date for
    * @return The creation date
    */
   static Date getFileOrFolderCreationDate(File f) {
      return new Date(f.lastModified());
   }

   /**
    * Returns the Access Control List to apply for a given directory. Folder ACLs are not supported yet, so this
    * always returns {@code null}.
    * 
    * @param dir
    *           A file pointing to the directory
    * @param dirNodePath
    *           The node path of the directory
    * @return The folder-based access control list
    */
   private Set<CRAccessControl> getFolderACLs(File dir, String dirNodePath) {
      // TODO: implement folder permissions
      return null;
   }

   /**
    * Checks if a file name is reserved for special purposes (such as holding folder permissions).
    * 
    * @param fileName
    *           The name of the file to check
    * @return True if the file name is a special name that is used by the storage and should not be allowed for user
    *         files
    */
   private boolean isSpecialFileName(String fileName) {
      return FILE_NAME_FOLDER_PERMISSIONS.equals(fileName);
   }

   /**
    * Checks if a file name is reserved for special purposes (such as holding folder permissions) and throws an exception
    * if it does.
    * 
    * @param fileName
    *           The name of the file to check
    * @throws CRIOException
    *            if the file name is a special name that is used by the storage
    */
   private void assertNotSpecialFileName(String fileName) throws CRIOException {
      if (isSpecialFileName(fileName)) {
         throw new CRIOException("The file name '" + fileName + "' is reserved for special purposes.");
      }
   }

   /*
    * Javadoc copied from CRFileSystem interface.
    */
   @Override
   public boolean exists(String nodePath) {
      // No lock and no ACL check are involved, as in isFolder and isFile. The answer reflects the
      // disk at the moment of the call.
      Utils.assertPathIsValid(nodePath);
      String escapedNodePath = Utils.escapeNodePath(nodePath);
      File f = new File(this._rootDir, escapedNodePath);
      return f.exists();
   }

   /**
    * Checks if a file system object represented by a File instance has children.
    * 
    * @param f
    *           The file system object to check for children
    * @param nodePath
    *           The node path of the file system object to check for children (only used if an exception is thrown if the
    *           object isn't a folder)
    * @return true iff the folder has children
    */
   private boolean hasChildren(File f, String nodePath) {
      try {
         FileUtils.assertExistsAndIsDirectory(f, nodePath);
      } catch (CRFileNotExistsException e) {
         // A missing path counts as having no children.
         return false;
      }

      String[] children = f.list();

      // A folder is considered empty only if it has no children at all.
      return (children.length > 0);
   }

   /*
    * Javadoc copied from CRFileSystem interface.
    */
   @Override
   public boolean hasChildren(String nodePath) {
      Utils.assertPathIsValid(nodePath);
      String escapedNodePath = Utils.escapeNodePath(nodePath);
      File f = new File(this._rootDir, escapedNodePath);
      return hasChildren(f, nodePath);
   }

   /*
    * Javadoc copied from CRFileSystem interface.
    */
   @Override
   public boolean isFolder(String nodePath) {
      Utils.assertPathIsValid(nodePath);
      String escapedNodePath = Utils.escapeNodePath(nodePath);
      File f = new File(this._rootDir, escapedNodePath);
      return f.isDirectory();
   }

   /*
    * Javadoc copied from CRFileSystem interface.
    */
   @Override
   public boolean isFile(String nodePath) {
      Utils.assertPathIsValid(nodePath);
      String escapedNodePath = Utils.escapeNodePath(nodePath);
      File f = new File(this._rootDir, escapedNodePath);
      return f.isFile();
   }

   /**
    * Returns a folder node from the file system, based on a given node path.
    * 
    * @param nodePath
    *           The node path that specifies the node to return
    * @param checkACLs
    *           Indicates whether or not to check ACLs and compute the node's actual ACLs (if true, the ACLs will be
    *           computed and {@link #assertIsAllowed(String, Set, Permission)} will be called for for Permission.READ)
    * @param escapedNodePath
    *           The escaped node path, or {@code null} to compute it from the node path
    * @return The folder node that is found in the specified path, or {@code null} if no node is found in the specified
    *         path
    * @throws CRAccessDeniedException
    *            if thrown by {@link #assertIsAllowed(String, Set, Permission)} and checkACLs is {@code true}
    */
   private CRNode getFolderNode(String nodePath, boolean checkACLs, String escapedNodePath)
         throws CRAccessDeniedException {
      // The root is returned as the single instance built in the constructor, without a lock or
      // ACL check.
      if (CRNode.NODE_ROOT.equals(nodePath)) {
         return _rootNode;
      }

      if (escapedNodePath == null) {
         escapedNodePath = Utils.escapeNodePath(nodePath);
      }
      File f = new File(this._rootDir, escapedNodePath);
      // The read lock is held while the parent chain is built. Each ancestor takes its own read
      // lock in turn, so locks are acquired from this folder up to the root and released in
      // reverse order.
      _lockManager.acquireReadLock(f);
      try {
         // A missing path, or a path that is a file, gives null rather than an exception.
         if (!(f.exists() && f.isDirectory())) {
            return null;
         }

         Set<CRAccessControl> acls = null;
         if (checkACLs) {
            acls = getFolderACLs(f, nodePath);
            assertIsAllowed(nodePath, acls, Permission.READ);
         }

         // Ancestors are built through the public getFolderNode, so each of them is checked for
         // READ even when checkACLs is false for this folder.
         return new CRFolderNode(null, Utils.getNodeName(nodePath), nodePath, getFileOrFolderCreationDate(f),
               // NOTE: The following line will cause recursive calls, up to the root.
               (CRFolderNode) getFolderNode(Utils.getParentNodePath(nodePath)), acls);
      } finally {
         _lockManager.releaseReadLock(f);
      }
   }

   /*
    * Javadoc copied from CRFileSystem interface.
    */
   @Override
   public CRNode getFolderNode(String nodePath) throws CRAccessDeniedException {
      Utils.assertPathIsValid(nodePath);
      return getFolderNode(nodePath, true, null); // need to check ACLs because someone might access this method
      // directly, we are not sure it has already been allowed before
      // anywhere
   }

   /**
    * Gets the child folders of a given folder node.
    * <p>
    * <i>Validation note:</i> expects a valid directory (validations should be made by the caller) and node path.
    * 
    * @param folder
    *           The folder under which to search child directories
    * @param includeSubtree
    *           Indicates whether all nodes in the subtree should be returned or just the direct children (a flat list
    *           vs. nesting levels)
    * @param nodePath
    *           The node path of the folder to get the children for
    * @param childFolders
    *           The list where child folders will be put into
    * @param folderNode
    *           The folder node corresponding to the given folder
    */
   private void getChildFolders(File folder, boolean includeSubtree, String nodePath, List<CRFolderNode> childFolders,
         CRFolderNode folderNode) {
      // read through the directory.
      String[] childrenNames = folder.list();

      // File.list returns entries in no guaranteed order, so the order of the result follows the
      // OS listing.
      for (String childName : childrenNames) {
         File childFile = new File(folder, childName);

         if (childFile.isDirectory()) {
            // Add the name of the sub-directory to the parent path and unescape the whole path.
            String unescapedChildName = Utils.unescapeFileName(childName);
            String childNodePath = Utils.appendNameToNodePath(nodePath, unescapedChildName);

            Set<CRAccessControl> acls = getFolderACLs(childFile, childNodePath);

            // If the user can't access the folder, then we don't want to return it at all (means it doesn't exist for
            // the user).
            if (isAllowed(acls, Permission.READ)) {
               // A denied folder's subtree is never visited, so its descendants are left out too.
               CRFolderNode childNode = new CRFolderNode(null, unescapedChildName, childNodePath,
                     getFileOrFolderCreationDate(childFile), folderNode, acls);
               childFolders.add(childNode);

               // Depth first: each folder is added before its descendants.
               if (includeSubtree) {// recursively add sub-directories.
                  getChildFolders(childFile, includeSubtree, childNodePath, childFolders, childNode);
               }
            }
         }
      }
   }

   /*
    * Javadoc copied from CRFileSystem interface
    */
   @Override
   public List<CRFolderNode> listFolders(String nodePath, boolean includeSubtree) {
      Utils.assertPathIsValid(nodePath);
      String escapedNodePath = Utils.escapeNodePath(nodePath);

      // read through the directory.
      File folder = new File(this._rootDir, escapedNodePath);
      // isDirectory is also false when nothing exists at the path, so a missing path throws this
      // exception as well.
      if (folder.isDirectory()) {
         List<CRFolderNode> childFolders = new ArrayList<CRFolderNode>();

         // retrieve the node for the folder path without checking ACLs (the ACLs of the child directories are
         // inspected and only accessible child nodes are returned).
         CRFolderNode folderNode = null;
         try {
            // Only the requested folder skips its own READ check; its ancestors are still checked
            // inside getFolderNode. If access is denied, childFolders stays empty and null is
            // returned.
            folderNode = (CRFolderNode) getFolderNode(nodePath, false, escapedNodePath);
            getChildFolders(folder, includeSubtree, nodePath, childFolders, folderNode);
         } catch (CRAccessDeniedException e) {
            // The user is denied access to the folder node for the requested node path so we don't return its
            // children.
         }

         // An empty result is returned as null, not as an empty list, so callers must check for
         // null.
         if (childFolders.isEmpty()) {
            return null; /* XXX: no empty collections right now. */
         } else {
            return childFolders;
         }
      } else {
         throw new CRInvalidNodePathException("Path is a file, not a directory: " + nodePath);
      }
   }

   /**
    * Retrieves the latest version of a file node based on a given node path.
    * 
    * @param nodePath
    *           The node path of the file to return the latest revision for
    * @param parentNode
    *           The parent (folder) node of the file node (relevant only when computeParentNode is {@code false}, can be
    *           passed as {@code null} otherwise)
    * @param computeParentNode
    *           If set to true, the file's parent node will be computed according to the nodePath. If set to false, then
    *           the file node instance will get the parent node that is passed through this method (so no further node
    *           computations are needed).
    * @param checkACLs
    *           Indicates whether or not to check ACLs and compute the node's actual ACLs (if true, the ACLs will be
    *           computed and {@link #assertIsAllowed(String, Set, Permission)} will be called for for Permission.READ)
    * @return The latest file node that is found in the specified node path, or {@code null} if no node is found in the
    *         specified path
    * @throws CRAccessDeniedException
    *            if thrown by read operations
    */
   private CRFileNode getFileNode(String nodePath, CRFolderNode parentNode, boolean computeParentNode, boolean checkACLs)
         throws CRAccessDeniedException {
      // Reads the full contents, not only the metadata. A file over the size limit therefore can't
      // be turned into a node.
      RevisionData rd = getLatestFileRevision(nodePath, false, checkACLs, null, true);
      if (rd == null) {
         return null;
      }
      Set<CRAccessControl> acls = rd.getACLs();

      // Currently there's only one available revision (i.e., the latest one) because file revisions are not supported
      // by this implementation yet.
      List<CRFileRevision> revisions = new LinkedList<CRFileRevision>();
      revisions.add(rd.getRevision());

      // When computeParentNode is false, the given parentNode is used as is and may be null.
      if (computeParentNode) {
         String parentNodePath = Utils.getParentNodePath(nodePath);
         parentNode = (CRFolderNode) getFolderNode(parentNodePath, true, null); // ACLs will be checked for parent node
      }

      return new CRFileNode(null, rd.getNodeName(), rd.getNodePath(), rd.getCreationDate(), parentNode, revisions,
            acls);
   }

   /*
    * Javadoc copied from CRFileSystem interface.
    */
   @Override
   public CRFileNode getFileNode(String nodePath) throws CRAccessDeniedException {
      Utils.assertPathIsValid(nodePath);
      return getFileNode(nodePath, null, true, true); // need to check ACLs because someone might access this method
      // directly, we are not sure it has already been allowed before
      // anywhere
   }

   /**
    * Gets the child files of a given folder node.
    * <p>
    * <i>Validation note:</i> expects a valid directory (validations should be made by the caller) and node path.
    * 
    * @param folder
    *           The folder under which to search child files
    * @param includeSubtree
    *           Indicates whether all nodes in the subtree should be returned or just the direct children (a flat list
    *           vs. nesting levels)
    * @param nodePath
    *           The node path of the folder to get the children for
    * @param childFiles
    *           The list where child files will be put into
    * @param folderNode
    *           The folder node corresponding to the given folder
    * @param query
    *           The search query to filter the results by (may be null)
    */
   private void getChildFiles(File folder, boolean includeSubtree, String nodePath, List<CRFileNode> childFiles,
         CRFolderNode folderNode, CRSearchQuery query) {
      // read through the directory.
      String[] childrenNames = folder.list();

      for (String childName : childrenNames) {
         File childFile = new File(folder, childName);

         // Subfolder ACLs are attached to the node but not asserted here. Each file below is
         // filtered by its own ACLs.
         if (childFile.isDirectory()) {
            if (includeSubtree) {
               // Add the name of the sub-directory to the parent path and unescape the whole path.
               String unescapedChildName = Utils.unescapeFileName(childName);
               String childDirNodePath = Utils.appendNameToNodePath(nodePath, unescapedChildName);
               // recursively add children of sub-directory.
               CRFolderNode childDirNode = new CRFolderNode(null, unescapedChildName, childDirNodePath,
                     getFileOrFolderCreationDate(childFile), folderNode, getFolderACLs(childFile, childDirNodePath));

               getChildFiles(childFile, includeSubtree, childDirNodePath, childFiles, childDirNode, query);
            }
         } else if (!isSpecialFileName(childName)) {
            // Add the file name to the parent path and unescape the whole path.
            String unescapedChildName = Utils.unescapeFileName(childName);
            String childNodePath = Utils.appendNameToNodePath(nodePath, unescapedChildName);

            try {
               // Each file is read in full, so a listing costs one full read per file and every
               // file is bounded by the size limit.
               CRFileNode childNode = getFileNode(childNodePath, folderNode, false /* folderNode has already been
                                                                                   * computed, no need to recompute it */
               , true /* need to check ACLs here */);

               if (childNode != null) {
                  // Apply filtering according to the specified search query (if given)
                  if (query != null) {
                     // The list built by getFileNode always holds exactly one revision.
                     CRFileRevision latest = childNode.getRevision(0); // the first (and only) revision
                     if (!query.match(latest)) { // Filter the node out if it doesn't match the query
                        continue;
                     }
                  }

                  childFiles.add(childNode);
               }
            } catch (CRAccessDeniedException e) {
               // The user can't access the file so we shouldn't return it - just ignore the child.
            } catch (Exception e) {
               // Any other failure, such as a damaged header, a wrong version or an oversized
               // file, drops just this file. One bad file therefore doesn't fail the whole
               // listing.
               continue; // just skip the file, it is unreadable because of some other problem
            }
         }
      }
   }

   /**
    * Lists the files in the given folder, using the provided query to filter the results.
    * 
    * @param nodePath
    *           The folder under which to search child files
    * @param includeSubtree
    *           Indicates whether all nodes in the subtree should be returned or just the direct children (a flat list
    *           vs. nesting levels)
    * @param query
    *           The search query allowing to filter results (nodes will be returned iff the query matches their latest
    *           revision), may be {@code null}
    * @return A list of file nodes for the files in the given folder and optionally its child folders (depending on the
    *         value of includeSubtree), {@code null} if no files were found or an empty list if the user can't access
    *         the folder.
    */
   @Override
   public List<CRFileNode> listFiles(String nodePath, boolean includeSubtree, CRSearchQuery query) {
      Utils.assertPathIsValid(nodePath);

      String escapedNodePath = Utils.escapeNodePath(nodePath);
      // read through the directory.
      File folder = new File(this._rootDir, escapedNodePath);

      if (folder.isDirectory()) { // folder exists
         // retrieve the node for the folder path.
         CRFolderNode folderNode = null;
         try {
            // Denied access gives an empty list, while a readable folder with no matching files
            // gives null.
            folderNode = (CRFolderNode) getFolderNode(nodePath, false, escapedNodePath);
         } catch (CRAccessDeniedException e) {
            // The user is denied access to the folder node for the requested node path, which means that the user is
            // also denied access to all files underneath it.
            return Collections.emptyList();
         }

         List<CRFileNode> childFiles = new ArrayList<CRFileNode>();

         getChildFiles(folder, includeSubtree, nodePath, childFiles, folderNode, query);
         if (childFiles.isEmpty()) {
            return null; /* XXX: no empty collections right now. */
         } else {
            return childFiles;
         }
      } else {
         throw new CRInvalidNodePathException("Path is a file, not a directory: " + nodePath);
      }
   }

   /*
    * Javadoc copied from SDK.
    */
   @Override
   public List<CRFileNode> listFiles(String nodePath, boolean includeSubtree) {
      return listFiles(nodePath, includeSubtree, null /* query is null - no filtering required */);
   }

   /**
    * Reads the revision of a file from a file channel. Files in an older format are delegated to
    * {@link FSFileSystemImplForOlderVersion}.
    *
    * @param channel
    *           The channel to read the revision from (the position of the channel should be at the beginning of the
    *           revision)
    * @param nodePath
    *           The node path from which this file revision was taken (needed for updating the created CRFileData
    *           instance)
    * @param revisionTimestamp
    *           The revision's timestamp
    * @param onlyMetadata
    *           Indicates whether only metadata information should be read (no file contents). Metadata includes creation
    *           timestamp, user meta-data, node path, etc.
    * @param checkACLs
    *           Indicates whether or not to check ACLs and see if the current user is allowed to read the specified file
    *           revision
    * @param escapedNodePath
    *           The escaped node path
    * @return The latest revision data (revision and its associated ACLs)
    * @throws CRAccessDeniedException
    *            if the current user can't read the revision and checkACLs is {@code true}
    */
   private RevisionData readRevision(FileChannel channel, String nodePath, Date revisionTimestamp, boolean onlyMetadata,
         boolean checkACLs, String escapedNodePath) throws CRAccessDeniedException {
      InputStream in = null;
      BufferedInputStream bis = null;
      DataInputStream dis = null;
      try {

         in = new ChannelInputStream(channel, false); // don't close the channel because we will still need it.
         bis = new BufferedInputStream(in, FILE_IO_BUFFER_SIZE);
         dis = new DataInputStream(bis);

         // Reads the layout written by writeRevision: marker (int), version (short), then ACLs,
         // node name and node path (UTF each). After that come the metadata count (int) and its
         // key/value pairs (UTF), then the content length (int) and the content bytes.
         int marker = dis.readInt();
         if (marker != REPOSITORY_FILE_MARKER) {
            // Files of the older format start with the header 0xACED 0x0005; anything else isn't a repository file.
            short hi = (short) (marker >>> 16);
            short lo = (short) (marker & 0xffff);
            if (hi != (short) 0xACED || lo != 5) {
               throw new CRIOException("The file is not a repository file (missing marker): " + nodePath);
            }
            // The buffered stream may already have pulled up to FILE_IO_BUFFER_SIZE (4096) bytes
            // from the channel. The channel is therefore rewound to 0 before the older-format
            // reader starts.
            channel.position(0L);
            return FSFileSystemImplForOlderVersion.getLatestFileRevision(this._rootDir, this._authManager, this._user,
                  channel, revisionTimestamp, nodePath, onlyMetadata, true, checkACLs, escapedNodePath);
         }

         // The values are read in the order in which writeRevision writes them.
         short version = dis.readShort();
         if (version != FS_IMPLEMENTATION_VERSION) {
            throw new CRIOException("Wrong version: " + version + ". Expected: " + FS_IMPLEMENTATION_VERSION);
         }

         // read the ACLs as a string and parse them (we need to check permissions using the ACLs)
         String stringACLs = dis.readUTF();
         // The ACLs come first in the file so that permission can be checked before the name,
         // metadata or contents are parsed.
         Set<CRAccessControl> acls = AuthUtils.stringToACLs(stringACLs);
         if (checkACLs) {
            // Make sure the user is allowed to read the file before doing ANY OPERATION on it.
            assertIsAllowed(nodePath, acls, Permission.READ);
         }

         // read the rest of the file data
         String nodeName = dis.readUTF();
         // The returned revision and node therefore always carry the path the caller asked for,
         // not the one stored when the file was written.
         dis.readUTF(); // the stored node path is skipped (the file may have been moved)

         // Extract all metadata
         int numMetaDataEntries = dis.readInt();
         // The count is also used as the initial HashMap capacity. A negative count from a damaged
         // file makes HashMap throw, which ends up as a CRIOException below.
         Map<String, String> metaData = new HashMap<String, String>(numMetaDataEntries);
         for (int i = 0; i < numMetaDataEntries; ++i) {
            String key = dis.readUTF();
            String value = dis.readUTF();
            metaData.put(key, value);
         }

         // read data bytes only if required
         CRFileData fileData = null;
         if (!onlyMetadata) {
            int numDataBytes = dis.readInt();

            // Example: with the default limit of 5,242,880 bytes, a stored length of 6,000,000 is
            // rejected before anything is read.
            if (numDataBytes > this._maxFileSize) {
               throw new CRIOException("File contents too large: " + numDataBytes + " bytes. Maximum allowed: "
                     + this._maxFileSize + " bytes.");
            }

            if (numDataBytes < 0) {
               throw new CRIOException("Currupt content - negative content length");
            }

            byte[] data = new byte[numDataBytes];
            if (numDataBytes > 0) {
               dis.readFully(data);
            }
            fileData = new CRFileData(data);
         }

         // The revision number is always DUMMY_REVISION_NUMBER. The timestamp is the one passed
         // in, i.e. the file's last-modified time, not a stored value.
         CRFileRevision rev = new FSFileRevisionWithExtendedMetaData(null, DUMMY_REVISION_NUMBER, fileData,
               revisionTimestamp, metaData, nodeName, nodePath);
         return new RevisionData(acls, rev, nodeName, nodePath, revisionTimestamp);

      } catch (CRAccessDeniedException e) {
         throw e; // rethrow as is instead of wrapping it
      } catch (Exception e) {
         // Defaults to true so that, if the existence check itself fails, the message just reports
         // a read failure.
         boolean exists = true;
         try {
            exists = exists(nodePath); // maybe the file has been deleted since, check
         } catch (Exception ex) {
            // ignore this exception...
         }

         throw new CRIOException("Failed to read file" + (exists ? "" : " (doesn't exist)") + ": " + nodePath, e);
      } finally {
         // Only the wrapping streams are closed. The channel stays open for the caller, which in
         // modifyFile goes on to write through it.
         Utils.close(dis);
         Utils.close(bis);
         Utils.close(in);
         // the channel itself is closed by the caller
      }
   }

   /**
    * Returns the latest revision of a file based on a given node path.
    * 
    * @param nodePath
    *           The node path of the file to return the latest revision for
    * @param onlyMetadata
    *           Indicates whether only metadata information should be read (no file contents). Metadata includes creation
    *           timestamp, user meta-data, node path, etc.
    * @param checkACLs
    *           Indicates whether or not to check ACLs and see if the current user is allowed to read the specified file
    * @param escapedNodePath
    *           The escaped node path, or {@code null} to compute it from the node path
    * @param javaLock
    *           Indicates whether a read lock should be acquired from the lock manager (native file locking is always
    *           used)
    * @return The latest revision data (revision and its associated ACLs), or {@code null} if the file doesn't exist
    * @throws CRAccessDeniedException
    *            if the current user can't read the revision and checkACLs is {@code true}
    */
   private RevisionData getLatestFileRevision(String nodePath, boolean onlyMetadata, boolean checkACLs,
         String escapedNodePath, boolean javaLock) throws CRAccessDeniedException {
      Utils.assertPathIsValid(nodePath);
      if (escapedNodePath == null) {
         escapedNodePath = Utils.escapeNodePath(nodePath);
      }
      File file = new File(this._rootDir, escapedNodePath);
      // Rejected before any lock is taken. Asking for the folder permissions file throws instead
      // of returning null.
      assertNotSpecialFileName(file.getName()); // Don't allow returning internal files
      if (javaLock) {
         _lockManager.acquireReadLock(file);
      }
      try {
         // A missing path or a folder yields null rather than an exception.
         if(!(file.exists() && file.isFile())) {
            return null;
         }
         
         RandomAccessFile raf = null;
         try {
            raf = new RandomAccessFile(file, "r");
            FileChannel channel = raf.getChannel();
            // The native lock keeps other processes out while reading. It is released when raf is
            // closed, since closing a channel releases the locks held on it.
            FileUtils.getFileLock(channel, 15000L, false);
   
            channel.position(0L);
            return readRevision(channel, nodePath, getFileOrFolderCreationDate(file), onlyMetadata, checkACLs,
                  escapedNodePath);
         } catch (FileNotFoundException e) {
            String message = e.getMessage();
            // The text of FileNotFoundException messages depends on the platform. A message
            // without "cannot find" is treated as denied access. A null message, or one containing
            // that text, means the file vanished, so null is returned.
            if (message != null && !message.contains("cannot find")) { // the file exists but can't be accessed (for reading)
               throw new CRAccessDeniedException(e.getMessage(), e);
            }

            return null;
         } catch (CRAccessDeniedException e) {
            throw e; // rethrow as is instead of wrapping it
         } catch (Exception e) {
            throw new CRIOException("Failed to read file: " + nodePath + "\nActual path in the file system: "
                  + file.getAbsolutePath(), e);
         } finally {
            Utils.close(raf);
         }
      } finally {
         if (javaLock) {
            _lockManager.releaseReadLock(file);
         }
      }
   }

   /*
    * Javadoc copied from CRFileSystem interface.
    */
   @Override
   public CRFileRevision getLatestFileRevision(String nodePath) throws CRAccessDeniedException {
      RevisionData rd = getLatestFileRevision(nodePath, false, true, null, true);
      if (rd == null) {
         return null;
      } else {
         return rd.getRevision();
      }
   }

   Map<String, String> getFileMetadata(String nodePath, String escapedNodePath) throws CRAccessDeniedException {
      // Reads only the header, so the contents aren't loaded and the size limit doesn't apply.
      // READ is still checked.
      RevisionData rd = getLatestFileRevision(nodePath, true, true, escapedNodePath, true);
      if (rd == null) {
         return null;
      } else {
         return rd.getRevision().getFileMetaData();
      }
   }

   /*
    * Javadoc copied from CRFileSystem interface. [TODO: this method should be better implemented]
    */
   @Override
   public CRFileRevision getFileRevision(String nodePath, int revisionNum) throws CRAccessDeniedException {
      // TODO: need to find a way to retrieve revisionNum revision of the file from the file system. Currently the
      // latest revision is always returned.
      CRFileRevision rev = getLatestFileRevision(nodePath);
      return rev;
   }

   /*
    * Javadoc copied from CRFileSystem interface.
    */
   @Override
   public void commitChangeset(CRChangeset changeset) throws CRException {
      // FIXME: this is a preliminary and naive implementation of a changeset commit (no rollbacks).
      if (changeset == null) {
         return;
      }

      // Actions run in list order against this file system. When one fails, the earlier ones stay
      // applied. CRException and CRRuntimeException pass through unchanged; anything else is
      // wrapped in a CRRuntimeException.
      try {
         List<CRChangesetCommand> actions = changeset.listActions();
         for (CRChangesetCommand action : actions) {
            action.execute(this);
         }

      } catch (CRException e) { // keep it the same to preserve whatever information it holds
         throw e;
      } catch (CRRuntimeException e) { // already the right exception - re-throw
         throw e;
      } catch (Exception e) {
         throw new CRRuntimeException(e);
      }
   }

   /**
    * Creates a new folder. The {@code acls} argument is currently not applied to the folder.
    * 
    * @param f
    *           The folder to create
    * @param acls
    *           The ACLs to associate with the folder
    * @param nodePath
    *           The node path we've used to create the folder (needed so that the error message is more meaningful)
    * @throws CRIOException
    *            if the folder couldn't be created
    */
   private void createDir(File f, List<CRAccessControl> acls, String nodePath) throws CRIOException {
      boolean success = mkdirs(f);
      if (!success) {
         throw new CRIOException("Failed to create folder: " + nodePath);
      }

      // FIXME: set ACLs
   }

   /**
    * Adds a folder node to the file system, creating it's parent folders if they don't exist.
    * 
    * @param subDirs
    *           The list of sub directory names of the new folder as represented by the folder node
    * @param newACLs
    *           The ACLs for the created folders. Nullable.
    * @throws CRIOException
    *            if the folder can't be created
    * @throws CRAccessDeniedException
    *            if the user doesn't have permissions to read/write an existing folder on the path
    */
   private void addFolder(String[] subDirs, List<CRAccessControl> newACLs) throws CRIOException,
         CRAccessDeniedException {
      // Creates the levels from the root down, holding a write lock on one level at a time.
      // Existing levels need READ_WRITE; newly created ones aren't checked.
      File currDir = this._rootDir;

      StringBuilder sbPath = new StringBuilder();
      sbPath.append(CRNode.NODE_ROOT);

      // Go through the various sub directories, creating them if needed.
      int total = subDirs.length;
      for (int i = 0; i < total; ++i) {
         String escapedDirName = Utils.escapeFileName(subDirs[i]);
         File newDir = new File(currDir, escapedDirName);

         _lockManager.acquireWriteLock(newDir);
         try {

            // The first name follows the root directly, and later names are preceded by the
            // separator. Example: {"a", "b"} gives NODE_ROOT + "a", then NODE_ROOT + "a" +
            // separator + "b".
            if (i > 0) {
               sbPath.append(CRNode.NODE_PATH_SEPARATOR);
            }

            sbPath.append(subDirs[i]);
            String path = sbPath.toString();

            if (!newDir.exists()) {
               createDir(newDir, newACLs, path);
            } else {
               // An existing entry at this level that is a file fails here, and no further levels
               // are created.
               FileUtils.assertIsDirectory(newDir, path);

               Set<CRAccessControl> folderACLs = getFolderACLs(newDir, path);

               // Make sure the user is allowed to read/write to the directory before doing ANY OPERATION on it.
               assertIsAllowed(path, folderACLs, Permission.READ_WRITE);
            }

            currDir = newDir;
         } finally {
            _lockManager.releaseWriteLock(newDir);
         }
      }
   }

   /*
    * Javadoc copied from SDK.
    */
   @Override
   public void addFolder(String nodePath, List<CRAccessControl> acls) throws CRIOException, CRAccessDeniedException {
      Utils.assertPathIsValid(nodePath);

      if (CRNode.NODE_ROOT.equals(nodePath)) {
         return; // nothing to do, ignore
      }

      // String.split treats the separator as a regular expression and drops trailing empty
      // strings. Example: separator + "a" + separator + "b" gives {"a", "b"}.
      String[] subDirs = nodePath.substring(1).split(CRNode.NODE_PATH_SEPARATOR); // skip the leading separator

      // Add the folder, recursively creating all necessary non-existing parent folders.
      addFolder(subDirs, acls);
   }

   /*
    * Javadoc copied from SDK.
    */
   @Override
   public void deleteFolder(String nodePath) throws CRAccessDeniedException, CRFolderNotEmptyException {
      Utils.assertPathIsValid(nodePath);

      String escapedNodePath = Utils.escapeNodePath(nodePath);
      File folder = new File(this._rootDir, escapedNodePath);

      _lockManager.acquireWriteLock(folder);
      try {

         // Checks run in this order under the write lock: the path must be a folder, the user
         // needs READ_WRITE, and the folder must have no entries at all. The folder permissions
         // file counts as an entry, so a folder holding only that file can't be deleted here.
         FileUtils.assertIsDirectory(folder, nodePath);

         // check permission to validate this is possible
         assertIsAllowed(nodePath, getFolderACLs(folder, nodePath), Permission.READ_WRITE);

         // only empty folders can be deleted
         if (hasChildren(folder, nodePath)) {
            throw new CRFolderNotEmptyException("Cannot delete folder because it is not empty: " + nodePath);
         }

         boolean success = folder.delete();
         if (!success) {
            throw new CRIOException("Failed to delete folder: " + nodePath);
         }
      } finally {
         _lockManager.releaseWriteLock(folder);
      }
   }

   /**
    * Writes a file revision data and metadata to a channel.
    * 
    * @param channel
    *           The channel to write the file revision in (should be in a "write-ready" mode)
    * @param nodePath
    *           The node path of the file we're writing to the channel
    * @param acls
    *           The ACLs to write (may be null)
    * @param data
    *           The file data to write
    * @param metaData
    *           The file metadata
    * @return A file revision instance representing the revision that was written to the channel
    * @throws CRIOException
    *            if an I/O error occurs
    */
   private CRFileRevision writeRevision(FileChannel channel, String nodePath, Collection<CRAccessControl> acls,
         CRFileData data, Map<String, String> metaData) throws CRIOException {
      String nodeName = Utils.getNodeName(nodePath);

      // Write the file
      OutputStream out = null;
      BufferedOutputStream bos = null;
      DataOutputStream dos = null;
      try {
         // The channel is not closed together with the streams. The caller closes it through its
         // RandomAccessFile.
         out = new ChannelOutputStream(channel, false);
         bos = new BufferedOutputStream(out, FILE_IO_BUFFER_SIZE);
         dos = new DataOutputStream(bos);

         // Start the file with a marker in order to validate that this is a repository file. also write the
         // version information in-order to be used and validated when reading the file.
         dos.writeInt(REPOSITORY_FILE_MARKER);
         dos.writeShort(FS_IMPLEMENTATION_VERSION);

         // Add the current user to the ACLs
         int numACLs = (acls != null) ? acls.size() + 1 : 1;
         // The current user is always stored with READ_WRITE, whatever ACLs are passed in.
         // Example: two ACLs passed in give an initial set capacity of 3.
         Set<CRAccessControl> fileACLs = new HashSet<CRAccessControl>(numACLs);
         if (acls != null) {
            fileACLs.addAll(acls);
         }
         fileACLs.add(new CRAccessControl(this._user, Permission.READ_WRITE.getIntValue())); // TODO: will need to handle
         // users
         // better

         String strACLs = AuthUtils.aclsToString(fileACLs);
         // writeUTF stores a two-byte length, so each string is limited to 65535 encoded bytes.
         // This covers the ACL string, the name, the path, and every metadata key and value. A
         // longer string fails the write with a CRIOException.
         dos.writeUTF(strACLs);
         dos.writeUTF((nodeName != null) ? nodeName : "");
         dos.writeUTF((nodePath != null) ? nodePath : "");

         /* Write user meta-data. This follows the order in which the metadata in the file should be read. */
         if (metaData != null) {
            // The count is written first, then the entries in the map's iteration order.
            // readRevision reads exactly that many pairs back into a HashMap, so the order isn't
            // preserved. A null value is stored, and read back, as an empty string.
            dos.writeInt(metaData.size());
            for (String key : metaData.keySet()) {
               dos.writeUTF(key);
               String value = metaData.get(key);
               dos.writeUTF((value != null) ? value : "");
            }
         } else {
            dos.writeInt(0); // number of meta-data entries
         }

         // data must not be null. A null or empty payload is stored as length 0 and reads back as
         // an empty byte array, not as null.
         byte[] objData = data.getObjData();
         if (objData != null && objData.length > 0) {
            dos.writeInt(objData.length);
            dos.write(data.getObjData());
         } else {
            dos.writeInt(0); // no bytes
         }
         // Flushing inside the try makes a write failure surface as a CRIOException here instead
         // of during closing.
         dos.flush();
      } catch (Exception e) {
         throw new CRIOException("Failed to create file: " + nodePath, e);
      } finally {
         Utils.close(dos);
         Utils.close(bos);
         Utils.close(out);
      }

      // The returned revision carries the time of this call, while a later read reports the file's
      // last-modified time, so the two timestamps can differ slightly.
      return new FSFileRevisionWithExtendedMetaData(null, DUMMY_REVISION_NUMBER, data, new Date(), metaData, nodeName,
            nodePath);
   }

   /**
    * Creates a new file, setting or replacing all it's data and metadata.
    * 
    * @param file
    *           The file to save
    * @param nodePath
    *           The node path we've used to create the file (needed so that the error message is more meaningful and
    *           for the file data instance)
    * @param acls
    *           The ACLs to associate with the file
    * @param data
    *           The new file data to be written
    * @param metaData
    *           The file metadata
    * @return A revision instance of the newly created file
    * @throws CRIOException
    *            if the file couldn't be created (this exception used for any other I/O related problems)
    */
   private CRFileRevision createFile(File file, String nodePath, List<CRAccessControl> acls, CRFileData data,
         Map<String, String> metaData) throws CRIOException {
      RandomAccessFile raf = null;
      boolean gotFileLock = false;
      CRFileRevision revision;

      _lockManager.acquireWriteLock(file);
      try {
         try {
            raf = new RandomAccessFile(file, "rw");
            FileChannel channel = raf.getChannel();
            // The native lock works across processes and sits on top of the in-process write lock.
            // gotFileLock marks the point from which the file may be deleted on failure. If
            // opening or locking fails, a file held by someone else is left in place.
            FileUtils.getFileLock(channel, 15000L, true);
            gotFileLock = true;

            // Make sure to empty the file for the new contents (the file may already have contents).
            channel.truncate(0L);

            // set the channel position to 0 in order to make sure the next write operation proceeds from the
            // beginning of the file.
            channel.position(0L);
            CRFileRevision rev = writeRevision(channel, nodePath, acls, data, metaData);
            revision = rev;
         } finally {
            Utils.close(raf);
         }
      } catch (Exception e) {
         // A partially written file is deleted rather than kept with an incomplete header.
         if (gotFileLock) {
            file.delete();
         }
         throw new CRIOException("Failed to create file: " + nodePath + "\nActual path in the file system: "
               + file.getAbsolutePath(), e);
      } finally {
         _lockManager.releaseWriteLock(file);
      }

      // Reached only when the inner try completed, so revision is always assigned here.
      return revision;
   }

   /**
    * Adds a new file to the file system, creating its parent folders if needed. Implements the
    * {@link #addFile(String, List, CRFileData, Map)} methods.
    * 
    * @param nodePath
    *           The path to which the file should be added
    * @param acls
    *           The ACLs for the file (this is the specific file, not necessarily any of it's parent/ancestor
    *           nodes). Nullable.
    * @param data
    *           The file data to be written
    * @param metaData
    *           The file metadata (file-specific user meta-data)
    * @param escapedNodePath
    *           The escaped node path, or {@code null} to compute it from the node path
    * @throws CRAccessDeniedException
    *            if the user doesn't have permissions to read/write the specified folder (folders are created when
    *            adding the file)
    * @throws CRFileExistsException
    *            if the file already exists
    * @throws CRIOException
    *            on any other IO errors occur
    */
   private CRFileRevision addFile(String nodePath, List<CRAccessControl> acls, CRFileData data,
         Map<String, String> metaData, String escapedNodePath) throws CRAccessDeniedException, CRFileExistsException,
         CRIOException {
      Utils.assertPathIsValid(nodePath);
      if (escapedNodePath == null) {
         escapedNodePath = Utils.escapeNodePath(nodePath);
      }

      File newFile = new File(this._rootDir, escapedNodePath);

      // make sure the file doesn't already exist.
      if (newFile.exists()) {
         // attempting to add a file where a folder with the same name exists.
         if (newFile.isDirectory()) {
            throw new CRInvalidNodePathException(
                  "Cannot add file. The specified file already exists and is a folder: " + nodePath);
         }
         throw new CRFileExistsException("File already exists: " + nodePath);
      }

      // creating parent folders will also make sure folder permissions are valid
      addFolder(Utils.getParentNodePath(nodePath), acls);

      // For a file directly under the root, the parent is the root and addFolder does nothing.
      // createFile takes its own write lock on the file and truncates any existing contents before
      // writing.
      return createFile(newFile, nodePath, acls, data, metaData);
   }

   /*
    * Javadoc copied from SDK.
    */
   @Override
   public CRFileRevision addFile(String nodePath, List<CRAccessControl> acls, CRFileData data,
         Map<String, String> metaData) throws CRAccessDeniedException, CRFileExistsException, CRIOException {
      return addFile(nodePath, acls, data, metaData, null /* no already computed escaped node path */);
   }

   /*
    * Javadoc copied from SDK.
    */
   @Override
   public CRFileRevision addFile(String nodePath, List<CRAccessControl> acls, CRFileData data)
         throws CRAccessDeniedException, CRFileExistsException {
      return addFile(nodePath, acls, data, null /* no user meta-data specified */,
            null /* no already computed escaped node path */);
   }

   /**
    * Physically deletes a node, if it exists and is a file, specified by it's node path.
    * 
    * @param nodePath
    *           The node path of the file (under the root dir).
    * @param escapedNodePath
    *           The escaped node path, or {@code null} to compute it from the node path
    * @throws CRAccessDeniedException
    *            if the currently logged-in user doesn't have permissions to delete the file
    * @see #deleteFile(String)
    */
   private void deleteFile(String nodePath, String escapedNodePath) throws CRAccessDeniedException {
      Utils.assertPathIsValid(nodePath);

      if (escapedNodePath == null) {
         escapedNodePath = Utils.escapeNodePath(nodePath);
      }
      File file = new File(this._rootDir, escapedNodePath);

      _lockManager.acquireWriteLock(file);
      try {
         // Checked under the lock. A special name throws CRIOException rather than reporting a
         // missing file.
         assertNotSpecialFileName(file.getName()); // internal files shouldn't be deleted

         if (!file.exists()) {
            throw new CRInvalidNodePathException("File not found: " + nodePath);
         }
         if (file.isDirectory()) {
            throw new CRInvalidNodePathException("The specified path '" + nodePath
                  + "' is a directory, not a file.");
         }

         // make sure user has permissions (the write lock is already held, so no lock manager read lock is taken)
         Set<CRAccessControl> acls = getFileACLs(nodePath, false);
         // getFileACLs has already required READ, so deleting takes both READ and READ_WRITE. If
         // the file disappears in between, getFileACLs gives null and this check passes.
         assertIsAllowed(nodePath, acls, Permission.READ_WRITE);

         boolean success = file.delete();
         if (!success) {
            boolean exists = file.exists();
            throw new CRIOException("Failed to delete file" + (exists ? "" : " (doesn't exist)") + ": " + nodePath);
         }
      } finally {
         _lockManager.releaseWriteLock(file);
      }
   }

   /* Javadoc copied from SDK. */
   @Override
   public void deleteFile(String nodePath) throws CRAccessDeniedException {
      deleteFile(nodePath, null);
   }

   /**
    * Represents the type of operation that should be performed in order to modify a file.
    *
    */
   private enum FileModificationOperation {
      UPDATE_FILE, ADD_ACLS, REMOVE_ACLS;
   }

   /**
    * Modifies an existing file.
    * 
    * <p>
    * This method implements all of the modification operations supported by this implementation: updating the file
    * contents, adding ACLs and removing ACLs.
    * <p>
    * Locks the file to ensure no writes will occur during modification. If a backup directory has been configured, a
    * backup of the file is created before saving the changes, and the original contents are restored from it if an
    * error occurs while writing. The backup is deleted once the operation completes.
    * 
    * @param op
    *           The modification operation to perform
    * @param nodePath
    *           The node path of the file to modify
    * @param data
    *           The new file data to be written. Used only for {@link FileModificationOperation#UPDATE_FILE}.
    * @param metaData
    *           The new file metadata. Used only for {@link FileModificationOperation#UPDATE_FILE}.
    * @param acls
    *           The ACLs to modify (for ADD_ACLS and REMOVE_ACLS). This parameter is not relevant for other operations.
    * @return The written revision, or {@code null} if the file couldn't be opened
    * @throws CRAccessDeniedException
    *            if the user doesn't have modification permissions to the specified file
    * @throws CRFileNotExistsException
    *            the file doesn't exist in the specified node path (expecting it to exist)
    */
   private CRFileRevision modifyFile(FileModificationOperation op, String nodePath, CRFileData data,
         Map<String, String> metaData, Collection<CRAccessControl> acls) throws CRAccessDeniedException,
         CRFileNotExistsException {
      Utils.assertPathIsValid(nodePath);

      String escapedNodePath = Utils.escapeNodePath(nodePath);
      File file = new File(this._rootDir, escapedNodePath);
      File backupFile = null;
      // Rejected before the lock is taken, the same as in the read path.
      assertNotSpecialFileName(file.getName());

      // Lock the file (this lock remains until the operation completes).
      _lockManager.acquireWriteLock(file);

      CRFileRevision rev = null;
      try {

         // Existence and type are checked under the write lock, so no other thread in this JVM can
         // delete or replace the file between the check and the write.
         FileUtils.assertExistsAndIsFile(file, nodePath); // verify existence

         RandomAccessFile raf = null;
         FileChannel channel = null;

         // keep backup file information
         RandomAccessFile backupRaf = null;
         FileChannel backupChannel = null;

         boolean wroteIntoTheFile = false;
         boolean mustDeleteFile = false; // just in case revert doesn't work

         try {
            raf = new RandomAccessFile(file, "rw");
            channel = raf.getChannel();
            FileUtils.getFileLock(channel, 15000L, true);

            Date creationDate = getFileOrFolderCreationDate(file);

            // Reads from the start of the file. An UPDATE_FILE reads only the header and metadata,
            // because the contents are replaced anyway. ADD_ACLS and REMOVE_ACLS read the full
            // contents, subject to the size limit, so they can write them back unchanged. The read
            // also checks READ for the current user.
            channel.position(0L);
            // Read the existing revision. Keep the ACLs in order to be able to check write operation permissions.
            RevisionData rd = readRevision(channel, nodePath, creationDate,
                  op == FileModificationOperation.UPDATE_FILE /* if a file update was requested, then only the file
                                                               * metadata is required, not the data itself */, true, escapedNodePath);
            if (rd == null) {
               return null;
            }

            // Make sure the user is allowed to modify the file before changing its contents or ACLs.
            assertIsAllowed(nodePath, rd.getACLs(), Permission.READ_WRITE);

            boolean updateNecessary = false; // don't perform unnecessary updates
            rev = rd.getRevision();

            switch (op) {
            case UPDATE_FILE:
               // keep the same ACLs
               acls = rd.getACLs();
               // The file keeps its stored ACLs. writeRevision then adds the current user with
               // READ_WRITE, so an update made by another user leaves that user in the stored ACLs
               // as well.
               updateNecessary = true; // update was requested - there should be an update performed
               break;
            case ADD_ACLS:
               // keep the same contents and meta-data
               data = rev.getFileData();
               metaData = rev.getFileMetaData();

               // add the given ACLs to the file ACLs
               Set<CRAccessControl> fileACLs = rd.getACLs();
               // addAll returns false when every given ACL is already present. In that case
               // nothing is written, no backup is made, and the revision read above is returned.
               updateNecessary = fileACLs.addAll(acls);

               // replace the received ACLs with the file ACLs plus the new ACLs
               acls = fileACLs;
               break;
            case REMOVE_ACLS:
               // keep the same contents and meta-data
               data = rev.getFileData();
               metaData = rev.getFileMetaData();

               // remove the given ACLs from the file ACLs
               fileACLs = rd.getACLs();
               // removeAll returns false when none of the given ACLs were present. As with
               // ADD_ACLS, the file is then left untouched.
               updateNecessary = fileACLs.removeAll(acls);

               // replace the received ACLs with the file ACLs minus the passed ACLs to remove
               acls = fileACLs;
               break;
            default:
               throw new UnsupportedOperationException("Unsupported file modification operation: " + op);
            }

            if (updateNecessary) {
               // generate a backup file
               if (this._backupDir != null) {
                  // The backup path mirrors the escaped node path under the backup directory. This
                  // is also where recoverFileFromBackup looks for it.
                  backupFile = new File(this._backupDir, escapedNodePath);

                  // Locks are taken in the order main file, then backup file.
                  // recoverFileFromBackup uses the same order, so the two operations can't each
                  // hold one lock while waiting for the other.
                  _lockManager.acquireWriteLock(backupFile);
                  try {
                     File dir = backupFile.getParentFile();

                     if (!dir.exists()) {
                        boolean success = mkdirs(dir);
                        if (!success) {
                           throw new IOException("Failed to create backup directory: " + dir.getAbsolutePath());
                        }
                     }
                     backupRaf = new RandomAccessFile(backupFile, "rw");
                     backupChannel = backupRaf.getChannel();
                     FileUtils.getFileLock(backupChannel, 15000L);
                     // The copy must be complete before the truncate below, because the backup is
                     // the only source for restoring the old contents if writing fails.
                     FileUtils.copyFile(file, channel, backupFile, backupChannel, true);
                  } catch (IOException e) {
                     // No modification is performed without a backup.
                     throw new CRIOException("Failed to create backup file for: " + nodePath, e);
                  }
               }

               // Empty the file for the new contents
               channel.truncate(0L);
               // Set right after truncation rather than after the write. A failure anywhere in
               // writeRevision therefore still leads to the restore path below.
               wroteIntoTheFile = true;

               channel.position(0L);
               rev = writeRevision(channel, nodePath, acls, data, metaData);
            } else {
               // no backup has been created
               backupFile = null;
            }
         } catch (FileNotFoundException e) { // possible access/permission error on file
            String message = e.getMessage();
            // When the message doesn't mention denied access, the exception is swallowed and rev
            // is returned. rev is still null if opening the file failed.
            if (message.contains("Access") && message.contains("denied")) {
               throw new CRAccessDeniedException(e.getMessage(), e);
            }
            // otherwise the file wasn't found - the current revision (null) is returned
         } catch (CRAccessDeniedException e) {
            throw e; // rethrow as is instead of wrapping it
         } catch (Exception e) {
            // In a case we've written something to the file before an error has occurred, we should attempt to roll back
            // the changes and restore the file from the backup
            if (wroteIntoTheFile) {
               if (backupFile != null) {
                  try {
                     // Restores the old contents from the backup. If that copy fails, or no backup
                     // directory is configured, the file is deleted instead of being left
                     // truncated or half written.
                     FileUtils.copyFile(backupFile, backupChannel, file, channel, true);
                  } catch (IOException ioe) {
                     mustDeleteFile = true;
                  }
               } else {
                  mustDeleteFile = true;
               }
            }

            if (e instanceof CRAccessDeniedException) {
               throw (CRAccessDeniedException) e;
            }

            if (e instanceof CRFileNotExistsException) {
               throw (CRFileNotExistsException) e;
            } else {
               if (e instanceof FileNotFoundException) {
                  throw new CRFileNotExistsException(e);
               }

               if (!(e instanceof RuntimeException)) {
                  throw new CRIOException("Failed to update file: " + nodePath, e);
               }
               throw (RuntimeException) e;
            }
         } finally {
            Utils.close(raf);
            Utils.close(backupRaf);

            // the file couldn't be restored from the backup
            if (mustDeleteFile) {
               file.delete();
            }

            // The backup is removed on success as well as on failure. A backup file outlives the
            // operation only if this delete fails.
            if (backupFile != null) {
               backupFile.delete();
            }
         }
      } finally {
         try {
            _lockManager.releaseWriteLock(file);
         } finally {
            if (backupFile != null) {
               _lockManager.releaseWriteLock(backupFile);
            }
         }
      }

      return rev;
   }

   /*
    * Javadoc copied from CRFileSystem interface.
    */
   @Override
   public CRFileRevision updateFile(String nodePath, CRFileData data, Map<String, String> metaData,
         boolean trackRevision) throws CRAccessDeniedException, CRFileNotExistsException {
      return modifyFile(FileModificationOperation.UPDATE_FILE, nodePath, data, metaData, null /* no ACLs modification */);
   }

   /*
    * Javadoc copied from CRFileSystem interface.
    */
   @Override
   public CRFileRevision updateFile(String nodePath, CRFileData data, boolean trackRevision)
         throws CRAccessDeniedException, CRFileNotExistsException {
      return updateFile(nodePath, data, null /* no meta data */, trackRevision);
   }

   /*
    * Javadoc copied from CRFileSystem interface.
    */
   @Override
   public void addAcls(String nodePath, List<CRAccessControl> acls) throws CRAccessDeniedException,
         CRFileNotExistsException {
      modifyFile(FileModificationOperation.ADD_ACLS, nodePath, null /* no new file data */, null /*
                                                                                                 * no change in user
                                                                                                 * metadata */, acls);
   }

   /*
    * Javadoc copied from CRFileSystem interface.
    */
   @Override
   public void removeAcls(String nodePath, Collection<CRAccessControl> acls) throws CRAccessDeniedException,
         CRFileNotExistsException {
      modifyFile(FileModificationOperation.REMOVE_ACLS, nodePath, null /* no new file data */, null /*
                                                                                                    * no change in user
                                                                                                    * metadata */, acls);
   }

   /*
    * Javadoc copied from CRFileSystem interface.
    */
   @Override
   public void removeAcl(String nodePath, CRAccessControl acl) throws CRAccessDeniedException,
         CRFileNotExistsException {
      Set<CRAccessControl> acls = new HashSet<CRAccessControl>(1);
      acls.add(acl);
      removeAcls(nodePath, acls);
   }

   /**
    * Lists the filesystem Access Control List of a specific file.
    * 
    * @param nodePath
    *           The node path of the file
    * @param javaLock
    *           Indicates whether a read lock should be acquired from the lock manager
    * @return The ACLs for the file in the specified node path, or {@code null} if the file doesn't exist
    * @throws CRAccessDeniedException
    *            if the user doesn't have read access to the specified file
    */
   Set<CRAccessControl> getFileACLs(String nodePath, boolean javaLock) throws CRAccessDeniedException {
      Utils.assertPathIsValid(nodePath);

      // Reads only the header, so the file size doesn't matter. READ is checked, so a user who
      // can't read a file can't list its ACLs either.
      RevisionData rd = getLatestFileRevision(nodePath, true, true, null, javaLock);
      if (rd == null) {
         return null;
      } else {
         return rd.getACLs();
      }
   }

   /**
    * @return the number of locks currently being held for nodes (files and folders).
    * <p>
    * This method is supposed to be used for debugging/testing purposes.
    */
   int getLockCount() {
      return _lockManager.getLockCount();
   }

   /**
    * Rolls back a file to a given revision. Not supported yet - does nothing.
    * 
    * @param nodePath
    *           The file to roll back
    * @param revisionNumber
    *           The revision number of the version to rollback to
    * @throws CRAccessDeniedException
    *            if the user can't modify the specified file
    */
   @Override
   public void rollbackToRevision(String nodePath, int revisionNumber) throws CRAccessDeniedException {
      // FIXME: Not supported right now.
   }

   /*
    * Javadoc copied from CRFileSystem interface and updated appropriately.
    */
   @Override
   public void clearRepository() throws CRAccessDeniedException {
      Set<CRAccessControl> acls = getFolderACLs(_rootDir, CRNode.NODE_ROOT);
      // Since the root has no folder ACLs, this check passes for every user. No locks are taken
      // here while the contents are removed.
      assertIsAllowed(CRNode.NODE_ROOT, acls, Permission.READ_WRITE); // the user must be allowed to clear the root

      FileUtils.removeAllContentFromRepositoryFolder(_rootDir, this._rootNode.getNodePath());
   }

   /**
    * Recovers a file in the main repository directory from the backup repository. If the file doesn't exist in the
    * main repository directory, it is created again.
    * 
    * @param nodePath
    *           The file to recover
    */
   public void recoverFileFromBackup(String nodePath) {
      Utils.assertPathIsValid(nodePath);

      if (this._backupDir == null) {
         throw new CRRuntimeException("Backup repository not specified.");
      }

      String escapedNodePath = Utils.escapeNodePath(nodePath);
      File backupFile = new File(this._backupDir, escapedNodePath);
      // Checked before any lock is taken.
      if (!backupFile.exists()) {
         throw new CRRuntimeException("There's no backup for: " + nodePath);
      }
      if (backupFile.isDirectory()) {
         throw new CRRuntimeException("The node path points to a directory in the backup repository, not a file: "
               + nodePath);
      }

      // lock both files: the backup file and the main file (which may or may not exist).
      File file = new File(this._rootDir, escapedNodePath);

      // Same order as modifyFile: the main file's write lock first, then the lock on the backup
      // file.
      _lockManager.acquireWriteLock(file);
      try {

         _lockManager.acquireReadLock(backupFile);
         try {
            FileUtils.copyFile(backupFile, null, file, null, true);
         } catch (IOException e) {
            throw new CRIOException("Failed to copy the backup file to the main repository: " + e.getMessage(), e);
         } finally {
            _lockManager.releaseReadLock(backupFile);
         }
      } finally {
         _lockManager.releaseWriteLock(file);
      }
   }

   /**
    * Creates the directory named by this abstract pathname (parent directories are not created).
    * 
    * @param dirs
    *           The directory path to create
    * @return {@code true} if the folder was created or already exists and {@code false} otherwise.
    */
   private boolean mkdirs(File dirs) {
      assert dirs != null;

      // addFolder already holds the write lock on this same path. The reentrant lock lets the same
      // thread take it again, which raises the referrer count to 2, and it drops back to 1 on
      // release.
      _lockManager.acquireWriteLock(dirs);
      try {
         // mkdir creates only the last level, so the parent must already exist. addFolder
         // guarantees this by creating the levels from the root down.
         boolean success = dirs.mkdir();
         if (success) {
            return true;
         }

         // the directory may have been created concurrently
         boolean exists = dirs.exists();
         return exists;
      } finally {
         _lockManager.releaseWriteLock(dirs);
      }
   }

   /**
    * Represents a revision of a file in the repository, including its ACLs. This is useful as some operations require
    * non-public elements (such as the ACLs of a revision).
    * <p>
    * <i>Immutable implementation.</i>
    * 
    */
   static class RevisionData {

      /**
       * The ACLs associated with the given revision.
       */
      private final Set<CRAccessControl> _acls;

      /**
       * The file revision
       */
      private final CRFileRevision _revision;

      /**
       * The node name of the revision (i.e. of the file to which the revision belongs to).
       */
      private final String _nodeName;

      /**
       * The node path of the revision (i.e. of the file to which the revision belongs to).
       */
      private final String _nodePath;

      /**
       * The date in which this revision was saved to disk.
       */
      private final Date _creationDate;

      /**
       * Creates a new instance.
       * 
       * @param acls
       *           The ACLs for the file to which the given revision belongs to.
       * @param revision
       *           The file revision
       * @param nodeName
       *           The nodeName of the revision.
       * @param nodePath
       *           The file to which the revision belongs to
       * @param creationDate
       *           The revision date
       */
      RevisionData(Set<CRAccessControl> acls, CRFileRevision revision, String nodeName, String nodePath,
            Date creationDate) {
         this._acls = acls;
         this._revision = revision;
         this._nodeName = nodeName;
         this._nodePath = nodePath;
         this._creationDate = creationDate;
      }

      public Set<CRAccessControl> getACLs() {
         return this._acls;
      }

      public CRFileRevision getRevision() {
         return this._revision;
      }

      public String getNodeName() {
         return this._nodeName;
      }

      public String getNodePath() {
         return this._nodePath;
      }

      public Date getCreationDate() {
         return this._creationDate;
      }
   }

   /**
    * Manages in-process read-write locks by means of which filesystem files can be locked to make sure read/write
    * operations of different threads don't collide.
    * 
    * <i>Thread-safe implementation.</i>
    * 
    */
   static class LockManager {
      /**
       * The maximum time to wait for locks. If the timeout has elapsed, the attempt to acquire a lock will fail.
       */
      private static final long LOCK_TIMEOUT = 15L;

      /**
       * The time unit of the lock timeout.
       */
      private static final TimeUnit LOCK_TIMEOUT_UNITS = TimeUnit.SECONDS;

      /**
       * Indicates whether locking is enabled or not.
       */
      private final boolean _lockingEnabled;

      /**
       * The possible types of locks that this manager can handle.
       * 
       * @see #acquireLock(String, LockType)
       * @see #releaseLock(String, LockType)
       */
      private enum LockType {
         READ, WRITE;
      }

      /**
       * All locks managed by the lock managers. Locks are identified by the absolute paths of files.
       */
      private static final Map<String, ReadWriteLockWithReferrerCount> _locks = new HashMap<String, ReadWriteLockWithReferrerCount>();

      /**
       * Creates a new lock manager.
       * 
       * @param lockingEnabled
       *           Indicates whether locking is enabled for this manager or not
       */
      public LockManager(boolean lockingEnabled) {
         // The lock map is static, so every manager in the JVM, and hence every file system
         // instance, shares one lock per absolute path. Only the enabled flag belongs to the
         // single manager; a manager with locking disabled neither takes nor releases entries.
         this._lockingEnabled = lockingEnabled;
      }

      /**
       * Acquire a read lock for a given file, waiting up to the lock timeout.
       * 
       * @param file
       *           The file to lock
       * @throws CRIOException
       *            if the file can't be locked for reading
       */
      public void acquireReadLock(File file) throws CRIOException {
         Utils.assertArgNotNull(file, "file");
         String absolutePath = file.getAbsolutePath();
         acquireReadLock(absolutePath);
      }

      /**
       * Acquire a shared read lock for a given file (uses registered locks), waiting up to the lock timeout.
       * 
       * @param absolutePath
       *           The absolute path of the file to lock
       * @throws CRIOException
       *            if the file can't be locked for reading
       */
      public void acquireReadLock(String absolutePath) throws CRIOException {
         Utils.assertArgNotNull(absolutePath, "absolutePath");
         acquireLock(absolutePath, LockType.READ);
      }

      /**
       * Release a read lock for a given file.
       * 
       * @param file
       *           The file to lock
       * @throws CRIOException
       *            if the file can't be unlocked for reading
       */
      public void releaseReadLock(File file) throws CRIOException {
         Utils.assertArgNotNull(file, "file");
         String absolutePath = file.getAbsolutePath();
         releaseReadLock(absolutePath);
      }

      /**
       * Release a shared read lock for a given file (uses registered locks).
       * 
       * @param absolutePath
       *           The absolute path of the file to unlock
       * @throws CRIOException
       *            if the file can't be unlocked for reading
       */
      public void releaseReadLock(String absolutePath) throws CRIOException {
         Utils.assertArgNotNull(absolutePath, "absolutePath");
         releaseLock(absolutePath, LockType.READ);
      }

      /**
       * Acquire an exclusive write lock for a given file.
       * 
       * @param file
       *           The file to lock
       * @throws CRIOException
       *            if the file can't be locked for writing
       */
      public void acquireWriteLock(File file) throws CRIOException {
         Utils.assertArgNotNull(file, "file");
         String absolutePath = file.getAbsolutePath();
         acquireWriteLock(absolutePath);
      }

      /**
       * Acquire an exclusive write lock for a given file (uses registered locks).
       * 
       * @param absolutePath
       *           The absolute path of the file to lock
       * @throws CRIOException
       *            if the file can't be locked for writing
       */
      public void acquireWriteLock(String absolutePath) throws CRIOException {
         Utils.assertArgNotNull(absolutePath, "absolutePath");
         acquireLock(absolutePath, LockType.WRITE);
      }

      /**
       * Release an exclusive write lock for a given file.
       * 
       * @param file
       *           The file to unlock
       * @throws CRIOException
       *            if the file can't be unlocked for writing
       */
      public void releaseWriteLock(File file) throws CRIOException {
         Utils.assertArgNotNull(file, "file");
         String absolutePath = file.getAbsolutePath();
         releaseWriteLock(absolutePath);
      }

      /**
       * Release an exclusive write lock for a given file (uses registered locks).
       * 
       * @param absolutePath
       *           The absolute path of the file to unlock
       * @throws CRIOException
       *            if the file can't be unlocked for writing
       */
      public void releaseWriteLock(String absolutePath) throws CRIOException {
         Utils.assertArgNotNull(absolutePath, "absolutePath");
         releaseLock(absolutePath, LockType.WRITE);
      }

      /**
       * Acquires a lock for a given file for a specific lock type (registering it if needed).
       * 
       * @param absolutePath
       *           The file to lock
       * @param lockType
       *           The type of lock to gain
       */
      private void acquireLock(String absolutePath, LockType lockType) throws CRIOException {
         if (!this._lockingEnabled) {
            return;
         }

         ReadWriteLockWithReferrerCount lock;

         // The referrer count is raised under the map monitor before waiting, so a thread
         // releasing the same path can't remove the entry while this thread is still waiting for
         // it. The wait itself happens outside the monitor, so threads working on other paths
         // aren't held up meanwhile.
         synchronized (_locks) {
            lock = getLock(absolutePath);
            lock.incrementReferrers();
         }

         // The underlying lock is a ReentrantReadWriteLock. The same thread may take it again, and
         // each take needs its own release. A write holder may also take the read lock. A thread
         // holding only the read lock that asks for the write lock waits until the timeout and
         // then fails.
         Lock actualLock = (lockType == LockType.READ) ? lock.getLock().readLock() : lock.getLock().writeLock();
         boolean acquired;
         try {
            // Waits at most LOCK_TIMEOUT in LOCK_TIMEOUT_UNITS, i.e. 15 seconds. An interrupt is
            // treated like a timeout once the thread's interrupt flag has been restored.
            acquired = actualLock.tryLock(LOCK_TIMEOUT, LOCK_TIMEOUT_UNITS); // attempt to acquire the lock
         } catch (InterruptedException e) {
            // restore interrupted status of the thread
            Thread.currentThread().interrupt();
            acquired = false;
         }

         if (!acquired) { // throw an exception when the lock can't be acquired
            // if the lock is no longer being referenced we must remove it to limit the memory consumption of
            // this lock manager
            synchronized (_locks) {
               // Undoes the increment made above. Example: if this thread was the only referrer
               // the count goes from 1 to 0 and the entry is dropped; with another waiter it goes
               // from 2 to 1 and the entry stays.
               int remainingReferrers = lock.decrementReferrers();
               if (remainingReferrers == 0) {
                  _locks.remove(absolutePath);
               }
            }

            throw new CRIOException("Failed to acquire " + lockType + " lock on: " + absolutePath);
         }
      }

      /**
       * Release a lock for a given file for a specific lock type (removing it if needed).
       * 
       * @param absolutePath
       *           The file to unlock
       * @param lockType
       *           The type of lock to release
       */
      private void releaseLock(String absolutePath, LockType lockType) {
         if (!this._lockingEnabled) {
            return;
         }

         synchronized (_locks) {
            ReadWriteLockWithReferrerCount lock = _locks.get(absolutePath);
            if (lock == null) {
               throw new CRIOException("There's no lock for " + absolutePath);
            }

            // The lock is unlocked before the count is lowered. If the calling thread doesn't hold
            // this lock, unlock throws IllegalMonitorStateException and both the count and the
            // entry are left untouched.
            Lock actualLock = (lockType == LockType.READ) ? lock.getLock().readLock() : lock.getLock().writeLock();
            actualLock.unlock();

            int countReferrers = lock.decrementReferrers();
            // Example: two readers of the same path raise the count to 2. The first release leaves
            // 1 and keeps the entry; the second leaves 0 and removes it. A later acquire creates a
            // fresh lock object, which is harmless because no thread refers to the old one any
            // more.
            if (countReferrers <= 0) {
               // no more referrers (threads referencing the lock) so the lock can be removed as well
               _locks.remove(absolutePath);

               if (countReferrers < 0) { // indicates a bug in the implementation
                  throw new IllegalStateException("Unbalanced lock release for " + absolutePath + ": "
                        + countReferrers);
               }
            }
         }
      }

      /**
       * Returns a read-write lock for a given absolute path, registering it if necessary.
       * 
       * @param absolutePath
       *           The absolute path for which to get add/get the lock
       * @return The lock for the path
       */
      private ReadWriteLockWithReferrerCount getLock(String absolutePath) {
         // Must be called while holding the _locks monitor, since the map is a plain HashMap and
         // the get-then-put must happen as one step.
         assert absolutePath != null : "absolutePath should not be null";

         ReadWriteLockWithReferrerCount lock = _locks.get(absolutePath);
         if (lock == null) {
            lock = new ReadWriteLockWithReferrerCount();
            _locks.put(absolutePath, lock);
         }

         return lock;
      }

      /**
       * Returns the number of locks currently being held for nodes (files and folders).
       * <p>
       * This method is supposed to be used for debugging/testing purposes.
       * 
       * @return The number of locks currently being held for nodes (files and folders).
       */
      int getLockCount() {
         if (_locks == null) {
            return 0;
         }
         synchronized (_locks) {
            return _locks.size();
         }
      }

      /**
       * Clears all locks currently being held for nodes (files and folders).
       * <p>
       * This method is supposed to be used for debugging/testing purposes.
       */
      void clear() {
         if (_locks != null) {
            _locks.clear();
         }
      }
   }

   /**
    * A read-write lock with a referrer counter.
    * 
    */
   private static class ReadWriteLockWithReferrerCount {
      /**
       * The reentrant read-write lock to reference
       */
      private final ReadWriteLock _lock = new ReentrantReadWriteLock();

      /**
       * The number of threads referencing this lock. The lock manager removes the lock once the counter drops to 0.
       */
      private final AtomicInteger _countReferrers = new AtomicInteger(0);

      /**
       * Returns the underlying lock.
       */
      public ReadWriteLock getLock() {
         return _lock;
      }

      /**
       * Increments the referrer counter. Should be used only by the lock manager when using the lock.
       *
       * @return The new count value
       */
      public int incrementReferrers() {
         return _countReferrers.incrementAndGet();
      }

      /**
       * Decrements the referrer counter. Should be used only by the lock manager when using the lock.
       *
       * @return The new count value
       */
      public int decrementReferrers() {
         return _countReferrers.decrementAndGet();
      }
   }
}
