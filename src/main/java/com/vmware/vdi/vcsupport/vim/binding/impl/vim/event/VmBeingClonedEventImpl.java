package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.FolderEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmBeingClonedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Adds the clone destination as folder, name and host; all three may be null and are never
 * checked.
 */
public class VmBeingClonedEventImpl extends VmBeingClonedEvent {
   private static final long serialVersionUID = 1L;
   private FolderEventArgument destFolder;
   private String destName;
   /**
    * Same type as the inherited host argument, but kept separately as the destination; the two are
    * never compared.
    */
   private HostEventArgument destHost;

   public VmBeingClonedEventImpl()
   {
   }

   public VmBeingClonedEventImpl(int key, int chainId,
         Calendar createdTime, String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm,
         DatastoreEventArgument ds, NetworkEventArgument net,
         DvsEventArgument dvs,
         String fullFormattedMessage, String changeTag, boolean template, 
         FolderEventArgument destFolder, String destName, HostEventArgument destHost)
   {
      // The destination fields are assigned only after VmCloneEventImpl has been initialised with
      // the shared arguments.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, destFolder, destName, destHost);
            
      this.destFolder = destFolder;
      this.destName = destName;
      this.destHost = destHost;
   }

   @Override
   public FolderEventArgument getDestFolder()
   {
      return this.destFolder;
   }

   @Override
   public void setDestFolder(FolderEventArgument destFolder)
   {
      this.destFolder = destFolder;
   }

   @Override
   public String getDestName()
   {
      return this.destName;
   }

   @Override
   public void setDestName(String destName)
   {
      this.destName = destName;
   }

   @Override
   public HostEventArgument getDestHost()
   {
      return this.destHost;
   }

   @Override
   public void setDestHost(HostEventArgument destHost)
   {
      this.destHost = destHost;
   }

   @Override
   public String toString()
   {
      final StringBuilder buff = new StringBuilder(120);

      buff.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.VmBeingClonedEventImpl" + ":\n");
      buff.append("destFolder = ");
      // This guard is required because calling getClass() on a null reference would throw
      // NullPointerException.
      if (this.destFolder == null)
      {
         buff.append("null");
      }
      else
      {
         // Prints class name and hex hash code in the Object.toString format instead of calling
         // the argument's own toString, so each argument takes one short token.
         buff.append(this.destFolder.getClass().getName());
         buff.append("@");
         buff.append(Integer.toHexString(this.destFolder.hashCode()));
      }
      buff.append(",\n");
      // destName is a String, so concatenation alone already prints null as "null".
      buff.append("destName = " + this.destName + ",\n");
      buff.append("destHost = ");
      // Uses the same null guard and class@hash format as destFolder.
      if (this.destHost == null)
      {
         buff.append("null");
      }
      else
      {
         buff.append(this.destHost.getClass().getName());
         buff.append("@");
         buff.append(Integer.toHexString(this.destHost.hashCode()));
      }
      
      // The destHost line has no trailing separator, so the newline at the start of this literal
      // ends it.
      buff.append("\ninherited from " + super.toString());
      return buff.toString();
   }
}
