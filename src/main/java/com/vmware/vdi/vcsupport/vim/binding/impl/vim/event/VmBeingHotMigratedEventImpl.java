package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmBeingHotMigratedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds destination host, datacenter and datastore to the common VM event fields of VmEventImpl.
 * None of them is checked, so each may be null.
 */
public class VmBeingHotMigratedEventImpl extends VmBeingHotMigratedEvent {
   /**
    * Changing this value stops instances serialized under the old value from deserializing.
    */
   private static final long          serialVersionUID  = 1L;
   
   private HostEventArgument          destHost;
   private DatacenterEventArgument    destDatacenter;
   private DatastoreEventArgument     destDatastore;
   
   // constructors
   public VmBeingHotMigratedEventImpl()
   {
      super();
   }
   
   /**
    * The first fourteen arguments go to VmEventImpl unchanged. The three destination arguments are
    * stored by reference, with no copy or null check.
    */
   public VmBeingHotMigratedEventImpl(int key, int chainId,
                                      Calendar createdTime, String userName,
                                      DatacenterEventArgument datacenter,
                                      ComputeResourceEventArgument computeResource,
                                      HostEventArgument host, VmEventArgument vm,
                                      DatastoreEventArgument datastore,
                                      NetworkEventArgument network,
                                      DvsEventArgument dvs,
                                      String fullFormattedMessage,
                                      String changeTag,
                                      boolean template,
                                      HostEventArgument destHost,
                                      DatacenterEventArgument destDatacenter,
                                      DatastoreEventArgument destDatastore)
   {
      
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, template, destHost, destDatacenter, destDatastore);
      
      this.destHost = destHost;
      this.destDatacenter = destDatacenter;
      this.destDatastore = destDatastore;
   }

   //accessors and modifiers
   public HostEventArgument getDestHost()
   {
      return this.destHost;
   }
   
   /**
    * Setters store references as given. The caller's objects are shared with this event, and null
    * is accepted.
    */
   public void setDestHost(HostEventArgument destHost)
   {
      this.destHost = destHost;
   }
   
   public DatacenterEventArgument getDestDatacenter()
   {
      return this.destDatacenter;
   }
   
   public void setDestDatacenter(DatacenterEventArgument destDatacenter)
   {
      this.destDatacenter = destDatacenter;
   }
   
   public DatastoreEventArgument getDestDatastore()
   {
      return this.destDatastore;
   }
   
   public void setDestDatastore(DatastoreEventArgument destDatastore)
   {
      this.destDatastore = destDatastore;
   }
   
   public String toString()
   {
      // 120 is only a starting capacity. The builder grows as needed once the parent's text is
      // appended.
      StringBuilder builder = new StringBuilder(120);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.");
      builder.append("VmBeingHotMigratedEventImpl");
      builder.append(":\n");
      
      builder.append("destHost");
      builder.append(" = ");
      if (this.destHost == null)
      {
         builder.append("null");
      }
      else
      {
         // Each destination is shown as class name plus hex hash code, for example "destHost =
         // ...HostEventArgumentImpl@1b6d3586", never through its own toString.
         builder.append(this.destHost.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.destHost.hashCode()));
      }
      // Every field but the last ends with ",\n". The last relies on the leading "\n" of
      // "inherited from" so it does not get a trailing comma.
      builder.append(",\n");
      
      builder.append("destDatacenter");
      builder.append(" = ");
      if (this.destDatacenter == null)
      {
         builder.append("null");
      }
      else
      {
         builder.append(this.destDatacenter.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.destDatacenter.hashCode()));
      }
      builder.append(",\n");
      
      builder.append("destDatastore");
      builder.append(" = ");
      if (this.destDatastore == null)
      {
         builder.append("null");
      }
      else
      {
         builder.append(this.destDatastore.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.destDatastore.hashCode()));
      }
      
      // The parent's text follows this class's fields, so the output nests one block per class up
      // the chain.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      
      return builder.toString();
   }
}
