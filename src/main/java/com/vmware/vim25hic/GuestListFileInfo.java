package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestListFileInfo", propOrder = {
    "files",
    "remaining"
})
public class GuestListFileInfo
    extends DynamicData
    implements Serializable
{

    // Not marked required, so the element may be absent; getFiles then returns an empty list
    // rather than null.
    protected List<GuestFileInfo> files;
    // Primitive int: it defaults to 0 when absent and is always written.
    protected int remaining;

    /**
     * Gets the value of the files property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the files property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFiles().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GuestFileInfo }
     * 
     * 
     */
    public List<GuestFileInfo> getFiles() {
        // Creating the list on first read means callers never see null, and changes to the
        // returned list are kept in this object.
        if (files == null) {
            files = new ArrayList<GuestFileInfo>();
        }
        return this.files;
    }

    /**
     * 获取remaining属性的值。
     * 
     */
    public int getRemaining() {
        return remaining;
    }

    /**
     * 设置remaining属性的值。
     * 
     */
    public void setRemaining(int value) {
        this.remaining = value;
    }

}
