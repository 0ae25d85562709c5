package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AndAlarmExpression complex type.
 * 
 * <p> The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="AndAlarmExpression">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}AlarmExpression">
 *       &lt;sequence>
 *         &lt;element name="expression" type="{urn:lanvolor}AlarmExpression" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AndAlarmExpression", propOrder = {
    "expression"
})
public class AndAlarmExpression
    extends AlarmExpression
    implements Serializable
{

    // The schema requires at least one expression, but this class does not enforce it. An empty or
    // never-created list is accepted here, so a caller must add an entry before sending.
    @XmlElement(required = true)
    protected List<AlarmExpression> expression;

    /**
     * Gets the value of the expression property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the expression property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExpression().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AlarmExpression }
     * 
     * 
     */
    public List<AlarmExpression> getExpression() {
        // Created on first access so callers can add without a null check. A list that is never
        // read stays null and writes no elements.
        if (expression == null) {
            expression = new ArrayList<AlarmExpression>();
        }
        return this.expression;
    }

}
