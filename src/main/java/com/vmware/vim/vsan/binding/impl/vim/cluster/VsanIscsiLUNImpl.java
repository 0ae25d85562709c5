/*
 * Describes one iSCSI LUN, extending VsanIscsiLUNCommonInfoImpl with the alias of its target, a
 * uuid, an actual size and a nested VsanObjectInformation. The full constructor passes the four
 * shared fields to the parent constructor and keeps the other four itself. toString prints
 * inherited and own fields together in one block, reading each through its getter, and renders the
 * nested object through StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiLUN;
import com.vmware.vim.vsan.binding.vim.cluster.VsanObjectInformation;

/**
 * The class provides the iSCSI LUN information.
 **/
public class VsanIscsiLUNImpl extends VsanIscsiLUNCommonInfoImpl implements VsanIscsiLUN {

   private static final long serialVersionUID = 1L;

   private java.lang.String targetAlias;
   private java.lang.String uuid;
   /**
    * A primitive like the inherited lunSize, so it defaults to 0; the two sizes are stored
    * independently and nothing here relates them.
    */
   private long actualSize;
   private VsanObjectInformation objectInformation;



   public VsanIscsiLUNImpl() {
   }

   /**
    * Argument order must match the parent: lunId, alias, lunSize and status are forwarded in that
    * order before this class's own four fields are set.
    */
   public VsanIscsiLUNImpl (
      java.lang.Integer lunId,
      java.lang.String alias,
      long lunSize,
      java.lang.String status,
      java.lang.String targetAlias,
      java.lang.String uuid,
      long actualSize,
      VsanObjectInformation objectInformation
   ) {
      super(lunId,alias,lunSize,status);
      this.targetAlias = targetAlias;
      this.uuid = uuid;
      this.actualSize = actualSize;
      this.objectInformation = objectInformation;
   }

   @Override
   public java.lang.String getTargetAlias() { return targetAlias; }

   @Override
   public void setTargetAlias(java.lang.String targetAlias) { this.targetAlias = targetAlias; }

   @Override
   public java.lang.String getUuid() { return uuid; }

   @Override
   public void setUuid(java.lang.String uuid) { this.uuid = uuid; }

   @Override
   public long getActualSize() { return actualSize; }

   @Override
   public void setActualSize(long actualSize) { this.actualSize = actualSize; }

   @Override
   public VsanObjectInformation getObjectInformation() { return objectInformation; }

   @Override
   public void setObjectInformation(VsanObjectInformation objectInformation) { this.objectInformation = objectInformation; }

    @Override
    public String toString() {
        // 400 is a starting capacity for the longer field list; larger output simply makes the
        // builder grow.
        final StringBuilder objString = new StringBuilder(400);
        objString.append("(vim.cluster.VsanIscsiLUN) {\n");
                objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
                    objString.append("   ").append("dynamicProperty = ");
                    if (getDynamicProperty() == null) {
                       objString.append("null");
                    } else {
                       objString.append("(evdatix.DynamicProperty) [\n");
                       // With a property array of length 1 the single element is written with no
                       // comma, since i equals length minus one.
                       for (int i = 0; i < getDynamicProperty().length; i++) {
                          objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                          if (i < getDynamicProperty().length - 1) {
                             objString.append(",");
                          }
                          objString.append("\n");
                       }
                       objString.append("   ").append("]");
                    }
                    objString.append(",\n");
                        // The inherited fields are printed again here rather than taken from the
                        // parent's toString, so a field added to the parent must be added to this
                        // list too.
                        objString.append("   ").append("lunId = ").append(getLunId()).append(",\n");
                        objString.append("   ").append("alias = ").append(getAlias()).append(",\n");
                      objString.append("   ").append("lunSize = ").append(getLunSize()).append(",\n");
                        objString.append("   ").append("status = ").append(getStatus()).append(",\n");
                    objString.append("   ").append("targetAlias = ").append(getTargetAlias()).append(",\n");
                        objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
                      objString.append("   ").append("actualSize = ").append(getActualSize()).append(",\n");
                    objString.append("   ").append("objectInformation = ");
          // A null objectInformation prints as null; otherwise its toString output goes through
          // StringUtil.indent. As the last entry it is followed by no comma.
          if (getObjectInformation() == null) {
             objString.append("null");
          } else {
             objString.append(StringUtil.indent("" + getObjectInformation(), false));
          }
             objString.append("\n}");
        return objString.toString();
    }
}
