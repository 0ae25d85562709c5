/*
 * Holds four optional properties for one object: an array of identity records, one overall health
 * value, an array of space summaries and a raw text string. It also renders them as an indented
 * multi-line text block. The constructors and setters store the given references directly, and
 * toString reads everything back through the getters, so a value set by either route shows in the
 * output. The propertyOrder annotation fixes the order identities, health, spaceSummary, rawData,
 * which toString also follows after the two inherited dynamic fields.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanObjectOverallHealth;

/**
* vim.cluster.VsanObjectIdentityAndHealth
*/
@versionClass(version9.class)
@wsdlName("VsanObjectIdentityAndHealth")
@data
@propertyOrder(value = {"identities", "health", "spaceSummary", "rawData"})
public class VsanObjectIdentityAndHealth extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;


    /**
    * Object identities
    */
    public VsanObjectIdentity[] identities;

    /**
    * Object health.
    */
    public VsanObjectOverallHealth health;

    /**
    * Disk space usage for the vsan object.
    */
    public VsanObjectSpaceSummary[] spaceSummary;

    /**
    * Raw data of the object.
    */
    public String rawData;

    // Leaves all four fields null, and toString prints each of them as the word null.
    public VsanObjectIdentityAndHealth() {
    }

    public VsanObjectIdentityAndHealth(
            VsanObjectIdentity[] identities,
            VsanObjectOverallHealth health,
            VsanObjectSpaceSummary[] spaceSummary,
            String rawData) {
        // Arrays are kept by reference, so later changes the caller makes to the passed array show
        // up in this object and in its toString output.
        this.identities = identities;
        this.health = health;
        this.spaceSummary = spaceSummary;
        this.rawData = rawData;
    }

    /**
    * @return the value of the property
    */
    @list
    @optional
    @versionClass(version9.class)
    public VsanObjectIdentity[] getIdentities() {
        // Returns the stored array itself, not a copy, so element changes made by the caller
        // affect this object; a null field stays null.
        return this.identities;
    }

    /**
    * @param identities the new value of the property <tt>identities</tt>
    */
    @list
    @optional
    @versionClass(version9.class)
    public void setIdentities(VsanObjectIdentity[] identities) {
        // Replaces the reference outright; passing null clears the list, which toString then
        // prints as null rather than as an empty bracket pair.
        this.identities = identities;
    }

    /**
    * @return the value of the property
    */
    @optional
    @versionClass(version9.class)
    public VsanObjectOverallHealth getHealth() {
        return this.health;
    }

    /**
    * @param health the new value of the property <tt>health</tt>
    */
    @optional
    @versionClass(version9.class)
    public void setHealth(VsanObjectOverallHealth health) {
        this.health = health;
    }

    /**
    * @return the value of the property
    */
    @list
    @optional
    @versionClass(version9.class)
    public VsanObjectSpaceSummary[] getSpaceSummary() {
        return this.spaceSummary;
    }

    /**
    * @param spaceSummary the new value of the property <tt>spaceSummary</tt>
    */
    @list
    @optional
    @versionClass(version9.class)
    public void setSpaceSummary(VsanObjectSpaceSummary[] spaceSummary) {
        this.spaceSummary = spaceSummary;
    }

    /**
    * @return the value of the property
    */
    @optional
    @versionClass(version9.class)
    public String getRawData() {
        return this.rawData;
    }

    /**
    * @param rawData the new value of the property <tt>rawData</tt>
    */
    @optional
    @versionClass(version9.class)
    public void setRawData(String rawData) {
        this.rawData = rawData;
    }

   @Override
    public String toString() {
        // 240 is only the starting capacity; the builder grows when nested entries need more room.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.cluster.VsanObjectIdentityAndHealth) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamic property array prints as null, while an empty one prints the bracket
        // header and closing bracket with nothing between them.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Puts a comma after every element but the last; with two entries, i = 0 gets a
                // comma (0 < 1) and i = 1 does not (1 < 1 is false).
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("identities = ");
        // Same null-versus-list handling as the dynamic properties, with the element type named in
        // the header line.
        if (getIdentities() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cluster.VsanObjectIdentity) [\n");
            for (int i = 0; i < getIdentities().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getIdentities()[i], true));
                if (i < getIdentities().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("health = ");
        if (getHealth() == null) {
            objString.append("null");
        } else {
            // Health is a single value, not a list, so it is appended right after its label on the
            // same line and indented with false rather than the true used for list elements.
            objString.append(StringUtil.indent("" + getHealth(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("spaceSummary = ");
        if (getSpaceSummary() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cluster.VsanObjectSpaceSummary) [\n");
            for (int i = 0; i < getSpaceSummary().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getSpaceSummary()[i], true));
                if (i < getSpaceSummary().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // rawData is the last property, so it ends with a newline instead of a comma; a null value
        // is appended as the text null by StringBuilder.
        objString.append("   ").append("rawData = ").append(getRawData()).append("\n");
        objString.append("}");
        return objString.toString();
    }

 }
