/*
 * Holds per-resource limits for system resources on top of the allocation data kept by its
 * SystemResourceSpec parent. The full constructor passes entity, changeVersion, lastModified and
 * the cpu, memory and network allocations up to the parent, and keeps the nine limit slots here,
 * each a ResourceSettings reference. The nested ResourceSettingsImpl carries a single nullable
 * Long limit and fits any of those slots, though any ResourceSettings subtype is accepted.
 * toString walks the nine slots in declaration order, printing each as null or an identity string,
 * and then appends the parent's own toString.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vim.ResourceConfigSpecImpl;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.NetworkBandwidthAllocationInfo;
import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.host.SystemResourceSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

/**
 * This data object type contains resource configuration for system resources,
 * such as the number of file descriptors, the number of sockets, and so on.
 */
public class SystemResourceSpecImpl extends SystemResourceSpec {
    /**
     * Kept fixed across field changes; with a matching value, Java serialization fills slots
     * absent from an older stream with null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Max file size.
     */
    private SystemResourceSpec.ResourceSettings maxFileSize;

    /**
     * Max file descriptors.
     */
    private SystemResourceSpec.ResourceSettings fileDescriptors;

    /**
     * Max INodes
     */
    private SystemResourceSpec.ResourceSettings iNodes;

    /**
     * Max sockets
     */
    private SystemResourceSpec.ResourceSettings sockets;

    /**
     * Max AF_INET sockets
     */
    private SystemResourceSpec.ResourceSettings afInetSockets;

    /**
     * Max AF_LOCAL sockets
     */
    private SystemResourceSpec.ResourceSettings afLocalSockets;

    /**
     * Max number of threads
     */
    private SystemResourceSpec.ResourceSettings threads;

    /**
     * Max number of semaphores
     */
    private SystemResourceSpec.ResourceSettings semaphores;

    /**
     * Max number of disk blocks.
     */
    private SystemResourceSpec.ResourceSettings diskBlocks;

    /**
     * All nine slots start null; the parent's state is whatever its own no-argument constructor
     * sets.
     */
    public SystemResourceSpecImpl() {}

    /**
     * The first six arguments go to the parent and the last nine follow the field order, so
     * swapping two ResourceSettings arguments still compiles but stores each limit in the wrong
     * slot.
     */
    public SystemResourceSpecImpl(
            final ManagedObjectReference entity,
            final String changeVersion,
            final Calendar lastModified,
            final ResourceAllocationInfo cpuAllocation,
            final ResourceAllocationInfo memoryAllocation,
            final NetworkBandwidthAllocationInfo[] networkAllocation,
            final SystemResourceSpec.ResourceSettings maxFileSize,
            final SystemResourceSpec.ResourceSettings fileDescriptors,
            final SystemResourceSpec.ResourceSettings iNodes,
            final SystemResourceSpec.ResourceSettings sockets,
            final SystemResourceSpec.ResourceSettings afInetSockets,
            final SystemResourceSpec.ResourceSettings afLocalSockets,
            final SystemResourceSpec.ResourceSettings threads,
            final SystemResourceSpec.ResourceSettings semaphores,
            final SystemResourceSpec.ResourceSettings diskBlocks) {
        // Java requires the parent to be built first, so the inherited allocation state is in
        // place before any slot here is assigned.
        super(
                entity,
                changeVersion,
                lastModified,
                cpuAllocation,
                memoryAllocation,
                networkAllocation);
        // No null checks: a null argument simply leaves that resource without a setting.
        this.maxFileSize = maxFileSize;
        this.fileDescriptors = fileDescriptors;
        this.iNodes = iNodes;
        this.sockets = sockets;
        this.afInetSockets = afInetSockets;
        this.afLocalSockets = afLocalSockets;
        this.threads = threads;
        this.semaphores = semaphores;
        this.diskBlocks = diskBlocks;
    }

    @Override
    public SystemResourceSpec.ResourceSettings getMaxFileSize() {
        return maxFileSize;
    }

