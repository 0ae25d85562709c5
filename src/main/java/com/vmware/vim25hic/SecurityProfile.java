package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       
 * 
 * <p>Java class for SecurityProfile complex type.
 * 
 * <pre>
 * &lt;complexType name="SecurityProfile">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25hic}ApplyProfile">
 *       &lt;sequence>
 *         &lt;element name="permission" type="{urn:vim25hic}PermissionProfile" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SecurityProfile", propOrder = {
    "permission"
})
public class SecurityProfile
  extends ApplyProfile
  implements Serializable
{

  // There is no setter. Callers change the list returned by getPermission, which is this field
  // itself.
  protected List<PermissionProfile> permission;

  /**
   * Gets the value of the permission property.
   * 
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the permission property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getPermission().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link PermissionProfile }
   * 
   * 
   */
  public List<PermissionProfile> getPermission() {
    // Created lazily so the getter never returns null. An empty list and a null field marshal the
    // same way, with no permission elements, so a profile with no permissions needs no special
    // handling.
    if (permission == null) {
      permission = new ArrayList<PermissionProfile>();
    }
    return this.permission;
  }

}
