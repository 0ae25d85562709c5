/*
 * Groups one access-entry data type under a holder class that has no state of its own.
 * AccessEntryImpl records a principal, whether that principal is a group, and its access mode,
 * with a getter and setter for each, and its toString prints them after the inherited dynamic type
 * and dynamic properties.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.HostAccessManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data objects inlined inside the proxy instance class. The inlined data
 * objects are listed below with their proxy methods for each.
 *
 * <pre>
 * vim.host.AccessEntry.class {
 *    public java.lang.String getPrincipal();
 *    public void setPrincipal(java.lang.String);
 *    public boolean isGroup();
 *    public void setGroup(boolean);
 *    public vim.host.HostAccessManager$AccessMode getAccessMode();
 *    public void setAccessMode(vim.host.HostAccessManager$AccessMode);
 * }
 * </pre>
 */
public class HostAccessManager_Impl {

   /**
    * Class representing a data object inlined in the proxy class. This data
    * object extends DynamicDataImpl.
    */
   public static class AccessEntryImpl extends HostAccessManager.AccessEntry {

      /**
       * Fixed serialization id; changing it breaks deserialization of previously serialized
       * entries.
       */
      private static final long serialVersionUID = 1L;

      private String            principal;
      /**
       * group is a primitive, so an entry built with the no-argument constructor reads as not a
       * group (false) rather than unset.
       */
      private boolean           group;
      private HostAccessManager.AccessMode accessMode;

      /**
       * Leaves principal and accessMode null and group false.
       */
      public AccessEntryImpl() {
         super();
      }

      /**
       * Stores the arguments as given, with no check on principal or accessMode.
       */
      public AccessEntryImpl(String principal, boolean group,
            HostAccessManager.AccessMode accessMode) {
         super();
         this.principal = principal;
         this.group = group;
         this.accessMode = accessMode;
      }

      @Override
      public String getPrincipal() {
         return this.principal;
      }

      @Override
      public void setPrincipal(String principal) {
         this.principal = principal;
      }

      @Override
      public boolean isGroup() {
         return this.group;
      }

      @Override
      public void setGroup(boolean group) {
         this.group = group;
      }

      @Override
      public HostAccessManager.AccessMode getAccessMode() {
         return this.accessMode;
      }

      @Override
      public void setAccessMode(HostAccessManager.AccessMode accessMode) {
         this.accessMode = accessMode;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(200);
         sb.append("(vim.host.AccessEntry) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType())
               .append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         // A null dynamic-property array prints the word null, while an empty one prints an empty
         // bracketed list.
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ").append(
                     StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1)
                  sb.append(",");
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("principal = ").append(getPrincipal())
               .append(",\n");
         // group always prints true or false, never null.
         sb.append("   ").append("group = ").append(isGroup()).append(",\n");
         // accessMode is the last field, so it ends with a plain newline; a null mode prints as
         // the word null.
         sb.append("   ").append("accessMode = ").append(getAccessMode())
               .append("\n");
         sb.append("}");

         return sb.toString();
      }

   }

}
