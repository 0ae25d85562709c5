/*
 * Holds a copy request as plain mutable data: a source and a destination Location, an
 * operation-type string, a FileSpec and a CopyOptions, each reached through a getter and setter
 * pair that assigns without checks. A Location carries a file path, a parent path and a CnxSpec,
 * and a CnxSpec carries host, port, an SSL flag and an AuthData such as the username/password or
 * ticket subclasses here, so a full request is a tree built by filling these nested objects. Every
 * class renders itself through toString in the same brace-and-indent layout, and each parent nests
 * its children's text under their field names.
 */
package com.vmware.vim.binding.impl.nfc;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.nfc.CopySpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The outer spec. With the no-argument constructor all five fields start null and are filled
 * through setters. The five-argument constructor sets them all at once, storing each reference as
 * given.
 */
public class CopySpecImpl extends DynamicDataImpl implements CopySpec {
   private static final long                  serialVersionUID = 1L;
   private com.vmware.vim.binding.nfc.CopySpec.Location            source;
   private com.vmware.vim.binding.nfc.CopySpec.Location            destination;
   /**
    * Free-form string; nothing here checks it against a set of allowed values.
    */
   private java.lang.String                         opType;
   private com.vmware.vim.binding.nfc.FileSpec                     fileSpec;
   private com.vmware.vim.binding.nfc.CopySpec.CopyOptions         option;

   public CopySpecImpl() {
   }

   /**
    * Nulls are accepted for every argument, and toString then prints null for that field.
    */
   public CopySpecImpl(com.vmware.vim.binding.nfc.CopySpec.Location source, com.vmware.vim.binding.nfc.CopySpec.Location destination,
            java.lang.String opType, com.vmware.vim.binding.nfc.FileSpec fileSpec,
            com.vmware.vim.binding.nfc.CopySpec.CopyOptions option) {
      this.source = source;
      this.destination = destination;
      this.opType = opType;
      this.fileSpec = fileSpec;
      this.option = option;
   }

   /**
    * Base of the credential types below. It adds no fields, so its toString shows only the dynamic
    * type and dynamic properties it inherits.
    */
   public static class AuthDataImpl extends DynamicDataImpl implements CopySpec.AuthData {
      private static final long serialVersionUID = 1L;

