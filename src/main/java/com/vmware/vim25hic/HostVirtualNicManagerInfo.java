package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVirtualNicManagerInfo", propOrder = {
    "netConfig"
})
public class HostVirtualNicManagerInfo
    extends DynamicData
    implements Serializable
{

    protected List<VirtualNicManagerNetConfig> netConfig;

    /**
     * Gets the value of the netConfig property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the netConfig property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNetConfig().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualNicManagerNetConfig }
     * 
     * 
     */
    public List<VirtualNicManagerNetConfig> getNetConfig() {
        // Never returns null, because the list is made on first call. Until then the field is
        // null, and in either case an empty list writes no netConfig elements.
        if (netConfig == null) {
            netConfig = new ArrayList<VirtualNicManagerNetConfig>();
        }
        return this.netConfig;
    }

}
