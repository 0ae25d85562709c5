package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AdminPasswordNotChangedEvent;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * This event records that the administrator password could not be changed as
 * requested.
 */
public
   class AdminPasswordNotChangedEventImpl
   extends AdminPasswordNotChangedEvent
{

   //
   // Constants
   //

   private final static long serialVersionUID =  1L;


   //
   // Constructors
   //

   public
      AdminPasswordNotChangedEventImpl()
   {
   }

   /**
    * This event adds no fields, so every argument goes straight to the superclass.
    */
   public
      AdminPasswordNotChangedEventImpl(
         int                                  key                        ,
         int                                  chainId                    ,
         Calendar                             createdTime                ,
         String                               userName                   ,
         DatacenterEventArgument              datacenter                 ,
         ComputeResourceEventArgument         computeResource            ,
         HostEventArgument                    host                       ,
         VmEventArgument                      vm                         ,
         DatastoreEventArgument               ds                         ,
         NetworkEventArgument                 net                        ,
         DvsEventArgument                     dvs                        ,
         String                               fullFormattedMessage       ,
         String                               changeTag                  
      )
   {
      // The order must match HostEventImpl's parameters. Adjacent Strings such as
      // fullFormattedMessage and changeTag can be swapped without a compile error.
      super(
         key                                                             ,
         chainId                                                         ,
         createdTime                                                     ,
         userName                                                        ,
         datacenter                                                      ,
         computeResource                                                 ,
         host                                                            ,
         vm                                                              ,
         ds                                                              ,
         net                                                             ,
         dvs                                                             ,
         fullFormattedMessage                                            ,
         changeTag                                                       
      );
   }

   //
   // Object level methods
   //

   /**
    * Not to be invoked concurrently on the same object.
    */
   @Override
   public
      String
   toString(
   )
   {
      // A capacity of 0 is valid; the builder grows on the first append.
      StringBuilder result =  new StringBuilder(0);
      result.append("com.vmware.vim.binding.impl.vim.event.AdminPasswordNotChangedEventImpl");
      result.append(":\n");
      // With no fields of its own, this blank line keeps the layout of the other events: header,
      // field lines, then the inherited text.
      result.append("\n");
      result.append("inherited from ");
      result.append(super.toString());
      return result.toString();
   }

}
