package com.vmware.vdi.admin.ui.common;

import java.io.Serializable;

/**
 * One entry of an option list the console shows: the value sent back when it is chosen and the
 * localized label shown for it.
 */
public class SelectItem implements Serializable {
   private static final long serialVersionUID = 1L;

   private String value;
   private String label;
   private String description;
   private boolean disabled;

   public SelectItem() {
   }

   public SelectItem(String value, String label) {
      this.value = value;
      this.label = label;
   }

   public String getValue() {
      return value;
   }

   public void setValue(String value) {
      this.value = value;
   }

   public String getLabel() {
      return label;
   }

   public void setLabel(String label) {
      this.label = label;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public boolean isDisabled() {
      return disabled;
   }

   public void setDisabled(boolean disabled) {
      this.disabled = disabled;
   }
}
