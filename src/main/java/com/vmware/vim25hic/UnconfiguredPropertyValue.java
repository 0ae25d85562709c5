/*
 * Subtype of InvalidPropertyValue that declares no fields, bound by JAXB to the
 * UnconfiguredPropertyValue schema type; only its type tells it apart.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnconfiguredPropertyValue")
public class UnconfiguredPropertyValue
    extends InvalidPropertyValue
    implements Serializable
{


}
