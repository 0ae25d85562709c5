/*
 * Binds the root element CheckIfMACAddressInUseResponse, which holds a list of strings under
 * returnval.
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
@XmlRootElement(name = "CheckIfMACAddressInUseResponse")
public class CheckIfMACAddressInUseResponse
    implements Serializable
{

    // Not required, so the element may be absent; the getter then returns an empty list rather
    // than null.
    protected List<String> returnval;

    public List<String> getReturnval() {
        if (returnval == null) {
            returnval = new ArrayList<String>();
        }
        return this.returnval;
    }

}
