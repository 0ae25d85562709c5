/*
 * Wraps the GetAllVRPIds result as a top-level XML element of anonymous type whose returnval holds
 * a list of strings.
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
@XmlRootElement(name = "GetAllVRPIdsResponse")
public class GetAllVRPIdsResponse
    implements Serializable
{

    protected List<String> returnval;

    // Lazily creates an empty list when none is set, so callers always get a non-null live list to
    // read or fill. With no setter, that list is the only way in.
    public List<String> getReturnval() {
        if (returnval == null) {
            returnval = new ArrayList<String>();
        }
        return this.returnval;
    }

}
