package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostVnicConnectedToCustomizedDVPortEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VnicPortArgument;

import java.util.Calendar;

/**
 * Generated class implementation
 */
public class HostVnicConnectedToCustomizedDVPortEventImpl extends HostVnicConnectedToCustomizedDVPortEvent {
   /**
    * Generated serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Member variable backing read-write property vnic;
    */
   private VnicPortArgument vnic;
   
   /**
    * Default constructor
    */
   public HostVnicConnectedToCustomizedDVPortEventImpl()
   {
   }

   /**
    * Constructor
    */
   public HostVnicConnectedToCustomizedDVPortEventImpl(int key,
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
                                                       VnicPortArgument vnic)
   {
      // The base event arguments are forwarded unchanged. vnic is the only state added here.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, vnic, null);
      // vnic may be null. The reference passed in is stored as is, so later changes to that object
      // show through this event.
      this.vnic = vnic;
   }

   /**
    * Generated getter property method for vnic property.
    */
   public VnicPortArgument getVnic()
   {
      return this.vnic;
   }
   
   /**
    * Generated setter property method for vnic property.
    */
   public void setVnic(VnicPortArgument vnic)
   {
      this.vnic = vnic;
   }
   
   /**
    * Generated conversion to string
    */
   public String toString()
   {
      // Capacity 40 follows the one own field, as in the other generated events. It is only a
      // growth hint.
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostVnicConnectedToCustomizedDVPortEventImpl");
      builder.append(":\n");
      builder.append("vnic = ");
      // A null vnic prints as null instead of throwing.
      if (this.vnic == null ) {
         builder.append("null");
      } else {
         // Only the class name and hex hash code are printed, not the port details, so vnic's own
         // toString never runs. A hash of 4096 prints as 1000, and a negative hash prints
         // unsigned.
         builder.append(this.vnic.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.vnic.hashCode()));
      }

      builder.append("\ninherited from ");
      builder.append(super.toString());

      return builder.toString();
   }
}
