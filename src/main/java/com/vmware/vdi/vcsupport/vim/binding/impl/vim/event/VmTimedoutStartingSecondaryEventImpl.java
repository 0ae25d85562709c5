package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmTimedoutStartingSecondaryEvent;

import java.util.Calendar;

/**
 * <p>VmTimedoutStartingSecondaryEvent</p>
 *
 */
public class VmTimedoutStartingSecondaryEventImpl extends VmTimedoutStartingSecondaryEvent {
   
   /**
    * <p>serialVersionUID</p>
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * A boxed Long, so the value can be absent; null is accepted by both the constructor and the
    * setter.
    */
   private Long timeout;
   
   /**
    * <p>VmTimedoutStartingSecondaryEventImpl</p>
    */
	public VmTimedoutStartingSecondaryEventImpl() {
	}

   /**
    * <p>VmTimedoutStartingSecondaryEventImpl</p>
    *
    * @param key
    * @param chainId
    * @param createdTime
    * @param userName
    * @param datacenter
    * @param computeResource
    * @param host
    * @param vm
    * @param changeTag
    * @param timeout
    */
   public VmTimedoutStartingSecondaryEventImpl(
         int key,
         int chainId,
         Calendar createdTime,
         String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host,
         VmEventArgument vm,
         DatastoreEventArgument datastore,
         NetworkEventArgument network,
         DvsEventArgument dvs,
         String fullFormattedMessage,
         String changeTag,
         boolean newSeverity,
         Long timeout) {
      // VmEventImpl sets the base fields first, since Java requires the super call before any
      // other statement. The timeout is assigned afterwards.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, newSeverity, timeout);
      this.timeout = timeout;
   }

	@Override
	public Long getTimeout() {
      // May return null; unboxing the result into a long would then throw NullPointerException.
      return timeout;
   }
	
	@Override
	public void setTimeout(Long timeout) {
      this.timeout = timeout;
   }

	
   /**
    * <p>toString</p>
    *
    * @return the String containing the values for all the fields of <b><tt>VmTimedoutStartingSecondaryEventImpl</tt></b>
    */
   @Override
   public String toString() {
      // 40 is an initial capacity only. The class name alone is about 88 characters, so the buffer
      // grows on the first append.
      StringBuilder out = new StringBuilder(40);
      out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmTimedoutStartingSecondaryEventImpl");
      out.append(":\n");
      out.append("timeout = ");
      // Appended as an Object, so a null timeout prints "null", and a value of 30 prints "30".
      out.append(timeout);
      out.append("\ninherited from ");
      out.append(super.toString());
      return out.toString();
   }
}
