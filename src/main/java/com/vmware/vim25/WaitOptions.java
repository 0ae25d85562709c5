package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WaitOptions", propOrder = {
    "maxWaitSeconds",
    "maxObjectUpdates"
})
public class WaitOptions
    extends DynamicData
{

    protected Integer maxWaitSeconds;
    protected Integer maxObjectUpdates;

    public Integer getMaxWaitSeconds() {
        return maxWaitSeconds;
    }

    public void setMaxWaitSeconds(Integer value) {
        this.maxWaitSeconds = value;
    }

    public Integer getMaxObjectUpdates() {
        return maxObjectUpdates;
    }

    public void setMaxObjectUpdates(Integer value) {
        this.maxObjectUpdates = value;
    }

}
