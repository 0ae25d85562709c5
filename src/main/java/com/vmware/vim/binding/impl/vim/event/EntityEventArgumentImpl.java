package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.EntityEventArgument;

public
class EntityEventArgumentImpl
   extends EntityEventArgument {

   private static final long serialVersionUID = 1L;

   private String name;

   public EntityEventArgumentImpl() {
   }

   /**
    * The name is stored as given; null is kept.
    */
   public EntityEventArgumentImpl(final String name) {
      this.name = name;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public void setName(final String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      // 40 is only a starting capacity; the builder grows for longer names.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.EntityEventArgumentImpl");
      objString.append(":\n");
      objString.append("name = ");
      // A null name prints as "name = null".
      objString.append(this.name);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
