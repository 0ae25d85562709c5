/*
 * Models an alarm event for a cleared alarm, adding two entity references, source and entity, and
 * a status string, from, to what AlarmEvent keeps. The shorter constructor sets only the inherited
 * fields and leaves all three new ones null. The full constructor stores them after the parent
 * call. Each field is public and also has a getter and setter. toString prints the three new
 * fields in the same order as the propertyOrder list, then appends AlarmEvent's text.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version7.class)
@wsdlName("AlarmClearedEvent")
@data
@propertyOrder({"source","entity","from"})
public class AlarmClearedEvent
    extends AlarmEvent
{
    // Changing this value makes Java serialization reject earlier serialized instances with
    // InvalidClassException.
    private static final long serialVersionUID = 1L;
    // Public, so code may assign it directly as well as through setSource. Null is allowed and
    // prints as "null".
    public ManagedEntityEventArgument source;
    public ManagedEntityEventArgument entity;
    // A plain string with no check on its content. Null or empty values are stored and printed as
    // they are.
    public String from;

    // Leaves source, entity and from null, and the inherited fields as AlarmEvent's no-argument
    // constructor sets them.
    public AlarmClearedEvent() {}

    // Takes only the fields that AlarmEvent holds: the form the Impl subclasses pass on.
    public AlarmClearedEvent(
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
        // source, entity and from remain null after this call unless set later.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, alarm);
    }

    public AlarmClearedEvent(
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
        ManagedEntityEventArgument entity,
        String from)
    {
        // Java requires the parent to be built first; only then are the three extra values stored.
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
        // Stores references as given, so the argument objects are shared with the caller.
        this.source = source;
        this.entity = entity;
        this.from = from;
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

    /**
     * @return Status alarm changed from.
     */
    @versionClass(version7.class)
    public String getFrom() {
        return from;
    }

    /**
     * @param from Status alarm changed from.
     */
    @versionClass(version7.class)
    public void setFrom(String from) {
        this.from = from;
    }

    public String toString() {
        // 120 is only a starting capacity, and the builder grows if the text is longer.
        StringBuilder objString = new StringBuilder(120);
        objString.append("com.vmware.vim.binding.vim.event.AlarmClearedEvent");
        objString.append(":\n");
        objString.append("source = ");
        // An argument prints as class name, "@" and hex hash code instead of its own toString. For
        // example, class X with hashCode 4096 prints as X@1000.
        if (this.source == null)
            objString.append("null");
        else {
            objString.append(this.source.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.source.hashCode()));
        }
        objString.append(",\n");
        objString.append("entity = ");
        if (this.entity == null)
            objString.append("null");
        else {
            objString.append(this.entity.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.entity.hashCode()));
        }
        objString.append(",\n");
        objString.append("from = ");
        // Appended directly; StringBuilder writes a null string as the four letters "null", so
        // null and the text "null" look the same here.
        objString.append(this.from);
        // The parent's output follows the marker, so the full text depends on AlarmEvent's
        // toString.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
