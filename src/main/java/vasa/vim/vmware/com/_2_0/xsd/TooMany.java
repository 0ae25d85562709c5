package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"tooMany"})
@XmlRootElement(name = "TooMany")
public class TooMany {

    @XmlElement(name = "TooMany")
    protected com.vmware.vim.vasa.fault.xsd.TooMany tooMany;

    public com.vmware.vim.vasa.fault.xsd.TooMany getTooMany() {
        return tooMany;
    }

    public void setTooMany(com.vmware.vim.vasa.fault.xsd.TooMany value) {
        this.tooMany = value;
    }
}
