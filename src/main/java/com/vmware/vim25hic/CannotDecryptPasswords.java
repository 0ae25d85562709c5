/*
 * JAXB binds the CannotDecryptPasswords schema type to this subclass of CustomizationFault, which
 * adds no fields of its own.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CannotDecryptPasswords")
public class CannotDecryptPasswords
    extends CustomizationFault
    implements Serializable
{


}
