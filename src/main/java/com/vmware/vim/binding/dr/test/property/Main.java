/*
 * Defines a serializable data object whose twelve public fields cover several value kinds: a
 * primitive int, a nullable Integer, a String, ManagedObjectReference values, a nested Main, and
 * arrays of ints, strings, references and keyed objects. Each field has a plain getter and setter,
 * and their annotations tag the property with version0, optional status, @map or a TestMo
 * reference type. The constructors and setters store whatever they are given, with no checks and
 * no copying. toString reads every property back through its getter, so the text it builds always
 * follows the getters, not the raw fields.
 */
package com.vmware.vim.binding.dr.test.property;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrTestPropertyMain")
@data
@propertyOrder({"myInt", "myOptionalInt", "myString", "myMo", "myOptionalMo", "myMain", "myArrayOfInts", "myArrayOfIntKeyedObjects", "myArrayOfStrings", "myArrayOfStringKeyedObjects", "myArrayOfMos", "myArrayOfMoKeyedObjects"})
public class Main extends DynamicDataImpl {

   // Java serialization compares this value when reading an object back, so changing it makes
   // streams written with the old value fail to load.
   private static final long serialVersionUID = 1L;

   // As a primitive this field defaults to 0 and can never be null, which is why toString prints
   // it without a null check.
   public int myInt;
   // Unlike myInt this can be null, and toString then prints the word null for it.
   public Integer myOptionalInt;
   public String myString;
   public ManagedObjectReference myMo;
   public ManagedObjectReference myOptionalMo;
   // Typed as this same class, so Main values can be chained one inside another.
   public com.vmware.vim.binding.dr.test.property.Main myMain;
   // A null array and an empty array print differently in toString: null gives "null", empty gives
   // the "(INT) [" header and a closing bracket with no element lines.
   public int[] myArrayOfInts;
   public com.vmware.vim.binding.dr.test.property.IntKeyedObject[] myArrayOfIntKeyedObjects;
   public String[] myArrayOfStrings;
   public com.vmware.vim.binding.dr.test.property.StringKeyedObject[] myArrayOfStringKeyedObjects;
   public ManagedObjectReference[] myArrayOfMos;
   public com.vmware.vim.binding.dr.test.property.MoKeyedObject[] myArrayOfMoKeyedObjects;

   // Leaves myInt at 0 and every reference and array field null. All fields are public, so callers
   // may fill them through setters or directly.
   public Main() {
   }

   // Takes the twelve values in @propertyOrder order and assigns each one as given, with no null
   // or range checks.
   public Main(
         int myInt,
         Integer myOptionalInt,
         String myString,
         ManagedObjectReference myMo,
         ManagedObjectReference myOptionalMo,
         com.vmware.vim.binding.dr.test.property.Main myMain,
         int[] myArrayOfInts,
         com.vmware.vim.binding.dr.test.property.IntKeyedObject[] myArrayOfIntKeyedObjects,
         String[] myArrayOfStrings,
         com.vmware.vim.binding.dr.test.property.StringKeyedObject[] myArrayOfStringKeyedObjects,
         ManagedObjectReference[] myArrayOfMos,
         com.vmware.vim.binding.dr.test.property.MoKeyedObject[] myArrayOfMoKeyedObjects) {
      super();
      this.myInt = myInt;
      this.myOptionalInt = myOptionalInt;
      this.myString = myString;
      this.myMo = myMo;
      this.myOptionalMo = myOptionalMo;
      this.myMain = myMain;
      // Arrays are kept by reference, not copied, so later writes by the caller to the same array
      // show up in this object and in its toString output.
      this.myArrayOfInts = myArrayOfInts;
      this.myArrayOfIntKeyedObjects = myArrayOfIntKeyedObjects;
      this.myArrayOfStrings = myArrayOfStrings;
      this.myArrayOfStringKeyedObjects = myArrayOfStringKeyedObjects;
      this.myArrayOfMos = myArrayOfMos;
      this.myArrayOfMoKeyedObjects = myArrayOfMoKeyedObjects;
   }

   // The accessors only read or write the field. toString calls these getters rather than the
   // fields, so a subclass overriding a getter changes what is printed.
   @versionClass(version0.class)
   public int getMyInt() {
      return this.myInt;
   }

   @versionClass(version0.class)
   public void setMyInt(int myInt) {
      this.myInt = myInt;
   }

   // The @optional tag on this pair matches the nullable Integer type, while the int pair above
   // has no such tag.
   @optional
   @versionClass(version0.class)
   public Integer getMyOptionalInt() {
      return this.myOptionalInt;
   }

   @optional
   @versionClass(version0.class)
   public void setMyOptionalInt(Integer myOptionalInt) {
      this.myOptionalInt = myOptionalInt;
   }

   @versionClass(version0.class)
   public String getMyString() {
      return this.myString;
   }

