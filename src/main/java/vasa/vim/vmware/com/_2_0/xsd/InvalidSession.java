package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"invalidSession"})
@XmlRootElement(name = "InvalidSession")
public class InvalidSession {

    @XmlElement(name = "InvalidSession")
    protected com.vmware.vim.vasa.fault.xsd.InvalidSession invalidSession;

    public com.vmware.vim.vasa.fault.xsd.InvalidSession getInvalidSession() {
        return invalidSession;
    }

    public void setInvalidSession(com.vmware.vim.vasa.fault.xsd.InvalidSession value) {
        this.invalidSession = value;
    }
}
