/*
 * Describes an iSCSI target by adding a LUN count, object information, an I/O owner host and two
 * string lists to the common target settings of its superclass. The two string lists hold
 * initiators and initiator groups. The eleven-argument constructor forwards its first six values
 * to VsanIscsiTargetCommonInfoImpl and keeps the rest here, and the setters replace single values
 * afterwards. toString does not call the parent's version. It repeats the parent's layout field by
 * field and then appends the five fields declared here, so any change to the inherited printed
 * fields must be copied here by hand.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTarget;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetAuthSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanObjectInformation;

public class VsanIscsiTargetImpl extends VsanIscsiTargetCommonInfoImpl
   implements VsanIscsiTarget {
   private static final long serialVersionUID = 1L;
   /**
    * Boxed so it can stay null; nothing here ties it to the length of either array.
    */
   private Integer lunCount;
   private VsanObjectInformation objectInformation;
   private String ioOwnerHost;
   /**
    * Both arrays are kept by reference. The constructor, getters and setters neither copy nor
    * check them, so editing a passed-in or returned array changes this object.
    */
   private String[] initiators;
   private String[] initiatorGroups;

   public VsanIscsiTargetImpl() {
   }

   public VsanIscsiTargetImpl(
      String alias, 
      String iqn, 
      VsanIscsiTargetAuthSpec authSpec, 
      Integer port, 
      String networkInterface, 
      String affinityLocation, 
      Integer lunCount, 
      VsanObjectInformation objectInformation, 
      String ioOwnerHost, 
      String[] initiators, 
      String[] initiatorGroups
   ) {
      // The superclass constructor runs first and fills the six inherited fields before the five
      // fields of this class are assigned.
      super(alias, iqn, authSpec, port, networkInterface, affinityLocation);
      this.lunCount = lunCount;
      this.objectInformation = objectInformation;
      this.ioOwnerHost = ioOwnerHost;
      this.initiators = initiators;
      this.initiatorGroups = initiatorGroups;
   }

   public Integer getLunCount() {
      return this.lunCount;
   }

   public void setLunCount(Integer lunCount) {
      this.lunCount = lunCount;
   }

   public VsanObjectInformation getObjectInformation() {
      return this.objectInformation;
   }

   public void setObjectInformation(VsanObjectInformation objectInformation) {
      this.objectInformation = objectInformation;
   }

   public String getIoOwnerHost() {
      return this.ioOwnerHost;
   }

   public void setIoOwnerHost(String ioOwnerHost) {
      this.ioOwnerHost = ioOwnerHost;
   }

   public String[] getInitiators() {
      return this.initiators;
   }

   public void setInitiators(String[] initiators) {
      this.initiators = initiators;
   }

   public String[] getInitiatorGroups() {
      return this.initiatorGroups;
   }

   public void setInitiatorGroups(String[] initiatorGroups) {
      this.initiatorGroups = initiatorGroups;
   }

   public String toString() {
      // 520 is only an initial capacity; longer output simply grows the buffer.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.cluster.VsanIscsiTarget) {\n");
		objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ").append("]");
      }

      objString.append(",\n");
		objString.append("   ").append("alias = ").append(this.getAlias()).append(",\n");
		objString.append("   ").append("iqn = ").append(this.getIqn()).append(",\n");
      objString.append("   ").append("authSpec = ");
      if (this.getAuthSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getAuthSpec(), false));
      }

      objString.append(",\n");
		objString.append("   ").append("port = ").append(this.getPort()).append(",\n");
		objString.append("   ").append("networkInterface = ").append(this.getNetworkInterface()).append(",\n");
		// Unlike the parent's output, affinityLocation ends with a comma here because more fields
		// follow.
		objString.append("   ").append("affinityLocation = ").append(this.getAffinityLocation()).append(",\n");
		objString.append("   ").append("lunCount = ").append(this.getLunCount()).append(",\n");
      objString.append("   ").append("objectInformation = ");
      // The object information is printed as an indented nested block, or as null when absent.
      if (this.getObjectInformation() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getObjectInformation(), false));
      }

      objString.append(",\n");
		objString.append("   ").append("ioOwnerHost = ").append(this.getIoOwnerHost()).append(",\n");
      objString.append("   ").append("initiators = ");
      // Initiator strings are appended raw, without indenting, and a null element prints as null.
      // For example, {"a","b"} gives "(STRING) [", then "      a,", then "      b", then "   ]".
      // An empty array prints only the opening line and the closing bracket.
      if (this.getInitiators() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
            // Comparing i with length - 1 puts a comma after every element but the last: with two
            // elements, i=0 gets one and i=1 does not.
            for(int i = 0; i < this.getInitiators().length; ++i) {
               objString.append("      ").append(this.getInitiators()[i]);
               if (i < this.getInitiators().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("initiatorGroups = ");
      // Initiator groups use the same layout and comma rule as the initiators list above.
      if (this.getInitiatorGroups() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
            for(int i = 0; i < this.getInitiatorGroups().length; ++i) {
               objString.append("      ").append(this.getInitiatorGroups()[i]);
               if (i < this.getInitiatorGroups().length - 1) {
                  objString.append(",");
               }

               objString.append("\n");
            }

            objString.append("   ").append("]");
      }

      // initiatorGroups is the final field, so the block closes with a newline and brace instead
      // of a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
