/*
 * Carries the description of one update repository: its URL, whether it is an ISO image on an
 * attached device, and optional credentials. UpdateManager.updateRepository takes one, and
 * UpdateManager.getRepositories returns an array of them. Properties are plain public fields
 * mirrored by accessors. toString prints all of them except the password value.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *  A UpdateRepoInfo represents an update repository.
 */
@versionClass(version3.class)
@wsdlName("DrConfigUpdateRepoInfo")
@data
@propertyOrder({"url", "mountedIso", "username", "password"})
public class UpdateRepoInfo extends DynamicDataImpl {
   // Fixed serialization id: if it changes, streams written with the old id no longer deserialize
   // into this class.
   private static final long serialVersionUID = 1L;

   /*
    * Construct a UpdateRepoInfo.
    */
   public UpdateRepoInfo() {
   }
   /**
    * @param url The URL of the update repository.
    * @param mountedIso True if the update repository is an ISO image on an attached device.
    * @param username The username of the update repository.
    * @param password The password of the update repository.
    */
   public UpdateRepoInfo(
      final String url,
      final boolean mountedIso,
      final String username,
      final String password) {

      this.url = url;
      this.mountedIso = mountedIso;
      this.username = username;
      this.password = password;
   }

   /**
    * The URL of the update repository.
    */
   public String url;
   @versionClass(version3.class)
   public String getUrl() {
      return this.url;
   }


   @versionClass(version3.class)
   public void setUrl(String url) {
      this.url = url;
   }

   /**
    * True if the update repository is an ISO image on an attached device.
    */
   public boolean mountedIso;
   // mountedIso is a primitive boolean and, unlike username and password, is not @optional, so it
   // always has a value. An instance built with the no-argument constructor reports false.
   @versionClass(version3.class)
   public boolean isMountedIso() {
      return this.mountedIso;
   }


   @versionClass(version3.class)
   public void setMountedIso(boolean mountedIso) {
      this.mountedIso = mountedIso;
   }

   /**
    * The username of the update repository.
    */
   public String username;
   @optional
   @versionClass(version3.class)
   public String getUsername() {
      return this.username;
   }


   @optional
   @versionClass(version3.class)
   public void setUsername(String username) {
      this.username = username;
   }

   /**
    * The password of the update repository.
    */
   public String password;
   // The password property is tagged @secret. toString below never prints its value, only whether
   // it is null.
   @secret
   @optional
   @versionClass(version3.class)
   public String getPassword() {
      return this.password;
   }


   @secret
   @optional
   @versionClass(version3.class)
   public void setPassword(String password) {
      this.password = password;
   }

   @Override
   public String toString() {
      // 240 is only an initial capacity: longer output makes the builder grow rather than fail.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(drConfig.UpdateRepoInfo) {\n");
      objString.append("   "); 
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("dynamicProperty = ");
      // A null array prints "null". An empty array prints the header line followed by "   ]" with
      // no entries.
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i=0; i<getDynamicProperty().length; i++) {
              objString.append("      ");
              // The string concatenation turns a null element into the text "null". indent lines
              // up a multi-line nested value under this one.
              objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
              // The comma goes after every element except the last: with two elements, only the
              // first is followed by ",".
              if (i < getDynamicProperty().length-1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   "); 
          objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); 
      objString.append("url = ");
      objString.append(getUrl());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("mountedIso = ");
      objString.append(isMountedIso());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("username = ");
      objString.append(getUsername());
      objString.append(",\n");
      objString.append("   "); 
      objString.append("password = ");
      // An unset password prints "null"; any other value, including an empty string, prints the
      // fixed text "(not shown)", so the real password never appears in this output.
      if (getPassword() == null) {
          objString.append("null");
      } else {
          objString.append("(not shown)");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
