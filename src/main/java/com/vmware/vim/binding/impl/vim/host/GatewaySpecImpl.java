package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.host.GatewaySpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The specification for a gateway.
 */
public class GatewaySpecImpl extends GatewaySpec {
   //-- Property specific members.

   private static final long serialVersionUID = 1L;

   private String gatewayType;
   private String gatewayId;
   /**
    * Held as a plain String and printed as is by toString, so the full value appears in that
    * output.
    */
   private String trustVerificationToken;
   /**
    * Stored as the caller's array with no copy. Null and empty are distinct and print differently.
    */
   private KeyValue[] hostAuthParams;
   //-- End property specific members.


   /**
    * Creates an instance with all properties unset.
    */
   public GatewaySpecImpl() {
   }

   /**
    * Creates an instance with the given property values.
    * 
    * @param gatewayType
    *           the <code>gatewayType</code> value. May be null.
    * @param gatewayId
    *           the <code>gatewayId</code> value. May be null.
    * @param trustVerificationToken
    *           the <code>trustVerificationToken</code> value. May be null.
    * @param hostAuthParams
    *           the <code>hostAuthParams</code> value. May be null.
    */
   public GatewaySpecImpl(
      final String gatewayType,
      final String gatewayId,
      final String trustVerificationToken,
      final KeyValue[] hostAuthParams)
   {
      //-- Set the properties of this class.

      this.gatewayType = gatewayType;
      this.gatewayId = gatewayId;
      this.trustVerificationToken = trustVerificationToken;
      // Keeps the caller's array reference, so later writes into that array change this object
      // too.
      this.hostAuthParams = hostAuthParams;
      //-- End set the properties of this class.

   }

   /**
    * <span>getGatewayType</span> gets the value of the
    * <code>gatewayType</code> property.
    * <p>
    * <em>Summary:</em>
    * <dl>
    * <dt>Type
    * <dd>xsd:string</dd>
    * </dt>
    * </dl>
    * </p>
    * <p>
    * <em>Description:</em>
    * <dl>
    * <dd>
    * The type of the gateway.</dd>
    * </dl>
    * </p>
    * 
    * @return the <code>gatewayType</code> property.
    * @see #setGatewayType(java.lang.String)
    */
   @Override
   public String getGatewayType() {
      return gatewayType;
   }

   /**
    * <span>setGatewayType</span> sets the value of the
    * <code>gatewayType</code> property.
    * 
    * @param gatewayType
    *           the new <code>gatewayType</code> value. May be null.
    * @see #getGatewayType()
    */
   @Override
   public void setGatewayType(
      final String gatewayType)
   {
      this.gatewayType = gatewayType;
   }

   /**
    * <span>getGatewayId</span> gets the value of the <code>gatewayId</code>
    * property.
    * <p>
    * <em>Summary:</em>
    * <dl>
    * <dt>Type
    * <dd>xsd:string</dd>
    * </dt>
    * </dl>
    * </p>
    * <p>
    * <em>Description:</em>
    * <dl>
    * <dd>
    * The identifier of the gateway.</dd>
    * </dl>
    * </p>
    * 
    * @return the <code>gatewayId</code> property.
    * @see #setGatewayId(java.lang.String)
    */
   @Override
   public String getGatewayId() {
      return gatewayId;
   }

   /**
    * <span>setGatewayId</span> sets the value of the <code>gatewayId</code>
    * property.
    * 
    * @param gatewayId
    *           the new <code>gatewayId</code> value. May be null.
    * @see #getGatewayId()
    */
   @Override
   public void setGatewayId(
      final String gatewayId)
   {
      this.gatewayId = gatewayId;
   }

   /**
    * <span>getTrustVerificationToken</span> gets the value of the
    * <code>trustVerificationToken</code> property.
    * <p>
    * <em>Summary:</em>
    * <dl>
    * <dt>Type
    * <dd>xsd:string</dd>
    * </dt>
    * </dl>
    * </p>
    * <p>
    * <em>Description:</em>
    * <dl>
    * <dd>
    * An opaque value associated with the gateway.</dd>
    * </dl>
    * </p>
    * 
    * @return the <code>trustVerificationToken</code> property.
    * @see #setTrustVerificationToken(java.lang.String)
    */
   @Override
   public String getTrustVerificationToken() {
      return trustVerificationToken;
   }

