/*
 * A base type with no fields of its own for five crypto spec subclasses. Listing them in
 * XmlSeeAlso adds them to the JAXB context, so an element typed CryptoSpec can be bound to the
 * right subclass.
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
    CryptoSpecDecrypt.class,
    CryptoSpecDeepRecrypt.class,
    CryptoSpecEncrypt.class,
    CryptoSpecNoOp.class,
    CryptoSpecShallowRecrypt.class
})
public class CryptoSpec
    extends DynamicData
    implements Serializable
{


}
