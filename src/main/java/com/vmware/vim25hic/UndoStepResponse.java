/*
 * Field-less JAXB root element for UndoStepResponse, a reply with no value; because the type name
 * is empty, its schema type is anonymous.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "UndoStepResponse")
public class UndoStepResponse
    implements Serializable
{


}
