/*
 * Records one DRS migration of a VM from a source host to a destination host. It holds a key, a
 * Calendar time, the VM reference, the VM's CPU and memory load, and the CPU and memory load of
 * each host at migration time. The eleven public fields are set one by one through getter/setter
 * pairs or all at once through the full constructor, whose parameter order follows @propertyOrder.
 * Nothing is validated or copied, and every field is null after the no-argument constructor.
 * toString lists the fields in that same order.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Information about the DRS migration.
 */
@versionClass(version1.class)
@wsdlName("ClusterDrsMigration")
@data
@propertyOrder({
    "key",
    "time",
    "vm",
    "cpuLoad",
    "memoryLoad",
    "source",
    "sourceCpuLoad",
    "sourceMemoryLoad",
    "destination",
    "destinationCpuLoad",
    "destinationMemoryLoad",
})
public class DrsMigration extends DynamicDataImpl {
   // Fixed at 1 so that Java serialization accepts streams written by this class; changing it
   // makes previously serialized instances fail to deserialize.
   private static final long serialVersionUID = 1L;

    // Plain identifier string; this class checks neither its format nor its uniqueness.
    public String key;
    // Calendar is mutable and kept by reference, so changes the caller makes to it after
    // construction or setTime show through getTime and toString.
    public Calendar time;
    // vm, source and destination are managed-object references. Their accessors carry
    // managedObjectType tags naming VirtualMachine for vm and HostSystem for the two hosts, but
    // nothing here checks the reference types.
    public ManagedObjectReference vm;
    // Each load is boxed, so it can be absent. Every load accessor is marked @optional, while key,
    // time, vm, source and destination are not.
    public Integer cpuLoad;
    // Memory loads are Long and CPU loads are Integer, so a memory figure above Integer.MAX_VALUE
    // (2147483647) fits, while a CPU figure that large cannot be stored.
    public Long memoryLoad;
    public ManagedObjectReference source;
    public Integer sourceCpuLoad;
    public Long sourceMemoryLoad;
    public ManagedObjectReference destination;
    public Integer destinationCpuLoad;
    public Long destinationMemoryLoad;

    /**
     * Default constructor for DrsMigration.
     */
    public DrsMigration() { }

    /**
     * Fully initializing constructor for DrsMigration.
     */
    public DrsMigration(
            final String key,
            final Calendar time,
            final ManagedObjectReference vm,
            final Integer cpuLoad,
            final Long memoryLoad,
            final ManagedObjectReference source,
            final Integer sourceCpuLoad,
            final Long sourceMemoryLoad,
            final ManagedObjectReference destination,
            final Integer destinationCpuLoad,
            final Long destinationMemoryLoad
    ) {
        // Arguments are assigned in @propertyOrder order. Swapping two arguments of the same type,
        // such as sourceCpuLoad and destinationCpuLoad, still compiles but mislabels the data, so
        // keep call sites in this order.
        this.key = key;
        this.time = time;
        this.vm = vm;
        this.cpuLoad = cpuLoad;
        this.memoryLoad = memoryLoad;
        this.source = source;
        this.sourceCpuLoad = sourceCpuLoad;
        this.sourceMemoryLoad = sourceMemoryLoad;
        this.destination = destination;
        this.destinationCpuLoad = destinationCpuLoad;
        this.destinationMemoryLoad = destinationMemoryLoad;
    }

    /**
     * Migration identifier
     */
    @versionClass(version1.class)
    public String getKey() {
        // Returns null until a constructor or setter supplies a key.
        return key;
    }

    /**
     * Migration identifier
     */
    @versionClass(version1.class)
    public void setKey(final String key) {
        this.key = key;
    }

    /**
     * Time of this migration
     */
    @versionClass(version1.class)
    public Calendar getTime() {
        return time;
    }

    /**
     * Time of this migration
     */
    @versionClass(version1.class)
    public void setTime(final Calendar time) {
        this.time = time;
    }

    /**
     * VM that has been moved
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version1.class)
    public ManagedObjectReference getVm() {
        return vm;
    }

    /**
     * VM that has been moved
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version1.class)
    public void setVm(final ManagedObjectReference vm) {
        this.vm = vm;
    }

    /**
     * Cpu load at migration time
     */
    @optional
    @versionClass(version1.class)
    public Integer getCpuLoad() {
        // Returns null when no load was supplied; unboxing the result into an int without a null
        // check throws NullPointerException.
        return cpuLoad;
    }

    /**
     * Cpu load at migration time
     */
    @optional
    @versionClass(version1.class)
    public void setCpuLoad(final Integer cpuLoad) {
        this.cpuLoad = cpuLoad;
    }

    /**
     * Memory load at migration time
     */
    @optional
    @versionClass(version1.class)
    public Long getMemoryLoad() {
        return memoryLoad;
    }

    /**
     * Memory load at migration time
     */
    @optional
    @versionClass(version1.class)
    public void setMemoryLoad(final Long memoryLoad) {
        this.memoryLoad = memoryLoad;
    }

