/*
 * Empty reply to FTManagerSetLocalVMCompHealth. The root element has no content and only tells the
 * caller the call returned.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "FTManagerSetLocalVMCompHealthResponse")
public class FTManagerSetLocalVMCompHealthResponse implements Serializable
{


}
