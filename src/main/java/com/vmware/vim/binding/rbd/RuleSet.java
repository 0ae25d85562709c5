/*
 * Declares a remote managed object for a set of rules: it exposes read-only properties (the spec
 * and the creation and modification times) and operations that compare and fix the mapping between
 * agents in the rule set and deployed VMs. The single-host path runs in two steps:
 * mappingComplianceCheck returns CheckResult pairs, and remediateMapping takes such a list for a
 * host. The bulk operations return a Task reference rather than results. A result named by a
 * string identifier is then read with getComplianceCheckResult as BulkCheckResult entries, each
 * pairing a host with its CheckResult list. The annotations fix the wire names, property order,
 * version and required privilege, and the three nested data classes carry the values.
 */
package com.vmware.vim.binding.rbd;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.rbd.version.version1;
import com.vmware.vim.binding.rbd.version.version3;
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
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The class <code>RuleSet</code> is the representation for a collection of
 * Rule objects.
 */
@managed
@wsdlName("RuleSet")
@fullyQualifiedEvdatixName("rbd.RuleSet")
@versionClass(version1.class)
public interface RuleSet extends ManagedObject {

   /**
    * Contains the specification for the rule set.
    */
   @readonly
   @name("spec")
   @versionClass(version1.class)
   RuleSet.RuleSetSpec getSpec();

   /**
    * It holds creation time of the node.
    */
   @readonly
   @name("createdTime")
   @versionClass(version1.class)
   Calendar getCreatedTime();

   /**
    * It holds modification time of the node.
    */
   @readonly
   @name("modifiedTime")
   @versionClass(version1.class)
   Calendar getModifiedTime();

   /**
    * Retrieve the rule set specification of a RuleSet.
    */
   @wsdlName("RetrieveRuleSetSpec")
   @versionClass(version1.class)
   RuleSet.RuleSetSpec   retrieveSpec();

   /**
    * Check the mapping relation between agents specified in rule set and
    * deployed VMs.
    *
    * @param host
    *           Check compliance for this host.
    */
   @wsdlName("MappingComplianceCheck")
   @versionClass(version1.class)
   @optional
   @list
   CheckResult[] mappingComplianceCheck(
         @name("host")
         @versionClass(version1.class)
         @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
         ManagedObjectReference host);

   /**
    * The remediate function helps to do the mapping between agents and VMs
    * according to the CheckResult, which is created by
    * 'MappingComplianceCheck'.
    *
    * @param host
    *           Remediate mapping for this host.
    *
    * @param mappingList
    *           List of mapping relationships. This value is required.
    */
   @wsdlName("RemediateMapping")
   @versionClass(version1.class)
   @privilege("AutoDeploy.Rule.Edit")
   void remediateMapping(
         @name("host")
         @versionClass(version1.class)
         @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
         ManagedObjectReference host,

         @name("mappingList")
         @versionClass(version1.class)
         @list
         CheckResult[] mappingList);

   /**
    * Determine the rules to which the specified entity belongs to.
    *
    * @param entity
    *           Managed Entity.
    */
   @wsdlName("MatchingRulesForEntity")
   @versionClass(version1.class)
   @optional
   @map
   @managedObjectType("com.vmware.vim.binding.rbd.Rule")
   ManagedObjectReference[] matchingRulesForEntity(
         @name("entity")
         @versionClass(version1.class)
         @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
         ManagedObjectReference entity);

   /**
    * Similar to remediateMapping except for doing remediation against multiple
    * hosts at one time.
    *
    * @param mappingLists
    *           List of BulkCheckResult
    */
   @wsdlName("BulkRemediateMapping_Task")
   @versionClass(version3.class)
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @privilege("AutoDeploy.Rule.Edit")
   @task
   ManagedObjectReference bulkRemediateMapping(
         @name("mappingLists")
         @versionClass(version3.class)
         @list
         BulkCheckResult[] mappingLists);

   /**
    * Similar to mappingComplianceCheck except for checking against multiple
    * hosts at one time.
    *
    * @param hosts
    *           Check compliance for these hosts.
    *
    * @return Task
    */
   @wsdlName("BulkMappingComplianceCheck_Task")
   @versionClass(version3.class)
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @task
   ManagedObjectReference bulkMappingComplianceCheck(
         @name("hosts")
         @versionClass(version3.class)
         @map
         @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
         ManagedObjectReference[] hosts);

   /**
    * The method should be paired with method
    * 'bulkMappingComplianceCheck' where it can help to query its compliance
    * result after task is completed.
    *
    * @param complianceResultID
    *           String uniquely identifying a compliance result.
    */
   @wsdlName("GetComplianceCheckResult")
   @versionClass(version3.class)
   @list
   BulkCheckResult[] getComplianceCheckResult(
         @name("complianceResultID")
         @versionClass(version3.class)
         String complianceResultID);

