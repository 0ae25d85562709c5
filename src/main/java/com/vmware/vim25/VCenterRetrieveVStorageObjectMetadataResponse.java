/*
 * Maps the VCenterRetrieveVStorageObjectMetadataResponse root element. JAXB collects its repeated
 * returnval children into a KeyValue list.
 */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "VCenterRetrieveVStorageObjectMetadataResponse")
public class VCenterRetrieveVStorageObjectMetadataResponse {

    // Left null until first read; there is no setter, so adding to the list from getReturnval is
    // the only way to add entries.
    protected List<KeyValue> returnval;

    // Creates an empty ArrayList on the first call and returns the same live list afterwards, so
    // it never returns null.
    public List<KeyValue> getReturnval() {
        if (returnval == null) {
            returnval = new ArrayList<KeyValue>();
        }
        return this.returnval;
    }
}
