package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This data object type describes
 * a host's answer file of user's input.
 */
@data
@wsdlName("AnswerFile")
@propertyOrder({"userInput",
   "createdTime",
   "modifiedTime"}) // ORDER!
@versionClass(version7.class)
public class AnswerFile extends DynamicDataImpl {
   // A fixed serial version. Changing it stops previously serialized AnswerFile instances from
   // deserializing.
   private static final long serialVersionUID = 1L;
   /**
    * The user input of the answer file.
    */
   public DeferredPolicyOptionParameter[] userInput;
   /**
    * The created time of user input in answer file.
    */
   public Calendar createdTime;
   /**
    * The last modified time of user input in answer file.
    */
   public Calendar modifiedTime;

   public AnswerFile() {
   }

   // The arguments are stored as given, without copying, so later changes to the caller's array
   // show through this object.
   public AnswerFile(
      DeferredPolicyOptionParameter[] userInput, Calendar createdTime,
      Calendar modifiedTime) {
      this.userInput = userInput;
      // Unlike userInput, the two time fields are not marked @optional.
      this.createdTime = createdTime;
      this.modifiedTime = modifiedTime;
   }

   /**
    * The user input of the answer file.
    */
   @list
   @optional
   @versionClass(version7.class)
   public DeferredPolicyOptionParameter[] getUserInput() {
      return userInput;
   }

   @list
   @optional
   @versionClass(version7.class)
   public void setUserInput(DeferredPolicyOptionParameter[] userInput) {
      this.userInput = userInput;
   }

   /**
    * The created time of user input in answer file.
    */
   @versionClass(version7.class)
   public Calendar getCreatedTime() {
      return createdTime;
   }

   @versionClass(version7.class)
   public void setCreatedTime(Calendar createdTime) {
      this.createdTime = createdTime;
   }

   /**
    * The last modified time of user input in answer file.
    */
   @versionClass(version7.class)
   public Calendar getModifiedTime() {
      return modifiedTime;
   }

   @versionClass(version7.class)
   public void setModifiedTime(Calendar modifiedTime) {
      this.modifiedTime = modifiedTime;
   }

   @Override
   public String toString() {
      // Fields print in propertyOrder sequence. Each Calendar prints through its own toString, and
      // userInput prints as an array identity rather than its entries.
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.vim.profile.host.AnswerFile"); //$NON-NLS-1$
      objString.append(":\n"); //$NON-NLS-1$
      objString.append("userInput = "); //$NON-NLS-1$
      objString.append(this.userInput);
      objString.append(",\n"); //$NON-NLS-1$
      objString.append("createdTime = "); //$NON-NLS-1$
      objString.append(this.createdTime);
      objString.append(",\n"); //$NON-NLS-1$
      objString.append("modifiedTime = "); //$NON-NLS-1$
      objString.append(this.modifiedTime);
      objString.append("\ninherited" + " from " + super.toString()); //$NON-NLS-1$ //$NON-NLS-2$
      return objString.toString();
   }

}
