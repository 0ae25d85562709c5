/*
 * Defines a family of data objects, each describing one kind of change to a group, built on
 * DynamicDataImpl so that every instance also carries the inherited dynamicType and
 * dynamicProperty values. GroupChange is the common base. SimpleSettingsChange and VmChange add no
 * fields, while each of the other nested classes holds a single public value field of one type
 * (String, int, boolean, Group.RetentionPolicy or ManagedObjectReference) with a matching getter
 * and setter. The annotations give each class its wsdl name and version class and list its
 * property order. Every class overrides toString to print the inherited properties, then its own
 * value, in the same indented, brace-delimited layout.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version17;
import com.vmware.vim.binding.hms.version.version18;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * @category data
 */
@internal
@versionClass(version17.class)
@wsdlName("HmsGroupChange")
@Deprecated @data
public class GroupChange extends DynamicDataImpl {
  /**
   * Fixed Java serialization identifier for this class. Each nested class declares its own, and
   * changing any of them makes instances serialized under the old value fail to deserialize with
   * InvalidClassException.
   */
  private static final long serialVersionUID = 1L;
  /**
   *
   * @category data
   */
  @versionClass(version17.class)
  @wsdlName("HmsReplicationSettingsChange")
  @Deprecated @data
  public static class SimpleSettingsChange extends GroupChange {
    /**
     * SimpleSettingsChange holds no state beyond what GroupChange inherits. Nine of the nested
     * classes extend it and each adds one value field. HbrServerChange and VmChange extend
     * GroupChange directly, so they are not instances of this type.
     */
    private static final long serialVersionUID = 1L;
    public SimpleSettingsChange() {}

    /**
     * Builds a multi-line text form: a header naming the class, then one indented line per
     * property, with a comma ending every property line except the last, and a closing brace on
     * its own line. This class prints only the two inherited properties.
     */
    public String toString() {
      // 80 is only the initial capacity. StringBuilder grows as needed, so long dynamic property
      // lists still print in full.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(hms.SimpleSettingsChange) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      // StringBuilder.append(Object) writes "null" when there is no dynamic type, so no null check
      // is needed here, unlike for the array below.
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null. An empty array still takes the else branch and
      // prints the header and closing bracket with no elements between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element goes on its own line, six spaces in. For a three-element array, indices 0
         // and 1 get a trailing comma and index 2 does not.
         for (int _i0 = 0; _i0 < (this.getDynamicProperty()).length; _i0++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  "" + (this.getDynamicProperty())[_i0],
                  true));
            if (_i0 < (this.getDynamicProperty()).length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last property ends with a newline rather than a comma before the closing brace.
      objString.append("\n}");
      return objString.toString();
    }
  }

  /**
   *
   * @category data
   */
  @internal
  @versionClass(version17.class)
  @wsdlName("HmsNameChange")
  @Deprecated @data
  @propertyOrder(value = {
     "value",
  })
  public static class NameChange extends SimpleSettingsChange {
    private static final long serialVersionUID = 1L;
    // The single property of NameChange. It is public, so it can be read or written directly as
    // well as through getValue and setValue, and every one of these paths accepts null.
    public String value;

    // Leaves value null, in which case toString prints value = null.
    public NameChange() {}

    public NameChange(
        String value) {
      // Stores the given reference as is, with no validation.
      this.value = value;
    }

    @versionClass(version17.class)
    @Deprecated
    public String getValue() {
      return this.value;
    }

    @versionClass(version17.class)
    @Deprecated
    public void setValue(
        String value) {
      this.value = value;
    }

    // Same layout as SimpleSettingsChange.toString, except that the dynamicProperty line now ends
    // with a comma and a value line follows it.
    public String toString() {
      // Starts with a larger capacity than the field-less classes because one more line is
      // printed; it is still only a size hint.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.NameChange) {\n");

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
         for (int _i0 = 0; _i0 < (this.getDynamicProperty()).length; _i0++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  "" + (this.getDynamicProperty())[_i0],
                  true));
            if (_i0 < (this.getDynamicProperty()).length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("value = ");
      // The String is appended directly: a null value prints as null, and a value is not passed
      // through StringUtil.indent, unlike the object-valued fields in RetentionPolicyChange and
      // HbrServerChange.
      objString.append(this.getValue());
      objString.append("\n}");
      return objString.toString();
    }
  }

  /**
   *
   * @category data
   */
  @internal
  @versionClass(version17.class)
  @wsdlName("HmsRpoChange")
  @Deprecated @data
  @propertyOrder(value = {
     "value",
  })
  public static class RpoChange extends SimpleSettingsChange {
    private static final long serialVersionUID = 1L;
    // A primitive int, so it is never null. The no-arg constructor leaves it at 0, and toString
    // then prints value = 0.
    public int value;

