/*
 * Wraps a list of CryptoKeyResult values under the root element PopulateCryptoKeysResponse, using
 * an anonymous type.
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
@XmlRootElement(name = "PopulateCryptoKeysResponse")
public class PopulateCryptoKeysResponse
    implements Serializable
{

    protected List<CryptoKeyResult> returnval;

    // Creates the list on first call and returns it live, so results unmarshalled or added later
    // all sit in this one list.
    public List<CryptoKeyResult> getReturnval() {
        if (returnval == null) {
            returnval = new ArrayList<CryptoKeyResult>();
        }
        return this.returnval;
    }

}
