/*
 * Holds a software specification made of a base image, an add-on, an array of components and an
 * array of solutions, with a static nested class for each part and for the solution's own spec and
 * component entries. Every class is a mutable bean with a no-arg constructor and an all-field
 * constructor. Its accessors store and return values and array references as given, with no
 * validation, so any field may be null. Each toString builds a multi-line block and embeds nested
 * objects' own toString output through StringUtil.indent. Printing a SoftwareSpecImpl therefore
 * descends Solution to SolutionSpec to SolutionComponentSpec as deep as the data goes.
 */
package com.vmware.vim.binding.impl.ehp;

import com.vmware.vim.binding.ehp.SoftwareSpec;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Unqualified names such as BaseImageSpec, AddOnSpec, Component and Solution resolve to member
 * types of the implemented SoftwareSpec interface. getDynamicType and getDynamicProperty, used by
 * every toString here, are inherited rather than declared in this file.
 */
public class SoftwareSpecImpl extends DynamicDataImpl implements SoftwareSpec {
   /**
    * An explicit serialization version means compatibility checks rely on this fixed value rather
    * than one computed from the class's members.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Only a single nested spec is held here; when unset it stays null, and toString prints it as
    * null.
    */
   private BaseImageSpec baseImage;

   private AddOnSpec addOn;

   /**
    * The array is held by reference. The constructor and setComponents keep the caller's array,
    * and getComponents hands that same array back, so element changes made through any holder show
    * up here.
    */
   private Component[] components;

   /**
    * Held by reference in the same way as components; null and empty arrays print differently in
    * toString.
    */
   private Solution[] solutions;

   /**
    * Constructs and returns a new SoftwareSpecImpl object.
    */
   public SoftwareSpecImpl() {
      // Do nothing
   }

   /**
    * Constructs and returns a new SoftwareSpecImpl object.
    * @param baseImage Base image specification.
    * @param addOn Add-on specification.
    * @param components Components.
    * @param solutions Solutions.
    */
   public SoftwareSpecImpl(BaseImageSpec baseImage,
                           AddOnSpec addOn,
                           Component[] components,
                           Solution[] solutions) {
      // Arguments are assigned directly with no null checks or copies, so a caller may leave any
      // part unset.
      this.baseImage = baseImage;
      this.addOn = addOn;
      this.components = components;
      this.solutions = solutions;
   }

   /**
    * @see com.vmware.vim.binding.ehp.SoftwareSpec.SolutionComponentSpec
    */
   public static class SolutionComponentSpecImpl extends DynamicDataImpl implements SolutionComponentSpec {
      private static final long serialVersionUID = 1L;

      private String component;

      /**
       * Constructs and returns a new SolutionComponentSpecImpl object.
       */
      public SolutionComponentSpecImpl() {
         // Do nothing
      }

      /**
       * Constructs and returns a new SolutionComponentSpecImpl object.
       * @param component Component key.
       */
      public SolutionComponentSpecImpl(String component) {
         // The key is stored as given; null is accepted and later printed as null.
         this.component = component;
      }

      /**
       * Returns the component key.
       */
      public String getComponent() {
         return this.component;
      }

      /**
       * Sets the component key.
       */
      public void setComponent(String component) {
         this.component = component;
      }

