package com.vmware.vim.zeppelin.cr.node;

import com.vmware.vim.zeppelin.cr.auth.CRAccessControl;

import java.util.Date;
import java.util.Set;

/**
 *
 * This is the base class for all CRNode types
 * The idea behind a common class is so that we can have even more new types other than File and folder later on
 *
 * All File System stuff happens around the CRNode object
 */
public abstract class CRNode {

   public static final String NODE_TYPE_UNKNOWN = "UNKNOWN";
   public static final String NODE_TYPE_ROOT = "ROOT";
   public static final String NODE_TYPE_FOLDER = "FOLDER";
   public static final String NODE_TYPE_FILE = "FILE";


   private final Long _createTime;

   // the root node has a null parent
   private final CRNode _parentNode;
   private final String _nodeName;
   private final String _nodePath;
   private final Set<CRAccessControl> _acls;

   /**
    * The root node and the separator between path elements.
    */
   public static String NODE_ROOT = "/";
   public static String NODE_PATH_SEPARATOR = NODE_ROOT;

   public CRNode(Long id, String nodeName, String nodePath, Date created, CRNode parentNode,
                 Set<CRAccessControl> acls) {
      _nodeName = nodeName;
      _nodePath = nodePath;
      // Stored as epoch milliseconds, so each getCreateTime call returns a fresh Date the caller
      // can change freely.
      _createTime = created != null ? created.getTime() : null;
      _parentNode = parentNode;
      _acls = acls;
   }

   /**
    * Sets the root and node path separator char. Default = "/"
    *
    * @param ch
    */
   public static void setRootNodeChar(String ch) {
      // Static, so this changes the root and the separator for every node at once; this method
      // keeps the two equal.
      NODE_ROOT = ch;
      NODE_PATH_SEPARATOR = ch;
   }

   public String getNodeName() {
      return _nodeName;
   }

   public String getNodePath() {
      return _nodePath;
   }

   public Date getCreateTime() {
      // Null when the node was built with a null created date.
      if(_createTime == null) {
         return null;
      }
      java.util.Date result = new java.util.Date(_createTime);
      return result;
   }

   public CRNode getParentNode() {
      return _parentNode;
   }

   public Set<CRAccessControl> getAcls() {
      return _acls;
   }

   public abstract String getNodeType();
}
