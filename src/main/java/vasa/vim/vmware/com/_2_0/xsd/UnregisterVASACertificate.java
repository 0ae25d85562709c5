package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"existingCertificate"})
@XmlRootElement(name = "unregisterVASACertificate")
public class UnregisterVASACertificate {

    protected String existingCertificate;

    public String getExistingCertificate() {
        return existingCertificate;
    }

    public void setExistingCertificate(String value) {
        this.existingCertificate = value;
    }
}
