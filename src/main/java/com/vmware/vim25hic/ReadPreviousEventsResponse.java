/*
 * Maps the root element ReadPreviousEventsResponse to a holder for zero or more Event values, one
 * per returnval element.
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
@XmlRootElement(name = "ReadPreviousEventsResponse")
public class ReadPreviousEventsResponse
    implements Serializable
{

    protected List<Event> returnval;

    // Lazily allocates the list and hands back the same instance on every call, so the result is
    // never null and edits made through it change this response directly.
    public List<Event> getReturnval() {
        if (returnval == null) {
            returnval = new ArrayList<Event>();
        }
        return this.returnval;
    }

}
