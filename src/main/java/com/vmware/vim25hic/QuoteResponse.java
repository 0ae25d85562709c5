/*
 * Response root element whose single result is a HostInternalTpm20ManagerQuoteResult. JAXB binds
 * it through the field.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QuoteResponse")
public class QuoteResponse implements Serializable {

    // Required in the mapping but not enforced here. The getter returns null until the value is
    // unmarshalled or set.
    @XmlElement(required = true)
    protected HostInternalTpm20ManagerQuoteResult returnval;

    public HostInternalTpm20ManagerQuoteResult getReturnval() {
        return this.returnval;
    }

    public void setReturnval(HostInternalTpm20ManagerQuoteResult value) {
        this.returnval = value;
    }

}
