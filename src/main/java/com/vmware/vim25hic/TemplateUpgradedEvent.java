package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The template has been upgraded.
 * 
 * <p>Java class for TemplateUpgradedEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TemplateUpgradedEvent">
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
@XmlType(name = "TemplateUpgradedEvent")
public class TemplateUpgradedEvent
    extends TemplateUpgradeEvent
    implements Serializable
{


}
