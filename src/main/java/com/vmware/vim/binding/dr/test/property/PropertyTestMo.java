/*
 * Declares a read-only property interface tagged version12, plus a nested data class that holds
 * optional ints, references and nested values of its own type. Each interface getter returns void
 * and hands its value to the caller through the Future argument. Five getters are tagged version12
 * and two are tagged version13. The nested class follows the same pattern as the other data
 * classes here: public fields, plain accessors and a toString that reads back through the getters.
 */
package com.vmware.vim.binding.dr.test.property;

import com.vmware.vim.binding.dr.version.version12;
import com.vmware.vim.binding.dr.version.version13;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Extends ManagedObject, while the nested data class extends DynamicDataImpl, so property values
 * are requested through this interface and carried back as data objects.
 */
@fullyQualifiedEvdatixName("dr.test.property.PropertyTestMo")
@managed
@versionClass(version12.class)
@wsdlName("DrTestPropertyPropertyTestMo")
public interface PropertyTestMo extends ManagedObject {

   @optional
   @readonly
   @name("optionalInt")
   @versionClass(version12.class)
   void getOptionalInt(@optional Future<Integer> rspFuture);

   /**
    * The reference type named here is PropertyTestMo itself, both on the method and on the Future
    * parameter.
    */
   @optional
   @readonly
   @name("optionalMo")
   @versionClass(version12.class)
   @managedObjectType(value = "com.vmware.vim.binding.dr.test.property.PropertyTestMo")
   void getOptionalMo(@managedObjectType(value = "com.vmware.vim.binding.dr.test.property.PropertyTestMo") @optional Future<ManagedObjectReference> rspFuture);

   @optional
   @readonly
   @name("optionalDo")
   @versionClass(version12.class)
   void getOptionalDo(@optional Future<PropertyTestDo> rspFuture);

   @optional
   @readonly
   @name("optionalMain")
   @versionClass(version12.class)
   void getOptionalMain(@optional Future<com.vmware.vim.binding.dr.test.property.Main> rspFuture);

   @readonly
   @name("main")
   @versionClass(version12.class)
   void getMain(Future<com.vmware.vim.binding.dr.test.property.Main> rspFuture);

   /**
    * Tagged version13 rather than version12, as is the getter that follows.
    */
   @optional
   @readonly
   @name("version13OptionalInt")
   @versionClass(version13.class)
   void getVersion13OptionalInt(@optional Future<Integer> rspFuture);

   /**
    * PropertyTestMo.PropertyTestDo is the same nested class that getOptionalDo uses unqualified.
    */
   @optional
   @readonly
   @name("version13PropertyTestDo")
   @versionClass(version13.class)
   void getVersion13PropertyTestDo(@optional Future<PropertyTestMo.PropertyTestDo> rspFuture);

   @versionClass(version12.class)
   @data
   @wsdlName("DrTestPropertyPropertyTestMoPropertyTestDo")
   @propertyOrder({"optionalInt", "optionalMo", "optionalDo", "nonOptionalInt", "nonOptionalMo", "nonOptionalDo"})
   public static class PropertyTestDo extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      // Every field is a reference type and defaults to null, so a new empty instance prints null
      // for all six properties.
      public Integer optionalInt;
      public ManagedObjectReference optionalMo;
      // Self-typed, so values can nest. toString prints a nested value through that value's own
      // toString, so each level adds a nested block.
      public PropertyTestMo.PropertyTestDo optionalDo;
      // Like optionalInt this is a nullable Integer; its name is not enforced, and the setter
      // accepts null.
      public Integer nonOptionalInt;
      public ManagedObjectReference nonOptionalMo;
      public PropertyTestMo.PropertyTestDo nonOptionalDo;

      public PropertyTestDo() {
      }

      // Assigns the six arguments in @propertyOrder order as given, without copying and without
      // null checks.
      public PropertyTestDo(
            Integer optionalInt,
            ManagedObjectReference optionalMo,
            PropertyTestMo.PropertyTestDo optionalDo,
            Integer nonOptionalInt,
            ManagedObjectReference nonOptionalMo,
            PropertyTestMo.PropertyTestDo nonOptionalDo) {
         super();
         this.optionalInt = optionalInt;
         this.optionalMo = optionalMo;
         this.optionalDo = optionalDo;
         this.nonOptionalInt = nonOptionalInt;
         this.nonOptionalMo = nonOptionalMo;
         this.nonOptionalDo = nonOptionalDo;
      }