   @versionClass(version0.class)
   public void setMyString(String myString) {
      this.myString = myString;
   }

   // @managedObjectType names TestMo for this reference, but the setter stores any
   // ManagedObjectReference, including null, without looking at it.
   @managedObjectType("com.vmware.vim.binding.dr.test.property.TestMo")
   @versionClass(version0.class)
   public ManagedObjectReference getMyMo() {
      return this.myMo;
   }

   @managedObjectType("com.vmware.vim.binding.dr.test.property.TestMo")
   @versionClass(version0.class)
   public void setMyMo(ManagedObjectReference myMo) {
      this.myMo = myMo;
   }

   @managedObjectType("com.vmware.vim.binding.dr.test.property.TestMo")
   @optional
   @versionClass(version0.class)
   public ManagedObjectReference getMyOptionalMo() {
      return this.myOptionalMo;
   }

   @managedObjectType("com.vmware.vim.binding.dr.test.property.TestMo")
   @optional
   @versionClass(version0.class)
   public void setMyOptionalMo(ManagedObjectReference myOptionalMo) {
      this.myOptionalMo = myOptionalMo;
   }

   @optional
   @versionClass(version0.class)
   public com.vmware.vim.binding.dr.test.property.Main getMyMain() {
      return this.myMain;
   }

   @optional
   @versionClass(version0.class)
   public void setMyMain(com.vmware.vim.binding.dr.test.property.Main myMain) {
      this.myMain = myMain;
   }

   // The @map tag marks each array property. The setters here take any array, including null,
   // empty or one with repeated values, and do nothing to keep keys unique.
   @map
   @optional
   @versionClass(version0.class)
   public int[] getMyArrayOfInts() {
      return this.myArrayOfInts;
   }

   @map
   @optional
   @versionClass(version0.class)
   public void setMyArrayOfInts(int[] myArrayOfInts) {
      this.myArrayOfInts = myArrayOfInts;
   }

   @map
   @optional
   @versionClass(version0.class)
   public com.vmware.vim.binding.dr.test.property.IntKeyedObject[] getMyArrayOfIntKeyedObjects() {
      return this.myArrayOfIntKeyedObjects;
   }

   @map
   @optional
   @versionClass(version0.class)
   public void setMyArrayOfIntKeyedObjects(com.vmware.vim.binding.dr.test.property.IntKeyedObject[] myArrayOfIntKeyedObjects) {
      this.myArrayOfIntKeyedObjects = myArrayOfIntKeyedObjects;
   }

   @map
   @optional
   @versionClass(version0.class)
   public String[] getMyArrayOfStrings() {
      return this.myArrayOfStrings;
   }

   @map
   @optional
   @versionClass(version0.class)
   public void setMyArrayOfStrings(String[] myArrayOfStrings) {
      this.myArrayOfStrings = myArrayOfStrings;
   }

   @map
   @optional
   @versionClass(version0.class)
   public com.vmware.vim.binding.dr.test.property.StringKeyedObject[] getMyArrayOfStringKeyedObjects() {
      return this.myArrayOfStringKeyedObjects;
   }

   @map
   @optional
   @versionClass(version0.class)
   public void setMyArrayOfStringKeyedObjects(com.vmware.vim.binding.dr.test.property.StringKeyedObject[] myArrayOfStringKeyedObjects) {
      this.myArrayOfStringKeyedObjects = myArrayOfStringKeyedObjects;
   }

   // This is the one array property tagged with both @managedObjectType and @map.
   @managedObjectType("com.vmware.vim.binding.dr.test.property.TestMo")
   @map
   @optional
   @versionClass(version0.class)
   public ManagedObjectReference[] getMyArrayOfMos() {
      return this.myArrayOfMos;
   }

   @managedObjectType("com.vmware.vim.binding.dr.test.property.TestMo")
   @map
   @optional
   @versionClass(version0.class)
   public void setMyArrayOfMos(ManagedObjectReference[] myArrayOfMos) {
      this.myArrayOfMos = myArrayOfMos;
   }

   @map
   @optional
   @versionClass(version0.class)
   public com.vmware.vim.binding.dr.test.property.MoKeyedObject[] getMyArrayOfMoKeyedObjects() {
      return this.myArrayOfMoKeyedObjects;
   }

   @map
   @optional
   @versionClass(version0.class)
   public void setMyArrayOfMoKeyedObjects(com.vmware.vim.binding.dr.test.property.MoKeyedObject[] myArrayOfMoKeyedObjects) {
      this.myArrayOfMoKeyedObjects = myArrayOfMoKeyedObjects;
   }

