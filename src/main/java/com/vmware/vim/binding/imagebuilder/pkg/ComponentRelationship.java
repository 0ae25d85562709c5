/*
 * Groups three arrays of ComponentRelation, named depends, conflicts and replaces, into one data
 * object extending DynamicDataImpl. Values arrive through the three-argument constructor, through
 * the setters, or by writing the public fields directly. Each getter returns the very array
 * reference that is stored, so edits a caller makes to that array are visible in this object.
 * toString prints the inherited dynamicType and dynamicProperty first, then the three arrays in
 * the same order the propertyOrder annotation lists them, each as null or as a bracketed list of
 * its elements' own toString text.
 */
package com.vmware.vim.binding.imagebuilder.pkg;

import com.vmware.vim.binding.imagebuilder.version.version1;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
   <p>This class represents the data object
   <i>imagebuilder.pkg.ComponentRelationship</i>.</p>
 <p>Collection of all supported relations.</p>  */
@versionClass(version1.class)
@wsdlName("ImagebuilderPkgComponentRelationship")
@data
@propertyOrder({"depends",
                "conflicts",
                "replaces"})
public class ComponentRelationship extends DynamicDataImpl {
   // Fixed serialization version; altering it prevents deserializing instances that were
   // serialized with the old value.
   private static final long serialVersionUID = 1L;

   /**
      <p>Default constructor.</p>  
                                 */
   public ComponentRelationship() {
   }

   /**
      <p>Constructor for creating an instance of the
      <i>ComponentRelationship</i> type.</p>
      @param depends
                 Dependency array
      @param conflicts
                 Conflict array
      @param replaces
                 Replace array
                                 */
   public ComponentRelationship(
      ComponentRelation[] depends,
      ComponentRelation[] conflicts,
      ComponentRelation[] replaces) {
      // The arrays are stored by reference with no copying or null checks. Any of the three may be
      // null, and later edits to an array the caller passed in change this object too.
      this.depends = depends;
      this.conflicts = conflicts;
      this.replaces = replaces;
   }

   /**
      Dependency array  */
   public ComponentRelation[] depends;

   /**
      Dependency array
      @return ComponentRelation[] Dependency array  */
   @list
   @optional
   @versionClass(version1.class)
   public ComponentRelation[] getDepends() {
      // Returns the stored field itself. A null result means no dependency array was set, which
      // the toString output keeps distinct from an empty array.
      return depends;
   }

   /**
      Set Dependency array
      @param depends Dependency array  */
   @list
   @optional
   @versionClass(version1.class)
   public void setDepends(ComponentRelation[] depends) {
      // Swaps in the whole array reference; nothing is merged with the previous contents, and null
      // is stored as given.
      this.depends = depends;
   }

   /**
      Conflict array  */
   public ComponentRelation[] conflicts;

   /**
      Conflict array
      @return ComponentRelation[] Conflict array  */
   @list
   @optional
   @versionClass(version1.class)
   public ComponentRelation[] getConflicts() {
      // Returns the same conflicts reference held in the public field, without a copy.
      return conflicts;
   }

   /**
      Set Conflict array
      @param conflicts Conflict array  */
   @list
   @optional
   @versionClass(version1.class)
   public void setConflicts(ComponentRelation[] conflicts) {
      // Like the other setters, this replaces the reference outright, so passing null clears the
      // conflicts.
      this.conflicts = conflicts;
   }

   /**
      Replace array  */
   public ComponentRelation[] replaces;

   /**
      Replace array
      @return ComponentRelation[] Replace array  */
   @list
   @optional
   @versionClass(version1.class)
   public ComponentRelation[] getReplaces() {
      // Returns the stored replaces array directly; callers that modify it modify this object.
      return replaces;
   }

   /**
      Set Replace array
      @param replaces Replace array  */
   @list
   @optional
   @versionClass(version1.class)
   public void setReplaces(ComponentRelation[] replaces) {
      // Assigning here has the same effect as writing the public replaces field directly.
      this.replaces = replaces;
   }

   /**
      <p>A string representation of the <i>ComponentRelationship</i> type.</p>
      @return String readable representation of the <i>ComponentRelationship</i>
      type  */
   @Override
   public String toString() {
      // 200 is only a starting capacity; three long relation arrays simply make the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(imagebuilder.pkg.ComponentRelationship) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      // The inherited dynamic type is appended without a null branch; StringBuilder writes the
      // text null for a null argument, so no exception occurs either way.
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // dynamicProperty comes from DynamicDataImpl and is rendered with the same null-or-bracketed
      // pattern that the three relation arrays use below.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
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
      objString.append("depends = ");
      if (getDepends() == null) {
         objString.append("null");
      } else {
         objString.append("(imagebuilder.pkg.ComponentRelation) [\n");
         // Each element is converted with "" + element, which calls ComponentRelation.toString for
         // a present entry and yields null for an empty slot, before StringUtil.indent is applied
         // with true.
         for (int i = 0; i < getDepends().length; i++) {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  "" + getDepends()[i], true));
            // Worked case: two dependencies give the header, six spaces, the first relation with a
            // comma, a newline, six spaces, the second relation with no comma, a newline, then
            // three spaces and the closing bracket. A zero-length array skips the loop and prints
            // only the header and the bracket.
            if (i < getDepends().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("conflicts = ");
      // Same rendering as depends; null prints null, while an empty conflicts array prints an
      // empty bracket pair across two lines.
      if (getConflicts() == null) {
         objString.append("null");
      } else {
         objString.append("(imagebuilder.pkg.ComponentRelation) [\n");
         for (int i = 0; i < getConflicts().length; i++) {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  "" + getConflicts()[i], true));
            if (i < getConflicts().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("replaces = ");
      // replaces follows the identical pattern, and is the last field, so no comma follows its
      // block.
      if (getReplaces() == null) {
         objString.append("null");
      } else {
         objString.append("(imagebuilder.pkg.ComponentRelation) [\n");
         for (int i = 0; i < getReplaces().length; i++) {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  "" + getReplaces()[i], true));
            if (i < getReplaces().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The closing brace goes on its own line after the last field, which is what marks the end
      // of the object.
      objString.append("\n}");
      return objString.toString();
   }
}
