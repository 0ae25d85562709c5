/*
 * Empty reply to FTManagerUnregisterVM; the root element has no content and only marks that the
 * call returned.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "FTManagerUnregisterVMResponse")
public class FTManagerUnregisterVMResponse implements Serializable
{


}
