/*
 * Holds a clusterUuid, a health string, a membershipUuid and an array of memberUuid strings in a
 * DynamicDataImpl-based data object, set through the constructor or setters and read through
 * getters. toString lists the inherited dynamic fields, then the three strings, then each
 * memberUuid on its own line. No field is validated or checked against another. The member list
 * may be null or empty, may hold duplicates, and may lack any given id, and it is stored and
 * printed as given.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanClusterMembershipInfo;

public
class VsanClusterMembershipInfoImpl extends DynamicDataImpl implements VsanClusterMembershipInfo {

   /**
    * version id
    */
   private static final long serialVersionUID = 1L;

   private String   clusterUuid;
   /**
    * health is free text, so whatever string is set is returned and printed unchanged.
    */
   private String   health;
   private String   membershipUuid;
   /**
    * Although its name is singular, memberUuid is an array, kept by reference without a copy.
    */
   private String[] memberUuid;

   /**
    * Every field starts null until it is set.
    */
   public VsanClusterMembershipInfoImpl() { }

   public
   VsanClusterMembershipInfoImpl(String   clusterUuid, String   health, String   membershipUuid, String[] memberUuid) {
      this.clusterUuid = clusterUuid;
      this.health = health;
      this.membershipUuid = membershipUuid;
      this.memberUuid = memberUuid;
   }

   public String     getClusterUuid() {
      return clusterUuid;
   }
   public void                setClusterUuid(String     clusterUuid) {
      this.clusterUuid = clusterUuid;
   }

   public String     getHealth() {
      return health;
   }
   public void                setHealth(String     health) {
      this.health = health;
   }

   public String     getMembershipUuid() {
      return membershipUuid;
   }
   public void                setMembershipUuid(String     membershipUuid) {
      this.membershipUuid = membershipUuid;
   }

   public String[]            getMemberUuid() {
      return memberUuid;
   }
   public void                setMemberUuid(String[]            memberUuid) {
      this.memberUuid = memberUuid;
   }
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.VsanClusterMembershipInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ").append(
                      StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1)
                  objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("clusterUuid = ");
      objString.append(getClusterUuid()).append(",\n");
      objString.append("   ").append("health = ");
      objString.append(getHealth()).append(",\n");
      objString.append("   ").append("membershipUuid = ");
      objString.append(getMembershipUuid()).append(",\n");
      objString.append("   ").append("memberUuid = ");
      if (getMemberUuid() == null) {
          objString.append("null");
      } else {
          objString.append("(STRING) [\n");
          for (int i = 0; i < getMemberUuid().length; i++) {
              // Each element is appended as is. With three members, commas follow the first two
              // and the third ends the list without one.
              objString.append("      ").append(getMemberUuid()[i]);
              if (i < getMemberUuid().length - 1)
                  objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      // memberUuid is the last field, so only a newline and brace follow its closing bracket.
      objString.append("\n}");
      return objString.toString();
   }
}
