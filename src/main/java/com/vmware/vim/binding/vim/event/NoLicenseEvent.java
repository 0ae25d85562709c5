/*
 * Event type for a missing license. It adds one property, a LicenseManager.FeatureInfo describing
 * the feature, to the values LicenseEvent holds. Values arrive either through the no-argument
 * constructor followed by setFeature or a field write, or through a constructor that passes the
 * thirteen shared event values up to LicenseEvent and then stores the feature. toString reads
 * every value through the getters and prints the feature as a nested object rather than a plain
 * string.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The event is logged when the host had no license.
 */
@versionClass(version1.class)
@wsdlName("NoLicenseEvent")
@data
@propertyOrder("feature")
public class NoLicenseEvent extends LicenseEvent {
    /**
     * Fixed serialization version; data serialized under a different value is rejected when read
     * back into this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * feature starts as null and the inherited values start at their Java defaults until they are
     * set.
     */
    public NoLicenseEvent() {}

    // Takes only the fields that LicenseEvent holds: the form the Impl subclasses pass on.
    public NoLicenseEvent(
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

    /**
     * Same thirteen shared values as the shorter constructor, with the feature description
     * appended as the final argument.
     */
    public NoLicenseEvent(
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
            LicenseManager.FeatureInfo feature) {
        // The superclass call has to come first in Java, so LicenseEvent's state is filled before
        // the feature field.
        super(key,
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
                changeTag);
        // Keeps the given reference itself, so later changes made through that FeatureInfo object
        // are visible through this event. A null is allowed and prints as "null".
        this.feature = feature;
    }

    /** 
     * Feature information.
     */
    public LicenseManager.FeatureInfo feature;

    /**
     * The accessor pair and the public field share one slot, and both accessors are tagged with
     * version1.
     */
    @versionClass(version1.class)
    public LicenseManager.FeatureInfo getFeature() {
        return this.feature;
    }

    @versionClass(version1.class)
    public void setFeature(LicenseManager.FeatureInfo feature) {
        this.feature = feature;
    }

    @Override
    public String toString() {
        // Presizing only; the StringBuilder grows when the text exceeds this capacity.
        final StringBuilder objString = new StringBuilder(640);

        objString.append("(vim.event.NoLicenseEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Separator logic: a comma follows every element except the last, so a one-element
            // array prints that element alone between the bracket lines, with no comma.
            for (int i=0; i<this.getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
        objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
        objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
        objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
        objString.append("   ").append("datacenter = ");
        // A missing argument prints the literal text "null". A present one has its string form
        // passed through StringUtil.indent with false.
        if (this.getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDatacenter(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("computeResource = ");
        if (this.getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getComputeResource(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("host = ");
        if (this.getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("ds = ");
        if (this.getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("net = ");
        if (this.getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNet(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("dvs = ");
        if (this.getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDvs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
        objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
        objString.append("   ").append("feature = ");
        // feature is rendered like the nested event arguments, as null or an indented object,
        // because it is an object rather than a string.
        if (this.getFeature() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFeature(), false));
        }
        // The closing newline carries no comma because feature is the final property in the block.
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }

}
