/*
 * Response root element carrying a list of VmfsDatastoreOption entries. JAXB binds it by field, so
 * unmarshalling writes the list without calling any accessor.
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
@XmlRootElement(name = "QueryVmfsDatastoreExpandOptionsResponse")
public class QueryVmfsDatastoreExpandOptionsResponse implements Serializable {

    protected List<VmfsDatastoreOption> returnval;

    public List<VmfsDatastoreOption> getReturnval() {
        // Returns the live backing list and creates it empty when null. An empty response
        // therefore reads as size 0, and callers add entries here because there is no setter.
        if (returnval == null) {
            returnval = new ArrayList<>();
        }
        return this.returnval;
    }

}
