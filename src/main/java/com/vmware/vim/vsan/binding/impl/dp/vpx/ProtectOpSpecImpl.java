package com.vmware.vim.vsan.binding.impl.dp.vpx;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.ProtectOpSpec;
import com.vmware.vim.vsan.binding.dp.vpx.ProtectedEntity;

/**
 * <pre>
 * Protect op spec describes the parameters of a protect call.
 * </pre>
 */
public class ProtectOpSpecImpl extends DynamicDataImpl implements ProtectOpSpec {
   /**
    * Changing this value makes instances serialized before the change fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private String vendorId;
   /**
    * This is a primitive, so it can never be null. The default constructor leaves it false, which
    * per the accessor docs means unprotect.
    */
   private boolean state;
   private ProtectedEntity pe;

   /**
    * Default constructor
    */
   public ProtectOpSpecImpl() {
      super();
   }

   /**
    * Constructor with all the fields
    */
   public ProtectOpSpecImpl(String vendorId, boolean state,
         ProtectedEntity pe) {
      super();
      this.vendorId = vendorId;
      this.state = state;
      // The entity is stored as given, with no null check.
      this.pe = pe;
   }

   /**
    * @return Vendor Id
    */
   public String getVendorId() {
      return this.vendorId;
   }

   /**
    * Set the Vendor Id
    * 
    * @param vendorId
    *           Vendor Id
    */
   public void setVendorId(String vendorId) {
      this.vendorId = vendorId;
   }

   /**
    * @return If true then protect else unprotect
    */
   public boolean isState() {
      return this.state;
   }

   /**
    * Set the protection state
    * 
    * @param state
    *           If true then protect else unprotect
    */
   public void setState(boolean state) {
      this.state = state;
   }

   /**
    * @return Protected entity
    */
   public ProtectedEntity getPe() {
      return this.pe;
   }

   /**
    * Set the Protected entity
    * 
    * @param pe
    *           Protected entity
    */
   public void setPe(ProtectedEntity pe) {
      this.pe = pe;
   }

   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dp.vpx.ProtectOpSpec) {\n"); //$NON-NLS-1$
      objString.append("   ").append("dynamicType = "); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append(getDynamicType()).append(",").append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append("   ").append("dynamicProperty = "); //$NON-NLS-1$ //$NON-NLS-2$
      if (getDynamicProperty() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append("(evdatix.DynamicProperty) ["); //$NON-NLS-1$
         objString.append("\n"); //$NON-NLS-1$ 
         // Each property goes on its own indented line, with a comma after all but the last.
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
      objString.append("   ").append("vendorId = "); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append(getVendorId()).append(",").append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append("   ").append("state = "); //$NON-NLS-1$ //$NON-NLS-2$
      // This always prints as true or false, never "null".
      objString.append(isState()).append(",").append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append("   ").append("pe = "); //$NON-NLS-1$ //$NON-NLS-2$
      if (getPe() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append(StringUtil.indent("" + getPe(), false)); //$NON-NLS-1$
      }
      // pe is the last field and takes no trailing comma; a field added after it needs one.
      objString.append("\n").append("}"); //$NON-NLS-1$ //$NON-NLS-2$
      return objString.toString();
   }
}
