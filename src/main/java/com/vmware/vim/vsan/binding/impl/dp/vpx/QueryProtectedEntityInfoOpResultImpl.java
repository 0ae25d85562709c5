package com.vmware.vim.vsan.binding.impl.dp.vpx;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.ProtectedEntityInfo;
import com.vmware.vim.vsan.binding.dp.vpx.QueryProtectedEntityInfoOpResult;

/**
 * <pre>
 * PE query op result
 * </pre>
 */
public class QueryProtectedEntityInfoOpResultImpl extends DynamicDataImpl
      implements QueryProtectedEntityInfoOpResult {
   /**
    * Changing this value makes instances serialized before the change fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The value holds a single entity's info, not a list. It starts null with the default
    * constructor and is stored as given.
    */
   private ProtectedEntityInfo peInfo;

   /**
    * Default constructor
    */
   public QueryProtectedEntityInfoOpResultImpl() {
      super();
   }

   /**
    * Constructor with all the fields
    */
   public QueryProtectedEntityInfoOpResultImpl(ProtectedEntityInfo peInfo) {
      super();
      this.peInfo = peInfo;
   }

   /**
    * @return PE details and its protection status
    */
   public ProtectedEntityInfo getPeInfo() {
      return this.peInfo;
   }

   /**
    * Set the PE details and its protection status
    * 
    * @param peInfo
    *           PE details and its protection status
    */
   public void setPeInfo(ProtectedEntityInfo peInfo) {
      this.peInfo = peInfo;
   }

   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dp.vpx.QueryProtectedEntityInfoOpResult) {\n"); //$NON-NLS-1$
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
      objString.append("   ").append("peInfo = "); //$NON-NLS-1$ //$NON-NLS-2$
      // A null peInfo prints "null". Otherwise its own toString output is nested, indented with
      // StringUtil.indent.
      if (getPeInfo() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append(StringUtil.indent("" + getPeInfo(), false)); //$NON-NLS-1$
      }
      // peInfo is the last field and takes no trailing comma; a field added after it needs one.
      objString.append("\n").append("}"); //$NON-NLS-1$ //$NON-NLS-2$
      return objString.toString();
   }
}
