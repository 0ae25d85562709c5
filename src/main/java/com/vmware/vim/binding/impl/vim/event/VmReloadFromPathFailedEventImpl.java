/*
 * Extends the VmReloadFromPathFailedEvent base type with one String, configPath. The full
 * constructor forwards the fourteen shared event values to the base constructor and then stores
 * configPath, while the no-argument constructor leaves it null for setConfigPath to fill. toString
 * writes configPath before the base type's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import java.util.Calendar;

public class VmReloadFromPathFailedEventImpl
   extends com.vmware.vim.binding.vim.event.VmReloadFromPathFailedEvent
{
   /**
    * If instances are serialized, altering this number makes previously written data fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   private String configPath;

   public VmReloadFromPathFailedEventImpl()
   {
   }

   public VmReloadFromPathFailedEventImpl(
         final int key,
         final int chainId,
         final Calendar createdTime,
         final String userName,
         final com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
         final com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
         final com.vmware.vim.binding.vim.event.HostEventArgument host,
         final com.vmware.vim.binding.vim.event.VmEventArgument vm,
         final com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
         final com.vmware.vim.binding.vim.event.NetworkEventArgument net,
         final com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
         final String fullFormattedMessage,
         final String changeTag,
         final boolean template,
         final String configPath)
   {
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
            template);
      // configPath is set only after super returns, since Java requires the base constructor call
      // to come first in a constructor.
      this.configPath = configPath;
   }

   public String getConfigPath()
   {
      return this.configPath;
   }

   public void setConfigPath(final String configPath)
   {
      this.configPath = configPath;
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.event.VmReloadFromPathFailedEventImpl");
      objString.append(":\n");
      objString.append("configPath = ");
      // Appended as plain text; a null path is written as 'null', and the base type's text follows
      // on the next line.
      objString.append(this.configPath);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
