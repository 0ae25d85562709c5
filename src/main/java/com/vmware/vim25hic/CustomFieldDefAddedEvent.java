package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This event records when a custom field definition has been added.
 *       
 * 
 * 
 * <p>Java class for CustomFieldDefAddedEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CustomFieldDefAddedEvent">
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
@XmlType(name = "CustomFieldDefAddedEvent")
public class CustomFieldDefAddedEvent
    extends CustomFieldDefEvent
    implements Serializable
{


}
