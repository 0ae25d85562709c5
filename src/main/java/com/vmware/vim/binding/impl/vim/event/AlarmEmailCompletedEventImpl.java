package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmEmailCompletedEvent;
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
 * Indicates that the action that sends email has been completed.
 */
public
   class AlarmEmailCompletedEventImpl
   extends
      AlarmEmailCompletedEvent
{

   //
   // Constants
   //

   private final static long serialVersionUID =  1L;


   //
   // Data Members
   //

   private ManagedEntityEventArgument               entity                  ;
   /**
    * Held as a single String. The code does not split or validate it, however many addresses it
    * contains.
    */
   private String                                   to                      ;


   //
   // Constructors
   //

   public
      AlarmEmailCompletedEventImpl()
   {
   }

   /**
    * Forwards the common event fields and alarm to AlarmEventImpl, then stores entity and to.
    */
   public
      AlarmEmailCompletedEventImpl(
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
         ManagedEntityEventArgument           entity                     ,
         String                               to                         
      )
   {
      // Arguments are positional, with alarm last. fullFormattedMessage and changeTag are both
      // Strings and can be swapped silently.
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
      this.entity                 = entity                ;
      // Stored as given. A null value is kept and prints as "null".
      this.to                     = to                    ;
   }

	 ///
   /// Property accessors for entity
   ///

   /**
    * Get the entity property.<p>
    * 
    * Entity that triggered the action. 
    * 
    * @return the property value obtained. The return value will not be
    * <code>null</code> when called on instances existing on the server.
    * Need not be true when called on locally instantiated objects.
    */
   @Override public ManagedEntityEventArgument getEntity(                ) { return entity                 ; }

   /**
    * Set the entity property.<p>
    * 
    * Entity that triggered the action. 
    * 
    * @param entity the property value to set. May be <code>null</code>.
    */
   @Override public void setEntity(ManagedEntityEventArgument entity) { this.entity = entity               ; }

	 ///
   /// Property accessors for to
   ///

   /**
    * Get the to property.<p>
    * 
    * List of email addresses to receive the notification.
    * 
    * @return the property value obtained.
    */
   @Override public String                  getTo     (                ) { return to                     ; }

   /**
    * Set the to property.<p>
    * 
    * List of email addresses to receive the notification.
    * 
    * @param to the property value to set.
    */
   @Override public void setTo     (String to     ) { this.to = to    ; }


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
      // The capacity is a sizing hint only; the result may exceed it.
      StringBuilder result =  new StringBuilder(80);
      result.append("com.vmware.vim.binding.impl.vim.event.AlarmEmailCompletedEventImpl");
      result.append(":\n");
      result.append("entity = ");
      // This guard is needed because calling getClass() on a null entity throws
      // NullPointerException.
      if (
         entity == null
      )
      {
         result.append("null");
      }
      else
      {
         // Shows the type and hex hash rather than the entity's fields. For example, a hashCode of
         // 255 gives "@ff".
         result.append(entity.getClass().getName());
         result.append("@");
         result.append(
            Integer.toHexString(
               entity.hashCode()
            )
         );
      }
      result.append(",\n");
      result.append("to = ");
      // A String field, so StringBuilder writes "null" for a null value without a check.
      result.append(to);
      result.append("\n");
      // This class's fields come first, and the superclass text follows.
      result.append("inherited from ");
      result.append(super.toString());
      return result.toString();
   }

}
