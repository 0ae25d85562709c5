package com.vmware.vim.binding.impl.sps.datastore;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sps.datastore.StorageLabelCapability;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Holder class with no state of its own. The data type is the nested InformationImpl.
 */
public class StorageLabelCapability_Impl {

  /**
  * This is the data type containing the datastore role information for a capability.
   */
  public static class InformationImpl extends DynamicDataImpl implements StorageLabelCapability.Information {
    /** Serialization version */
    private static final long serialVersionUID = 1L;


    private ManagedObjectReference capability;
    private String label;
    private String description;
    private ManagedObjectReference[] datastore;

    public InformationImpl() {
    }

    /**
     * The datastore array is stored as the caller's own reference, not a copy, so later changes to
     * that array show through here.
     */
    public InformationImpl(
        final ManagedObjectReference capability,
        final String label,
        final String description,
        final ManagedObjectReference[] datastore) {
      this.capability = capability;
      this.label = label;
      this.description = description;
      this.datastore = datastore;
    }

    /**
     * Reference to the StorageCapability managed object.
     *
     * @return ManagedObjectReference
     */
    public ManagedObjectReference getCapability() {
      return this.capability;
    }

    /**
     * Reference to the StorageCapability managed object.
     *
     * @param capability
     */
    public void setCapability(final ManagedObjectReference capability) {
      this.capability = capability;
    }

    /**
     * Label as indicated by storage provider for given datastore capability.
     *
     * @return String
     */
    public String getLabel() {
      return this.label;
    }

    /**
     * Label as indicated by storage provider for given datastore capability.
     *
     * @param label
     */
    public void setLabel(final String label) {
      this.label = label;
    }

    /**
     * User defined label as specified by user for given datastore capability.
     *
     * @return String
     */
    public String getDescription() {
      return this.description;
    }

    /**
     * User defined label as specified by user for given datastore capability.
     *
     * @param description
     */
    public void setDescription(final String description) {
      this.description = description;
    }

    /**
     * List of references to datastores whose labels have been set for the given capability.
     *
     * @return ManagedObjectReference[]
     */
    public ManagedObjectReference[] getDatastore() {
      // Returns the stored array itself. Writing into it changes this object.
      return this.datastore;
    }

    /**
     * List of references to datastores whose labels have been set for the given capability.
     *
     * @param datastore
     */
    public void setDatastore(final ManagedObjectReference[] datastore) {
      this.datastore = datastore;
    }

    /**
     * Returns a string representation of the object.
     * @return a string representation of the object.
     */
    public String toString() {
      StringBuilder buf = new StringBuilder(160);
      // The class name is a string literal, so it must be edited by hand if the class is renamed
      // or moved.
      buf.append("com.vmware.vim.binding.impl.sps.datastore.StorageLabelCapability_Impl.InformationImpl");
      buf.append(":\n");
      buf.append("capability = ");
      // A non-null capability is printed as class name and hex hash code, not its contents.
      if (null == this.capability) {
        buf.append("null");
      } else {
        buf.append(this.capability.getClass().getName());
        buf.append('@');
        buf.append(Integer.toHexString(this.capability.hashCode()));
      }
      buf.append(",\n");
      buf.append("label = ");
      buf.append(this.label);
      buf.append(",\n");
      buf.append("description = ");
      buf.append(this.description);
      buf.append(",\n");
      buf.append("datastore = ");
      // An array appended this way prints as its type and hash code, not its elements. A null
      // array prints "null".
      buf.append(this.datastore);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
    }
  }
}
