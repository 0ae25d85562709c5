package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmAutoRenameEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Records a rename as two plain strings; nothing checks that they are non-null or that they
 * differ.
 */
public class VmAutoRenameEventImpl extends VmAutoRenameEvent {
   private static final long serialVersionUID = 1L;
   /**
    * Both names are null after the no-argument constructor until their setters are called.
    */
   private String oldName;
   private String newName;

   public VmAutoRenameEventImpl()
   {
   }

   /**
    * The names are stored only after VmEventImpl has taken the shared arguments, including
    * template.
    */
   public VmAutoRenameEventImpl(int key, int chainId,
         Calendar createdTime, String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm,
         DatastoreEventArgument ds, NetworkEventArgument net,
         DvsEventArgument dvs,
         String fullFormattedMessage, String changeTag, boolean template, 
         String oldName, String newName)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, oldName, newName);
      
      this.oldName = oldName;
      this.newName = newName;
   }

   @Override
   public String getOldName()
   {
      return this.oldName;
   }

   @Override
   public void setOldName(String oldName)
   {
      this.oldName = oldName;
   }

   @Override
   public String getNewName()
   {
      return this.newName;
   }

   @Override
   public void setNewName(String newName)
   {
      this.newName = newName;
   }

   @Override
   public String toString()
   {
      // 80 is only a starting capacity; longer names make the builder grow.
      final StringBuilder buff = new StringBuilder(80);

      buff.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmAutoRenameEventImpl" + ":\n");
      // A comma and a newline separate the two fields; null names print as "null".
      buff.append("oldName = " + this.oldName + ",\n");
      buff.append("newName = " + this.newName);
      
      // newName has no trailing newline, so the newline at the start of this literal ends its
      // line.
      buff.append("\ninherited from " + super.toString());
      return buff.toString();
   }
}
