/*
 * JAXB-bound base type holding a required mode string; WinNetBIOSConfigInfo is registered through
 * XmlSeeAlso so its instances bind as a subtype.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetBIOSConfigInfo", propOrder = {
    "mode"
})
@XmlSeeAlso({
    WinNetBIOSConfigInfo.class
})
public class NetBIOSConfigInfo
    extends DynamicData
    implements Serializable
{

    @XmlElement(required = true)
    protected String mode;

    public String getMode() {
        return mode;
    }

    public void setMode(String value) {
        this.mode = value;
    }

}
