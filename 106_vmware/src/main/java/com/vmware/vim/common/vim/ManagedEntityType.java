/*
 * Lists ten managed entity kinds. Each constant overrides getManagedEntityClass to return the
 * matching class from the managedobject package. ManagedEntityTypeComparator keys its ordering map
 * by these returned classes, so the class a constant returns decides which runtime objects that
 * constant matches.
 */
package com.vmware.vim.common.vim;

import com.vmware.vim.managedobject.ClusterComputeResource;
import com.vmware.vim.managedobject.ComputeResource;
import com.vmware.vim.managedobject.Datacenter;
import com.vmware.vim.managedobject.Datastore;
import com.vmware.vim.managedobject.Folder;
import com.vmware.vim.managedobject.HostSystem;
import com.vmware.vim.managedobject.ManagedEntity;
import com.vmware.vim.managedobject.ResourcePool;
import com.vmware.vim.managedobject.StoragePod;
import com.vmware.vim.managedobject.VirtualApp;
import com.vmware.vim.managedobject.VirtualMachine;

/**
 * Maps each supported managed entity type to the class of its {@link ManagedEntity} implementation.
 */
public enum ManagedEntityType {
    /**
     * Inside each constant body, Folder in Class<Folder> and Folder.class is read as a type. It
     * therefore names the imported class, not the enum constant of the same name.
     */
    Folder {
        @Override
        public Class<Folder> getManagedEntityClass() {
            return Folder.class;
        }
    },
    Datacenter {
        @Override
        public Class<Datacenter> getManagedEntityClass() {
            return Datacenter.class;
        }
    },
    Datastore {
        @Override
        public Class<Datastore> getManagedEntityClass() {
            return Datastore.class;
        }
    },
    HostSystem {
        @Override
        public Class<HostSystem> getManagedEntityClass() {
            return HostSystem.class;
        }
    },
    VirtualMachine {
        @Override
        public Class<VirtualMachine> getManagedEntityClass() {
            return VirtualMachine.class;
        }
    },
    ComputeResource {
        @Override
        public Class<ComputeResource> getManagedEntityClass() {
            return ComputeResource.class;
        }
    },
    ResourcePool {
        @Override
        public Class<ResourcePool> getManagedEntityClass() {
            return ResourcePool.class;
        }
    },
    VirtualApp {
        @Override
        public Class<VirtualApp> getManagedEntityClass() {
            return VirtualApp.class;
        }
    },
    ClusterComputeResource {
        @Override
        public Class<ClusterComputeResource> getManagedEntityClass() {
            return ClusterComputeResource.class;
        }
    },
    StoragePod {
        @Override
        public Class<StoragePod> getManagedEntityClass() {
            return StoragePod.class;
        }
    },
    /**
     * The lone semicolon ends the constant list so the abstract method can follow. Declaration
     * order does not affect the comparator, which uses argument positions instead of ordinals.
     */
    ;

    /**
     * Each constant narrows the return type to its own Class<X>. The comparator looks up the exact
     * runtime class, so an instance of a subclass of the returned class finds no entry.
     */
    public abstract Class<? extends ManagedEntity> getManagedEntityClass();
  
}
