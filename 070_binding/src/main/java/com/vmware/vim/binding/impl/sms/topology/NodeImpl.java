package com.vmware.vim.binding.impl.sms.topology;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.EntityReference;
import com.vmware.vim.binding.sms.topology.Node;
import com.vmware.vim.binding.sms.topology.NodeProperty;

/**
 * Class to represent a node in a map.
 * <p>
 * <b>Note:</b> The type is a base class. Actual instances of this type may be
 * of a derived type.
 * </p>
 */
public class NodeImpl extends DynamicDataImpl implements Node {
   /**
    * Changing this value makes previously serialized NodeImpl instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private EntityReference entity;

   private String name;

   private Status status;

   /**
    * The array is kept by reference, both here and in the setter and getter, so changes made
    * through either side are shared.
    */
   private NodeProperty[] property;

   /**
    * Default constructor for <code>NodeImpl</code>.
    */
   public NodeImpl() {
   }

   /**
    * Constructs a <code>NodeImpl</code> object from the specified arguments.
    *
    * @param entity
    *           Topology entity.
    *
    * @param name
    *           Name of the topology entity.
    *
    * @param status
    *           Status of the topology entity.
    *
    * @param property
    *           Properties of the topology entity.
    */
   public NodeImpl(final EntityReference entity, final String name,
                   final Status status, final NodeProperty[] property) {
      // Arguments are stored as given, with no null check or validation.
      this.entity = entity;
      this.name = name;
      this.status = status;
      this.property = property;
   }

   /**
    * Get the 'entity' property.
    *
    * @return The property value.
    */
   public EntityReference getEntity() {
      return this.entity;
   }

   /**
    * Set the 'entity' property.
    *
    * @param entity
    *           New property value.
    */
   public void setEntity(final EntityReference entity) {
      this.entity = entity;
   }

   /**
    * Get the 'name' property.
    *
    * @return The property value.
    */
   public String getName() {
      return this.name;
   }

   /**
    * Set the 'name' property.
    *
    * @param name
    *           New property value.
    */
   public void setName(final String name) {
      this.name = name;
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
    * Get the 'property' property.
    *
    * @return The property value.
    */
   public NodeProperty[] getProperty() {
      return this.property;
   }

   /**
    * Set the 'property' property.
    *
    * @param property
    *           New property value.
    */
   public void setProperty(final NodeProperty[] property) {
      this.property = property;
   }

   /**
    * Prints one "name = value" line per field, then the base class output after "inherited from".
    */
   @Override
   public String toString() {
      // Initialize using worst case size: 1*160
      final StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.sms.topology.NodeImpl");
      objString.append(":\n");
      objString.append("entity = ");
      if (this.entity == null) {
         objString.append("null");
      } else {
         // The entity prints as class name and hex hash code rather than through its own toString.
         // Null prints as "null".
         objString.append(this.entity.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.entity.hashCode()));
      }
      objString.append(",\n");
      objString.append("name = ");
      // A null name prints as "null", and an empty name leaves nothing after "= ".
      objString.append(this.name);
      objString.append(",\n");
      objString.append("status = ");
      objString.append(this.status);
      objString.append(",\n");
      objString.append("property = ");
      // The array prints as its type descriptor and hash, not element by element.
      objString.append(this.property);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
