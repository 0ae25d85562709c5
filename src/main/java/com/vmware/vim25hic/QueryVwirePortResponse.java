/*
 * Response root element holding a list of VwirePort entries. JAXB fills returnval by field access
 * when it unmarshals.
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
@XmlRootElement(name = "QueryVwirePortResponse")
public class QueryVwirePortResponse implements Serializable {

    protected List<VwirePort> returnval;

    public List<VwirePort> getReturnval() {
        // Creates the list on demand so callers never see null. The instance returned is the live
        // field, and no setter exists.
        if (returnval == null) {
            returnval = new ArrayList<>();
        }
        return this.returnval;
    }

}
