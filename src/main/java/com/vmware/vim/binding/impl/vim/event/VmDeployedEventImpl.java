/*
 * Extends a virtual machine deployment event with one extra argument, the template the machine was
 * deployed from. The long constructor hands the first fourteen values, template flag included,
 * unchanged to the parent constructor and keeps only srcTemplate itself. The empty constructor
 * leaves srcTemplate null until the setter fills it. toString lists srcTemplate first and then
 * appends the parent's own text after an inherited-from line.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmDeployedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public
class VmDeployedEventImpl
  extends
    VmDeployedEvent
{
   /**
    * Fixed so serialized instances keep matching this class; changing it makes earlier serialized
    * forms fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private VmEventArgument srcTemplate;

   public
   VmDeployedEventImpl()
   {
   }

   public
   VmDeployedEventImpl(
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
      final boolean template,
      final VmEventArgument srcTemplate )
   {
      // Argument order must match the parent constructor exactly, because several arguments share
      // a type: key and chainId are both int, and userName, fullFormattedMessage and changeTag are
      // all String, so a swap would still compile.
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
         template );
      this.srcTemplate = srcTemplate;
   }

   public VmEventArgument
   getSrcTemplate()
   {
      return srcTemplate;
   }

   public void
   setSrcTemplate( final VmEventArgument srcTemplate )
   {
      this.srcTemplate = srcTemplate;
   }

   public String
   toString()
   {
      final String NEW_LINE = "\n";
      StringBuilder objString = new StringBuilder( 40 );
      objString.append( "com.vmware.vim.binding.impl.vim.event.VmDeployedEventImpl" );
      objString.append( ':' );
      objString.append( NEW_LINE );
      objString.append( "srcTemplate = " );
      // A null template prints as null; otherwise only its class name and hex hash code appear,
      // never the argument's own fields.
      if( srcTemplate == null )
      {
         objString.append( "null" );
      }
      else
      {
         objString.append( srcTemplate.getClass().getName() );
         objString.append( '@' );
         objString.append( Integer.toHexString( srcTemplate.hashCode() ) );
      }
      objString.append( NEW_LINE );
      objString.append( "inherited from " );
      objString.append( super.toString() );
      return objString.toString();
   }

}
