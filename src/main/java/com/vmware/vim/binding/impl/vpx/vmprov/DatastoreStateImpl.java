package com.vmware.vim.binding.impl.vpx.vmprov;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vpx.vmprov.DatastoreState;

public
class DatastoreStateImpl
      extends DynamicDataImpl
   implements DatastoreState {

   /**
    * Fixed serialization version; altering it breaks deserialization of streams written with the
    * old value.
    */
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference datastore;

   private Datastore.Summary summary;

   private Datastore.Capability capability;

   /**
    * Leaves all three fields null; toString then prints each one as null rather than failing.
    */
   public
   DatastoreStateImpl() {
   }

   public
   DatastoreStateImpl(
      com.vmware.vim.binding.evdatix.ManagedObjectReference datastore,
      Datastore.Summary summary,
      Datastore.Capability capability
   ) {
      // super() takes no inputs, so only the three arguments below are stored, by reference and
      // without checks.
      super();
      this.datastore = datastore;
      this.summary = summary;
      this.capability = capability;
   }

   public
   com.vmware.vim.binding.evdatix.ManagedObjectReference getDatastore() {
      return this.datastore;
   }

   public
   void setDatastore(com.vmware.vim.binding.evdatix.ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   public
   Datastore.Summary getSummary() {
      return this.summary;
   }

   public
   void setSummary(Datastore.Summary summary) {
      this.summary = summary;
   }

   public
   Datastore.Capability getCapability() {
      return this.capability;
   }

   public
   void setCapability(Datastore.Capability capability) {
      this.capability = capability;
   }

   public
   String toString() {
      // 200 is an initial capacity hint for the builder, not a limit on the output length.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vpx.vmprov.DatastoreState) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Dynamic properties print one per line inside brackets, with commas between entries. A null
      // array prints null, and an empty one prints the label line and then the closing bracket.
      if (null == getDynamicProperty()) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ");
              objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDynamicProperty()[i] + "", true));
              if (i < getDynamicProperty().length-1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastore = ");
      if (null == getDatastore()) {
          objString.append("null");
      } else {
          // Single object fields go through StringUtil.indent with false, unlike the array
          // elements above, which pass true.
          objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getDatastore() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("summary = ");
      if (null == getSummary()) {
          objString.append("null");
      } else {
          objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getSummary() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("capability = ");
      if (null == getCapability()) {
          objString.append("null");
      } else {
          objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(getCapability() + "", false));
      }
      // The last field gets only a newline before the closing brace, so a field added after
      // capability needs a comma and newline before its label.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
