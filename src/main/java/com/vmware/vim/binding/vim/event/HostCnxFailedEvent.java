package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The HostCnxFailedEvent event records connection failure to a host.
 * 
 */
@wsdlName("HostCnxFailedEvent")
@versionClass(version1.class)
@data
public class HostCnxFailedEvent extends HostEvent
{
    /**
     * Changing this value breaks deserialization of instances serialized earlier, which then fail
     * with an InvalidClassException. No fields are declared here; all state is inherited from
     * HostEvent.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     * 
     */
    public HostCnxFailedEvent()
    {
        // Supplies no values, leaving the object as HostEvent's no-argument constructor sets it
        // up.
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
    public HostCnxFailedEvent(final int key, final int chainId,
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
        // The order must match HostEvent's constructor. Because key and chainId share the int type
        // and userName, fullFormattedMessage and changeTag share String, a swapped pair compiles
        // cleanly but lands in the wrong property.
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
        // 600 is an initial capacity, not a limit; longer text grows the buffer.
        final StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.event.HostCnxFailedEvent) ").append("{\n");
        objString.append("   ")
                 .append("dynamicType = ")
                 .append(this.getDynamicType())
                 .append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // Null prints "null"; an empty array prints the type header followed directly by "]", so
        // empty and absent differ in the output.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ")
                         .append(StringUtil.indent("" + this
                                                       .getDynamicProperty()[i],
                                                   true));
                // Separators go only between elements: two elements give one comma, after index 0.
                if (i < this.getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Ends the dynamicProperty entry whichever branch ran.
        objString.append(",\n");
        objString.append("   ")
                 .append("key = ")
                 .append(this.getKey())
                 .append(",\n");
        objString.append("   ")
                 .append("chainId = ")
                 .append(this.getChainId())
                 .append(",\n");
        // No null check is needed for createdTime or userName, because StringBuilder.append writes
        // "null" for a null reference.
        objString.append("   ")
                 .append("createdTime = ")
                 .append(this.getCreatedTime())
                 .append(",\n");
        objString.append("   ")
                 .append("userName = ")
                 .append(this.getUserName())
                 .append(",\n");
        objString.append("   ").append("datacenter = ");
        // A null argument is written as plain "null" and skips StringUtil.indent; the remaining
        // event arguments follow the same pattern.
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
        // No comma after the final property; the closing brace follows on its own line.
        objString.append("   ")
                 .append("changeTag = ")
                 .append(this.getChangeTag());
        objString.append("\n}");
        return objString.toString();
    }

}
