/*
 * A VmEvent subtype that adds a text message and an array of Message entries to the inherited
 * fields. It can be filled through the sixteen-argument constructor, which hands the first
 * fourteen arguments to VmEvent and keeps the last two. It can also be built with the no-argument
 * constructor and then filled through the setters, or by writing the public fields directly.
 * toString prints the two added fields in the order given by @propertyOrder, then appends
 * VmEvent's own text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.vm.Message;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records an error message from the virtual machine.
 */
@versionClass(version5.class)
@wsdlName("VmMessageErrorEvent")
@data
@propertyOrder({"message", "messageInfo"})
public class VmMessageErrorEvent extends VmEvent {
    private static final long serialVersionUID = 1L;
    // Both added fields start as null and stay so until a setter or a direct field write fills
    // them.
    public VmMessageErrorEvent() {}

    // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
    public VmMessageErrorEvent(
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
            String changeTag,
            boolean template) {
        // Leaves message and messageInfo null, the same as the no-argument form.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template);
    }
    public VmMessageErrorEvent(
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
        String changeTag,
        boolean template,
        String message,
        Message[] messageInfo) {
        super(
            key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            ds,
            net,
            dvs,
            fullFormattedMessage,
            changeTag,
            template);
        // Both values are stored as given, with no check. Null is accepted, and the array is kept
        // by reference, so later changes to the caller's array show up in this event.
        this.message = message;
        this.messageInfo = messageInfo;
    }

    /**
     * The error message.
     */
    public String message;
    // Nothing guards this field, so it may hold null, an empty array or null elements.
    public Message[] messageInfo;

    @versionClass(version5.class)
    @localizable
    public String getMessage() {
        return this.message;
    }

    @versionClass(version5.class)
    @localizable
    public void setMessage(String message) {
        this.message = message;
    }

    @list
    @optional
    @versionClass(version5.class)
    public Message[] getMessageInfo() {
        // Returns the stored array itself rather than a copy, so writing into the result changes
        // this event.
        return this.messageInfo;
    }

    @list
    @optional
    @versionClass(version5.class)
    public void setMessageInfo(Message[] messageInfo) {
        // Swaps the reference only; the array held before is left untouched.
        this.messageInfo = messageInfo;
    }

    @Override
    public String toString() {
        // 80 is only the starting capacity; longer output makes the builder grow.
        StringBuilder objString = new java.lang.StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.event.VmMessageErrorEvent");
        objString.append(":\n");

        // A null message is written as "null", because StringBuilder.append(String) writes that
        // text for null.
        objString.
            append("message = ").
            append(message).
            append(",\n");

        // A null array prints as "null". Otherwise the text comes from the array's own
        // Object.toString, not from each Message in it.
        objString.
            append("messageInfo = ").
            append(messageInfo).
            append("\n");

        // Has no leading newline, because the line above already ends in "\n". For example,
        // message "x" with a null array gives "message = x,\nmessageInfo = null\ninherited from "
        // followed by VmEvent's text.
        objString.append("inherited from ");
        objString.append(super.toString());

        return objString.toString();
    }
}
