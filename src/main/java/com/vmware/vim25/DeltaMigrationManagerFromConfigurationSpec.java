package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Provides all the configuration information needed for delta migration on the sender side(FROM).
 *     
 * 
 * <p>Java class for DeltaMigrationManagerFromConfigurationSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DeltaMigrationManagerFromConfigurationSpec">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DeltaMigrationManagerConfigurationSpec">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeltaMigrationManagerFromConfigurationSpec")
public class DeltaMigrationManagerFromConfigurationSpec
    extends DeltaMigrationManagerConfigurationSpec
{


}
