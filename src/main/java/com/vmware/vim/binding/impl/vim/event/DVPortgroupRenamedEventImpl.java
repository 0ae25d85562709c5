/*
 * Holds a distributed port group rename event by adding the previous and new names to the common
 * event fields kept by DVPortgroupRenamedEvent. Values arrive either through the full constructor
 * or through setters after the no-argument constructor, and toString reports both names before the
 * inherited text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DVPortgroupRenamedEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public
class DVPortgroupRenamedEventImpl
   extends DVPortgroupRenamedEvent
{

   /**
    * Fixed identifier that Java serialization compares when reading an instance back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Accepted as given; no null or empty check is made here or in the setter.
    */
   private String oldName;
   /**
    * @return the oldName
    */
   public String getOldName()   { return oldName; }
   /**
    * @param oldName the oldName to set
    */
   public void setOldName(String oldName)   { this.oldName = oldName; }

   private String newName;
   /**
    * @return the newName
    */
   public String getNewName()   { return newName; }
   /**
    * @param newName the newName to set
    */
   public void setNewName(String newName)   { this.newName = newName; }

   /**
    * Leaves both names null until their setters are called.
    */
   public DVPortgroupRenamedEventImpl()
   {
   }

   public DVPortgroupRenamedEventImpl(final int key, final int chainId, final Calendar createdTime, final String userName, final DatacenterEventArgument datacenter, final ComputeResourceEventArgument computeResource, final HostEventArgument host, final VmEventArgument vm, final DatastoreEventArgument ds, final NetworkEventArgument net, final DvsEventArgument dvs, final String fullFormattedMessage, final String changeTag, final String oldName, final String newName)
   {
       // Passes the thirteen shared event fields to the parent first, then stores the two names.
       super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
       this.oldName = oldName;
       this.newName = newName;
   }

   @Override
   public String toString()
   {
       // 80 is only an initial capacity; the builder grows for longer output.
       StringBuilder buf = new StringBuilder(80);
       buf.append("com.vmware.vim.binding.impl.vim.event.DVPortgroupRenamedEventImpl");
       buf.append(":\n");
       // A null name prints as the text null.
       buf.append("oldName = ").append(oldName).append(",\n");
       buf.append("newName = ").append(newName);
       // Parent text comes last, after this class's own two fields.
       buf.append("\ninherited from ").append(super.toString());
       return buf.toString();
   }
}
