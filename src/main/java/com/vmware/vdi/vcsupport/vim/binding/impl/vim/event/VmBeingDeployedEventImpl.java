package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmBeingDeployedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds the source template, as a VmEventArgument, to the common VM event fields of VmEventImpl. It
 * may be null.
 */
public class VmBeingDeployedEventImpl extends VmBeingDeployedEvent {
   /**
    * Changing this value stops instances serialized under the old value from deserializing.
    */
   private static final long serialVersionUID = 1L;
   
   private VmEventArgument   srcTemplate;
   
   // constructors
   public VmBeingDeployedEventImpl()
   {
      super();
   }
   
   /**
    * Shared fields go to VmEventImpl in its parameter order. srcTemplate is stored as given, with
    * no copy or null check.
    */
   public VmBeingDeployedEventImpl(int key, int chainId,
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
                                   VmEventArgument srcTemplate)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, template, srcTemplate);

      this.srcTemplate = srcTemplate;
   }
   
   // accessors and modifiers
   public VmEventArgument getSrcTemplate()
   {
      return this.srcTemplate;
   }
   
   /**
    * Stores the reference as given, so the caller and this event share the same argument object.
    */
   public void setSrcTemplate(VmEventArgument srcTemplate)
   {
      this.srcTemplate = srcTemplate;
   }
   
   public String toString()
   {
      // 40 is only a starting capacity. The builder grows once the parent's text is appended.
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.");
      builder.append("VmBeingDeployedEventImpl");
      builder.append(":\n");
      
      builder.append("srcTemplate");
      builder.append(" = ");
      if (this.srcTemplate == null)
      {
         builder.append("null");
      }
      else
      {
         // Only class name and hex hash code are printed, so the template's own fields never
         // appear here.
         builder.append(this.srcTemplate.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.srcTemplate.hashCode()));
      }
      
      builder.append("\ninherited from ");
      builder.append(super.toString());
      
      return builder.toString();
   }
}
