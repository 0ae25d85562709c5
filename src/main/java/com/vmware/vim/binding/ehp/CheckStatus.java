/*
 * Declares the data object reporting one check's result: a CheckInfo naming the check, a status
 * string, and an optional wait duration, originator, issues and errors. Two nested data types,
 * CheckInfo and CheckError, carry localized messages, and the Status enum lists the status values.
 * Properties marked v7_0_2_0, namely originator, errors and all of CheckError, sit alongside
 * version1 ones in the same object.
 */
package com.vmware.vim.binding.ehp;

import com.vmware.vim.binding.ehp.version.v7_0_2_0;
import com.vmware.vim.binding.ehp.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version1.class)
@wsdlName("CheckStatus")
@data
@propertyOrder({
   "info",
   "status",
   "waitDuration",
   "originator",
   "issues",
   "errors",
})
public interface CheckStatus
   extends DynamicData
{
   @versionClass(version1.class)
   CheckInfo getInfo();

   @versionClass(version1.class)
   void setInfo(CheckInfo info);

   // The status is typed as String, not as the Status enum below, so nothing at compile time
   // limits it to OK, RETRY, WAIT or NOT_OK.
   @versionClass(version1.class)
   String getStatus();

   @versionClass(version1.class)
   void setStatus(String status);

   // A boxed Long, so an absent wait duration can read back as null rather than as a number.
   @optional
   @versionClass(version1.class)
   Long getWaitDuration();

   @optional
   @versionClass(version1.class)
   void setWaitDuration(Long waitDuration);

   @optional
   @versionClass(v7_0_2_0.class)
   String getOriginator();

   @optional
   @versionClass(v7_0_2_0.class)
   void setOriginator(String originator);

   @map
   @optional
   @versionClass(version1.class)
   LocalizableMessage[] getIssues();

   @map
   @optional
   @versionClass(version1.class)
   void setIssues(LocalizableMessage[] issues);

   // Unlike issues, which is marked @map, errors is marked @list, and its elements are the nested
   // CheckError type rather than bare messages.
   @list
   @optional
   @versionClass(v7_0_2_0.class)
   CheckError[] getErrors();

   @list
   @optional
   @versionClass(v7_0_2_0.class)
   void setErrors(CheckError[] errors);

   @versionClass(version1.class)
   @wsdlName("CheckStatusStatus")
   public enum Status {
      OK,
      RETRY,
      WAIT,
      NOT_OK,
   };

   @versionClass(v7_0_2_0.class)
   @wsdlName("CheckStatusCheckError")
   @data
   @propertyOrder({
      "description",
      "resolution",
   })
   public interface CheckError
      extends DynamicData
   {
      @versionClass(v7_0_2_0.class)
      LocalizableMessage getDescription();

      @versionClass(v7_0_2_0.class)
      void setDescription(LocalizableMessage description);

      // Only the resolution is optional; description has no @optional, and neither do any of the
      // three CheckInfo properties.
      @optional
      @versionClass(v7_0_2_0.class)
      LocalizableMessage getResolution();

      @optional
      @versionClass(v7_0_2_0.class)
      void setResolution(LocalizableMessage resolution);


   }

   @versionClass(version1.class)
   @wsdlName("CheckStatusCheckInfo")
   @data
   @propertyOrder({
      "id",
      "check",
      "description",
   })
   public interface CheckInfo
      extends DynamicData
   {
      @versionClass(version1.class)
      String getId();

      @versionClass(version1.class)
      void setId(String id);

      @versionClass(version1.class)
      LocalizableMessage getCheck();

      @versionClass(version1.class)
      void setCheck(LocalizableMessage check);

      @versionClass(version1.class)
      LocalizableMessage getDescription();

      @versionClass(version1.class)
      void setDescription(LocalizableMessage description);


   }


}