    @Override
    public void setMaxFileSize(final SystemResourceSpec.ResourceSettings maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    @Override
    public SystemResourceSpec.ResourceSettings getFileDescriptors() {
        return fileDescriptors;
    }

    @Override
    public void setFileDescriptors(final SystemResourceSpec.ResourceSettings fileDescriptors) {
        this.fileDescriptors = fileDescriptors;
    }

    @Override
    public SystemResourceSpec.ResourceSettings getINodes() {
        return iNodes;
    }

    @Override
    public void setINodes(final SystemResourceSpec.ResourceSettings iNodes) {
        this.iNodes = iNodes;
    }

    @Override
    public SystemResourceSpec.ResourceSettings getSockets() {
        return sockets;
    }

    @Override
    public void setSockets(final SystemResourceSpec.ResourceSettings sockets) {
        this.sockets = sockets;
    }

    @Override
    public SystemResourceSpec.ResourceSettings getAfInetSockets() {
        return afInetSockets;
    }

    @Override
    public void setAfInetSockets(final SystemResourceSpec.ResourceSettings afInetSockets) {
        this.afInetSockets = afInetSockets;
    }

    @Override
    public SystemResourceSpec.ResourceSettings getAfLocalSockets() {
        return afLocalSockets;
    }

    @Override
    public void setAfLocalSockets(final SystemResourceSpec.ResourceSettings afLocalSockets) {
        this.afLocalSockets = afLocalSockets;
    }

    @Override
    public SystemResourceSpec.ResourceSettings getThreads() {
        return threads;
    }

    @Override
    public void setThreads(final SystemResourceSpec.ResourceSettings threads) {
        this.threads = threads;
    }

    @Override
    public SystemResourceSpec.ResourceSettings getSemaphores() {
        return semaphores;
    }

    @Override
    public void setSemaphores(final SystemResourceSpec.ResourceSettings semaphores) {
        this.semaphores = semaphores;
    }

    @Override
    public SystemResourceSpec.ResourceSettings getDiskBlocks() {
        return diskBlocks;
    }

    @Override
    public void setDiskBlocks(final SystemResourceSpec.ResourceSettings diskBlocks) {
        this.diskBlocks = diskBlocks;
    }

    @Override
    public String toString() {
        // 360 is only the starting capacity; when slots hold objects with long class names the
        // builder grows as needed.
        final StringBuilder builder = new StringBuilder(360);
        // The name is a fixed string, so a subclass that does not override toString still prints
        // this class's name.
        builder.append("com.vmware.vim.binding.impl.vim.host.SystemResourceSpecImpl");
        builder.append(":\n");
        builder.append("maxFileSize");
        builder.append(" = ");
        // Every slot uses this same form: "null" when unset, otherwise getClass().getName(), "@"
        // and Integer.toHexString(hashCode()). A hashCode of 4096 prints as "@1000", and the limit
        // held inside the setting is not shown.
        if (this.maxFileSize == null) {
            builder.append("null");
        } else {
            builder.append(this.maxFileSize.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.maxFileSize.hashCode()));
        }
        builder.append(",\n");
        builder.append("fileDescriptors");
        builder.append(" = ");
        if (this.fileDescriptors == null) {
            builder.append("null");
        } else {
            builder.append(this.fileDescriptors.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.fileDescriptors.hashCode()));
        }
        builder.append(",\n");
        builder.append("iNodes");
        builder.append(" = ");
        if (this.iNodes == null) {
            builder.append("null");
        } else {
            builder.append(this.iNodes.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.iNodes.hashCode()));
        }
        builder.append(",\n");
        builder.append("sockets");
        builder.append(" = ");
        if (this.sockets == null) {
            builder.append("null");
        } else {
            builder.append(this.sockets.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.sockets.hashCode()));
        }
        builder.append(",\n");
        builder.append("afInetSockets");
        builder.append(" = ");
        if (this.afInetSockets == null) {
            builder.append("null");
        } else {
            builder.append(this.afInetSockets.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.afInetSockets.hashCode()));
        }
        builder.append(",\n");
        builder.append("afLocalSockets");
        builder.append(" = ");
        if (this.afLocalSockets == null) {
            builder.append("null");
        } else {
            builder.append(this.afLocalSockets.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.afLocalSockets.hashCode()));
        }
        builder.append(",\n");
        builder.append("threads");
        builder.append(" = ");
        if (this.threads == null) {
            builder.append("null");
        } else {
            builder.append(this.threads.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.threads.hashCode()));
        }
        builder.append(",\n");
        builder.append("semaphores");
        builder.append(" = ");
        if (this.semaphores == null) {
            builder.append("null");
        } else {
            builder.append(this.semaphores.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.semaphores.hashCode()));
        }
        builder.append(",\n");
        builder.append("diskBlocks");
        builder.append(" = ");
        if (this.diskBlocks == null) {
            builder.append("null");
        } else {
            builder.append(this.diskBlocks.getClass().getName());
            builder.append("@");
            builder.append(Integer.toHexString(this.diskBlocks.hashCode()));
        }
        // The last slot ends with a bare "\n" rather than ",\n", before the parent's dump follows
        // "inherited from ".
        builder.append("\n");
        builder.append("inherited from ");
        // Parent state appears only through this call, and only as far as the parent's toString
        // prints it.
        builder.append(super.toString());
        return builder.toString();
    }

    /**
     * Setting for a resource attribute.
     */
    public static class ResourceSettingsImpl extends SystemResourceSpec.ResourceSettings {
        /**
         * The class is static and nested, so an instance holds no reference to an outer
         * SystemResourceSpecImpl and one instance can be placed in several slots at once.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The limit for the resource attribute.
         */
        private Long limit;

        /**
         * limit starts null, meaning no value is set; that differs from 0L, which toString shows
         * as "0".
         */
        public ResourceSettingsImpl() {}

        public ResourceSettingsImpl(
                final Long limit) {
            // The boxed Long is stored as given; unboxing getLimit() into a long throws
            // NullPointerException when it is null.
            this.limit = limit;
        }

        @Override
        public Long getLimit() {
            return limit;
        }

        @Override
        public void setLimit(final Long limit) {
            this.limit = limit;
        }

        @Override
        public String toString() {
            // limit prints through its own toString, so a limit of 1024 appears as "limit = 1024",
            // followed by the parent's text.
            final StringBuilder builder = new StringBuilder(40);
            builder.append("com.vmware.vim.binding.impl.vim.host.SystemResourceSpecImpl.ResourceSettingsImpl");
            builder.append(":\n");
            builder.append("limit");
            builder.append(" = ");
            builder.append(this.limit);
            builder.append("\n");
            builder.append("inherited from ");
            builder.append(super.toString());
            return builder.toString();
        }
    }
}
