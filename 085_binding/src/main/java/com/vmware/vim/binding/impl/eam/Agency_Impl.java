/*
 * Plain value holders for the nested Agency types, each filled either through a constructor that
 * takes every field or through setters, with no checks on the values and no copying of arrays.
 * Each class extends DynamicDataImpl, directly or through another class here, and its toString
 * prints the inherited dynamicType and dynamicProperty before its own fields. Values nest:
 * ConfigInfoImpl holds agent configs, a Scope, an IpPool, resource pools and folders, and
 * ConfigInfoExImpl adds the selection, placement and network-mapping values, so one toString on
 * the outer object calls toString on every nested value it holds. Subclasses with no fields of
 * their own, such as AnyDatastoreSelectionPolicyImpl, differ from their parent only in the type
 * label their toString prints. Getters return whatever was last stored, or the Java field default
 * when nothing was, so no call order is required.
 */
package com.vmware.vim.binding.impl.eam;

import com.vmware.vim.binding.eam.Agency;
import com.vmware.vim.binding.eam.Agent;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vApp.IpPool;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holds no state of its own and serves only as a namespace; every member is a static nested class,
 * so each can be created with new Agency_Impl.XxxImpl() without an enclosing instance.
 */
public class Agency_Impl {
   /**
    * VMNetworkMapping implementation class.
    */
   public static class VMNetworkMappingImpl extends DynamicDataImpl
         implements Agency.VMNetworkMapping {

         /**
       * Serial Version UID
       */
      private static final long serialVersionUID = 1L;

      /**
       * Both fields of VMNetworkMappingImpl start as null after the no-argument constructor and
       * stay null until a setter or the two-argument constructor stores a value; nothing here
       * rejects null.
       */
      private String name;
      private ManagedObjectReference id;

      public VMNetworkMappingImpl() {
      }

      /**
       * Stores both arguments as given, null included; there is no check that the name and the
       * reference belong together.
       */
      public VMNetworkMappingImpl(String name, ManagedObjectReference id) {
         this.name = name;
         this.id = id;
      }

      @Override
      public String getName() {
         return this.name;
      }

      @Override
      public void setName(String name) {
         this.name = name;
      }

      @Override
      public ManagedObjectReference getId() {
         return this.id;
      }

      @Override
      public void setId(ManagedObjectReference id) {
         this.id = id;
      }

      @Override
      public String toString() {
         // The 160 passed here (16 * 10) is only the starting buffer capacity; longer output grows
         // the buffer, so changing the number alters allocation, not text. Assuming both inherited
         // getters return null, new VMNetworkMappingImpl("net1", null) prints the lines
         // "(eam.VMNetworkMapping) {", "   dynamicType = null,", "   dynamicProperty = null,", "
         // name = net1,", "   id = null" and "}".
         StringBuilder objString = new StringBuilder(16 * 10);
         objString.append("(eam.VMNetworkMapping) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         // getDynamicType is inherited; if it returns null, StringBuilder.append writes the four
         // characters null rather than throwing.
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints the bare word null, while an empty array prints the header and a
         // closing bracket on the next line, so the two cases stay distinguishable in the output.
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Only the last element goes without a comma: with two elements the loop writes six
            // spaces, element 0, a comma and a newline, then six spaces, element 1 and a newline,
            // because index 1 is not less than length - 1.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // The "" + concatenation turns each element into text through its toString, and a
               // null element becomes the text null instead of causing a NullPointerException; the
               // result goes through StringUtil.indent with the flag true, as for every array
               // element in this file.
               objString.append(StringUtil.indent(
                     "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("name = ");
         objString.append(getName());
         objString.append(",\n");

         objString.append("   ");
         objString.append("id = ");
         // A null reference is written as null here because it cannot be passed to
         // StringUtil.indent as a reference's text; the non-null case goes through indent with the
         // flag false, the form used for single nested values.
         if (getId() == null) {
            objString.append("null");
         }
         else {
            objString.append(StringUtil.indent("" + getId(), false));
         }
         // As the last entry, id ends with a plain newline instead of ",\n", so the closing brace
         // follows without a trailing comma.
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * VMResourcePool implementation class.
    */
   public static class VMResourcePoolImpl extends DynamicDataImpl
         implements Agency.VMResourcePool {

         /**
       * Serial Version UID
       */
      private static final long serialVersionUID = 1L;

      /**
       * Both fields of VMResourcePoolImpl are plain references, null until set, and are never
       * checked against each other.
       */
      private ManagedObjectReference resourcePoolId;
      private ManagedObjectReference computeResourceId;

      public VMResourcePoolImpl() {
      }

      /**
       * Arguments are stored in the order resource pool, then compute resource; swapping them
       * compiles silently because both share one type.
       */
      public VMResourcePoolImpl(ManagedObjectReference resourcePoolId,
            ManagedObjectReference computeResourceId) {
         this.resourcePoolId = resourcePoolId;
         this.computeResourceId = computeResourceId;
      }

      @Override
      public ManagedObjectReference getResourcePoolId() {
         return this.resourcePoolId;
      }

      @Override
      public void setResourcePoolId(ManagedObjectReference resourcePoolId) {
         this.resourcePoolId = resourcePoolId;
      }

      @Override
      public ManagedObjectReference getComputeResourceId() {
         return this.computeResourceId;
      }

      @Override
      public void setComputeResourceId(ManagedObjectReference computeResourceId) {
         this.computeResourceId = computeResourceId;
      }

      @Override
      public String toString() {
         // Same layout rules as VMNetworkMappingImpl: two inherited entries, then one entry per
         // field, with the last entry ending without a comma.
         StringBuilder objString = new StringBuilder(16 * 10);
         objString.append("(eam.VMResourcePool) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("resourcePoolId = ");
         // Each reference field is null-checked separately, so one unset reference prints null
         // while the other still prints its full nested text.
         if (getResourcePoolId() == null) {
            objString.append("null");
         }
         else {
            objString.append(StringUtil.indent("" + getResourcePoolId(), false));
         }
         // resourcePoolId is not the last entry, so it ends with a comma and a newline before
         // computeResourceId.
         objString.append(",\n");

         objString.append("   ");
         objString.append("computeResourceId = ");
         if (getComputeResourceId() == null) {
            objString.append("null");
         }
         else {
            // The nested reference text goes through StringUtil.indent with the flag false,
            // matching the single-value form used for id in VMNetworkMappingImpl.
            objString.append(StringUtil.indent("" + getComputeResourceId(),
                  false));
         }
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * VMFolder implementation class.
    */
   public static class VMFolderImpl extends DynamicDataImpl
         implements Agency.VMFolder {

         /**
       * Serial Version UID
       */
      private static final long serialVersionUID = 1L;

      /**
       * Both fields of VMFolderImpl are independent references with no check that the folder
       * belongs to the datacenter.
       */
      private ManagedObjectReference folderId;
      private ManagedObjectReference datacenterId;

      public VMFolderImpl() {
      }

      /**
       * Stores folder first, datacenter second; because both parameters share one type, passing
       * them swapped still compiles.
       */
      public VMFolderImpl(ManagedObjectReference folderId,
            ManagedObjectReference datacenterId) {
         this.folderId = folderId;
         this.datacenterId = datacenterId;
      }

      @Override
      public ManagedObjectReference getFolderId() {
         return this.folderId;
      }

      @Override
      public void setFolderId(ManagedObjectReference folderId) {
         this.folderId = folderId;
      }

      @Override
      public ManagedObjectReference getDatacenterId() {
         return this.datacenterId;
      }

      @Override
      public void setDatacenterId(ManagedObjectReference datacenterId) {
         this.datacenterId = datacenterId;
      }

      @Override
      public String toString() {
         // Mirrors VMResourcePoolImpl.toString: null references print as null and the second field
         // ends the body without a comma.
         StringBuilder objString = new StringBuilder(16 * 10);
         objString.append("(eam.VMFolder) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("folderId = ");
         if (getFolderId() == null) {
            objString.append("null");
         }
         else {
            objString.append(StringUtil.indent("" + getFolderId(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("datacenterId = ");
         if (getDatacenterId() == null) {
            objString.append("null");
         }
         else {
            objString.append(StringUtil.indent("" + getDatacenterId(), false));
         }
         // datacenterId is the last entry, so it ends with a plain newline before the closing
         // brace.
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * VMPlacementPolicy implementation class.
    */
   public static class VMPlacementPolicyImpl extends DynamicDataImpl
         implements Agency.VMPlacementPolicy {

         /**
       * Serial Version UID
       */
      private static final long serialVersionUID = 1L;

      /**
       * agentCount is a primitive int and so reads 0 when never set, while requiredAgentCount is
       * an Integer that stays null until assigned, which lets callers tell "unset" from zero only
       * for the second value.
       */
      private int agentCount;
      private Integer requiredAgentCount;
      private String vmDataAffinity;
      private String vmAntiAffinity;

      public VMPlacementPolicyImpl() {
      }

      /**
       * The int argument is stored as is and the Integer argument may be null; no relation between
       * the two counts is enforced, so a required count above agentCount is accepted.
       */
      public VMPlacementPolicyImpl(int agentCount,
            Integer requiredAgentCount, String vmDataAffinity,
            String vmAntiAffinity) {
         this.agentCount = agentCount;
         this.requiredAgentCount = requiredAgentCount;
         this.vmDataAffinity = vmDataAffinity;
         this.vmAntiAffinity = vmAntiAffinity;
      }

      @Override
      public int getAgentCount() {
         return this.agentCount;
      }

      @Override
      public void setAgentCount(int agentCount) {
         this.agentCount = agentCount;
      }

      @Override
      public Integer getRequiredAgentCount() {
         // Returns the stored Integer unchanged; a caller that assigns it to a primitive int gets
         // a NullPointerException when the value was never set.
         return this.requiredAgentCount;
      }

      @Override
      public void setRequiredAgentCount(Integer requiredAgentCount) {
         this.requiredAgentCount = requiredAgentCount;
      }

      @Override
      public String getVmDataAffinity() {
         return this.vmDataAffinity;
      }

      @Override
      public void setVmDataAffinity(String vmDataAffinity) {
         this.vmDataAffinity = vmDataAffinity;
      }

      @Override
      public String getVmAntiAffinity() {
         return this.vmAntiAffinity;
      }

      @Override
      public void setVmAntiAffinity(String vmAntiAffinity) {
         this.vmAntiAffinity = vmAntiAffinity;
      }

      @Override
      public String toString() {
         // Starts the buffer at 240 characters (24 * 10), larger than the two-field classes above
         // since four fields follow the inherited entries.
         StringBuilder objString = new StringBuilder(24 * 10);
         objString.append("(eam.VMPlacementPolicy) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("agentCount = ");
         // append(int) writes the decimal form, so a never-set agentCount prints 0.
         objString.append(getAgentCount());
         objString.append(",\n");

         objString.append("   ");
         objString.append("requiredAgentCount = ");
         // append(Object) writes null for an unset Integer, so the output shows requiredAgentCount
         // = null instead of a number.
         objString.append(getRequiredAgentCount());
         objString.append(",\n");

         objString.append("   ");
         objString.append("vmDataAffinity = ");
         objString.append(getVmDataAffinity());
         objString.append(",\n");

         objString.append("   ");
         objString.append("vmAntiAffinity = ");
         // The two affinity strings are appended raw, with no quoting, so a null prints as null
         // and an empty string leaves nothing after the equals sign.
         objString.append(getVmAntiAffinity());
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * DatastoreSelectionPolicy implementation class.
    */
   public static class DatastoreSelectionPolicyImpl extends DynamicDataImpl
         implements Agency.DatastoreSelectionPolicy {

         /**
       * Serial Version UID
       */
      private static final long serialVersionUID = 1L;

      /**
       * useLeastUtilized is a primitive and reads false when never set; the exclusion array stays
       * null until assigned, which toString prints differently from an empty array.
       */
      private boolean useLeastUtilized;
      private String[] tagCategoriesToExclude;

      public DatastoreSelectionPolicyImpl() {
      }

      /**
       * The array reference is stored without a copy, so later writes to the caller's array show
       * through this object and through both subclasses that reuse this constructor.
       */
      public DatastoreSelectionPolicyImpl(boolean useLeastUtilized,
            String[] tagCategoriesToExclude) {
         this.useLeastUtilized = useLeastUtilized;
         this.tagCategoriesToExclude = tagCategoriesToExclude;
      }

      @Override
      public boolean isUseLeastUtilized() {
         return this.useLeastUtilized;
      }

      @Override
      public void setUseLeastUtilized(boolean useLeastUtilized) {
         this.useLeastUtilized = useLeastUtilized;
      }

      @Override
      public String[] getTagCategoriesToExclude() {
         // Returns the stored array itself; changing its elements changes what this object and its
         // toString report.
         return this.tagCategoriesToExclude;
      }

      @Override
      public void setTagCategoriesToExclude(String[] tagCategoriesToExclude) {
         this.tagCategoriesToExclude = tagCategoriesToExclude;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(16 * 10);
         objString.append("(eam.DatastoreSelectionPolicy) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("useLeastUtilized = ");
         // append(boolean) writes true or false; there is no unset state for this field.
         objString.append(isUseLeastUtilized());
         objString.append(",\n");

         objString.append("   ");
         objString.append("tagCategoriesToExclude = ");
         // Unlike the nested-object arrays above, this string array gets the "(STRING)" label and
         // its elements are appended directly, without StringUtil.indent.
         if (getTagCategoriesToExclude() == null) {
            objString.append("null");
         }
         else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getTagCategoriesToExclude().length; i++) {
               objString.append("      ");
               // append(String) writes null for a null element, so an array holding a null still
               // prints one line per slot.
               objString.append(getTagCategoriesToExclude()[i]);
               if (i < getTagCategoriesToExclude().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // tagCategoriesToExclude is the last entry, so it closes with a plain newline instead of
         // a comma.
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * AnyDatastoreSelectionPolicy implementation class.
    */
   public static class AnyDatastoreSelectionPolicyImpl extends
         DatastoreSelectionPolicyImpl
         implements Agency.AnyDatastoreSelectionPolicy {

         /**
       * Serial Version UID
       */
      private static final long serialVersionUID = 1L;

      /**
       * The implicit super() call runs the parent's no-argument constructor, leaving
       * useLeastUtilized false and the exclusion array null.
       */
      public AnyDatastoreSelectionPolicyImpl() {
      }

      /**
       * Adds no fields; both values live in the parent's private fields and are reached here only
       * through the inherited getters.
       */
      public AnyDatastoreSelectionPolicyImpl(boolean useLeastUtilized,
            String[] tagCategoriesToExclude) {
         // Initialize the base class.
         super(useLeastUtilized, tagCategoriesToExclude);
      }

      @Override
      public String toString() {
         // Repeats the parent's body rather than calling super.toString(), because the parent
         // writes its own type label and closing brace; only the
         // "(eam.AnyDatastoreSelectionPolicy)" label differs from the parent's output.
         StringBuilder objString = new StringBuilder(16 * 10);
         objString.append("(eam.AnyDatastoreSelectionPolicy) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("useLeastUtilized = ");
         // The fields are private in the parent, so this override must go through
         // isUseLeastUtilized and getTagCategoriesToExclude, which also picks up any further
         // override of those getters.
         objString.append(isUseLeastUtilized());
         objString.append(",\n");

         objString.append("   ");
         objString.append("tagCategoriesToExclude = ");
         if (getTagCategoriesToExclude() == null) {
            objString.append("null");
         }
         else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getTagCategoriesToExclude().length; i++) {
               objString.append("      ");
               objString.append(getTagCategoriesToExclude()[i]);
               if (i < getTagCategoriesToExclude().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * ReservedDatastoreSelectionPolicy implementation class.
    */
   public static class ReservedDatastoreSelectionPolicyImpl extends
         DatastoreSelectionPolicyImpl
         implements Agency.ReservedDatastoreSelectionPolicy {

         /**
       * Serial Version UID
       */
      private static final long serialVersionUID = 1L;

      /**
       * As with the other subclass, both values keep the parent's defaults: false and a null
       * array.
       */
      public ReservedDatastoreSelectionPolicyImpl() {
      }

      /**
       * Hands both values to the parent constructor, which stores the array reference without
       * copying it.
       */
      public ReservedDatastoreSelectionPolicyImpl(boolean useLeastUtilized,
            String[] tagCategoriesToExclude) {
         // Initialize the base class.
         super(useLeastUtilized, tagCategoriesToExclude);
      }

      @Override
      public String toString() {
         // Same text as the parent's toString except for the
         // "(eam.ReservedDatastoreSelectionPolicy)" label, so output from the two subclasses can
         // be told apart only by that first line.
         StringBuilder objString = new StringBuilder(16 * 10);
         objString.append("(eam.ReservedDatastoreSelectionPolicy) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("useLeastUtilized = ");
         objString.append(isUseLeastUtilized());
         objString.append(",\n");

         objString.append("   ");
         objString.append("tagCategoriesToExclude = ");
         if (getTagCategoriesToExclude() == null) {
            objString.append("null");
         }
         else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getTagCategoriesToExclude().length; i++) {
               objString.append("      ");
               objString.append(getTagCategoriesToExclude()[i]);
               if (i < getTagCategoriesToExclude().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * NetworkSelectionPolicy implementation class.
    */
   public static class NetworkSelectionPolicyImpl extends DynamicDataImpl
         implements Agency.NetworkSelectionPolicy {

         /**
       * Serial Version UID
       */
      private static final long serialVersionUID = 1L;

      @Override
      public String toString() {
         // Starts at 80 characters (8 * 10), since only the two inherited entries follow the
         // label.
         StringBuilder objString = new StringBuilder(8 * 10);
         objString.append("(eam.NetworkSelectionPolicy) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // With no fields of its own, dynamicProperty is the last entry here and ends with a plain
         // newline, unlike classes that have fields after it.
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * AnyNetworkSelectionPolicy implementation class.
    */
   public static class AnyNetworkSelectionPolicyImpl extends
         NetworkSelectionPolicyImpl
         implements Agency.AnyNetworkSelectionPolicy {

         /**
       * Serial Version UID
       */
      private static final long serialVersionUID = 1L;

      @Override
      public String toString() {
         // AnyNetworkSelectionPolicyImpl adds neither fields nor constructors; the
         // compiler-supplied no-argument constructor is the only way to create it, and this
         // toString changes only the type label.
         StringBuilder objString = new StringBuilder(8 * 10);
         objString.append("(eam.AnyNetworkSelectionPolicy) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * ConfigInfo implementation class.
    */
   public static class ConfigInfoImpl extends DynamicDataImpl
         implements Agency.ConfigInfo {

         /**
       * Serial Version UID
       */
      private static final long serialVersionUID = 1L;

      /**
       * Each field of ConfigInfoImpl stays null until set; the object and array fields are stored
       * by reference and no field is checked against another.
       */
      private Agent.ConfigInfo[] agentConfig;
      private Agency.Scope scope;
      /**
       * These flags use Boolean, not boolean, so each has three states: null when never set, TRUE
       * or FALSE, and null prints as null in toString.
       */
      private Boolean manuallyMarkAgentVmAvailableAfterProvisioning;
      private Boolean manuallyMarkAgentVmAvailableAfterPowerOn;
      private Boolean optimizedDeploymentEnabled;
      private String agentName;
      private String agencyName;
      private Boolean useUuidVmName;
      private Boolean manuallyProvisioned;
      private Boolean manuallyMonitored;
      private Boolean bypassVumEnabled;
      /**
       * The network and datastore arrays are kept as given; an empty array and a null array are
       * distinct values and print differently.
       */
      private ManagedObjectReference[] agentVmNetwork;
      private ManagedObjectReference[] agentVmDatastore;
      private Boolean preferHostConfiguration;
      private IpPool ipPool;
      private Agency.VMResourcePool[] resourcePools;
      private Agency.VMFolder[] folders;

      public ConfigInfoImpl() {
      }

      /**
       * Seventeen arguments stored one-to-one into the seventeen fields in declaration order; many
       * neighbours share a type, such as the run of Boolean flags, so swapped arguments compile
       * without error.
       */
      public ConfigInfoImpl(Agent.ConfigInfo[] agentConfig,
            Agency.Scope scope,
            Boolean manuallyMarkAgentVmAvailableAfterProvisioning,
            Boolean manuallyMarkAgentVmAvailableAfterPowerOn,
            Boolean optimizedDeploymentEnabled, String agentName,
            String agencyName, Boolean useUuidVmName,
            Boolean manuallyProvisioned, Boolean manuallyMonitored,
            Boolean bypassVumEnabled, ManagedObjectReference[] agentVmNetwork,
            ManagedObjectReference[] agentVmDatastore,
            Boolean preferHostConfiguration, IpPool ipPool,
            Agency.VMResourcePool[] resourcePools, Agency.VMFolder[] folders) {
         this.agentConfig = agentConfig;
         this.scope = scope;
         this.manuallyMarkAgentVmAvailableAfterProvisioning =
            manuallyMarkAgentVmAvailableAfterProvisioning;
         this.manuallyMarkAgentVmAvailableAfterPowerOn =
            manuallyMarkAgentVmAvailableAfterPowerOn;
         this.optimizedDeploymentEnabled = optimizedDeploymentEnabled;
         this.agentName = agentName;
         this.agencyName = agencyName;
         this.useUuidVmName = useUuidVmName;
         this.manuallyProvisioned = manuallyProvisioned;
         this.manuallyMonitored = manuallyMonitored;
         this.bypassVumEnabled = bypassVumEnabled;
         this.agentVmNetwork = agentVmNetwork;
         this.agentVmDatastore = agentVmDatastore;
         this.preferHostConfiguration = preferHostConfiguration;
         this.ipPool = ipPool;
         this.resourcePools = resourcePools;
         this.folders = folders;
      }

      @Override
      public Agent.ConfigInfo[] getAgentConfig() {
         return this.agentConfig;
      }

      @Override
      public void setAgentConfig(Agent.ConfigInfo[] agentConfig) {
         this.agentConfig = agentConfig;
      }

      @Override
      public Agency.Scope getScope() {
         return this.scope;
      }

      @Override
      public void setScope(Agency.Scope scope) {
         this.scope = scope;
      }

      @Override
      public Boolean isManuallyMarkAgentVmAvailableAfterProvisioning() {
         return this.manuallyMarkAgentVmAvailableAfterProvisioning;
      }

      @Override
      public Boolean getManuallyMarkAgentVmAvailableAfterProvisioning() {
         return this.manuallyMarkAgentVmAvailableAfterProvisioning;
      }

      @Override
      public void setManuallyMarkAgentVmAvailableAfterProvisioning(
            Boolean manuallyMarkAgentVmAvailableAfterProvisioning) {
         this.manuallyMarkAgentVmAvailableAfterProvisioning =
            manuallyMarkAgentVmAvailableAfterProvisioning;
      }

      @Override
      public Boolean isManuallyMarkAgentVmAvailableAfterPowerOn() {
         return this.manuallyMarkAgentVmAvailableAfterPowerOn;
      }

      @Override
      public Boolean getManuallyMarkAgentVmAvailableAfterPowerOn() {
         return this.manuallyMarkAgentVmAvailableAfterPowerOn;
      }

      @Override
      public void setManuallyMarkAgentVmAvailableAfterPowerOn(
            Boolean manuallyMarkAgentVmAvailableAfterPowerOn) {
         this.manuallyMarkAgentVmAvailableAfterPowerOn =
            manuallyMarkAgentVmAvailableAfterPowerOn;
      }

      @Override
      public Boolean isOptimizedDeploymentEnabled() {
         return this.optimizedDeploymentEnabled;
      }

      @Override
      public Boolean getOptimizedDeploymentEnabled() {
         return this.optimizedDeploymentEnabled;
      }

      @Override
      public void setOptimizedDeploymentEnabled(
            Boolean optimizedDeploymentEnabled) {
         this.optimizedDeploymentEnabled = optimizedDeploymentEnabled;
      }

      @Override
      public String getAgentName() {
         return this.agentName;
      }

      @Override
      public void setAgentName(String agentName) {
         this.agentName = agentName;
      }

      @Override
      public String getAgencyName() {
         return this.agencyName;
      }

      @Override
      public void setAgencyName(String agencyName) {
         this.agencyName = agencyName;
      }

      @Override
      public Boolean isUseUuidVmName() {
         return this.useUuidVmName;
      }

      @Override
      public Boolean getUseUuidVmName() {
         return this.useUuidVmName;
      }

      @Override
      public void setUseUuidVmName(Boolean useUuidVmName) {
         this.useUuidVmName = useUuidVmName;
      }

      @Override
      public Boolean isManuallyProvisioned() {
         return this.manuallyProvisioned;
      }

      @Override
      public Boolean getManuallyProvisioned() {
         return this.manuallyProvisioned;
      }

      @Override
      public void setManuallyProvisioned(Boolean manuallyProvisioned) {
         this.manuallyProvisioned = manuallyProvisioned;
      }

      @Override
      public Boolean isManuallyMonitored() {
         return this.manuallyMonitored;
      }

      @Override
      public Boolean getManuallyMonitored() {
         return this.manuallyMonitored;
      }

      @Override
      public void setManuallyMonitored(Boolean manuallyMonitored) {
         this.manuallyMonitored = manuallyMonitored;
      }

      @Override
      public Boolean isBypassVumEnabled() {
         return this.bypassVumEnabled;
      }

      @Override
      public Boolean getBypassVumEnabled() {
         return this.bypassVumEnabled;
      }

      @Override
      public void setBypassVumEnabled(Boolean bypassVumEnabled) {
         this.bypassVumEnabled = bypassVumEnabled;
      }

      @Override
      public ManagedObjectReference[] getAgentVmNetwork() {
         return this.agentVmNetwork;
      }

      @Override
      public void setAgentVmNetwork(ManagedObjectReference[] agentVmNetwork) {
         this.agentVmNetwork = agentVmNetwork;
      }

      @Override
      public ManagedObjectReference[] getAgentVmDatastore() {
         return this.agentVmDatastore;
      }

      @Override
      public void setAgentVmDatastore(
            ManagedObjectReference[] agentVmDatastore) {
         this.agentVmDatastore = agentVmDatastore;
      }

      @Override
      public Boolean isPreferHostConfiguration() {
         return this.preferHostConfiguration;
      }

      @Override
      public Boolean getPreferHostConfiguration() {
         return this.preferHostConfiguration;
      }

      @Override
      public void setPreferHostConfiguration(Boolean preferHostConfiguration) {
         this.preferHostConfiguration = preferHostConfiguration;
      }

      @Override
      public IpPool getIpPool() {
         return this.ipPool;
      }

      @Override
      public void setIpPool(IpPool ipPool) {
         this.ipPool = ipPool;
      }

      @Override
      public Agency.VMResourcePool[] getResourcePools() {
         return this.resourcePools;
      }

      @Override
      public void setResourcePools(Agency.VMResourcePool[] resourcePools) {
         this.resourcePools = resourcePools;
      }

      @Override
      public Agency.VMFolder[] getFolders() {
         return this.folders;
      }

      @Override
      public void setFolders(Agency.VMFolder[] folders) {
         this.folders = folders;
      }

      @Override
      public String toString() {
         // Starts at 760 characters (76 * 10) for the seventeen field entries plus the two
         // inherited ones.
         StringBuilder objString = new StringBuilder(76 * 10);
         objString.append("(eam.ConfigInfo) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("agentConfig = ");
         // agentConfig entries are nested objects, so each element is rendered through its own
         // toString and StringUtil.indent with the flag true, and a null element prints as null.
         if (getAgentConfig() == null) {
            objString.append("null");
         }
         else {
            objString.append("(eam.ConfigInfo) [\n");
            for (int i = 0; i < getAgentConfig().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getAgentConfig()[i], true));
               if (i < getAgentConfig().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("scope = ");
         // getScope is typed as Agency.Scope, so the runtime class chooses the toString: a
         // ComputeResourceScopeImpl prints its computeResource list here, while a plain ScopeImpl
         // prints only the two inherited entries.
         if (getScope() == null) {
            objString.append("null");
         }
         else {
            objString.append(StringUtil.indent("" + getScope(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("manuallyMarkAgentVmAvailableAfterProvisioning = ");
         // append(Object) on a null Boolean writes null, so an unset flag prints as null rather
         // than false.
         objString.append(isManuallyMarkAgentVmAvailableAfterProvisioning());
         objString.append(",\n");

         objString.append("   ");
         objString.append("manuallyMarkAgentVmAvailableAfterPowerOn = ");
         objString.append(isManuallyMarkAgentVmAvailableAfterPowerOn());
         objString.append(",\n");

         objString.append("   ");
         objString.append("optimizedDeploymentEnabled = ");
         objString.append(isOptimizedDeploymentEnabled());
         objString.append(",\n");

         objString.append("   ");
         objString.append("agentName = ");
         objString.append(getAgentName());
         objString.append(",\n");

         objString.append("   ");
         objString.append("agencyName = ");
         objString.append(getAgencyName());
         objString.append(",\n");

         objString.append("   ");
         objString.append("useUuidVmName = ");
         objString.append(isUseUuidVmName());
         objString.append(",\n");

         objString.append("   ");
         objString.append("manuallyProvisioned = ");
         objString.append(isManuallyProvisioned());
         objString.append(",\n");

         objString.append("   ");
         objString.append("manuallyMonitored = ");
         objString.append(isManuallyMonitored());
         objString.append(",\n");

         objString.append("   ");
         objString.append("bypassVumEnabled = ");
         objString.append(isBypassVumEnabled());
         objString.append(",\n");

         objString.append("   ");
         objString.append("agentVmNetwork = ");
         // For each array field, a null array prints null, an empty one prints its label line
         // followed by "   ]", and any other length prints one line per element.
         if (getAgentVmNetwork() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.Network) [\n");
            for (int i = 0; i < getAgentVmNetwork().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getAgentVmNetwork()[i], true));
               if (i < getAgentVmNetwork().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("agentVmDatastore = ");
         if (getAgentVmDatastore() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.Datastore) [\n");
            for (int i = 0; i < getAgentVmDatastore().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getAgentVmDatastore()[i], true));
               if (i < getAgentVmDatastore().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("preferHostConfiguration = ");
         objString.append(isPreferHostConfiguration());
         objString.append(",\n");

         objString.append("   ");
         objString.append("ipPool = ");
         // ipPool is a single nested object, so it goes through StringUtil.indent with the flag
         // false, like scope, rather than the array form.
         if (getIpPool() == null) {
            objString.append("null");
         }
         else {
            objString.append(StringUtil.indent("" + getIpPool(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("resourcePools = ");
         if (getResourcePools() == null) {
            objString.append("null");
         }
         else {
            objString.append("(eam.VMResourcePool) [\n");
            for (int i = 0; i < getResourcePools().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getResourcePools()[i], true));
               if (i < getResourcePools().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("folders = ");
         // folders is the last entry in this class, so it ends with a plain newline; the subclass
         // writes a comma here because its own fields follow.
         if (getFolders() == null) {
            objString.append("null");
         }
         else {
            objString.append("(eam.VMFolder) [\n");
            for (int i = 0; i < getFolders().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getFolders()[i], true));
               if (i < getFolders().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * ConfigInfoEx implementation class.
    */
   public static class ConfigInfoExImpl extends ConfigInfoImpl
         implements Agency.ConfigInfoEx {

         /**
       * Serial Version UID
       */
      private static final long serialVersionUID = 1L;

      /**
       * ConfigInfoExImpl adds six fields on top of the seventeen inherited ones; all start as
       * null, and the two policy fields hold whichever implementation is assigned.
       */
      private String systemId;
      private Agency.DatastoreSelectionPolicy datastoreSelectionPolicy;
      private Agency.NetworkSelectionPolicy networkSelectionPolicy;
      private Agency.VMPlacementPolicy vmPlacementPolicy;
      private Agency.VMNetworkMapping[] vmNetworkMapping;
      /**
       * Another three-state Boolean, read by both isManuallyMarkAgentVmAvailablePrePowerOn and
       * getManuallyMarkAgentVmAvailablePrePowerOn.
       */
      private Boolean manuallyMarkAgentVmAvailablePrePowerOn;

      public ConfigInfoExImpl() {
      }

      /**
       * Takes the parent's seventeen values first, in the parent's order, followed by the six new
       * ones; the super call has to be the first statement, so the parent fields are stored before
       * any of these.
       */
      public ConfigInfoExImpl(Agent.ConfigInfo[] agentConfig,
            Agency.Scope scope,
            Boolean manuallyMarkAgentVmAvailableAfterProvisioning,
            Boolean manuallyMarkAgentVmAvailableAfterPowerOn,
            Boolean optimizedDeploymentEnabled, String agentName,
            String agencyName, Boolean useUuidVmName,
            Boolean manuallyProvisioned, Boolean manuallyMonitored,
            Boolean bypassVumEnabled, ManagedObjectReference[] agentVmNetwork,
            ManagedObjectReference[] agentVmDatastore,
            Boolean preferHostConfiguration, IpPool ipPool,
            Agency.VMResourcePool[] resourcePools, Agency.VMFolder[] folders,
            String systemId,
            Agency.DatastoreSelectionPolicy datastoreSelectionPolicy,
            Agency.NetworkSelectionPolicy networkSelectionPolicy,
            Agency.VMPlacementPolicy vmPlacementPolicy,
            Agency.VMNetworkMapping[] vmNetworkMapping,
            Boolean manuallyMarkAgentVmAvailablePrePowerOn) {
         // Initialize the base class.
         super(agentConfig, scope, manuallyMarkAgentVmAvailableAfterProvisioning, manuallyMarkAgentVmAvailableAfterPowerOn, optimizedDeploymentEnabled, agentName, agencyName, useUuidVmName, manuallyProvisioned, manuallyMonitored, bypassVumEnabled, agentVmNetwork, agentVmDatastore, preferHostConfiguration, ipPool, resourcePools, folders);
         // The new values are stored as given, with no check that the placement policy's counts or
         // the network mappings match the parent's network list.
         this.systemId = systemId;
         this.datastoreSelectionPolicy = datastoreSelectionPolicy;
         this.networkSelectionPolicy = networkSelectionPolicy;
         this.vmPlacementPolicy = vmPlacementPolicy;
         this.vmNetworkMapping = vmNetworkMapping;
         this.manuallyMarkAgentVmAvailablePrePowerOn =
            manuallyMarkAgentVmAvailablePrePowerOn;
      }

      @Override
      public String getSystemId() {
         return this.systemId;
      }

      @Override
      public void setSystemId(String systemId) {
         this.systemId = systemId;
      }

      @Override
      public Agency.DatastoreSelectionPolicy getDatastoreSelectionPolicy() {
         // Returns the stored policy as assigned, which may be an AnyDatastoreSelectionPolicyImpl,
         // a ReservedDatastoreSelectionPolicyImpl or another Agency.DatastoreSelectionPolicy.
         return this.datastoreSelectionPolicy;
      }

      @Override
      public void setDatastoreSelectionPolicy(
            Agency.DatastoreSelectionPolicy datastoreSelectionPolicy) {
         this.datastoreSelectionPolicy = datastoreSelectionPolicy;
      }

      @Override
      public Agency.NetworkSelectionPolicy getNetworkSelectionPolicy() {
         return this.networkSelectionPolicy;
      }

      @Override
      public void setNetworkSelectionPolicy(
            Agency.NetworkSelectionPolicy networkSelectionPolicy) {
         this.networkSelectionPolicy = networkSelectionPolicy;
      }

      @Override
      public Agency.VMPlacementPolicy getVmPlacementPolicy() {
         return this.vmPlacementPolicy;
      }

      @Override
      public void setVmPlacementPolicy(
            Agency.VMPlacementPolicy vmPlacementPolicy) {
         this.vmPlacementPolicy = vmPlacementPolicy;
      }

      @Override
      public Agency.VMNetworkMapping[] getVmNetworkMapping() {
         return this.vmNetworkMapping;
      }

      @Override
      public void setVmNetworkMapping(
            Agency.VMNetworkMapping[] vmNetworkMapping) {
         this.vmNetworkMapping = vmNetworkMapping;
      }

      @Override
      public Boolean isManuallyMarkAgentVmAvailablePrePowerOn() {
         return this.manuallyMarkAgentVmAvailablePrePowerOn;
      }

      @Override
      public Boolean getManuallyMarkAgentVmAvailablePrePowerOn() {
         return this.manuallyMarkAgentVmAvailablePrePowerOn;
      }

      @Override
      public void setManuallyMarkAgentVmAvailablePrePowerOn(
            Boolean manuallyMarkAgentVmAvailablePrePowerOn) {
         this.manuallyMarkAgentVmAvailablePrePowerOn =
            manuallyMarkAgentVmAvailablePrePowerOn;
      }

      @Override
      public String toString() {
         // Starts at 1000 characters (100 * 10). The method rewrites every parent entry rather
         // than calling super.toString(), since that would emit the parent's "(eam.ConfigInfo)"
         // label and closing brace; a new parent field therefore has to be added in both toString
         // methods.
         StringBuilder objString = new StringBuilder(100 * 10);
         objString.append("(eam.ConfigInfoEx) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("agentConfig = ");
         if (getAgentConfig() == null) {
            objString.append("null");
         }
         else {
            objString.append("(eam.ConfigInfo) [\n");
            for (int i = 0; i < getAgentConfig().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getAgentConfig()[i], true));
               if (i < getAgentConfig().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("scope = ");
         if (getScope() == null) {
            objString.append("null");
         }
         else {
            objString.append(StringUtil.indent("" + getScope(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("manuallyMarkAgentVmAvailableAfterProvisioning = ");
         objString.append(isManuallyMarkAgentVmAvailableAfterProvisioning());
         objString.append(",\n");

         objString.append("   ");
         objString.append("manuallyMarkAgentVmAvailableAfterPowerOn = ");
         objString.append(isManuallyMarkAgentVmAvailableAfterPowerOn());
         objString.append(",\n");

         objString.append("   ");
         objString.append("optimizedDeploymentEnabled = ");
         objString.append(isOptimizedDeploymentEnabled());
         objString.append(",\n");

         objString.append("   ");
         objString.append("agentName = ");
         objString.append(getAgentName());
         objString.append(",\n");

         objString.append("   ");
         objString.append("agencyName = ");
         objString.append(getAgencyName());
         objString.append(",\n");

         objString.append("   ");
         objString.append("useUuidVmName = ");
         objString.append(isUseUuidVmName());
         objString.append(",\n");

         objString.append("   ");
         objString.append("manuallyProvisioned = ");
         objString.append(isManuallyProvisioned());
         objString.append(",\n");

         objString.append("   ");
         objString.append("manuallyMonitored = ");
         objString.append(isManuallyMonitored());
         objString.append(",\n");

         objString.append("   ");
         objString.append("bypassVumEnabled = ");
         objString.append(isBypassVumEnabled());
         objString.append(",\n");

         objString.append("   ");
         objString.append("agentVmNetwork = ");
         if (getAgentVmNetwork() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.Network) [\n");
            for (int i = 0; i < getAgentVmNetwork().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getAgentVmNetwork()[i], true));
               if (i < getAgentVmNetwork().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("agentVmDatastore = ");
         if (getAgentVmDatastore() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.Datastore) [\n");
            for (int i = 0; i < getAgentVmDatastore().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getAgentVmDatastore()[i], true));
               if (i < getAgentVmDatastore().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("preferHostConfiguration = ");
         objString.append(isPreferHostConfiguration());
         objString.append(",\n");

         objString.append("   ");
         objString.append("ipPool = ");
         if (getIpPool() == null) {
            objString.append("null");
         }
         else {
            objString.append(StringUtil.indent("" + getIpPool(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("resourcePools = ");
         if (getResourcePools() == null) {
            objString.append("null");
         }
         else {
            objString.append("(eam.VMResourcePool) [\n");
            for (int i = 0; i < getResourcePools().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getResourcePools()[i], true));
               if (i < getResourcePools().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("folders = ");
         if (getFolders() == null) {
            objString.append("null");
         }
         else {
            objString.append("(eam.VMFolder) [\n");
            for (int i = 0; i < getFolders().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getFolders()[i], true));
               if (i < getFolders().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // Unlike the parent, folders is not the last entry here, so it ends with a comma before
         // the added fields.
         objString.append(",\n");

         objString.append("   ");
         objString.append("systemId = ");
         // systemId is a plain string appended as is, so null prints null and no quoting is added.
         objString.append(getSystemId());
         objString.append(",\n");

         objString.append("   ");
         objString.append("datastoreSelectionPolicy = ");
         // The policy prints through its runtime class's toString; with an
         // AnyDatastoreSelectionPolicyImpl assigned, the nested text begins with
         // "(eam.AnyDatastoreSelectionPolicy) {".
         if (getDatastoreSelectionPolicy() == null) {
            objString.append("null");
         }
         else {
            objString.append(StringUtil.indent(
                  "" + getDatastoreSelectionPolicy(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("networkSelectionPolicy = ");
         if (getNetworkSelectionPolicy() == null) {
            objString.append("null");
         }
         else {
            objString.append(StringUtil.indent(
                  "" + getNetworkSelectionPolicy(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("vmPlacementPolicy = ");
         if (getVmPlacementPolicy() == null) {
            objString.append("null");
         }
         else {
            // The placement policy is nested the same way; its agentCount prints 0 and
            // requiredAgentCount prints null when neither was set.
            objString.append(StringUtil.indent(
                  "" + getVmPlacementPolicy(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("vmNetworkMapping = ");
         if (getVmNetworkMapping() == null) {
            objString.append("null");
         }
         else {
            // Each mapping element is a nested object printed with its name and id, and a null
            // element prints as null, matching the other nested arrays.
            objString.append("(eam.VMNetworkMapping) [\n");
            for (int i = 0; i < getVmNetworkMapping().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getVmNetworkMapping()[i], true));
               if (i < getVmNetworkMapping().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("manuallyMarkAgentVmAvailablePrePowerOn = ");
         // The last entry of this class, so it ends with a plain newline; an unset flag prints
         // null.
         objString.append(isManuallyMarkAgentVmAvailablePrePowerOn());
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * Scope implementation class.
    */
   public static class ScopeImpl extends DynamicDataImpl
         implements Agency.Scope {

         /**
       * Serial Version UID
       */
      private static final long serialVersionUID = 1L;

      @Override
      public String toString() {
         // ScopeImpl has no fields, so only the two inherited entries follow the label, and the
         // 80-character start (8 * 10) matches the other field-less classes.
         StringBuilder objString = new StringBuilder(8 * 10);
         objString.append("(eam.Scope) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * ComputeResourceScope implementation class.
    */
   public static class ComputeResourceScopeImpl extends ScopeImpl
         implements Agency.ComputeResourceScope {

         /**
       * Serial Version UID
       */
      private static final long serialVersionUID = 1L;

      /**
       * Holds the compute-resource references for ComputeResourceScopeImpl; null until set, and a
       * null array is distinct from an empty one in toString.
       */
      private ManagedObjectReference[] computeResource;

      public ComputeResourceScopeImpl() {
      }

      /**
       * Stores the array reference without copying, so later changes to the caller's array are
       * visible through getComputeResource.
       */
      public ComputeResourceScopeImpl(ManagedObjectReference[] computeResource) {
         this.computeResource = computeResource;
      }

      @Override
      public ManagedObjectReference[] getComputeResource() {
         return this.computeResource;
      }

      @Override
      public void setComputeResource(ManagedObjectReference[] computeResource) {
         this.computeResource = computeResource;
      }

      @Override
      public String toString() {
         // Starts at 120 characters (12 * 10) and repeats the parent's two entries before adding
         // computeResource, since super.toString() would close the braces too early.
         StringBuilder objString = new StringBuilder(12 * 10);
         objString.append("(eam.ComputeResourceScope) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("computeResource = ");
         if (getComputeResource() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.ComputeResource) [\n");
            // With three references the loop writes a comma after the first two lines only, then "
            // ]", following the same comma rule as every other array in this file.
            for (int i = 0; i < getComputeResource().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getComputeResource()[i], true));
               if (i < getComputeResource().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // computeResource is the last entry, so it ends with a plain newline before the closing
         // brace.
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

}
