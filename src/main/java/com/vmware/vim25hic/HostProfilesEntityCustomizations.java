package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostProfilesEntityCustomizations complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostProfilesEntityCustomizations"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:lanvolor}DynamicData"&gt;
 *       &lt;sequence&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostProfilesEntityCustomizations")
@XmlSeeAlso({
    // This type has no fields of its own. These subclasses carry the data and are listed so their
    // instances bind through xsi:type to this declared type.
    StructuredCustomizations.class,
    FormattedHostProfilesCustomizations.class
})
public class HostProfilesEntityCustomizations
    extends DynamicData
    implements Serializable
{


}
