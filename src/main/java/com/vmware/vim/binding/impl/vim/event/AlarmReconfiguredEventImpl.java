/*
 * Adds one entity argument to its parent event type, whose constructor receives the other fourteen
 * values unchanged. The object can be created empty and filled with setEntity, or built in one
 * call with all fifteen values. toString lists the entity first, as type name and hex hash or the
 * word null, and then appends the parent's output after "inherited from".
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmEventArgument;
import com.vmware.vim.binding.vim.event.AlarmReconfiguredEvent;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

public class AlarmReconfiguredEventImpl extends AlarmReconfiguredEvent
{
   /** Serial version UID */
   private static final long serialVersionUID = 1L;

   /**
    * Entity argument of this event; null after the no-argument constructor until setEntity is
    * called.
    */
   private ManagedEntityEventArgument entity;


   public AlarmReconfiguredEventImpl()
   {
   }

   public AlarmReconfiguredEventImpl(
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
      // Arguments pass through in order, key first and alarm last; swapping the two ints, key and
      // chainId, would still compile but store the wrong values.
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

   public void setEntity(ManagedEntityEventArgument entity)
   {
      this.entity = entity;
   }

   public String toString()
   {
      // 40 is only an initial capacity; longer text makes the builder grow.
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vim.binding.impl.vim.event.AlarmReconfiguredEventImpl").append(":\n");
      buf.append("entity = ");
      if (entity == null) {
          buf.append("null");
      } else {
          // The hash is printed in hex, so a hash of 4096 appears as "@1000".
          buf.append(entity.getClass().getName()).append("@").append(Integer.toHexString(entity.hashCode()));
      }
      buf.append("\n").append("inherited from ").append(super.toString());
      return buf.toString();
   }
}
