package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmActionTriggeredEvent;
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
 * The template event when a triggered alarm runs an action.
 */
public
   class AlarmActionTriggeredEventImpl
   extends
      AlarmActionTriggeredEvent
{

   //
   // Constants
   //

   private final static long serialVersionUID =  1L;


   //
   // Data Members
   //

   private ManagedEntityEventArgument               source                  ;
   /**
    * Same type as source, so the two can be exchanged anywhere without a compile error.
    */
   private ManagedEntityEventArgument               entity                  ;


   //
   // Constructors
   //

   public
      AlarmActionTriggeredEventImpl()
   {
   }

   /**
    * The common event fields and alarm go to AlarmEventImpl, and source and entity are stored
    * here.
    */
   public
      AlarmActionTriggeredEventImpl(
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
         ManagedEntityEventArgument           source                     ,
         ManagedEntityEventArgument           entity                     
      )
   {
      // The order is positional, with alarm as the last argument. Adjacent arguments of equal type
      // can be swapped silently.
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
      // Stored as passed. Null values are accepted and only surface in toString as "null".
      this.source                 = source                ;
      this.entity                 = entity                ;
   }

	 ///
   /// Property accessors for source
   ///

   /**
    * Get the source property.<p>
    * 
    * The entity that triggered the alarm state change.
    * 
    * @return the property value obtained. The return value will not be
    * <code>null</code> when called on instances existing on the server.
    * Need not be true when called on locally instantiated objects.
    */
   @Override public ManagedEntityEventArgument getSource(                ) { return source                 ; }

   /**
    * Set the source property.<p>
    * 
    * The entity that triggered the alarm state change.
    * 
    * @param source the property value to set. May be <code>null</code>.
    */
   @Override public void setSource(ManagedEntityEventArgument source) { this.source = source               ; }

	 ///
   /// Property accessors for entity
   ///

   /**
    * Get the entity property.<p>
    * 
    * Entity in which the state transition occurred.
    * 
    * @return the property value obtained. The return value will not be
    * <code>null</code> when called on instances existing on the server.
    * Need not be true when called on locally instantiated objects.
    */
   @Override public ManagedEntityEventArgument getEntity(                ) { return entity                 ; }

   /**
    * Set the entity property.<p>
    * 
    * Entity in which the state transition occurred.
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
      StringBuilder result =  new StringBuilder(80);
      result.append("com.vmware.vim.binding.impl.vim.event.AlarmActionTriggeredEventImpl");
      result.append(":\n");
      result.append("source = ");
      // This guard is needed because calling getClass() on a null source throws
      // NullPointerException.
      if (
         source == null
      )
      {
         result.append("null");
      }
      else
      {
         // Only the type and hash are shown, so the referenced entity's fields are not printed. A
         // hashCode of 16 shows as "@10".
         result.append(source.getClass().getName());
         result.append("@");
         result.append(
            Integer.toHexString(
               source.hashCode()
            )
         );
      }
      result.append(",\n");
      result.append("entity = ");
      // An unset entity prints "null" rather than throwing.
      if (
         entity == null
      )
      {
         result.append("null");
      }
      else
      {
         result.append(entity.getClass().getName());
         result.append("@");
         result.append(
            Integer.toHexString(
               entity.hashCode()
            )
         );
      }
      // The last field ends with "\n" instead of the ",\n" used between fields.
      result.append("\n");
      result.append("inherited from ");
      // Inherited text is appended last.
      result.append(super.toString());
      return result.toString();
   }

}
