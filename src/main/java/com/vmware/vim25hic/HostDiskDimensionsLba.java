package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDiskDimensionsLba", propOrder = {
    "blockSize",
    "block"
})
public class HostDiskDimensionsLba
    extends DynamicData
{

    protected int blockSize;
    protected long block;

    public int getBlockSize() {
        return blockSize;
    }

    public void setBlockSize(int value) {
        this.blockSize = value;
    }

    public long getBlock() {
        return block;
    }

    public void setBlock(long value) {
        this.block = value;
    }

}
