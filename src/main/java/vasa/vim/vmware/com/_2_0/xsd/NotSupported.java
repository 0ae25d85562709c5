package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"notSupported"})
@XmlRootElement(name = "NotSupported")
public class NotSupported {

    @XmlElement(name = "NotSupported")
    protected com.vmware.vim.vasa.fault.xsd.NotSupported notSupported;

    public com.vmware.vim.vasa.fault.xsd.NotSupported getNotSupported() {
        return notSupported;
    }

    public void setNotSupported(com.vmware.vim.vasa.fault.xsd.NotSupported value) {
        this.notSupported = value;
    }
}
