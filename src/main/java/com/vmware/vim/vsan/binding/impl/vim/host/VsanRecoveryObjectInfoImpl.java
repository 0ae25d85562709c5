/*
 * Holds one recovery object's data as a plain bean: a uuid, a recoverable flag, flags, error and
 * message string arrays, props, and an array of component entries. Fields are set either all at
 * once through the full constructor or one at a time through setters. Each getter returns exactly
 * the reference last stored, so arrays passed in or read out are shared with the caller and not
 * copied here. toString first writes the inherited dynamic fields, then each own field in
 * declaration order, as a multi-line indented dump in which null fields and null arrays print as
 * the word null.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanRecoveryComponentInfo;
import com.vmware.vim.vsan.binding.vim.host.VsanRecoveryFlags;
import com.vmware.vim.vsan.binding.vim.host.VsanRecoveryObjectInfo;
import com.vmware.vim.vsan.binding.vim.host.VsanRecoveryObjectProps;

/**
 * Inherits dynamicType and dynamicProperty from DynamicDataImpl; toString reads them through
 * getDynamicType and getDynamicProperty.
 */
public class VsanRecoveryObjectInfoImpl extends DynamicDataImpl implements
      VsanRecoveryObjectInfo {

   private static final long   serialVersionUID = 1L;
   private String              uuid;
   private boolean             recoverable;
   private VsanRecoveryFlags   flags;
   private String[]            errs;
   private String[]            msgs;
   private VsanRecoveryObjectProps props;
   private VsanRecoveryComponentInfo[] comps;

   /**
    * The no-argument constructor leaves uuid, flags, errs, msgs, props and comps null and
    * recoverable false until setters fill them.
    */
   public VsanRecoveryObjectInfoImpl() {
   }

   /**
    * Stores each argument as given with no null checks or validation, so a null array passed here
    * later prints as null in toString.
    */
   public VsanRecoveryObjectInfoImpl(
      String uuid,
      boolean recoverable,
      VsanRecoveryFlags flags,
      String[] errs,
      String[] msgs,
      VsanRecoveryObjectProps props,
      VsanRecoveryComponentInfo[] comps
   ) {
      this.uuid = uuid;
      this.recoverable = recoverable;
      this.flags = flags;
      this.errs = errs;
      this.msgs = msgs;
      this.props = props;
      this.comps = comps;
   }

   /**
    * @return String
    */
   public String getUuid() {
      return uuid;
   }
   public void  setUuid(String uuid) {
      this.uuid =  uuid;
   }

   /**
    * @return boolean
    */
   public boolean isRecoverable() {
      return recoverable;
   }
   public void  setRecoverable(boolean recoverable) {
      this.recoverable =  recoverable;
   }

   /**
    * @return VsanRecoveryFlags
    */
   public VsanRecoveryFlags getFlags() {
      return flags;
   }
   public void  setFlags(VsanRecoveryFlags flags) {
      this.flags =  flags;
   }

   /**
    * @return String[]
    */
   public String[] getErrs() {
      return errs;
   }
   public void  setErrs(String[] errs) {
      this.errs =  errs;
   }

   /**
    * @return String[]
    */
   public String[] getMsgs() {
      return msgs;
   }
   public void  setMsgs(String[] msgs) {
      this.msgs =  msgs;
   }

   /**
    * @return VsanRecoveryObjectProps
    */
   public VsanRecoveryObjectProps getProps() {
      return props;
   }
   public void  setProps(VsanRecoveryObjectProps props) {
      this.props =  props;
   }

   /**
    * @return VsanRecoveryComponentInfo[]
    */
   public VsanRecoveryComponentInfo[] getComps() {
      return comps;
   }
   public void  setComps(VsanRecoveryComponentInfo[] comps) {
      this.comps =  comps;
   }

   public String toString() {
      // 360 is only the builder's starting capacity; it grows when the dump is longer.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.host.VsanRecoveryObjectInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every element but the last: with three properties, indices 0 and 1 get
         // a comma and index 2 does not. An empty array prints its header and closing bracket with
         // nothing between them.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
      objString.append("   ").append("recoverable = ").append(isRecoverable()).append(",\n");
      // A null flags value prints the word null directly; otherwise its own toString output is
      // passed through StringUtil.indent before being appended.
      objString.append("   ").append("flags = ").append((getFlags() == null) ? "null" : StringUtil.indent("" + getFlags(), false)).append(",\n");
      objString.append("   ").append("errs = ");
      if (getErrs() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getErrs().length; i++) {
            // Strings are appended raw without StringUtil.indent, and a null element prints as
            // null because StringBuilder.append writes that for a null String.
            objString.append("      ").append(getErrs()[i]);
            if (i < getErrs().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("msgs = ");
      if (getMsgs() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getMsgs().length; i++) {
            objString.append("      ").append(getMsgs()[i]);
            if (i < getMsgs().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("props = ").append((getProps() == null) ? "null" : StringUtil.indent("" + getProps(), false)).append(",\n");
      objString.append("   ").append("comps = ");
      if (getComps() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanRecoveryComponentInfo) [\n");
         for (int i = 0; i < getComps().length; i++) {
            // Each component is turned into text by string concatenation, which yields null for a
            // null element, and the result is then passed through StringUtil.indent.
            objString.append("      ").append(StringUtil.indent("" + getComps()[i], true));
            if (i < getComps().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // comps is the last field, so it gets no trailing comma and the closing brace goes on its
      // own line.
      objString.append("\n}");
      return objString.toString();
   }
}
