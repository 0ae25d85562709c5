package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"noAvailablePaths"})
@XmlRootElement(name = "NoAvailablePaths")
public class NoAvailablePaths {

    @XmlElement(name = "NoAvailablePaths")
    protected com.vmware.vim.vasa.fault.xsd.NoAvailablePaths noAvailablePaths;

    public com.vmware.vim.vasa.fault.xsd.NoAvailablePaths getNoAvailablePaths() {
        return noAvailablePaths;
    }

    public void setNoAvailablePaths(com.vmware.vim.vasa.fault.xsd.NoAvailablePaths value) {
        this.noAvailablePaths = value;
    }
}
