/*
 * Describes one group by a lagName, an int groupState, an array of vnic names and an array of
 * LAGUplinkInfo records, all set through the constructor or setters. toString emits the inherited
 * dynamic fields and then each field in declaration order. The vnic strings are printed as raw
 * text, while each LAGUplinkInfo is rendered by its own toString and passed through
 * StringUtil.indent, so the uplink blocks nest inside this one. LACPInfoImpl nests this whole
 * output inside its own in the same way.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.LAGInfo;
import com.vmware.vim.vsan.binding.vim.host.LAGUplinkInfo;

public
class LAGInfoImpl extends DynamicDataImpl implements LAGInfo {

   /**
    * version id
    */
   private static final long serialVersionUID = 1L;

   private String          lagName;
   /**
    * groupState is a plain int with no check, and an instance made with the no-arg constructor
    * reports 0.
    */
   private int          groupState;
   /**
    * Both arrays are stored by reference without copying, so changes made through the caller's
    * array or through a getter's result change this object.
    */
   private String[]     vnics;
   private LAGUplinkInfo[] uplinks;

   public LAGInfoImpl() { }

   public
   LAGInfoImpl(String lagName, int groupState, String[]     vnics, LAGUplinkInfo[] uplinks) {
      this.lagName = lagName;
      this.groupState = groupState;
      this.vnics = vnics;
      this.uplinks = uplinks;
   }

   public String               getLagName() {
      return lagName;
   }
   public void                setLagName(String lagName) {
      this.lagName = lagName;
   }

   public int        getGroupState() {
      return groupState;
   }
   public void                setGroupState(int groupState) {
      this.groupState = groupState;
   }

   public String[]            getVnics() {
      return vnics;
   }
   public void                setVnics(String[]            vnics) {
      this.vnics = vnics;
   }

   public LAGUplinkInfo[]     getUplinks() {
      return uplinks;
   }
   public void                setUplinks(LAGUplinkInfo[]     uplinks) {
      this.uplinks = uplinks;
   }
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.LAGInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ").append(
                      StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1)
                  objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("lagName = ");
      objString.append(getLagName()).append(",\n");
      objString.append("   ").append("groupState = ");
      objString.append(getGroupState()).append(",\n");
      objString.append("   ").append("vnics = ");
      if (getVnics() == null) {
          objString.append("null");
      } else {
          // Vnic names are appended as is after six spaces, with no StringUtil.indent, and a null
          // entry prints as null.
          objString.append("(STRING) [\n");
          for (int i = 0; i < getVnics().length; i++) {
              objString.append("      ").append(getVnics()[i]);
              if (i < getVnics().length - 1)
                  objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uplinks = ");
      if (getUplinks() == null) {
          objString.append("null");
      } else {
          objString.append("(vim.host.LAGUplinkInfo) [\n");
          for (int i = 0; i < getUplinks().length; i++) {
              // Each uplink's own toString text goes through StringUtil.indent before it is
              // appended, so the nested layout comes from that helper.
              objString.append("      ").append(
                      StringUtil.indent("" + getUplinks()[i], true));
              if (i < getUplinks().length - 1)
                  objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      // uplinks is the last field, so only the closing newline and brace follow it.
      objString.append("\n}");
      return objString.toString();
   }
}
