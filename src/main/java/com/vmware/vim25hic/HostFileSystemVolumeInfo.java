package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Both lists are optional, and they are written volumeTypeList first, then mountInfo.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostFileSystemVolumeInfo", propOrder = {
    "volumeTypeList",
    "mountInfo"
})
public class HostFileSystemVolumeInfo
    extends DynamicData
    implements Serializable
{

    // Nothing in this class ties the two lists together by length or position.
    protected List<String> volumeTypeList;
    protected List<HostFileSystemMountInfo> mountInfo;

    /**
     * Gets the value of the volumeTypeList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the volumeTypeList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVolumeTypeList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getVolumeTypeList() {
        // Never returns null. The empty list created here becomes part of the object.
        if (volumeTypeList == null) {
            volumeTypeList = new ArrayList<String>();
        }
        return this.volumeTypeList;
    }

    /**
     * Gets the value of the mountInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mountInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMountInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostFileSystemMountInfo }
     * 
     * 
     */
    public List<HostFileSystemMountInfo> getMountInfo() {
        // Lazily created like volumeTypeList. An empty list marshals to no mountInfo elements.
        if (mountInfo == null) {
            mountInfo = new ArrayList<HostFileSystemMountInfo>();
        }
        return this.mountInfo;
    }

}
