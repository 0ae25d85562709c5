/*
 * Describes a witness with a single host reference, a primitive virtual-appliance flag and an
 * array of shared cluster references. These sit on top of the dynamic type and properties
 * inherited from DynamicDataImpl. The constructor and setters store the arguments as given, and
 * the getters hand back the same objects. toString renders the inherited fields, then the host
 * inline, then the flag, then the cluster array as a bracketed list with one entry per line.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.LifecycleWitnessDetails;

/**
 * Implementation of vim.vsan.LifecycleWitnessDetails
 */
public class LifecycleWitnessDetailsImpl extends DynamicDataImpl implements LifecycleWitnessDetails {

   /**
    * Fixed serial version; changing it breaks reading back instances serialized earlier.
    */
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference host;
   /**
    * Primitive boolean, so it can never be null and is false after the no-argument constructor.
    */
   private boolean isVirtualAppliance;
   private ManagedObjectReference[] sharedClusters;

   /**
    * host and sharedClusters start null, and isVirtualAppliance starts false.
    */
   public LifecycleWitnessDetailsImpl() {
   }

   public LifecycleWitnessDetailsImpl(
      ManagedObjectReference host,
      boolean isVirtualAppliance,
      ManagedObjectReference[] sharedClusters
   ) {
      this.host = host;
      this.isVirtualAppliance = isVirtualAppliance;
      this.sharedClusters = sharedClusters;
   }

   @Override
   public ManagedObjectReference getHost() {
      return host;
   }

   @Override
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * Returns the primitive directly, so unlike a boxed flag there is no null case for callers to
    * handle.
    */
   @Override
   public boolean isIsVirtualAppliance() {
      return isVirtualAppliance;
   }

   @Override
   public void setIsVirtualAppliance(boolean isVirtualAppliance) {
      this.isVirtualAppliance = isVirtualAppliance;
   }

   /**
    * Returns the stored array reference, not a copy, so element edits by the caller change this
    * object.
    */
   @Override
   public ManagedObjectReference[] getSharedClusters() {
      return sharedClusters;
   }

   @Override
   public void setSharedClusters(ManagedObjectReference[] sharedClusters) {
      this.sharedClusters = sharedClusters;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.LifecycleWitnessDetails) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
                     StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      // A null host prints null; otherwise the reference's toString text is passed through
      // StringUtil.indent with false.
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      // Always prints true or false, since the field is primitive.
      objString.append("   ").append("isVirtualAppliance = ").append(isIsVirtualAppliance()).append(",\n");
      objString.append("   ").append("sharedClusters = ");
      // A null array prints null; an empty array still prints the ClusterComputeResource label
      // followed by an empty list.
      if (this.getSharedClusters() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.ClusterComputeResource) [\n");
         for (int i = 0; i < this.getSharedClusters().length; i++) {
            // A null element becomes the text null through string concatenation before indenting,
            // so it does not throw here.
            objString.append("      ").append(
                     StringUtil.indent("" + this.getSharedClusters()[i], true));
            // Commas go only between elements: two clusters give one comma, after the first.
            if (i < this.getSharedClusters().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
