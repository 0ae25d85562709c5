/*
 * The JAXB root element ListCACertificateRevocationListsResponse, whose anonymous type holds a
 * list of strings written as repeated returnval elements.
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
@XmlRootElement(name = "ListCACertificateRevocationListsResponse")
public class ListCACertificateRevocationListsResponse
    implements Serializable
{

    protected List<String> returnval;

    public List<String> getReturnval() {
        // Creates the list on first use so getReturnval never returns null. An empty list marshals
        // as no returnval elements at all.
        if (returnval == null) {
            returnval = new ArrayList<String>();
        }
        return this.returnval;
    }

}