   @wsdlName("RuleSetRuleSetSpec")
   @versionClass(version1.class)
   @propertyOrder({"name","parent","ruleList","revision"})
   @data
   public class RuleSetSpec extends DynamicDataImpl {
      // A fixed serialVersionUID lets Java serialization accept instances written by a build with
      // the same value; changing it makes earlier serialized forms fail to deserialize.
      private static final long serialVersionUID = 1L;

      // The fields are public and the getters and setters only read and write them, so a direct
      // field write and a setter call have the same effect.
      public String name;
      public ManagedObjectReference parent;
      // May hold null, since the accessors are marked @optional; toString then prints "null"
      // instead of a bracketed list.
      public ManagedObjectReference[] ruleList;
      // A primitive int, so an instance built with the no-argument constructor reports revision 0
      // rather than null.
      public int revision;

      // Leaves every reference field null and revision at 0.
      public RuleSetSpec() {
      }

      // Stores each argument as given; ruleList keeps the caller's array reference, so later
      // writes into that array show through this object.
      public RuleSetSpec(
            String name,
            ManagedObjectReference parent,
            ManagedObjectReference[] ruleList,
            int revision) {
         this.name = name;
         this.parent = parent;
         this.ruleList = ruleList;
         this.revision = revision;
      }

      @versionClass(version1.class)
      public String getName() {
         return name;
      }

      @versionClass(version1.class)
      public void setName(
                           String name) {
         this.name = name;
      }

      // The annotation types this reference as pointing at another RuleSet.
      @managedObjectType("com.vmware.vim.binding.rbd.RuleSet")
      @versionClass(version1.class)
      public ManagedObjectReference getParent() {
         return parent;
      }

      @managedObjectType("com.vmware.vim.binding.rbd.RuleSet")
      @versionClass(version1.class)
      public void setParent(
                           ManagedObjectReference parent) {
         this.parent = parent;
      }

      // The annotation types each array element as a reference to a Rule.
      @managedObjectType("com.vmware.vim.binding.rbd.Rule")
      @map
      @optional
      @versionClass(version1.class)
      public ManagedObjectReference[] getRuleList() {
         return ruleList;
      }

      @managedObjectType("com.vmware.vim.binding.rbd.Rule")
      @map
      @optional
      @versionClass(version1.class)
      public void setRuleList(
                           ManagedObjectReference[] ruleList) {
         this.ruleList = ruleList;
      }

      @versionClass(version1.class)
      public int getRevision() {
         return revision;
      }

      @versionClass(version1.class)
      public void setRevision(
                           int revision) {
         this.revision = revision;
      }

