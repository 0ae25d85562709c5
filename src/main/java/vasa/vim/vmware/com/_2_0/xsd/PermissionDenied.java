package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"permissionDenied"})
@XmlRootElement(name = "PermissionDenied")
public class PermissionDenied {

    @XmlElement(name = "PermissionDenied")
    protected com.vmware.vim.vasa.fault.xsd.PermissionDenied permissionDenied;

    public com.vmware.vim.vasa.fault.xsd.PermissionDenied getPermissionDenied() {
        return permissionDenied;
    }

    public void setPermissionDenied(com.vmware.vim.vasa.fault.xsd.PermissionDenied value) {
        this.permissionDenied = value;
    }
}
