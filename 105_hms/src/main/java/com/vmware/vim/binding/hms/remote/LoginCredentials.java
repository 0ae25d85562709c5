/*
 * Carries a single username for reaching another site as a serializable data object. It adds one
 * public field to DynamicDataImpl, exposes it through a getter and setter that only read and write
 * that field, and renders itself as indented text through toString.
 */
package com.vmware.vim.binding.hms.remote;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* <code>LoginCredentials</code> holds the login information of the remote site
*
*
*
*/

@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteLoginCredentials")
@data
@propertyOrder({"username", })
public class LoginCredentials extends DynamicDataImpl {
    // Declared explicitly so Java serialization does not compute its own class version from the
    // class shape.
    private static final long serialVersionUID = 1L;

    /**
    * Username to access the foreign VC/HMS instance.
    *
    */

    public String username;

    public LoginCredentials() {
    }
    // Stores the given username as is; null is accepted and later shows up as the text null in
    // toString.
    public LoginCredentials(final String username) {
        this.username = username;
    }

    /**
    * Username to access the foreign VC/HMS instance.
    *
    */

    @versionClass(version7.class)
    public String getUsername() {
        return this.username;
    }

    /**
    * Username to access the foreign VC/HMS instance.
    *
    */

    @versionClass(version7.class)
    public void setUsername(final String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // 120 is only a starting capacity; the builder grows if the dynamic properties make the
        // text longer.
        final StringBuilder objString = new StringBuilder(120);

        objString.append("(hms.remote.LoginCredentials) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // CHECKSTYLE IGNORE 1
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // A comma follows every entry except the last: with three properties, indices 0 and 1
            // get commas and index 2 does not. An empty array yields the opening line and the
            // closing bracket with nothing between.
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
        objString.append("   ").append("username = ").append(getUsername()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
