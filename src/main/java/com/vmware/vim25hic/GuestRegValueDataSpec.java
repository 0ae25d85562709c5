/*
 * An empty base type for registry value data specs, carrying nothing beyond DynamicData.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestRegValueDataSpec")
@XmlSeeAlso({
    // These six subclasses are known to JAXB through this type, so a field declared as this type
    // can hold any of them.
    GuestRegValueStringSpec.class,
    GuestRegValueDwordSpec.class,
    GuestRegValueQwordSpec.class,
    GuestRegValueMultiStringSpec.class,
    GuestRegValueExpandStringSpec.class,
    GuestRegValueBinarySpec.class
})
public class GuestRegValueDataSpec
    extends DynamicData
    implements Serializable
{

}
