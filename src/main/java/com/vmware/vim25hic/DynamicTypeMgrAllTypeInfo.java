package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The type name lives in urn:internalreflect, so an xsi:type in that namespace maps here.
 * propOrder writes all managedTypeInfo entries, then enumTypeInfo, then dataTypeInfo. Each list is
 * optional and may be empty.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DynamicTypeMgrAllTypeInfo", namespace = "urn:internalreflect", propOrder = {
    "managedTypeInfo",
    "enumTypeInfo",
    "dataTypeInfo"
})
public class DynamicTypeMgrAllTypeInfo
    extends DynamicData
    implements Serializable
{

    // None of the three lists has a setter. Callers fill them through the getters, which hand out
    // the live list.
    protected List<DynamicTypeMgrManagedTypeInfo> managedTypeInfo;
    protected List<DynamicTypeEnumTypeInfo> enumTypeInfo;
    protected List<DynamicTypeMgrDataTypeInfo> dataTypeInfo;

    /**
     * Gets the value of the managedTypeInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the managedTypeInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getManagedTypeInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DynamicTypeMgrManagedTypeInfo }
     * 
     * 
     */
    public List<DynamicTypeMgrManagedTypeInfo> getManagedTypeInfo() {
        // Created on first access, so the getters never return null. An untouched list stays null
        // and marshals like an empty one.
        if (managedTypeInfo == null) {
            managedTypeInfo = new ArrayList<DynamicTypeMgrManagedTypeInfo>();
        }
        return this.managedTypeInfo;
    }

    /**
     * Gets the value of the enumTypeInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the enumTypeInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getEnumTypeInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DynamicTypeEnumTypeInfo }
     * 
     * 
     */
    public List<DynamicTypeEnumTypeInfo> getEnumTypeInfo() {
        if (enumTypeInfo == null) {
            enumTypeInfo = new ArrayList<DynamicTypeEnumTypeInfo>();
        }
        return this.enumTypeInfo;
    }

    /**
     * Gets the value of the dataTypeInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the dataTypeInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDataTypeInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DynamicTypeMgrDataTypeInfo }
     * 
     * 
     */
    public List<DynamicTypeMgrDataTypeInfo> getDataTypeInfo() {
        // Each getter creates only its own list, so reading one list does not create the others.
        if (dataTypeInfo == null) {
            dataTypeInfo = new ArrayList<DynamicTypeMgrDataTypeInfo>();
        }
        return this.dataTypeInfo;
    }

}
