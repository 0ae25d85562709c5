package vasa.vim.vmware.com._2_0.xsd;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"vvolId", "keyValuePair", "containerCookie"})
@XmlRootElement(name = "updateVirtualVolumeMetaData")
public class UpdateVirtualVolumeMetaData {

    protected String vvolId;
    protected List<com.vmware.vim.vasa.data.xsd.NameValuePair> keyValuePair;
    protected String containerCookie;

    public String getVvolId() {
        return vvolId;
    }

    public void setVvolId(String value) {
        this.vvolId = value;
    }

    public List<com.vmware.vim.vasa.data.xsd.NameValuePair> getKeyValuePair() {
        if (keyValuePair == null) {
            keyValuePair = new ArrayList<com.vmware.vim.vasa.data.xsd.NameValuePair>();
        }
        return this.keyValuePair;
    }

    public String getContainerCookie() {
        return containerCookie;
    }

    public void setContainerCookie(String value) {
        this.containerCookie = value;
    }
}
