package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.host.LocalAccountManager;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Each time a local account is updated for the ESX Server host, this event
 * records the account info, whether the account is a group, and the previous
 * description.
 */
@versionClass(version2.class)
@wsdlName("AccountUpdatedEvent")
@data
@propertyOrder({"spec", "group", "prevDescription"})
public interface AccountUpdatedEvent extends HostEvent {
   /**
    * The updated account specification.
    */
   @versionClass(version2.class)
   LocalAccountManager.AccountSpecification getSpec();

   /**
    * @see #getSpec()
    */
   @versionClass(version2.class)
   void setSpec(LocalAccountManager.AccountSpecification arg);

   /**
    * Whether or not the account is a group.
    */
   @versionClass(version2.class)
   boolean isGroup();

   /**
    * @see #isGroup()
    */
   @versionClass(version2.class)
   void setGroup(boolean arg);

   /**
    * Old description of the user updated.
    */
   @versionClass(version11.class)
   @optional
   String getPrevDescription();

   /**
    * @see #getPrevDescription()
    */
   @versionClass(version11.class)
   @optional
   void setPrevDescription(String arg);
}
