package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualTPM", propOrder = {
    "endorsementKeyCertificateSigningRequest",
    "endorsementKeyCertificate",
    "readOnly"
})
public class VirtualTPM
    extends VirtualDevice
{

    protected List<byte[]> endorsementKeyCertificateSigningRequest;
    protected List<byte[]> endorsementKeyCertificate;
    protected Boolean readOnly;

    public List<byte[]> getEndorsementKeyCertificateSigningRequest() {
        if (endorsementKeyCertificateSigningRequest == null) {
            endorsementKeyCertificateSigningRequest = new ArrayList<byte[]>();
        }
        return this.endorsementKeyCertificateSigningRequest;
    }

    public List<byte[]> getEndorsementKeyCertificate() {
        if (endorsementKeyCertificate == null) {
            endorsementKeyCertificate = new ArrayList<byte[]>();
        }
        return this.endorsementKeyCertificate;
    }

    public Boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(Boolean value) {
        this.readOnly = value;
    }

}
