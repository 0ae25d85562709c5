package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageIORMConfigOption", propOrder = {
    "enabledOption",
    "statsCollectionEnabledOption"
})
public class StorageIORMConfigOption
    extends DynamicData
{

    @XmlElement(required = true)
    protected BoolOption enabledOption;
    protected BoolOption statsCollectionEnabledOption;

    public BoolOption getEnabledOption() {
        return enabledOption;
    }

    public void setEnabledOption(BoolOption value) {
        this.enabledOption = value;
    }

    public BoolOption getStatsCollectionEnabledOption() {
        return statsCollectionEnabledOption;
    }

    public void setStatsCollectionEnabledOption(BoolOption value) {
        this.statsCollectionEnabledOption = value;
    }

}
