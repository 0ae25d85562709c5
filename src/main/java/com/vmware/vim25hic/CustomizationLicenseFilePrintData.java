/*
 * Holds license data as a required mode and an optional user count, bound to XML through direct
 * field access. The mode comes first and the count second, in propOrder sequence.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomizationLicenseFilePrintData", propOrder = {
    "autoMode",
    "autoUsers"
})
public class CustomizationLicenseFilePrintData
    extends DynamicData
    implements Serializable
{

    // Required in the schema and written as the enum's string value.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected CustomizationLicenseDataMode autoMode;
    // A boxed Integer, so an omitted count stays null instead of reading as zero. Nothing here
    // checks its range or its link to autoMode.
    protected Integer autoUsers;

    public CustomizationLicenseDataMode getAutoMode() {
        return autoMode;
    }

    public void setAutoMode(CustomizationLicenseDataMode value) {
        this.autoMode = value;
    }

    public Integer getAutoUsers() {
        return autoUsers;
    }

    public void setAutoUsers(Integer value) {
        this.autoUsers = value;
    }

}
