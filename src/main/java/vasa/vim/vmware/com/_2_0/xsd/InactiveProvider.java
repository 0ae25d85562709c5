package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"inactiveProvider"})
@XmlRootElement(name = "InactiveProvider")
public class InactiveProvider {

    @XmlElement(name = "InactiveProvider")
    protected com.vmware.vim.vasa.fault.xsd.InactiveProvider inactiveProvider;

    public com.vmware.vim.vasa.fault.xsd.InactiveProvider getInactiveProvider() {
        return inactiveProvider;
    }

    public void setInactiveProvider(com.vmware.vim.vasa.fault.xsd.InactiveProvider value) {
        this.inactiveProvider = value;
    }
}
