/*
 * Models one network label entry as a name-value pair attribute made of a label name, a NIC name,
 * an enabled flag and a VM maximum. The string constructor parses a stored attribute string with
 * parseAttributeValue and unescapes the names. getADAMStringRepresentation builds the same form
 * again with escapeSpecial and appendNVP, so both directions share the same key constants. The
 * setters turn null names into empty strings, and compareTo depends on that. Ordering uses the NIC
 * name first and then the label name, while equals and hashCode use all four fields.
 */
package com.vmware.vdi.adamwrapper.objects;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

public class NetworkLabelSpec extends NameValuePairAttribute implements Comparable<NetworkLabelSpec> {

   private static final String LABEL_NAME_KEY = "nl";
   private static final String NIC_NAME_KEY   = "nic";
   private static final String IS_ENABLED_KEY = "enabled";
   private static final String MAX_VM_KEY     = "max";
   
   private String labelName = "";
   private String nicName = "";
   private boolean isEnabled = false;
   private int maxVM = 0;
   
   public NetworkLabelSpec() {
      setEnabled(false);
   }
   
   public NetworkLabelSpec(String labelName, String nicName, boolean isEnabled, int maxVM) {
      setLabelName(labelName);
      setNicName(nicName);
      setEnabled(isEnabled);
      setMaxVM(maxVM);
   }
   
   /**
    * Any key missing from the parsed map leaves that field at its default: an empty name,
    * disabled, or a maxVM of 0.
    */
   public NetworkLabelSpec(String adamString) {
      HashMap<String, String> nameValueMap = parseAttributeValue(adamString);
      String labelName = nameValueMap.get(LABEL_NAME_KEY);
      if (labelName != null) {
         setLabelName(unescapeSpecial(labelName));
      }
      String nicName = nameValueMap.get(NIC_NAME_KEY);
      if (nicName != null) {
         setNicName(unescapeSpecial(nicName));
      }
      String enabled = nameValueMap.get(IS_ENABLED_KEY);
      if (enabled != null) {
         // Only the exact string "1" enables the entry; any other value, such as "true", leaves it
         // disabled.
         setEnabled(enabled.equals("1"));
      }
      String maxVM = nameValueMap.get(MAX_VM_KEY);
      if (maxVM != null) {
         try {
            setMaxVM(Integer.parseInt(maxVM));
         } catch (Exception e) {
            // Nothing to do, just assume default
         }
      }
   }
   
   public String getLabelName() {
      return labelName;
   }
   
   public String getADAMNormalizedLabelName() {
      return escapeSpecial(labelName);
   }
   
   /**
    * Null becomes an empty string, so getLabelName never returns null and compareTo can call
    * methods on it directly.
    */
   public void setLabelName(String labelName) {
      if(labelName == null) {
         this.labelName = "";
      } else {
         this.labelName = labelName;
      }
   }
   
   public String getNicName() {
      return nicName;
   }
   
   public String getADAMNormalizedNicName() {
      return escapeSpecial(nicName);
   }
   
   public void setNicName(String nicName) {
      if(nicName == null) {
         this.nicName = "";
      } else {
         this.nicName = nicName;
      }
   }
   
   public boolean isEnabled() {
      return isEnabled;
   }
   
   public void setEnabled(boolean isEnabled) {
      this.isEnabled = isEnabled;
   }
   
   public int getMaxVM() {
      return maxVM;
   }
   
   public void setMaxVM(int maxVM) {
      this.maxVM = maxVM;
   }
   
   public String getADAMStringRepresentation() {
      StringBuilder sb = new StringBuilder();
   
      if (getLabelName() != null) {
         appendNVP(sb, LABEL_NAME_KEY, getADAMNormalizedLabelName());
      }
      appendNVP(sb, NIC_NAME_KEY, getADAMNormalizedNicName());
      // The enabled flag is written as "1" or "0", which matches the parse rule in the string
      // constructor.
      appendNVP(sb, IS_ENABLED_KEY, isEnabled() ? "1" : "0");
      // A zero or negative maxVM is not written, so parsing the string back gives 0; a maxVM of
      // -3, for example, comes back as 0.
      if (getMaxVM() > 0) {
         appendNVP(sb, MAX_VM_KEY, getMaxVM());
      }
      return sb.toString();
   }
   
   @Override
   public String toString() {
      return getADAMStringRepresentation();
   }
   
   @Override
   public int hashCode() {
      // Each step sets hash to hash times (31 + field hash), so an enabled spec multiplies by 32
      // where a disabled one multiplies by 31. The same four fields as in equals are used, so
      // equal specs get equal hashes.
      int hash = 7;
      hash *= 31 + (getLabelName()==null ? 0 : getLabelName().hashCode());
      hash *= 31 + (getNicName()==null ? 0 : getNicName().hashCode());
      hash *= 31 + (isEnabled()?1:0);
      hash *= 31 + getMaxVM();
      return hash;
   }
   
   @Override
   public boolean equals(Object o) {
      // The getClass test means an instance of a subclass never equals a plain NetworkLabelSpec.
      if (o==null || getClass()!=o.getClass()) {
         return false;
      }
      NetworkLabelSpec spec2 = (NetworkLabelSpec)o;
      if (!StringUtils.equals(this.getLabelName(), spec2.getLabelName())) {
         return false;
      }
      if (!StringUtils.equals(this.getNicName(), spec2.getNicName())) {
         return false;
      }
      if (this.isEnabled() != spec2.isEnabled()) {
         return false;
      }
      if (this.getMaxVM() != spec2.getMaxVM()) {
         return false;
      }
      return true;
   }

   @Override
   public int compareTo(NetworkLabelSpec spec2) {
      // A null argument compares as if both of its names were empty, so it sorts before any spec
      // whose NIC name is not empty.
      String spec2NicName = spec2==null ? "" : spec2.getNicName();
      String spec2LabelName = spec2==null ? "" : spec2.getLabelName();
      int nicResult = this.getNicName().compareTo(spec2NicName);
      if (nicResult==0) {
         return this.getLabelName().compareTo(spec2LabelName);
      }
      return nicResult;
   }

   
}
