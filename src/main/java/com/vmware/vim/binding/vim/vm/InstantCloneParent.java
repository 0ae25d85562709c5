/*
 * Holds instant-clone parent grouping data as plain binding objects. An InstantCloneParent carries
 * an array of ParentVirtualMachineInGroup entries, and each entry holds a group id, an optional
 * parent-group id and references to VirtualMachine objects. Both classes extend DynamicDataImpl,
 * so they also carry the inherited dynamicType and dynamicProperty values. Annotations give each
 * property its wire name, order and optionality. Constructors and setters store values exactly as
 * passed, with no checks, and each toString renders its object as an indented block, nesting each
 * group's own toString output inside the parent's.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>VirtualMachine.InstantCloneParent</code> data object consists of an
 * array of <code>ParentVirtualMachineInGroup</code> data objects.
 */
@versionClass(unstable.class)
@wsdlName("VirtualMachineInstantCloneParent")
@data
@propertyOrder(value = { "parent"})
public class InstantCloneParent extends DynamicDataImpl {
   // Fixed serialization id: it must stay unchanged, or instances serialized earlier fail to
   // deserialize.
   private static final long serialVersionUID = 1L;

   // Public and also reachable through getParent and setParent; null means the optional property
   // is absent, and toString prints it as "null".
   public ParentVirtualMachineInGroup[] parent;

   // Leaves parent null.
   public InstantCloneParent() {
   }

   // Stores the caller's array reference itself, so later changes to that array show through this
   // object.
   public InstantCloneParent(
      final ParentVirtualMachineInGroup[] parent) {
      this();
      this.parent = parent;
   }

   /**
    * The <code>VirtualMachine.ParentVirtualMachineInGroup</code> data object
    * describes a parent group: its id, the id of its parent group and the
    * virtual machines attached to it.
    */
   @versionClass(unstable.class)
   @wsdlName("VirtualMachineInstantCloneParentParentVirtualMachineInGroup")
   @data
   @propertyOrder(value = { "groupID", "parentGroupID", "member"})
   public static class ParentVirtualMachineInGroup extends DynamicDataImpl {
      // Same serialization rule as the outer class: changing it breaks reading instances
      // serialized earlier.
      private static final long serialVersionUID = 1L;

      // The only property of this class whose accessors lack @optional.
      public String groupID;

      public String parentGroupID;

      // Per the accessor annotations, each entry refers to a VirtualMachine managed object; null
      // is allowed.
      public ManagedObjectReference[] member;

      public ParentVirtualMachineInGroup() {
      }

      public ParentVirtualMachineInGroup(
         final String groupID,
         final String parentGroupID,
         final ManagedObjectReference[] member) {
         // Runs the no-arg constructor first, then stores all three values as given, arrays
         // included.
         this();
         this.groupID = groupID;
         this.parentGroupID = parentGroupID;
         this.member = member;
      }

      /**
       * String identifying the group.
       *
       * @return      The value of <code>groupID</code> property.
       */
      @versionClass(unstable.class)
      public String getGroupID() {
         return this.groupID;
      }

      /**
       * String identifying the group.
       *
       * @param groupID The new value of <code>groupID</code> property.
       */
      @versionClass(unstable.class)
      public void setGroupID(final String groupID) {
         this.groupID = groupID;
      }

      /**
       * String identifying the current group's parent. Optional.
       *
       * @return      The value of <code>parentGroupID</code> property.
       */
      @optional
      @versionClass(unstable.class)
      public String getParentGroupID() {
         return this.parentGroupID;
      }

      /**
       * String identifying the current group's parent. Optional.
       *
       * @param parentGroupID The new value of <code>parentGroupID</code> property.
       */
      @optional
      @versionClass(unstable.class)
      public void setParentGroupID(final String parentGroupID) {
         this.parentGroupID = parentGroupID;
      }

      /**
       * Array of virtual machines that belong to this group. Optional.
       *
       * @return      The value of <code>member</code> property.
       */
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @optional
      @versionClass(unstable.class)
      @map()
      public ManagedObjectReference[] getMember() {
         return this.member;
      }

