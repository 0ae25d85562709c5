package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.InfoUpgradeEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Generated class implementation
 */
public class InfoUpgradeEventImpl extends InfoUpgradeEvent {
   /**
    * Generated serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public InfoUpgradeEventImpl()
   {
   }

   /**
    * Constructor
    */
   public InfoUpgradeEventImpl(int key,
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
                               String eventDetail)
   {
      // eventDetail is passed on to the upgrade event parent along with the base arguments. This
      // class stores nothing itself, so any handling of eventDetail happens in the parent.
      super(key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            datastore,
            network,
            dvs,
            fullFormattedMessage,
            changeTag,
            eventDetail);
   }

   /**
    * Generated conversion to string
    */
   public String toString()
   {
      // Capacity 0 is used because this class prints no own fields. The builder grows as text is
      // appended.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.InfoUpgradeEventImpl");
      builder.append(":\n");
      
      // Output is this class name, an empty field section, then the parent's text.
      builder.append("\ninherited from ");
      builder.append(super.toString());

      return builder.toString();
   }
}
