package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Event explaining why an ESX host is not upgrading its ccagents.
 * 
 */
@wsdlName("HostCnxFailedCcagentUpgradeEvent")
@versionClass(version1.class)
@data
public class HostCnxFailedCcagentUpgradeEvent extends HostEvent
{
    /**
     * Changing this value makes previously serialized instances fail to deserialize with an
     * InvalidClassException. The class declares no fields of its own; every property lives in
     * HostEvent.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     * 
     */
    public HostCnxFailedCcagentUpgradeEvent()
    {
        // Passes nothing, so the new object starts with whatever HostEvent's no-argument
        // constructor sets.
        super();
    }

    /**
     * Constructor which sets all properties.
     * 
     * @param key This event's key in the EventManager's eventArchive 
     * @param chainId Event chain # that this event belongs to 
     * @param createdTime Time when event was logged 
     * @param userName Username under which the event was logged 
     * @param datacenter The datacenter where the event happened. 
     * @param computeResource The compute resource where the event happened. 
     * @param host The host where the event happened. 
     * @param vm The VM where the event happened. 
     * @param ds The DS where the event happened. 
     * @param net The network where the event happened. 
     * @param dvs The distributed virtual switch where the event happened. 
     * @param fullFormattedMessage The complete message text of this event. 
     * @param changeTag A description of the change in state which triggered
     *        this event.
     * 
     */
    public HostCnxFailedCcagentUpgradeEvent(final int key, final int chainId,
                                            final Calendar createdTime,
                                            final String userName,
                                            final DatacenterEventArgument datacenter,
                                            final ComputeResourceEventArgument computeResource,
                                            final HostEventArgument host,
                                            final VmEventArgument vm,
                                            final DatastoreEventArgument ds,
                                            final NetworkEventArgument net,
                                            final DvsEventArgument dvs,
                                            final String fullFormattedMessage,
                                            final String changeTag)
    {
        // Arguments must stay in HostEvent's parameter order. key and chainId are both int, and
        // userName, fullFormattedMessage and changeTag are all String, so swapping any such pair
        // still compiles but stores values in the wrong property.
        super(key, chainId, createdTime, userName, datacenter, computeResource,
              host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
    }

    /**
     * Compute string representation.
     * 
     */
    @Override
    public String toString()
    {
        // 600 is only the starting capacity; longer output just grows the buffer.
        final StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.event.HostCnxFailedCcagentUpgradeEvent) ")
                 .append("{\n");
        objString.append("   ")
                 .append("dynamicType = ")
                 .append(this.getDynamicType())
                 .append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as "null", while an empty array prints the header and a closing
        // bracket with no elements, so the two cases stay distinguishable.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ")
                         .append(StringUtil.indent("" + this
                                                       .getDynamicProperty()[i],
                                                   true));
                // A comma follows every element but the last: with three elements, only after
                // indexes 0 and 1.
                if (i < this.getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Closes the dynamicProperty entry for both the null and the non-null branch.
        objString.append(",\n");
        objString.append("   ")
                 .append("key = ")
                 .append(this.getKey())
                 .append(",\n");
        objString.append("   ")
                 .append("chainId = ")
                 .append(this.getChainId())
                 .append(",\n");
        // createdTime and userName need no null check, since StringBuilder.append writes "null"
        // for a null reference.
        objString.append("   ")
                 .append("createdTime = ")
                 .append(this.getCreatedTime())
                 .append(",\n");
        objString.append("   ")
                 .append("userName = ")
                 .append(this.getUserName())
                 .append(",\n");
        objString.append("   ").append("datacenter = ");
        // A null argument prints as a bare "null" without going through StringUtil.indent; every
        // event argument below follows the same pattern.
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
            objString.append(StringUtil.indent("" +
                                                   this.getComputeResource(),
                                               false));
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
        objString.append("   ")
                 .append("fullFormattedMessage = ")
                 .append(this.getFullFormattedMessage())
                 .append(",\n");
        // The last property gets no trailing comma, so the closing brace comes straight after it
        // on a new line.
        objString.append("   ")
                 .append("changeTag = ")
                 .append(this.getChangeTag());
        objString.append("\n}");
        return objString.toString();
    }

}
