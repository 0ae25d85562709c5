package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This event records when a definition for a custom field has been
 *         removed.
 *       
 * 
 * 
 * <p>Java class for CustomFieldDefRemovedEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CustomFieldDefRemovedEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}CustomFieldDefEvent">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomFieldDefRemovedEvent")
public class CustomFieldDefRemovedEvent
    extends CustomFieldDefEvent
    implements Serializable
{


}
