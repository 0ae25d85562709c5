/*
 * Describes a point-in-time snapshot as a data object with an id string, which is not marked
 * optional, an optional name and an optional RecoveryPoint. The fields are public and are read and
 * written by plain accessors or the three-argument constructor, all of which store values
 * unchecked. The @optional markers on the name and recoveryPoint accessors show which parts may be
 * left null. toString prints the inherited dynamic type and dynamic properties, then the three
 * fields, nesting the recovery point's own string form.
 */
package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A point in time snapshot of the device.
 */
@versionClass(version0.class)
@wsdlName("DrStorageSnapshot")
@data
@propertyOrder({
   "id",
   "name",
   "recoveryPoint"
})
public class Snapshot extends DynamicDataImpl {
   public String id;
   public String name;
   // The RecoveryPoint is held by reference, and the getter returns that same instance, so changes
   // made through it show in this snapshot.
   public RecoveryPoint recoveryPoint;

   // Leaves all three fields null, including id, until they are set.
   public Snapshot() {}

   // Stores the arguments as given, in @propertyOrder order, with no checks.
   public Snapshot(final String id, final String name, final RecoveryPoint recoveryPoint) {
      this.id = id;
      this.name = name;
      this.recoveryPoint = recoveryPoint;
   }


   /**
    * The id of the snapshot.
    */
   @versionClass(version0.class)
   public String getId() {
      return this.id;
   }

   @versionClass(version0.class)
   public void setId(final String id) {
      this.id = id;
   }


   /**
    * The name of the snapshot.
    */
   @optional
   @versionClass(version0.class)
   public String getName() {
      return this.name;
   }

   @optional
   @versionClass(version0.class)
   public void setName(final String name) {
      this.name = name;
   }


   /**
    * The recoveryPoint information for snapshot.
    */
   @optional
   @versionClass(version0.class)
   public RecoveryPoint getRecoveryPoint() {
      return this.recoveryPoint;
   }

   @optional
   @versionClass(version0.class)
   public void setRecoveryPoint(final RecoveryPoint recoveryPoint) {
      this.recoveryPoint = recoveryPoint;
   }


   @Override
   public String toString() {
      // 200 is only the builder's starting capacity, not a limit on output length.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storage.Snapshot) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as the text null, not an empty bracket pair.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            // The last element gets no comma: with one property, index 0 is also the last and gets
            // none.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("id = ").append(getId()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("recoveryPoint = ");
      // A present recovery point is turned into text by string concatenation, which calls its own
      // toString, then passed to StringUtil.indent with false; a null one prints as null.
      if (getRecoveryPoint() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getRecoveryPoint(), false));
      }
      // The closing brace follows the last field on a new line, with no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }


   // Fixed serialization version identifier used by Java serialization.
   private static final long serialVersionUID = 1L;
}
