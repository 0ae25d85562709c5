/*
 * Root element whose result is a list of strings, which callers reach only through getReturnval.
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
@XmlRootElement(name = "QueryObjectTypesResponse")
public class QueryObjectTypesResponse implements Serializable
{

    protected List<String> returnval;

    // Lazily creates an empty list, so the result is never null. The list returned is the stored
    // one, not a copy.
    public List<String> getReturnval()
    {
        if (returnval == null) {
            returnval = new ArrayList<String>();
        }
        return this.returnval;
    }

}
