/*
 * Extends ServerInfo with a nullable enabled flag for a remote server, forming a serializable data
 * object. The full constructor chains five inherited values to the ServerInfo constructor and
 * keeps only enabled here, which is why @propertyOrder lists just that one property. enabled is
 * read through two getters, isEnabled and getEnabled, which return the same field. toString prints
 * the inherited fields followed by enabled.
 */
package com.vmware.vim.binding.hms.remote;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* This class exposed information about the remote HMS servers.
*
*
*/

@internal
@versionClass(version7.class)
@wsdlName("HmsRemotePairedServerInfo")
@data
@propertyOrder({"enabled", })
public class RemoteServerInfo extends ServerInfo {
    private static final long serialVersionUID = 1L;

    /**
    * Indicates if the site is enabled.
    *
    */

    public Boolean enabled;

    public RemoteServerInfo() {
    }
    // connected is a primitive boolean and cannot be null, while enabled is boxed. The first five
    // values go to ServerInfo before enabled is stored.
    public RemoteServerInfo(final String name, final String uuid, final ConnectionParams connectionParams, final boolean connected, final String configurationUrl, final Boolean enabled) {
        super(name, uuid, connectionParams, connected, configurationUrl);
        this.enabled = enabled;
    }

    /**
    * Indicates if the site is enabled.
    *
    */

    @Deprecated
    @optional
    @versionClass(version7.class)
    public Boolean isEnabled() {
        // Returns the same field as getEnabled, so the two always agree; it may return null.
        return this.enabled;
    }

    /**
    * Indicates if the site is enabled.
    *
    */

    @optional
    @versionClass(version7.class)
    public Boolean getEnabled() {
        return this.enabled;
    }

    /**
    * Indicates if the site is enabled.
    *
    */

    @optional
    @versionClass(version7.class)
    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(320);

        objString.append("(hms.remote.RemoteServerInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // CHECKSTYLE IGNORE 1
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                // CHECKSTYLE IGNORE 1
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("name = ").append(getName()).append(",\n");
        objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
        objString.append("   ").append("connectionParams = ");
        // CHECKSTYLE IGNORE 1
        if (this.getConnectionParams() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getConnectionParams(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("connected = ").append(isConnected()).append(",\n");
        objString.append("   ").append("configurationUrl = ").append(getConfigurationUrl()).append(",\n");
        // Uses isEnabled, so an unset flag prints as null.
        objString.append("   ").append("enabled = ").append(isEnabled()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
