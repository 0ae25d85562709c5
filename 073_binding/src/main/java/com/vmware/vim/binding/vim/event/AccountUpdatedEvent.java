package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This event records when a local account has been successfully changed.
 */
@versionClass(version1.class)
@wsdlName("AccountUpdatedEvent")
@data
@propertyOrder({"spec","group"})
public interface AccountUpdatedEvent extends HostEvent {

    /**
     * The new account settings.
     */
   @versionClass(version1.class)
   com.vmware.vim.binding.vim.host.LocalAccountManager.AccountSpecification getSpec();

    /**
     * The new account settings.
     */
   @versionClass(version1.class)
   void setSpec(com.vmware.vim.binding.vim.host.LocalAccountManager.AccountSpecification _value);

    /**
     * True if changed account is a group.
     */
   @versionClass(version1.class)
   boolean isGroup();

    /**
     * True if changed account is a group.
     */
   @versionClass(version1.class)
   void setGroup(boolean _value);
}
