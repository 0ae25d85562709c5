package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A VmPowerOnDisabled is returned if the power on operation of a
 *  virtual machine with SRIOV is disabled.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmPowerOnDisabled")
public class VmPowerOnDisabled
    extends InvalidState
    implements Serializable
{


}
