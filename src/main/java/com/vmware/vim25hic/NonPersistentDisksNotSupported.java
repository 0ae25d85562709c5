package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A NonPersistentDisksNotSupported fault is thrown when the server
 * cannot grant permission to apply redo/undoable/independent_nonpersistent
 * disk mode.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonPersistentDisksNotSupported")
public class NonPersistentDisksNotSupported
    extends DeviceNotSupported
    implements Serializable
{


}
