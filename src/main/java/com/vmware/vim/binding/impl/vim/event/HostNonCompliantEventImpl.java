package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostNonCompliantEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * The <code>HostNonCompliantEvent</code> event records when a Host does not comply with a Profile.
 */
public class HostNonCompliantEventImpl extends HostNonCompliantEvent {

   /**
    * Explicit identifier, so the serialized form does not change when the class is recompiled with
    * compatible edits.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The class adds no fields; the no-argument form exists alongside the full constructor.
    */
   public HostNonCompliantEventImpl() {}

   /**
    * The <code>HostNonCompliantEvent</code> event records when a Host does not comply with a Profile.
    *
    * @param key
    * @param chainId
    * @param createdTime
    * @param userName
    * @param datacenter
    * @param computeResource
    * @param host
    * @param vm
    * @param ds
    * @param net
    * @param dvs
    * @param fullFormattedMessage
    * @param changeTag
    */
   public HostNonCompliantEventImpl(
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
         String changeTag) {
      // All arguments pass straight to HostEventImpl. This class contributes only its type.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }



   public String toString() {
      // The builder starts empty and grows as needed, so 0 here limits nothing.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.event." + "HostNonCompliantEventImpl");
      objString.append(":\n");
      // No own fields sit between the header and this marker, which yields "...Impl:\n\ninherited
      // from ...".
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
