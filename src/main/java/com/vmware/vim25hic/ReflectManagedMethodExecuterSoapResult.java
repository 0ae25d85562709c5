/*
 * Data type in the urn:internalreflect namespace that pairs a response string with a
 * ReflectManagedMethodExecuterSoapFault, marshalled as response then fault.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReflectManagedMethodExecuterSoapResult", namespace = "urn:internalreflect", propOrder = {
    "response",
    "fault"
})
public class ReflectManagedMethodExecuterSoapResult
    extends DynamicData
    implements Serializable
{

    // Optional, and nothing here ties it to the fault field: both can be set or both null, so
    // readers check each one separately.
    protected String response;
    // Optional nested fault, and when it is null the element is omitted.
    protected ReflectManagedMethodExecuterSoapFault fault;

    public String getResponse() {
        return response;
    }

    public void setResponse(String value) {
        this.response = value;
    }

    public ReflectManagedMethodExecuterSoapFault getFault() {
        return fault;
    }

    public void setFault(ReflectManagedMethodExecuterSoapFault value) {
        this.fault = value;
    }

}
