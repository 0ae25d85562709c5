/*
 * Declares a managed-object interface whose operations are asynchronous: each method takes its
 * arguments plus a trailing Future, and the caller reads the value or completion from that Future
 * instead of a return value. Two nested data classes carry structured arguments: ArgData holds an
 * int, a managed object reference, an optional string array and an optional nested ArgData, and
 * DerivedArgData extends it with a second reference. Annotations on each member record wire names,
 * the version class, optionality and the expected managed-object type, and none of these are
 * enforced in this code. Both data classes render themselves as indented, multi-line text through
 * toString.
 */
package com.vmware.vim.binding.dr.test.argChecker;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

@managed
@fullyQualifiedEvdatixName("dr.test.argChecker.ArgChecker")
@wsdlName("DrTestArgCheckerArgChecker")
@versionClass(version0.class)
public interface ArgChecker extends ManagedObject  {
   
   /**
    * The propertyOrder list fixes the order of this class's four own properties.
    */
   @data
   @wsdlName("DrTestArgCheckerArgCheckerArgData")
   @versionClass(version0.class)
   @propertyOrder({
        "intField",
        "moField",
        "arrayOfStringsField",
        "recursiveField"
   })
   public static class ArgData extends DynamicDataImpl {
   
      private static final long serialVersionUID = 1L;
      
      // Being primitive, intField defaults to 0 and cannot express absence, whereas the three
      // reference fields default to null.
      public int intField;
            
      public ManagedObjectReference moField;
            
      public String[] arrayOfStringsField;
            
      // This field lets ArgData values nest inside each other; toString walks the chain, so a
      // chain must end in null for toString to return.
      public ArgData recursiveField;
          
      // Leaves every field at its default, so the setters are expected to fill it in afterwards.
      public ArgData() {
      }
      
      // Stores each argument as given; the array is kept by reference rather than copied.
      public ArgData(
            int intField, 
            ManagedObjectReference moField, 
            String[] arrayOfStringsField, 
            ArgData recursiveField) {
         this.intField = intField;
         this.moField = moField;
         this.arrayOfStringsField = arrayOfStringsField;
         this.recursiveField = recursiveField;
      }
      
      @versionClass(version0.class)
      public int getIntField() {
         return intField;
      }
      
      @versionClass(version0.class)
      public void setIntField(int intField) {
         this.intField = intField;
      }
            
      // The annotation records that the reference is expected to point at an ArgChecker object;
      // the setter does not check this.
      @versionClass(version0.class)
      @managedObjectType("com.vmware.vim.binding.dr.test.argChecker.ArgChecker")
      public ManagedObjectReference getMoField() {
         return moField;
      }
      
      @versionClass(version0.class)
      @managedObjectType("com.vmware.vim.binding.dr.test.argChecker.ArgChecker")
      public void setMoField(ManagedObjectReference moField) {
         this.moField = moField;
      }
            
      // Returns the stored array itself, so changes a caller makes to its elements are visible in
      // this object.
      @versionClass(version0.class)
      @optional
      @map
      public String[] getArrayOfStringsField() {
         return arrayOfStringsField;
      }
      
      @versionClass(version0.class)
      @optional
      @map
      public void setArrayOfStringsField(String[] arrayOfStringsField) {
         this.arrayOfStringsField = arrayOfStringsField;
      }
            
      // Marked optional, so null here means no nested value, and toString prints it as null.
      @versionClass(version0.class)
      @optional
      public ArgData getRecursiveField() {
         return recursiveField;
      }
      
      @versionClass(version0.class)
      @optional
      public void setRecursiveField(ArgData recursiveField) {
         this.recursiveField = recursiveField;
      }
      
      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         // The capacity of 240 is only a starting size; the builder grows if the text is longer.
         StringBuilder objString = new StringBuilder(240);
      
         objString.append("(dr.test.argChecker.ArgData) {\n");
         
         objString.append("   ");
         objString.append("dynamicType = ");
         // The dynamic type is appended as-is, so a null value prints as the text null.
         objString.append(getDynamicType());
         objString.append(",\n");
      
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null"); 
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element is converted with "" + element, so a null entry becomes the text null
            // before StringUtil.indent is applied to it.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // Only the last element gets no comma: with three elements, commas follow indexes 0
               // and 1.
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
         objString.append("intField = ");
         // The primitive value is always printed, even when it is only the default 0.
         objString.append(getIntField());
         objString.append(",\n");

