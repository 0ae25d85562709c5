package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.TypeDescription;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Complete set of supported data object types
 * for scheduled tasks.
 * 
 * A description of this class's properties is as follows :
 * 
 * @property action  A list of supported action types.
 * @property schedulerInfo  A list of supported task scheduler types.
 * @property state  A list of supported states for scheduled tasks.
 * @property dayOfWeek  A list of supported days of the week for scheduled tasks.
 * @property weekOfMonth  A list of the supported weeks of the month for scheduled tasks.
 * 
 */
@wsdlName("ScheduledTaskDescription")
@data
@propertyOrder({"action", "schedulerInfo", "state", "dayOfWeek", "weekOfMonth"})
@versionClass(version1.class)
public class ScheduledTaskDescription extends DynamicDataImpl {
  // Fixed serial version. Changing it makes previously serialized instances fail to deserialize.
  private static final long serialVersionUID = 1L;

  public TypeDescription[] action;
  public ScheduledTaskDescription.SchedulerDetail[] schedulerInfo;
  public ElementDescription[] state;
  public ElementDescription[] dayOfWeek;
  public ElementDescription[] weekOfMonth;

  // Leaves all five arrays null, and toString prints each of them as "null".
  public ScheduledTaskDescription() {
  }

  // Stores the five arrays as given, without copying them or checking for null. Later writes to a
  // caller's array show through this object, and any argument may be null.
  public ScheduledTaskDescription(
        TypeDescription[] action,
        ScheduledTaskDescription.SchedulerDetail[] schedulerInfo,
        ElementDescription[] state,
        ElementDescription[] dayOfWeek,
        ElementDescription[] weekOfMonth) {
      this.action = action;
      this.schedulerInfo = schedulerInfo;
      this.state = state;
      this.dayOfWeek = dayOfWeek;
      this.weekOfMonth = weekOfMonth;
   }