    /**
     * Source host
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version1.class)
    public ManagedObjectReference getSource() {
        // Returns the stored reference itself; a null here is printed as null by toString.
        return source;
    }

    /**
     * Source host
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version1.class)
    public void setSource(final ManagedObjectReference source) {
        this.source = source;
    }

    /**
     * Source host cpu load at migration time
     */
    @optional
    @versionClass(version1.class)
    public Integer getSourceCpuLoad() {
        return sourceCpuLoad;
    }

    /**
     * Source host cpu load at migration time
     */
    @optional
    @versionClass(version1.class)
    public void setSourceCpuLoad(final Integer sourceCpuLoad) {
        this.sourceCpuLoad = sourceCpuLoad;
    }

    /**
     * Source host memory load at migration time
     */
    @optional
    @versionClass(version1.class)
    public Long getSourceMemoryLoad() {
        return sourceMemoryLoad;
    }

    /**
     * Source host memory load at migration time
     */
    @optional
    @versionClass(version1.class)
    public void setSourceMemoryLoad(final Long sourceMemoryLoad) {
        this.sourceMemoryLoad = sourceMemoryLoad;
    }

    /**
     * Destination host
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version1.class)
    public ManagedObjectReference getDestination() {
        return destination;
    }

    /**
     * Destination host
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version1.class)
    public void setDestination(final ManagedObjectReference destination) {
        this.destination = destination;
    }

    /**
     * Destination host cpu load at migration time
     */
    @optional
    @versionClass(version1.class)
    public Integer getDestinationCpuLoad() {
        return destinationCpuLoad;
    }

    /**
     * Destination host cpu load at migration time
     */
    @optional
    @versionClass(version1.class)
    public void setDestinationCpuLoad(final Integer destinationCpuLoad) {
        this.destinationCpuLoad = destinationCpuLoad;
    }

    /**
     * Destination host memory load at migration time
     */
    @optional
    @versionClass(version1.class)
    public Long getDestinationMemoryLoad() {
        // Like the other loads it may be null, and it is the last value toString prints.
        return destinationMemoryLoad;
    }

    /**
     * Destination host memory load at migration time
     */
    @optional
    @versionClass(version1.class)
    public void setDestinationMemoryLoad(final Long destinationMemoryLoad) {
        this.destinationMemoryLoad = destinationMemoryLoad;
    }

    // Builds a multi-line listing that opens with the type name and a brace. It prints
    // dynamicType, dynamicProperty and then the eleven fields in @propertyOrder order, each on a
    // line indented three spaces, with a comma after every line but the last.
    public String toString() {
        // 520 is only the starting capacity for the builder; it grows if a long dynamicProperty
        // array needs more room.
        final StringBuilder objString = new StringBuilder(520);
        objString.append("(vim.cluster.DrsMigration)").append(" {\n");
        objString.append("   ").append("dynamicType = ");
        objString.append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamicProperty array prints as null. Otherwise each element goes on its own
        // line, indented six spaces inside a bracket, with commas after every element but the
        // last; two elements give one comma and zero elements give an empty bracket.
        if (getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.DynamicProperty) [").append("\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               // Concatenating with the empty string turns a null element into the text null
               // instead of throwing before StringUtil.indent is called.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("key = ");
        // Scalar fields are appended directly. StringBuilder prints a null object as the text
        // null, so an absent load shows as null, not 0.
        objString.append(getKey()).append(",").append("\n");
        objString.append("   ").append("time = ");
        // Uses Calendar's own toString, which dumps its internal field values rather than a
        // formatted date.
        objString.append(getTime()).append(",").append("\n");
        objString.append("   ").append("vm = ");
        // Each reference is null-checked before being passed to StringUtil.indent with false; a
        // null reference prints as the word null.
        if (getVm() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("cpuLoad = ");
        objString.append(getCpuLoad()).append(",").append("\n");
        objString.append("   ").append("memoryLoad = ");
        objString.append(getMemoryLoad()).append(",").append("\n");
        objString.append("   ").append("source = ");
        if (getSource() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + getSource(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("sourceCpuLoad = ");
        objString.append(getSourceCpuLoad()).append(",").append("\n");
        objString.append("   ").append("sourceMemoryLoad = ");
        objString.append(getSourceMemoryLoad()).append(",").append("\n");
        objString.append("   ").append("destination = ");
        if (getDestination() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil.indent("" + getDestination(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("destinationCpuLoad = ");
        objString.append(getDestinationCpuLoad()).append(",").append("\n");
        objString.append("   ").append("destinationMemoryLoad = ");
        // The last field is appended without a trailing comma, just before the closing brace.
        objString.append(getDestinationMemoryLoad());
        objString.append("\n");
        objString.append("}");
        // Builds a new string on each call; nothing is cached, so later setter calls show up in
        // the next call.
        return objString.toString();
    }
}
