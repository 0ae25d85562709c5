/*
 * Response root element holding a list of strings. JAXB fills the list by field access when it
 * unmarshals.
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
@XmlRootElement(name = "QueryVsanObjectUuidsByFilterResponse")
public class QueryVsanObjectUuidsByFilterResponse implements Serializable {

    protected List<String> returnval;

    public List<String> getReturnval() {
        // An absent element becomes an empty list instead of null. The returned list is the live
        // field, so adding to it changes what gets marshalled.
        if (returnval == null) {
            returnval = new ArrayList<>();
        }
        return this.returnval;
    }

}
