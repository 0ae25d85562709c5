package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.ProfileStructure;
import com.vmware.vim.binding.vim.profile.ProfileStructureProperty;

/**
 * One property of a ProfileStructure: its name, an array flag, and the ProfileStructure of its
 * element. That element type makes the structure recursive.
 */
public class ProfileStructurePropertyImpl extends ProfileStructureProperty {

    private static final long serialVersionUID = 1L;

    private String propertyName;
    private boolean array;
    private ProfileStructure element;

    /**
     * With this constructor, array is false and propertyName and element are null until set.
     */
    public ProfileStructurePropertyImpl() {
         super();
    }

    public ProfileStructurePropertyImpl(
        final String propertyName,
        final boolean array,
        final ProfileStructure element
    ) {
         super();
         this.propertyName = propertyName;
         this.array = array;
         this.element = element;
    }

    public String getPropertyName() {
         return propertyName;
    }

    public void setPropertyName(String newPropertyName) {
        propertyName = newPropertyName;
    }  

    public boolean isArray() {
         return array;
    }

    public void setArray(boolean newArray) {
        array = newArray;
    }  

    public ProfileStructure getElement() {
         return element;
    }

    public void setElement(ProfileStructure newElement) {
        element = newElement;
    }  

    public String toString() {
        StringBuilder strBuilder = new StringBuilder(120);
        strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ProfileStructurePropertyImpl:\n");
        strBuilder.append("propertyName = ");
        strBuilder.append(propertyName);
        strBuilder.append(",\n");
        strBuilder.append("array = ");
        strBuilder.append(array);
        strBuilder.append(",\n");
        strBuilder.append("element = ");
        if (element == null) {
            strBuilder.append("null");
        } else {
            // The nested structure is shown by class and hash only. Printing a property therefore
            // never descends into its element, even when structures refer back to each other.
            strBuilder.append(element.getClass().getName());
            strBuilder.append("@");
            strBuilder.append(Integer.toHexString(element.hashCode()));
        }
        strBuilder.append("\n");
        strBuilder.append("inherited from ");
        strBuilder.append(super.toString());
        return strBuilder.toString();
    }
}
