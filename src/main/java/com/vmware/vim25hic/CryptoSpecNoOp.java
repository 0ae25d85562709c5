package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 *       No-op CryptoSpec to denote that no crypto-related operations
 *       are required.
 *      
 * 
 * 
 * <p>Java class for CryptoSpecNoOp complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CryptoSpecNoOp">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}CryptoSpec">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CryptoSpecNoOp")
@XmlSeeAlso({
    // Listing the subtype makes JAXB bind CryptoSpecRegister whenever this class is bound. Without
    // it, a CryptoSpecRegister xsi:type may not unmarshal from a context built only from
    // CryptoSpecNoOp.
    CryptoSpecRegister.class
})
public class CryptoSpecNoOp
    extends CryptoSpec
    implements Serializable
{


}
