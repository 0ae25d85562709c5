/*
 * Holds one host's node, fault domain and preferred fault domain records in a DynamicDataImpl data
 * object and prints them as indented text. Values come either from the three-argument constructor
 * or from the empty constructor plus setters in any order. Getters hand back exactly what was
 * stored, null included. toString reads every value through the getters, so a subclass that
 * overrides a getter also changes the printed text.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VSANCmmdsFaultDomainInfo;
import com.vmware.vim.vsan.binding.vim.host.VSANCmmdsNodeInfo;
import com.vmware.vim.vsan.binding.vim.host.VSANCmmdsPreferredFaultDomainInfo;
import com.vmware.vim.vsan.binding.vim.host.VSANStretchedClusterHostInfo;

public class VSANStretchedClusterHostInfoImpl extends     DynamicDataImpl
                                              implements  VSANStretchedClusterHostInfo {

   private static final long serialVersionUID = 1L;

   /**
    * Leaves all three records null, and toString then prints null for each of them.
    */
   public VSANStretchedClusterHostInfoImpl() {
   }

   public VSANStretchedClusterHostInfoImpl(
      VSANCmmdsNodeInfo nodeInfo,
      VSANCmmdsFaultDomainInfo faultDomainInfo,
      VSANCmmdsPreferredFaultDomainInfo preferredFaultDomainInfo
   ) {
      // References are stored as given, with no copy and no null check, so the caller shares these
      // records with this object.
      this.nodeInfo = nodeInfo;
      this.faultDomainInfo = faultDomainInfo;
      this.preferredFaultDomainInfo = preferredFaultDomainInfo;
   }

   // nodeInfo
   private VSANCmmdsNodeInfo nodeInfo;
   @Override
   public VSANCmmdsNodeInfo getNodeInfo() {
      return this.nodeInfo;
   }
   @Override
   public void setNodeInfo(VSANCmmdsNodeInfo nodeInfo) {
      this.nodeInfo = nodeInfo;
   }

   // faultDomainInfo
   private VSANCmmdsFaultDomainInfo faultDomainInfo;
   @Override
   public VSANCmmdsFaultDomainInfo getFaultDomainInfo() {
      return this.faultDomainInfo;
   }
   @Override
   public void setFaultDomainInfo(VSANCmmdsFaultDomainInfo faultDomainInfo) {
      this.faultDomainInfo = faultDomainInfo;
   }

   // preferredFaultDomainInfo
   private VSANCmmdsPreferredFaultDomainInfo preferredFaultDomainInfo;
   @Override
   public VSANCmmdsPreferredFaultDomainInfo getPreferredFaultDomainInfo() {
      return this.preferredFaultDomainInfo;
   }
   @Override
   public void setPreferredFaultDomainInfo(VSANCmmdsPreferredFaultDomainInfo preferredFaultDomainInfo) {
      this.preferredFaultDomainInfo = preferredFaultDomainInfo;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VSANStretchedClusterHostInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null; an empty one prints the header line and a closing bracket
      // with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0;i<getDynamicProperty().length;i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows each element except the last: for two properties p0 and p1 the lines
            // read "      p0," then "      p1".
            if (i<getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("nodeInfo = ");
      if (getNodeInfo() == null) {
         objString.append("null");
      } else {
         // The nested record is turned into text by its own toString through concatenation, then
         // passed to StringUtil.indent with false, where array elements use true.
         objString.append(StringUtil.indent("" + getNodeInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultDomainInfo = ");
      if (getFaultDomainInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultDomainInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("preferredFaultDomainInfo = ");
      if (getPreferredFaultDomainInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getPreferredFaultDomainInfo(), false));
      }
      // The final field ends with a bare newline rather than ",\n", so no comma comes before the
      // closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
