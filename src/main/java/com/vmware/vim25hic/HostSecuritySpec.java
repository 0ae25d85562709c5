package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The <code>HostSecuritySpec</code> data object describing the user/group 
 * permissions and administrator password change for the host.
 * 
 * <pre>
 * &lt;complexType name="HostSecuritySpec">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="adminPassword" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="removePermission" type="{urn:lanvolor}Permission" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="addPermission" type="{urn:lanvolor}Permission" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostSecuritySpec", propOrder = {
	"adminPassword",
	"removePermission",
	"addPermission"
})
public class HostSecuritySpec
    extends DynamicData
    implements Serializable
{

    // Optional, and null leaves the element out. The value is marshalled exactly as set, with no
    // checks here.
    protected String adminPassword;
    // Removals and additions are separate lists. They are written in propOrder sequence:
    // adminPassword, then removePermission, then addPermission. Nothing here stops the same
    // Permission from appearing in both lists.
    protected List<Permission> removePermission;
    protected List<Permission> addPermission;

    /**
     * The new password to change the administrator password. 
     * Gets the value of the adminPassword property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdminPassword() {
        return adminPassword;
    }

    /**
     * Sets the value of the adminPassword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdminPassword(String value) {
        this.adminPassword = value;
    }

    /**
     * The list of <code>Permission</code> to remove.
     * Gets the value of the removePermission property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the removePermission property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRemovePermission().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Permission }
     * 
     * 
     */
    public List<Permission> getRemovePermission() {
        // Created lazily. There is no setter, so callers change the returned list directly.
        if (removePermission == null) {
            removePermission = new ArrayList<Permission>();
        }
        return this.removePermission;
    }

    /**
     * The list of <code>Permission</code> to be added.
     * Gets the value of the addPermission property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the addPermission property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAddPermission().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Permission }
     * 
     * 
     */
    public List<Permission> getAddPermission() {
        // Same pattern as removePermission. An empty list marshals to no addPermission elements.
        if (addPermission == null) {
            addPermission = new ArrayList<Permission>();
        }
        return this.addPermission;
    }

}
