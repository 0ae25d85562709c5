package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Structure describing correlation and I/O workload metrics.
 * 
 * <p>Java class for DrsInjectorWorkload complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DrsInjectorWorkload">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="key" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="slope1" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="intercept1" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="slope2" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="intercept2" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="inflectionPoint" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="writeSlope" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="writeIntercept" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="correlation" type="{urn:lanvolor}DrsDatastoreCorrelation" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DrsInjectorWorkload", propOrder = {
    "key",
    "slope1",
    "intercept1",
    "slope2",
    "intercept2",
    "inflectionPoint",
    "writeSlope",
    "writeIntercept",
    "correlation"
})
public class DrsInjectorWorkload
    extends DynamicData
    implements Serializable
{

    // The schema requires key, but setKey does not reject null. It is the only reference-typed
    // single value in this type.
    @XmlElement(required = true)
    protected ManagedObjectReference key;
    // The seven doubles below are primitives: each defaults to 0.0 when its element is missing and
    // is always marshalled. Nothing here checks that the two read segments meet at inflectionPoint
    // or that any value is finite, so NaN and infinities are stored and sent as given.
    protected double slope1;
    protected double intercept1;
    protected double slope2;
    protected double intercept2;
    protected double inflectionPoint;
    protected double writeSlope;
    protected double writeIntercept;
    // The list stays null until first read. With field access, JAXB fills this field directly on
    // unmarshal.
    protected List<DrsDatastoreCorrelation> correlation;

    /**
     * Datastore hosting the metrics
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setKey(ManagedObjectReference value) {
        this.key = value;
    }

    /**
     * Slope of the first segment of the piecewise-linear Outstanding
     * Reads to latency function
     * 
     */
    public double getSlope1() {
        return slope1;
    }

    /**
     * Sets the value of the slope1 property.
     * 
     */
    public void setSlope1(double value) {
        this.slope1 = value;
    }

    /**
     * Intercept of the first segment of the piecewise-linear Outstanding
     * Reads to latency function
     * 
     */
    public double getIntercept1() {
        return intercept1;
    }

    /**
     * Sets the value of the intercept1 property.
     * 
     */
    public void setIntercept1(double value) {
        this.intercept1 = value;
    }

    /**
     * Slope of the second segment of the piecewise-linear Outstanding
     * Reads to latency function
     * 
     */
    public double getSlope2() {
        return slope2;
    }

    /**
     * Sets the value of the slope2 property.
     * 
     */
    public void setSlope2(double value) {
        this.slope2 = value;
    }

    /**
     * Intercept of the second segment of the piecewise-linear Outstanding
     * Reads to latency function
     * 
     */
    public double getIntercept2() {
        return intercept2;
    }

    /**
     * Sets the value of the intercept2 property.
     * 
     */
    public void setIntercept2(double value) {
        this.intercept2 = value;
    }

    /**
     * Inflection point of the piecewise-linear Outstanding Reads to latency
     * function
     * 
     */
    public double getInflectionPoint() {
        return inflectionPoint;
    }

    /**
     * Sets the value of the inflectionPoint property.
     * 
     */
    public void setInflectionPoint(double value) {
        this.inflectionPoint = value;
    }

    /**
     * Slope of the piecewise-linear Outstanding Writes to latency function
     * 
     */
    public double getWriteSlope() {
        return writeSlope;
    }

    /**
     * Sets the value of the writeSlope property.
     * 
     */
    public void setWriteSlope(double value) {
        this.writeSlope = value;
    }

    /**
     * Intercept of the piecewise-linear Outstanding Writes to latency function
     * 
     */
    public double getWriteIntercept() {
        return writeIntercept;
    }

    /**
     * Sets the value of the writeIntercept property.
     * 
     */
    public void setWriteIntercept(double value) {
        this.writeIntercept = value;
    }

    /**
     * Correlation with other histories. This array contains historical data correlation
     * with other datastores or PODs and should have one entry for entity in this POD.
     * 
     * Gets the value of the correlation property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the correlation property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCorrelation().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DrsDatastoreCorrelation }
     * 
     * 
     */
    public List<DrsDatastoreCorrelation> getCorrelation() {
        // Creating the list lazily means getCorrelation never returns null. Callers add through it
        // because there is no setter. An empty list and a null field both marshal as no
        // correlation elements. The rule of one entry per entity in the POD is not enforced here,
        // so duplicates and gaps are kept as given.
        if (correlation == null) {
            correlation = new ArrayList<DrsDatastoreCorrelation>();
        }
        return this.correlation;
    }

}
