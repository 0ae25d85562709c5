package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Event explaining why vCenter Server failed to connect to an ESX host.
 * 
 */
@wsdlName("HostCnxFailedNoAccessEvent")
@versionClass(version1.class)
@data
public class HostCnxFailedNoAccessEvent extends HostEvent
{
    /**
     * Altering this value stops older serialized instances from being read back, with an
     * InvalidClassException. No fields are declared here; all properties belong to HostEvent.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     * 
     */
    public HostCnxFailedNoAccessEvent()
    {
        // Nothing is passed up, so the object holds what HostEvent's no-argument constructor
        // leaves.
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
    public HostCnxFailedNoAccessEvent(final int key, final int chainId,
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
        // The order must follow HostEvent's constructor exactly. With key and chainId both int and
        // userName, fullFormattedMessage and changeTag all String, a swap between same-typed
        // arguments compiles but stores the wrong values.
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
        // 600 sets only the initial capacity; output beyond it simply enlarges the buffer.
        final StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.event.HostCnxFailedNoAccessEvent) ")
                 .append("{\n");
        objString.append("   ")
                 .append("dynamicType = ")
                 .append(this.getDynamicType())
                 .append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // Null is written as "null", whereas an empty array yields the header and a closing
        // bracket with nothing between, so the two remain distinguishable.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ")
                         .append(StringUtil.indent("" + this
                                                       .getDynamicProperty()[i],
                                                   true));
                // Commas separate elements and never trail the last one: four elements give commas
                // after indexes 0, 1 and 2.
                if (i < this.getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Finishes the dynamicProperty entry after either branch.
        objString.append(",\n");
        objString.append("   ")
                 .append("key = ")
                 .append(this.getKey())
                 .append(",\n");
        objString.append("   ")
                 .append("chainId = ")
                 .append(this.getChainId())
                 .append(",\n");
        // createdTime and userName skip the null check because StringBuilder.append writes "null"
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
        // A null argument appears as bare "null" and never reaches StringUtil.indent; the event
        // arguments below all follow this pattern.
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
        // Being last, this property has no trailing comma; the closing brace follows on a new
        // line.
        objString.append("   ")
                 .append("changeTag = ")
                 .append(this.getChangeTag());
        objString.append("\n}");
        return objString.toString();
    }

}