   /**
    * <span>setTrustVerificationToken</span> sets the value of the
    * <code>trustVerificationToken</code> property.
    * 
    * @param trustVerificationToken
    *           the new <code>trustVerificationToken</code> value. May be
    *           null.
    * @see #getTrustVerificationToken()
    */
   @Override
   public void setTrustVerificationToken(
      final String trustVerificationToken)
   {
      this.trustVerificationToken = trustVerificationToken;
   }

   /**
    * <span>getHostAuthParams</span> gets the value of the
    * <code>hostAuthParams</code> property.
    * <p>
    * <em>Summary:</em>
    * <dl>
    * <dt>Type
    * <dd>{@link KeyValue}[]</dd>
    * </dt>
    * </dl>
    * </p>
    * <p>
    * <em>Description:</em>
    * <dl>
    * <dd>
    * A set of parameters for authenticating the host.</dd>
    * </dl>
    * </p>
    * 
    * @return the <code>hostAuthParams</code> property.
    * @see #setHostAuthParams(KeyValue[])
    */
   @Override
   public KeyValue[] getHostAuthParams() {
      // Returns the stored array itself, so changes made through it show up in this object.
      return hostAuthParams;
   }

   /**
    * <span>setHostAuthParams</span> sets the value of the
    * <code>hostAuthParams</code> property.
    * 
    * @param hostAuthParams
    *           the new <code>hostAuthParams</code> value. May be null.
    * @see #getHostAuthParams()
    */
   @Override
   public void setHostAuthParams(
      final KeyValue[] hostAuthParams)
   {
      this.hostAuthParams = hostAuthParams;
   }

   /**
    * Returns the string representation of the properties along with the
    * inherited properties of the object.
    * 
    * @return the string representation.
    */
   @Override
   public String toString() {
      // 240 is only the starting capacity; the builder grows beyond it when needed.
      final StringBuilder sb = new StringBuilder(240);

      //-- Append a heading with the type of the object. 

      sb.append("(vim.host.GatewaySpec) {\n");
      //-- Append the inherited properties.

      sb.append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty").append(" = ");

      // The loop reads the length, so a null array has to be handled first.
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");

         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            sb.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));

            if (i < this.getDynamicProperty().length - 1) {
               sb.append(",");	// Append a comma after all but the last element.
            }

            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");

      //-- Append the properties of this type.

      sb.append("   ").append("gatewayType").append(" = ").append(this.getGatewayType()).append(",\n");
      // A null String is appended as the text null, so the string properties need no explicit
      // check.
      sb.append("   ").append("gatewayId").append(" = ").append(this.getGatewayId()).append(",\n");
      // The token is written out verbatim, the same as the other strings.
      sb.append("   ").append("trustVerificationToken").append(" = ").append(this.getTrustVerificationToken()).append(",\n");
      sb.append("   ").append("hostAuthParams").append(" = ");

      // Only the array property needs an explicit null check, because the loop reads its length.
      if (this.getHostAuthParams() == null) {
         sb.append("null");
      } else {
         // The heading names the element type; an empty array prints just this line and the
         // closing bracket.
         sb.append("(vim.KeyValue) [\n");

         for (int i = 0; i < this.getHostAuthParams().length; ++i) {
            // A null element becomes the text null through string concatenation.
            sb.append("      ").append(StringUtil.indent("" + this.getHostAuthParams()[i], true));

            if (i < this.getHostAuthParams().length - 1) {
               // For two elements, only index 0 gets a comma.
               sb.append(",");	// Append a comma after all but the last element.
            }

            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      // This is the last property, so it ends with a newline and no comma.
      sb.append("\n");

      sb.append("}");

      return sb.toString();
   }

}
