/*
 * Empty reply to FTManagerGoLivePeerVM. The root element carries no content, so receiving it only
 * signals that the call returned.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "FTManagerGoLivePeerVMResponse")
public class FTManagerGoLivePeerVMResponse implements Serializable
{


}
