package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"notImplemented"})
@XmlRootElement(name = "NotImplemented")
public class NotImplemented {

    @XmlElement(name = "NotImplemented")
    protected com.vmware.vim.vasa.fault.xsd.NotImplemented notImplemented;

    public com.vmware.vim.vasa.fault.xsd.NotImplemented getNotImplemented() {
        return notImplemented;
    }

    public void setNotImplemented(com.vmware.vim.vasa.fault.xsd.NotImplemented value) {
        this.notImplemented = value;
    }
}
