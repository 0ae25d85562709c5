package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.profile.ChangeAssociationOp;

/**
 * Data object for pbm.profile.ChangeAssociationOp: holds the entity whose association the
 * associate, dissociate and delete operations change.
 */
public class ChangeAssociationOpImpl extends DynamicDataImpl implements ChangeAssociationOp {
   private static final long serialVersionUID = 1L;

   private ServerObjectRef entity;

   public ChangeAssociationOpImpl() {
   }

   public ChangeAssociationOpImpl(ServerObjectRef entity) {
      this.entity = entity;
   }

   public ServerObjectRef getEntity() {
      return this.entity;
   }

   public void setEntity(ServerObjectRef entity) {
      this.entity = entity;
   }
}