  /**
   * Supported frequencies for a task scheduler type.
   * 
   * A description of this class's properties is as follows :
   * 
   * @property frequency  The frequency of the task scheduler.
   * 
   */
  @wsdlName("ScheduledTaskDetail")
  @data
  @propertyOrder({"frequency"})
  @versionClass(version1.class)
  public static class SchedulerDetail
     extends TypeDescription {
    private static final long serialVersionUID = 1L;

    public String frequency;

    // Leaves frequency null.
    public SchedulerDetail() {
    }

    // Takes only the fields that TypeDescription holds: the form the Impl subclasses pass on.
    public SchedulerDetail(
            String label,
            String summary,
            TypeName key) {
        super(label, summary, key);
    }

    // Label, summary and key go to the TypeDescription constructor. Only frequency is stored by
    // this class.
    public SchedulerDetail(
          String label,
          String summary,
          TypeName key,
          String frequency) {
        super(
            label,
            summary,
            key);
        this.frequency = frequency;
     }

    /**
     * Get the frequency property.
     * 
     * @return the frequency property.
     */
    @versionClass(version1.class)
    public String getFrequency() {
      return this.frequency;
    }

    /**
     * Set the frequency property.
     * 
     * @param frequency to assign to property.
     */
    @versionClass(version1.class)
    public void setFrequency(String frequency)  {
      this.frequency = frequency;
    }

    @Override
    public String toString() {
      // The value 240 is only an initial capacity, and longer output simply grows the builder.
      final StringBuilder objString = new StringBuilder(240);

      // The header uses the name vim.scheduler.SchedulerDetail, which differs from the wsdlName
      // ScheduledTaskDetail on this class.
      objString.append("(vim.scheduler.SchedulerDetail) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as "null". An empty array prints the opening "[" line followed by "
      // ]", so the two cases stay distinguishable.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // The "" + element form turns a null element into the text "null" instead of throwing,
            // so arrays with null slots still print.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element except the last. With three elements, only the first
            // two get commas.
            if (i < (getDynamicProperty().length - 1)) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("label = ");
      // Label, summary, key and frequency are appended directly. StringBuilder writes "null" for a
      // null reference, so none of them is null-checked.
      objString.append(getLabel());
      objString.append(",\n");
      objString.append("   ");
      objString.append("summary = ");
      objString.append(getSummary());
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("frequency = ");
      objString.append(getFrequency());
      objString.append("\n}");

      return objString.toString();
    }
  }

  /**
   * Get the action property.
   * 
   * @return the action property.
   */
  @list
  @versionClass(version1.class)
  public TypeDescription[] getAction() {
    // Returns the stored array itself, not a copy, so writing into it changes this description.
    // Every array getter in this class behaves the same way.
    return this.action;
  }

  /**
   * Set the action property.
   * 
   * @param action to assign to property.
   */
  @list
  @versionClass(version1.class)
  public void setAction(TypeDescription[] action)  {
    this.action = action;
  }

  /**
   * Get the schedulerInfo property.
   * 
   * @return the schedulerInfo property.
   */
  @list
  @versionClass(version1.class)
  public ScheduledTaskDescription.SchedulerDetail[] getSchedulerInfo() {
    return this.schedulerInfo;
  }

  /**
   * Set the schedulerInfo property.
   * 
   * @param schedulerInfo to assign to property.
   */
  @list
  @versionClass(version1.class)
  public void setSchedulerInfo(ScheduledTaskDescription.SchedulerDetail[] schedulerInfo)  {
    this.schedulerInfo = schedulerInfo;
  }

  /**
   * Get the state property.
   * 
   * @return the state property.
   */
  @map
  @versionClass(version1.class)
  public ElementDescription[] getState() {
    return this.state;
  }

  /**
   * Set the state property.
   * 
   * @param state to assign to property.
   */
  @map
  @versionClass(version1.class)
  public void setState(ElementDescription[] state)  {
    this.state = state;
  }

  /**
   * Get the dayOfWeek property.
   * 
   * @return the dayOfWeek property.
   */
  @map
  @versionClass(version1.class)
  public ElementDescription[] getDayOfWeek() {
    return this.dayOfWeek;
  }

  /**
   * Set the dayOfWeek property.
   * 
   * @param dayOfWeek to assign to property.
   */
  @map
  @versionClass(version1.class)
  public void setDayOfWeek(ElementDescription[] dayOfWeek)  {
    this.dayOfWeek = dayOfWeek;
  }

  /**
   * Get the weekOfMonth property.
   * 
   * @return the weekOfMonth property.
   */
  @map
  @versionClass(version1.class)
  public ElementDescription[] getWeekOfMonth() {
    return this.weekOfMonth;
  }

  /**
   * Set the weekOfMonth property.
   * 
   * @param weekOfMonth to assign to property.
   */
  @map
  @versionClass(version1.class)
  public void setWeekOfMonth(ElementDescription[] weekOfMonth)  {
    this.weekOfMonth = weekOfMonth;
  }

  @Override
  public String toString() {
    // The value 280 is only an initial capacity, and longer output simply grows the builder.
    final StringBuilder objString = new StringBuilder(280);

    objString.append("(vim.scheduler.ScheduledTaskDescription) {\n");
    objString.append("   ");
    objString.append("dynamicType = ");
    objString.append(getDynamicType());
    objString.append(",\n");
    objString.append("   ");
    objString.append("dynamicProperty = ");
    if (getDynamicProperty() == null) {
       objString.append("null");
    }
    else {
       objString.append("(evdatix.DynamicProperty) [\n");
       for(int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < (getDynamicProperty().length - 1)) {
              objString.append(",");
          }
          objString.append("\n");
       }
       objString.append("   ");
       objString.append("]");
    }
    // Every property after the first is preceded by ",\n", so the output never ends with a
    // trailing comma.
    objString.append(",\n");
    objString.append("   ");
    objString.append("action = ");
    if (getAction() == null) {
       objString.append("null");
    }
    else {
       objString.append("(vim.TypeDescription) [\n");
       for(int i = 0; i < getAction().length; i++) {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getAction()[i], true));
          if (i < (getAction().length - 1)) {
              objString.append(",");
          }
          objString.append("\n");
       }
       objString.append("   ");
       objString.append("]");
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("schedulerInfo = ");
    if (getSchedulerInfo() == null) {
       objString.append("null");
    }
    else {
       objString.append("(vim.scheduler.SchedulerDetail) [\n");
       for(int i = 0; i < getSchedulerInfo().length; i++) {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getSchedulerInfo()[i], true));
          if (i < (getSchedulerInfo().length - 1)) {
              objString.append(",");
          }
          objString.append("\n");
       }
       objString.append("   ");
       objString.append("]");
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("state = ");
    if (getState() == null) {
       objString.append("null");
    }
    else {
       objString.append("(vim.ElementDescription) [\n");
       for(int i = 0; i < getState().length; i++) {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getState()[i], true));
          if (i < (getState().length - 1)) {
              objString.append(",");
          }
          objString.append("\n");
       }
       objString.append("   ");
       objString.append("]");
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("dayOfWeek = ");
    if (getDayOfWeek() == null) {
       objString.append("null");
    }
    else {
       objString.append("(vim.ElementDescription) [\n");
       for(int i = 0; i < getDayOfWeek().length; i++) {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getDayOfWeek()[i], true));
          if (i < (getDayOfWeek().length - 1)) {
              objString.append(",");
          }
          objString.append("\n");
       }
       objString.append("   ");
       objString.append("]");
    }
    objString.append(",\n");
    objString.append("   ");
    objString.append("weekOfMonth = ");
    if (getWeekOfMonth() == null) {
       objString.append("null");
    }
    else {
       objString.append("(vim.ElementDescription) [\n");
       for(int i = 0; i < getWeekOfMonth().length; i++) {
          objString.append("      ");
          objString.append(StringUtil.indent("" + getWeekOfMonth()[i], true));
          if (i < (getWeekOfMonth().length - 1)) {
              objString.append(",");
          }
          objString.append("\n");
       }
       objString.append("   ");
       objString.append("]");
    }
    // No comma follows weekOfMonth. A property added after it must first append the ",\n"
    // separator.
    objString.append("\n}");

    return objString.toString();
  }
}
