package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVirtualSwitchAutoBridge", propOrder = {
    "excludedNicDevice"
})
public class HostVirtualSwitchAutoBridge
    extends HostVirtualSwitchBridge
    implements Serializable
{

    // Each entry becomes one excludedNicDevice element. These come after any elements of the
    // parent types, since JAXB writes base-class elements first.
    protected List<String> excludedNicDevice;

    /**
     * Gets the value of the excludedNicDevice property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the excludedNicDevice property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExcludedNicDevice().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getExcludedNicDevice() {
        // Never returns null, because the list is made on first call. An empty list writes no
        // excludedNicDevice elements at all.
        if (excludedNicDevice == null) {
            excludedNicDevice = new ArrayList<String>();
        }
        return this.excludedNicDevice;
    }

}
