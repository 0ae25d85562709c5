/*
 * Root element of the reply, whose value is a primitive long, so it can never be null.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "NfcGetServerNfcLibVersionResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class NfcGetServerNfcLibVersionResponse
	implements Serializable
{

    // Defaults to 0; if the element is absent on unmarshalling the field stays 0,
    // indistinguishable from a real zero.
    protected long returnval;

    public long getReturnval() {
        return returnval;
    }

    public void setReturnval(long value) {
        this.returnval = value;
    }

}
