/*
 * Carries a bundle of optional filter criteria as a plain data object: ten strings, one
 * ConnecteeSpec and one VlanSpec, each kept in a public field and mirrored by a getter and setter
 * that do no checks, so any of them may be null. The connectee and VLAN criteria are polymorphic.
 * Callers store a subclass instance: a vmknic, pnic or vm name for connectees, or a private VLAN
 * id, single VLAN id or trunk range for VLANs. The outer toString then prints whichever subclass
 * is stored. Every class builds an indented multi-line text form, nesting children through
 * StringUtil.indent, and no call order is required between setters.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.NumericRange;
import com.vmware.vim.binding.vim.version.v8_0_3_0;
import com.vmware.vim.binding.vim.version.v9_0_0_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specification to filter a set of objects.
 */
@internal
@versionClass(v8_0_3_0.class)
@wsdlName("DVSFilterSpec")
@data
@propertyOrder({ "portKeySpec", "portNameSpec", "connecteeSpec",
        "macAddrSpec", "portGroupNameSpec", "linkState", "linkConfig",
        "vifIdSpec", "segmentIdSpec", "subnetIdSpec", "hostNameSpec",
        "vlanSpec" })
public class FilterSpec extends DynamicDataImpl {

   // Fixed serialization id shared by every class here; changing it makes previously serialized
   // FilterSpec instances fail to deserialize with an InvalidClassException.
   private static final long serialVersionUID = 1L;


   // Lists the two link states, but the linkState field below is a plain String, and nothing in
   // this class converts between that string and these constants, so a caller must map them
   // itself, for example with LinkState.valueOf(spec.getLinkState()).
   @versionClass(version1.class)
   @wsdlName("DVSFilterSpecLinkState")
   public static enum LinkState {
      /**
       * Declaration order fixes ordinal() and compareTo, so inserting a constant ahead of this one
       * shifts the ordinal of every later constant.
       */
      down,
      up,
   }


   /**
    * Filter by a subset of link configurations.   
    */
   @versionClass(version1.class)
   @wsdlName("DVSFilterSpecLinkConfig")
   public static enum LinkConfig {
      blocked,   //  resource that are blocked
      unblocked, //  resource that are not blocked
   }