      /**
       * Returns pretty printed representation for the object containing
       * all fields and indendations.
       */
      public String toString() {
         // The capacity is only a starting size; the builder grows if the dynamic properties or
         // the key make the text longer.
         StringBuilder objString = new StringBuilder(120);
         // The layout is a type header, then one field per line indented three spaces, with
         // dynamicType and dynamicProperty first, a comma after every field but the last, and a
         // closing brace.
         objString.append("(ehp.SolutionComponentSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         // StringBuilder.append writes the text null for a null reference, so an unset dynamic
         // type does not throw.
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints as null, while an empty array prints the bracket header line
         // followed directly by an indented closing bracket.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // getDynamicProperty is called again for each bound check and element access instead
            // of being held in a local, so the loop relies on it returning the same array every
            // time.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with an empty string turns a null element into the text null
               // instead of throwing, and otherwise uses the element's own toString; array
               // elements pass true to StringUtil.indent.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // Commas go only between elements: with three elements, indexes 0 and 1 get a comma
               // and index 2 does not.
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
         objString.append("component = ");
         // This is the last field, so it ends with a bare newline instead of a comma and newline.
         objString.append(getComponent());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * @see com.vmware.vim.binding.ehp.SoftwareSpec.SolutionSpec
    */
   public static class SolutionSpecImpl extends DynamicDataImpl implements SolutionSpec {
      private static final long serialVersionUID = 1L;

      private String version;

      private SolutionComponentSpec[] components;

      /**
       * Constructs and returns a new SolutionSpecImpl object.
       */
      public SolutionSpecImpl() {
         // Do nothing
      }

      /**
       * Constructs and returns a new SolutionSpecImpl object.
       * @param version Solution version.
       * @param components Solution components.
       */
      public SolutionSpecImpl(String version, SolutionComponentSpec[] components) {
         // The version and the components array are stored as given, and the array is kept by
         // reference.
         this.version = version;
         this.components = components;
      }

      /**
       * Returns the solution version.
       */
      public String getVersion() {
         return this.version;
      }

      /**
       * Sets the solution version.
       */
      public void setVersion(String version) {
         this.version = version;
      }

      /**
       * Returns the solution components.
       */
      public SolutionComponentSpec[] getComponents() {
         return this.components;
      }

      /**
       * Sets the solution components.
       */
      public void setComponents(SolutionComponentSpec[] components) {
         this.components = components;
      }

      /**
       * Returns pretty printed representation for the object containing
       * all fields and indendations.
       */
      public String toString() {
         // A larger starting capacity than the single-field classes, since this block has two own
         // fields, one of them an array.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(ehp.SolutionSpec) {\n");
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
         objString.append("version = ");
         objString.append(getVersion());
         objString.append(",\n");
         objString.append("   ");
         objString.append("components = ");
         // Components print the same way as dynamic properties, and each element's own toString is
         // nested inside the brackets, so a SolutionComponentSpecImpl element shows its full block
         // there.
         if (getComponents() == null) {
            objString.append("null");
         } else {
            objString.append("(ehp.SolutionComponentSpec) [\n");
            for (int i = 0; i < getComponents().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getComponents()[i], true));
               if (i < getComponents().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // The closing newline carries no comma because components is the last field.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * @see com.vmware.vim.binding.ehp.SoftwareSpec.BaseImageSpec
    */
   public static class BaseImageSpecImpl extends DynamicDataImpl implements BaseImageSpec {
      private static final long serialVersionUID = 1L;

      private String version;

      /**
       * Constructs and returns a new BaseImageSpecImpl object.
       */
      public BaseImageSpecImpl() {
         // Do nothing
      }

      /**
       * Constructs and returns a new BaseImageSpecImpl object.
       * @param version Base image version.
       */
      public BaseImageSpecImpl(String version) {
         // The version is stored as given, with no format check.
         this.version = version;
      }

      /**
       * Returns base image version.
       */
      public String getVersion() {
         return this.version;
      }

      /**
       * Sets base image version.
       */
      public void setVersion(String version) {
         this.version = version;
      }

      /**
       * Returns pretty printed representation for the object containing
       * all fields and indendations.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(ehp.BaseImageSpec) {\n");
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
         objString.append("version = ");
         // This is the only own field, so it is followed by a bare newline before the closing
         // brace.
         objString.append(getVersion());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * @see com.vmware.vim.binding.ehp.SoftwareSpec.AddOnSpec
    */
   public static class AddOnSpecImpl extends DynamicDataImpl implements AddOnSpec {
      private static final long serialVersionUID = 1L;

      private String name;

      private String version;

      /**
       * Constructs and returns a new AddOnSpecImpl object.
       */
      public AddOnSpecImpl() {
         // Do nothing
      }

      /**
       * Constructs and returns a new AddOnSpecImpl object.
       * @param name Add-on name.
       * @param version Add-on version.
       */
      public AddOnSpecImpl(String name, String version) {
         // The name and version are stored as given; either may be null.
         this.name = name;
         this.version = version;
      }

      /**
       * Returns add-on name.
       */
      public String getName() {
         return this.name;
      }

      /**
       * Sets add-on name.
       */
      public void setName(String name) {
         this.name = name;
      }

      /**
       * Returns add-on version.
       */
      public String getVersion() {
         return this.version;
      }

      /**
       * Sets add-on version.
       */
      public void setVersion(String version) {
         this.version = version;
      }

      /**
       * Returns pretty printed representation for the object containing
       * all fields and indendations.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(ehp.AddOnSpec) {\n");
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
         objString.append("name = ");
         // The name gets a trailing comma because version still follows; the version below ends
         // with a bare newline.
         objString.append(getName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("version = ");
         objString.append(getVersion());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * @see com.vmware.vim.binding.ehp.SoftwareSpec.Component
    */
   public static class ComponentImpl extends DynamicDataImpl implements Component {
      private static final long serialVersionUID = 1L;

      private String key;

      private String value;

      /**
       * Constructs and returns a new ComponentImpl object.
       */
      public ComponentImpl() {
         // Do nothing
      }

      /**
       * Constructs and returns a new ComponentImpl object.
       * @param key Component key.
       * @param value Component value.
       */
      public ComponentImpl(String key, String value) {
         // The key and value are plain strings stored as given; nothing checks that keys in an
         // array are unique.
         this.key = key;
         this.value = value;
      }

      /**
       * Returns component key.
       */
      public String getKey() {
         return this.key;
      }

      /**
       * Sets component key.
       */
      public void setKey(String key) {
         this.key = key;
      }

      /**
       * Returns component value.
       */
      public String getValue() {
         return this.value;
      }

      /**
       * Sets component value.
       */
      public void setValue(String value) {
         this.value = value;
      }

      /**
       * Returns pretty printed representation for the object containing
       * all fields and indendations.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(ehp.Component) {\n");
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
         objString.append("key = ");
         // The key line ends with a comma because value follows; null strings print as null.
         objString.append(getKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("value = ");
         objString.append(getValue());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * @see com.vmware.vim.binding.ehp.SoftwareSpec.Solution
    */
   public static class SolutionImpl extends DynamicDataImpl implements Solution {
      private static final long serialVersionUID = 1L;

      private String key;

      /**
       * Unlike Component, whose value is a string, this value is a nested SolutionSpec, so
       * printing a Solution also prints that spec's version and component list.
       */
      private SolutionSpec value;

      /**
       * Constructs and returns a new SolutionImpl object.
       */
      public SolutionImpl() {
         // Do nothing
      }

      /**
       * Constructs and returns a new SolutionImpl object.
       * @param key Solution key.
       * @param value Solution specification.
       */
      public SolutionImpl(String key, SolutionSpec value) {
         // The key and SolutionSpec reference are stored as given; the spec is not copied.
         this.key = key;
         this.value = value;
      }

      /**
       * Returns solution key.
       */
      public String getKey() {
         return this.key;
      }

      /**
       * Sets solution key.
       */
      public void setKey(String key) {
         this.key = key;
      }

      /**
       * Returns solution specification.
       */
      public SolutionSpec getValue() {
         return this.value;
      }

      /**
       * Sets solution specification.
       */
      public void setValue(SolutionSpec value) {
         this.value = value;
      }

      /**
       * Returns pretty printed representation for the object containing
       * all fields and indendations.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(ehp.Solution) {\n");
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
         objString.append("key = ");
         objString.append(getKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("value = ");
         // A single nested object is checked for null first and then passed to StringUtil.indent
         // with false, unlike array elements, which pass true.
         if (getValue() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getValue(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * A plain accessor that returns null until a base image is set by the constructor or setter.
    */
   public BaseImageSpec getBaseImage() {
      return this.baseImage;
   }

   public void setBaseImage(BaseImageSpec baseImage) {
      this.baseImage = baseImage;
   }

   /**
    * Returns the stored add-on reference, or null if none was set.
    */
   public AddOnSpec getAddOn() {
      return this.addOn;
   }

   public void setAddOn(AddOnSpec addOn) {
      this.addOn = addOn;
   }

   /**
    * Returns the stored array itself, so the caller can alter the elements this object prints and
    * exposes.
    */
   public Component[] getComponents() {
      return this.components;
   }

   /**
    * Replaces the array reference; passing null makes toString print components as null.
    */
   public void setComponents(Component[] components) {
      this.components = components;
   }

   /**
    * Returns the same solutions array that was passed in, or null.
    */
   public Solution[] getSolutions() {
      return this.solutions;
   }

   /**
    * Replaces the array reference without checking elements, so null entries are accepted and
    * later print as null.
    */
   public void setSolutions(Solution[] solutions) {
      this.solutions = solutions;
   }

   /**
    * Returns pretty printed representation for the object containing
    * all fields and indendations.
    */
   public String toString() {
      // The block lists dynamicType, dynamicProperty, baseImage, addOn, components and solutions
      // in that order; the capacity of 240 is only a starting size for this deepest print.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(ehp.SoftwareSpec) {\n");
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
      objString.append("baseImage = ");
      // Single nested specs are null-checked and otherwise embedded through their own toString,
      // using indent with false.
      if (getBaseImage() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getBaseImage(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("addOn = ");
      // The add-on follows the same null-or-indent rule as the base image, and its line ends with
      // a comma because the arrays follow.
      if (getAddOn() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAddOn(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("components = ");
      if (getComponents() == null) {
         objString.append("null");
      } else {
         // The bracket header names the element type; each entry is indented with true and
         // separated by commas only between entries.
         objString.append("(ehp.Component) [\n");
         for (int i = 0; i < getComponents().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getComponents()[i], true));
            if (i < getComponents().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("solutions = ");
      if (getSolutions() == null) {
         objString.append("null");
      } else {
         // Each Solution prints its key and, nested inside, its SolutionSpec, which in turn lists
         // its component entries, so the output grows with that chain.
         objString.append("(ehp.Solution) [\n");
         for (int i = 0; i < getSolutions().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getSolutions()[i], true));
            if (i < getSolutions().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Solutions is the last field, so no comma precedes the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
