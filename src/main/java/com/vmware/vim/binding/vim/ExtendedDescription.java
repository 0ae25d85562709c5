/*
 * Extends Description with a message catalog key prefix and an array of key/value message
 * arguments, while label and summary stay in the superclass. Both added fields are public, with
 * plain getters and setters. toString prints the two added fields first and appends the inherited
 * text after them.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(value=version5.class)
@wsdlName("ExtendedDescription")
@data
@propertyOrder( {
   "messageCatalogKeyPrefix",
   "messageArg",
})
public class ExtendedDescription extends Description {

  private static final long serialVersionUID = 1L;

   
   
   public String       messageCatalogKeyPrefix;
  
   // Its accessors are marked @map and @optional, so the array may be null. Assignment stores the
   // caller's array reference, so later changes to that array show up here.
   public KeyAnyValue[]       messageArg;

  public ExtendedDescription() {}

  // Takes only the fields that Description holds: the form the Impl subclasses pass on.
  public ExtendedDescription(
        String label,
        String summary) {
     super(label, summary);
  }

  // Passes label and summary to Description first, as Java requires, then stores the two added
  // fields unchanged.
  public ExtendedDescription(
      String label,
      String summary,
      String messageCatalogKeyPrefix,
      KeyAnyValue[] messageArg)
  {
    super(label, summary);
    this.messageCatalogKeyPrefix = messageCatalogKeyPrefix;
    this.messageArg = messageArg;
  }

  
  @versionClass(value=version5.class)
  public String getMessageCatalogKeyPrefix() {
    return messageCatalogKeyPrefix;
  }
  
  
  @versionClass(value=version5.class)
  public void setMessageCatalogKeyPrefix(String messageCatalogKeyPrefix) {
    this.messageCatalogKeyPrefix = messageCatalogKeyPrefix;
  }
  

  
  @map
  @optional
  @versionClass(value=version5.class)
  public KeyAnyValue[] getMessageArg() {
    return messageArg;
  }
  
  
  @map
  @optional
  @versionClass(value=version5.class)
  public void setMessageArg(KeyAnyValue[] messageArg) {
    this.messageArg = messageArg;
  }
  

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(80);
    objString.append("com.vmware.vim.binding.vim.ExtendedDescription");
    objString.append(":\n");
    
    objString.append("messageCatalogKeyPrefix = ");
    // A null prefix prints as the text null.
    objString.append(messageCatalogKeyPrefix);
    objString.append(",\n");
      
    
    objString.append("messageArg = ");
    // Appending an array uses Object's default text (type and identity hash), not its elements; a
    // null array prints as null.
    objString.append(messageArg);
    objString.append("\n");
      
    objString.append("inherited from ");
    objString.append(super.toString());

    return objString.toString();
  }
}
