package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The template is in the process of being upgraded.
 * 
 * <p>Java class for TemplateBeingUpgradedEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TemplateBeingUpgradedEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}TemplateUpgradeEvent">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TemplateBeingUpgradedEvent")
public class TemplateBeingUpgradedEvent
    extends TemplateUpgradeEvent
    implements Serializable
{


}
