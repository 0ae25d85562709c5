/*
 * Response root element holding a list of Event entries. JAXB fills returnval directly by field
 * access.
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
@XmlRootElement(name = "ReadNextEventsResponse")
public class ReadNextEventsResponse implements Serializable {

    protected List<Event> returnval;

    public List<Event> getReturnval() {
        // Lazy creation gives an empty list when no events were returned. Callers get the live
        // list, because no setter is provided.
        if (returnval == null) {
            returnval = new ArrayList<>();
        }
        return this.returnval;
    }

}
