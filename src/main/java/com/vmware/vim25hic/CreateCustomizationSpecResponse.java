/*
 * Binds the empty CreateCustomizationSpecResponse XML root element; it has no fields, so an
 * instance only shows that the call returned without a result value.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "CreateCustomizationSpecResponse")
public class CreateCustomizationSpecResponse
    implements Serializable
{


}
