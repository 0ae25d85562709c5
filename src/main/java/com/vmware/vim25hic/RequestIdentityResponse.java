/*
 * Root element RequestIdentityResponse carrying one required HostTpmManagerEncryptedBlob in
 * returnval, the result value of the request.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "RequestIdentityResponse")
public class RequestIdentityResponse
    implements Serializable
{

    // Unlike the task responses that return an object reference, this returnval is a data bean; it
    // stays null until set or unmarshalled.
    @XmlElement(required = true)
    protected HostTpmManagerEncryptedBlob returnval;

    public HostTpmManagerEncryptedBlob getReturnval() {
        return returnval;
    }

    public void setReturnval(HostTpmManagerEncryptedBlob value) {
        this.returnval = value;
    }

}
