/*
 * Describes a DvsFault subtype recording two session key strings and a port key. All three are set
 * together by the three-argument constructor or one at a time by their setters, and are read by
 * matching getters. toString prints them after the inherited faultCause and faultMessage, in the
 * order propertyOrder gives.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("VspanDestPortConflict")
@propertyOrder({ "vspanSessionKey1", "vspanSessionKey2", "portKey", })
@versionClass(version7.class)
@fullyQualifiedEvdatixName("vim.fault.VspanDestPortConflict")
public class VspanDestPortConflict extends DvsFault {

   private static final long serialVersionUID = 1L;

   // Each of the three fields is a plain String, null after the no-argument constructor, and no
   // setter validates it.
   @versionClass(version7.class)
   private String vspanSessionKey1;

   @versionClass(version7.class)
   private String vspanSessionKey2;

   @versionClass(version7.class)
   private String portKey;

   public VspanDestPortConflict() {
   }

   // All three parameters are Strings, so an argument in the wrong position still compiles but is
   // stored under the wrong name. Nothing checks that the two session keys differ.
   public VspanDestPortConflict(
      String vspanSessionKey1,
      String vspanSessionKey2,
      String portKey
   ) {
      this.vspanSessionKey1 = vspanSessionKey1;
      this.vspanSessionKey2 = vspanSessionKey2;
      this.portKey = portKey;
   }

   @versionClass(version7.class)
   /**
    * @return See {@link #setVspanSessionKey1(String)}
    */
   public String getVspanSessionKey1() {
      return this.vspanSessionKey1;
   }

   @versionClass(version7.class)
   /**
    * @param vspanDestPortConflictVspanSessionKey1 
    * First VspanSessionKey. In conjunction with VspanSessionKey2, denotes
    * which two vspan sessions have conflict.
    */
   public void setVspanSessionKey1(String vspanDestPortConflictVspanSessionKey1) {
      this.vspanSessionKey1 = vspanDestPortConflictVspanSessionKey1;
   }

   @versionClass(version7.class)
   /**
    * @return See {@link #setVspanSessionKey2(String)}
    */
   public String getVspanSessionKey2() {
      return this.vspanSessionKey2;
   }

   @versionClass(version7.class)
   /**
    * @param vspanDestPortConflictVspanSessionKey2 
    * Second VspanSessionKey. Together with VspanSessionKey1 denotes two
    * sessions having destination port conflict.
    */
   public void setVspanSessionKey2(String vspanDestPortConflictVspanSessionKey2) {
      this.vspanSessionKey2 = vspanDestPortConflictVspanSessionKey2;
   }

   @versionClass(version7.class)
   /**
    * @return See {@link #setPortKey(String)}
    */
   public String getPortKey() {
      return this.portKey;
   }

   @versionClass(version7.class)
   /**
    * @param vspanDestPortConflictPortKey A port key used in the configuration
    */
   public void setPortKey(String vspanDestPortConflictPortKey) {
      this.portKey = vspanDestPortConflictPortKey;
   }

   @Override
   public String toString() {
      // Starting capacity is 200 for the three extra lines; the builder expands if the content is
      // longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.VspanDestPortConflict) {\n");
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      // When the array is non-null this writes only the opening label and bracket; the loop below
      // supplies the elements.
      objString.append("   ").append("faultMessage = ").append(getFaultMessage() == null ? "null" : "(evdatix.LocalizableMessage) [\n");
      if (getFaultMessage() != null) { 
              for (int i=0; i<getFaultMessage().length; i++){
                  objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)).append(i < getFaultMessage().length - 1 ? "," : "").append("\n");
              }
      }
      // The comma after this block is needed because three more entries follow.
      objString.append(getFaultMessage() == null ? "" : "   ").append(getFaultMessage() == null ? "" : "]").append(",\n");
      // Both session key lines end with commas, and only portKey, the last entry, drops it.
      objString.append("   ").append("vspanSessionKey1 = ").append(getVspanSessionKey1()).append(",\n");
      objString.append("   ").append("vspanSessionKey2 = ").append(getVspanSessionKey2()).append(",\n");
      // Ends with a bare newline so the closing brace sits on its own line.
      objString.append("   ").append("portKey = ").append(getPortKey()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
