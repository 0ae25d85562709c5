package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.logan;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.vm.Message;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault represents a generic configuration fault.  It includes an operation specific reason described
 * by an opaque string.
 */
@versionClass(version1.class)
@wsdlName("GenericVmConfigFault")
@propertyOrder({"reason", "messageInfo"})
public class GenericVmConfigFault extends VmConfigFault
{
    private static final long serialVersionUID = 1L;

    /**
     * <p>This field is an operation specific, opaque description of why the VM configuration failed.</p>
     */
    @versionClass(version1.class)
    private String reason;

    /**
     * Messages which provide more information around the <code>reason</code> for
     * this fault.
     */
    @list @optional
    @versionClass(logan.class)
    private Message[] messageInfo;

    /**
     * Create a new GenericVmConfigFault object.
     */
    public GenericVmConfigFault() {}


    /**
     * Create a new GenericVmConfigFault object.
     *
     * @param reason <p>This field is an operation specific, opaque description of why the VM configuration failed.</p>
     * @param messageInfo Messages with more information on the reason.
     */
    public GenericVmConfigFault(
    	 String reason,
    	 Message[] messageInfo
    ) {
        this.reason = reason;
        // Both values are stored by reference; messageInfo may be null, and a non-null array is
        // not copied, so later changes by the caller are visible.
        this.messageInfo = messageInfo;
    }

    @versionClass(version1.class)
    public String getReason() {
        return reason;
    }

    @versionClass(version1.class)
    public void setReason(String reason) {
        this.reason = reason;
    }

    // This pair repeats the @list, @optional and logan tag of the field, which differ from the
    // version1 tag on reason; keep all three in step when editing.
    @list @optional
    @versionClass(logan.class)
    public Message[] getMessageInfo() {
        return messageInfo;
    }

    @list @optional
    @versionClass(logan.class)
    public void setMessageInfo(Message[] messageInfo) {
        this.messageInfo = messageInfo;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.fault.GenericVmConfigFault").append(":\n");
        // A null reason prints "null"; the comma ends the reason line.
        objString.append("reason = ").append(reason).append(",\n");
        // The array prints as its type and identity hash, not as its individual messages.
        objString.append("messageInfo = ").append(messageInfo).append("\n");
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }

}
