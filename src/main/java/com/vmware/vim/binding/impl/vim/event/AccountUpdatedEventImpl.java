package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AccountUpdatedEvent;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.host.LocalAccountManager;

import java.util.Calendar;

/**
 * This event records an update to an existing local account object.
 */
public
   class AccountUpdatedEventImpl
   extends
      AccountUpdatedEvent
{

   //
   // Constants
   //

   private final static long serialVersionUID =  1L;


   //
   // Data Members
   //

   private LocalAccountManager.AccountSpecification spec                    ;
   /**
    * Primitive, so it is false after the no-argument constructor. It is stored apart from spec,
    * and no code here keeps the two consistent.
    */
   private boolean                                  group                   ;


   //
   // Constructors
   //

   public
      AccountUpdatedEventImpl()
   {
   }

   /**
    * The leading thirteen arguments are forwarded to HostEventImpl as they are. The trailing spec
    * and group are stored here.
    */
   public
      AccountUpdatedEventImpl(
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
         LocalAccountManager.AccountSpecification spec                   ,
         boolean                              group                      
      )
   {
      // Arguments are matched by position only. Several adjacent arguments share a type, so moving
      // one compiles silently and misplaces the value.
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
      // The reference is stored without any check, so null is accepted.
      this.spec                   = spec                  ;
      this.group                  = group                 ;
   }

	 ///
   /// Property accessors for spec
   ///

   /**
    * Get the spec property.<p>
    * 
    * Updated account specification.
    * 
    * @return the property value obtained. The return value will not be
    * <code>null</code> when called on instances existing on the server.
    * Need not be true when called on locally instantiated objects.
    */
   @Override public LocalAccountManager.AccountSpecification getSpec(                ) { return spec                   ; }

   /**
    * Set the spec property.<p>
    * 
    * Updated account specification.
    * 
    * @param spec the property value to set. May be <code>null</code>.
    */
   @Override public void setSpec(LocalAccountManager.AccountSpecification spec) { this.spec = spec                 ; }

	 ///
   /// Property accessors for group
   ///

   /**
    * Get the group property.<p>
    * 
    * Flag to indicate whether the account is a group. See also {@link LocalAccountManager} and
    * {@link LocalAccountManager.AccountSpecification }.
    * 
    * @return the property value obtained.
    */
   @Override public boolean                 isGroup   (                ) { return group                  ; }

   /**
    * Set the group property.<p>
    * 
    * Flag to indicate whether the account is a group. See also {@link LocalAccountManager} and
    * {@link LocalAccountManager.AccountSpecification }.
    * 
    * @param group the property value to set.
    */
   @Override public void setGroup   (boolean group   ) { this.group = group; }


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
      // Eighty is a sizing hint only; a longer result still fits because the builder grows.
      StringBuilder result =  new StringBuilder(80);
      result.append("com.vmware.vim.binding.impl.vim.event.AccountUpdatedEventImpl");
      result.append(":\n");
      result.append("spec = ");
      // Without this check, spec.getClass() would throw NullPointerException when spec was never
      // set.
      if (
         spec == null
      )
      {
         result.append("null");
      }
      else
      {
         // Only the class name and hex hash are printed, not spec's contents. For example, a
         // hashCode of 4095 prints as "@fff". A negative hash prints as eight hex digits because
         // toHexString reads the value as unsigned.
         result.append(spec.getClass().getName());
         result.append("@");
         result.append(
            Integer.toHexString(
               spec.hashCode()
            )
         );
      }
      result.append(",\n");
      result.append("group = ");
      result.append(group);
      result.append("\n");
      // Superclass text goes last, after this class's fields.
      result.append("inherited from ");
      result.append(super.toString());
      return result.toString();
   }

}
