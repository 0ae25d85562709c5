package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"vvolId", "containerCookie"})
@XmlRootElement(name = "deleteVirtualVolume")
public class DeleteVirtualVolume {

    protected String vvolId;
    protected String containerCookie;

    public String getVvolId() {
        return vvolId;
    }

    public void setVvolId(String value) {
        this.vvolId = value;
    }

    public String getContainerCookie() {
        return containerCookie;
    }

    public void setContainerCookie(String value) {
        this.containerCookie = value;
    }
}
