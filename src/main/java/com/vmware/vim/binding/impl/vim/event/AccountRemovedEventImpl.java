package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AccountRemovedEvent;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * This event records the removal of a local account object.
 */
public
   class AccountRemovedEventImpl
   extends
      AccountRemovedEvent
{

   //
   // Constants
   //

   private final static long serialVersionUID =  1L;


   //
   // Data Members
   //

   private String                                   account                 ;
   /**
    * Primitive, so it defaults to false after the no-argument constructor and is never null.
    */
   private boolean                                  group                   ;


   //
   // Constructors
   //

   public
      AccountRemovedEventImpl()
   {
   }

   /**
    * The common event fields go to the superclass unchanged, and then account and group are
    * stored.
    */
   public
      AccountRemovedEventImpl(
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
         String                               account                    ,
         boolean                              group                      
      )
   {
      // The order is positional. fullFormattedMessage, changeTag and account are all Strings, so
      // swapping any two of them compiles without error and stores the values in the wrong fields.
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
      // Stored as given. A null account is kept as null.
      this.account                = account               ;
      this.group                  = group                 ;
   }

	 ///
   /// Property accessors for account
   ///

   /**
    * Get the account property.<p>
    * 
    * 
    * @return the property value obtained. The return value will not be
    * <code>null</code> when called on instances existing on the server.
    * Need not be true when called on locally instantiated objects.
    */
   @Override public String                  getAccount(                ) { return account                ; }

   /**
    * Set the account property.<p>
    * 
    * 
    * @param account the property value to set. May be <code>null</code>.
    */
   @Override public void setAccount(String account) { this.account = account; }

	 ///
   /// Property accessors for group
   ///

   /**
    * Get the group property.<p>
    * 
    * 
    * @return the property value obtained.
    */
   @Override public boolean                 isGroup   (                ) { return group                  ; }

   /**
    * Set the group property.<p>
    * 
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
      StringBuilder result =  new StringBuilder(80);
      result.append("com.vmware.vim.binding.impl.vim.event.AccountRemovedEventImpl");
      result.append(":\n");
      result.append("account = ");
      // StringBuilder.append writes "null" for a null String, so no explicit check is needed.
      // Object fields in the other events need one because they call getClass().
      result.append(account);
      // Fields are separated by ",\n", and the last field ends with "\n" alone.
      result.append(",\n");
      result.append("group = ");
      result.append(group);
      result.append("\n");
      // The inherited text is appended after this class's own fields.
      result.append("inherited from ");
      result.append(super.toString());
      return result.toString();
   }

}
