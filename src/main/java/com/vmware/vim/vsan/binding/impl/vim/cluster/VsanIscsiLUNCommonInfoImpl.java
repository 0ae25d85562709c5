/*
 * Keeps the fields shared by the LUN types in this package: a LUN id, alias, size and status, all
 * plain values held with no checks. VsanIscsiLUNImpl and VsanIscsiLUNSpecImpl extend it and reach
 * these fields only through the getters and setters, and their own toString methods print them
 * again. Its toString walks the dynamic properties inherited from DynamicDataImpl and then the
 * four fields in declaration order.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiLUNCommonInfo;

/**
 * The common information for a iSCSI LUN
 **/
public class VsanIscsiLUNCommonInfoImpl extends DynamicDataImpl implements VsanIscsiLUNCommonInfo {

   private static final long serialVersionUID = 1L;

   /**
    * Boxed and may be null; lunSize below is a primitive and so reads 0 when never set, for
    * example after the no-argument constructor.
    */
   private java.lang.Integer lunId;
   private java.lang.String alias;
   private long lunSize;
   private java.lang.String status;



   public VsanIscsiLUNCommonInfoImpl() {
   }

   /**
    * Stores each argument as given; no range or null checks are made, so a negative lunSize is
    * kept as is.
    */
   public VsanIscsiLUNCommonInfoImpl (
      java.lang.Integer lunId,
      java.lang.String alias,
      long lunSize,
      java.lang.String status
   ) {
      this.lunId = lunId;
      this.alias = alias;
      this.lunSize = lunSize;
      this.status = status;
   }

   @Override
   public java.lang.Integer getLunId() { return lunId; }

   @Override
   public void setLunId(java.lang.Integer lunId) { this.lunId = lunId; }

   @Override
   public java.lang.String getAlias() { return alias; }

   @Override
   public void setAlias(java.lang.String alias) { this.alias = alias; }

   @Override
   public long getLunSize() { return lunSize; }

   @Override
   public void setLunSize(long lunSize) { this.lunSize = lunSize; }

   @Override
   public java.lang.String getStatus() { return status; }

   @Override
   public void setStatus(java.lang.String status) { this.status = status; }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.cluster.VsanIscsiLUNCommonInfo) {\n");
                objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
                    objString.append("   ").append("dynamicProperty = ");
                    if (getDynamicProperty() == null) {
                       objString.append("null");
                    } else {
                       objString.append("(evdatix.DynamicProperty) [\n");
                       // Commas go between elements only: for a length of three, indexes 0 and 1
                       // get one and index 2 does not.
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
                        objString.append("   ").append("lunId = ").append(getLunId()).append(",\n");
                        objString.append("   ").append("alias = ").append(getAlias()).append(",\n");
                      // lunSize is appended as a long, so an unset value shows as 0 rather than
                      // null.
                      objString.append("   ").append("lunSize = ").append(getLunSize()).append(",\n");
                    objString.append("   ").append("status = ").append(getStatus())
                ;
        objString.append("\n}");
        return objString.toString();
    }
}
