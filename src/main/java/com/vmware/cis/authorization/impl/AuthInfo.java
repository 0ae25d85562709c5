package com.vmware.cis.authorization.impl;

/**
 * The authorization entry of one object in an authorization cache: its encoded id, the id its
 * permissions are resolved on, its parent and alternative parent in the permission chain, the
 * provider that owns it, and whether it was deleted.
 */
public class AuthInfo {
   public String _id;
   public String _resolvedId;
   public String _parent;
   public String _altParent;
   public String _providerUuid;
   public boolean _isDeleted;

   @Override
   public String toString() {
      return "id=" + _id + ", resolvedId=" + _resolvedId + ", parent=" + _parent
            + ", altParent=" + _altParent + ", provider=" + _providerUuid
            + ", deleted=" + _isDeleted;
   }
}
