/*
 * Parameter object for a test-failover request that adds no state to FailoverParamImpl. Its
 * constructor forwards all four values to the superclass, and toString reads them back through
 * inherited getters. It prints the dynamic type and properties, then isPlanned, checkOnly and the
 * two arrays, always in that order.
 */
package com.vmware.vim.binding.impl.sms.storage.replication;

/**
 * Metadata for the TestFailover API operation.
 */
public class TestFailoverParamImpl
   extends com.vmware.vim.binding.impl.sms.storage.replication.FailoverParamImpl
   implements com.vmware.vim.binding.sms.storage.replication.TestFailoverParam
{
   /**
    * Fixed serialization version; serialized instances stay compatible only while this number is
    * left unchanged.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited value at the superclass defaults, for callers that use the inherited
    * setters.
    */
   public TestFailoverParamImpl() {
   }

   public TestFailoverParamImpl(
      boolean isPlanned,
      boolean checkOnly,
      com.vmware.vim.binding.sms.storage.replication.FailoverParam.ReplicationGroupData[] replicationGroupsToFailover,
      com.vmware.vim.binding.sms.storage.replication.FailoverParam.PolicyAssociation[] policyAssociations
   ) {
      // The four arguments go to the superclass constructor in the same order; the arrays are
      // passed as given, not copied here.
      super(isPlanned, checkOnly, replicationGroupsToFailover, policyAssociations);
   }

   // Class specific APIs.
   public String toString() {
      // 240 is only a starting capacity, chosen larger than in the sibling classes because two
      // arrays are printed; the builder grows if needed.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(sms.storage.replication.TestFailoverParam) {\n");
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
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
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
      objString.append("isPlanned = ");
      // Both flags are primitives, so they print as true or false with no null case.
      objString.append(isIsPlanned());
      objString.append(",\n");
      objString.append("   ");
      objString.append("checkOnly = ");
      objString.append(isCheckOnly());
      objString.append(",\n");
      objString.append("   ");
      objString.append("replicationGroupsToFailover = ");
      // Both arrays follow the same rule as dynamicProperty: null prints null, otherwise each
      // element is indented with true on its own line.
      if (getReplicationGroupsToFailover() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.storage.replication.ReplicationGroupData) [\n");
         for (int i = 0; i < getReplicationGroupsToFailover().length; ++i) {
            objString.append("      ");
            objString.append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent(
                        "" + getReplicationGroupsToFailover()[i], true));
            // A comma follows every element but the last; an array of two groups gets one comma,
            // after index 0.
            if (i < getReplicationGroupsToFailover().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("policyAssociations = ");
      if (getPolicyAssociations() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.storage.replication.PolicyAssociation) [\n");
         for (int i = 0; i < getPolicyAssociations().length; ++i) {
            objString.append("      ");
            objString.append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent(
                        "" + getPolicyAssociations()[i], true));
            if (i < getPolicyAssociations().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last field ends with a bare newline rather than a comma before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
