package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreIORMReconfiguredEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds no fields. The datastore concerned is the one held by DatastoreEventImpl.
 */
public class DatastoreIORMReconfiguredEventImpl extends DatastoreIORMReconfiguredEvent {
   private static final long serialVersionUID = 1L;

   public DatastoreIORMReconfiguredEventImpl() {
   }

   /**
    * Forwards all arguments in order. The last one, datastore, is kept apart from ds by the
    * superclass.
    */
   public DatastoreIORMReconfiguredEventImpl(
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
         DatastoreEventArgument datastore) {
      super(
            key,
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
            datastore
      );
   }

   public String toString() {
      // A capacity of 0 is legal, and the builder grows as text is appended.
      StringBuilder objString = new StringBuilder(0);

      objString.append("com.vmware.vim.binding.impl.vim.event.DatastoreIORMReconfiguredEventImpl");
      // With no own fields, this is followed directly by "\ninherited from", leaving an empty
      // line.
      objString.append(":\n");

      objString.append("\ninherited from ").append(super.toString());

      return objString.toString();
   }
}
