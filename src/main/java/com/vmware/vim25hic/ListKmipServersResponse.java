/*
 * The JAXB root element ListKmipServersResponse, whose anonymous type holds a list of
 * KmipClusterInfo written as repeated returnval elements.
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
@XmlRootElement(name = "ListKmipServersResponse")
public class ListKmipServersResponse
    implements Serializable
{

    protected List<KmipClusterInfo> returnval;

    public List<KmipClusterInfo> getReturnval() {
        // Creates the list on first use so getReturnval never returns null. Callers add items to
        // the returned list because there is no setter.
        if (returnval == null) {
            returnval = new ArrayList<KmipClusterInfo>();
        }
        return this.returnval;
    }

}
