package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanHostClusterStatusStateCompletionEstimate", propOrder = {
    "completeTime",
    "percentComplete"
})
public class VsanHostClusterStatusStateCompletionEstimate
    extends DynamicData
    implements Serializable
{

    // Marshalled as xsd:dateTime. Any timezone set on the XMLGregorianCalendar appears in the
    // output.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar completeTime;
    // Boxed Integer so the element can be absent, and null means not sent. Nothing here checks the
    // range, so values outside 0 to 100 pass through.
    protected Integer percentComplete;

    /**
     * Gets the value of the completeTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCompleteTime() {
        return completeTime;
    }

    /**
     * Sets the value of the completeTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCompleteTime(XMLGregorianCalendar value) {
        this.completeTime = value;
    }

    /**
     * Gets the value of the percentComplete property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPercentComplete() {
        return percentComplete;
    }

    /**
     * Sets the value of the percentComplete property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPercentComplete(Integer value) {
        this.percentComplete = value;
    }

}
