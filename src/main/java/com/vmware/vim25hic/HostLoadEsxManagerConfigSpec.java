package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostLoadEsxManagerConfigSpec", propOrder = {
    "enableLoadEsx",
    "ignoreRebootPrecheck"
})
public class HostLoadEsxManagerConfigSpec
    extends DynamicData
{

    protected Boolean enableLoadEsx;
    protected Boolean ignoreRebootPrecheck;

    public Boolean isEnableLoadEsx() {
        return enableLoadEsx;
    }

    public void setEnableLoadEsx(Boolean value) {
        this.enableLoadEsx = value;
    }

    public Boolean isIgnoreRebootPrecheck() {
        return ignoreRebootPrecheck;
    }

    public void setIgnoreRebootPrecheck(Boolean value) {
        this.ignoreRebootPrecheck = value;
    }

}
