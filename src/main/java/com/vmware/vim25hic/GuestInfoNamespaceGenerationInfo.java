/*
 * Pairs a required string key with an int generation number in one XML record.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access plus propOrder means the XML uses the fields directly, writing key before
 * generationNo.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestInfoNamespaceGenerationInfo", propOrder = {
    "key",
    "generationNo"
})
public class GuestInfoNamespaceGenerationInfo
    extends DynamicData
    implements Serializable
{

    // Marked required for the schema; setKey does not check for null.
    @XmlElement(required = true)
    protected String key;
    // A primitive int, so an absent element yields 0, which cannot be told apart from an explicit
    // 0.
    protected int generationNo;

    /**
     * 获取key属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKey() {
        return key;
    }

    /**
     * 设置key属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKey(String value) {
        this.key = value;
    }

    /**
     * 获取generationNo属性的值。
     * 
     */
    public int getGenerationNo() {
        return generationNo;
    }

    /**
     * 设置generationNo属性的值。
     * 
     */
    public void setGenerationNo(int value) {
        this.generationNo = value;
    }

}
