/*
 * Declares a host event type, extending HostEvent, that carries a required datastore argument and
 * an optional datastore URL string as getter/setter pairs in propertyOrder order.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("VMFSDatastoreCreatedEvent")
@data
@propertyOrder(value = {"datastore","datastoreUrl"})
public interface VMFSDatastoreCreatedEvent extends HostEvent
{

    @versionClass(version2.class)
    DatastoreEventArgument getDatastore();

    @versionClass(version2.class)
    void setDatastore( DatastoreEventArgument datastore );

    // The URL is optional and tagged version11, while the datastore argument is version2 with no
    // optional mark.
    @optional
    @versionClass(version11.class)
    String getDatastoreUrl();

    @optional
    @versionClass(version11.class)
    void setDatastoreUrl( String datastoreUrl );

}
