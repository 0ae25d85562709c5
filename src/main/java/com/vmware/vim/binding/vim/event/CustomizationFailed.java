/*
 * Records a failed attempt at guest customization, adding one property, reason, to the fields
 * inherited from CustomizationEvent, including template and logLocation. The nested ReasonCode
 * enum names four failure kinds. reason is stored as a plain String, so the shown code does not
 * require it to match one of them. The class is tied to the version2 class, while reason's
 * accessors and ReasonCode are tied to v7_0, and the accessors are marked optional. The full
 * constructor forwards fifteen arguments to CustomizationEvent and keeps the last; toString prints
 * every property with reason last.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * An attempt to perform guest customization has failed. See
 * {@link #getReason()} for more information.
 */
@versionClass(version2.class)
@wsdlName("CustomizationFailed")
@data
@propertyOrder("reason")
public class CustomizationFailed extends CustomizationEvent {
    /**
     * Fixed serialization version; a different value would make earlier serialized instances fail
     * to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Reason for customization failure.
     */
    @versionClass(v7_0.class)
    @wsdlName("CustomizationFailedReasonCode")
    public enum ReasonCode {
        /** User defined script is disabled on customization spec.*/
        userDefinedScriptDisabled,
        /** Customization is disabled on the VM.*/
        customizationDisabled,
        /** Raw data based customization is not supported.*/
        rawDataIsNotSupported,
        /** Wrong customization spec metadata format.*/
        wrongMetadataFormat;
    }

    /**
     * Reason for the failure.
     */
    public String reason;

    /**
     * Leaves reason null; inherited values come from CustomizationEvent's no-argument constructor.
     */
    public CustomizationFailed() {
    }

    // Takes only the fields that CustomizationEvent holds: the form the Impl subclasses pass on.
    public CustomizationFailed(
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
            String logLocation) {
        // template and logLocation go to CustomizationEvent with the rest; reason stays null after
        // this constructor.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template, logLocation);
    }

    /**
     * The order is the thirteen Event arguments, then CustomizationEvent's template and
     * logLocation, then reason. logLocation and reason are adjacent Strings, so swapping them at a
     * call site compiles silently.
     */
    public CustomizationFailed(int key,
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
            String logLocation,
            String reason) {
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
                changeTag,
                template,
                logLocation);
        // Stored as given. To record a ReasonCode, pass its name():
        // ReasonCode.wrongMetadataFormat.name() yields the string "wrongMetadataFormat".
        this.reason = reason;
    }

    /**
     * Reason for the failure.
     */
    @optional
    @versionClass(v7_0.class)
    public String getReason() {
        // Returns null when the object came from a constructor without a reason argument and
        // setReason was never called.
        return this.reason;
    }

    @optional
    @versionClass(v7_0.class)
    public void setReason(String reason) {
        // Accepts any text, not only ReasonCode names. Turning the value back with
        // ReasonCode.valueOf throws IllegalArgumentException for other text and
        // NullPointerException for null.
        this.reason = reason;
    }

    @Override
    public String toString() {
        // 720 is only a starting capacity; it sizes the buffer for the fields printed here, and
        // StringBuilder enlarges it when needed.
        final StringBuilder objString = new StringBuilder(720);
        objString.append("(vim.event.CustomizationFailed) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
                .append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamic property array prints as the word null, and the loop below is skipped.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element is written on its own line after six spaces, with a comma after every
            // element except the one at index length-1.
            for (int i=0; i<this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if(i<this.getDynamicProperty().length-1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(this.getKey())
                .append(",\n");
        objString.append("   ").append("chainId = ").append(this.getChainId())
                .append(",\n");
        objString.append("   ").append("createdTime = ").append(this.getCreatedTime())
                .append(",\n");
        objString.append("   ").append("userName = ").append(this.getUserName())
                .append(",\n");
        objString.append("   ").append("datacenter = ");
        // Nested arguments print as null when absent, otherwise through StringUtil.indent with
        // false.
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
        objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage())
                .append(",\n");
        objString.append("   ").append("changeTag = ").append(this.getChangeTag())
                .append(",\n");
        // template is a boolean read through isTemplate, so it always prints true or false and
        // never null.
        objString.append("   ").append("template = ").append(this.isTemplate())
                .append(",\n");
        // A null logLocation prints as null through StringBuilder.append.
        objString.append("   ").append("logLocation = ").append(this.getLogLocation())
                .append(",\n");
        // reason closes the block. Since it is a String, a ReasonCode name appears here as plain
        // text, and an unset reason prints as null.
        objString.append("   ").append("reason = ").append(this.getReason())
                .append("\n}");
        return objString.toString();
    }
}
