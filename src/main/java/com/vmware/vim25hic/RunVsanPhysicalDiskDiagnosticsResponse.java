package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type, used only through the RunVsanPhysicalDiskDiagnosticsResponse root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "RunVsanPhysicalDiskDiagnosticsResponse")
public class RunVsanPhysicalDiskDiagnosticsResponse
    implements Serializable
{

    // required = true does not impose a minimum count. An empty list marshals to no returnval
    // elements.
    @XmlElement(required = true)
    protected List<HostVsanInternalSystemVsanPhysicalDiskDiagnosticsResult> returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the returnval property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturnval().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostVsanInternalSystemVsanPhysicalDiskDiagnosticsResult }
     * 
     * 
     */
    public List<HostVsanInternalSystemVsanPhysicalDiskDiagnosticsResult> getReturnval() {
        // A reply with no results yields an empty list here, never null.
        if (returnval == null) {
            returnval = new ArrayList<HostVsanInternalSystemVsanPhysicalDiskDiagnosticsResult>();
        }
        return this.returnval;
    }

}
