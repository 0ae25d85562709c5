package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterComputeResourceDrmDumpInfo", propOrder = {
    "totalNumberOfDumpFiles",
    "latestDumpFileTimestamp",
    "earliestDumpFileTimestamp"
})
public class ClusterComputeResourceDrmDumpInfo
    extends DynamicData
    implements Serializable
{

    // A primitive int defaults to 0 and is always marshalled, so an unset count and a real count
    // of zero look identical. No range check is made, so negative values pass through.
    protected int totalNumberOfDumpFiles;
    // @XmlSchemaType dateTime makes this an xs:dateTime carrying both date and time. It is
    // required by the schema but null until set.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar latestDumpFileTimestamp;
    // Nothing here checks that the earliest timestamp does not fall after the latest. The two are
    // set independently.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar earliestDumpFileTimestamp;

    /**
     * Gets the value of the totalNumberOfDumpFiles property.
     * 
     */
    public int getTotalNumberOfDumpFiles() {
        return totalNumberOfDumpFiles;
    }

    /**
     * Sets the value of the totalNumberOfDumpFiles property.
     * 
     */
    public void setTotalNumberOfDumpFiles(int value) {
        this.totalNumberOfDumpFiles = value;
    }

    /**
     * Gets the value of the latestDumpFileTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLatestDumpFileTimestamp() {
        return latestDumpFileTimestamp;
    }

    /**
     * Sets the value of the latestDumpFileTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLatestDumpFileTimestamp(XMLGregorianCalendar value) {
        this.latestDumpFileTimestamp = value;
    }

    /**
     * Gets the value of the earliestDumpFileTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getEarliestDumpFileTimestamp() {
        return earliestDumpFileTimestamp;
    }

    /**
     * Sets the value of the earliestDumpFileTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setEarliestDumpFileTimestamp(XMLGregorianCalendar value) {
        this.earliestDumpFileTimestamp = value;
    }

}
