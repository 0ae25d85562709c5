/*
 * Holds what a resource-allocation diagnosis returns: three arrays of recommendations, faults and
 * per-VM static entitlements. It also nests VmStaticEntitlement, which pairs one VM reference with
 * an array of per-resource values. Both classes extend DynamicDataImpl and only hold references:
 * constructors and setters keep the arrays they are given, getters return those same arrays, and
 * nothing is checked or copied. Each toString walks its fields in the order given by
 * @propertyOrder, printing a null field as null and each array element on its own line.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * result for DRS diagnoseResourceAllocation API
 *
 */
@internal
@versionClass(disabled.class)
@wsdlName("ClusterDiagnoseResourceAllocationResult")
@data
@propertyOrder({
    "recommendation",
    "fault",
    "entitlement",
})
public class DiagnoseResourceAllocationResult extends DynamicDataImpl {
   // Fixed at 1 so that Java serialization accepts streams written by this class; changing it
   // makes previously serialized instances fail to deserialize.
   private static final long serialVersionUID = 1L;

    // Any of the three arrays may be null, which is what the no-argument constructor leaves;
    // toString prints a null array as the word null but an empty one as an empty bracket pair.
    public Recommendation[] recommendation;
    public DrsFaults[] fault;
    public VmStaticEntitlement[] entitlement;

    /**
     * Default constructor for DiagnoseResourceAllocationResult.
     */
    public DiagnoseResourceAllocationResult() { }

    /**
     * Fully initializing constructor for DiagnoseResourceAllocationResult.
     */
    public DiagnoseResourceAllocationResult(
            final Recommendation[] recommendation,
            final DrsFaults[] fault,
            final VmStaticEntitlement[] entitlement
    ) {
        // The caller's arrays are stored as they are, so later writes into those arrays show
        // through this object and its getters.
        this.recommendation = recommendation;
        this.fault = fault;
        this.entitlement = entitlement;
    }

    /**
     * StaticEntitlement of a VM
     *
     */
    @versionClass(disabled.class)
    @wsdlName("ClusterDiagnoseResourceAllocationResultVmStaticEntitlement")
    @data
    @propertyOrder({
        "vm",
        "staticEntitlement",
    })
    public static class VmStaticEntitlement extends DynamicDataImpl {
       private static final long serialVersionUID = 1L;

        // The accessors for this reference carry a managedObjectType tag naming VirtualMachine; no
        // check here makes sure the reference really is one.
        public ManagedObjectReference vm;
        // May be null or empty; each element is printed through its own toString when the
        // enclosing result is printed.
        public PerResourceValue[] staticEntitlement;

        /**
         * Default constructor for VmStaticEntitlement.
         */
        public VmStaticEntitlement() { }

        /**
         * Fully initializing constructor for VmStaticEntitlement.
         */
        public VmStaticEntitlement(
                final ManagedObjectReference vm,
                final PerResourceValue[] staticEntitlement
        ) {
            // Same reference-keeping rule as the outer constructor: no copy of the array is made.
            this.vm = vm;
            this.staticEntitlement = staticEntitlement;
        }

        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(disabled.class)
        public ManagedObjectReference getVm() {
            return vm;
        }

        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        @versionClass(disabled.class)
        public void setVm(final ManagedObjectReference vm) {
            this.vm = vm;
        }

        @list
        @optional
        @versionClass(disabled.class)
        public PerResourceValue[] getStaticEntitlement() {
            // Hands back the stored array itself, so writing into the returned array changes this
            // object.
            return staticEntitlement;
        }

        @list
        @optional
        @versionClass(disabled.class)
        public void setStaticEntitlement(final PerResourceValue[] staticEntitlement) {
            this.staticEntitlement = staticEntitlement;
        }

