/*
 * Holds the data of a completed SNMP alarm event, adding a single entity value to the alarm event
 * fields kept by the superclass. The full constructor forwards the shared values upward, and the
 * getter and setter expose the entity. toString lists the entity before the superclass text.
 */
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
 * The AlarmSnmpCompletedEventImpl data object implementation.
 * 
 * @see com.vmware.vim.binding.vim.event.AlarmSnmpCompletedEvent
 */
public class AlarmSnmpCompletedEventImpl
   extends com.vmware.vim.binding.vim.event.AlarmSnmpCompletedEvent {

   private static final long serialVersionUID = 1L;

   /**
    * Entity stays null until setEntity is called, unless the full constructor is used instead.
    */
   public AlarmSnmpCompletedEventImpl() {
   }

   public AlarmSnmpCompletedEventImpl(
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
         ManagedEntityEventArgument entity) {
      // The first fourteen arguments go to the superclass unchanged and in order. The superclass
      // call must precede the field assignment.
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
      this.entity = entity;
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

   @Override
   public String toString() {
      // Sets the initial capacity only. The builder grows as the class name and inherited text are
      // appended.
      final StringBuilder objString =
         new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.AlarmSnmpCompletedEventImpl").append(":\n");
      objString.append("entity").append(" = ");
      if (this.entity == null) {
         objString.append("null");
      } else {
         // Only the class name and the hashCode in hex are shown, so the entity's own toString is
         // never invoked. For example, a hashCode of 4096 prints as @1000.
         objString.append(this.entity.getClass().getName()).append("@").append(Integer.toHexString(this.entity.hashCode()));
      }
      // Entity is the only own field, so no comma separator is written before the inherited text.
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

   private ManagedEntityEventArgument entity;

}