      @Override
      public java.lang.String toString() {
         // The 80 is only the builder's initial capacity; longer output makes it grow, so the
         // number affects allocation and not the resulting text.
         java.lang.StringBuilder objString = new java.lang.StringBuilder(80);
         objString.append("(nfc.AuthData) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
                  .append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null property array prints as the word null, while an empty array prints the opening
         // header and the closing bracket with nothing between them.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // With two properties p0 and p1 the loop emits six spaces, p0's text and a comma, a
            // newline, then six spaces, p1's text and a newline. The test i < length - 1 keeps the
            // last entry from getting a trailing comma.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with an empty literal turns the element into its toString text, and
               // a null element becomes the word null instead of throwing. The text then goes
               // through StringUtil.indent with its flag set to true.
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // No comma precedes the closing brace here because the property block is the last field
         // this type prints.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Credentials made of a username, a password and an SSL thumbprint. As an AuthDataImpl it can
    * be stored in a CnxSpecImpl's authData field.
    */
   public static class UsernamePasswdImpl extends AuthDataImpl implements CopySpec.UsernamePasswd {
      private static final long serialVersionUID = 1L;
      private java.lang.String                  username;
      private java.lang.String                  password;
      private java.lang.String                  sslThumbprint;

      public UsernamePasswdImpl() {
      }

      public UsernamePasswdImpl(java.lang.String username, java.lang.String password,
               java.lang.String sslThumbprint) {
         this.username = username;
         this.password = password;
         this.sslThumbprint = sslThumbprint;
      }

      @Override
      public java.lang.String getUsername() {
         return this.username;
      }

      @Override
      public void setUsername(java.lang.String val) {
         this.username = val;
      }

      @Override
      public java.lang.String getPassword() {
         return this.password;
      }

      @Override
      public void setPassword(java.lang.String val) {
         this.password = val;
      }

      @Override
      public java.lang.String getSslThumbprint() {
         return this.sslThumbprint;
      }

      @Override
      public void setSslThumbprint(java.lang.String val) {
         this.sslThumbprint = val;
      }

      @Override
      public java.lang.String toString() {
         // Unlike the base class, a comma follows the property block here because three more
         // fields are printed after it.
         java.lang.StringBuilder objString = new java.lang.StringBuilder(200);
         objString.append("(nfc.UsernamePasswd) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
                  .append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("username = ").append(this.getUsername()).append(",\n");
         objString.append("   ").append("password = ");
         // Only whether the password is null reaches the output. Null prints as null, and any
         // other value prints as (not shown), so the password text never appears in the string.
         if (this.getPassword() == null) {
            objString.append("null");
         } else {
            objString.append("(not shown)");
         }
         objString.append(",\n");
         // The thumbprint is printed as is, and null prints as null. As the last field it is
         // followed directly by the closing brace with no comma.
         objString.append("   ").append("sslThumbprint = ").append(this.getSslThumbprint());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Alternative credential that carries a ticket string and an SSL thumbprint instead of a
    * username and password.
    */
   public static class TicketAuthDataImpl extends AuthDataImpl implements CopySpec.TicketAuthData {
      private static final long serialVersionUID = 1L;
      private java.lang.String                  ticket;
      private java.lang.String                  sslThumbprint;

      public TicketAuthDataImpl() {
      }

      public TicketAuthDataImpl(java.lang.String ticket, java.lang.String sslThumbprint) {
         this.ticket = ticket;
         this.sslThumbprint = sslThumbprint;
      }

      @Override
      public java.lang.String getTicket() {
         return this.ticket;
      }

      @Override
      public void setTicket(java.lang.String val) {
         this.ticket = val;
      }

      @Override
      public java.lang.String getSslThumbprint() {
         return this.sslThumbprint;
      }

      @Override
      public void setSslThumbprint(java.lang.String val) {
         this.sslThumbprint = val;
      }

      @Override
      public java.lang.String toString() {
         java.lang.StringBuilder objString = new java.lang.StringBuilder(160);
         objString.append("(nfc.TicketAuthData) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
                  .append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("ticket = ");
         // As with the password above, a non-null ticket prints as (not shown), so its text does
         // not appear in the string.
         if (this.getTicket() == null) {
            objString.append("null");
         } else {
            objString.append("(not shown)");
         }
         objString.append(",\n");
         objString.append("   ").append("sslThumbprint = ").append(this.getSslThumbprint());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Connection details for one endpoint: host, port, credentials and whether to use SSL. Its text
    * is embedded in the toString output of the Location that holds it.
    */
   public static class CnxSpecImpl extends DynamicDataImpl implements CopySpec.CnxSpec {
      private static final long serialVersionUID = 1L;
      private java.lang.String                  host;
      /**
       * Primitive int, so a port that was never set reads 0 rather than null; nothing here checks
       * its range.
       */
      private int                               port;
      private com.vmware.vim.binding.nfc.CopySpec.AuthData            authData;
      /**
       * Primitive boolean, so it is false after the no-argument constructor until it is set.
       */
      private boolean                           useSSL;

      public CnxSpecImpl() {
      }

      public CnxSpecImpl(java.lang.String host, int port,
               com.vmware.vim.binding.nfc.CopySpec.AuthData authData, boolean useSSL) {
         this.host = host;
         this.port = port;
         this.authData = authData;
         this.useSSL = useSSL;
      }

      @Override
      public java.lang.String getHost() {
         return this.host;
      }

      @Override
      public void setHost(java.lang.String val) {
         this.host = val;
      }

      @Override
      public int getPort() {
         return this.port;
      }

      @Override
      public void setPort(int val) {
         this.port = val;
      }

      @Override
      public com.vmware.vim.binding.nfc.CopySpec.AuthData getAuthData() {
         return this.authData;
      }

      @Override
      public void setAuthData(com.vmware.vim.binding.nfc.CopySpec.AuthData val) {
         this.authData = val;
      }

      @Override
      public boolean isUseSSL() {
         return this.useSSL;
      }

      @Override
      public void setUseSSL(boolean val) {
         this.useSSL = val;
      }

      @Override
      public java.lang.String toString() {
         java.lang.StringBuilder objString = new java.lang.StringBuilder(240);
         objString.append("(nfc.CnxSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
                  .append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // The host is appended directly, so a null host prints as null.
         objString.append("   ").append("host = ").append(this.getHost()).append(",\n");
         objString.append("   ").append("port = ").append(this.getPort()).append(",\n");
         objString.append("   ").append("authData = ");
         if (this.getAuthData() == null) {
            objString.append("null");
         } else {
            // The nested AuthData's multi-line text is passed to indent with the flag false, the
            // same flag used for every nested object field, whereas array elements use true. Its
            // header follows the field name on the same line.
            objString.append(StringUtil.indent("" + this.getAuthData(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("useSSL = ").append(this.isUseSSL());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * One end of a copy: a file path and a parent file path on the endpoint that cnxSpec describes.
    * The outer spec holds two of these, as source and destination.
    */
   public static class LocationImpl extends DynamicDataImpl implements CopySpec.Location {
      private static final long serialVersionUID = 1L;
      private java.lang.String                  filePath;
      private com.vmware.vim.binding.nfc.CopySpec.CnxSpec             cnxSpec;
      private java.lang.String                  parentFilePath;

      public LocationImpl() {
      }

      public LocationImpl(java.lang.String filePath,
               com.vmware.vim.binding.nfc.CopySpec.CnxSpec cnxSpec, java.lang.String parentFilePath) {
         this.filePath = filePath;
         this.cnxSpec = cnxSpec;
         this.parentFilePath = parentFilePath;
      }

      @Override
      public java.lang.String getFilePath() {
         return this.filePath;
      }

      @Override
      public void setFilePath(java.lang.String val) {
         this.filePath = val;
      }

      @Override
      public com.vmware.vim.binding.nfc.CopySpec.CnxSpec getCnxSpec() {
         return this.cnxSpec;
      }

      @Override
      public void setCnxSpec(com.vmware.vim.binding.nfc.CopySpec.CnxSpec val) {
         this.cnxSpec = val;
      }

      @Override
      public java.lang.String getParentFilePath() {
         return this.parentFilePath;
      }

      @Override
      public void setParentFilePath(java.lang.String val) {
         this.parentFilePath = val;
      }

      @Override
      public java.lang.String toString() {
         java.lang.StringBuilder objString = new java.lang.StringBuilder(200);
         objString.append("(nfc.Location) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
                  .append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("filePath = ").append(this.getFilePath()).append(",\n");
         objString.append("   ").append("cnxSpec = ");
         // A null cnxSpec prints null. Otherwise the full CnxSpec text is embedded, including any
         // nested AuthData block, so printing a Location prints the whole connection subtree.
         if (this.getCnxSpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getCnxSpec(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("parentFilePath = ").append(this.getParentFilePath());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Options for the copy. The first two are primitive booleans that default to false. The other
    * four are Boolean objects, so each has a third state, null, that is distinct from false.
    */
   public static class CopyOptionsImpl extends DynamicDataImpl implements CopySpec.CopyOptions {
      private static final long serialVersionUID = 1L;
      private boolean                           failOnError;
      private boolean                           overwriteDestination;
      private java.lang.Boolean                 useRawModeForChildDisk;
      private java.lang.Boolean                 linkedCloneDisk;
      private java.lang.Boolean                 lazyZeroOptEnabled;
      private java.lang.Boolean                 pMem;

      public CopyOptionsImpl() {
      }

      public CopyOptionsImpl(boolean failOnError, boolean overwriteDestination,
               java.lang.Boolean useRawModeForChildDisk, java.lang.Boolean linkedCloneDisk,
               java.lang.Boolean lazyZeroOptEnabled, java.lang.Boolean pMem) {
         this.failOnError = failOnError;
         this.overwriteDestination = overwriteDestination;
         this.useRawModeForChildDisk = useRawModeForChildDisk;
         this.linkedCloneDisk = linkedCloneDisk;
         this.lazyZeroOptEnabled = lazyZeroOptEnabled;
         this.pMem = pMem;
      }

      @Override
      public boolean isFailOnError() {
         return this.failOnError;
      }

      @Override
      public void setFailOnError(boolean val) {
         this.failOnError = val;
      }

      @Override
      public boolean isOverwriteDestination() {
         return this.overwriteDestination;
      }

      @Override
      public void setOverwriteDestination(boolean val) {
         this.overwriteDestination = val;
      }

      /**
       * The is-accessor and the get-accessor read the same field, so they always agree. Neither
       * unboxes the value, so a caller that assigns the result to a primitive boolean while it is
       * null gets a NullPointerException.
       */
      @Override
      public java.lang.Boolean isUseRawModeForChildDisk() {
         return this.useRawModeForChildDisk;
      }

      @Override
      public java.lang.Boolean getUseRawModeForChildDisk() {
         return this.useRawModeForChildDisk;
      }

      @Override
      public void setUseRawModeForChildDisk(java.lang.Boolean val) {
         this.useRawModeForChildDisk = val;
      }

      @Override
      public java.lang.Boolean isLinkedCloneDisk() {
         return this.linkedCloneDisk;
      }

      @Override
      public java.lang.Boolean getLinkedCloneDisk() {
         return this.linkedCloneDisk;
      }

      @Override
      public void setLinkedCloneDisk(java.lang.Boolean val) {
         this.linkedCloneDisk = val;
      }

      @Override
      public java.lang.Boolean isLazyZeroOptEnabled() {
         return this.lazyZeroOptEnabled;
      }

      @Override
      public java.lang.Boolean getLazyZeroOptEnabled() {
         return this.lazyZeroOptEnabled;
      }

      @Override
      public void setLazyZeroOptEnabled(java.lang.Boolean val) {
         this.lazyZeroOptEnabled = val;
      }

      /**
       * The same pairing as above: isPMem and getPMem both read the one Boolean field.
       */
      @Override
      public java.lang.Boolean isPMem() {
         return this.pMem;
      }

      @Override
      public java.lang.Boolean getPMem() {
         return this.pMem;
      }

      @Override
      public void setPMem(java.lang.Boolean val) {
         this.pMem = val;
      }

      @Override
      public java.lang.String toString() {
         java.lang.StringBuilder objString = new java.lang.StringBuilder(320);
         objString.append("(nfc.CopyOptions) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
                  .append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("failOnError = ").append(this.isFailOnError())
                  .append(",\n");
         objString.append("   ").append("overwriteDestination = ").append(
                  this.isOverwriteDestination()).append(",\n");
         // The Boolean fields are appended as objects, so an unset value prints as null, not
         // false.
         objString.append("   ").append("useRawModeForChildDisk = ").append(
                  this.isUseRawModeForChildDisk()).append(",\n");
         objString.append("   ").append("linkedCloneDisk = ").append(this.isLinkedCloneDisk())
                  .append(",\n");
         objString.append("   ").append("lazyZeroOptEnabled = ").append(
                  this.isLazyZeroOptEnabled()).append(",\n");
         // pMem is the last field, so the closing brace follows it with no comma.
         objString.append("   ").append("pMem = ").append(this.isPMem());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Returns the stored reference itself, so changes a caller makes to the returned Location are
    * visible through this spec.
    */
   @Override
   public com.vmware.vim.binding.nfc.CopySpec.Location getSource() {
      return this.source;
   }

   @Override
   public void setSource(com.vmware.vim.binding.nfc.CopySpec.Location val) {
      this.source = val;
   }

   @Override
   public com.vmware.vim.binding.nfc.CopySpec.Location getDestination() {
      return this.destination;
   }

   @Override
   public void setDestination(com.vmware.vim.binding.nfc.CopySpec.Location val) {
      this.destination = val;
   }

   @Override
   public java.lang.String getOpType() {
      return this.opType;
   }

   @Override
   public void setOpType(java.lang.String val) {
      this.opType = val;
   }

   @Override
   public com.vmware.vim.binding.nfc.FileSpec getFileSpec() {
      return this.fileSpec;
   }

   @Override
   public void setFileSpec(com.vmware.vim.binding.nfc.FileSpec val) {
      this.fileSpec = val;
   }

   @Override
   public com.vmware.vim.binding.nfc.CopySpec.CopyOptions getOption() {
      return this.option;
   }

   @Override
   public void setOption(com.vmware.vim.binding.nfc.CopySpec.CopyOptions val) {
      this.option = val;
   }

   /**
    * Prints the whole request tree. Each non-null child's text already embeds its own children, so
    * a spec with both ends set prints two full Location blocks, each with its connection and
    * credential blocks inside.
    */
   @Override
   public java.lang.String toString() {
      java.lang.StringBuilder objString = new java.lang.StringBuilder(280);
      objString.append("(nfc.CopySpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("source = ");
      if (this.getSource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("destination = ");
      if (this.getDestination() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDestination(), false));
      }
      objString.append(",\n");
      // opType is a plain string appended without the null check used for the object fields; a
      // null value still prints as null.
      objString.append("   ").append("opType = ").append(this.getOpType()).append(",\n");
      objString.append("   ").append("fileSpec = ");
      if (this.getFileSpec() == null) {
         objString.append("null");
      } else {
         // The text comes from the toString of whichever FileSpec implementation is stored, and
         // each implementation prints its own type header.
         objString.append(StringUtil.indent("" + this.getFileSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("option = ");
      if (this.getOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getOption(), false));
      }
      // option is the last field, so the closing brace follows it with no comma.
      objString.append("\n}");
      return objString.toString();
   }
}
