/*
 * Declares a JAXB subtype of VslmMigrateSpec that adds no fields, so its XML carries only the
 * inherited backingSpec, profile and consolidate elements.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VslmRelocateSpec")
public class VslmRelocateSpec
    extends VslmMigrateSpec
    implements Serializable
{


}
