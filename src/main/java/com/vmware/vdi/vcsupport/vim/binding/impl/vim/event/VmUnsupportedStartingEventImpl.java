package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmUnsupportedStartingEvent;

import java.util.Calendar;

/**
 * <p>Unsupported guest OS</p>
 * <p>This event records that the guest OS is not supported for power on.</p>
 * 
 *
 */
public class VmUnsupportedStartingEventImpl extends VmUnsupportedStartingEvent {
	
   /**
    * <p>serialVersionUID</p>
    */
   private static final long serialVersionUID = 1L;

   /**
    * Stored as given; null or empty strings are not rejected.
    */
   private String guestId;
   
   
	/**
    * <p>VmUnsupportedStartingEventImpl</p>
    */
	public VmUnsupportedStartingEventImpl() {
	}

	/**
    * <p>VmUnsupportedStartingEventImpl</p>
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
    * @param guestId
    */
	public VmUnsupportedStartingEventImpl(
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
	      String guestId) {
	   // Goes through VmStartingEventImpl, which in turn hands every value unchanged to
	   // VmEventImpl.
	   super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, newSeverity, guestId);
	   // guestId is the only field this class adds to its parent.
	   this.guestId = guestId;
   }

   @Override
   public String getGuestId()
   {
      return guestId;
   }

   @Override
   public void setGuestId(String guestId)
   {
      this.guestId = guestId;
   }

   
   /**
    * <p>toString</p>
    *
    * @return the String containing the values for all the fields of <b><tt>VmUnsupportedStartingEventImpl</tt></b>
    */
   @Override
   public String toString() {
      // 40 is only an initial capacity. The class name is longer, so the buffer grows at once.
      StringBuilder out = new StringBuilder(40);
      out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmUnsupportedStartingEventImpl");
      out.append(":\n");
      out.append("guestId = ");
      out.append(guestId);
      out.append("\ninherited from ");
      // The parent is VmStartingEventImpl, so the output shows guestId, then that class's header
      // with its empty field section, then the VmEventImpl fields.
      out.append(super.toString());
      return out.toString();
   }
}
