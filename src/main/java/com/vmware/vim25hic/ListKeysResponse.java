/*
 * The JAXB root element ListKeysResponse, whose anonymous type holds a list of CryptoKeyId written
 * as repeated returnval elements.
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
@XmlRootElement(name = "ListKeysResponse")
public class ListKeysResponse
    implements Serializable
{

    protected List<CryptoKeyId> returnval;

    public List<CryptoKeyId> getReturnval() {
        // Creates the list on first use so getReturnval never returns null. Callers add to the
        // returned list because there is no setter.
        if (returnval == null) {
            returnval = new ArrayList<CryptoKeyId>();
        }
        return this.returnval;
    }

}
