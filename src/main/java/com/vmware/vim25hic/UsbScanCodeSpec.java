package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UsbScanCodeSpec", propOrder = {
    "keyEvents"
})
public class UsbScanCodeSpec
    extends DynamicData
{

    protected List<UsbScanCodeSpecKeyEvent> keyEvents;

    public List<UsbScanCodeSpecKeyEvent> getKeyEvents() {
        if (keyEvents == null) {
            keyEvents = new ArrayList<UsbScanCodeSpecKeyEvent>();
        }
        return this.keyEvents;
    }

}
