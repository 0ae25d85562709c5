/*
 * Holds one placement spec and an array of cluster references, the per-VM entry that
 * PlacementRankSpecImpl keeps in its placementRankByVm array. The two fields come from the
 * two-argument constructor or the setters, and neither is checked for null. toString prints the
 * inherited dynamic type and properties, then both fields, in the same nested layout as the
 * enclosing spec.
 */
package com.vmware.vim.binding.impl.vim.storageDrs;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.PlacementSpec;
import com.vmware.vim.binding.vim.storageDrs.PlacementRankVmSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** 
 * @see PlacementRankVmSpec
 */
@SuppressWarnings("all")
public class PlacementRankVmSpecImpl extends DynamicDataImpl implements PlacementRankVmSpec {

   private static final long serialVersionUID = 1L;

   // Properties
   private PlacementSpec vmPlacementSpec;
   /**
    * This is the only array field here, so it is the only one toString prints with bracketed
    * element lines.
    */
   private ManagedObjectReference[] vmClusters;

   /**
    * Default constructor.
    */
   public PlacementRankVmSpecImpl() {
   }

   /**
    * Constructor.
    */
   public PlacementRankVmSpecImpl(
         PlacementSpec vmPlacementSpec,
         ManagedObjectReference[] vmClusters) {
      // Both values are stored as given; the array is shared with the caller, not copied.
      this.vmPlacementSpec = vmPlacementSpec;
      this.vmClusters = vmClusters;
   }

   //
   // Property accessors
   //

   /**
    * @see PlacementRankVmSpec#getVmPlacementSpec()
    */
   public PlacementSpec getVmPlacementSpec() { return vmPlacementSpec; }
   /**
    * @see PlacementRankVmSpec#setVmPlacementSpec(PlacementSpec)
    */
   public void setVmPlacementSpec(PlacementSpec vmPlacementSpec) { this.vmPlacementSpec = vmPlacementSpec; }

   /**
    * @see PlacementRankVmSpec#getVmClusters()
    */
   public ManagedObjectReference[] getVmClusters() { return vmClusters; }
   /**
    * @see PlacementRankVmSpec#setVmClusters(ManagedObjectReference[])
    */
   public void setVmClusters(ManagedObjectReference[] vmClusters) { this.vmClusters = vmClusters; }

   //
   // Object methods
   //

   /**
    * @see PlacementRankVmSpec#toString()
    */
   public String toString() {
      // The capacity hint is smaller than the enclosing spec's because there are only two own
      // properties to print.
      final StringBuilder str = new StringBuilder(160);
      str.append("(vim.storageDrs.PlacementRankVmSpec) {\n");
      str.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      str.append("   ").append("dynamicProperty = ").append(getDynamicProperty() == null ? "null" :
            "(evdatix.DynamicProperty) [\n" +
               IntStream.range(0, getDynamicProperty().length)
                   .mapToObj(idx ->
                       "      " + StringUtil.indent("" + getDynamicProperty()[idx], true)
                           + (idx < getDynamicProperty().length - 1 ? "," : "") + "\n")
                   .collect(Collectors.joining()) +
               "   ]")
            .append(",\n");
      // The single spec gets no type label and no brackets; its string is indented with the flag
      // set to false and placed directly after the "=".
      str.append("   ").append("vmPlacementSpec = ").append(getVmPlacementSpec() == null ? "null" :
         StringUtil.indent("" + getVmPlacementSpec(), false))
            .append(",\n");
      // This is the same bracketed array layout used for the clusters in PlacementRankSpecImpl. An
      // empty array prints as "[\n   ]".
      str.append("   ").append("vmClusters = ").append(getVmClusters() == null ? "null" :
            "(vim.ClusterComputeResource) [\n" +
               IntStream.range(0, getVmClusters().length)
                   .mapToObj(idx ->
                       "      " + StringUtil.indent("" + getVmClusters()[idx], true)
                           + (idx < getVmClusters().length - 1 ? "," : "") + "\n")
                   .collect(Collectors.joining()) +
               "   ]")
            .append("\n");
      // Every property line before this one starts with three spaces, so the closing brace sits at
      // column zero.
      str.append("}");
      return str.toString();
   }

}
