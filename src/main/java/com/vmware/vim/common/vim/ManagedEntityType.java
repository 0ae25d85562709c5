/*
 * Maps a fixed set of vSphere managed object kinds to their binding classes and to a type name
 * string. Each constant overrides both the class accessor and toString, so toString yields the
 * binding class's simple name, which for every constant here equals the constant's own name.
 * ManagedEntityTypeComparator uses that string as the key it matches against a reference's type.
 */
package com.vmware.vim.common.vim;

import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.StoragePod;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.VirtualMachine;

/**
 * The {@code enum} representing the managed entity type.
 */
public enum ManagedEntityType {
   /**
    * Inside each body the name refers to the imported binding type, not to this constant, because
    * a .class literal can only resolve to a type.
    */
   Folder {
      @Override
      public Class<Folder> getManagedEntityClass() {
         return Folder.class;
      }

      // Returns the binding class's simple name rather than relying on name(). The comparator keys
      // its order map by this string, so renaming a constant leaves the lookup key unchanged,
      // while renaming the binding class would change it.
      @Override
      public String toString() {
         return Folder.class.getSimpleName();
      }
   },

   Datacenter {
      @Override
      public Class<Datacenter> getManagedEntityClass() {
         return Datacenter.class;
      }

      @Override
      public String toString() {
         return Datacenter.class.getSimpleName();
      }
   },

   Datastore {
      @Override
      public Class<Datastore> getManagedEntityClass() {
         return Datastore.class;
      }

      @Override
      public String toString() {
         return Datastore.class.getSimpleName();
      }
   },

   HostSystem {
      @Override
      public Class<HostSystem> getManagedEntityClass() {
         return HostSystem.class;
      }

      @Override
      public String toString() {
         return HostSystem.class.getSimpleName();
      }
   },

   VirtualMachine {
      @Override
      public Class<VirtualMachine> getManagedEntityClass() {
         return VirtualMachine.class;
      }

      @Override
      public String toString() {
         return VirtualMachine.class.getSimpleName();
      }
   },
   
   ComputeResource {
      @Override
      public Class<ComputeResource> getManagedEntityClass() {
         return ComputeResource.class;
      }

      @Override
      public String toString() {
         return ComputeResource.class.getSimpleName();
      }
   },

   ResourcePool {
      @Override
      public Class<ResourcePool> getManagedEntityClass() {
         return ResourcePool.class;
      }

      @Override
      public String toString() {
         return ResourcePool.class.getSimpleName();
      }
   },

   VirtualApp {
      @Override
      public Class<VirtualApp> getManagedEntityClass() {
         return VirtualApp.class;
      }

      @Override
      public String toString() {
         return VirtualApp.class.getSimpleName();
      }
   },

   ClusterComputeResource {
      @Override
      public Class<ClusterComputeResource> getManagedEntityClass() {
         return ClusterComputeResource.class;
      }
      
      @Override
      public String toString() {
         return ClusterComputeResource.class.getSimpleName();
      }
   },
   
   StoragePod {
      @Override
      public Class<StoragePod> getManagedEntityClass() {
         return StoragePod.class;
      }

      @Override
      public String toString() {
         return StoragePod.class.getSimpleName();
      }
   };

   /**
    * Every constant implements this. It gives the binding class whose instances are entities of
    * that kind, always a subtype of ManagedEntity.
    */
   public abstract Class<? extends ManagedEntity> getManagedEntityClass();

}
