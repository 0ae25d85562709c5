package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"invalidCertificate"})
@XmlRootElement(name = "InvalidCertificate")
public class InvalidCertificate {

    @XmlElement(name = "InvalidCertificate")
    protected com.vmware.vim.vasa.fault.xsd.InvalidCertificate invalidCertificate;

    public com.vmware.vim.vasa.fault.xsd.InvalidCertificate getInvalidCertificate() {
        return invalidCertificate;
    }

    public void setInvalidCertificate(com.vmware.vim.vasa.fault.xsd.InvalidCertificate value) {
        this.invalidCertificate = value;
    }
}
