package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WinNetBIOSConfigInfo", propOrder = {
    "primaryWINS",
    "secondaryWINS"
})
public class WinNetBIOSConfigInfo
    extends NetBIOSConfigInfo
{

    @XmlElement(required = true)
    protected String primaryWINS;
    protected String secondaryWINS;

    public String getPrimaryWINS() {
        return primaryWINS;
    }

    public void setPrimaryWINS(String value) {
        this.primaryWINS = value;
    }

    public String getSecondaryWINS() {
        return secondaryWINS;
    }

    public void setSecondaryWINS(String value) {
        this.secondaryWINS = value;
    }

}
