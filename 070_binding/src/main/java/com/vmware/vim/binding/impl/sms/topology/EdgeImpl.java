package com.vmware.vim.binding.impl.sms.topology;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.EntityReference;
import com.vmware.vim.binding.sms.topology.Edge;

/**
 * Class to represent an edge in a map
 * <p>
 * <b>Note:</b> The type is a base class. Actual instances of this type may be
 * of a derived type.
 * </p>
 */
public class EdgeImpl extends DynamicDataImpl implements Edge {
   /**
    * Changing this value makes previously serialized EdgeImpl instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Either end may be null. Nothing here rejects a null end or an edge whose source and
    * destination are the same.
    */
   private EntityReference sourceEntity;

   private EntityReference destEntity;

   private Status status;

   /**
    * Stays false when the no-argument constructor is used and no setter is called.
    */
   private boolean direct;

   /**
    * Default constructor for <code>EdgeImpl</code>.
    */
   public EdgeImpl() {
   }

   /**
    * Constructs a <code>EdgeImpl</code> object from the specified arguments.
    *
    * @param sourceEntity
    *           Source entity.
    *
    * @param destEntity
    *           Destination entity.
    *
    * @param status
    *           Status of the mapping.
    *
    * @param direct
    *           {@code true} if the relation is a direct relation.
    */
   public EdgeImpl(final EntityReference sourceEntity,
                   final EntityReference destEntity,
                   final Status status,
                   final boolean direct) {
      // Arguments are stored as given, with no null check or validation.
      this.sourceEntity = sourceEntity;
      this.destEntity = destEntity;
      this.status = status;
      this.direct = direct;
   }

   /**
    * Get the 'sourceEntity' property.
    *
    * @return The property value.
    */
   public EntityReference getSourceEntity() {
      return this.sourceEntity;
   }

   /**
    * Set the 'sourceEntity' property.
    *
    * @param sourceEntity
    *           New property value.
    */
   public void setSourceEntity(final EntityReference sourceEntity) {
      this.sourceEntity = sourceEntity;
   }

   /**
    * Get the 'destEntity' property.
    *
    * @return The property value.
    */
   public EntityReference getDestEntity() {
      return this.destEntity;
   }

   /**
    * Set the 'destEntity' property.
    *
    * @param destEntity
    *           New property value.
    */
   public void setDestEntity(final EntityReference destEntity) {
      this.destEntity = destEntity;
   }

   /**
    * Get the 'status' property.
    *
    * @return The property value.
    */
   public Status getStatus() {
      return this.status;
   }

   /**
    * Set the 'status' property.
    *
    * @param status
    *           New property value.
    */
   public void setStatus(final Status status) {
      this.status = status;
   }

   /**
    * Get the 'direct' property.
    *
    * @return The property value.
    */
   public boolean isDirect() {
      return this.direct;
   }

   /**
    * Set the 'direct' property.
    *
    * @param direct
    *           New property value.
    */
   public void setDirect(final boolean direct) {
      this.direct = direct;
   }

   /**
    * Prints one "name = value" line per field, then the base class output after "inherited from".
    */
   @Override
   public String toString() {
      // Initialize using worst case size: 1*160
      final StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.sms.topology.EdgeImpl");
      objString.append(":\n");
      objString.append("sourceEntity = ");
      if (this.sourceEntity == null) {
         objString.append("null");
      } else {
         // Entity references print as class name and hex hash code rather than through their own
         // toString, so a referenced object's contents are never expanded here.
         objString.append(this.sourceEntity.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.sourceEntity.hashCode()));
      }
      objString.append(",\n");
      objString.append("destEntity = ");
      if (this.destEntity == null) {
         objString.append("null");
      } else {
         objString.append(this.destEntity.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.destEntity.hashCode()));
      }
      objString.append(",\n");
      objString.append("status = ");
      // A null status prints as "null".
      objString.append(this.status);
      objString.append(",\n");
      objString.append("direct = ");
      objString.append(this.direct);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
