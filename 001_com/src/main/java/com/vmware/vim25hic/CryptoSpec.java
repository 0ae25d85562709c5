/*
 * JAXB base type with no fields of its own; each crypto spec variant listed below extends it.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CryptoSpec")
@XmlSeeAlso({
    // Listing the subclasses makes JAXB know them, so XML tagged with a subclass type unmarshals
    // to that subclass.
    CryptoSpecDeepRecrypt.class,
    CryptoSpecEncrypt.class,
    CryptoSpecNoOp.class,
    CryptoSpecShallowRecrypt.class,
    CryptoSpecDecrypt.class
})
public class CryptoSpec
    extends DynamicData
    implements Serializable
{


}
