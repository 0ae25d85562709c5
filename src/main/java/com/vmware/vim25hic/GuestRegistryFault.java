/*
 * Adds a Windows system error code to GuestOperationsFault. It is also the shared base of the key
 * and value registry faults listed for JAXB.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestRegistryFault", propOrder = {
    "windowsSystemErrorCode"
})
@XmlSeeAlso({
    GuestRegistryKeyFault.class,
    GuestRegistryValueFault.class
})
public class GuestRegistryFault
    extends GuestOperationsFault
    implements Serializable
{

    // A primitive long, defaulting to 0 when the element is missing.
    protected long windowsSystemErrorCode;

    /**
     * 获取windowsSystemErrorCode属性的值。
     * 
     */
    public long getWindowsSystemErrorCode() {
        return windowsSystemErrorCode;
    }

    /**
     * 设置windowsSystemErrorCode属性的值。
     * 
     */
    public void setWindowsSystemErrorCode(long value) {
        this.windowsSystemErrorCode = value;
    }

}