   /**
    * Define criteria for specifying connectees.
    */
   @versionClass(v8_0_3_0.class)
   @wsdlName("DVSFilterSpecConnecteeSpec")
   @data
   public static class ConnecteeSpec
      extends DynamicDataImpl
   {
      /**
       * Same serialization id as the outer class; each nested class carries its own because each
       * is serialized as a separate class.
       */
      private static final long serialVersionUID = 1L;
      /**
       * Adds no fields of its own, so an instance carries only the dynamic type and dynamic
       * properties inherited from DynamicDataImpl.
       */
      public ConnecteeSpec() {
      }
      /**
       * Output starts with a type tag line, then one line per inherited field, each indented three
       * spaces, and ends with a closing brace on its own line; subclasses repeat this layout and
       * add their own field before the brace.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.dvs.ConnecteeSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints the word null, while an empty array prints an opening bracket line
         // followed by an indented closing bracket, so the two cases can be told apart in logs.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // The getter is called again on every pass rather than cached, so the loop relies on
            // the array not being replaced by another thread while the string is built.
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ");
               // String.valueOf turns a null element into the text null instead of throwing, and
               // StringUtil.indent reflows the element's own multi-line text so it nests under the
               // six-space prefix.
               objString.append(StringUtil.indent(""
                       + String.valueOf(getDynamicProperty()[i]), true));
               // Separator goes after every element but the last: with two properties, index 0
               // gets a comma because 0 < 1, while index 1 gets none because 1 < 1 is false.
               if (i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // No comma precedes the closing brace because dynamicProperty is the last field this
         // class prints.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Defines criteria for specifying vmknics.
    */
   @versionClass(v8_0_3_0.class)
   @wsdlName("DVSFilterSpecVmknicConnecteeSpec")
   @data
   @propertyOrder({ "vmknicNameSpec" })
   public static class VmknicConnecteeSpec
      extends ConnecteeSpec
   {
      private static final long serialVersionUID = 1L;
      // Public and mutable, so it can be set directly or through the setter with the same effect;
      // null is allowed and is printed as the word null.
      public String vmknicNameSpec;
      public VmknicConnecteeSpec() {
      }

      // Convenience constructor for the one subclass field; the inherited dynamic fields stay at
      // the DynamicDataImpl defaults set by super().
      public VmknicConnecteeSpec(
            String vmknicNameSpec)
      {
         super();
         this.vmknicNameSpec = vmknicNameSpec;
      }

      /**
       * Returns the value of <code>vmknicNameSpec</code> property.
       * @return the value of <code>vmknicNameSpec</code> property.
       */
      @optional
      @versionClass(v8_0_3_0.class)
      public String getVmknicNameSpec() { return vmknicNameSpec; }

      /**
       * Set the value of <code>vmknicNameSpec</code> property.
       * @param vmknicNameSpec New value of the property.
       */
      @optional
      @versionClass(v8_0_3_0.class)
      public void setVmknicNameSpec(String vmknicNameSpec) { this.vmknicNameSpec = vmknicNameSpec; }
      public String toString() {
         // The capacity of 120 is only a starting size hint; StringBuilder grows on demand, so
         // long dynamic property lists still print in full.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.dvs.VmknicConnecteeSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""
                       + String.valueOf(getDynamicProperty()[i]), true));
               if (i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // The comma closes the inherited dynamicProperty entry, so the subclass field can follow
         // in the same list layout the base class uses.
         objString.append(",\n");
         objString.append("   ");
         objString.append("vmknicNameSpec = ");
         // StringBuilder.append on a null String writes the word null, so an unset name shows as
         // null rather than failing.
         objString.append(getVmknicNameSpec());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Defines criteria for specifying pnics.
    */
   @versionClass(v8_0_3_0.class)
   @wsdlName("DVSFilterSpecPnicConnecteeSpec")
   @data
   @propertyOrder({ "pnicNameSpec" })
   public static class PnicConnecteeSpec
      extends ConnecteeSpec
   {
      private static final long serialVersionUID = 1L;
      // Holds the pnic criterion as a free-form string; no format is enforced here, and null means
      // the criterion is unset.
      public String pnicNameSpec;
      public PnicConnecteeSpec() {
      }

      // Sets only pnicNameSpec; the super() call runs the ConnecteeSpec constructor, which adds no
      // state of its own.
      public PnicConnecteeSpec(
            String pnicNameSpec)
      {
         super();
         this.pnicNameSpec = pnicNameSpec;
      }

      /**
       * Returns the value of <code>pnicNameSpec</code> property.
       * @return the value of <code>pnicNameSpec</code> property.
       */
      @optional
      @versionClass(v8_0_3_0.class)
      public String getPnicNameSpec() { return pnicNameSpec; }

      /**
       * Set the value of <code>pnicNameSpec</code> property.
       * @param pnicNameSpec New value of the property.
       */
      @optional
      @versionClass(v8_0_3_0.class)
      public void setPnicNameSpec(String pnicNameSpec) { this.pnicNameSpec = pnicNameSpec; }
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         // The tag names the concrete subclass, which is what lets a reader of the outer
         // FilterSpec text tell which connectee variant was stored.
         objString.append("(vim.dvs.PnicConnecteeSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""
                       + String.valueOf(getDynamicProperty()[i]), true));
               if (i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("pnicNameSpec = ");
         // Goes through the getter rather than the field, so an override of getPnicNameSpec in a
         // further subclass would change what is printed.
         objString.append(getPnicNameSpec());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Defines criteria for specifying vm connectees.
    */
   @versionClass(v8_0_3_0.class)
   @wsdlName("DVSFilterSpecVmConnecteeSpec")
   @data
   @propertyOrder({ "vmNameSpec" })
   public static class VmConnecteeSpec
      extends ConnecteeSpec
   {
      private static final long serialVersionUID = 1L;
      // Public string criterion for vm connectees, left null by the no-argument constructor.
      public String vmNameSpec;
      public VmConnecteeSpec() {
      }

      // Same shape as the other connectee subclasses: one string argument, copied without checks.
      public VmConnecteeSpec(
            String vmNameSpec)
      {
         super();
         this.vmNameSpec = vmNameSpec;
      }

      /**
       * Returns the value of <code>vmNameSpec</code> property.
       * @return the value of <code>vmNameSpec</code> property.
       */
      @optional
      @versionClass(v8_0_3_0.class)
      public String getVmNameSpec() { return vmNameSpec; }

      /**
       * Set the value of <code>vmNameSpec</code> property.
       * @param vmNameSpec New value of the property.
       */
      @optional
      @versionClass(v8_0_3_0.class)
      public void setVmNameSpec(String vmNameSpec) { this.vmNameSpec = vmNameSpec; }
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         // Opens with the concrete type tag, followed by the dynamic fields and then vmNameSpec,
         // which is printed last.
         objString.append("(vim.dvs.VmConnecteeSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""
                       + String.valueOf(getDynamicProperty()[i]), true));
               if (i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("vmNameSpec = ");
         // A null name is printed as the word null by StringBuilder.append, matching how the other
         // subclasses print an unset field.
         objString.append(getVmNameSpec());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Criteria for specifying a vlan filter.
    */
   @versionClass(v8_0_3_0.class)
   @wsdlName("DVSFilterSpecVlanSpec")
   @data
   public static class VlanSpec
      extends DynamicDataImpl
   {
      /**
       * Base type for the three VLAN variants; it has no fields of its own, so a bare VlanSpec
       * stored in FilterSpec carries only dynamic data.
       */
      private static final long serialVersionUID = 1L;
      public VlanSpec() {
      }
      /**
       * The 80-character starting capacity fits the two inherited fields; subclasses start at 120
       * because they print one more field.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.dvs.VlanSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // Same null-versus-empty rule as the connectee base: a null array prints null, and an
         // empty array prints brackets with nothing between them.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""
                       + String.valueOf(getDynamicProperty()[i]), true));
               if (i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Private VLAN Spec.
    */
   @versionClass(v8_0_3_0.class)
   @wsdlName("DVSFilterSpecPvlanSpec")
   @data
   @propertyOrder({ "pvlanId" })
   public static class PvlanSpec
      extends VlanSpec
   {
      private static final long serialVersionUID = 1L;
      // Boxed Integer so that null can mean unset; no range check is applied to the id, so
      // negative or out-of-range values are stored as given.
      public Integer pvlanId;
      public PvlanSpec() {
      }

      // Passing null here builds the same object as the no-argument constructor.
      public PvlanSpec(
            Integer pvlanId)
      {
         super();
         this.pvlanId = pvlanId;
      }

      /**
       * Returns the value of <code>pvlanId</code> property.
       * @return the value of <code>pvlanId</code> property.
       */
      @optional
      @versionClass(v8_0_3_0.class)
      public Integer getPvlanId() { return pvlanId; }

      /**
       * Set the value of <code>pvlanId</code> property.
       * @param pvlanId New value of the property.
       */
      @optional
      @versionClass(v8_0_3_0.class)
      public void setPvlanId(Integer pvlanId) { this.pvlanId = pvlanId; }
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.dvs.PvlanSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""
                       + String.valueOf(getDynamicProperty()[i]), true));
               if (i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("pvlanId = ");
         // append(Object) writes null for an unset id and otherwise the decimal value, for example
         // pvlanId = 100.
         objString.append(getPvlanId());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Defines a single vlan id specification over a link.
    */
   @versionClass(v8_0_3_0.class)
   @wsdlName("DVSFilterSpecVlanIdSpec")
   @data
   @propertyOrder({ "vlanId" })
   public static class VlanIdSpec
      extends VlanSpec
   {
      private static final long serialVersionUID = 1L;
      // Boxed single VLAN id, null when unset; nothing here checks it against valid VLAN numbers.
      public Integer vlanId;
      public VlanIdSpec() {
      }

      // Stores the id as given; unboxing only happens if a caller reads it into an int, which
      // throws NullPointerException when the id is null.
      public VlanIdSpec(
            Integer vlanId)
      {
         super();
         this.vlanId = vlanId;
      }

      /**
       * Returns the value of <code>vlanId</code> property.
       * @return the value of <code>vlanId</code> property.
       */
      @optional
      @versionClass(v8_0_3_0.class)
      public Integer getVlanId() { return vlanId; }

      /**
       * Set the value of <code>vlanId</code> property.
       * @param vlanId New value of the property.
       */
      @optional
      @versionClass(v8_0_3_0.class)
      public void setVlanId(Integer vlanId) { this.vlanId = vlanId; }
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.dvs.VlanIdSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""
                       + String.valueOf(getDynamicProperty()[i]), true));
               if (i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("vlanId = ");
         // Prints the boxed value or null, following the same rule as the private VLAN variant.
         objString.append(getVlanId());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Defines a vlan trunking specification.
    */
   @versionClass(v8_0_3_0.class)
   @wsdlName("DVSFilterSpecTrunkVlanSpec")
   @data
   @propertyOrder({ "range" })
   public static class TrunkVlanSpec
      extends VlanSpec
   {
      private static final long serialVersionUID = 1L;
      // Range object for trunking; its bounds are not compared here, so a start greater than its
      // end is stored unchanged.
      public NumericRange range;
      public TrunkVlanSpec() {
      }

      // Keeps the caller's NumericRange reference without copying it, so later changes to that
      // object show through this spec.
      public TrunkVlanSpec(
            NumericRange range)
      {
         super();
         this.range = range;
      }

      /**
       * Returns the value of <code>range</code> property.
       * @return the value of <code>range</code> property.
       */
      @optional
      @versionClass(v8_0_3_0.class)
      public NumericRange getRange() { return range; }

      /**
       * Set the value of <code>range</code> property.
       * @param range New value of the property.
       */
      @optional
      @versionClass(v8_0_3_0.class)
      public void setRange(NumericRange range) { this.range = range; }
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.dvs.TrunkVlanSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""
                       + String.valueOf(getDynamicProperty()[i]), true));
               if (i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("range = ");
         // Unlike a plain string field, the range is printed through its own multi-line toString,
         // so null is handled before indenting.
         if (getRange() == null) {
            objString.append("null");
         } else {
            // Uses indent with false, as the outer class does for nested objects, so the range's
            // inner lines line up under the range = label.
            objString.append(StringUtil.indent(""
                    + getRange(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   // Leaves all twelve criteria null; callers fill in only the criteria they need through the
   // setters or fields.
   public FilterSpec() {
   }

   // The arguments follow the declared property order. linkState and linkConfig are adjacent
   // Strings, so swapping them still compiles and only shows up as wrong values at run time.
   public FilterSpec(
         String portKeySpec,
         String portNameSpec,
         ConnecteeSpec connecteeSpec,
         String macAddrSpec,
         String portGroupNameSpec,
         String linkState,
         String linkConfig,
         String vifIdSpec,
         String segmentIdSpec,
         String subnetIdSpec,
         String hostNameSpec,
         VlanSpec vlanSpec)
   {
      // The base constructor runs first, so the field assignments below cannot be overwritten by
      // DynamicDataImpl initialisation.
      super();
      this.portKeySpec = portKeySpec;
      this.portNameSpec = portNameSpec;
      // Stores whichever ConnecteeSpec subclass is passed; the runtime type, not the declared one,
      // decides what toString prints later.
      this.connecteeSpec = connecteeSpec;
      this.macAddrSpec = macAddrSpec;
      this.portGroupNameSpec = portGroupNameSpec;
      this.linkState = linkState;
      this.linkConfig = linkConfig;
      this.vifIdSpec = vifIdSpec;
      this.segmentIdSpec = segmentIdSpec;
      this.subnetIdSpec = subnetIdSpec;
      this.hostNameSpec = hostNameSpec;
      // A null vlanSpec is kept as null and printed as the word null; no default VlanSpec is
      // substituted.
      this.vlanSpec = vlanSpec;
   }

   /**
    * Returns the value of <code>portKeySpec</code> property.
    * @return the value of <code>portKeySpec</code> property.
    */
   @optional
   @versionClass(v8_0_3_0.class)
   public String getPortKeySpec() { return portKeySpec; }

   /**
    * Set the value of <code>portKeySpec</code> property.
    * @param portKeySpec New value of the property.
    */
   @optional
   @versionClass(v8_0_3_0.class)
   public void setPortKeySpec(String portKeySpec) { this.portKeySpec = portKeySpec; }

   /**
    * Returns the value of <code>portNameSpec</code> property.
    * @return the value of <code>portNameSpec</code> property.
    */
   @optional
   @versionClass(v8_0_3_0.class)
   public String getPortNameSpec() { return portNameSpec; }

   /**
    * Set the value of <code>portNameSpec</code> property.
    * @param portNameSpec New value of the property.
    */
   @optional
   @versionClass(v8_0_3_0.class)
   public void setPortNameSpec(String portNameSpec) { this.portNameSpec = portNameSpec; }

   /**
    * Returns the value of <code>connecteeSpec</code> property.
    * @return the value of <code>connecteeSpec</code> property.
    */
   @optional
   @versionClass(v8_0_3_0.class)
   public ConnecteeSpec getConnecteeSpec() { return connecteeSpec; }

   /**
    * Set the value of <code>connecteeSpec</code> property.
    * @param connecteeSpec New value of the property.
    */
   @optional
   @versionClass(v8_0_3_0.class)
   public void setConnecteeSpec(ConnecteeSpec connecteeSpec) { this.connecteeSpec = connecteeSpec; }

   /**
    * Returns the value of <code>macAddrSpec</code> property.
    * @return the value of <code>macAddrSpec</code> property.
    */
   @optional
   @versionClass(v8_0_3_0.class)
   public String getMacAddrSpec() { return macAddrSpec; }

   /**
    * Set the value of <code>macAddrSpec</code> property.
    * @param macAddrSpec New value of the property.
    */
   @optional
   @versionClass(v8_0_3_0.class)
   public void setMacAddrSpec(String macAddrSpec) { this.macAddrSpec = macAddrSpec; }

   /**
    * Returns the value of <code>portGroupNameSpec</code> property.
    * @return the value of <code>portGroupNameSpec</code> property.
    */
   @optional
   @versionClass(v8_0_3_0.class)
   public String getPortGroupNameSpec() { return portGroupNameSpec; }

   /**
    * Set the value of <code>portGroupNameSpec</code> property.
    * @param portGroupNameSpec New value of the property.
    */
   @optional
   @versionClass(v8_0_3_0.class)
   public void setPortGroupNameSpec(String portGroupNameSpec) { this.portGroupNameSpec = portGroupNameSpec; }

   /**
    * Returns the value of <code>linkState</code> property.
    * @return the value of <code>linkState</code> property.
    */
   @optional
   @versionClass(v8_0_3_0.class)
   public String getLinkState() { return linkState; }

   /**
    * Set the value of <code>linkState</code> property.
    * @param linkState New value of the property.
    */
   @optional
   @versionClass(v8_0_3_0.class)
   public void setLinkState(String linkState) { this.linkState = linkState; }

   /**
    * Returns the value of <code>linkConfig</code> property.
    * @return the value of <code>linkConfig</code> property.
    */
   @optional
   @versionClass(v8_0_3_0.class)
   public String getLinkConfig() { return linkConfig; }

   /**
    * Set the value of <code>linkConfig</code> property.
    * @param linkConfig New value of the property.
    */
   @optional
   @versionClass(v8_0_3_0.class)
   public void setLinkConfig(String linkConfig) { this.linkConfig = linkConfig; }

   /**
    * Returns the value of <code>vifIdSpec</code> property.
    * @return the value of <code>vifIdSpec</code> property.
    */
   @optional
   @versionClass(v8_0_3_0.class)
   public String getVifIdSpec() { return vifIdSpec; }

   /**
    * Set the value of <code>vifIdSpec</code> property.
    * @param vifIdSpec New value of the property.
    */
   @optional
   @versionClass(v8_0_3_0.class)
   public void setVifIdSpec(String vifIdSpec) { this.vifIdSpec = vifIdSpec; }

   /**
    * Returns the value of <code>segmentIdSpec</code> property.
    * @return the value of <code>segmentIdSpec</code> property.
    */
   @optional
   @versionClass(v8_0_3_0.class)
   public String getSegmentIdSpec() { return segmentIdSpec; }

   /**
    * Set the value of <code>segmentIdSpec</code> property.
    * @param segmentIdSpec New value of the property.
    */
   @optional
   @versionClass(v8_0_3_0.class)
   public void setSegmentIdSpec(String segmentIdSpec) { this.segmentIdSpec = segmentIdSpec; }

   /**
    * Returns the value of <code>subnetIdSpec</code> property.
    * @return the value of <code>subnetIdSpec</code> property.
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public String getSubnetIdSpec() { return subnetIdSpec; }

   /**
    * Set the value of <code>subnetIdSpec</code> property.
    * @param subnetIdSpec New value of the property.
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setSubnetIdSpec(String subnetIdSpec) { this.subnetIdSpec = subnetIdSpec; }

   /**
    * Returns the value of <code>hostNameSpec</code> property.
    * @return the value of <code>hostNameSpec</code> property.
    */
   @optional
   @versionClass(v8_0_3_0.class)
   public String getHostNameSpec() { return hostNameSpec; }

   /**
    * Set the value of <code>hostNameSpec</code> property.
    * @param hostNameSpec New value of the property.
    */
   @optional
   @versionClass(v8_0_3_0.class)
   public void setHostNameSpec(String hostNameSpec) { this.hostNameSpec = hostNameSpec; }

   /**
    * Returns the value of <code>vlanSpec</code> property.
    * @return the value of <code>vlanSpec</code> property.
    */
   @optional
   @versionClass(v8_0_3_0.class)
   public VlanSpec getVlanSpec() { return vlanSpec; }

   /**
    * Set the value of <code>vlanSpec</code> property.
    * @param vlanSpec New value of the property.
    */
   @optional
   @versionClass(v8_0_3_0.class)
   public void setVlanSpec(VlanSpec vlanSpec) { this.vlanSpec = vlanSpec; }

   // Public fields and getters expose the same storage, so writing the field directly bypasses
   // nothing, since the setters do no checks either.
   public String portKeySpec;

   public String portNameSpec;

   // Declared as the base type so it can hold any of the three connectee subclasses or a bare
   // ConnecteeSpec.
   public ConnecteeSpec connecteeSpec;

   public String macAddrSpec;

   public String portGroupNameSpec;

   // Plain string rather than the LinkState enum, so any text is accepted here, including values
   // that match no enum constant.
   public String linkState;

   // Plain string as well, independent of the LinkConfig enum declared above.
   public String linkConfig;

   public String vifIdSpec;

   public String segmentIdSpec;

   // This is the only property whose accessors carry the v9_0_0_0 version class; every other
   // accessor here uses v8_0_3_0.
   public String subnetIdSpec;

   public String hostNameSpec;

   // May hold a PvlanSpec, VlanIdSpec, TrunkVlanSpec or bare VlanSpec; callers use instanceof to
   // tell which one they received.
   public VlanSpec vlanSpec;

   // Prints the dynamic fields first, then the twelve criteria in declared property order, each on
   // its own three-space-indented line separated by commas.
   public String toString() {
      // The 560-character starting capacity suits a spec with most fields set; longer output
      // simply grows the builder.
      StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.dvs.FilterSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
                    + String.valueOf(getDynamicProperty()[i]), true));
            if (i<getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("portKeySpec = ");
      objString.append(getPortKeySpec());
      objString.append(",\n");
      objString.append("   ");
      objString.append("portNameSpec = ");
      objString.append(getPortNameSpec());
      objString.append(",\n");
      objString.append("   ");
      objString.append("connecteeSpec = ");
      // Nested specs are checked for null first, because only non-null objects are passed to
      // StringUtil.indent.
      if (getConnecteeSpec() == null) {
         objString.append("null");
      } else {
         // Concatenation calls the stored object's own toString, so a PnicConnecteeSpec prints
         // with its own tag and its pnicNameSpec line nested here.
         objString.append(StringUtil.indent(""
                 + getConnecteeSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("macAddrSpec = ");
      objString.append(getMacAddrSpec());
      objString.append(",\n");
      objString.append("   ");
      objString.append("portGroupNameSpec = ");
      objString.append(getPortGroupNameSpec());
      objString.append(",\n");
      objString.append("   ");
      objString.append("linkState = ");
      objString.append(getLinkState());
      objString.append(",\n");
      objString.append("   ");
      objString.append("linkConfig = ");
      objString.append(getLinkConfig());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vifIdSpec = ");
      objString.append(getVifIdSpec());
      objString.append(",\n");
      objString.append("   ");
      objString.append("segmentIdSpec = ");
      objString.append(getSegmentIdSpec());
      objString.append(",\n");
      objString.append("   ");
      objString.append("subnetIdSpec = ");
      // Printed even when null, like every other string criterion, so the output always lists all
      // twelve names.
      objString.append(getSubnetIdSpec());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostNameSpec = ");
      objString.append(getHostNameSpec());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vlanSpec = ");
      // Same null handling as connecteeSpec; for example, a TrunkVlanSpec prints its tag and its
      // range block nested under vlanSpec =.
      if (getVlanSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""
                 + getVlanSpec(), false));
      }
      // Ends without a trailing comma because vlanSpec is the last property in the declared order.
      objString.append("\n}");
      return objString.toString();
   }
}
