/*
 * Holds an event that carries a free-form message string on top of the standard Event fields. The
 * constructors either leave everything unset, forward only the thirteen Event values, or forward
 * them and also set message. toString prints the inherited fields in the same layout as the other
 * event types and adds message as the final entry.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * A general event carrying a free-form message.
 */
@versionClass(version1.class)
@wsdlName("GeneralEvent")
@data
@propertyOrder("message")
public class GeneralEvent extends Event {

    /**
     * Serialization version. Changing it makes earlier serialized GeneralEvent instances
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    /** The message of the event. */
    public String message;

    /**
     * <p>Gets the message of the event.</p>
     */
    @versionClass(version1.class)
    public String getMessage() {
        // Returns whatever the public field holds, which may have been set directly instead of
        // through setMessage; null if never set.
        return this.message;
    }

    /**
     * <p>Sets the message of the event.</p>
     *
     * @param message The value to set.
     */
    @versionClass(version1.class)
    public void setMessage(String message) {
        // Accepts any value including null. Nothing else in this class depends on message being
        // non-null.
        this.message = message;
    }

    /**
     * <p>Creates an empty event.</p>
     */
    public GeneralEvent() {
    }

    // Takes only the fields that Event holds: the form the Impl subclasses pass on.
    public GeneralEvent(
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
        // Only the Event state is set, so message stays null after this constructor and toString
        // prints message = null.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag);
    }

    public GeneralEvent(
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
            String message) {
        // Event's values must be forwarded in the superclass's parameter order before message can
        // be assigned. The three trailing Strings (fullFormattedMessage, changeTag, message) are
        // easy to misplace, since the compiler cannot tell them apart.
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
            changeTag);
        // Assigned after super returns, because Java allows no field writes before the superclass
        // constructor call.
        this.message = message;
    }

    @Override
    public String toString() {
        // 640 is a little above the 600 used by the events without a message, leaving room for the
        // extra field. It is only the initial capacity, so longer output still fits.
        final StringBuilder objString = new StringBuilder(640);
        objString.append("(vim.event.GeneralEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
        objString.append("   ").append("dynamicProperty = ");
        // null and empty arrays print differently: null gives the word null, while a zero-length
        // array gives the header and an empty bracket pair.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                // String concatenation turns each element into text, including null, before it is
                // indented with the true flag.
                objString.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i]+"", true));
                // Puts a comma after all but the final element. For a one-element array, 0 < 0 is
                // false, so no comma is written.
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("key = ").append(this.getKey()).append(",").append("\n");
        objString.append("   ").append("chainId = ").append(this.getChainId()).append(",").append("\n");
        // Calendar.toString produces a long dump of internal fields, not a formatted date.
        objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",").append("\n");
        objString.append("   ").append("userName = ").append(this.getUserName()).append(",").append("\n");
        objString.append("   ").append("datacenter = ");
        // Event arguments are checked for null here, so StringUtil.indent only ever receives a
        // non-null object's text.
        if (this.getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(this.getDatacenter()+"", false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("computeResource = ");
        if (this.getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(this.getComputeResource()+"", false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("host = ");
        if (this.getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(this.getHost()+"", false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("vm = ");
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(this.getVm()+"", false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("ds = ");
        if (this.getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(this.getDs()+"", false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("net = ");
        if (this.getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(this.getNet()+"", false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("dvs = ");
        if (this.getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(this.getDvs()+"", false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",").append("\n");
        // Unlike the events that end with changeTag, this line keeps its comma because message now
        // follows it.
        objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",").append("\n");
        // message is the last field, so it ends with a newline only. A null message prints as null
        // through StringBuilder.append.
        objString.append("   ").append("message = ").append(this.getMessage()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
