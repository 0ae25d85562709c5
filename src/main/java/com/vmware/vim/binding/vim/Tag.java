/*
 * Tag carries a single string key as a data object, with annotations that tie the class and its
 * key property to a wire name and version, and with toString listing the key before the properties
 * inherited from DynamicDataImpl.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * class definition for Tag
 *
 */
@wsdlName("Tag")
@versionClass(version5.class)
@data
@propertyOrder({"key"})
public class Tag extends DynamicDataImpl {

    public Tag() {
    }

    // The key is stored as given, so null stays null; the no-argument constructor also leaves key
    // null.
    public Tag(String key) {
        super();
        this.key = key;
    }

    public String key;
    
    @versionClass(version5.class)
    public String getKey() {
        return key;
    }

    @versionClass(version5.class)
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Lists the data object properties, one per line, followed by the inherited ones.
     * 
     * @return String
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.Tag");
        objString.append(":\n");
        objString.append("key = ");
        // StringBuilder appends a null key as the text "null", so output never fails on an unset
        // key.
        objString.append(this.key);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
    
    private static final long serialVersionUID = 1L;
    
}
