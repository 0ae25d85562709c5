/*
 * Adds a template flag to the general virtual machine event, whose other thirteen values go to the
 * parent constructor. The flag lives in this class's own field, is set by the long constructor or
 * setTemplate, and is read by isTemplate. The empty constructor leaves it false. toString prints
 * the flag and then the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public
class VmEventImpl
  extends
    VmEvent
{
   private static final long serialVersionUID = 1L;

   private boolean template;

   public
   VmEventImpl()
   {
   }

   public
   VmEventImpl(
      final int key,
      final int chainId,
      final Calendar createdTime,
      final String userName,
      final DatacenterEventArgument datacenter,
      final ComputeResourceEventArgument computeResource,
      final HostEventArgument host,
      final VmEventArgument vm,
      final DatastoreEventArgument ds,
      final NetworkEventArgument net,
      final DvsEventArgument dvs,
      final String fullFormattedMessage,
      final String changeTag,
      final boolean template )
   {
      // Thirteen values go up and template is not among them, so this class alone keeps it, unlike
      // the other event classes shown, which forward template to their parent constructors.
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
         changeTag );
      this.template = template;
   }

   public boolean
   isTemplate()
   {
      return template;
   }

   public void
   setTemplate( final boolean template )
   {
      this.template = template;
   }

   public String
   toString()
   {
      final String NEW_LINE = "\n";
      StringBuilder objString = new StringBuilder( 40 );
      objString.append( "com.vmware.vim.binding.impl.vim.event.VmEventImpl" );
      objString.append( ':' );
      objString.append( NEW_LINE );
      objString.append( "template = " );
      // A boolean appends as true or false, so no null branch is needed here, unlike the
      // object-valued fields in the other event classes.
      objString.append( template );
      objString.append( NEW_LINE );
      objString.append( "inherited from " );
      objString.append( super.toString() );
      return objString.toString();
   }

}
