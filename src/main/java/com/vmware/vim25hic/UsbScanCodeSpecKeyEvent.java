package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UsbScanCodeSpecKeyEvent", propOrder = {
    "usbHidCode"
})
public class UsbScanCodeSpecKeyEvent
    extends DynamicData
{

    protected int usbHidCode;

    public int getUsbHidCode() {
        return usbHidCode;
    }

    public void setUsbHidCode(int value) {
        this.usbHidCode = value;
    }

}
