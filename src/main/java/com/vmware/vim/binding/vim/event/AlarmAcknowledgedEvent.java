/*
 * Models an alarm event recording an acknowledgment, adding two entity references, source and
 * entity, to what AlarmEvent keeps. The shorter constructor fills only the inherited fields and
 * leaves both references null. The full constructor stores them after the parent call. Because the
 * fields are public, they can be changed directly as well as through the setters. toString lists
 * the two new fields first and then appends AlarmEvent's own text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The alarm has been acknowledged.
 */
@versionClass(version7.class)
@wsdlName("AlarmAcknowledgedEvent")
@data
@propertyOrder({"source","entity"})
public class AlarmAcknowledgedEvent
    extends AlarmEvent
{
    // Changing this value makes Java serialization reject earlier serialized instances with
    // InvalidClassException.
    private static final long serialVersionUID = 1L;
    // Public and also reachable through getSource and setSource, so direct assignments bypass the
    // accessors. Null is allowed and prints as "null".
    public ManagedEntityEventArgument source;
    public ManagedEntityEventArgument entity;

    // Leaves source and entity null and the inherited fields as AlarmEvent's no-argument
    // constructor sets them.
    public AlarmAcknowledgedEvent() {}

    // Takes only the fields that AlarmEvent holds: the form the Impl subclasses pass on.
    public AlarmAcknowledgedEvent(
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
            AlarmEventArgument alarm) {
        // source and entity stay null after this call, so a caller using this form must set them
        // afterwards if they are needed.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, alarm);
    }

    public AlarmAcknowledgedEvent(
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
        AlarmEventArgument alarm,
        ManagedEntityEventArgument source,
        ManagedEntityEventArgument entity)
    {
        // Java requires the parent to be built first; only then are the two extra references
        // stored.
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
            alarm);
        // Stores the references as given; the objects are shared with the caller, not duplicated.
        this.source = source;
        this.entity = entity;
    }

    /**
     * @return The source entity which generated the alarm.
     */
    @versionClass(version7.class)
    public ManagedEntityEventArgument getSource() {
        return source;
    }

    /**
     * @param source The source entity which generated the alarm.
     */
    @versionClass(version7.class)
    public void setSource(ManagedEntityEventArgument source) {
        this.source = source;
    }

    /**
     * @return The entity being monitored where the alarm was triggered.
     */
    @versionClass(version7.class)
    public ManagedEntityEventArgument getEntity() {
        return entity;
    }

    /**
     * @param entity The entity being monitored where the alarm was triggered.
     */
    @versionClass(version7.class)
    public void setEntity(ManagedEntityEventArgument entity) {
        this.entity = entity;
    }

    public String toString() {
        // 80 is only an initial capacity, and longer output simply grows the builder.
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.event.AlarmAcknowledgedEvent");
        objString.append(":\n");
        objString.append("source = ");
        // Each argument prints as class name, "@" and hex hash code rather than its own toString,
        // so nested contents are not shown. For example, an instance of class X whose hashCode is
        // 255 prints as X@ff.
        if (this.source == null)
            objString.append("null");
        else {
            objString.append(this.source.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.source.hashCode()));
        }
        // The comma and newline separate source from entity; no separator follows entity, only the
        // parent header.
        objString.append(",\n");
        objString.append("entity = ");
        if (this.entity == null)
            objString.append("null");
        else {
            objString.append(this.entity.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.entity.hashCode()));
        }
        // The parent's text comes last, after the "inherited from" marker.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
