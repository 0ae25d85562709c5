/*
 * Maps the VCenterRetrieveVStorageObjectMetadataValueResponse root element. Its single returnval
 * child is read into a String through field access.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "VCenterRetrieveVStorageObjectMetadataValueResponse")
public class VCenterRetrieveVStorageObjectMetadataValueResponse {

    // Required in the binding, but null until set or unmarshalled.
    @XmlElement(required = true)
    protected String returnval;

    public String getReturnval() {
        return returnval;
    }

    public void setReturnval(String value) {
        this.returnval = value;
    }

}
