package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomFieldDefEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Base for custom field definition events. It adds the field's key and name on top of the common
 * event data.
 */
public class CustomFieldDefEventImpl extends CustomFieldDefEvent {
    /**
     * Changing this value stops instances serialized with the current value from deserializing.
     */
    private static final long serialVersionUID = 1L;
    private int fieldKey;
    private String name;

    /**
     * Leaves fieldKey at 0 and name null until the setters run.
     */
    public CustomFieldDefEventImpl()
    {
    }

    /**
     * The last two arguments belong to this class. The rest go to the superclass in the same
     * order.
     */
    public CustomFieldDefEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, int fieldKey, String name)
    {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, fieldKey, name);
        this.fieldKey = fieldKey;
        this.name = name;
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

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(80);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.CustomFieldDefEventImpl").append(":\n");
        sb.append("fieldKey = ").append(fieldKey).append(",\n");
        // name has no trailing separator, so a null name prints "null" directly before the
        // inherited block.
        sb.append("name = ").append(name);
        sb.append("\n").append("inherited from ").append(super.toString());
        return sb.toString();
    }

}
