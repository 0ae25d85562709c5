package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostLoadEsxManagerInfo", propOrder = {
    "loadEsxEnabled",
    "loadEsxBoot"
})
public class HostLoadEsxManagerInfo
    extends DynamicData
{

    protected boolean loadEsxEnabled;
    protected boolean loadEsxBoot;

    public boolean isLoadEsxEnabled() {
        return loadEsxEnabled;
    }

    public void setLoadEsxEnabled(boolean value) {
        this.loadEsxEnabled = value;
    }

    public boolean isLoadEsxBoot() {
        return loadEsxBoot;
    }

    public void setLoadEsxBoot(boolean value) {
        this.loadEsxBoot = value;
    }

}
