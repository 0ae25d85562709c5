/*
 * Holds the inputs of a placement-ranking request: an array of placement specs, an array of
 * cluster references, an array of affinity rules and an array of per-VM entries. The dynamic type
 * and dynamic properties come from DynamicDataImpl, and toString prints them alongside the four
 * arrays. The fields can be filled through the four-argument constructor or through the setters,
 * in any order, and no value is checked, so each array may be null or empty. toString renders
 * everything as one nested block with one labeled entry per property.
 */
package com.vmware.vim.binding.impl.vim.storageDrs;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.PlacementSpec;
import com.vmware.vim.binding.vim.storageDrs.PlacementAffinityRule;
import com.vmware.vim.binding.vim.storageDrs.PlacementRankSpec;
import com.vmware.vim.binding.vim.storageDrs.PlacementRankVmSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** 
 * @see PlacementRankSpec
 */
@SuppressWarnings("all")
public class PlacementRankSpecImpl extends DynamicDataImpl implements PlacementRankSpec {

   /**
    * Fixed at 1 so the serialized form stays stable; changing it makes Java reject instances
    * serialized before the change.
    */
   private static final long serialVersionUID = 1L;

   // Properties
   private PlacementSpec[] specs;
   /**
    * toString prints these references under the type label vim.ClusterComputeResource.
    */
   private ManagedObjectReference[] clusters;
   private PlacementAffinityRule[] rules;
   /**
    * Each entry is a PlacementRankVmSpec, which in its implementation pairs one PlacementSpec with
    * its own cluster array.
    */
   private PlacementRankVmSpec[] placementRankByVm;

   /**
    * Default constructor.
    */
   public PlacementRankSpecImpl() {
   }

   /**
    * Constructor.
    */
   public PlacementRankSpecImpl(
         PlacementSpec[] specs,
         ManagedObjectReference[] clusters,
         PlacementAffinityRule[] rules,
         PlacementRankVmSpec[] placementRankByVm) {
      // The arrays are stored by reference, not copied, so later writes into the caller's arrays
      // show through the getters; null is accepted for any argument.
      this.specs = specs;
      this.clusters = clusters;
      this.rules = rules;
      this.placementRankByVm = placementRankByVm;
   }

   //
   // Property accessors
   //

   /**
    * @see PlacementRankSpec#getSpecs()
    */
   public PlacementSpec[] getSpecs() { return specs; }
   /**
    * @see PlacementRankSpec#setSpecs(PlacementSpec[])
    */
   public void setSpecs(PlacementSpec[] specs) { this.specs = specs; }

   /**
    * @see PlacementRankSpec#getClusters()
    */
   public ManagedObjectReference[] getClusters() { return clusters; }
   /**
    * @see PlacementRankSpec#setClusters(ManagedObjectReference[])
    */
   public void setClusters(ManagedObjectReference[] clusters) { this.clusters = clusters; }

   /**
    * @see PlacementRankSpec#getRules()
    */
   public PlacementAffinityRule[] getRules() { return rules; }
   /**
    * @see PlacementRankSpec#setRules(PlacementAffinityRule[])
    */
   public void setRules(PlacementAffinityRule[] rules) { this.rules = rules; }

   /**
    * @see PlacementRankSpec#getPlacementRankByVm()
    */
   public PlacementRankVmSpec[] getPlacementRankByVm() { return placementRankByVm; }
   /**
    * @see PlacementRankSpec#setPlacementRankByVm(PlacementRankVmSpec[])
    */
   public void setPlacementRankByVm(PlacementRankVmSpec[] placementRankByVm) { this.placementRankByVm = placementRankByVm; }

   //
   // Object methods
   //

   /**
    * @see PlacementRankSpec#toString()
    */
   public String toString() {
      // 240 is only an initial capacity hint; the builder grows past it for larger specs.
      final StringBuilder str = new StringBuilder(240);
      str.append("(vim.storageDrs.PlacementRankSpec) {\n");
      str.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      // For a null array the entry reads "null". Otherwise each element becomes a line of six
      // spaces plus its indented string, followed by a comma unless it is the last element. With
      // two elements a and b this gives "[\n      a,\n      b\n   ]". An empty array gives "[\n
      // ]".
      str.append("   ").append("dynamicProperty = ").append(getDynamicProperty() == null ? "null" :
            "(evdatix.DynamicProperty) [\n" +
               IntStream.range(0, getDynamicProperty().length)
                   .mapToObj(idx ->
                       "      " + StringUtil.indent("" + getDynamicProperty()[idx], true)
                           + (idx < getDynamicProperty().length - 1 ? "," : "") + "\n")
                   .collect(Collectors.joining()) +
               "   ]")
            .append(",\n");
      // Same rendering as dynamicProperty: a type label, then one line per spec, with no comma
      // after the last one.
      str.append("   ").append("specs = ").append(getSpecs() == null ? "null" :
            "(vim.cluster.PlacementSpec) [\n" +
               IntStream.range(0, getSpecs().length)
                   .mapToObj(idx ->
                       "      " + StringUtil.indent("" + getSpecs()[idx], true)
                           + (idx < getSpecs().length - 1 ? "," : "") + "\n")
                   .collect(Collectors.joining()) +
               "   ]")
            .append(",\n");
      // getClusters() is read again for every index and for the length check, so a concurrent
      // setClusters call could mix two arrays in one string.
      str.append("   ").append("clusters = ").append(getClusters() == null ? "null" :
            "(vim.ClusterComputeResource) [\n" +
               IntStream.range(0, getClusters().length)
                   .mapToObj(idx ->
                       "      " + StringUtil.indent("" + getClusters()[idx], true)
                           + (idx < getClusters().length - 1 ? "," : "") + "\n")
                   .collect(Collectors.joining()) +
               "   ]")
            .append(",\n");
      // Rules are rendered the same way, each element passed through StringUtil.indent with the
      // flag set to true.
      str.append("   ").append("rules = ").append(getRules() == null ? "null" :
            "(vim.storageDrs.PlacementAffinityRule) [\n" +
               IntStream.range(0, getRules().length)
                   .mapToObj(idx ->
                       "      " + StringUtil.indent("" + getRules()[idx], true)
                           + (idx < getRules().length - 1 ? "," : "") + "\n")
                   .collect(Collectors.joining()) +
               "   ]")
            .append(",\n");
      // As the last property, this entry ends with "\n" instead of ",\n", so no comma comes before
      // the closing brace.
      str.append("   ").append("placementRankByVm = ").append(getPlacementRankByVm() == null ? "null" :
            "(vim.storageDrs.PlacementRankVmSpec) [\n" +
               IntStream.range(0, getPlacementRankByVm().length)
                   .mapToObj(idx ->
                       "      " + StringUtil.indent("" + getPlacementRankByVm()[idx], true)
                           + (idx < getPlacementRankByVm().length - 1 ? "," : "") + "\n")
                   .collect(Collectors.joining()) +
               "   ]")
            .append("\n");
      str.append("}");
      return str.toString();
   }

}
