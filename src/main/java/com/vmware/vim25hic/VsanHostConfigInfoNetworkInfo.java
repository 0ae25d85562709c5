package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanHostConfigInfoNetworkInfo", propOrder = {
    "port"
})
public class VsanHostConfigInfoNetworkInfo
    extends DynamicData
    implements Serializable
{

    // There is no setter. Modify this through getPort, which hands back this same list.
    protected List<VsanHostConfigInfoNetworkInfoPortConfig> port;

    /**
     * Gets the value of the port property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the port property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPort().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VsanHostConfigInfoNetworkInfoPortConfig }
     * 
     * 
     */
    public List<VsanHostConfigInfoNetworkInfoPortConfig> getPort() {
        // Creates the list on first access, so the getter never returns null. An empty list
        // marshals to no port elements.
        if (port == null) {
            port = new ArrayList<VsanHostConfigInfoNetworkInfoPortConfig>();
        }
        return this.port;
    }

}
