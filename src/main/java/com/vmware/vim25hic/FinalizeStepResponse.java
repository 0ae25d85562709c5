/*
 * Empty JAXB root element FinalizeStepResponse; with no returnval field, the response wrapper
 * carries no data at all.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "FinalizeStepResponse")
public class FinalizeStepResponse
    implements Serializable
{

}
