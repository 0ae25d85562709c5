package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** 
 * <p>Java class for ArrayOfEntityBackupConfig complex type.</p> 
 * 
 */ 
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfEntityBackupConfig", propOrder ={ "entityBackupConfig" })
public class ArrayOfEntityBackupConfig implements Serializable {


    // Each entry maps to one EntityBackupConfig element. With field access, JAXB binds this field
    // directly.
    @XmlElement(name = "EntityBackupConfig")
    protected List<EntityBackupConfig> entityBackupConfig;

    /**
     * Gets the value of the entityBackupConfig property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntityBackupConfig }
     * 
     *
     */
    public List<EntityBackupConfig> getEntityBackupConfig() {
        // The list is created on demand, so callers get an empty list instead of null.
        if (entityBackupConfig == null) {
            entityBackupConfig = new ArrayList<EntityBackupConfig>();
        }
        // Changes to the returned list are changes to this object.
        return this.entityBackupConfig;
    }

}
