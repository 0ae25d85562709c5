/*
 * Holds two optional Integer versions, an installed one and a required one, on a fault type that
 * extends VcIntegrityFault. Annotations tie the class and each property to version1 and fix the
 * WSDL name and the property order. Values come in through the two-argument constructor or the
 * setters, and go out through the getters and toString, which prints this class's fields before
 * the superclass text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("IncompatibleTools")
@propertyOrder({ "installedVersion", "requiredVersion" })
public class IncompatibleTools extends VcIntegrityFault {
    // Kept fixed so that serialized instances stay readable while the set of fields is unchanged.
    private static final long serialVersionUID = 1L;

    @optional @versionClass(version1.class)
    private Integer installedVersion;

    @optional @versionClass(version1.class)
    private Integer requiredVersion;

    public IncompatibleTools() {
    }

    // Stores both values as given; either may be null, since both properties are optional.
    public IncompatibleTools(final Integer installedVersion, final Integer requiredVersion) {
        this.installedVersion = installedVersion;
        this.requiredVersion = requiredVersion;
    }

    @optional @versionClass(version1.class)
    public Integer getInstalledVersion() {
        return this.installedVersion;
    }

    @optional @versionClass(version1.class)
    public void setInstalledVersion(Integer installedVersion) {
        this.installedVersion = installedVersion;
    }

    @optional @versionClass(version1.class)
    public Integer getRequiredVersion() {
        return this.requiredVersion;
    }

    @optional @versionClass(version1.class)
    public void setRequiredVersion(Integer requiredVersion) {
        this.requiredVersion = requiredVersion;
    }

    @Override
    public String toString() {
        // For installedVersion 3 and a null requiredVersion this gives the class name, then
        // "installedVersion = 3," and "requiredVersion = null" on separate lines, then the
        // inherited text. The 80 only presizes the buffer.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.integrity.fault.IncompatibleTools");
        objString.append(":\n");
        objString.append("installedVersion = ");
        objString.append(this.installedVersion);
        objString.append(",\n");
        objString.append("requiredVersion = ");
        objString.append(this.requiredVersion);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
