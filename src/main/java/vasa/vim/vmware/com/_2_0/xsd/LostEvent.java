package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"lostEvent"})
@XmlRootElement(name = "LostEvent")
public class LostEvent {

    @XmlElement(name = "LostEvent")
    protected com.vmware.vim.vasa.fault.xsd.LostEvent lostEvent;

    public com.vmware.vim.vasa.fault.xsd.LostEvent getLostEvent() {
        return lostEvent;
    }

    public void setLostEvent(com.vmware.vim.vasa.fault.xsd.LostEvent value) {
        this.lostEvent = value;
    }
}
