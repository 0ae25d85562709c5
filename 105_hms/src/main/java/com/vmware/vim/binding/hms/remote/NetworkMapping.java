/*
 * Pairs one source network identifier with up to two target network identifiers, one for recovery
 * and one for test recovery, as a serializable data object. The three string fields are public and
 * also reachable through getters and setters that only read or write them. Only the two target
 * accessors carry @optional, while the source accessors do not. toString prints the dynamic type,
 * any dynamic properties, then the three identifiers in the order that @propertyOrder lists them.
 */
package com.vmware.vim.binding.hms.remote;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* This class is used to map source and target networks to facilitate IP
* customization on the target during replication set up. The closest analog for
* this is the vim.Network.VlanNetwork object.
*
*
*/

@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteNetworkMapping")
@data
@propertyOrder({"sourceNetworkId", "targetRecoveryNetworkId", "targetTestRecoveryNetworkId", })
public class NetworkMapping extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    /**
    * VirtualDataCenter network name.
    *
    */

    public String sourceNetworkId;

    /**
    * Target recovery site.
    *
    */

    public String targetRecoveryNetworkId;

    /**
    * Test network on the target recovery site.
    *
    */

    public String targetTestRecoveryNetworkId;

    public NetworkMapping() {
    }
    // Arguments are assigned in the order source, recovery, test recovery. All three are String,
    // so swapping the two target arguments compiles without error and silently exchanges them;
    // call sites must keep this order.
    public NetworkMapping(final String sourceNetworkId, final String targetRecoveryNetworkId, final String targetTestRecoveryNetworkId) {
        this.sourceNetworkId = sourceNetworkId;
        this.targetRecoveryNetworkId = targetRecoveryNetworkId;
        this.targetTestRecoveryNetworkId = targetTestRecoveryNetworkId;
    }

    /**
    * VirtualDataCenter network name.
    *
    */

    @versionClass(version7.class)
    public String getSourceNetworkId() {
        return this.sourceNetworkId;
    }

    /**
    * VirtualDataCenter network name.
    *
    */

    @versionClass(version7.class)
    public void setSourceNetworkId(final String sourceNetworkId) {
        this.sourceNetworkId = sourceNetworkId;
    }

    /**
    * Target recovery site.
    *
    */

    @optional
    @versionClass(version7.class)
    public String getTargetRecoveryNetworkId() {
        return this.targetRecoveryNetworkId;
    }

    /**
    * Target recovery site.
    *
    */

    @optional
    @versionClass(version7.class)
    public void setTargetRecoveryNetworkId(final String targetRecoveryNetworkId) {
        this.targetRecoveryNetworkId = targetRecoveryNetworkId;
    }

    /**
    * Test network on the target recovery site.
    *
    */

    @optional
    @versionClass(version7.class)
    public String getTargetTestRecoveryNetworkId() {
        return this.targetTestRecoveryNetworkId;
    }

    /**
    * Test network on the target recovery site.
    *
    */

    @optional
    @versionClass(version7.class)
    public void setTargetTestRecoveryNetworkId(final String targetTestRecoveryNetworkId) {
        this.targetTestRecoveryNetworkId = targetTestRecoveryNetworkId;
    }

    @Override
    public String toString() {
        // 200 is a sizing hint only; longer output simply grows the buffer.
        final StringBuilder objString = new StringBuilder(200);

        objString.append("(hms.remote.NetworkMapping) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // CHECKSTYLE IGNORE 1
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                // Each entry is turned into text by string concatenation, so a null element prints
                // as null instead of throwing, and is then passed through StringUtil.indent with
                // true.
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
        objString.append("   ").append("sourceNetworkId = ").append(getSourceNetworkId()).append(",\n");
        objString.append("   ").append("targetRecoveryNetworkId = ").append(getTargetRecoveryNetworkId()).append(",\n");
        // The last field ends with a bare newline and no comma, unlike the lines above, so the
        // closing brace follows directly.
        objString.append("   ").append("targetTestRecoveryNetworkId = ").append(getTargetTestRecoveryNetworkId()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
