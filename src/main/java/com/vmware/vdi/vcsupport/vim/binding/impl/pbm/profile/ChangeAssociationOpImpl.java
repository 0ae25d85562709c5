package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.profile.ChangeAssociationOp;

/**
 * Base of AssociateOpImpl and DissociateOpImpl; holds the entity that both share.
 */
public class ChangeAssociationOpImpl extends DynamicDataImpl implements ChangeAssociationOp {

   private static final long serialVersionUID = 1L;

   private ServerObjectRef entity;

   public ChangeAssociationOpImpl()
   {
   }

   /**
    * Subclasses pass their entity through this constructor.
    */
   public ChangeAssociationOpImpl(ServerObjectRef entity)
   {
      this.entity = entity;
   }

   public ServerObjectRef getEntity()
   {
      return this.entity;
   }

   public void setEntity(ServerObjectRef entity)
   {
      this.entity = entity;
   }

   public String toString()
   {
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.profile.ChangeAssociationOpImpl");
      builder.append(":\n");
      builder.append("entity = ");
      if (this.entity == null)
      {
         builder.append("null");
      }
      else
      {
         // Prints only the class name and hash, so the entity's own toString is not called.
         builder.append(this.entity.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.entity.hashCode()));
      }
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
