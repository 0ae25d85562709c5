/*
 * Fieldless JAXB root class for the DeleteCustomizationSpecResponse element; an unmarshalled
 * instance has nothing to read, unlike responses that hold returnval.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "DeleteCustomizationSpecResponse")
public class DeleteCustomizationSpecResponse
    implements Serializable
{


}
