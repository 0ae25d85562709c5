package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomFieldValueChangedEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Extends CustomFieldEventImpl directly, not CustomFieldDefEventImpl. It therefore declares its
 * own fieldKey and name next to the entity and the value.
 */
public class CustomFieldValueChangedEventImpl extends CustomFieldValueChangedEvent {
    private static final long serialVersionUID = 1L;
    private ManagedEntityEventArgument entity;
    private int fieldKey;
    private String name;
    private String value;

    /**
     * Leaves entity, name and value null and fieldKey at 0 until the setters run.
     */
    public CustomFieldValueChangedEventImpl()
    {
    }

    /**
     * The final four arguments are this class's fields. name and value are both Strings, so the
     * compiler does not check their order at call sites.
     */
    public CustomFieldValueChangedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, ManagedEntityEventArgument entity, int fieldKey, String name, String value)
    {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, entity, fieldKey, name, value, null);
        this.entity = entity;
        this.fieldKey = fieldKey;
        this.name = name;
        this.value = value;
    }

    public ManagedEntityEventArgument getEntity()
    {
        return entity;
    }

    public void setEntity(ManagedEntityEventArgument entity)
    {
        this.entity = entity;
    }

    public int getFieldKey()
    {
        return fieldKey;
    }

    public void setFieldKey(int fieldKey)
    {
        this.fieldKey = fieldKey;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(160);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.CustomFieldValueChangedEventImpl").append(":\n");
        sb.append("entity = ");
        // Shows only the entity's class name and hex hashCode, not its contents. A null entity
        // prints "null".
        if (entity == null) {
            sb.append("null");
        } else {
            sb.append(entity.getClass().getName()).append("@").append(Integer.toHexString(entity.hashCode()));
        }
        sb.append(",\n");
        sb.append("fieldKey = ").append(fieldKey).append(",\n");
        // name and value are appended as they are, so either prints "null" when unset.
        sb.append("name = ").append(name).append(",\n");
        sb.append("value = ").append(value);
        sb.append("\n").append("inherited from ").append(super.toString());
        return sb.toString();
    }

}