      // Builds a multi-line text dump; 240 is only the builder's starting capacity and it grows as
      // needed. For example, with name "r1", revision 2, and null parent, ruleList and dynamic
      // fields, the result is "(rbd.RuleSetSpec) {" followed by lines "   dynamicType = null,", "
      // dynamicProperty = null,", "   name = r1,", "   parent = null,", "   ruleList = null,", "
      // revision = 2" and then "}".
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(240);
         objString.append("(rbd.RuleSetSpec) {\n");
         objString.append("   ").append("dynamicType = ");
         // StringBuilder.append on a null Object writes "null", so an unset dynamic type prints
         // without throwing.
         objString.append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // The null test comes before any .length access, which would throw on a null array.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with "" turns a null element into the text "null" instead of
               // throwing, and the result is passed through StringUtil.indent before it is
               // appended.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // Writes a comma after every element except the last; for three elements, commas
               // follow indexes 0 and 1 only.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ");
         // Name is appended directly, so a null name prints as "null".
         objString.append(getName()).append(",\n");
         objString.append("   ").append("parent = ");
         if (getParent() == null) {
            objString.append("null");
         } else {
            // A single reference is passed to StringUtil.indent with false, whereas array elements
            // use true.
            objString.append(StringUtil.indent("" + getParent(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("ruleList = ");
         if (getRuleList() == null) {
            objString.append("null");
         } else {
            objString.append("(rbd.Rule) [\n");
            for (int i = 0; i < getRuleList().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getRuleList()[i], true));
               if (i < getRuleList().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("revision = ");
         // Revision is the last property, so it ends with a bare newline and no comma before the
         // closing brace.
         objString.append(getRevision()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Describes one mapping as a pair of object references: the item currently in place and the
    * item expected. remediateMapping takes an array of these, and BulkCheckResult groups them per
    * host.
    */
   @wsdlName("RuleSetCheckResult")
   @versionClass(version1.class)
   @propertyOrder({"currentItem","expectedItem"})
   @data
   public class CheckResult extends DynamicDataImpl {
      // Fixed so that serialized instances stay compatible while this value is unchanged.
      private static final long serialVersionUID = 1L;

      // Optional on the wire, so either reference may be null; toString checks each one before
      // calling StringUtil.indent.
      public ManagedObjectReference currentItem;
      public ManagedObjectReference expectedItem;

      // Leaves both references null.
      public CheckResult() {
      }

      // Assigns both references as given, with no null checks.
      public CheckResult(
            ManagedObjectReference currentItem,
            ManagedObjectReference expectedItem) {
         this.currentItem = currentItem;
         this.expectedItem = expectedItem;
      }

      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @optional
      @versionClass(version1.class)
      public ManagedObjectReference getCurrentItem() {
         return currentItem;
      }

      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @optional
      @versionClass(version1.class)
      public void setCurrentItem(
                           ManagedObjectReference currentItem) {
         this.currentItem = currentItem;
      }

      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @optional
      @versionClass(version1.class)
      public ManagedObjectReference getExpectedItem() {
         return expectedItem;
      }

      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @optional
      @versionClass(version1.class)
      public void setExpectedItem(
                           ManagedObjectReference expectedItem) {
         this.expectedItem = expectedItem;
      }

      // Emits the dynamic fields, then currentItem and expectedItem. For example, with both items
      // and both dynamic fields null, the body lines read "dynamicType = null,", "dynamicProperty
      // = null,", "currentItem = null," and "expectedItem = null", each indented three spaces.
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(rbd.CheckResult) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // Builds each dynamic property's text with "" + so that null elements do not throw.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("currentItem = ");
         if (getCurrentItem() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getCurrentItem(), false));
         }
         // The comma separator follows currentItem because another property comes after it; the
         // last property, expectedItem, ends with a newline only.
         objString.append(",\n");
         objString.append("   ").append("expectedItem = ");
         if (getExpectedItem() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getExpectedItem(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Groups the check results for one host. bulkRemediateMapping takes an array of these, and
    * getComplianceCheckResult returns an array of them. The type is tagged version3, unlike the
    * two classes above.
    */
   @wsdlName("BulkCheckResult")
   @versionClass(version3.class)
   @propertyOrder({"checkResult","host"})
   @data
   public class BulkCheckResult extends DynamicDataImpl {
      // Fixed so that serialized instances stay compatible while this value is unchanged.
      private static final long serialVersionUID = 1L;

      // An array of the nested CheckResult type that may be null; toString prints each element
      // through that type's own toString.
      public RuleSet.CheckResult[] checkResult;
      // Not marked @optional, unlike checkResult, yet no code here checks it for null.
      public ManagedObjectReference host;

      // Leaves both fields null.
      public BulkCheckResult() {
      }

      // Keeps the caller's checkResult array by reference rather than copying it.
      public BulkCheckResult(
            RuleSet.CheckResult[] checkResult,
            ManagedObjectReference host) {
         this.checkResult = checkResult;
         this.host = host;
      }

      @list
      @optional
      @versionClass(version3.class)
      public RuleSet.CheckResult[] getCheckResult() {
         return checkResult;
      }

      @list
      @optional
      @versionClass(version3.class)
      public void setCheckResult(
                           RuleSet.CheckResult[] checkResult) {
         this.checkResult = checkResult;
      }

      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @versionClass(version3.class)
      public ManagedObjectReference getHost() {
         return host;
      }

      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @versionClass(version3.class)
      public void setHost(
                           ManagedObjectReference host) {
         this.host = host;
      }

      // Follows the same layout as the other toString methods, with 160 as the starting capacity.
      // A checkResult array of two entries prints as "(rbd.CheckResult) [", then two indented
      // entries with a comma after the first only, then "]".
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(rbd.BulkCheckResult) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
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
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("checkResult = ");
         if (getCheckResult() == null) {
            objString.append("null");
         } else {
            objString.append("(rbd.CheckResult) [\n");
            for (int i = 0; i < getCheckResult().length; i++) {
               objString.append("      ");
               // Each nested CheckResult's multi-line text goes through StringUtil.indent, so its
               // lines are laid out under this object's own.
               objString.append(StringUtil.indent("" + getCheckResult()[i], true));
               if (i < getCheckResult().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("host = ");
         if (getHost() == null) {
            objString.append("null");
         } else {
            // A non-null host is printed through StringUtil.indent with false, the same as other
            // single references.
            objString.append(StringUtil.indent("" + getHost(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

}
