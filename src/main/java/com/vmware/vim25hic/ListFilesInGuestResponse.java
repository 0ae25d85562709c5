/*
 * The JAXB root element ListFilesInGuestResponse, whose anonymous type holds one required
 * GuestListFileInfo element named returnval.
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
@XmlRootElement(name = "ListFilesInGuestResponse")
public class ListFilesInGuestResponse
    implements Serializable
{

    // Unlike the list-based responses, this holds one object with a setter and no lazy default, so
    // getReturnval returns null until it is set or unmarshalled.
    @XmlElement(required = true)
    protected GuestListFileInfo returnval;

    public GuestListFileInfo getReturnval() {
        return returnval;
    }

    public void setReturnval(GuestListFileInfo value) {
        this.returnval = value;
    }

}
