/*
 * Fault detail type that adds no fields to what it inherits from VimFault.
 * RecordReplayDisabledFaultMsg wraps it as an exception.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecordReplayDisabled")
public class RecordReplayDisabled
    extends VimFault
    implements Serializable
{


}
