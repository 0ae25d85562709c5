/*
 * VimFault subtype with no fields of its own, serialized under its own XML type name so receivers
 * can tell it apart.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogBundlingFailed")
public class LogBundlingFailed
    extends VimFault
    implements Serializable
{


}
