/*
 * Wraps a list of VmfsDatastoreOption results for a response root element. JAXB binds it by field,
 * so unmarshalling fills the list directly and needs no accessor.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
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
@XmlRootElement(name = "QueryVmfsDatastoreCreateOptionsResponse")
public class QueryVmfsDatastoreCreateOptionsResponse implements Serializable {

    protected List<VmfsDatastoreOption> returnval;

    public List<VmfsDatastoreOption> getReturnval() {
        // Lazy creation means an absent or empty returnval element yields an empty list rather
        // than null. Callers get the live list and modify the response through it, since no setter
        // exists.
        if (returnval == null) {
            returnval = new ArrayList<>();
        }
        return this.returnval;
    }

}
