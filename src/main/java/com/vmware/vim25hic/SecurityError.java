package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SecurityError complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SecurityError"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:lanvolor}RuntimeFault"&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SecurityError")
@XmlSeeAlso({
    // Naming the subclasses lets a context that knows SecurityError also bind them. A fault whose
    // xsi:type is one of these then reads as that subclass rather than as SecurityError.
    NoPermission.class,
    RestrictedVersion.class,
    SolutionUserRequired.class
})
public class SecurityError
    extends RuntimeFault
    implements Serializable
{


}
