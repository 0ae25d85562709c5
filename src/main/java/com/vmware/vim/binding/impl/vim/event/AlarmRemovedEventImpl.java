/*
 * Extends its parent event type with a single entity argument, kept in this class while the
 * remaining fourteen constructor values are passed up. Callers either use the empty constructor
 * followed by setEntity or supply every value at once. The string form starts with the fully
 * qualified class name, then the entity's identity or null, then the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmEventArgument;
import com.vmware.vim.binding.vim.event.AlarmRemovedEvent;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

public class AlarmRemovedEventImpl extends AlarmRemovedEvent
{
   /** Serial version UID */
   private static final long serialVersionUID = 1L;

   /**
    * Stays null until set through the full constructor or setEntity; no null check guards it.
    */
   private ManagedEntityEventArgument entity;


   public AlarmRemovedEventImpl()
   {
   }

   public AlarmRemovedEventImpl(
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
       ManagedEntityEventArgument entity
   ) {
      // The order must match the parent's parameter list exactly, since several neighbours share a
      // type, such as the two leading ints and the two strings before alarm.
      super(
         key, chainId, createdTime, userName,
         datacenter, computeResource, host, vm,
         ds, net, dvs,
         fullFormattedMessage, changeTag,
         alarm
      );
      this.entity = entity;
   }


   public ManagedEntityEventArgument getEntity()
   {
      return this.entity;
   }

   /**
    * Replaces the stored reference; the argument object itself is not copied.
    */
   public void setEntity(ManagedEntityEventArgument entity)
   {
      this.entity = entity;
   }

   public String toString()
   {
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vim.binding.impl.vim.event.AlarmRemovedEventImpl").append(":\n");
      buf.append("entity = ");
      if (entity == null) {
          buf.append("null");
      } else {
          // Uses the class name and identity hash rather than calling the entity's toString, so
          // the output never nests the entity's own fields.
          buf.append(entity.getClass().getName()).append("@").append(Integer.toHexString(entity.hashCode()));
      }
      // The parent's text comes after, separated by a newline and "inherited from".
      buf.append("\n").append("inherited from ").append(super.toString());
      return buf.toString();
   }
}
