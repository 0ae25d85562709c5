package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVSNameArrayUplinkPortPolicy", propOrder = {
    "uplinkPortName"
})
public class DVSNameArrayUplinkPortPolicy
    extends DVSUplinkPortPolicy
{

    protected List<String> uplinkPortName;

    public List<String> getUplinkPortName() {
        if (uplinkPortName == null) {
            uplinkPortName = new ArrayList<String>();
        }
        return this.uplinkPortName;
    }

}
