/*
 * Carries one digest: the method name as a string, the raw digest bytes and an optional name of
 * the object the digest covers. Values enter through the three-argument constructor, the setters
 * or the public fields, and the getters return them unchanged. The nested DigestMethodType enum
 * lists method names, but digestMethod is a plain String that nothing here checks against it.
 * toString prints dynamicType, dynamicProperty and then the three fields in their propertyOrder,
 * listing the digest bytes one per line.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("HostDigestInfo")
@data
@propertyOrder({
    "digestMethod",
    "digestValue",
    "objectName",
})
public class DigestInfo
    extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;

    public           String            digestMethod;
    // The array is kept by reference: the constructor and setDigestValue store the caller's array
    // and getDigestValue returns that same array, so writes to it by either side change this
    // object's digest.
    public           byte              [] digestValue;
    public           String            objectName;


   /**
    * Default constructor.
    */
   public DigestInfo() {
   }

   /**
    * Value-setting constructor.
    */
   public DigestInfo(
      String digestMethod,
      byte [] digestValue,
      String objectName
   ) {
      this.digestMethod = digestMethod;
      this.digestValue = digestValue;
      this.objectName = objectName;
   }

    /**
    * An enumeration of digest method values (vim.host.DigestInfo.DigestMethodType)
    */
   @versionClass(version5.class)
   @wsdlName("HostDigestInfoDigestMethodType")
   public enum DigestMethodType {
      /**
       * DigestMethodType.SHA256.name() gives SHA256, the spelling a String field such as
       * digestMethod can hold; the enum is not used anywhere else in this class.
       */
      SHA1,
      MD5,
      SHA256,
      SHA384,
      SHA512,
      SM3_256,
      ;
   }

   @versionClass(version5.class)
   public String           getDigestMethod()  { return this.digestMethod; }
   /**
    * Array of bytes encoding raw bits of digest.
    */
   @list
   @versionClass(version5.class)
   public byte []          getDigestValue()  { return this.digestValue; }
   /**
    * Optional string encoding name of the object being checked.
    */
   @optional
   @versionClass(version5.class)
   public String           getObjectName()  { return this.objectName; }
   @versionClass(version5.class)
   public void             setDigestMethod(
      String                   digestMethod
   ) {
      this.digestMethod = digestMethod;
   }
   /**
    * Array of bytes encoding raw bits of digest.
    */
   @list
   @versionClass(version5.class)
   public void             setDigestValue(
      byte []                  digestValue
   ) {
      this.digestValue = digestValue;
   }
   /**
    * Optional string encoding name of the object being checked.
    */
   @optional
   @versionClass(version5.class)
   public void             setObjectName(
      String                   objectName
   ) {
      this.objectName = objectName;
   }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
       // 200 is just the initial capacity; a long digest makes the builder grow.
       final StringBuilder objString = new StringBuilder(200);

       objString.append("(vim.host.DigestInfo) {\n");

       objString.append("   ");
       objString.append("dynamicType");
       objString.append(" = ");
       objString.append(this.getDynamicType());
       objString.append(",\n");

       objString.append("   ");
       objString.append("dynamicProperty");
       objString.append(" = ");
       if ((this.getDynamicProperty() == null)) {
          objString.append("null");
       } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < this.getDynamicProperty().length; ++i) {
             objString.append("      ");
          objString.append(StringUtil.indent("" + this.getDynamicProperty()[i],
                                             true));
             if (i < (this.getDynamicProperty().length - 1)) {
                objString.append(",");
             }
             objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
       }
       objString.append(",\n");

       objString.append("   ");
       objString.append("digestMethod");
       objString.append(" = ");
       objString.append(this.getDigestMethod());
       objString.append(",\n");

       objString.append("   ");
       objString.append("digestValue");
       objString.append(" = ");
       // A null array prints as null; an empty one prints the (BYTE) [ header and a closing
       // bracket with no entries.
       if ((this.getDigestValue() == null)) {
          objString.append("null");
       } else {
          // Each byte takes its own line indented six spaces, so a 32-byte digest yields 32 entry
          // lines between the brackets.
          objString.append("(BYTE) [\n");
          for (int i = 0; i < this.getDigestValue().length; ++i) {
             objString.append("      ");
             // A byte widens to int for StringBuilder.append, so it prints as signed decimal: 0xFF
             // prints as -1 and 0x7F as 127.
             objString.append(this.getDigestValue()[i]);
             // Only the last entry lacks a trailing comma: four bytes print three commas.
             if (i < (this.getDigestValue().length - 1)) {
                objString.append(",");
             }
             objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
       }
       objString.append(",\n");

       objString.append("   ");
       objString.append("objectName");
       objString.append(" = ");
       // objectName is optional, and a null value prints as the word null.
       objString.append(this.getObjectName());
       objString.append("\n");

       objString.append("}");

       return objString.toString();
    }
}
