/*
 * Carries three values beyond its parent event type: an entity argument, a recipient string and an
 * exception, with a getter and setter for each. An instance can be created empty and filled
 * through the setters, or built in one call with the full constructor. That constructor hands the
 * first fourteen values to the parent and keeps the last three here. toString prints the three own
 * fields first, then appends the parent's text, so a dump reads from the fields declared here
 * outward.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmEmailFailedEvent;
import com.vmware.vim.binding.vim.event.AlarmEventArgument;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

public class AlarmEmailFailedEventImpl extends AlarmEmailFailedEvent
{
   /** Serial version UID */
   private static final long serialVersionUID = 1L;

   /**
    * Entity argument of this event; null after the no-argument constructor until set, and toString
    * then prints the word null.
    */
   private ManagedEntityEventArgument entity;
   /**
    * Recipient text, stored and printed exactly as given, with no check on its format.
    */
   private String to;
   /**
    * Exception kept as a plain value, not thrown; toString shows only its class and identity hash,
    * not its message.
    */
   private Exception reason;


   /**
    * Leaves all three own fields null, for callers that fill the object through the setters.
    */
   public AlarmEmailFailedEventImpl()
   {
   }

   public AlarmEmailFailedEventImpl(
       int key,
       int chainId,
       java.util.Calendar createdTime,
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
       String to,
       Exception reason
   ) {
      // The first fourteen arguments go to the parent in the order they arrive; only entity, to
      // and reason are stored in this class.
      super(
         key, chainId, createdTime, userName,
         datacenter, computeResource, host, vm,
         ds, net, dvs,
         fullFormattedMessage, changeTag,
         alarm
      );
      this.entity = entity;
      this.to = to;
      this.reason = reason;
   }


   public ManagedEntityEventArgument getEntity()
   {
      return this.entity;
   }

   public void setEntity(ManagedEntityEventArgument entity)
   {
      this.entity = entity;
   }

   public String getTo()
   {
      return this.to;
   }

   public void setTo(String to)
   {
      this.to = to;
   }

   public Exception getReason()
   {
      return this.reason;
   }

   public void setReason(Exception reason)
   {
      this.reason = reason;
   }

   public String toString()
   {
      // 120 is only a starting capacity; the builder grows if the text runs longer.
      StringBuilder buf = new StringBuilder(120);
      buf.append("com.vmware.vim.binding.impl.vim.event.AlarmEmailFailedEventImpl").append(":\n");
      buf.append("entity = ");
      if (entity == null) {
          buf.append("null");
      } else {
          // Prints the type name and hex hash instead of calling the entity's toString, so the
          // argument's own fields are not expanded here; a hash of 255, for example, shows as
          // "@ff".
          buf.append(entity.getClass().getName()).append("@").append(Integer.toHexString(entity.hashCode()));
      }
      buf.append(",\n");
      // StringBuilder writes a null recipient as the text null, so no null check is needed here.
      buf.append("to = ").append(to).append(",\n");
      buf.append("reason = ");
      if (reason == null) {
          buf.append("null");
      } else {
          buf.append(reason.getClass().getName()).append("@").append(Integer.toHexString(reason.hashCode()));
      }
      // The parent's text comes last, after a line reading "inherited from", so its fields follow
      // the ones declared here.
      buf.append("\n").append("inherited from ").append(super.toString());
      return buf.toString();
   }
}
