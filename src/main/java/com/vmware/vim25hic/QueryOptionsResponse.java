/*
 * Root element holding the list of option values that a query returns.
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
@XmlRootElement(name = "QueryOptionsResponse")
public class QueryOptionsResponse implements Serializable
{

    protected List<OptionValue> returnval;

    // Replaces a null field with a new empty list, so callers can iterate without a null check.
    // Changes to the returned list change this response.
    public List<OptionValue> getReturnval()
    {
        if (returnval == null) {
            returnval = new ArrayList<OptionValue>();
        }
        return this.returnval;
    }

}
