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
 * The AlarmScriptFailedEventImpl data object implementation.
 * 
 * @see com.vmware.vim.binding.vim.event.AlarmScriptFailedEvent
 */
public class AlarmScriptFailedEventImpl
   extends com.vmware.vim.binding.vim.event.AlarmScriptFailedEvent {

   /**
    * Fixed at 1. Changing it makes instances serialized under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves entity, script and reason null. toString prints each of them as "null".
    */
   public AlarmScriptFailedEventImpl() {
   }

   public AlarmScriptFailedEventImpl(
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
         String script,
         Exception reason) {
      // Arguments go to AlarmEventImpl by position. userName, fullFormattedMessage and changeTag
      // are all String, so swapping two of them still compiles.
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
      this.script = script;
      // reason holds the Exception object itself. It is stored here and never thrown by this
      // class.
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
    * Gets the script property.
    * 
    * @return the String value of the script property.
    */
   @Override
   public String getScript() {
      return this.script;
   }

   /**
    * Sets the value of the script property.
    * 
    * @param script the new String value of the property.
    */
   @Override
   public void setScript(String script) {
      this.script = script;
   }

   /**
    * Gets the reason property.
    * 
    * @return the Exception value of the reason property.
    */
   @Override
   public Exception getReason() {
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
         new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.event.AlarmScriptFailedEventImpl").append(":\n");
      objString.append("entity").append(" = ");
      if (this.entity == null) {
         objString.append("null");
      } else {
         objString.append(this.entity.getClass().getName()).append("@").append(Integer.toHexString(this.entity.hashCode()));
      }
      objString.append(",\n");
      // script is the only field appended directly, so its full text appears in the output.
      objString.append("script").append(" = ").append(this.script).append(",\n");
      objString.append("reason").append(" = ");
      if (this.reason == null) {
         objString.append("null");
      } else {
         // Only the exception's class and hash code appear. Its message and stack trace are left
         // out of the output.
         objString.append(this.reason.getClass().getName()).append("@").append(Integer.toHexString(this.reason.hashCode()));
      }
      // Fields of this class come first and the base class text comes last.
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

   private ManagedEntityEventArgument entity;
   private String script;
   private Exception reason;

}
