package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"providerCert", "forceApply"})
@XmlRootElement(name = "registerCASignedProviderCertificate")
public class RegisterCASignedProviderCertificate {

    protected String providerCert;
    protected boolean forceApply;

    public String getProviderCert() {
        return providerCert;
    }

    public void setProviderCert(String value) {
        this.providerCert = value;
    }

    public boolean isForceApply() {
        return forceApply;
    }

    public void setForceApply(boolean value) {
        this.forceApply = value;
    }
}
