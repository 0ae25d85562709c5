package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmAcknowledgedEvent;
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
 * The event saves the alarm information when an alarm is acknowledged.
 */
public
   class AlarmAcknowledgedEventImpl
   extends
      AlarmAcknowledgedEvent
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
    * source and entity share a type, so swapping them in the constructor or setters compiles and
    * goes unnoticed.
    */
   private ManagedEntityEventArgument               entity                  ;


   //
   // Constructors
   //

   public
      AlarmAcknowledgedEventImpl()
   {
   }

   /**
    * The thirteen common fields and alarm are forwarded to AlarmEventImpl. Only source and entity
    * are kept here.
    */
   public
      AlarmAcknowledgedEventImpl(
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
      // Arguments are positional. alarm must stay last, after changeTag, to match the superclass
      // constructor.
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
      // Both references are stored as given, including null, with no check that they name
      // different entities.
      this.source                 = source                ;
      this.entity                 = entity                ;
   }

	 ///
   /// Property accessors for source
   ///

   /**
    * Get the source property.<p>
    * 
    * The entity that triggered the alarm status change.
    * 
    * @return the property value obtained. The return value will not be
    * <code>null</code> when called on instances existing on the server.
    * Need not be true when called on locally instantiated objects.
    */
   @Override public ManagedEntityEventArgument getSource(                ) { return source                 ; }

   /**
    * Set the source property.<p>
    * 
    * The entity that triggered the alarm status change.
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
    * Entity where the triggered alarm is set.
    * 
    * @return the property value obtained. The return value will not be
    * <code>null</code> when called on instances existing on the server.
    * Need not be true when called on locally instantiated objects.
    */
   @Override public ManagedEntityEventArgument getEntity(                ) { return entity                 ; }

   /**
    * Set the entity property.<p>
    * 
    * Entity where the triggered alarm is set.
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
      result.append("com.vmware.vim.binding.impl.vim.event.AlarmAcknowledgedEventImpl");
      result.append(":\n");
      result.append("source = ");
      // A null source must be caught here, because source.getClass() would throw
      // NullPointerException.
      if (
         source == null
      )
      {
         result.append("null");
      }
      else
      {
         // Prints the class name and hex hash rather than source's own text. For example, a
         // hashCode of 255 prints as "@ff", and -1 prints as "@ffffffff".
         result.append(source.getClass().getName());
         result.append("@");
         result.append(
            Integer.toHexString(
               source.hashCode()
            )
         );
      }
      // The ",\n" separator goes between fields. The last field, entity, ends with "\n" alone.
      result.append(",\n");
      result.append("entity = ");
      if (
         entity == null
      )
      {
         // Same guard as for source: an unset entity prints "null" instead of throwing.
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
      result.append("\n");
      // The inherited alarm and event text follows this class's fields.
      result.append("inherited from ");
      result.append(super.toString());
      return result.toString();
   }

}
