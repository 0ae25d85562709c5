package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Provides all the configuration information needed for delta migration on the receiver side(TO).
 * 
 * 
 * <p>Java class for DeltaMigrationManagerToConfigurationSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DeltaMigrationManagerToConfigurationSpec">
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
@XmlType(name = "DeltaMigrationManagerToConfigurationSpec")
public class DeltaMigrationManagerToConfigurationSpec
    extends DeltaMigrationManagerConfigurationSpec
{


}
