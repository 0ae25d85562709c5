/*
 * Response root element whose only content is a list of VmfsDatastoreOption values. JAXB uses
 * field access, so it populates returnval directly during unmarshalling.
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
@XmlRootElement(name = "QueryVmfsDatastoreExtendOptionsResponse")
public class QueryVmfsDatastoreExtendOptionsResponse implements Serializable {

    protected List<VmfsDatastoreOption> returnval;

    public List<VmfsDatastoreOption> getReturnval() {
        // Never returns null: a missing list is replaced by a new empty ArrayList. The same
        // instance is returned on later calls, so changes made through it persist in the response.
        if (returnval == null) {
            returnval = new ArrayList<>();
        }
        return this.returnval;
    }

}
