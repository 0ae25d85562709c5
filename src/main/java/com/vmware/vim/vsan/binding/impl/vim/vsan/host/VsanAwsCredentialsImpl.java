package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanAwsCredentials;

/**
 * The Class VsanAwsCredentials
 */
public class VsanAwsCredentialsImpl extends DynamicDataImpl
                                    implements VsanAwsCredentials  {

   /**
    * Holds a region and three credential strings. Any of them may be null, since nothing here
    * checks them.
    */
   private static final long serialVersionUID = 1L;

   private String region;


   private String accessKeyId;


   private String secretAccessKey;


   private String sessionToken;


   /**
    * Instantiates a new instance.
    */
   public VsanAwsCredentialsImpl() {
      super();
   }

   /**
    * Instantiates a new instance.
    *
    * @param region
    *           A new value for the <code>region</code> property.
    * @param accessKeyId
    *           A new value for the <code>accessKeyId</code> property.
    * @param secretAccessKey
    *           A new value for the <code>secretAccessKey</code> property.
    * @param sessionToken
    *           A new value for the <code>sessionToken</code> property.
    *
    */
   public VsanAwsCredentialsImpl(
      String region,
      String accessKeyId,
      String secretAccessKey,
      String sessionToken) {
      super();

      // Strings are stored as given, with no trimming, empty check or format check.
      this.region = region;
      this.accessKeyId = accessKeyId;
      this.secretAccessKey = secretAccessKey;
      this.sessionToken = sessionToken;
   }


   /**
    * Gets the region used for AWS credentials
    *
    * @return Return the region property.
    */
   @Override
   public String getRegion() {
      return this.region;
   }

   /**
    * Sets the region used for AWS credentials
    *
    * @param region
    *           The region property to set.
    */
   @Override
   public void setRegion(String region) {
      this.region = region;
   }

   /**
    * Gets the access key id.
    *
    * @return Return the accessKeyId property.
    */
   @Override
   public String getAccessKeyId() {
      return this.accessKeyId;
   }

   /**
    * Sets the access key id.
    *
    * @param accessKeyId
    *           The accessKeyId property to set.
    */
   @Override
   public void setAccessKeyId(String accessKeyId) {
      this.accessKeyId = accessKeyId;
   }

   /**
    * Gets the secret access key.
    *
    * @return Return the secretAccessKey property.
    */
   @Override
   public String getSecretAccessKey() {
      // Returns the raw secret; the masking below applies only to toString.
      return this.secretAccessKey;
   }

   /**
    * Sets the secret access key.
    *
    * @param secretAccessKey
    *           The secretAccessKey property to set.
    */
   @Override
   public void setSecretAccessKey(String secretAccessKey) {
      this.secretAccessKey = secretAccessKey;
   }

   /**
    * Gets the session token.
    *
    * @return Return the sessionToken property.
    */
   @Override
   public String getSessionToken() {
      return this.sessionToken;
   }

   /**
    * Sets the session token.
    *
    * @param sessionToken
    *           The sessionToken property to set.
    */
   @Override
   public void setSessionToken(String sessionToken) {
      this.sessionToken = sessionToken;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.host.VsanAwsCredentials) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i)
         {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      // The region is printed verbatim, and a null region appears as "null".
      objString.append("region = ");
      objString.append(this.getRegion());
      objString.append(",\n");
      objString.append("   ");
      // The three credential fields print only as null or "(not shown)". Output from toString in
      // logs or debugger views shows whether each value is set but never its content. Keep this
      // masking for any field of the same kind added later.
      objString.append("accessKeyId = ");
      if (this.getAccessKeyId() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("secretAccessKey = ");
      if (this.getSecretAccessKey() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("sessionToken = ");
      if (this.getSessionToken() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append("\n}");
      return objString.toString();
   }


}
