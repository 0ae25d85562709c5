package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"timeout"})
@XmlRootElement(name = "Timeout")
public class Timeout {

    @XmlElement(name = "Timeout")
    protected com.vmware.vim.vasa.fault.xsd.Timeout timeout;

    public com.vmware.vim.vasa.fault.xsd.Timeout getTimeout() {
        return timeout;
    }

    public void setTimeout(com.vmware.vim.vasa.fault.xsd.Timeout value) {
        this.timeout = value;
    }
}
