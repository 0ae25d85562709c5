/*
 * Holds one file's revisions as a list in which the last entry counts as the latest, and looks
 * revisions up by list position. The name, path, create time, parent and ACLs are kept by CRNode,
 * and the revision list is stored as passed, so later changes to it show through this node.
 */
package com.vmware.vim.zeppelin.cr.node;

import com.vmware.vim.zeppelin.cr.auth.CRAccessControl;
import com.vmware.vim.zeppelin.cr.versionctrl.CRFileRevision;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 *
 * The File node contains all revisions of the File
 *
 */
public class CRFileNode extends CRNode {

   private final Long _modifyTime;

   private final List<CRFileRevision> _revisions;

   public CRFileNode(Long id, String nodeName, String nodePath, Date created, CRFolderNode parentNode,
                     List<CRFileRevision> revisions, Set<CRAccessControl> acls) {
      super(id, nodeName, nodePath, created, parentNode, acls);
      _revisions = revisions;
      // This is the only constructor, so getModifyTime returns null for every node built from this
      // class.
      _modifyTime = null;
   }

   @Override
   public String getNodeType() {
      return CRNode.NODE_TYPE_FILE;
   }

   /**
    * @return through CRRevision
    */
   public Date getModifyTime() {
      if(_modifyTime == null) {
         return null;
      }
      java.util.Date result = new java.util.Date(_modifyTime);
      return result;
   }

   public CRFileRevision getLatestRevision() {
      CRFileRevision rev = null;
      // A null or empty list gives null; with three revisions, index 2 is returned.
      if(_revisions != null && _revisions.size() > 0) {
         rev = _revisions.get(_revisions.size() - 1);
      }
      return rev;
   }

   public List<CRFileRevision> getRevisions() {
      return _revisions;
   }

   public CRFileRevision getRevision(int number) {
      CRFileRevision rev = null;
      // The number is a zero-based list index: with three revisions, 0 to 2 return entries, while
      // 3 or more, or a null list, return null.
      if(_revisions != null && _revisions.size() > number) {
         rev = _revisions.get(number);
      }
      return rev;
   }
}
