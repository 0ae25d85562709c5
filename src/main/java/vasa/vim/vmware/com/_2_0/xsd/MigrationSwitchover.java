package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"migrationId"})
@XmlRootElement(name = "migrationSwitchover")
public class MigrationSwitchover {

    protected String migrationId;

    public String getMigrationId() {
        return migrationId;
    }

    public void setMigrationId(String value) {
        this.migrationId = value;
    }
}
