/*
 * Wraps the single PlaceMultiVmsResult of a response. The type is anonymous, and the class maps
 * only to the root element named PlaceMultiVmsResponse.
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
@XmlRootElement(name = "PlaceMultiVmsResponse")
public class PlaceMultiVmsResponse
    implements Serializable
{

    // The returned object is the stored reference, so changes to it show up in this response.
    @XmlElement(required = true)
    protected PlaceMultiVmsResult returnval;

    public PlaceMultiVmsResult getReturnval() {
        return returnval;
    }

    public void setReturnval(PlaceMultiVmsResult value) {
        this.returnval = value;
    }

}
