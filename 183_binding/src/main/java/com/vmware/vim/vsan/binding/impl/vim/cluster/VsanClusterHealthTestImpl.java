package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * One health test, made of its id, names, descriptions, entity counts, health string, detail
 * results, and suggested actions.
 */
public class VsanClusterHealthTestImpl extends
                                              com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
                                              implements
                                              com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthTest {
   private static final long serialVersionUID = 1L;

   private String testId;
   private String testName;
   private String testDescription;
   private String testShortDescription;
   /**
    * The counts are boxed, so null means not reported and is different from zero. Nothing here
    * checks that testHealthyEntities is at most testAllEntities.
    */
   private Integer testHealthyEntities;
   private Integer testAllEntities;
   private String testHealth;
   /**
    * The declared type is the base result type, so elements may be subclasses such as
    * VsanClusterHealthResultValues. Each one prints through its own toString.
    */
   private com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthResultBase[] testDetails;
   private com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthAction[] testActions;

   public VsanClusterHealthTestImpl() {
   }

   /**
    * The first four parameters are all Strings and the next two are both Integers. Swapping
    * arguments within either group still compiles and silently stores the values in the wrong
    * fields.
    */
   public VsanClusterHealthTestImpl(String testId,
         String testName,
         String testDescription,
         String testShortDescription,
         Integer testHealthyEntities,
         Integer testAllEntities,
         String testHealth,
         com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthResultBase[] testDetails,
         com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthAction[] testActions) {
      // Every value, including the arrays, is stored by reference as given. No defaults are filled
      // in for nulls.
      this.testId = testId;
      this.testName = testName;
      this.testDescription = testDescription;
      this.testShortDescription = testShortDescription;
      this.testHealthyEntities = testHealthyEntities;
      this.testAllEntities = testAllEntities;
      this.testHealth = testHealth;
      this.testDetails = testDetails;
      this.testActions = testActions;
   }

   /**
    * Gets the testId property.
    *
    * @return Property value.
    */
   public String getTestId() {
      return testId;
   }

   /**
    * Sets the testId property.
    *
    * @param testId
    *           The value to set.
    */
   public void setTestId(String testId) {
      this.testId = testId;
   }

   /**
    * Gets the testName property.
    *
    * @return Property value.
    */
   public String getTestName() {
      return testName;
   }

   /**
    * Sets the testName property.
    *
    * @param testName
    *           The value to set.
    */
   public void setTestName(String testName) {
      this.testName = testName;
   }

   /**
    * Gets the testDescription property.
    *
    * @return Property value.
    */
   public String getTestDescription() {
      return testDescription;
   }

   /**
    * Sets the testDescription property.
    *
    * @param testDescription
    *           The value to set.
    */
   public void setTestDescription(String testDescription) {
      this.testDescription = testDescription;
   }

   /**
    * Gets the testShortDescription property.
    *
    * @return Property value.
    */
   public String getTestShortDescription() {
      return testShortDescription;
   }

   /**
    * Sets the testShortDescription property.
    *
    * @param testShortDescription
    *           The value to set.
    */
   public void setTestShortDescription(String testShortDescription) {
      this.testShortDescription = testShortDescription;
   }

   /**
    * Gets the testHealthyEntities property.
    *
    * @return Property value.
    */
   public Integer getTestHealthyEntities() {
      // This may return null. Unboxing into an int without a null check throws
      // NullPointerException.
      return testHealthyEntities;
   }

   /**
    * Sets the testHealthyEntities property.
    *
    * @param testHealthyEntities
    *           The value to set.
    */
   public void setTestHealthyEntities(Integer testHealthyEntities) {
      this.testHealthyEntities = testHealthyEntities;
   }

   /**
    * Gets the testAllEntities property.
    *
    * @return Property value.
    */
   public Integer getTestAllEntities() {
      // Same as above: this is null when unset. For example, when 3 of 5 entities are healthy, it
      // holds 5 and testHealthyEntities holds 3.
      return testAllEntities;
   }

   /**
    * Sets the testAllEntities property.
    *
    * @param testAllEntities
    *           The value to set.
    */
   public void setTestAllEntities(Integer testAllEntities) {
      this.testAllEntities = testAllEntities;
   }

   /**
    * Gets the testHealth property.
    *
    * @return Property value.
    */
   public String getTestHealth() {
      return testHealth;
   }

   /**
    * Sets the testHealth property.
    *
    * @param testHealth
    *           The value to set.
    */
   public void setTestHealth(String testHealth) {
      this.testHealth = testHealth;
   }

   /**
    * Gets the testDetails property.
    *
    * @return Property value.
    */
   public com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthResultBase[] getTestDetails() {
      return testDetails;
   }

   /**
    * Sets the testDetails property.
    *
    * @param testDetails
    *           The value to set.
    */
   public void setTestDetails(
         com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthResultBase[] testDetails) {
      this.testDetails = testDetails;
   }

   /**
    * Gets the testActions property.
    *
    * @return Property value.
    */
   public com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthAction[] getTestActions() {
      return testActions;
   }

   /**
    * Sets the testActions property.
    *
    * @param testActions
    *           The value to set.
    */
   public void setTestActions(
         com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthAction[] testActions) {
      this.testActions = testActions;
   }

   public String toString() {
      // 440 is only a starting capacity sized for the many scalar fields. It grows as needed.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.cluster.VsanClusterHealthTest) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("testId = ").append(getTestId()).append(",\n");
      objString.append("   ").append("testName = ").append(getTestName()).append(",\n");
      objString.append("   ").append("testDescription = ").append(getTestDescription()).append(",\n");
      objString.append("   ").append("testShortDescription = ").append(getTestShortDescription())
            .append(",\n");
      // A null count prints as "null", so "not reported" stays distinguishable from 0 in the
      // output.
      objString.append("   ").append("testHealthyEntities = ").append(getTestHealthyEntities())
            .append(",\n");
      objString.append("   ").append("testAllEntities = ").append(getTestAllEntities()).append(",\n");
      objString.append("   ").append("testHealth = ").append(getTestHealth()).append(",\n");
      objString.append("   ").append("testDetails = ");
      if (getTestDetails() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanClusterHealthResultBase) [\n");
         for (int i = 0; i < getTestDetails().length; i++) {
            // "" + element calls the runtime subclass's toString and yields "null" for a null
            // entry.
            objString.append("      ").append(StringUtil.indent("" + getTestDetails()[i], true));
            if (i < (getTestDetails().length - 1)) {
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
            // Actions are nested objects, so they are indented the same way as the details.
            objString.append("      ").append(StringUtil.indent("" + getTestActions()[i], true));
            if (i < (getTestActions().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // testActions is the last field, so it takes a bare newline and no trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
