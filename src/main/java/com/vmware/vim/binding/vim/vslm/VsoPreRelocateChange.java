/*
 * Carries an optional id and an optional Datastore reference, either of which may be null, with
 * accessors, two constructors and a toString. The annotations give its WSDL name and property
 * order. toString prints the inherited dynamic type and dynamic properties, then id and datastore
 * in that order.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v9_1_0_0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(v9_1_0_0.class)
@wsdlName("VslmVsoPreRelocateChange")
@data
@propertyOrder({"id",
                "datastore"})
public class VsoPreRelocateChange extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Leaves both fields null, and toString prints each one as "null".
   public VsoPreRelocateChange() { }

   // Assigns both arguments without checks; either may be null.
   public VsoPreRelocateChange(ID id,
                     ManagedObjectReference datastore) {
      this.id = id;
      this.datastore = datastore;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public ID getId() { return id; }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setId(ID id) {
      this.id = id;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @optional
   @versionClass(v9_1_0_0.class)
   public ManagedObjectReference getDatastore() { return datastore; }

   // Stores whatever reference it is given. The Datastore type named in the annotation is not
   // checked here.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @optional
   @versionClass(v9_1_0_0.class)
   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity of the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vslm.VsoPreRelocateChange) {\n");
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
         // Each dynamic property goes on its own line, with a comma after every entry except the
         // last.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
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
      objString.append("id = ");
      // A null id prints "null"; otherwise the id's own text is indented to nest under this
      // object.
      if (getId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getId(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastore = ");
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

   // Public fields share storage with the accessors, so direct writes bypass the setters.
   public ID id;
   public ManagedObjectReference datastore;
}