      @optional
      @versionClass(version12.class)
      public Integer getOptionalInt() {
         return this.optionalInt;
      }

      @optional
      @versionClass(version12.class)
      public void setOptionalInt(Integer optionalInt) {
         this.optionalInt = optionalInt;
      }

      @managedObjectType("com.vmware.vim.binding.dr.test.property.PropertyTestMo")
      @optional
      @versionClass(version12.class)
      public ManagedObjectReference getOptionalMo() {
         return this.optionalMo;
      }

      @managedObjectType("com.vmware.vim.binding.dr.test.property.PropertyTestMo")
      @optional
      @versionClass(version12.class)
      public void setOptionalMo(ManagedObjectReference optionalMo) {
         this.optionalMo = optionalMo;
      }

      @optional
      @versionClass(version12.class)
      public PropertyTestMo.PropertyTestDo getOptionalDo() {
         return this.optionalDo;
      }

      @optional
      @versionClass(version12.class)
      public void setOptionalDo(PropertyTestMo.PropertyTestDo optionalDo) {
         this.optionalDo = optionalDo;
      }

      @optional
      @versionClass(version12.class)
      public Integer getNonOptionalInt() {
         return this.nonOptionalInt;
      }

      @optional
      @versionClass(version12.class)
      public void setNonOptionalInt(Integer nonOptionalInt) {
         this.nonOptionalInt = nonOptionalInt;
      }

      @managedObjectType("com.vmware.vim.binding.dr.test.property.PropertyTestMo")
      @optional
      @versionClass(version12.class)
      public ManagedObjectReference getNonOptionalMo() {
         return this.nonOptionalMo;
      }

      @managedObjectType("com.vmware.vim.binding.dr.test.property.PropertyTestMo")
      @optional
      @versionClass(version12.class)
      public void setNonOptionalMo(ManagedObjectReference nonOptionalMo) {
         this.nonOptionalMo = nonOptionalMo;
      }

      @optional
      @versionClass(version12.class)
      public PropertyTestMo.PropertyTestDo getNonOptionalDo() {
         return this.nonOptionalDo;
      }

      @optional
      @versionClass(version12.class)
      public void setNonOptionalDo(PropertyTestMo.PropertyTestDo nonOptionalDo) {
         this.nonOptionalDo = nonOptionalDo;
      }

      @Override
      public String toString() {
         // 320 is only the starting capacity of the builder.
         StringBuilder objString = new StringBuilder(320);
         objString.append("(dr.test.property.PropertyTestDo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1) {
                  objString.append(","); //$NON-NLS-1$
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("optionalInt = ");
         // append(Object) prints null for a missing Integer without an explicit check.
         objString.append(this.getOptionalInt());
         objString.append(",\n");
         objString.append("   ");
         objString.append("optionalMo = ");
         if (this.getOptionalMo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getOptionalMo(), false)); //$NON-NLS-1$
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("optionalDo = ");
         if (this.getOptionalDo() == null) {
            objString.append("null");
         } else {
            // A present nested value is converted to text with its own toString and passed to
            // StringUtil.indent with false, the same way the reference fields are handled.
            objString.append(StringUtil.indent("" + this.getOptionalDo(), false)); //$NON-NLS-1$
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("nonOptionalInt = ");
         objString.append(this.getNonOptionalInt());
         objString.append(",\n");
         objString.append("   ");
         objString.append("nonOptionalMo = ");
         if (this.getNonOptionalMo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getNonOptionalMo(), false)); //$NON-NLS-1$
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("nonOptionalDo = ");
         if (this.getNonOptionalDo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getNonOptionalDo(), false)); //$NON-NLS-1$
         }
         // nonOptionalDo is printed last, without a trailing comma, before the closing brace.
         objString.append("\n}");
         return objString.toString();
      }

   }

}
