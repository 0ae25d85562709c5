/*
 * Pairs a host argument with an array of strings, configParamters, as a data object that extends
 * DynamicDataImpl rather than DvsEvent. The getters and setters store and return references as
 * they are. toString prints both values before the DynamicDataImpl text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@wsdlName("DvsOutOfSyncHostArgument")
@versionClass(version5.class)
@propertyOrder({"outOfSyncHost","configParamters",})
public class DvsOutOfSyncHostArgument extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    public HostEventArgument outOfSyncHost;
    // The array is held by reference: the constructor and setter keep the caller's array and the
    // getter hands out the same one, so writes to it from outside change this object.
    public String[] configParamters;

    public DvsOutOfSyncHostArgument() {
    }
    public DvsOutOfSyncHostArgument(
            HostEventArgument outOfSyncHost,
            String[] configParamters) {
        this.outOfSyncHost = outOfSyncHost;
        this.configParamters = configParamters;
    }

    @versionClass(version5.class)
    public HostEventArgument getOutOfSyncHost() {
        return this.outOfSyncHost;
    }

    @versionClass(version5.class)
    public void setOutOfSyncHost(HostEventArgument outOfSyncHost) {
        this.outOfSyncHost = outOfSyncHost;
    }

    @map
    @versionClass(version5.class)
    public String[] getConfigParamters() {
        return this.configParamters;
    }

    @map
    @versionClass(version5.class)
    public void setConfigParamters(String[] configParamters) {
        this.configParamters = configParamters;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.event.DvsOutOfSyncHostArgument").append(":\n");
        objString.append("outOfSyncHost").append(" = ");
        if (this.outOfSyncHost == null) {
            objString.append("null");
        } else {
            objString.append(this.outOfSyncHost.getClass().getName()).append("@").append(Integer.toHexString(this.outOfSyncHost.hashCode()));
        }
        objString.append(",\n");
            // append(Object) on an array prints its type code and hash, not its elements; a null
            // array prints as null.
            objString.append("configParamters").append(" = ").append(this.configParamters).append("\ninherited from ").append(
                    super.toString());
            return objString.toString();
    }

}
