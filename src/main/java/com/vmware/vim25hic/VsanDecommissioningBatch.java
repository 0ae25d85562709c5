package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanDecommissioningBatch", propOrder = {
    "mode",
    "dp"
})
public class VsanDecommissioningBatch
    extends DynamicData
    implements Serializable
{

    // Optional: null leaves out the mode element.
    protected VsanHostDecommissionMode mode;
    // There is no setter. Entries are changed through the list that getDp returns, and JAXB fills
    // the field directly when unmarshalling.
    protected List<VsanDecomParam> dp;

    /**
     * Gets the value of the mode property.
     * 
     * @return
     *     possible object is
     *     {@link VsanHostDecommissionMode }
     *     
     */
    public VsanHostDecommissionMode getMode() {
        return mode;
    }

    /**
     * Sets the value of the mode property.
     * 
     * @param value
     *     allowed object is
     *     {@link VsanHostDecommissionMode }
     *     
     */
    public void setMode(VsanHostDecommissionMode value) {
        this.mode = value;
    }

    /**
     * Gets the value of the dp property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dp property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDp().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VsanDecomParam }
     * 
     * 
     */
    public List<VsanDecomParam> getDp() {
        // Never returns null. A first call on an object with no dp elements creates an empty list
        // and keeps it, so later calls see the same list.
        if (dp == null) {
            dp = new ArrayList<VsanDecomParam>();
        }
        return this.dp;
    }

}
