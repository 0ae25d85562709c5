/*
 * A CryptoSpec subtype with no fields; its type name alone marks the variant.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The named type lets it stand where a CryptoSpec is expected.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CryptoSpecDecrypt")
public class CryptoSpecDecrypt
    extends CryptoSpec
    implements Serializable
{


}
