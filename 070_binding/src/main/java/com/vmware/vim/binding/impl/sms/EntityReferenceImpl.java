package com.vmware.vim.binding.impl.sms;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.EntityReference;

/**
 * Pairs an entity id with its type. Either may be null, and nothing here checks that the id fits
 * the given type.
 */
public class EntityReferenceImpl extends DynamicDataImpl implements EntityReference {

   private static final long serialVersionUID = 1L;

   /**
    * Id of a managed entity. Examples are the moref of Virtual Machine 
    * and arrayId for array, etc.
    */
   private String id;

   /**
    * Type of the entity. Valid values are defined in class "EntityType".
    */
   private EntityType type;

   /**
    * Default constructor.
    */
   public EntityReferenceImpl() {
   }

   /**
    * All-args constructor
    */
   public EntityReferenceImpl(
      String id,
      EntityType type
   ) {
      // Both values are stored as passed, without checks.
      this.id = id;
      this.type = type;
   }

   /**
    * @return Id of a managed entity. Examples are the moref of Virtual Machine 
    * and arrayId for array, etc.
    */
   @Override
   public String getId() {
      return id;
   }

   /**
    * @param id Id of a managed entity. Examples are the moref of Virtual Machine 
    * and arrayId for array, etc.
    */
   @Override
   public void setId(String id) {
      this.id = id;
   }

   /**
    * @return Type of the entity. Valid values are defined in class "EntityType".
    */
   @Override
   public EntityType getType() {
      return type;
   }

   /**
    * @param type Type of the entity. Valid values are defined in class "EntityType".
    */
   @Override
   public void setType(EntityType type) {
      this.type = type;
   }

   /**
    * The id and type are appended through their own string forms, and a null prints as null. The
    * base class text comes last.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.sms.EntityReferenceImpl");
      objString.append(":\n");
      objString.append("id = ");
      objString.append(this.id);
      objString.append(",\n");
      objString.append("type = ");
      objString.append(this.type);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