   // Builds a multi-line description: a header, one "   name = value" line per property joined by
   // ",\n", and a closing "\n}". Array values open with a type label and list one element per
   // line, indented six spaces.
   @Override
   public String toString() {
      // 560 is only the starting capacity; the builder grows on its own if the text runs longer.
      StringBuilder objString = new StringBuilder(560);
      objString.append("(dr.test.property.Main) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      // getDynamicType and getDynamicProperty are inherited from DynamicDataImpl and are printed
      // before the class's own fields.
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma is added after every entry except the last. For two entries a and b the output
         // is "      a,\n      b\n", followed by "   ]".
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text null rather than throwing.
            // Array elements pass true to StringUtil.indent, while single nested values further
            // down pass false.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true)); //$NON-NLS-1$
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
      objString.append("myInt = ");
      objString.append(this.getMyInt());
      objString.append(",\n");
      objString.append("   ");
      objString.append("myOptionalInt = ");
      // StringBuilder.append(Object) writes null for a null Integer, so no explicit check is
      // needed here.
      objString.append(this.getMyOptionalInt());
      objString.append(",\n");
      objString.append("   ");
      objString.append("myString = ");
      // A null String is appended as the four letters null, the same text the reference fields
      // print through their explicit checks.
      objString.append(this.getMyString());
      objString.append(",\n");
      objString.append("   ");
      objString.append("myMo = ");
      // The explicit null check prints null for a missing reference. A present one is converted to
      // text and passed to StringUtil.indent with false.
      if (this.getMyMo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getMyMo(), false)); //$NON-NLS-1$
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("myOptionalMo = ");
      if (this.getMyOptionalMo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getMyOptionalMo(), false)); //$NON-NLS-1$
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("myMain = ");
      if (this.getMyMain() == null) {
         objString.append("null");
      } else {
         // A nested Main is printed by calling its own toString, so every link in a chain adds one
         // more nested block to the output.
         objString.append(StringUtil.indent("" + this.getMyMain(), false)); //$NON-NLS-1$
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("myArrayOfInts = ");
      if (this.getMyArrayOfInts() == null) {
         objString.append("null");
      } else {
         // For myArrayOfInts {7, 9} this branch emits "(INT) [\n      7,\n      9\n   ]".
         objString.append("(INT) [\n");
         for (int i = 0; i < this.getMyArrayOfInts().length; i++) {
            objString.append("      ");
            // Elements are primitive ints, so append(int) is used directly and no null handling is
            // needed.
            objString.append(this.getMyArrayOfInts()[i]);
            if (i < this.getMyArrayOfInts().length-1) {
               objString.append(","); //$NON-NLS-1$
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("myArrayOfIntKeyedObjects = ");
      if (this.getMyArrayOfIntKeyedObjects() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.test.property.IntKeyedObject) [\n");
         for (int i = 0; i < this.getMyArrayOfIntKeyedObjects().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getMyArrayOfIntKeyedObjects()[i], true)); //$NON-NLS-1$
            if (i < this.getMyArrayOfIntKeyedObjects().length-1) {
               objString.append(","); //$NON-NLS-1$
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("myArrayOfStrings = ");
      if (this.getMyArrayOfStrings() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getMyArrayOfStrings().length; i++) {
            objString.append("      ");
            // String elements are appended without StringUtil.indent; a null element prints as
            // null.
            objString.append(this.getMyArrayOfStrings()[i]);
            if (i < this.getMyArrayOfStrings().length-1) {
               objString.append(","); //$NON-NLS-1$
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("myArrayOfStringKeyedObjects = ");
      if (this.getMyArrayOfStringKeyedObjects() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.test.property.StringKeyedObject) [\n");
         for (int i = 0; i < this.getMyArrayOfStringKeyedObjects().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getMyArrayOfStringKeyedObjects()[i], true)); //$NON-NLS-1$
            if (i < this.getMyArrayOfStringKeyedObjects().length-1) {
               objString.append(","); //$NON-NLS-1$
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("myArrayOfMos = ");
      if (this.getMyArrayOfMos() == null) {
         objString.append("null");
      } else {
         // The label uses the TestMo type name rather than the reference class, in line with the
         // @managedObjectType tag on this property.
         objString.append("(dr.test.property.TestMo) [\n");
         for (int i = 0; i < this.getMyArrayOfMos().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getMyArrayOfMos()[i], true)); //$NON-NLS-1$
            if (i < this.getMyArrayOfMos().length-1) {
               objString.append(","); //$NON-NLS-1$
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("myArrayOfMoKeyedObjects = ");
      if (this.getMyArrayOfMoKeyedObjects() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.test.property.MoKeyedObject) [\n");
         for (int i = 0; i < this.getMyArrayOfMoKeyedObjects().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getMyArrayOfMoKeyedObjects()[i], true)); //$NON-NLS-1$
            if (i < this.getMyArrayOfMoKeyedObjects().length-1) {
               objString.append(","); //$NON-NLS-1$
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last property is not followed by a comma; the output ends with a newline and a closing
      // brace.
      objString.append("\n}");
      return objString.toString();
   }

}
