package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.EntityEventArgument;

/**
 * Stores one name string on top of the base event argument; the value is kept exactly as given,
 * with no null or empty check.
 */
public class EntityEventArgumentImpl extends EntityEventArgument {
   private static final long serialVersionUID = 1L;

   private String name;

   public EntityEventArgumentImpl() {
   }

   public EntityEventArgumentImpl(final String name) {
      super();
      this.name = name;
   }
   
   public String getName() {
      return this.name;
   }
   
   public void setName(final String name) {
      this.name = name;
   }
   
   /**
    * Prints this class's name field and then the parent's dump. A null name appears as the text
    * "null".
    */
   public String toString() {
      final StringBuilder sb =
         new StringBuilder(40);
      sb.append(EntityEventArgumentImpl.class.getName());
      sb.append(":\n");
      sb.append("name = ");
      sb.append(this.name);
      sb.append("\ninherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
