package vasa.vim.vmware.com._2_0.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"invalidStatisticsContext"})
@XmlRootElement(name = "InvalidStatisticsContext")
public class InvalidStatisticsContext {

    @XmlElement(name = "InvalidStatisticsContext")
    protected com.vmware.vim.vasa.fault.xsd.InvalidStatisticsContext invalidStatisticsContext;

    public com.vmware.vim.vasa.fault.xsd.InvalidStatisticsContext getInvalidStatisticsContext() {
        return invalidStatisticsContext;
    }

    public void setInvalidStatisticsContext(com.vmware.vim.vasa.fault.xsd.InvalidStatisticsContext value) {
        this.invalidStatisticsContext = value;
    }
}
