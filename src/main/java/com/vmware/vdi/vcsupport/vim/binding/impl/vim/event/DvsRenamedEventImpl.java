package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsRenamedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event that holds the old and new switch names next to the fields inherited from DvsEventImpl.
 */
public class DvsRenamedEventImpl extends DvsRenamedEvent {
            
   /**
    * Kept at 1 so forms serialized earlier stay readable. Changing it breaks them.
    */
   private static final long serialVersionUID = 1L;
   
   public String getOldName()
   {
      return oldName;
   }
   
   public void setOldName(final String oldName)
   {
      this.oldName = oldName;
   }
   
   public String getNewName()
   {
      return newName;
   }
   
   public void setNewName(final String newName)
   {
      this.newName = newName;
   }
   
   private String oldName;
   private String newName;
   
   public DvsRenamedEventImpl()
   {
   }
   
   /**
    * Neither name is checked, so either may be null, empty or equal to the other.
    */
   public DvsRenamedEventImpl(final int key, final int chainId, final Calendar createdTime,
                              final String userName, final DatacenterEventArgument datacenter,
                              final ComputeResourceEventArgument computeResource,
                              final HostEventArgument host, final VmEventArgument vm,
                              final DatastoreEventArgument datastore, final NetworkEventArgument network,
                              final DvsEventArgument dvs, final String fullFormattedMessage,
                              final String changeTag, final String oldName, final String newName)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, datastore, network, dvs, fullFormattedMessage, changeTag, oldName, newName);
      this.oldName = oldName;
      this.newName = newName;
   }
   
   @Override
   public String toString()
   {
      // 80 is only a starting capacity. The builder grows when the text is longer.
      StringBuilder sb = new StringBuilder(80);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DvsRenamedEventImpl");
      sb.append(":\n");
      sb.append("oldName = ");
      // A null name is appended as the text "null", so it reads the same as a name spelled that
      // way.
      sb.append(oldName);
      // For the names "a" and "b" the output is "...DvsRenamedEventImpl:\noldName = a,\nnewName =
      // b\ninherited from " followed by the superclass text.
      sb.append(",\n");
      sb.append("newName = ");
      sb.append(newName);
      sb.append("\n");
      sb.append("inherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
   
 }
