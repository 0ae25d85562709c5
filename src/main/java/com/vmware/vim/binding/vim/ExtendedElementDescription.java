/*
 * Extends ElementDescription with a message catalog key prefix and an array of key/value message
 * arguments, while label, summary and key stay in the superclass. The added fields are public,
 * with plain getters and setters. toString lists them first and appends the inherited text after
 * them.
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
@wsdlName("ExtendedElementDescription")
@data
@propertyOrder( {
   "messageCatalogKeyPrefix",
   "messageArg",
})
public class ExtendedElementDescription extends ElementDescription {

  private static final long serialVersionUID = 1L;

   
   
   public String       messageCatalogKeyPrefix;
  
   // May be null, as @optional on the accessors allows. The caller's array reference is stored,
   // not a copy, so later edits to it are visible through this object.
   public KeyAnyValue[]       messageArg;

  public ExtendedElementDescription() {}

  // Takes only the fields that ElementDescription holds: the form the Impl subclasses pass on.
  public ExtendedElementDescription(
        String label,
        String summary,
        String key) {
     super(label, summary, key);
  }

  // The super call must come first and fills label, summary and key; the two added fields are then
  // stored as given.
  public ExtendedElementDescription(
      String label,
      String summary,
      String key,
      String messageCatalogKeyPrefix,
      KeyAnyValue[] messageArg)
  {
    super(label, summary, key);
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
    objString.append("com.vmware.vim.binding.vim.ExtendedElementDescription");
    objString.append(":\n");
    
    objString.append("messageCatalogKeyPrefix = ");
    // A null prefix prints as the text null.
    objString.append(messageCatalogKeyPrefix);
    objString.append(",\n");
      
    
    objString.append("messageArg = ");
    // The array prints as Object's default type-and-hash text rather than its key/value pairs;
    // null prints as null.
    objString.append(messageArg);
    objString.append("\n");
      
    objString.append("inherited from ");
    objString.append(super.toString());

    return objString.toString();
  }
}
