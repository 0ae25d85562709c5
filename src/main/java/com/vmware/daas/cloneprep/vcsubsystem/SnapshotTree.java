/*
 * Converts a virtual machine's vSphere snapshot tree into a tree of SnapshotTree nodes and
 * searches it. getSnapshots walks each VirtualMachineSnapshotTree node recursively, mapping its
 * power state and building the children before the node itself, so each returned node already
 * holds its full subtree. The three find methods search from one node depth-first, checking the
 * node before its children, and return the first match. transform turns a single node into a
 * VcSnapshot without its parent or children.
 */
package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.common.CPInternalErrorException;
import com.vmware.daas.cloneprep.common.Externalizable;
import com.vmware.daas.cloneprep.service.vcobject.VcSnapshot;
import com.vmware.vim25hic.VirtualMachineSnapshotTree;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class SnapshotTree implements Externalizable<VcSnapshot>
{
    private final String name;
    private final String description;
    private final String moId;
    private final Date utcCreateTime;
    private final VirtualMachine.PowerState state;
    private final String snapshotId;
    private final List<SnapshotTree> children;

    /**
     * Returns a new empty list for null or empty input, so neither callers nor the recursion
     * receive null, and a snapshot without children gets an empty children list.
     */
    public static List<SnapshotTree> getSnapshots(List<VirtualMachineSnapshotTree> snapshots)
    {
        if (snapshots == null || snapshots.isEmpty())
        {
            return new ArrayList<SnapshotTree>();
        }

        List<SnapshotTree> result = new ArrayList<SnapshotTree>();
        for (VirtualMachineSnapshotTree treeNode : snapshots)
        {
            VirtualMachine.PowerState powerState;
            // Any power state other than the three mapped here stops the whole conversion with
            // CPInternalErrorException instead of skipping that node.
            switch (treeNode.getState())
            {
                case POWERED_OFF:
                    powerState = VirtualMachine.PowerState.PowerOff;
                    break;
                case POWERED_ON:
                    powerState = VirtualMachine.PowerState.PowerOn;
                    break;
                case SUSPENDED:
                    powerState = VirtualMachine.PowerState.Suspended;
                    break;
                default:
                    throw new CPInternalErrorException("Handle power state " + treeNode.getState());
            }
            // Recursion depth equals the depth of the snapshot chain, and the children are
            // finished before the parent node is constructed.
            List<SnapshotTree> children = getSnapshots(treeNode.getChildSnapshotList());
            // The moId comes from the snapshot's managed object reference value, and the numeric
            // id is kept as a string, e.g. id 3 becomes "3", which is the form findSnapshotById
            // compares against.
            SnapshotTree item = new SnapshotTree(
                treeNode.getName(),
                treeNode.getDescription(),
                treeNode.getSnapshot().getValue(),
                treeNode.getCreateTime().toGregorianCalendar().getTime(),
                powerState,
                treeNode.getId().toString(),
                children
            );
            result.add(item);
        }
        return result;
    }

    protected SnapshotTree(String name,
        String description,
        String moId,
        Date createTime,
        VirtualMachine.PowerState powerState,
        String snapshotId,
        List<SnapshotTree> children
    )
    {
        this.name = name;
        this.description = description;
        this.moId = moId;
        this.state = powerState;
        this.snapshotId = snapshotId;
        this.children = children;
        this.utcCreateTime = createTime;
    }

    /**
     * Milliseconds since the epoch, the same unit that findSnapshotByCreateTime takes.
     */
    public long getCreateTime()
    {
        return this.utcCreateTime.getTime();
    }

    public String getMoid()
    {
        return moId;
    }

    public String getName()
    {
        return name;
    }

    public String getDescription()
    {
        return description;
    }

    public String getSnapshotId()
    {
        return this.snapshotId;
    }

    public List<SnapshotTree> getChildren()
    {
        return this.children;
    }

    /**
     * This node is checked first, then each child subtree in list order, and the first match wins.
     * StringUtils.equals lets a null argument match a node whose snapshotId is null.
     */
    public SnapshotTree findSnapshotById(String snapshotId)
    {
        if (StringUtils.equals(snapshotId, this.snapshotId))
        {
            return this;
        }
        if (this.children == null ||
            this.children.isEmpty())
        {
            return null;
        }
        for (SnapshotTree child : this.children)
        {
            SnapshotTree sst = child.findSnapshotById(snapshotId);
            if (sst != null)
            {
                return sst;
            }
        }
        return null;
    }

    /**
     * Only an exact millisecond match counts, so a value taken from some node's getCreateTime
     * finds that node, or an earlier node in search order with the same time.
     */
    public SnapshotTree findSnapshotByCreateTime(long createTime)
    {
        if (new Date(createTime).equals(this.utcCreateTime))
        {
            return this;
        }
        if (this.children == null ||
            this.children.isEmpty())
        {
            return null;
        }
        for (SnapshotTree child : this.children)
        {
            SnapshotTree sst = child.findSnapshotByCreateTime(createTime);
            if (sst != null)
            {
                return sst;
            }
        }
        return null;
    }

    public SnapshotTree findSnapshotByMoId(String moid)
    {
        if (StringUtils.equals(moId, moid))
        {
            return this;
        }
        if (this.children == null ||
            this.children.isEmpty())
        {
            return null;
        }
        for (SnapshotTree child : this.children)
        {
            SnapshotTree sst = child.findSnapshotByMoId(moid);
            if (sst != null)
            {
                return sst;
            }
        }
        return null;
    }

    /**
     * Only the id, moid, name and description are copied; the parent fields are null, and the
     * create time, power state and children are not carried over.
     */
    @Override
    public VcSnapshot transform()
    {
        VcSnapshot ret = new VcSnapshot();
        ret.id = getSnapshotId();
        ret.moid = getMoid();
        ret.parentMoid = null;
        ret.parentType = null;
        ret.name = getName();
        ret.description = getDescription();

        return ret;
    }
}