    public RpoChange() {}

    public RpoChange(
        int value) {
      this.value = value;
    }

    @versionClass(version17.class)
    @Deprecated
    public int getValue() {
      return this.value;
    }

    @versionClass(version17.class)
    @Deprecated
    public void setValue(
        int value) {
      // Any int is stored, including zero and negative numbers; no range is enforced here.
      this.value = value;
    }

    public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.RpoChange) {\n");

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
         for (int _i0 = 0; _i0 < (this.getDynamicProperty()).length; _i0++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  "" + (this.getDynamicProperty())[_i0],
                  true));
            if (_i0 < (this.getDynamicProperty()).length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("value = ");
      // Printed in plain decimal by StringBuilder.append(int); for example, 15 becomes value = 15.
      objString.append(this.getValue());
      objString.append("\n}");
      return objString.toString();
    }
  }

  /**
   *
   * @category data
   */
  @internal
  @versionClass(version17.class)
  @wsdlName("HmsRetentionPolicyChange")
  @Deprecated @data
  @propertyOrder(value = {
     "value",
  })
  public static class RetentionPolicyChange extends SimpleSettingsChange {
    private static final long serialVersionUID = 1L;
    // May be null. No-arg construction leaves it null, and toString handles that case separately.
    public Group.RetentionPolicy value;

    public RetentionPolicyChange() {}

    public RetentionPolicyChange(
        Group.RetentionPolicy value) {
      this.value = value;
    }

    @versionClass(version17.class)
    @Deprecated
    public Group.RetentionPolicy getValue() {
      return this.value;
    }

    @versionClass(version17.class)
    @Deprecated
    public void setValue(
        Group.RetentionPolicy value) {
      this.value = value;
    }

    public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.RetentionPolicyChange) {\n");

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
         for (int _i0 = 0; _i0 < (this.getDynamicProperty()).length; _i0++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  "" + (this.getDynamicProperty())[_i0],
                  true));
            if (_i0 < (this.getDynamicProperty()).length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("value = ");
      // A null value prints as null. Otherwise the value's toString is passed to StringUtil.indent
      // with the flag false, the opposite of the true used for dynamicProperty elements, so nested
      // values and array elements go through indent with different settings.
      if (this.getValue() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(
               "" + this.getValue(),
               false));
      }
      objString.append("\n}");
      return objString.toString();
    }
  }

  /**
   *
   * @category data
   */
  @internal
  @versionClass(version17.class)
  @wsdlName("HmsQuiesceGuestChange")
  @Deprecated @data
  @propertyOrder(value = {
     "value",
  })
  public static class QuiesceGuestChange extends SimpleSettingsChange {
    private static final long serialVersionUID = 1L;
    // Defaults to false after the no-arg constructor. The getter follows the boolean is-prefix
    // naming, so it is isValue rather than getValue, and toString prints true or false.
    public boolean value;

    public QuiesceGuestChange() {}

    public QuiesceGuestChange(
        boolean value) {
      this.value = value;
    }

    @versionClass(version17.class)
    @Deprecated
    public boolean isValue() {
      return this.value;
    }

    @versionClass(version17.class)
    @Deprecated
    public void setValue(
        boolean value) {
      this.value = value;
    }

    public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.QuiesceGuestChange) {\n");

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
         for (int _i0 = 0; _i0 < (this.getDynamicProperty()).length; _i0++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  "" + (this.getDynamicProperty())[_i0],
                  true));
            if (_i0 < (this.getDynamicProperty()).length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("value = ");
      objString.append(this.isValue());
      objString.append("\n}");
      return objString.toString();
    }
  }

  /**
   *
   * @category data
   */
  @internal
  @versionClass(version17.class)
  @wsdlName("HmsAutoReplicateNewDisksChange")
  @Deprecated @data
  @propertyOrder(value = {
     "value",
  })
  public static class AutoReplicateNewDisksChange extends SimpleSettingsChange {
    private static final long serialVersionUID = 1L;
    // Same shape as QuiesceGuestChange: a primitive boolean that starts false and is read through
    // isValue.
    public boolean value;

    public AutoReplicateNewDisksChange() {}

    public AutoReplicateNewDisksChange(
        boolean value) {
      this.value = value;
    }

    @versionClass(version17.class)
    @Deprecated
    public boolean isValue() {
      return this.value;
    }

    @versionClass(version17.class)
    @Deprecated
    public void setValue(
        boolean value) {
      this.value = value;
    }

    public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.AutoReplicateNewDisksChange) {\n");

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
         for (int _i0 = 0; _i0 < (this.getDynamicProperty()).length; _i0++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  "" + (this.getDynamicProperty())[_i0],
                  true));
            if (_i0 < (this.getDynamicProperty()).length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("value = ");
      objString.append(this.isValue());
      objString.append("\n}");
      return objString.toString();
    }
  }

  /**
   *
   * @category data
   */
  @internal
  @versionClass(version18.class)
  @wsdlName("HmsAutoReplicateNewDisksTypeChange")
  @Deprecated @data
  @propertyOrder(value = {
     "value",
  })
  public static class AutoReplicateNewDisksTypeChange extends SimpleSettingsChange {
    private static final long serialVersionUID = 1L;
    // A String property belonging to version18 rather than version17. Its accessors are marked
    // optional, so null is an expected value, and toString prints it as null without any indent
    // step.
    public String value;

    public AutoReplicateNewDisksTypeChange() {}

    public AutoReplicateNewDisksTypeChange(
        String value) {
      this.value = value;
    }

    @optional
    @versionClass(version18.class)
    @Deprecated
    public String getValue() {
      return this.value;
    }

    @optional
    @versionClass(version18.class)
    @Deprecated
    public void setValue(
        String value) {
      this.value = value;
    }

    public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.AutoReplicateNewDisksTypeChange) {\n");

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
         for (int _i0 = 0; _i0 < (this.getDynamicProperty()).length; _i0++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  "" + (this.getDynamicProperty())[_i0],
                  true));
            if (_i0 < (this.getDynamicProperty()).length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("value = ");
      objString.append(this.getValue());
      objString.append("\n}");
      return objString.toString();
    }
  }

  /**
   *
   * @category data
   */
  @internal
  @versionClass(version17.class)
  @wsdlName("HmsHbrServerChange")
  @Deprecated @data
  @propertyOrder(value = {
     "value",
  })
  public static class HbrServerChange extends GroupChange {
    // HbrServerChange extends GroupChange directly rather than SimpleSettingsChange, so code that
    // tests for SimpleSettingsChange does not match it.
    private static final long serialVersionUID = 1L;
    // Holds a ManagedObjectReference. The managedObjectType annotation on both accessors names the
    // referenced object type, but neither the field nor the setter checks the reference against
    // it.
    public ManagedObjectReference value;

    public HbrServerChange() {}

    public HbrServerChange(
        ManagedObjectReference value) {
      this.value = value;
    }

    @managedObjectType("com.vmware.vim.binding.hms.remote.HbrServer")
    @versionClass(version17.class)
    @Deprecated
    public ManagedObjectReference getValue() {
      return this.value;
    }

    @managedObjectType("com.vmware.vim.binding.hms.remote.HbrServer")
    @versionClass(version17.class)
    @Deprecated
    public void setValue(
        ManagedObjectReference value) {
      this.value = value;
    }

    public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.HbrServerChange) {\n");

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
         for (int _i0 = 0; _i0 < (this.getDynamicProperty()).length; _i0++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  "" + (this.getDynamicProperty())[_i0],
                  true));
            if (_i0 < (this.getDynamicProperty()).length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("value = ");
      // Same null handling as RetentionPolicyChange: null prints directly, and anything else goes
      // through StringUtil.indent with the flag false.
      if (this.getValue() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(
               "" + this.getValue(),
               false));
      }
      objString.append("\n}");
      return objString.toString();
    }
  }

  /**
   *
   * @category data
   */
  @internal
  @versionClass(version17.class)
  @wsdlName("HmsLwdEncryptionChange")
  @Deprecated @data
  @propertyOrder(value = {
     "value",
  })
  public static class LwdEncryptionChange extends SimpleSettingsChange {
    private static final long serialVersionUID = 1L;
    // A primitive boolean that is false after the no-arg constructor, read through isValue and
    // printed as true or false.
    public boolean value;

    public LwdEncryptionChange() {}

    public LwdEncryptionChange(
        boolean value) {
      this.value = value;
    }

    @versionClass(version17.class)
    @Deprecated
    public boolean isValue() {
      return this.value;
    }

    @versionClass(version17.class)
    @Deprecated
    public void setValue(
        boolean value) {
      this.value = value;
    }

    public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.LwdEncryptionChange) {\n");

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
         for (int _i0 = 0; _i0 < (this.getDynamicProperty()).length; _i0++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  "" + (this.getDynamicProperty())[_i0],
                  true));
            if (_i0 < (this.getDynamicProperty()).length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("value = ");
      objString.append(this.isValue());
      objString.append("\n}");
      return objString.toString();
    }
  }

  /**
   *
   * @category data
   */
  @internal
  @versionClass(version17.class)
  @wsdlName("HmsNetCompressionChange")
  @Deprecated @data
  @propertyOrder(value = {
     "value",
  })
  public static class NetCompressionChange extends SimpleSettingsChange {
    private static final long serialVersionUID = 1L;
    // Another single boolean property, with the same default of false and the same is-prefixed
    // getter as the other boolean changes.
    public boolean value;

    public NetCompressionChange() {}

    public NetCompressionChange(
        boolean value) {
      this.value = value;
    }

    @versionClass(version17.class)
    @Deprecated
    public boolean isValue() {
      return this.value;
    }

    @versionClass(version17.class)
    @Deprecated
    public void setValue(
        boolean value) {
      this.value = value;
    }

    public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.NetCompressionChange) {\n");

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
         for (int _i0 = 0; _i0 < (this.getDynamicProperty()).length; _i0++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  "" + (this.getDynamicProperty())[_i0],
                  true));
            if (_i0 < (this.getDynamicProperty()).length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("value = ");
      objString.append(this.isValue());
      objString.append("\n}");
      return objString.toString();
    }
  }

  /**
   *
   * @category data
   */
  @internal
  @versionClass(version18.class)
  @wsdlName("HmsDataSetsReplicationChange")
  @Deprecated @data
  @propertyOrder(value = {
     "value",
  })
  public static class DataSetsReplicationChange extends SimpleSettingsChange {
    private static final long serialVersionUID = 1L;
    // A boolean property whose class and accessors carry version18, like
    // AutoReplicateNewDisksTypeChange, instead of the version17 used by most classes here.
    public boolean value;

    public DataSetsReplicationChange() {}

    public DataSetsReplicationChange(
        boolean value) {
      this.value = value;
    }

    @versionClass(version18.class)
    @Deprecated
    public boolean isValue() {
      return this.value;
    }

    @versionClass(version18.class)
    @Deprecated
    public void setValue(
        boolean value) {
      this.value = value;
    }

    public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.DataSetsReplicationChange) {\n");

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
         for (int _i0 = 0; _i0 < (this.getDynamicProperty()).length; _i0++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  "" + (this.getDynamicProperty())[_i0],
                  true));
            if (_i0 < (this.getDynamicProperty()).length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("value = ");
      objString.append(this.isValue());
      objString.append("\n}");
      return objString.toString();
    }
  }

  /**
   *
   * @category data
   */
  @internal
  @versionClass(version17.class)
  @wsdlName("HmsVmChange")
  @Deprecated @data
  public static class VmChange extends GroupChange {
    /**
     * VmChange, like SimpleSettingsChange, adds no field, but it extends GroupChange directly, so
     * it sits beside SimpleSettingsChange rather than under it.
     */
    private static final long serialVersionUID = 1L;
    public VmChange() {}

    /**
     * Prints only the inherited dynamicType and dynamicProperty, in the same layout as
     * GroupChange.toString but with its own class name in the header.
     */
    public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(hms.VmChange) {\n");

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
         for (int _i0 = 0; _i0 < (this.getDynamicProperty()).length; _i0++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  "" + (this.getDynamicProperty())[_i0],
                  true));
            if (_i0 < (this.getDynamicProperty()).length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
    }
  }


  /**
   * Public no-arg constructor, matching the one each nested class provides; it sets no state here.
   */
  public GroupChange() {}

  /**
   * Base-class form of the shared layout. The subclasses override it rather than call it, each
   * repeating these steps with its own header name and, where it has one, an extra value line.
   */
  public String toString() {
    StringBuilder objString = new StringBuilder(80);
    objString.append("(hms.GroupChange) {\n");

    objString.append("   ");
    objString.append("dynamicType = ");
    objString.append(this.getDynamicType());
    objString.append(",\n");

    objString.append("   ");
    objString.append("dynamicProperty = ");
    // Any change to this null and array formatting has to be made in every nested toString as
    // well, since each keeps its own copy of these lines.
    if (this.getDynamicProperty() == null) {
       objString.append("null");
    } else {
       objString.append("(evdatix.DynamicProperty) [\n");
       for (int _i0 = 0; _i0 < (this.getDynamicProperty()).length; _i0++) {
          objString.append("      ");
          objString.append(
             StringUtil.indent(
                "" + (this.getDynamicProperty())[_i0],
                true));
          if (_i0 < (this.getDynamicProperty()).length - 1) {
             objString.append(",");
          }
          objString.append("\n");
       }
       objString.append("   ");
       objString.append("]");
    }
    objString.append("\n}");
    return objString.toString();
  }
}
