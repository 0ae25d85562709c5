/*
 * Holds an independent filter's name, class and capability list as a plain data object. Its public
 * fields are written by the three-argument constructor or the setters and read back by the
 * getters. The property order annotation lists the same name, class, capabilities order that
 * toString uses. toString prints the inherited dynamic type and dynamic properties first and then
 * these three fields, as an indented multi-line block.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.version.v7_0_2_1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The independent filter class spec. 
 */
@versionClass(v7_0_2_1.class)
@wsdlName("VirtualMachineIndependentFilterSpec")
@data
@propertyOrder({
    "filterName",
    "filterClass",
    "filterCapabilities",
})
public class IndependentFilterSpec extends BaseIndependentFilterSpec {
    // Fixed at 1, so changing it makes instances serialized before the change fail to deserialize.
    private static final long serialVersionUID = 1L;

    public IndependentFilterSpec() {
    }

    public IndependentFilterSpec(
         String filterName,
         String filterClass,
         KeyValue[] filterCapabilities
    ) {
        
        this.filterName = filterName;
        this.filterClass = filterClass;
        // Stores the caller's array reference itself, so later edits the caller makes to that
        // array show through this spec.
        this.filterCapabilities = filterCapabilities;
    }

    /**
     * The filter name. 
     */
    public String filterName;

    /**
     * The filter name. 
     *
     * @return The filter name. 
     */
    @versionClass(v7_0_2_1.class)
    public String getFilterName() {
       return this.filterName;
    }

    /**
     * The filter name. 
     *
     * @param filterName The filter name.
     */
    @versionClass(v7_0_2_1.class)
    public void setFilterName(String filterName) {
       this.filterName = filterName;
    }

    /**
     * The filter class. 
     */
    public String filterClass;

    /**
     * The filter class. 
     *
     * @return  The filter class. 
     */
    @optional
    @versionClass(v7_0_2_1.class)
    public String getFilterClass() {
       return this.filterClass;
    }

    /**
     * The filter class. 
     *
     * @param filterClass The filter class.
     */
    @optional
    @versionClass(v7_0_2_1.class)
    public void setFilterClass(String filterClass) {
       this.filterClass = filterClass;
    }

    /**
     * The filter capabilities. 
     */
    public KeyValue[] filterCapabilities;

    /**
     * Return the filter caps 
     *
     * @return The filter caps.
     */
    @map
    @optional
    @versionClass(v7_0_2_1.class)
    public KeyValue[] getFilterCapabilities() {
       // Returns the stored array itself rather than a copy, and null when no capabilities were
       // ever set.
       return this.filterCapabilities;
    }

    /**
     * Sets the filter caps
     *
     * @param filterCapabilities The filter caps.
     */
    @map
    @optional
    @versionClass(v7_0_2_1.class)
    public void setFilterCapabilities(KeyValue[] filterCapabilities) {
       this.filterCapabilities = filterCapabilities;
    }

  /**
   * @see java.lang.Object#toString()
   */
  public String toString() {
    // 200 is only a starting capacity; the builder grows past it for long capability lists.
    StringBuilder objString = new StringBuilder(200);
    objString.append("(vim.vm.IndependentFilterSpec) {\n");
    objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    // A null property array prints the word null, while an empty array prints an opening bracket
    // and a closing bracket with nothing between them.
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ").append(
              StringUtil.indent(
                      "" + getDynamicProperty()[i],
                      true)
          );
          // A comma follows every element except the last. With two entries a and b, the output is
          // six spaces, a and a comma, then six spaces and b, then three spaces and the closing
          // bracket.
          if (i < (getDynamicProperty().length - 1)) {
            objString.append(",");
          }
          objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    // This separator is written after both branches, so the next field always begins on its own
    // line.
    objString.append(",\n");
    objString.append("   ").append("filterName = ").append(getFilterName()).append(",\n");
    objString.append("   ").append("filterClass = ").append(getFilterClass()).append(",\n");
    objString.append("   ").append("filterCapabilities = ");
    if (getFilterCapabilities() == null) {
      objString.append("null");
    } else {
      objString.append("(vim.KeyValue) [\n");
      for (int i = 0; i < getFilterCapabilities().length; i++) {
          // The string concatenation turns a null entry into the text null instead of throwing.
          objString.append("      ").append(
              StringUtil.indent(
                      "" + getFilterCapabilities()[i],
                      true)
          );
          if (i < (getFilterCapabilities().length - 1)) {
            objString.append(",");
          }
          objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    // Capabilities is the last field, so it gets no trailing comma and is followed directly by the
    // closing brace.
    objString.append("\n}");
    return objString.toString();
  }
}
