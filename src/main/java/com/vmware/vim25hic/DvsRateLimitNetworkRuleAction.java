package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The DvsRateLimitNetworkRuleAction data object controls how traffic on the
 * physical Port mirror.or link is handled by rate limiting. The rate limiting
 * will be based on packets per second.
 * 
 * <p>
 * Java class for DvsRateLimitNetworkRuleAction complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DvsRateLimitNetworkRuleAction">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DvsNetworkRuleAction">
 *       &lt;sequence>
 *         &lt;element name="packetsPerSecond" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsRateLimitNetworkRuleAction", propOrder = {
    "packetsPerSecond"
})
public class DvsRateLimitNetworkRuleAction
    extends DvsNetworkRuleAction
    implements Serializable
{

    // A primitive int, so an absent element unmarshals as 0 and there is no unset state. The
    // schema makes the element mandatory.
    protected int packetsPerSecond;

    /**
     * Gets the value of the packetsPerSecond property.
     * 
     */
    public int getPacketsPerSecond() {
        return packetsPerSecond;
    }

    /**
     * Sets the value of the packetsPerSecond property.
     * 
     */
    public void setPacketsPerSecond(int value) {
        // Stores any int as given. There is no check that the rate is positive.
        this.packetsPerSecond = value;
    }

}
