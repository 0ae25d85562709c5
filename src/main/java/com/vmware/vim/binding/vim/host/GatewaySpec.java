/*
 * Holds the settings for one gateway: its type, its id, a trust verification token and host
 * authentication parameters stored as key-value pairs. Values are set through the four-argument
 * constructor, the setters or the public fields. All three routes write the same four fields that
 * the getters and toString read. toString prints the inherited dynamic type and dynamic properties
 * first, then the four fields in the same order as the property order annotation.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @deprecated
 *             This data object type is deprecated.
 */
@versionClass(
   value = version10.class
)
@wsdlName(
   value = "HostGatewaySpec"
)
@Deprecated
@data
@propertyOrder(
   value = {
     "gatewayType", "gatewayId", "trustVerificationToken",
     "hostAuthParams"}
)
public class GatewaySpec extends DynamicDataImpl {

   // A fixed serial version keeps serialized instances readable after recompiling, as long as the
   // field layout stays compatible; changing it makes earlier serialized data unreadable.
   private static final long serialVersionUID = 1L;

   // Leaves every field null, and toString prints each of them as "null" until a setter or direct
   // field write fills it.
   public GatewaySpec() { }

   // Each argument goes straight into its field with no checks, so nulls are accepted. The
   // hostAuthParams array is stored by reference, so later changes to the caller's array show
   // through this object.
   public GatewaySpec(
      String gatewayType,
      String gatewayId,
      String trustVerificationToken,
      KeyValue[] hostAuthParams) {
      this.gatewayType = gatewayType;
      this.gatewayId = gatewayId;
      this.trustVerificationToken = trustVerificationToken;
      this.hostAuthParams = hostAuthParams;
   }

   /**
    * @return String
    * @deprecated
    *             This field is deprecated.
   */
   @versionClass(
      value = version10.class
   )
   @Deprecated
   public String getGatewayType() {
      return this.gatewayType;
   }

   /**
    * @param gatewayType
    * @deprecated
    *             This field is deprecated.
   */
   @versionClass(
      value = version10.class
   )
   @Deprecated
   public void setGatewayType(final String gatewayType) {
      this.gatewayType = gatewayType;
   }

   /**
    * @return String
    * @deprecated
    *             This field is deprecated.
   */
   @optional
   @versionClass(
      value = version10.class
   )
   @Deprecated
   public String getGatewayId() {
      return this.gatewayId;
   }

   /**
    * @param gatewayId
    * @deprecated
    *             This field is deprecated.
   */
   @optional
   @versionClass(
      value = version10.class
   )
   @Deprecated
   public void setGatewayId(final String gatewayId) {
      this.gatewayId = gatewayId;
   }

   /**
    * @return String
    * @deprecated
    *             This field is deprecated.
   */
   @optional
   @versionClass(
      value = version10.class
   )
   @Deprecated
   public String getTrustVerificationToken() {
      return this.trustVerificationToken;
   }

   /**
    * @param trustVerificationToken
    * @deprecated
    *             This field is deprecated.
   */
   @optional
   @versionClass(
      value = version10.class
   )
   @Deprecated
   public void setTrustVerificationToken(final String trustVerificationToken) {
      this.trustVerificationToken = trustVerificationToken;
   }

   /**
    * @return KeyValue[]
    * @deprecated
    *             This field is deprecated.
   */
   @map
   @optional
   @versionClass(
      value = version10.class
   )
   @Deprecated
   public KeyValue[] getHostAuthParams() {
      return this.hostAuthParams;
   }

   /**
    * @param hostAuthParams
    * @deprecated
    *             This field is deprecated.
   */
   @map
   @optional
   @versionClass(
      value = version10.class
   )
   @Deprecated
   public void setHostAuthParams(final KeyValue[] hostAuthParams) {
      // A null array makes toString print "hostAuthParams = null", while an empty array prints an
      // opening bracket line followed directly by a closing bracket.
      this.hostAuthParams = hostAuthParams;
   }

   @Override
   public String toString() {
      // 240 is only the starting capacity; the builder grows on its own when long property lists
      // need more room.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.GatewaySpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // The inherited dynamic property array may be null, which prints as a bare "null", so the
      // loop runs only on a non-null array.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns each element into text through its toString, giving
            // "null" for a null element instead of throwing. That text goes to StringUtil.indent
            // with true before it is appended.
            objString.append(
               StringUtil.indent(
                  ""
                  + getDynamicProperty()[i], true));
            // Every element except the last gets a trailing comma: with three elements, the first
            // two end in "," and the third does not.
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
      objString.append("gatewayType = ");
      objString.append(getGatewayType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("gatewayId = ");
      objString.append(getGatewayId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("trustVerificationToken = ");
      objString.append(getTrustVerificationToken());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostAuthParams = ");
      if (getHostAuthParams() == null) {
         objString.append("null");
      } else {
         // Uses the same bracketed layout as the dynamic properties, with each KeyValue on its own
         // line after six spaces.
         objString.append("(vim.KeyValue) [\n");
         for(int i = 0; i < getHostAuthParams().length; i++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  ""
                  + getHostAuthParams()[i], true));
            if (i < getHostAuthParams().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // hostAuthParams is the last field, so no comma follows it before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

   // These public fields are the same storage the accessors use, so writing them directly has the
   // same effect as calling the setters.
   public String gatewayType;
   public String gatewayId;
   public String trustVerificationToken;
   public KeyValue[] hostAuthParams;
}
