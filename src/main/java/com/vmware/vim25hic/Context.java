/*
 * Describes one method invocation as an XML-bound data object: the WSDL method name, the target
 * reference, instance and operation ids, and optional migration id, priority, pool, host,
 * key/value data and fault. JAXB accesses the fields directly and writes them in propOrder
 * sequence after whatever DynamicData contributes.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Context", propOrder = {
    "wsdlMethodName",
    "target",
    "instanceId",
    "opId",
    "migrationId",
    "priority",
    "pool",
    "host",
    "data",
    "fault"
})
public class Context
    extends DynamicData
    implements Serializable
{

    // The first four fields are required in the schema. The other six may be absent and then stay
    // null after unmarshalling.
    @XmlElement(required = true)
    protected String wsdlMethodName;
    @XmlElement(required = true)
    protected ManagedObjectReference target;
    @XmlElement(required = true)
    protected String instanceId;
    @XmlElement(required = true)
    protected String opId;
    // A boxed Long, so that an absent migration id reads as null rather than zero.
    protected Long migrationId;
    // The enum is written in the schema as a plain string value.
    @XmlSchemaType(name = "string")
    protected VirtualMachineMovePriority priority;
    protected ManagedObjectReference pool;
    protected ManagedObjectReference host;
    protected List<KeyAnyValue> data;
    protected LocalizedMethodFault fault;

    public String getWsdlMethodName() {
        return wsdlMethodName;
    }

    public void setWsdlMethodName(String value) {
        this.wsdlMethodName = value;
    }

    public ManagedObjectReference getTarget() {
        return target;
    }

    public void setTarget(ManagedObjectReference value) {
        this.target = value;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String value) {
        this.instanceId = value;
    }

    public String getOpId() {
        return opId;
    }

    public void setOpId(String value) {
        this.opId = value;
    }

    public Long getMigrationId() {
        return migrationId;
    }

    public void setMigrationId(Long value) {
        this.migrationId = value;
    }

    public VirtualMachineMovePriority getPriority() {
        return priority;
    }

    public void setPriority(VirtualMachineMovePriority value) {
        this.priority = value;
    }

    public ManagedObjectReference getPool() {
        return pool;
    }

    public void setPool(ManagedObjectReference value) {
        this.pool = value;
    }

    public ManagedObjectReference getHost() {
        return host;
    }

    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

    // There is no setter. The list is created empty on first access and returned live, so callers
    // add or remove entries through it, and JAXB fills it the same way. The result is never null.
    public List<KeyAnyValue> getData() {
        if (data == null) {
            data = new ArrayList<KeyAnyValue>();
        }
        return this.data;
    }

    public LocalizedMethodFault getFault() {
        return fault;
    }

    public void setFault(LocalizedMethodFault value) {
        this.fault = value;
    }

}
