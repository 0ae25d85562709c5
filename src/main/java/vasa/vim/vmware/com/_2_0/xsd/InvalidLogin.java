package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"invalidLogin"})
@XmlRootElement(name = "InvalidLogin")
public class InvalidLogin {

    @XmlElement(name = "InvalidLogin")
    protected com.vmware.vim.vasa.fault.xsd.InvalidLogin invalidLogin;

    public com.vmware.vim.vasa.fault.xsd.InvalidLogin getInvalidLogin() {
        return invalidLogin;
    }

    public void setInvalidLogin(com.vmware.vim.vasa.fault.xsd.InvalidLogin value) {
        this.invalidLogin = value;
    }
}
