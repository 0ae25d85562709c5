package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"lostAlarm"})
@XmlRootElement(name = "LostAlarm")
public class LostAlarm {

    @XmlElement(name = "LostAlarm")
    protected com.vmware.vim.vasa.fault.xsd.LostAlarm lostAlarm;

    public com.vmware.vim.vasa.fault.xsd.LostAlarm getLostAlarm() {
        return lostAlarm;
    }

    public void setLostAlarm(com.vmware.vim.vasa.fault.xsd.LostAlarm value) {
        this.lostAlarm = value;
    }
}
