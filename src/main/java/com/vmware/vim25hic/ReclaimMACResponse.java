/*
 * Maps the root element ReclaimMACResponse to a holder for zero or more string results, each
 * written as its own returnval element.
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
@XmlRootElement(name = "ReclaimMACResponse")
public class ReclaimMACResponse
    implements Serializable
{

    protected List<String> returnval;

    // Returns the same list on every call, creating an empty one first if none was unmarshalled,
    // so the result is never null.
    public List<String> getReturnval() {
        if (returnval == null) {
            returnval = new ArrayList<String>();
        }
        return this.returnval;
    }

}
