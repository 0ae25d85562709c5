package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AccountCreatedEvent;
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
 * This event records the creation of a local account object.
 */
public
   class AccountCreatedEventImpl
   extends
      AccountCreatedEvent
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
    * Primitive, so it is false after the no-argument constructor and can never be null. It is
    * stored apart from spec, and nothing here checks that the two agree.
    */
   private boolean                                  group                   ;


   //
   // Constructors
   //

   public
      AccountCreatedEventImpl()
   {
   }

   /**
    * The first thirteen arguments are the common event fields and are forwarded unchanged. Only
    * spec and group are kept in this class.
    */
   public
      AccountCreatedEventImpl(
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
      // Arguments are positional, and neighbours such as fullFormattedMessage and changeTag share
      // a type. A reordering here still compiles but fills the wrong fields.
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
      // The reference is stored as given, including null.
      this.spec                   = spec                  ;
      this.group                  = group                 ;
   }

	 ///
   /// Property accessors for spec
   ///

   /**
    * Get the spec property.<p>
    * 
    * New account specification.
    * 
    * @return the property value obtained. The return value will not be
    * <code>null</code> when called on instances existing on the server.
    * Need not be true when called on locally instantiated objects.
    */
   @Override public LocalAccountManager.AccountSpecification getSpec(                ) { return spec                   ; }

   /**
    * Set the spec property.<p>
    * 
    * New account specification.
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
    * Flag to indicate whether the account is a group. See also {@link LocalAccountManager.AccountSpecification }.
    * 
    * @return the property value obtained.
    */
   @Override public boolean         isGroup   (                ) { return group                  ; }

   /**
    * Set the group property.<p>
    * 
    * Flag to indicate whether the account is a group. See also {@link LocalAccountManager.AccountSpecification }.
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
      // The capacity is only a starting size; the builder grows when the inherited text is longer.
      StringBuilder result =  new StringBuilder(80);
      result.append("com.vmware.vim.binding.impl.vim.event.AccountCreatedEventImpl");
      result.append(":\n");
      result.append("spec = ");
      // This check is required because spec.getClass() would throw NullPointerException on an
      // unset spec.
      if (
         spec == null
      )
      {
         result.append("null");
      }
      else
      {
         // Prints the type and a hex hash instead of spec's own text, so nested fields are not
         // expanded. A hashCode of 255 shows as "@ff". A hashCode of -1 shows as "@ffffffff",
         // because toHexString reads the value as unsigned.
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
      // This class's fields come first and the superclass text always comes last.
      result.append("inherited from ");
      result.append(super.toString());
      return result.toString();
   }

}
