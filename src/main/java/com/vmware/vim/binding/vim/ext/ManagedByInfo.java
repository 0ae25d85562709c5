/*
 * Pairs an extension key with a type string as plain data. Neither property is marked optional,
 * yet nothing here rejects null. toString lists both in the propertyOrder sequence before the
 * DynamicDataImpl text.
 */
package com.vmware.vim.binding.vim.ext;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("ManagedByInfo")
@data
@propertyOrder({ "extensionKey", "type", })
public class ManagedByInfo extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // Both fields start null when built this way.
    public ManagedByInfo() {
        // Zero-arg constructor allowing instantion reflectively.
    }

    public ManagedByInfo(
            final String extensionKey,
            final String type) {

        this.extensionKey = extensionKey;
        this.type = type;
    }

    // Stored exactly as given; no lookup or format check takes place.
    public String extensionKey;

    @versionClass(version7.class)
    public String getExtensionKey() {
        return this.extensionKey;
    }

    @versionClass(version7.class)
    public void setExtensionKey(final String extensionKey) {
        this.extensionKey = extensionKey;
    }

    // A free-form string; the code places no limit on its values.
    public String type;

    @versionClass(version7.class)
    public String getType() {
        return this.type;
    }

    @versionClass(version7.class)
    public void setType(final String type) {
        this.type = type;
    }

    /**
     * Return a string representation of this object.
     */
    @Override
    public String toString() {
        // A starting size only; the builder expands for longer values.
        final StringBuilder objString = new StringBuilder(80);
        objString.append(ManagedByInfo.class.getName());
        objString.append(":\n");

        objString.append("extensionKey = ");
        objString.append(this.extensionKey);
        objString.append(",\n");

        objString.append("type = ");
        objString.append(this.type);

        // Inherited fields come last, after this marker.
        objString.append("\ninherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
}
