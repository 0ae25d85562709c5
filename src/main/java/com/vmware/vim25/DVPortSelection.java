package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVPortSelection", propOrder = {
    "dvsUuid",
    "portKey"
})
public class DVPortSelection
    extends SelectionSet
{

    @XmlElement(required = true)
    protected String dvsUuid;
    protected List<String> portKey;

    public String getDvsUuid() {
        return dvsUuid;
    }

    public void setDvsUuid(String value) {
        this.dvsUuid = value;
    }

    public List<String> getPortKey() {
        if (portKey == null) {
            portKey = new ArrayList<String>();
        }
        return this.portKey;
    }

}
