package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthAction;

/**
 * Object representing VSAN health remediation action
 */
public class VsanClusterHealthActionImpl extends DynamicDataImpl implements VsanClusterHealthAction {

   /**
    * Fixed serialization version. Changing it stops instances serialized under the old value from
    * being read back.
    */
   private static final long serialVersionUID = 1L;

   private String actionId;
   private LocalizableMessage actionLabel;
   private LocalizableMessage actionDescription;
   /**
    * Primitive boolean. The default constructor leaves it false, so an unset value cannot be told
    * apart from an explicit false.
    */
   private boolean enabled;

   /**
    * Default constructor for VsanClusterHealthActionImpl.
    */
   public VsanClusterHealthActionImpl() {
   }

   /**
    * Convenience ctor for VsanClusterHealthActionImpl.
    *
    * @param actionId Remediation action Id
    * @param actionLabel Remediation Action Label
    * @param actionDescription Remediation Action Description
    * @param enabled Is current action enabled.
    */
   public VsanClusterHealthActionImpl(String actionId, LocalizableMessage actionLabel,
                                      LocalizableMessage actionDescription, boolean enabled) {
      this.actionId = actionId;
      this.actionLabel = actionLabel;
      this.actionDescription = actionDescription;
      this.enabled = enabled;
   }

   /**
    * Return remediation action Id
    *
    * @return Value as string.
    */
   public String getActionId() {
      return this.actionId;
   }

   /**
    * Set remediation action Id
    *
    * @param actionId Value as string.
    */
   public void setActionId(String actionId) {
      this.actionId = actionId;
   }

   /**
    * Return remediation Action Label
    *
    * @return Value as evdatix.LocalizableMessage.
    */
   public LocalizableMessage getActionLabel() {
      return this.actionLabel;
   }

   /**
    * Set remediation Action Label
    *
    * @param actionLabel Value as evdatix.LocalizableMessage.
    */
   public void setActionLabel(LocalizableMessage actionLabel) {
      this.actionLabel = actionLabel;
   }

   /**
    * Return remediation Action Description
    *
    * @return Value as evdatix.LocalizableMessage.
    */
   public LocalizableMessage getActionDescription() {
      return this.actionDescription;
   }

   /**
    * Set remediation Action Description
    *
    * @param actionDescription Value as evdatix.LocalizableMessage.
    */
   public void setActionDescription(LocalizableMessage actionDescription) {
      this.actionDescription = actionDescription;
   }

   /**
    * Return is current action enabled.
    *
    * @return Value as boolean.
    */
   public boolean isEnabled() {
      return this.enabled;
   }

   /**
    * Set is current action enabled.
    *
    * @param enabled Value as boolean.
    */
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * Returns a string representation.
    *
    * @return The string representation.
    */
   @Override
   public String toString() {
      // 240 is only an initial capacity. Long localized messages make the builder grow.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanClusterHealthAction) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("actionId = ");
      objString.append(this.getActionId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("actionLabel = ");
      // A null label prints the word null without passing through StringUtil.indent. A non-null
      // label is printed inline after its name, with false as the indent flag.
      if (this.getActionLabel() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getActionLabel(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("actionDescription = ");
      // The description follows the same rule as the label: null prints null, otherwise it is
      // indented inline.
      if (this.getActionDescription() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getActionDescription(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("enabled = ");
      // Being primitive, enabled always prints true or false, never null.
      objString.append(this.isEnabled());
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
