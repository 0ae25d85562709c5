package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Base class for authorizing a guest operation. A subclass of this class
 * is provided to specify the user authorized to perform the guest operation.</p>
 * <p>Java class for GuestAuthSubject complex
 * type.</p> <p>The following schema fragment specifies the expected content
 * contained within this class.</p><pre> &lt;complexType name="GuestAuthSubject">  
 * &lt;complexContent>     &lt;extension base="{urn:lanvolor}DynamicData">     
 * &lt;/extension>   &lt;/complexContent> &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestAuthSubject")
@XmlSeeAlso({
    // Listing the subclasses lets a JAXB context built from this class also bind them, so an
    // instance can travel as this base type with xsi:type. Removing an entry leaves that subtype
    // unknown to such a context.
    GuestAuthAnySubject.class,
    GuestAuthNamedSubject.class
})
public class GuestAuthSubject
    extends DynamicData
    implements Serializable
{


}
