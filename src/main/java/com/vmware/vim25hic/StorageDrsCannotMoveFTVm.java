/*
 * Declares a fault type bound to the XML type StorageDrsCannotMoveFTVm; it extends VimFault and
 * adds no fields of its own.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageDrsCannotMoveFTVm")
public class StorageDrsCannotMoveFTVm
    extends VimFault
    implements Serializable
{


}
