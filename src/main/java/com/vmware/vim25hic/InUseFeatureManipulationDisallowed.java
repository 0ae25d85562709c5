/*
 * A fault subtype of NotEnoughLicenses that adds no fields; only its XML type name sets it apart
 * when bound.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InUseFeatureManipulationDisallowed")
public class InUseFeatureManipulationDisallowed
    extends NotEnoughLicenses
    implements Serializable
{


}
