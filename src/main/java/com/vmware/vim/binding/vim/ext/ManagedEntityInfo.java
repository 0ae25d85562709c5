/*
 * Describes a kind of managed object: its type plus an optional small icon URL, icon URL and
 * description, all held as plain strings without checks. The class and most properties carry the
 * version7 mark, but iconUrl carries version8 instead. Values arrive through the constructor or
 * the setters, and toString prints them in the propertyOrder sequence, followed by the
 * DynamicDataImpl text.
 */
package com.vmware.vim.binding.vim.ext;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("ExtManagedEntityInfo")
@data
@propertyOrder({ "type", "smallIconUrl", "iconUrl", "description", })
public class ManagedEntityInfo extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public ManagedEntityInfo() {
        // Zero-arg constructor allowing instantion reflectively.
    }

    // Strings are kept as passed, with no trimming or URL check. Null is accepted for every one,
    // including type, which is the only property not marked optional.
    public ManagedEntityInfo(
            final String type,
            final String smallIconUrl,
            final String iconUrl,
            final String description) {

        this.type = type;
        this.smallIconUrl = smallIconUrl;
        this.iconUrl = iconUrl;
        this.description = description;
    }

    public String type;

    /**
     * The type of managed object.
     */
    @versionClass(version7.class)
    public String getType() {
        return this.type;
    }

    /**
     * The type of managed object.
     */
    @versionClass(version7.class)
    public void setType(final String type) {
        this.type = type;
    }

    public String smallIconUrl;

    /**
     * The url of the small icon.
     */
    @optional
    @versionClass(version7.class)
    public String getSmallIconUrl() {
        return this.smallIconUrl;
    }

    /**
     * The url of the small icon.
     */
    @optional
    @versionClass(version7.class)
    public void setSmallIconUrl(final String smallIconUrl) {
        this.smallIconUrl = smallIconUrl;
    }

    // Both of its accessors carry version8, unlike every other property here, which carry
    // version7.
    public String iconUrl;

    /**
     * The url of the icon.
     */
    @optional
    @versionClass(version8.class)
    public String getIconUrl() {
        return this.iconUrl;
    }

    /**
     * The url of the icon.
     */
    @optional
    @versionClass(version8.class)
    public void setIconUrl(final String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String description;

    /**
     * A text description of the entity.
     */
    @optional
    @versionClass(version7.class)
    public String getDescription() {
        return this.description;
    }

    /**
     * A text description of the entity.
     */
    @optional
    @versionClass(version7.class)
    public void setDescription(final String description) {
        this.description = description;
    }

    /**
     * Return a string representation of this object.
     */
    @Override
    public String toString() {
        // The starting capacity is only a hint; four long URLs simply grow the builder.
        final StringBuilder objString = new StringBuilder(160);
        objString.append(ManagedEntityInfo.class.getName());
        objString.append(":\n");

        objString.append("type = ");
        objString.append(this.type);
        objString.append(",\n");

        objString.append("smallIconUrl = ");
        objString.append(this.smallIconUrl);
        objString.append(",\n");

        objString.append("iconUrl = ");
        objString.append(this.iconUrl);
        objString.append(",\n");

        // The last field gets no trailing comma; the inherited marker supplies the line break
        // instead.
        objString.append("description = ");
        objString.append(this.description);

        // Superclass text is appended last.
        objString.append("\ninherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
}
