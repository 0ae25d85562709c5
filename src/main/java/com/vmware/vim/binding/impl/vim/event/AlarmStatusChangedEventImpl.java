package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmEventArgument;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * The AlarmStatusChangedEventImpl data object implementation.
 * 
 * @see com.vmware.vim.binding.vim.event.AlarmStatusChangedEvent
 */
public class AlarmStatusChangedEventImpl
   extends com.vmware.vim.binding.vim.event.AlarmStatusChangedEvent {

   /**
    * Fixed at 1. Changing it makes instances serialized under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves source, entity, from and to null. toString prints each of them as "null".
    */
   public AlarmStatusChangedEventImpl() {
   }

   public AlarmStatusChangedEventImpl(
         int key,
         int chainId,
         Calendar createdTime,
         String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host,
         VmEventArgument vm,
         DatastoreEventArgument ds,
         NetworkEventArgument net,
         DvsEventArgument dvs,
         String fullFormattedMessage,
         String changeTag,
         AlarmEventArgument alarm,
         ManagedEntityEventArgument source,
         ManagedEntityEventArgument entity,
         String from,
         String to) {
      // Arguments go to AlarmEventImpl by position. The three String parameters can be swapped
      // without a compile error.
      super(key,
         chainId,
         createdTime,
         userName,
         datacenter,
         computeResource,
         host,
         vm,
         ds,
         net,
         dvs,
         fullFormattedMessage,
         changeTag,
         alarm);
      // source and entity share a type, and so do from and to. A caller that swaps either pair
      // still compiles but stores the values in the wrong fields.
      this.source = source;
      this.entity = entity;
      this.from = from;
      this.to = to;
   }

   /**
    * Gets the source property.
    * 
    * @return the ManagedEntityEventArgument value of the source property.
    */
   @Override
   public ManagedEntityEventArgument getSource() {
      return this.source;
   }

   /**
    * Sets the value of the source property.
    * 
    * @param source the new ManagedEntityEventArgument value of the property.
    */
   @Override
   public void setSource(ManagedEntityEventArgument source) {
      this.source = source;
   }

   /**
    * Gets the entity property.
    * 
    * @return the ManagedEntityEventArgument value of the entity property.
    */
   @Override
   public ManagedEntityEventArgument getEntity() {
      return this.entity;
   }

   /**
    * Sets the value of the entity property.
    * 
    * @param entity the new ManagedEntityEventArgument value of the property.
    */
   @Override
   public void setEntity(ManagedEntityEventArgument entity) {
      this.entity = entity;
   }

   /**
    * Gets the from property.
    * 
    * @return the String value of the from property.
    */
   @Override
   public String getFrom() {
      return this.from;
   }

   /**
    * Sets the value of the from property.
    * 
    * @param from the new String value of the property.
    */
   @Override
   public void setFrom(String from) {
      this.from = from;
   }

   /**
    * Gets the to property.
    * 
    * @return the String value of the to property.
    */
   @Override
   public String getTo() {
      return this.to;
   }

   /**
    * Sets the value of the to property.
    * 
    * @param to the new String value of the property.
    */
   @Override
   public void setTo(String to) {
      this.to = to;
   }

   @Override
   public String toString() {
      final StringBuilder objString =
         new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.vim.event.AlarmStatusChangedEventImpl").append(":\n");
      objString.append("source").append(" = ");
      if (this.source == null) {
         objString.append("null");
      } else {
         objString.append(this.source.getClass().getName()).append("@").append(Integer.toHexString(this.source.hashCode()));
      }
      objString.append(",\n");
      objString.append("entity").append(" = ");
      if (this.entity == null) {
         objString.append("null");
      } else {
         objString.append(this.entity.getClass().getName()).append("@").append(Integer.toHexString(this.entity.hashCode()));
      }
      objString.append(",\n");
      // from and to are appended as given, so a null value prints as "null".
      objString.append("from").append(" = ").append(this.from).append(",\n");
      objString.append("to").append(" = ").append(this.to);
      // Fields of this class come first and the base class text comes last.
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

   private ManagedEntityEventArgument source;
   private ManagedEntityEventArgument entity;
   private String from;
   private String to;

}
