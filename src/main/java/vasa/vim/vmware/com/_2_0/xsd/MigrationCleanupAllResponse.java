package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"_return"})
@XmlRootElement(name = "migrationCleanupAllResponse")
public class MigrationCleanupAllResponse {

    @XmlElement(name = "return")
    protected com.vmware.vim.vasa.data.vvol.xsd.TaskInfo _return;

    public com.vmware.vim.vasa.data.vvol.xsd.TaskInfo getReturn() {
        return _return;
    }

    public void setReturn(com.vmware.vim.vasa.data.vvol.xsd.TaskInfo value) {
        this._return = value;
    }
}
