package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DatastorePrincipalConfigured;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Built on HostEventImpl rather than DatastoreEventImpl, so it takes no datastore argument. The
 * only field it adds is the datastorePrincipal string.
 */
@SuppressWarnings("all")
public class DatastorePrincipalConfiguredImpl extends DatastorePrincipalConfigured {
    private java.lang.String datastorePrincipal;

    public DatastorePrincipalConfiguredImpl() {
    }

    /**
     * Unlike the datastore events, this constructor passes thirteen values up, not fourteen.
     * datastorePrincipal comes right after changeTag.
     */
    public DatastorePrincipalConfiguredImpl(final int key, final int chainId,
            final Calendar createdTime, final java.lang.String userName,
            final DatacenterEventArgument datacenter,
            final ComputeResourceEventArgument computeResource, final HostEventArgument host,
            final VmEventArgument vm, final DatastoreEventArgument eventDatastore,
            final NetworkEventArgument network, final DvsEventArgument dvs,
            final java.lang.String fullFormattedMessage, final java.lang.String changeTag,
            final java.lang.String datastorePrincipal) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, eventDatastore, network, dvs, fullFormattedMessage, changeTag, datastorePrincipal);
        this.datastorePrincipal = datastorePrincipal;
    }

    public java.lang.String getDatastorePrincipal() {
        return datastorePrincipal;
    }

    public void setDatastorePrincipal(java.lang.String newDatastorePrincipal) {
        datastorePrincipal = newDatastorePrincipal;
    }

    private static final long serialVersionUID = 1L;

    /**
     * Prints this class's line first, then the HostEventImpl text after "inherited from ".
     */
    public String toString() {
        final StringBuilder sb = new StringBuilder(40);
        sb.append(
                "com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DatastorePrincipalConfiguredImpl:\n");

        // The string is appended as is, so null prints as "null".
        sb.append("datastorePrincipal = ").append(datastorePrincipal).append("\n");

        sb.append("inherited from ").append(super.toString());
        return sb.toString();
    }

}
