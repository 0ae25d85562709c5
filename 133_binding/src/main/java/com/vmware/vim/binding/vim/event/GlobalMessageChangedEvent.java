/*
 * Declares a session event type, extending SessionEvent, that carries a required message string
 * and an optional previous message as getter/setter pairs listed in propertyOrder.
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
@wsdlName("GlobalMessageChangedEvent")
@data
@propertyOrder(value = {"message","prevMessage"})
public interface GlobalMessageChangedEvent extends SessionEvent
{

    @versionClass(version2.class)
    String getMessage();

    @versionClass(version2.class)
    void setMessage( String message );

    // prevMessage is tagged version11 and optional, unlike the version2 message, which has no
    // optional mark.
    @optional
    @versionClass(version11.class)
    String getPrevMessage();

    @optional
    @versionClass(version11.class)
    void setPrevMessage( String prevMessage );

}
