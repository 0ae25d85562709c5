/*
 * Describes one channel as a data object: a name, an identifier string, a list of metadata URL
 * strings and a list of nested MetadataSpec objects. Values enter through the no-arg constructor
 * plus setters, or through the four-argument constructor, and are read back through getters.
 * toString also uses those getters to render every field in the order listed in propertyOrder. The
 * two array fields are the only ones marked optional, so they may be left null.
 */
package com.vmware.vim.binding.imagebuilder;

import com.vmware.vim.binding.imagebuilder.version.version1;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("DepotManagerChannelSpec")
@data
@propertyOrder({
    "channelName",
    "Guid",
    "metadataUrl",
    "metadata",
})
public class ChannelSpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public String channelName;

    // The name starts with a capital G. The getter and setter are getGuid and setGuid, and
    // toString prints it as "Guid = ".
    public String Guid;

    public String[] metadataUrl;

    public MetadataSpec[] metadata;

    public ChannelSpec() {
    }

    // Stores the given arrays by reference without copying, so later changes to the caller's
    // metadataUrl or metadata arrays show through in this object.
    public ChannelSpec(
        final String channelName,
        final String Guid,
        final String[] metadataUrl,
        final MetadataSpec[] metadata) {
        this.channelName = channelName;
        this.Guid = Guid;
        this.metadataUrl = metadataUrl;
        this.metadata = metadata;
    }

    @versionClass(version1.class)
    public String getChannelName() {
        return this.channelName;
    }

    @versionClass(version1.class)
    public void setChannelName(final String channelName) {
        this.channelName = channelName;
    }

    @versionClass(version1.class)
    public String getGuid() {
        return this.Guid;
    }

    @versionClass(version1.class)
    public void setGuid(final String Guid) {
        this.Guid = Guid;
    }

    // Marked @map and @optional while holding a plain String array. The getter returns the
    // internal array itself, so edits made through it change this object.
    @map
    @optional
    @versionClass(version1.class)
    public String[] getMetadataUrl() {
        return this.metadataUrl;
    }

    @map
    @optional
    @versionClass(version1.class)
    public void setMetadataUrl(final String[] metadataUrl) {
        this.metadataUrl = metadataUrl;
    }

    // Returns the same MetadataSpec array that was set, or null if none was set.
    @list
    @optional
    @versionClass(version1.class)
    public MetadataSpec[] getMetadata() {
        return this.metadata;
    }

    @list
    @optional
    @versionClass(version1.class)
    public void setMetadata(final MetadataSpec[] metadata) {
        this.metadata = metadata;
    }

    @Override
    public String toString() {
        // 240 is only an initial capacity, and the builder grows past it for long URL lists or
        // nested metadata.
        final StringBuilder objString = new StringBuilder(240);
        objString.append("(imagebuilder.ChannelSpec) {\n");
        objString.append("   "); objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   "); objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0;i < this.getDynamicProperty().length;i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if(i < this.getDynamicProperty().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   "); objString.append("]");
        }
        objString.append(",\n");
        objString.append("   "); objString.append("channelName = ");
        objString.append(this.getChannelName());
        objString.append(",\n");
        objString.append("   "); objString.append("Guid = ");
        objString.append(this.getGuid());
        objString.append(",\n");
        objString.append("   "); objString.append("metadataUrl = ");
        // URLs are appended raw, one per line after six spaces, without the StringUtil.indent call
        // used for nested objects. A null URL element prints as null.
        if (this.getMetadataUrl() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i=0;i < this.getMetadataUrl().length;i++) {
                objString.append("      ");
                objString.append(this.getMetadataUrl()[i]);
                if(i < this.getMetadataUrl().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   "); objString.append("]");
        }
        objString.append(",\n");
        objString.append("   "); objString.append("metadata = ");
        if (this.getMetadata() == null) {
            objString.append("null");
        } else {
            objString.append("(imagebuilder.MetadataSpec) [\n");
            for (int i=0;i < this.getMetadata().length;i++) {
                objString.append("      ");
                // Each MetadataSpec is turned into a string by concatenation and passed through
                // StringUtil.indent with true before being appended after the six-space prefix.
                objString.append(StringUtil.indent("" + this.getMetadata()[i], true));
                if(i < this.getMetadata().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   "); objString.append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
}
