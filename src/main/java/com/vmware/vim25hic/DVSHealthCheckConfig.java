package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVSHealthCheckConfig", propOrder = {
    "enable",
    "interval"
})
public class DVSHealthCheckConfig
    extends DynamicData
{

    protected Boolean enable;
    protected Integer interval;

    public Boolean isEnable() {
        return enable;
    }

    public void setEnable(Boolean value) {
        this.enable = value;
    }

    public Integer getInterval() {
        return interval;
    }

    public void setInterval(Integer value) {
        this.interval = value;
    }

}
