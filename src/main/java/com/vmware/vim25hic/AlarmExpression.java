package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * An expression that is used for setting an alarm trigger.
 * 
 * <p>Java class for AlarmExpression complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AlarmExpression">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmExpression")
@XmlSeeAlso({
    // Lists the concrete expression types so JAXB can bind each one from its xsi:type. This class
    // adds no fields of its own, and a new expression type must be added here.
    StateAlarmExpression.class,
    MetricAlarmExpression.class,
    EventAlarmExpression.class,
    AndAlarmExpression.class,
    OrAlarmExpression.class
})
public class AlarmExpression
    extends DynamicData
    implements Serializable
{

}
