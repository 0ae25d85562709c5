package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmClearedEvent;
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
 * The event for an alarm state change to green.
 */
public
   class AlarmClearedEventImpl
   extends
      AlarmClearedEvent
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
    * Same type as source, so the compiler cannot catch the two being exchanged.
    */
   private ManagedEntityEventArgument               entity                  ;
   /**
    * Held as a plain String. The constructor and setter accept any value, including null, without
    * checking it against the states named in the accessor comments.
    */
   private String                                   from                    ;


   //
   // Constructors
   //

   public
      AlarmClearedEventImpl()
   {
   }

   /**
    * Forwards the common event fields and alarm to AlarmEventImpl, then stores source, entity and
    * from.
    */
   public
      AlarmClearedEventImpl(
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
         ManagedEntityEventArgument           entity                     ,
         String                               from                       
      )
   {
      // Arguments are matched by position. alarm must come right after changeTag to match the
      // superclass constructor.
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
      // source and entity are stored in parameter order. Because they share a type, a swapped call
      // still compiles.
      this.source                 = source                ;
      this.entity                 = entity                ;
      this.from                   = from                  ;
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

	 ///
   /// Property accessors for from
   ///

   /**
    * Get the from property.<p>
    * 
    * Previous state of the alarm:
    * {@link com.vmware.vim.binding.vim.ManagedEntity.Status#yellow} or
    * {@link com.vmware.vim.binding.vim.ManagedEntity.Status#red }
    * 
    * @return the property value obtained.
    */
   @Override public String                  getFrom   (                ) { return from                   ; }

   /**
    * Set the from property.<p>
    * 
    * Previous state of the alarm:
    * {@link com.vmware.vim.binding.vim.ManagedEntity.Status#yellow} or
    * {@link com.vmware.vim.binding.vim.ManagedEntity.Status#red }
    * 
    * @param from the property value to set.
    */
   @Override public void setFrom   (String from   ) { this.from = from; }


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
      // A capacity of 120 allows for three fields but is only a hint; the builder grows as needed.
      StringBuilder result =  new StringBuilder(120);
      result.append("com.vmware.vim.binding.impl.vim.event.AlarmClearedEventImpl");
      result.append(":\n");
      result.append("source = ");
      // Needed because source.getClass() throws NullPointerException when source is unset.
      if (
         source == null
      )
      {
         result.append("null");
      }
      else
      {
         // Prints the type and hex hash instead of the entity's text. A hashCode of 255 prints as
         // "@ff", and a negative one as eight hex digits.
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
      // Same guard for entity: null prints as "null".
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
      result.append(",\n");
      result.append("from = ");
      // from is a String, so a null value appends "null" without an explicit check.
      result.append(from);
      // The last field ends with "\n"; the earlier fields end with ",\n".
      result.append("\n");
      // Superclass text follows the three fields of this class.
      result.append("inherited from ");
      result.append(super.toString());
      return result.toString();
   }

}
