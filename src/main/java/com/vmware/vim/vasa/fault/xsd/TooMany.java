package com.vmware.vim.vasa.fault.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Too many entities in a request. The maxBatchSize field
 *         identifies the maximum number of objects that is supported by the
 *         provider. This fault may need to be thrown by various API. For
 *         example, it may need to be thrown to address too many profile ids
 *         received in VvolPeStatusQueryResult.
 *       
 * 
 * <p>Java class for TooMany complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TooMany"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://2.0.vim.vmware.com/xsd}Exception"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="maxBatchSize" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TooMany", propOrder = {
    "maxBatchSize"
})
public class TooMany
    extends vasa.vim.vmware.com._2_0.xsd.Exception
{

    // This is a boxed Long, so the optional element can be absent. Null means no limit was
    // reported and the element is omitted, while 0 would still be written.
    protected Long maxBatchSize;

    /**
     * Gets the value of the maxBatchSize property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getMaxBatchSize() {
        return maxBatchSize;
    }

    /**
     * Sets the value of the maxBatchSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setMaxBatchSize(Long value) {
        // No range check is made. Zero or negative values are stored and marshalled as given.
        this.maxBatchSize = value;
    }

}
