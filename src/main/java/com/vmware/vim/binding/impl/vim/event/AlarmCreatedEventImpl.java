package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmCreatedEvent;
import com.vmware.vim.binding.vim.event.AlarmEventArgument;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * The event posted when an alarm is set.
 */
public
   class AlarmCreatedEventImpl
   extends
      AlarmCreatedEvent
{

   //
   // Constants
   //

   private final static long serialVersionUID =  1L;


   //
   // Data Members
   //

   private ManagedEntityEventArgument               entity                  ;


   //
   // Constructors
   //

   public
      AlarmCreatedEventImpl()
   {
   }

   /**
    * The common event fields and alarm go to AlarmEventImpl, and only entity is kept here.
    */
   public
      AlarmCreatedEventImpl(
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
         String                               changeTag                  ,
         AlarmEventArgument                   alarm                      ,
         ManagedEntityEventArgument           entity                     
      )
   {
      // Positional call. alarm must stay last to match the superclass, and adjacent Strings can be
      // swapped without a compile error.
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
         changeTag                                                       ,
         alarm                                                            
      );
      // Stored as given, including null.
      this.entity                 = entity                ;
   }

	 ///
   /// Property accessors for entity
   ///

   /**
    * Get the entity property.<p>
    * 
    * The entity in which the alarm was set.
    * 
    * @return the property value obtained. The return value will not be
    * <code>null</code> when called on instances existing on the server.
    * Need not be true when called on locally instantiated objects.
    */
   @Override public ManagedEntityEventArgument getEntity(                ) { return entity                 ; }

   /**
    * Set the entity property.<p>
    * 
    * The entity in which the alarm was set.
    * 
    * @param entity the property value to set. May be <code>null</code>.
    */
   @Override public void setEntity(ManagedEntityEventArgument entity) { this.entity = entity               ; }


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
      // Forty is a starting size for a single field. The builder grows once the inherited text is
      // appended.
      StringBuilder result =  new StringBuilder(40);
      result.append("com.vmware.vim.binding.impl.vim.event.AlarmCreatedEventImpl");
      result.append(":\n");
      result.append("entity = ");
      // Required because entity.getClass() would throw NullPointerException when entity is unset.
      if (
         entity == null
      )
      {
         result.append("null");
      }
      else
      {
         // The referenced entity's text is not expanded, only its type and hex hash. A hashCode of
         // 4096 prints as "@1000".
         result.append(entity.getClass().getName());
         result.append("@");
         result.append(
            Integer.toHexString(
               entity.hashCode()
            )
         );
      }
      // With only one field, no ",\n" separator is written before this line break.
      result.append("\n");
      result.append("inherited from ");
      // The inherited alarm and event text always comes last.
      result.append(super.toString());
      return result.toString();
   }

}
