package com.vmware.vim.vsan.binding.impl.dp.vpx;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.ProtectedEntity;
import com.vmware.vim.vsan.binding.dp.vpx.ProtectedEntityInfo;
import com.vmware.vim.vsan.binding.dp.vpx.ProtectedEntityProtectionStatus;

/**
 * <pre>
 * A protected entity and its protection status
 * </pre>
 */
public class ProtectedEntityInfoImpl extends DynamicDataImpl implements
      ProtectedEntityInfo {
   /**
    * Changing this value makes instances serialized before the change fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Both fields start null with the default constructor and are stored as given, with no null
    * check in the constructor or the setters.
    */
   private ProtectedEntity pe;
   private ProtectedEntityProtectionStatus peProtectionStatus;

   /**
    * Default constructor
    */
   public ProtectedEntityInfoImpl() {
      super();
   }

   /**
    * Constructor with all the fields
    */
   public ProtectedEntityInfoImpl(ProtectedEntity pe,
         ProtectedEntityProtectionStatus peProtectionStatus) {
      super();
      this.pe = pe;
      this.peProtectionStatus = peProtectionStatus;
   }

   /**
    * @return Protected entity details
    */
   public ProtectedEntity getPe() {
      return this.pe;
   }

   /**
    * Set the Protected entity details
    * 
    * @param pe
    *           Protected entity details
    */
   public void setPe(ProtectedEntity pe) {
      this.pe = pe;
   }

   /**
    * @return Protection status of a PE
    */
   public ProtectedEntityProtectionStatus getPeProtectionStatus() {
      return this.peProtectionStatus;
   }

   /**
    * Set the Protection status of a PE
    * 
    * @param peProtectionStatus
    *           Protection status of a PE
    */
   public void setPeProtectionStatus(
         ProtectedEntityProtectionStatus peProtectionStatus) {
      this.peProtectionStatus = peProtectionStatus;
   }

   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.ProtectedEntityInfo) {\n"); //$NON-NLS-1$
      objString.append("   ").append("dynamicType = "); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append(getDynamicType()).append(",").append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append("   ").append("dynamicProperty = "); //$NON-NLS-1$ //$NON-NLS-2$
      if (getDynamicProperty() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append("(evdatix.DynamicProperty) ["); //$NON-NLS-1$
         objString.append("\n"); //$NON-NLS-1$ 
         // Each property goes on its own indented line, with a comma after all but the last. An
         // empty array prints only the brackets.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      "); //$NON-NLS-1$
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], //$NON-NLS-1$
                  true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(","); //$NON-NLS-1$
            }
            objString.append("\n"); //$NON-NLS-1$ 
         }
         objString.append("   ").append("]"); //$NON-NLS-1$ //$NON-NLS-2$ 
      }
      objString.append(",").append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append("   ").append("pe = "); //$NON-NLS-1$ //$NON-NLS-2$
      // Nested objects are checked for null and otherwise printed through their own toString,
      // indented with StringUtil.indent.
      if (getPe() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append(StringUtil.indent("" + getPe(), false)); //$NON-NLS-1$
      }
      objString.append(",").append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append("   ").append("peProtectionStatus = "); //$NON-NLS-1$ //$NON-NLS-2$
      // The status object gets the same null handling as pe. A null status prints "null" rather
      // than an empty block.
      if (getPeProtectionStatus() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append(StringUtil
               .indent("" + getPeProtectionStatus(), false)); //$NON-NLS-1$
      }
      // peProtectionStatus is the last field and takes no trailing comma; a field added after it
      // needs one.
      objString.append("\n").append("}"); //$NON-NLS-1$ //$NON-NLS-2$
      return objString.toString();
   }
}
