package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"snapshotTooMany"})
@XmlRootElement(name = "SnapshotTooMany")
public class SnapshotTooMany {

    @XmlElement(name = "SnapshotTooMany")
    protected com.vmware.vim.vasa.fault.xsd.SnapshotTooMany snapshotTooMany;

    public com.vmware.vim.vasa.fault.xsd.SnapshotTooMany getSnapshotTooMany() {
        return snapshotTooMany;
    }

    public void setSnapshotTooMany(com.vmware.vim.vasa.fault.xsd.SnapshotTooMany value) {
        this.snapshotTooMany = value;
    }
}
