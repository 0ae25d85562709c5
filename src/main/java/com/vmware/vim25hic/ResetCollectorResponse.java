/*
 * Empty reply bound to root element ResetCollectorResponse; the anonymous type has no content, so
 * the class holds no state.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ResetCollectorResponse")
public class ResetCollectorResponse
    implements Serializable
{


}
