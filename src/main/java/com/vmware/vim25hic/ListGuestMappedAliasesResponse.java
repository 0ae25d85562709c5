/*
 * The JAXB root element ListGuestMappedAliasesResponse, whose anonymous type holds a list of
 * GuestMappedAliases written as repeated returnval elements.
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
@XmlRootElement(name = "ListGuestMappedAliasesResponse")
public class ListGuestMappedAliasesResponse
    implements Serializable
{

    protected List<GuestMappedAliases> returnval;

    public List<GuestMappedAliases> getReturnval() {
        // Creates the list on first use so getReturnval never returns null. With no setter,
        // callers add items to the returned list, and an empty list marshals as nothing.
        if (returnval == null) {
            returnval = new ArrayList<GuestMappedAliases>();
        }
        return this.returnval;
    }

}
