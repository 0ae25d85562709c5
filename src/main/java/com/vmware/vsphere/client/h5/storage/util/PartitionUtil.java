/*
 * Computes byte sizes and looks up partition ranges for VMFS datastore options, counting in blocks
 * that default to 512 bytes when the block size is zero. getSizeOfBlockRange builds on
 * getNumberOfBlocksForBlockRange and is summed by getMaxDatastoreSizeForVmfsOption. The emptiness
 * checks treat the partition types "none" and "0x00" as free.
 */
package com.vmware.vsphere.client.h5.storage.util;

import com.vmware.vim.binding.vim.host.DiskPartitionInfo;
import com.vmware.vim.binding.vim.host.VmfsDatastoreExpandSpec;
import com.vmware.vim.binding.vim.host.VmfsDatastoreOption;

public class PartitionUtil {
    private static final long BLOCK_SIZE_DEFAULT = 512L;
    private static final String PARTITION_TYPE_EMPTY = "0x00";
    private static final String PARTITION_TYPE_NONE = "none";

    /**
     * Finds the disk range that holds an expand option's current extent. It first picks the option
     * layout range whose partition equals the extent's, then returns the range in diskInfo with
     * the same start block. It returns null when the option is not an expand option or either
     * lookup finds nothing; a null diskInfo throws IllegalArgumentException.
     */
    public static DiskPartitionInfo.BlockRange getExtentOriginalBlockRange(DiskPartitionInfo diskInfo,
            VmfsDatastoreOption vmfsOption) {
        if (diskInfo == null) {
            throw new IllegalArgumentException("DiskPartitionInfo can't be null");
        }

        if (! (vmfsOption.spec instanceof VmfsDatastoreExpandSpec) ||
             vmfsOption.spec == null) {
            return null;
        }

        VmfsDatastoreExpandSpec expandSpec = (VmfsDatastoreExpandSpec)vmfsOption.spec;
        DiskPartitionInfo.BlockRange newBlockRange = null;

        // Get the existing blocks range from VmfsDatastoreOption spec
        if (vmfsOption.info.layout.partition == null) {
            return null;
        }

        for (DiskPartitionInfo.BlockRange blockRange : vmfsOption.info.layout.partition) {
            if (blockRange.partition != null && blockRange.partition == expandSpec.extent.partition) {
                newBlockRange = blockRange;
                break;
            }
        }

        if (newBlockRange == null) {
            return null;
        }

        // Try to find those blocks in the DiskPartitionInfo of the selected disk,
        // matching by the start block.
        if (diskInfo.layout.partition != null) {
            for (DiskPartitionInfo.BlockRange blockRange: diskInfo.layout.partition) {
                // Matching uses the start block alone, so the returned range's end may differ from
                // the option's range.
                if (blockRange.start.block == newBlockRange.start.block) {
                    return blockRange;
                }
            }
        }

        return null;
    }

    /**
     * A single-extent option returns the size of its one range. Any other info is cast to the
     * multi-extent form and its ranges are summed, with a null list giving 0.
     */
    public static long getMaxDatastoreSizeForVmfsOption(VmfsDatastoreOption option) {
        long result = 0;
        if (option.info instanceof VmfsDatastoreOption.SingleExtentInfo) {
            VmfsDatastoreOption.SingleExtentInfo singleExtentInfo = (VmfsDatastoreOption.SingleExtentInfo)option.info;
            result = PartitionUtil.getSizeOfBlockRange(singleExtentInfo.vmfsExtent);
        } else {
            VmfsDatastoreOption.MultipleExtentInfo multipleExtentInfo = (VmfsDatastoreOption.MultipleExtentInfo)option.info;
            if (multipleExtentInfo.vmfsExtent != null) {
                for (DiskPartitionInfo.BlockRange range : multipleExtentInfo.vmfsExtent) {
                    result += PartitionUtil.getSizeOfBlockRange(range);
                }
            }
        }

        return result;
    }

    /**
     * A null range has size 0. Blocks 2048 to 4095 with block size 0 give 2048 * 512 = 1,048,576
     * bytes.
     */
    public static long getSizeOfBlockRange(DiskPartitionInfo.BlockRange range) {
        if (range == null) {
            return 0;
        }

        long blockSize = BLOCK_SIZE_DEFAULT;
        if (range.start.blockSize != 0) {
            blockSize = range.start.blockSize;
        }

        long numberOfBlocks = getNumberOfBlocksForBlockRange(range);

        return numberOfBlocks * blockSize;
    }

    public static long getNumberOfBlocksForBlockRange(DiskPartitionInfo.BlockRange blockRange) {
        // Both ends are inclusive, hence the +1: a range from block 10 to block 10 has one block.
        return blockRange.end.block - blockRange.start.block + 1;
    }

    /**
     * Returns true if the disk has no partitions other than free ones.
     */
    public static boolean isDiskEmpty(DiskPartitionInfo diskPartitionInfo) {
        // A null info, layout or partition list counts as empty, and ranges with a null type are
        // skipped.
        if (diskPartitionInfo != null &&
            diskPartitionInfo.layout != null &&
            diskPartitionInfo.layout.partition != null) {
            for (DiskPartitionInfo.BlockRange block : diskPartitionInfo.layout.partition) {
                if (block.type != null && !isFreePartition(block.type)) {
                    return false;
                }
            }
        }

        return true;
    }

    public static boolean isFreePartition(String partitionType) {
        return PARTITION_TYPE_NONE.equals(partitionType) ||
            PARTITION_TYPE_EMPTY.equals(partitionType);
    }

    public static boolean isChangingPartitionFormat(VmfsDatastoreOption option) {
        // The Boolean flag may be null; null is treated as no change, and the check comes before
        // unboxing.
        return (option != null &&
                option.info.partitionFormatChange != null &&
                option.info.partitionFormatChange);
    }

}
