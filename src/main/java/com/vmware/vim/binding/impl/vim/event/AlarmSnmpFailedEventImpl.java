/*
 * Holds the data of a failed SNMP alarm event. Besides the alarm event fields kept by the
 * superclass, it stores the entity involved and an Exception given as the failure reason. The full
 * constructor forwards the shared values and then sets both own fields, and the setters can
 * replace either one later. toString prints both own fields by class name and hash, then appends
 * the superclass text.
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
 * The AlarmSnmpFailedEventImpl data object implementation.
 * 
 * @see com.vmware.vim.binding.vim.event.AlarmSnmpFailedEvent
 */
public class AlarmSnmpFailedEventImpl
   extends com.vmware.vim.binding.vim.event.AlarmSnmpFailedEvent {

   private static final long serialVersionUID = 1L;

   /**
    * Entity and reason both start null with this constructor.
    */
   public AlarmSnmpFailedEventImpl() {
   }

   public AlarmSnmpFailedEventImpl(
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
         ManagedEntityEventArgument entity,
         Exception reason) {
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
      // The Exception is stored as a value and is not thrown here. It is kept by reference, as
      // passed.
      this.reason = reason;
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
    * Gets the reason property.
    * 
    * @return the Exception value of the reason property.
    */
   @Override
   public Exception getReason() {
      // Returns the stored Exception, which is null if it was never set.
      return this.reason;
   }

   /**
    * Sets the value of the reason property.
    * 
    * @param reason the new Exception value of the property.
    */
   @Override
   public void setReason(Exception reason) {
      this.reason = reason;
   }

   @Override
   public String toString() {
      final StringBuilder objString =
         new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.event.AlarmSnmpFailedEventImpl").append(":\n");
      objString.append("entity").append(" = ");
      if (this.entity == null) {
         objString.append("null");
      } else {
         objString.append(this.entity.getClass().getName()).append("@").append(Integer.toHexString(this.entity.hashCode()));
      }
      // A comma and newline separate entity from reason. The last own field gets no trailing
      // comma.
      objString.append(",\n");
      objString.append("reason").append(" = ");
      if (this.reason == null) {
         objString.append("null");
      } else {
         // As with entity, the reason is shown only as its class name and hex hashCode, so its
         // message and stack trace do not appear in the output. For example, a hashCode of 31
         // prints as @1f.
         objString.append(this.reason.getClass().getName()).append("@").append(Integer.toHexString(this.reason.hashCode()));
      }
      // Inherited fields are appended last, after a newline.
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

   private ManagedEntityEventArgument entity;
   private Exception reason;

}