        // Builds a multi-line listing that opens with the type name and a brace, then prints
        // dynamicType, dynamicProperty, vm and staticEntitlement, each on a line indented three
        // spaces. It ends with a closing brace, and every field line except the last ends with a
        // comma.
        public String toString() {
            final StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.cluster.VmStaticEntitlement)").append(" {\n");
            objString.append("   ").append("dynamicType = ");
            objString.append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // getDynamicProperty is inherited, and its result is read again on every loop step, so
            // the array must not change while this runs.
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [").append("\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                   // Concatenating with the empty string yields the element's toString, or the
                   // text null for a null element, so a null entry inside the array does not throw
                   // before StringUtil.indent gets it.
                   objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                   // The comma goes after every element but the last. With two elements, index 0
                   // gets a comma and index 1 does not. With zero elements the loop is skipped and
                   // only the opening line and the closing bracket print.
                   if (i < getDynamicProperty().length - 1) {
                      objString.append(",");
                   }
                   objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",").append("\n");
            objString.append("   ").append("vm = ");
            // A single reference is null-checked first and then passed to StringUtil.indent with
            // false, whereas array elements are passed with true.
            if (getVm() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getVm(), false));
            }
            objString.append(",").append("\n");
            objString.append("   ").append("staticEntitlement = ");
            if (getStaticEntitlement() == null) {
               objString.append("null");
            } else {
               objString.append("(vim.cluster.PerResourceValue) [").append("\n");
               for (int i = 0; i < getStaticEntitlement().length; i++) {
                   objString.append("      ").append(StringUtil.indent("" + getStaticEntitlement()[i], true));
                   if (i < getStaticEntitlement().length - 1) {
                      objString.append(",");
                   }
                   objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            // The last field gets no comma, matching the rule used for array elements.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * VM Recommendations
     *
     */
    @map
    @optional
    @versionClass(disabled.class)
    public Recommendation[] getRecommendation() {
        // Returns the field directly, which is null until a constructor or setter supplies an
        // array.
        return recommendation;
    }

    @map
    @optional
    @versionClass(disabled.class)
    public void setRecommendation(final Recommendation[] recommendation) {
        // Replaces the whole array reference; passing null clears the field.
        this.recommendation = recommendation;
    }

    /**
     * VM or Host Faults
     *
     */
    @list
    @optional
    @versionClass(disabled.class)
    public DrsFaults[] getFault() {
        return fault;
    }

    @list
    @optional
    @versionClass(disabled.class)
    public void setFault(final DrsFaults[] fault) {
        this.fault = fault;
    }

    /**
     * Entitlement of VMs
     *
     */
    @list
    @optional
    @versionClass(disabled.class)
    public VmStaticEntitlement[] getEntitlement() {
        return entitlement;
    }

    @list
    @optional
    @versionClass(disabled.class)
    public void setEntitlement(final VmStaticEntitlement[] entitlement) {
        this.entitlement = entitlement;
    }

    // Same layout as the nested toString: dynamicType and dynamicProperty come first, then
    // recommendation, fault and entitlement in @propertyOrder order. Each VmStaticEntitlement
    // element is rendered by its own multi-line toString and then passed through StringUtil.indent
    // as a whole.
    public String toString() {
        // 200 is only the starting capacity; the builder grows past it when the arrays are long.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.cluster.DiagnoseResourceAllocationResult)").append(" {\n");
        objString.append("   ").append("dynamicType = ");
        objString.append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.DynamicProperty) [").append("\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("recommendation = ");
        // The getter is called again for the length and for each element; since it just returns
        // the field, all those calls see the same array.
        if (getRecommendation() == null) {
           objString.append("null");
        } else {
           objString.append("(vim.cluster.Recommendation) [").append("\n");
           for (int i = 0; i < getRecommendation().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getRecommendation()[i], true));
               if (i < getRecommendation().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("fault = ");
        if (getFault() == null) {
           objString.append("null");
        } else {
           objString.append("(vim.cluster.DrsFaults) [").append("\n");
           for (int i = 0; i < getFault().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getFault()[i], true));
               if (i < getFault().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("entitlement = ");
        if (getEntitlement() == null) {
           objString.append("null");
        } else {
           objString.append("(vim.cluster.VmStaticEntitlement) [").append("\n");
           for (int i = 0; i < getEntitlement().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getEntitlement()[i], true));
               if (i < getEntitlement().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        // Entitlement is the last field, so it is followed only by a newline and the closing
        // brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
