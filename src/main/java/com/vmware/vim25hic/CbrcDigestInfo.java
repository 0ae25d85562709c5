package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Digest information of a CBRC vmdk.
 * 
 * <p>Java class for CbrcDigestInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CbrcDigestInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="digestVersion" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="digestBlockSize" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="numberHashes" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="numberValidHashes" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="partitionOffsetEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="hashCollisionDetectionEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="hashKeyLength" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="journalCoverageArea" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="baseDiskCid" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="baseDiskPath" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="baseDigestPath" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="recomputeNeeded" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CbrcDigestInfo", propOrder = {
    "digestVersion",
    "digestBlockSize",
    "numberHashes",
    "numberValidHashes",
    "partitionOffsetEnabled",
    "hashCollisionDetectionEnabled",
    "hashKeyLength",
    "journalCoverageArea",
    "baseDiskCid",
    "baseDiskPath",
    "baseDigestPath",
    "recomputeNeeded"
})
public class CbrcDigestInfo
    extends DynamicData
    implements Serializable
{

    // Every int and boolean field here is a primitive, so a missing element leaves 0 or false
    // rather than null. Under FIELD access the field names are the XML element names, so renaming
    // a field changes the wire format, and the propOrder list must be kept in step.
    protected int digestVersion;
    // Not validated; zero or negative sizes are stored as given.
    protected int digestBlockSize;
    protected int numberHashes;
    // No check ties this to numberHashes; any pair of ints is accepted, including more valid
    // hashes than hashes.
    protected int numberValidHashes;
    // Both flags default to false when their elements are absent, the same as an explicit false.
    protected boolean partitionOffsetEnabled;
    protected boolean hashCollisionDetectionEnabled;
    // Not validated; any int, including 0, is kept as is.
    protected int hashKeyLength;
    protected int journalCoverageArea;
    protected int baseDiskCid;
    // Unlike the primitives above, these two strings can be null. The schema requires them, but
    // the setters do not reject null.
    @XmlElement(required = true)
    protected String baseDiskPath;
    @XmlElement(required = true)
    protected String baseDigestPath;
    // Reads as false both when the reply says false and when the element is missing.
    protected boolean recomputeNeeded;

    /**
     * Gets the value of the digestVersion property.
     * 
     */
    public int getDigestVersion() {
        return digestVersion;
    }

    /**
     * Sets the value of the digestVersion property.
     * 
     */
    public void setDigestVersion(int value) {
        this.digestVersion = value;
    }

    /**
     * Gets the value of the digestBlockSize property.
     * 
     */
    public int getDigestBlockSize() {
        return digestBlockSize;
    }

    /**
     * Sets the value of the digestBlockSize property.
     * 
     */
    public void setDigestBlockSize(int value) {
        this.digestBlockSize = value;
    }

    /**
     * Gets the value of the numberHashes property.
     * 
     */
    public int getNumberHashes() {
        return numberHashes;
    }

    /**
     * Sets the value of the numberHashes property.
     * 
     */
    public void setNumberHashes(int value) {
        this.numberHashes = value;
    }

    /**
     * Gets the value of the numberValidHashes property.
     * 
     */
    public int getNumberValidHashes() {
        return numberValidHashes;
    }

    /**
     * Sets the value of the numberValidHashes property.
     * 
     */
    public void setNumberValidHashes(int value) {
        this.numberValidHashes = value;
    }

    /**
     * Gets the value of the partitionOffsetEnabled property.
     * 
     */
    public boolean isPartitionOffsetEnabled() {
        return partitionOffsetEnabled;
    }

    /**
     * Sets the value of the partitionOffsetEnabled property.
     * 
     */
    public void setPartitionOffsetEnabled(boolean value) {
        this.partitionOffsetEnabled = value;
    }

    /**
     * Gets the value of the hashCollisionDetectionEnabled property.
     * 
     */
    public boolean isHashCollisionDetectionEnabled() {
        return hashCollisionDetectionEnabled;
    }

    /**
     * Sets the value of the hashCollisionDetectionEnabled property.
     * 
     */
    public void setHashCollisionDetectionEnabled(boolean value) {
        this.hashCollisionDetectionEnabled = value;
    }

    /**
     * Gets the value of the hashKeyLength property.
     * 
     */
    public int getHashKeyLength() {
        return hashKeyLength;
    }

    /**
     * Sets the value of the hashKeyLength property.
     * 
     */
    public void setHashKeyLength(int value) {
        this.hashKeyLength = value;
    }

    /**
     * Gets the value of the journalCoverageArea property.
     * 
     */
    public int getJournalCoverageArea() {
        return journalCoverageArea;
    }

    /**
     * Sets the value of the journalCoverageArea property.
     * 
     */
    public void setJournalCoverageArea(int value) {
        this.journalCoverageArea = value;
    }

    /**
     * Gets the value of the baseDiskCid property.
     * 
     */
    public int getBaseDiskCid() {
        return baseDiskCid;
    }

    /**
     * Sets the value of the baseDiskCid property.
     * 
     */
    public void setBaseDiskCid(int value) {
        this.baseDiskCid = value;
    }

    /**
     * Gets the value of the baseDiskPath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBaseDiskPath() {
        return baseDiskPath;
    }

    /**
     * Sets the value of the baseDiskPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBaseDiskPath(String value) {
        this.baseDiskPath = value;
    }

    /**
     * Gets the value of the baseDigestPath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBaseDigestPath() {
        return baseDigestPath;
    }

    /**
     * Sets the value of the baseDigestPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBaseDigestPath(String value) {
        this.baseDigestPath = value;
    }

    /**
     * Gets the value of the recomputeNeeded property.
     * 
     */
    public boolean isRecomputeNeeded() {
        return recomputeNeeded;
    }

    /**
     * Sets the value of the recomputeNeeded property.
     * 
     */
    public void setRecomputeNeeded(boolean value) {
        this.recomputeNeeded = value;
    }

}
