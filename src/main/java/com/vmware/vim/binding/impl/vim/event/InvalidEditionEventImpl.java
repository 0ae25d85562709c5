/*
 * Event value object that adds one String, feature, to the inherited event fields. The full
 * constructor hands the shared fields to the superclass and keeps only feature here, and toString
 * prints feature before the superclass text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.InvalidEditionEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Utility implementation of com.vmware.vim.binding.vim.event.InvalidEditionEvent
 */
public class InvalidEditionEventImpl extends InvalidEditionEvent
{
   /**
    * Fixed stream version for Java serialization; changing it makes instances written with the old
    * value fail to read back.
    */
   private static final long serialVersionUID = 1L;
   private String feature;

   public InvalidEditionEventImpl()
   {
      // feature stays null until setFeature is called.
      super();
   }

   public InvalidEditionEventImpl(
      int key,
      int chainId,
      Calendar createdTime,
      String userName,
      DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host,
      VmEventArgument vm,
      DatastoreEventArgument ds,
      NetworkEventArgument net,
      DvsEventArgument dvs,
      String fullFormattedMessage,
      String changeTag,
      String feature)
   {
      // The first thirteen arguments go to the superclass unchanged and in the same order; only
      // the last one is stored in this class.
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
         changeTag);

      this.feature = feature;
   }

   public String getFeature()
   {
      return this.feature;
   }

   public void setFeature(String feature)
   {
      this.feature = feature;
   }

   @Override
   public String toString()
   {
      // The capacity of 40 is only a starting size: the class name alone is 61 characters, so the
      // builder grows on the first append.
      StringBuilder objString = new StringBuilder(40);
      objString.append( "com.vmware.vim.binding.impl.vim.event.InvalidEditionEventImpl" );
      objString.append(":\n");

      objString.append( "feature = ");
      objString.append( this.feature );

      objString.append("\ninherited from ");
      objString.append( super.toString() );

      return objString.toString();
   }
}
