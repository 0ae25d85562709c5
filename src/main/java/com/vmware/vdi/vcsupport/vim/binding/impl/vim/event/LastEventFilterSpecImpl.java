package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.event.LastEventFilterSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/** 
 * The implementing class for vim.event.LastEventFilterSpec.
 */
public class LastEventFilterSpecImpl extends LastEventFilterSpec {

   private static final long serialVersionUID = 1L;

   private ManagedObjectReference[] entity;

   private String[] type;


   public LastEventFilterSpecImpl() {
   }
   
   /**
    * Both arrays are kept by reference, not copied. Later writes by the caller into either array
    * show through the getters.
    */
   public LastEventFilterSpecImpl(
         final ManagedObjectReference[] entity,
         final String[] type
   ) {
      this.entity = entity;
      this.type = type;
   }

   /**
    * Get the entity property of this LastEventFilterSpec instance.
    *    
    * @return ManagedObjectReference[] entity
    */

   public ManagedObjectReference[] getEntity() {
      // Returns the stored array itself, so writing into it changes this spec.
      return entity;
   }
        
   /**
    * Set the entity property of this LastEventFilterSpec instance.
    * 
    * @param entity
    */

   public void setEntity(final ManagedObjectReference[] entity) {
      this.entity = entity;
   }

   /**
    * Get the type property of this LastEventFilterSpec instance.
    * 
    * @return String[] type
    */

   public String[] getType() {
      return type;
   }
        
   /**
    * Set the type property of this LastEventFilterSpec instance.
    * 
    * @param type
    */

   public void setType(final String[] type) {
      this.type = type;
   }

   @Override
   public String toString() {
      // 80 is only a starting capacity; the builder grows as needed.
      final StringBuilder sb = new StringBuilder(80);

      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.LastEventFilterSpecImpl");
      sb.append(":\n");

      sb.append("entity = ");
      // Appending an array prints its type and identity hash, not its elements. A null array
      // prints "null".
      sb.append(entity);
      sb.append(",\n");

      sb.append("type = ");
      sb.append(type);
      sb.append("\n");

      sb.append("inherited from ");
      sb.append(super.toString());

      return sb.toString();
   }
}
