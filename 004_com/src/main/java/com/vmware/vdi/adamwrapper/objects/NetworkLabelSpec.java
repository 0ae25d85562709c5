/*
 * Holds one network label entry (label name, NIC name, enabled flag and maximum VM count) and
 * converts it to and from the name/value attribute string kept in ADAM. The string constructor
 * reads the nl, nic, enabled and max keys from parseAttributeValue. getADAMStringRepresentation
 * writes the same keys back through appendNVP, passing the names through escapeSpecial and
 * unescapeSpecial. The setters turn null names into empty strings, so the getters and compareTo
 * never see null. Equality covers all four fields, and ordering uses the NIC name and then the
 * label name.
 */
package com.vmware.vdi.adamwrapper.objects;

import java.util.HashMap;

import org.apache.commons.lang.StringUtils;

/**
 * Contains the label specification. The class contains both
 * administrative attributes (enabled flag and max VM count) as
 * well as configuration data(nic name). The caller needs to load the
 * appropriate configuration based on the nic name. {@link NetworkLabelSpec}
 * can also be loaded from the ADAM string representation.
 */
public class NetworkLabelSpec extends NameValuePairAttribute implements Comparable<NetworkLabelSpec>
{
   /**
    * These keys must match between the string constructor and getADAMStringRepresentation;
    * renaming one stops stored entries from being read back.
    */
   private static final String LABEL_NAME_KEY = "nl";
   private static final String NIC_NAME_KEY = "nic";
   private static final String IS_ENABLED_KEY = "enabled";
   private static final String MAX_VM_KEY = "max";
   private String labelName = "";
   private String nicName = ""; // empty string by default instead of null
   private boolean isEnabled = false;
   /**
    * Zero is also what an absent or unparsable max value yields.
    */
   private int maxVM = 0;

   public NetworkLabelSpec()
   {
      setEnabled(false);
   }

   public NetworkLabelSpec(String labelName, String nicName, boolean isEnabled, int maxVM)
   {
      setLabelName(labelName);
      setNicName(nicName);
      setEnabled(isEnabled);
      setMaxVM(maxVM);
   }

   /**
    * Any field whose key is missing from the string keeps its default: empty names, disabled, max
    * 0.
    */
   public NetworkLabelSpec(String adamString)
   {
      HashMap<String, String> nameValueMap = parseAttributeValue(adamString);
      String labelName = nameValueMap.get(LABEL_NAME_KEY);
      if (labelName != null)
      {
         // The value is passed through unescapeSpecial because names are written with
         // escapeSpecial in getADAMStringRepresentation.
         setLabelName(unescapeSpecial(labelName));
      }

      String nicName = nameValueMap.get(NIC_NAME_KEY);
      if (nicName != null)
      {
         setNicName(unescapeSpecial(nicName));
      }

      String enabled = nameValueMap.get(IS_ENABLED_KEY);
      if (enabled != null)
      {
         // Only the exact text "1" enables the label; "true", "0" or an empty value all give
         // false.
         setEnabled(enabled.equals("1"));
      }

      String maxVM = nameValueMap.get(MAX_VM_KEY);
      if (maxVM != null)
      {
         try
         {
            // "12" sets 12, while "abc" throws NumberFormatException, which is caught below and
            // leaves maxVM at 0.
            setMaxVM(Integer.parseInt(maxVM));
         }
         catch(Exception e)
         {
            // Unparsable value keeps the default
         }
      }
   }

   public String getLabelName()
   {
      return this.labelName;
   }

   public String getADAMNormalizedLabelName()
   {
      return escapeSpecial(this.labelName);
   }

   /**
    * A null argument is stored as an empty string, which keeps compareTo and the getters free of
    * null.
    */
   public void setLabelName(String labelName)
   {
      if (labelName == null)
      {
         this.labelName = "";
      }
      else
      {
         this.labelName = labelName;
      }
   }

   public String getNicName()
   {
      return this.nicName;
   }

   public String getADAMNormalizedNicName()
   {
      return escapeSpecial(this.nicName);
   }

   public void setNicName(String nicName)
   {
      if (nicName == null)
      {
         this.nicName = "";
      }
      else
      {
         this.nicName = nicName;
      }
   }

   public boolean isEnabled()
   {
      return isEnabled;
   }

   public void setEnabled(boolean isEnabled)
   {
      this.isEnabled = isEnabled;
   }

   public int getMaxVM()
   {
      return maxVM;
   }

   public void setMaxVM(int maxVM)
   {
      this.maxVM = maxVM;
   }

   /**
    * Appends the pairs in the fixed order nl, nic, enabled, max, with enabled written as "1" or
    * "0".
    */
   public String getADAMStringRepresentation()
   {
      StringBuilder sb = new StringBuilder();
      if (getLabelName() != null)
      {
         appendNVP(sb, LABEL_NAME_KEY, getADAMNormalizedLabelName());
      }
      appendNVP(sb, NIC_NAME_KEY, getADAMNormalizedNicName());
      appendNVP(sb, IS_ENABLED_KEY, isEnabled() ? "1" : "0");
      // The max pair is left out for zero or negative values, so a spec with max -3 reads back
      // through the string constructor with max 0.
      if (getMaxVM() > 0)
      {
         appendNVP(sb, MAX_VM_KEY, getMaxVM());
      }
      return sb.toString();
   }

   @Override
   public String toString()
   {
      return getADAMStringRepresentation();
   }

   /**
    * Hashes the same four fields that equals compares, so specs that are equal produce the same
    * hash.
    */
   @Override
   public int hashCode()
   {
      int hash = 7;
      hash *= 31 + (getLabelName() == null ? 0 : getLabelName().hashCode());
      hash *= 31 + (getNicName() == null ? 0 : getNicName().hashCode());
      hash *= 31 + (isEnabled() ? 1 : 0);
      hash *= 31 + getMaxVM();

      return hash;
   }

   @Override
   public boolean equals(Object o)
   {
      // Comparing getClass means an instance of a subclass is never equal to a plain
      // NetworkLabelSpec.
      if (o == null || getClass() != o.getClass())
      {
         return false;
      }

      NetworkLabelSpec otherNLS = (NetworkLabelSpec)o;

      if (!StringUtils.equals(this.getLabelName(), otherNLS.getLabelName()))
      {
         return false;
      }
      if (!StringUtils.equals(this.getNicName(), otherNLS.getNicName()))
      {
         return false;
      }
      if (this.isEnabled() != otherNLS.isEnabled())
      {
         return false;
      }
      if (this.getMaxVM() != otherNLS.getMaxVM())
      {
         return false;
      }

      return true;
   }

   @Override
   public int compareTo(NetworkLabelSpec obj)
   {
      // A null argument is treated as if it had empty names, so a spec whose names are both empty
      // compares as 0 against null.
      String objNicName = (obj == null) ? "" : obj.getNicName(); // Handle null pointer;
      String objLabelName = (obj == null) ? "" : obj.getLabelName();

      // Sorts by NIC name first, with the label name breaking ties: ("eth0","b") comes before
      // ("eth1","a").
      int result = this.getNicName().compareTo(objNicName);
      if (result == 0)
      {
         result = this.getLabelName().compareTo(objLabelName);
      }

      return result;
   }
}
