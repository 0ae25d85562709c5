/*
 * TaggedManagedObjectReference is a managed object reference that also carries the name of the
 * method that created it, the managed objects passed to that method, and an inventory path, all
 * null until set.
 */
package com.vmware.vdi.vcsupport25;

import com.vmware.vim25.ManagedObjectReference;

import java.util.Collections;
import java.util.List;

public class TaggedManagedObjectReference extends ManagedObjectReference {

    private String creatorMethodName = null;

    private List<ManagedObjectReference> managedObjectArguments = null;

    private String inventoryPath = null;

    public void setCreatorMethodName(String methodName) {
        creatorMethodName = methodName;
    }

    public String getCreatorMethodName() {
        return creatorMethodName;
    }

    public void setManagedObjectArguments(List<ManagedObjectReference> args) {
        managedObjectArguments = args;
    }

    public List<ManagedObjectReference> getManagedObjectArguments() {
        // Hands out a read-only view of the stored list, so callers cannot change it through the
        // getter, though changes to the list passed in still show through.
        return managedObjectArguments == null ? null : Collections.unmodifiableList(managedObjectArguments);
    }

    public void setInventoryPath(String path) {
        inventoryPath = path;
    }

    public String getInventoryPath() {
        return inventoryPath;
    }

}
