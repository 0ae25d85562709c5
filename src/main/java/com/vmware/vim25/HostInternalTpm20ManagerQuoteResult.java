package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostInternalTpm20ManagerQuoteResult", propOrder = {
    "quote",
    "signature"
})
public class HostInternalTpm20ManagerQuoteResult
    extends DynamicData
{

    protected byte[] quote;
    protected byte[] signature;

    public byte[] getQuote() {
        return quote;
    }

    public void setQuote(byte[] value) {
        this.quote = value;
    }

    public byte[] getSignature() {
        return signature;
    }

    public void setSignature(byte[] value) {
        this.signature = value;
    }

}
