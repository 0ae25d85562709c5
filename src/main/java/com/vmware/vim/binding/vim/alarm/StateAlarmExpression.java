package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The StateAlarmExpression data object type provides the expression criteria
 * that evaluates to trigger an alarm state.
 *
 * @category data_object
 */
@versionClass(version1.class)
@wsdlName("StateAlarmExpression")
@data
@propertyOrder(value = {"operator", "type", "statePath", "yellow", "red"})
public class StateAlarmExpression extends AlarmExpression {
    // A fixed serialVersionUID keeps Java serialization compatible across builds. Changing it
    // makes instances serialized earlier unreadable.
    private static final long serialVersionUID = 1L;

    /**
     * Properties of data object type StateAlarmExpression
     * @category data_object_properties
     */
    public StateAlarmExpression.StateOperator operator;
    public TypeName type;
    public String statePath;
    public String yellow;
    public String red;

    // Leaves every property null, including operator, type and statePath, which are not marked
    // optional.
    public StateAlarmExpression() {
    }

    // Stores each argument as given, with no checks, so any of them may be null.
    public StateAlarmExpression(StateOperator operator, TypeName type, String statePath, String yellow, String red) {
        this.operator = operator;
        this.type = type;
        this.statePath = statePath;
        this.yellow = yellow;
        this.red = red;
    }

    /**
     * Operators for state comparison.
     *
     * @category enum
     */
    @versionClass(version1.class)
    @wsdlName("StateAlarmOperator")
    public enum StateOperator {
        /**
         * Renaming a constant changes what name(), valueOf() and toString() use. Reordering the
         * constants changes ordinal().
         */
        isEqual,
        isUnequal,
    }

    /**
     * The operator.
     *
     * @category property_getter
     */
    @versionClass(version1.class)
    public StateAlarmExpression.StateOperator getOperator() {
        return operator;
    }

    /**
     * The operator.
     *
     * @category property_setter
     */
    @versionClass(version1.class)
    public void setOperator(StateAlarmExpression.StateOperator operator) {
        this.operator = operator;
    }

    /**
     * The value type.
     *
     * @category property_getter
     */
    @versionClass(version1.class)
    public TypeName getType() {
        return type;
    }

    /**
     * The value type.
     *
     * @category property_setter
     */
    @versionClass(version1.class)
    public void setType(TypeName type) {
        this.type = type;
    }

    /**
     * The state object or property path.
     *
     * @category property_getter
     */
    @versionClass(version1.class)
    public String getStatePath() {
        return statePath;
    }

    /**
     * The state object or property path.
     *
     * @category property_setter
     */
    @versionClass(version1.class)
    public void setStatePath(String statePath) {
        this.statePath = statePath;
    }

    /**
     * The value that triggers yellow.
     *
     * @category property_getter
     */
    @optional
    @versionClass(version1.class)
    public String getYellow() {
        return yellow;
    }

    /**
     * The value that triggers yellow.
     *
     * @category property_setter
     */
    @optional
    @versionClass(version1.class)
    public void setYellow(String yellow) {
        this.yellow = yellow;
    }

    /**
     * The value that triggers red.
     *
     * @category property_getter
     */
    @optional
    @versionClass(version1.class)
    public String getRed() {
        return red;
    }

    /**
     * The value that triggers red.
     *
     * @category property_setter
     */
    @optional
    @versionClass(version1.class)
    public void setRed(String red) {
        this.red = red;
    }

    @Override
    public String toString() {
        // The capacity of 280 is only a sizing hint. Longer output simply grows the builder.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.alarm.StateAlarmExpression) {\n");
        // A null dynamic type is appended as the text "null".
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as "null", while an empty array prints an opening and closing
        // bracket with no entries between them.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
                // Concatenating with "" turns a null element into the text "null" before it is
                // indented.
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                // Every entry except the last gets a comma. For example, three entries produce
                // commas after the first two only.
                if (i < this.getDynamicProperty().length-1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Enum and TypeName values are appended directly, so an unset one prints as "null".
        objString.append("   ").append("operator = ").append(this.getOperator()).append(",\n");
        objString.append("   ").append("type = ").append(this.getType()).append(",\n");
        objString.append("   ").append("statePath = ").append(this.getStatePath()).append(",\n");
        objString.append("   ").append("yellow = ").append(this.getYellow()).append(",\n");
        // The last property ends without a comma, so the closing brace follows a clean line.
        objString.append("   ").append("red = ").append(this.getRed()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
