package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SharesInfo complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SharesInfo"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:vim25}DynamicData"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="shares" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="level" type="{urn:vim25}SharesLevel"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SharesInfo", propOrder = {
    "shares",
    "level"
})
public class SharesInfo
    extends DynamicData
    implements Serializable
{

    // A primitive int, so it is always written, as 0 when unset, and an absent element also reads
    // as 0. These elements follow those inherited from DynamicData.
    protected int shares;
    // The enum is written as its string value. Required by the schema, yet it stays null until
    // set.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected SharesLevel level;

    /**
     * Gets the value of the shares property.
     *
     */
    public int getShares() {
        return shares;
    }

    /**
     * Sets the value of the shares property.
     *
     */
    public void setShares(int value) {
        this.shares = value;
    }

    /**
     * Gets the value of the level property.
     *
     * @return
     *     possible object is
     *     {@link SharesLevel }
     *
     */
    public SharesLevel getLevel() {
        return level;
    }

    /**
     * Sets the value of the level property.
     *
     * @param value
     *     allowed object is
     *     {@link SharesLevel }
     *
     */
    public void setLevel(SharesLevel value) {
        this.level = value;
    }

}
