package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"vasaProviderBusy"})
@XmlRootElement(name = "VasaProviderBusy")
public class VasaProviderBusy {

    @XmlElement(name = "VasaProviderBusy")
    protected com.vmware.vim.vasa.fault.xsd.VasaProviderBusy vasaProviderBusy;

    public com.vmware.vim.vasa.fault.xsd.VasaProviderBusy getVasaProviderBusy() {
        return vasaProviderBusy;
    }

    public void setVasaProviderBusy(com.vmware.vim.vasa.fault.xsd.VasaProviderBusy value) {
        this.vasaProviderBusy = value;
    }
}