      /**
       * Array of virtual machines that belong to this group. Optional.
       *
       * @param member The new value of <code>member</code> property.
       */
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @optional
      @versionClass(unstable.class)
      @map()
      public void setMember(final ManagedObjectReference[] member) {
         this.member = member;
      }

      @Override
      public String toString() {
         // 200 is only an initial capacity; the builder grows past it when the content is longer.
         final StringBuilder buf = new StringBuilder(200);
         buf.append("(vim.vm.ParentVirtualMachineInGroup) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         // A null array prints "null" instead of brackets, while an empty array prints the header
         // followed by "[\n   ]".
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               buf.append("      ");
               // Concatenating with "" turns each element into its toString text, or "null" for a
               // null element, before it is passed to StringUtil.indent.
               buf.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               // Puts a comma after every element but the last, so three elements get commas after
               // indices 0 and 1 only.
               if (i < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("groupID = ");
         // A null groupID appears as the text "null", because StringBuilder.append writes null
         // that way.
         buf.append(getGroupID());
         buf.append(",\n");
         buf.append("   ");
         buf.append("parentGroupID = ");
         buf.append(getParentGroupID());
         buf.append(",\n");
         buf.append("   ");
         buf.append("member = ");
         // Uses the same null, empty and comma rules as the dynamicProperty block above.
         if (getMember() == null) {
            buf.append("null");
         } else {
            buf.append("(vim.VirtualMachine) [\n");
            for (int i = 0; i < getMember().length; i++) {
               buf.append("      ");
               buf.append(StringUtil.indent(getMember()[i] + "", true));
               if (i < getMember().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         // The last property has no trailing comma, and the closing brace goes on its own line.
         buf.append("\n}");
         return buf.toString();
      }
   }

   /**
    * See <code>ParentVirtualMachineInGroup</code>.
    *
    * @return      The value of <code>parent</code> property.
    */
   @list()
   @optional
   @versionClass(unstable.class)
   public ParentVirtualMachineInGroup[] getParent() {
      // Returns the stored array itself, not a copy, so changes made through it alter this object.
      return this.parent;
   }

   /**
    * See <code>ParentVirtualMachineInGroup</code>.
    *
    * @param parent The new value of <code>parent</code> property.
    */
   @list()
   @optional
   @versionClass(unstable.class)
   public void setParent(final ParentVirtualMachineInGroup[] parent) {
      // Stores the reference as passed; null clears the optional property.
      this.parent = parent;
   }

   @Override
   public String toString() {
      // Starts with a smaller capacity than the nested class; the builder still grows as needed.
      final StringBuilder buf = new StringBuilder(120);
      buf.append("(vim.vm.InstantCloneParent) {\n");
      buf.append("   ");
      buf.append("dynamicType = ");
      buf.append(getDynamicType());
      buf.append(",\n");
      buf.append("   ");
      buf.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         buf.append("null");
      } else {
         buf.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            buf.append("      ");
            buf.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ");
         buf.append("]");
      }
      buf.append(",\n");
      buf.append("   ");
      buf.append("parent = ");
      // Null prints "null", while an empty array prints an empty bracket block.
      if (getParent() == null) {
         buf.append("null");
      } else {
         buf.append("(vim.vm.ParentVirtualMachineInGroup) [\n");
         for (int i = 0; i < getParent().length; i++) {
            buf.append("      ");
            // Each group is rendered by ParentVirtualMachineInGroup.toString, so its multi-line
            // block, including its member list, nests inside this one.
            buf.append(StringUtil.indent(getParent()[i] + "", true));
            if (i < getParent().length - 1) {
               buf.append(",");
            }
            buf.append("\n");
         }
         buf.append("   ");
         buf.append("]");
      }
      // Ends the block after the parent list without a trailing comma, matching the nested class's
      // layout.
      buf.append("\n}");
      return buf.toString();
   }
}
