package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"resourceInUse"})
@XmlRootElement(name = "ResourceInUse")
public class ResourceInUse {

    @XmlElement(name = "ResourceInUse")
    protected com.vmware.vim.vasa.fault.xsd.ResourceInUse resourceInUse;

    public com.vmware.vim.vasa.fault.xsd.ResourceInUse getResourceInUse() {
        return resourceInUse;
    }

    public void setResourceInUse(com.vmware.vim.vasa.fault.xsd.ResourceInUse value) {
        this.resourceInUse = value;
    }
}
