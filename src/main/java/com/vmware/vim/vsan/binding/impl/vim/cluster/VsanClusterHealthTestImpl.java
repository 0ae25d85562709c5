/*
 * Holds the outcome of one vSAN cluster health test as a mutable bean: identifying texts, two
 * entity counts, a health string, arrays of detail results, actions and historical runs, and one
 * correlation object. Values arrive through the all-arguments constructor or the setters and leave
 * through the getters, with no validation or copying in between. toString prints the inherited
 * dynamic type and properties, then every field in a fixed indented layout, writing "null" for
 * absent values and nesting each array element through StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthAction;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthResultBase;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthTest;
import com.vmware.vim.vsan.binding.vim.cluster.VsanHealthCorrelation;
import com.vmware.vim.vsan.binding.vim.cluster.VsanHistoricalHealthTest;

/** This class <code>VsanClusterHealthTestImpl</code> represent the implementation of the
   * <code>VsanClusterHealthTest</code> dynamic type. */
public class VsanClusterHealthTestImpl extends DynamicDataImpl implements VsanClusterHealthTest {

   /**
    * Fixed serialization version for this class, kept at 1 whatever fields it gains or loses.
    */
   private static final long serialVersionUID = 1L;

   private String testId;

   private String testName;

   private String testDescription;

   private String testShortDescription;

   /**
    * A boxed Integer, so null means unset and toString prints it as "null"; unboxing a null count
    * into an int would throw NullPointerException.
    */
   private Integer testHealthyEntities;

   private Integer testAllEntities;

   private String testHealth;

   /**
    * For this and the other arrays, null and empty print differently: null gives "null", while an
    * empty array gives the type header and an empty bracket pair.
    */
   private VsanClusterHealthResultBase[] testDetails;

   private VsanClusterHealthAction[] testActions;

   private VsanHistoricalHealthTest[] historicalResults;

   private VsanHealthCorrelation testCorrelation;

   /**
    * Leaves every field null; values must then be filled in through the setters.
    */
   public VsanClusterHealthTestImpl() {
   }

   /**
    * Stores each argument as given, so the arrays are held by reference and later changes the
    * caller makes to them show through the getters and toString.
    */
   public VsanClusterHealthTestImpl(String testId, String testName, String testDescription,
                                    String testShortDescription, Integer testHealthyEntities, 
                                    Integer testAllEntities, String testHealth, 
                                    VsanClusterHealthResultBase[] testDetails, 
                                    VsanClusterHealthAction[] testActions, 
                                    VsanHistoricalHealthTest[] historicalResults, 
                                    VsanHealthCorrelation testCorrelation) {

      this.testId = testId;

      this.testName = testName;

      this.testDescription = testDescription;

      this.testShortDescription = testShortDescription;

      this.testHealthyEntities = testHealthyEntities;

      this.testAllEntities = testAllEntities;

      this.testHealth = testHealth;

      this.testDetails = testDetails;

      this.testActions = testActions;

      this.historicalResults = historicalResults;

      this.testCorrelation = testCorrelation;

   }

   public String getTestId() {
      return testId;
   }

   public void setTestId(String testId) {
      this.testId = testId;
   }

   public String getTestName() {
      return testName;
   }

   public void setTestName(String testName) {
      this.testName = testName;
   }

   public String getTestDescription() {
      return testDescription;
   }

   public void setTestDescription(String testDescription) {
      this.testDescription = testDescription;
   }

   public String getTestShortDescription() {
      return testShortDescription;
   }

   public void setTestShortDescription(String testShortDescription) {
      this.testShortDescription = testShortDescription;
   }

   public Integer getTestHealthyEntities() {
      return testHealthyEntities;
   }

   public void setTestHealthyEntities(Integer testHealthyEntities) {
      this.testHealthyEntities = testHealthyEntities;
   }

   public Integer getTestAllEntities() {
      return testAllEntities;
   }

   public void setTestAllEntities(Integer testAllEntities) {
      this.testAllEntities = testAllEntities;
   }

   public String getTestHealth() {
      return testHealth;
   }

   public void setTestHealth(String testHealth) {
      this.testHealth = testHealth;
   }

   public VsanClusterHealthResultBase[] getTestDetails() {
      return testDetails;
   }

   /**
    * Keeps the caller's array itself, not a copy, so replacing an element in it afterwards changes
    * what getTestDetails returns.
    */
   public void setTestDetails(VsanClusterHealthResultBase[] testDetails) {
      this.testDetails = testDetails;
   }

   public VsanClusterHealthAction[] getTestActions() {
      return testActions;
   }

   public void setTestActions(VsanClusterHealthAction[] testActions) {
      this.testActions = testActions;
   }

   public VsanHistoricalHealthTest[] getHistoricalResults() {
      return historicalResults;
   }

   public void setHistoricalResults(VsanHistoricalHealthTest[] historicalResults) {
      this.historicalResults = historicalResults;
   }

   public VsanHealthCorrelation getTestCorrelation() {
      return testCorrelation;
   }

   public void setTestCorrelation(VsanHealthCorrelation testCorrelation) {
      this.testCorrelation = testCorrelation;
   }

   public String toString() {
      // Capacity 520 is only a starting size; the builder grows past it for long arrays.
      final StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.cluster.VsanClusterHealthTest) {\n");
      // getDynamicType and getDynamicProperty come from DynamicDataImpl, so the inherited state is
      // printed before this type's own fields.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element goes on its own line after six spaces. For three elements, commas follow
         // indexes 0 and 1 only, because the check compares against length - 1.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text "null" rather than
            // throwing, and calls toString on the rest.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Every section ends with a comma and newline, so the next field starts on a fresh line at
      // the same indentation.
      objString.append(",\n");
      objString.append("   ").append("testId = ").append(getTestId()).append(",\n");
      objString.append("   ").append("testName = ").append(getTestName()).append(",\n");
      objString.append("   ").append("testDescription = ").append(getTestDescription()).append(",\n");
      objString.append("   ").append("testShortDescription = ").append(getTestShortDescription()).append(",\n");
      objString.append("   ").append("testHealthyEntities = ").append(getTestHealthyEntities()).append(",\n");
      objString.append("   ").append("testAllEntities = ").append(getTestAllEntities()).append(",\n");
      objString.append("   ").append("testHealth = ").append(getTestHealth()).append(",\n");
      objString.append("   ").append("testDetails = ");
      // The getter is read again on each loop pass, so the printed array is whatever the field
      // holds at that moment.
      if (getTestDetails() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanClusterHealthResultBase) [\n");
         for (int i = 0; i < getTestDetails().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getTestDetails()[i], true));
            if (i < getTestDetails().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("testActions = ");
      if (getTestActions() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanClusterHealthAction) [\n");
         for (int i = 0; i < getTestActions().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getTestActions()[i], true));
            if (i < getTestActions().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("historicalResults = ");
      if (getHistoricalResults() == null) {
         objString.append("null");
      } else {
         // Same layout as the arrays above: a header naming the element type, one indented element
         // per line, then a closing bracket.
         objString.append("(vim.cluster.VsanHistoricalHealthTest) [\n");
         for (int i = 0; i < getHistoricalResults().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getHistoricalResults()[i], true));
            if (i < getHistoricalResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("testCorrelation = ");
      if (getTestCorrelation() == null) {
         objString.append("null");
      } else {
         // The single correlation object gets no bracket header; it is indented with the flag set
         // to false, unlike the array elements, which pass true.
         objString.append(StringUtil.indent("" + getTestCorrelation(), false));
      }
      // No comma follows testCorrelation, because it is the last field before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

}
