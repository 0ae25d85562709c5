/*
 * Request payload pairing a target reference with a HostInternalTpm20ManagerQuoteSpec. JAXB
 * marshals both from fields in propOrder sequence, the reference first and then the spec.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QuoteRequestType", propOrder = {
    "_this",
    "quoteSpec"
})
public class QuoteRequestType implements Serializable {

    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    // Both fields are marked required. The setters store whatever they receive, including null, so
    // callers must set the spec and the target before marshalling.
    @XmlElement(required = true)
    protected HostInternalTpm20ManagerQuoteSpec quoteSpec;

    public ManagedObjectReference getThis() {
        return this._this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public HostInternalTpm20ManagerQuoteSpec getQuoteSpec() {
        return this.quoteSpec;
    }

    public void setQuoteSpec(HostInternalTpm20ManagerQuoteSpec value) {
        this.quoteSpec = value;
    }

}
