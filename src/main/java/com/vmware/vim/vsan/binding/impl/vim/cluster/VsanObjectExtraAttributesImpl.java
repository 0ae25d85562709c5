package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanObjectExtraAttributes;

/**
 * Unlike the boxed properties of the sibling classes, objClass and isHbrCfg are primitives and can
 * never be null. A default-constructed instance reports 0 and false, and these look the same as
 * values set explicitly.
 */
public class VsanObjectExtraAttributesImpl extends VsanObjectExtraAttributes {
   /**
    * Default constructor.
    */
   public VsanObjectExtraAttributesImpl() { }

   /**
    * Convenience constructor to set all properties.
    */
   public VsanObjectExtraAttributesImpl(
      String uuid,
      String objPath,
      int objClass,
      String ufn,
      boolean isHbrCfg) {
      this.uuid = uuid;
      this.objPath = objPath;
      this.objClass = objClass;
      this.ufn = ufn;
      this.isHbrCfg = isHbrCfg;
   }

   /**
    * See getter (field uuid is documented by getter)
    * @param _val Property value
    */
   public void setUuid(final String _val) {
      uuid = _val;
   }

   /**
    * @return String
    */
   public String getUuid() {
      return uuid;
   }

   private String uuid;

   /**
    * See getter (field objPath is documented by getter)
    * @param _val Property value
    */
   public void setObjPath(final String _val) {
      objPath = _val;
   }

   /**
    * @return String
    */
   public String getObjPath() {
      return objPath;
   }

   private String objPath;

   /**
    * See getter (field objClass is documented by getter)
    * @param _val Property value
    */
   public void setObjClass(final int _val) {
      objClass = _val;
   }

   /**
    * @return int
    */
   public int getObjClass() {
      return objClass;
   }

   /**
    * Defaults to 0 when never set.
    */
   private int objClass;

   /**
    * See getter (field ufn is documented by getter)
    * @param _val Property value
    */
   public void setUfn(final String _val) {
      ufn = _val;
   }

   /**
    * @return String
    */
   public String getUfn() {
      return ufn;
   }

   private String ufn;

   /**
    * See getter (field isHbrCfg is documented by getter)
    * @param _val Property value
    */
   public void setIsHbrCfg(final boolean _val) {
      isHbrCfg = _val;
   }

   /**
    * @return boolean
    */
   public boolean isIsHbrCfg() {
      // The accessor name is the is prefix followed by the property name isHbrCfg.
      return isHbrCfg;
   }

   private boolean isHbrCfg;

   /**
    * Keep this value fixed; changing it makes previously serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;


   /**
    * toString method
    * @return String representation of object.
    */
   @Override
   public String toString() {
      // The capacity is only an initial size hint; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.VsanObjectExtraAttributes) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++){
            objString.append("      ").append(
               StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("uuid = ");
      objString.append(getUuid());
      objString.append(",").append("\n");
      objString.append("   ").append("objPath = ");
      objString.append(getObjPath());
      objString.append(",").append("\n");
      objString.append("   ").append("objClass = ");
      // The int is appended as decimal digits, so an unset value prints 0.
      objString.append(getObjClass());
      objString.append(",").append("\n");
      objString.append("   ").append("ufn = ");
      objString.append(getUfn());
      objString.append(",").append("\n");
      objString.append("   ").append("isHbrCfg = ");
      objString.append(isIsHbrCfg());
      // This is the last property, so it gets a newline but no trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
