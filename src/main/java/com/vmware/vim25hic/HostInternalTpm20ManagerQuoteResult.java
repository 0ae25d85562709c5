package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostInternalTpm20ManagerQuoteResult", propOrder = {
    "pcrValues",
    "quote",
    "signature"
})
public class HostInternalTpm20ManagerQuoteResult
    extends DynamicData
{

    protected List<HostTpmDigestInfo> pcrValues;
    protected byte[] quote;
    protected byte[] signature;

    public List<HostTpmDigestInfo> getPcrValues() {
        if (pcrValues == null) {
            pcrValues = new ArrayList<HostTpmDigestInfo>();
        }
        return this.pcrValues;
    }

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
