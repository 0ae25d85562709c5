package com.vmware.vim.vasa.data.policy.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ContainerId complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ContainerId">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerId")
@XmlSeeAlso({
        // Carries no elements of its own. These subtypes are registered so a ContainerId-typed
        // value can be written and read back as either one, marked by xsi:type.
        VASAContainerId.class,
        DatastoreId.class
})
public class ContainerId extends com.vmware.vim.vasa.AdbBean {

}
