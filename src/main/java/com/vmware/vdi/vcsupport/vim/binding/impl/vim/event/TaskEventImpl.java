package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.TaskEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event that carries a TaskInfo in addition to the fields held by EventImpl.
 */
public class TaskEventImpl extends TaskEvent {
   /**
    * Changing this value makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private TaskInfo info;

   public TaskEventImpl()
   {
   }

   /**
    * The base arguments go to EventImpl in this exact order. Only info is kept here, and null is
    * accepted.
    */
   public TaskEventImpl(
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
         TaskInfo info)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, info);
      this.info = info;
   }

   public TaskInfo getInfo()
   {
      return this.info;
   }

   public void setInfo(TaskInfo info)
   {
      this.info = info;
   }

   @Override
   public String toString()
   {
      // 0x28 (40) is only a starting capacity; the builder grows as text is appended.
      final StringBuilder result = new StringBuilder(0x28);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.TaskEventImpl");
      result.append(":\n");
      result.append("info");
      result.append(" = ");
      if (this.info == null)
      {
         result.append("null");
      }
      else
      {
         // Prints the class name and a hex hash instead of calling info's own toString, so a
         // nested TaskInfo is never expanded here.
         result.append(this.info.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(this.info.hashCode()));
      }
      result.append("\n");
      result.append("inherited from ");
      // The parent's text follows, so output runs from this class down to the base event.
      result.append(super.toString());
      return result.toString();
   }
}
