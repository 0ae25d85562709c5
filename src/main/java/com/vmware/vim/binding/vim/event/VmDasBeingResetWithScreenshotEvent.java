/*
 * Extends VmDasBeingResetEvent with one string, the screenshot path. Both long constructors pass
 * the fourteen VmEvent values plus reason up to the parent, and toString prints the path before
 * the parent's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * A virtual machine reset by vSphere HA, together with the path
 * to a screenshot file on the datastore.
 * 
 */
@versionClass(version5.class)
@wsdlName("VmDasBeingResetWithScreenshotEvent")
@data
@propertyOrder("screenshotFilePath")
public class VmDasBeingResetWithScreenshotEvent
    extends VmDasBeingResetEvent
{
    /**
     * Fixed at 1, so serialization uses this value instead of one computed from the class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * screenshotFilePath and every inherited field start at their defaults.
     */
    public VmDasBeingResetWithScreenshotEvent() { }

    // Takes only the fields that VmDasBeingResetEvent holds: the form the Impl subclasses pass on.
    public VmDasBeingResetWithScreenshotEvent(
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
            String reason) {
        // reason is the fifteenth value and belongs to VmDasBeingResetEvent; this form leaves
        // screenshotFilePath null.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template, reason);
    }

    public VmDasBeingResetWithScreenshotEvent(int key,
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
                        String reason,
                        String screenshotFilePath) {
        // The super call must come first, so reason reaches the parent before screenshotFilePath
        // is stored here.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template, reason);
        this.screenshotFilePath = screenshotFilePath;
    }

    /**
     * The path to the screenshot file on the datastore.
     */
    public String screenshotFilePath;
    /**
     * Both accessors read or write the public field directly; the path is stored as given, with no
     * format or null check.
     */
    @versionClass(version5.class)
    public String getScreenshotFilePath() {
        return screenshotFilePath;
    }
    @versionClass(version5.class)
    public void setScreenshotFilePath(String screenshotFilePath) {
        this.screenshotFilePath = screenshotFilePath;
    }

    @Override
    public String toString() {
        // 40 is only a starting capacity; the builder grows to fit the path and the parent's text.
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.event.VmDasBeingResetWithScreenshotEvent");
        objString.append(":\n");
        objString.append("screenshotFilePath = ");
        // The path is appended as is, so a null path prints as 'screenshotFilePath = null'; no
        // comma follows because the inherited section starts on the next line.
        objString.append(screenshotFilePath);
        objString.append("\n" + "inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
