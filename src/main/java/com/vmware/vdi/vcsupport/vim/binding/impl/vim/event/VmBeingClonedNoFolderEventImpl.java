package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmBeingClonedNoFolderEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds destName and destHost to the fields held by VmCloneEventImpl. Neither is checked, so either
 * may be null.
 */
public class VmBeingClonedNoFolderEventImpl extends VmBeingClonedNoFolderEvent {
   /**
    * Changing this value stops instances serialized under the old value from deserializing.
    */
   private static final long serialVersionUID  = 1L;
   
   private String            destName;
   private HostEventArgument destHost;
   
   //constructors
   public VmBeingClonedNoFolderEventImpl()
   {
      super();
   }
   
   /**
    * Shared event fields go to the superclass in its parameter order. destName and destHost are
    * stored as given, with no null check.
    */
   public VmBeingClonedNoFolderEventImpl(int key, int chainId,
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
                                  String destName, HostEventArgument destHost)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, template, destName, destHost, null, null);
      
      this.destName = destName;
      this.destHost = destHost;
   }
   //accessors and modifiers
   public String getDestName()
   {
      return this.destName;
   }
   
   /**
    * Stores the string as given; null is accepted and later prints as "null".
    */
   public void setDestName(String destName)
   {
      this.destName = destName;
   }
   
   public HostEventArgument getDestHost()
   {
      return this.destHost;
   }
   
   /**
    * Stores the reference without copying, so later changes the caller makes to that object show
    * through this event.
    */
   public void setDestHost(HostEventArgument destHost)
   {
      this.destHost = destHost;
   }
   
   /**
    * This class's fields come first, then the superclass text after "inherited from". Each class
    * up the chain adds one nested block.
    */
   public String toString()
   {
      StringBuilder builder = new StringBuilder(80);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmBeingClonedNoFolderEventImpl");
      builder.append(":\n");
      
      builder.append("destName");
      builder.append(" = ");
      builder.append(this.destName);
      builder.append(",\n");
      
      builder.append("destHost");
      builder.append(" = ");
      if(this.destHost == null) {
         builder.append("null");
      } else {
         // Prints only the class name and hex hash code, not destHost.toString(), so nested
         // argument contents never show up in this text.
         builder.append(this.destHost.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.destHost.hashCode()));
      }
      
      
      builder.append("\ninherited from ");
      builder.append(super.toString());
      
      return  builder.toString();
   }
}
