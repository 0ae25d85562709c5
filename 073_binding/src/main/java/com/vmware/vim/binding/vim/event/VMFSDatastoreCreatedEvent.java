package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This event records the creation of a VMFS datastore in a host.
 * 
 */
@versionClass(version1.class)
@wsdlName("VMFSDatastoreCreatedEvent")
@data
@propertyOrder({"datastore"})
public interface VMFSDatastoreCreatedEvent extends HostEvent {

    /**
     * The created datastore.
     */
   @versionClass(version1.class)
   com.vmware.vim.binding.vim.event.DatastoreEventArgument getDatastore();

    /**
     * The created datastore.
     */
   @versionClass(version1.class)
   void setDatastore(com.vmware.vim.binding.vim.event.DatastoreEventArgument _value);
}