         objString.append("   ");
         objString.append("moField = ");
         if (getMoField() == null) {
            objString.append("null"); 
         } else {
            objString.append(StringUtil.indent("" + getMoField(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("arrayOfStringsField = ");
         if (getArrayOfStringsField() == null) {
            objString.append("null"); 
         } else {
            // Strings are appended raw, without quotes or indentation, so a null element prints as
            // null. An empty array prints the header followed directly by the closing bracket
            // line.
            objString.append("(STRING) [\n");
            for (int i = 0; i < getArrayOfStringsField().length; i++) {
               objString.append("      ");
               objString.append(getArrayOfStringsField()[i]);
               if (i < getArrayOfStringsField().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("recursiveField = ");
         if (getRecursiveField() == null) {
            objString.append("null"); 
         } else {
            // The nested object's own toString supplies this text, so each level of recursion adds
            // another indented block.
            objString.append(StringUtil.indent("" + getRecursiveField(), false));
         }
         // The last property ends with a newline and no comma before the closing brace.
         objString.append("\n");
         objString.append("}");
      
         return objString.toString();
      }
   }

   /**
    * The propertyOrder here lists only the one property this subclass adds; the four inherited
    * ones come from ArgData.
    */
   @data
   @wsdlName("DrTestArgCheckerArgCheckerDerivedArgData")
   @versionClass(version0.class)
   @propertyOrder({
        "derivedMoField"
   })
   public static class DerivedArgData extends ArgData {
   
      private static final long serialVersionUID = 1L;
      
      public ManagedObjectReference derivedMoField;
          
      public DerivedArgData() {
      }
      
      public DerivedArgData(
            int intField, 
            ManagedObjectReference moField, 
            String[] arrayOfStringsField, 
            ArgData recursiveField, 
            ManagedObjectReference derivedMoField) {
         // The four inherited fields are set through ArgData's constructor, and only the new
         // reference is assigned here.
         super(intField, moField, arrayOfStringsField, recursiveField);         
         this.derivedMoField = derivedMoField;
      }
      
      @versionClass(version0.class)
      @managedObjectType("com.vmware.vim.binding.dr.test.argChecker.ArgChecker")
      public ManagedObjectReference getDerivedMoField() {
         return derivedMoField;
      }
      
      // Like moField, the value is expected to reference an ArgChecker, but it is stored without
      // checks.
      @versionClass(version0.class)
      @managedObjectType("com.vmware.vim.binding.dr.test.argChecker.ArgChecker")
      public void setDerivedMoField(ManagedObjectReference derivedMoField) {
         this.derivedMoField = derivedMoField;
      }
      
      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         // This method re-emits every inherited field rather than calling super.toString, so any
         // format change in ArgData must be copied here. The starting capacity of 280 is only a
         // sizing hint.
         StringBuilder objString = new StringBuilder(280);
      
         objString.append("(dr.test.argChecker.DerivedArgData) {\n");
         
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
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("intField = ");
         objString.append(getIntField());
         objString.append(",\n");

         objString.append("   ");
         objString.append("moField = ");
         if (getMoField() == null) {
            objString.append("null"); 
         } else {
            objString.append(StringUtil.indent("" + getMoField(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("arrayOfStringsField = ");
         if (getArrayOfStringsField() == null) {
            objString.append("null"); 
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getArrayOfStringsField().length; i++) {
               objString.append("      ");
               objString.append(getArrayOfStringsField()[i]);
               if (i < getArrayOfStringsField().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("recursiveField = ");
         if (getRecursiveField() == null) {
            objString.append("null"); 
         } else {
            objString.append(StringUtil.indent("" + getRecursiveField(), false));
         }
         // Unlike ArgData.toString, recursiveField ends with a comma here because derivedMoField
         // follows it.
         objString.append(",\n");

         objString.append("   ");
         // The new reference comes last, so it takes the closing newline and no comma.
         objString.append("derivedMoField = ");
         if (getDerivedMoField() == null) {
            objString.append("null"); 
         } else {
            objString.append(StringUtil.indent("" + getDerivedMoField(), false));
         }
         objString.append("\n");
         objString.append("}");
      
         return objString.toString();
      }
   }

   /**
    * The result type is the boxed Integer and the property is optional, so the Future can deliver
    * null when no value is set.
    */
   @versionClass(version0.class)
   @readonly
   @name("myOptionalInt") 
   @optional
   void getMyOptionalInt(@optional Future<Integer> _result);
   
   /**
    * Not marked optional, unlike myOptionalInt, so a value is expected to always be present.
    */
   @versionClass(version0.class)
   @readonly
   @name("myString") 
   void getMyString(Future<String> _result);

   @versionClass(version0.class)
   @readonly
   @name("myMo") 
   @managedObjectType("com.vmware.vim.binding.dr.test.argChecker.ArgChecker")
   void getMyMo(@managedObjectType("com.vmware.vim.binding.dr.test.argChecker.ArgChecker") Future<ManagedObjectReference> _result);

   /**
    * The optional counterpart of myMo: the Future may deliver a null reference.
    */
   @versionClass(version0.class)
   @readonly
   @name("myOptionalMo") 
   @optional
   @managedObjectType("com.vmware.vim.binding.dr.test.argChecker.ArgChecker")
   void getMyOptionalMo(@optional @managedObjectType("com.vmware.vim.binding.dr.test.argChecker.ArgChecker") Future<ManagedObjectReference> _result);

   /**
    * Takes no arguments; the Void Future only signals completion or failure.
    */
   @versionClass(version0.class)
   @wsdlName("EmptyMethod")
   @privilege("System.View")
   void emptyMethod(Future<Void> _result);

   /**
    * The primitive parameter cannot be null; the integer result arrives through the Future.
    */
   @versionClass(version0.class)
   @wsdlName("IntMethod")
   @privilege("System.View")
   void intMethod(@name("foo") @versionClass(version0.class) int foo, 
         Future<Integer> _result);

   /**
    * Uses the boxed Integer, unlike intMethod, so that foo can be null as its optional annotation
    * allows.
    */
   @versionClass(version0.class)
   @wsdlName("OptionalIntMethod")
   @privilege("System.View")
   void optionalIntMethod(@name("foo") @versionClass(version0.class) @optional Integer foo, 
         Future<Integer> _result);

   @versionClass(version0.class)
   @wsdlName("MoMethod")
   @privilege("System.View")
   void moMethod(@name("arg1") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.test.argChecker.ArgChecker") ManagedObjectReference arg1, 
         Future<Void> _result);

   /**
    * Same as moMethod except that the argument is optional and may be null.
    */
   @versionClass(version0.class)
   @wsdlName("OptionalMoMethod")
   @privilege("System.View")
   void optionalMoMethod(@name("arg1") @versionClass(version0.class) @optional @managedObjectType("com.vmware.vim.binding.dr.test.argChecker.ArgChecker") ManagedObjectReference arg1, 
         Future<Void> _result);

   /**
    * Because DerivedArgData extends ArgData, an instance of either class can be passed here.
    */
   @versionClass(version0.class)
   @wsdlName("DataObjectMethod")
   @privilege("System.View")
   void dataObjectMethod(@name("arg1") @versionClass(version0.class) ArgData arg1, 
         Future<Void> _result);

   @versionClass(version0.class)
   @wsdlName("OptionalDataObjectMethod")
   @privilege("System.View")
   void optionalDataObjectMethod(@name("arg1") @versionClass(version0.class) @optional ArgData arg1, 
         Future<Void> _result);

   /**
    * The array is optional, so null is a valid argument; its elements are primitives and cannot be
    * null.
    */
   @versionClass(version0.class)
   @wsdlName("ArrayOfIntsMethod")
   @privilege("System.View")
   void arrayOfIntsMethod(@name("arg1") @versionClass(version0.class) @optional @map int[] arg1, 
         Future<Void> _result);

   @versionClass(version0.class)
   @wsdlName("ArrayOfMosMethod")
   @privilege("System.View")
   void arrayOfMosMethod(@name("arg1") @versionClass(version0.class) @optional @managedObjectType("com.vmware.vim.binding.dr.test.argChecker.ArgChecker") @map ManagedObjectReference[] arg1, 
         Future<Void> _result);

   @versionClass(version0.class)
   @wsdlName("ArrayOfDataObjectsMethod")
   @privilege("System.View")
   void arrayOfDataObjectsMethod(@name("arg1") @versionClass(version0.class) @optional @list ArgData[] arg1, 
         Future<Void> _result);

   /**
    * Combines the argument kinds above in one call: a required int, an optional string array, a
    * required reference and a required data object. Of these, only arg2 is marked optional.
    */
   @versionClass(version0.class)
   @wsdlName("ComplexMethod")
   @privilege("System.View")
   void complexMethod(@name("arg1") @versionClass(version0.class) int arg1, 
         @name("arg2") @versionClass(version0.class) @optional @map String[] arg2, 
         @name("arg3") @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.test.argChecker.ArgChecker") ManagedObjectReference arg3, 
         @name("arg4") @versionClass(version0.class) ArgData arg4, 
         Future<Void> _result);

}
