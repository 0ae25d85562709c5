package com.vmware.vim.vsan.binding.impl.dp.vpx;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.ProtectedEntity;
import com.vmware.vim.vsan.binding.dp.vpx.QueryProtectedEntityInfoOpSpec;

/**
 * <pre>
 * Query PE op spec
 * </pre>
 */
public class QueryProtectedEntityInfoOpSpecImpl extends DynamicDataImpl
      implements QueryProtectedEntityInfoOpSpec {
   /**
    * Changing this value makes instances serialized before the change fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The entity starts null with the default constructor and is stored as given; no null check is
    * made here.
    */
   private ProtectedEntity pe;

   /**
    * Default constructor
    */
   public QueryProtectedEntityInfoOpSpecImpl() {
      super();
   }

   /**
    * Constructor with all the fields
    */
   public QueryProtectedEntityInfoOpSpecImpl(ProtectedEntity pe) {
      super();
      this.pe = pe;
   }

   /**
    * @return Protected entity to query
    */
   public ProtectedEntity getPe() {
      return this.pe;
   }

   /**
    * Set the protected entity to query
    * 
    * @param pe
    *           Protected entity to query
    */
   public void setPe(ProtectedEntity pe) {
      this.pe = pe;
   }

   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dp.vpx.QueryProtectedEntityInfoOpSpec) {\n"); //$NON-NLS-1$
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
      objString.append("   ").append("pe = "); //$NON-NLS-1$ //$NON-NLS-2$
      // A null entity prints "null". Otherwise its own toString output is nested and indented.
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
