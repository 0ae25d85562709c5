/*
 * Holds details about one member as a mutable bean over DynamicDataImpl: a thumbprint, a member
 * UUID, whether unicast is supported, an array of unicast address records and a hostname. The
 * constructor and setters store values as given and the getters return them unchanged, so the
 * address array is shared with whoever supplied it. toString renders every field, including the
 * inherited dynamic ones, into a multi-line block, passing each address record's own text through
 * StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfMemberInfo;
import com.vmware.vim.vsan.binding.vim.cluster.VsanUnicastAddressInfo;

public class VsanPerfMemberInfoImpl extends DynamicDataImpl implements VsanPerfMemberInfo {
   private static final long serialVersionUID = 1L;
   private String thumbprint;
   private String memberUuid;
   /**
    * Being a Boolean rather than a boolean, this field has three states: true, false and null for
    * not set. Callers that unbox it must check for null first.
    */
   private Boolean isSupportUnicast;
   private VsanUnicastAddressInfo[] unicastAddressInfos;
   private String hostname;

   public VsanPerfMemberInfoImpl() { }

   /**
    * The arguments go straight into the fields; thumbprint, memberUuid and hostname are all
    * Strings, so their positions must be kept in this order.
    */
   public VsanPerfMemberInfoImpl(String thumbprint, String memberUuid,
                                 Boolean isSupportUnicast,
                                 VsanUnicastAddressInfo[] unicastAddressInfos,
                                 String hostname) {
      this.thumbprint = thumbprint;
      this.memberUuid = memberUuid;
      this.isSupportUnicast = isSupportUnicast;
      this.unicastAddressInfos = unicastAddressInfos;
      this.hostname = hostname;
   }

   public String getThumbprint() {
      return thumbprint;
   }

   public void setThumbprint(String thumbprint) {
      this.thumbprint = thumbprint;
   }

   public String getMemberUuid() {
      return memberUuid;
   }

   public void setMemberUuid(String memberUuid) {
      this.memberUuid = memberUuid;
   }

   /**
    * isIsSupportUnicast and getIsSupportUnicast read the same field and return identical results,
    * including null.
    */
   public Boolean isIsSupportUnicast() {
      return isSupportUnicast;
   }

   public Boolean getIsSupportUnicast() {
      return isSupportUnicast;
   }

   public void setIsSupportUnicast(Boolean isSupportUnicast) {
      this.isSupportUnicast = isSupportUnicast;
   }

   public VsanUnicastAddressInfo[] getUnicastAddressInfos() {
      return unicastAddressInfos;
   }

   public void setUnicastAddressInfos(VsanUnicastAddressInfo[] unicastAddressInfos) {
      this.unicastAddressInfos = unicastAddressInfos;
   }

   public String getHostname() {
      return hostname;
   }

   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   @Override
   public String toString() {
      // 280 is only a starting capacity; the builder grows for longer output.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.VsanPerfMemberInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("thumbprint = ");
      objString.append(getThumbprint());
      objString.append(",\n");
      objString.append("   ");
      objString.append("memberUuid = ");
      objString.append(getMemberUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("isSupportUnicast = ");
      // The flag is printed through isIsSupportUnicast, so a null value shows as null.
      objString.append(isIsSupportUnicast());
      objString.append(",\n");
      objString.append("   ");
      objString.append("unicastAddressInfos = ");
      // A null array prints null and an empty one prints only the bracket lines. Each entry is
      // built with "" + element, so a null entry prints null, and commas separate all but the
      // last; for example, two entries give one comma.
      if (getUnicastAddressInfos() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanUnicastAddressInfo) [\n");
         for (int i = 0; i < getUnicastAddressInfos().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getUnicastAddressInfos()[i], true));
            if (i < getUnicastAddressInfos().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostname = ");
      objString.append(getHostname());
      // hostname closes the block with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
