package com.vmware.vim.vsan.binding.impl.dp.vpx;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.PrepareRestoreOpResult;

/**
 * <pre>
 * Result of a prepare restore op
 * </pre>
 */
public class PrepareRestoreOpResultImpl extends DynamicDataImpl implements PrepareRestoreOpResult {
   /**
    * Changing this value makes instances serialized before the change fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private KeyValue[] transportProviderResults;

   /**
    * Default constructor
    */
   public PrepareRestoreOpResultImpl() {
      super();
   }

   /**
    * Constructor with all the fields
    */
   public PrepareRestoreOpResultImpl(KeyValue[] transportProviderResults) {
      super();
      // The array is stored by reference, not copied, so later writes into the caller's array show
      // up in this result.
      this.transportProviderResults = transportProviderResults;
   }

   /**
    * @return Transport provider specific result as &lt;key, value&gt; pairs
    */
   public KeyValue[] getTransportProviderResults() {
      // Returns the stored array itself; writing into it changes this object.
      return this.transportProviderResults;
   }

   /**
    * Set the transport provider specific result
    * 
    * @param transportProviderResults
    *           Transport provider specific result as &lt;key, value&gt; pairs
    */
   public void setTransportProviderResults(KeyValue[] transportProviderResults) {
      this.transportProviderResults = transportProviderResults;
   }

   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dp.vpx.PrepareRestoreOpResult) {\n"); //$NON-NLS-1$
      objString.append("   ").append("dynamicType = "); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append(getDynamicType()).append(",").append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append("   ").append("dynamicProperty = "); //$NON-NLS-1$ //$NON-NLS-2$
      if (getDynamicProperty() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append("(evdatix.DynamicProperty) ["); //$NON-NLS-1$
         objString.append("\n"); //$NON-NLS-1$ 
         // Each property goes on its own indented line, with a comma after all but the last. An
         // empty array prints the opening bracket and then the closing bracket on the next line.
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
      objString.append("   ").append("transportProviderResults = "); //$NON-NLS-1$ //$NON-NLS-2$
      if (getTransportProviderResults() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append("(vim.KeyValue) ["); //$NON-NLS-1$
         objString.append("\n"); //$NON-NLS-1$ 
         // A null element prints as "null" through the string concatenation. With two elements the
         // output is "(vim.KeyValue) [", then each element on a line indented six spaces with a
         // comma after the first only, then "   ]".
         for (int i = 0; i < getTransportProviderResults().length; i++) {
            objString.append("      "); //$NON-NLS-1$
            objString
                  .append(StringUtil.indent("" + getTransportProviderResults()[i], //$NON-NLS-1$
                        true));
            if (i < getTransportProviderResults().length - 1) {
               objString.append(","); //$NON-NLS-1$
            }
            objString.append("\n"); //$NON-NLS-1$ 
         }
         objString.append("   ").append("]"); //$NON-NLS-1$ //$NON-NLS-2$ 
      }
      // The last field takes no trailing comma, so a field added after it must append the comma
      // first.
      objString.append("\n").append("}"); //$NON-NLS-1$ //$NON-NLS-2$
      return objString.toString();
   }
}
