package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"incompatibleVolume"})
@XmlRootElement(name = "IncompatibleVolume")
public class IncompatibleVolume {

    @XmlElement(name = "IncompatibleVolume")
    protected com.vmware.vim.vasa.fault.xsd.IncompatibleVolume incompatibleVolume;

    public com.vmware.vim.vasa.fault.xsd.IncompatibleVolume getIncompatibleVolume() {
        return incompatibleVolume;
    }

    public void setIncompatibleVolume(com.vmware.vim.vasa.fault.xsd.IncompatibleVolume value) {
        this.incompatibleVolume = value;
    }
}
