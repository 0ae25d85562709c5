/*
 * Records a failed API call by its method name and a transaction ID, on top of the common event
 * fields it passes to Event's constructor. Both values live in public string fields that the
 * getters and setters read and write directly, with no checks, so either may be null or empty.
 * toString lists both values, one per line, and then appends the text Event produces.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event recods the failure during an operation.
 */
@versionClass(version8.class)
@wsdlName("NetworkRollbackEvent")
@data
@propertyOrder({
    "methodName",
    "transactionId"
})
public class NetworkRollbackEvent extends Event {
    private static final long serialVersionUID = 1L;

    // Both fields are public and unchecked, so direct writes skip the setters, and any null or
    // empty value is kept as it is.
    public String methodName;
    public String transactionId;

    public NetworkRollbackEvent() {
    }

    // Takes only the fields that Event holds: the form the Impl subclasses pass on.
    public NetworkRollbackEvent(
            int key,
            int chainId,
            Calendar createdTime,
            String userName,
            DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource,
            HostEventArgument host,
            VmEventArgument vm,
            DatastoreEventArgument ds,
            NetworkEventArgument net,
            DvsEventArgument dvs,
            String fullFormattedMessage,
            String changeTag) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag);
    }

    // The thirteen shared arguments go to Event in the same order as in the shorter constructor,
    // and only then are the two fields of this class set.
    public NetworkRollbackEvent(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, String methodName, String transactionId) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
        this.methodName = methodName;
        this.transactionId = transactionId;
    }

    /**
     * @return Name of the Vim API method that failed.
     */
    @versionClass(version8.class)
    public String getMethodName() {
        return this.methodName;
    }

    /**
     * @param methodName: <code>See {@link #getMethodName()}.</code>
     */
    @versionClass(version8.class)
    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    /**
     * @return Transaction ID for the VIM API.
     */
    @versionClass(version8.class)
    public String getTransactionId() {
        return this.transactionId;
    }

    /**
     * @param transactionId: <code>See {@link #getTransactionId()}.</code>
     */
    @versionClass(version8.class)
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public String toString() {
        // 80 is only the starting capacity; the builder grows when the strings are longer.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.event.NetworkRollbackEvent").append(":\n");
        // A null field prints as the text null, because StringBuilder appends that for a null
        // String; a comma ends every field line except the last.
        objString.append("methodName = ").append(this.methodName).append(",\n");
        objString.append("transactionId = ").append(this.transactionId).append("\n");
        // The inherited part comes last, so the fields of this class lead the output.
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }

}
