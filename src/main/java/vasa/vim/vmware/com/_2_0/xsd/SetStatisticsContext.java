package vasa.vim.vmware.com._2_0.xsd;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"arrayStatisticsManifest"})
@XmlRootElement(name = "setStatisticsContext")
public class SetStatisticsContext {

    protected List<com.vmware.vim.vasa.data.statistics.xsd.ArrayStatisticsManifest> arrayStatisticsManifest;

    public List<com.vmware.vim.vasa.data.statistics.xsd.ArrayStatisticsManifest> getArrayStatisticsManifest() {
        if (arrayStatisticsManifest == null) {
            arrayStatisticsManifest = new ArrayList<com.vmware.vim.vasa.data.statistics.xsd.ArrayStatisticsManifest>();
        }
        return this.arrayStatisticsManifest;
    }
}
