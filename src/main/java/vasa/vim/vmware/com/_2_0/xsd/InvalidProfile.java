package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"invalidProfile"})
@XmlRootElement(name = "InvalidProfile")
public class InvalidProfile {

    @XmlElement(name = "InvalidProfile")
    protected com.vmware.vim.vasa.fault.xsd.InvalidProfile invalidProfile;

    public com.vmware.vim.vasa.fault.xsd.InvalidProfile getInvalidProfile() {
        return invalidProfile;
    }

    public void setInvalidProfile(com.vmware.vim.vasa.fault.xsd.InvalidProfile value) {
        this.invalidProfile = value;
    }
}
