package com.vmware.vdi.vlsi.binding.impl.vdi;

import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;

/**
 * The data object that carries an entity id string. Ids with the same string are the same id.
 */
public class EntityIdImpl extends DataObjectImpl implements EntityId {
   private static final long serialVersionUID = 1L;

   private String id;

   public EntityIdImpl() {
      super();
   }

   @Override
   public String getId() {
      return id;
   }

   @Override
   public void setId(String value) {
      this.id = value;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof EntityId) || o.getClass() != getClass()) {
         return false;
      }
      String other = ((EntityId) o).getId();
      return id == null ? other == null : id.equals(other);
   }

   @Override
   public int hashCode() {
      return id == null ? 0 : id.hashCode();
   }

   @Override
   public String toString() {
      return "(" + getClass().getSimpleName().replaceFirst("Impl$", "") + ") " + id;
   }
}
