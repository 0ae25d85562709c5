package com.vmware.vim.vasa.data.statistics.xsd;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayStatisticsManifest", propOrder = {"arrayId", "entityStatisticsManifest"})
public class ArrayStatisticsManifest extends com.vmware.vim.vasa.AdbBean {

    protected String arrayId;
    protected List<EntityStatisticsManifest> entityStatisticsManifest;

    public String getArrayId() {
        return arrayId;
    }

    public void setArrayId(String value) {
        this.arrayId = value;
    }

    public List<EntityStatisticsManifest> getEntityStatisticsManifest() {
        if (entityStatisticsManifest == null) {
            entityStatisticsManifest = new ArrayList<EntityStatisticsManifest>();
        }
        return this.entityStatisticsManifest;
    }
}
