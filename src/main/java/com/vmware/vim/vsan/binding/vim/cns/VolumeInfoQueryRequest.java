/*
 * Input to PersistenceManager.queryVolumeInfoPaginated, naming a datastore URL, a result limit, a
 * generation number and a flag marking a follow-up request; that call returns a
 * VolumeInfoQueryResult and declares InvalidArgument as its only fault. The object only stores the
 * four values: nothing here checks that maxResult is positive, that the URL is non-null, or that
 * the flag and the generation number agree with each other.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * Request to query volume information.
 */
@wsdlName("CnsVolumeInfoQueryRequest")
@data
@versionClass(version9.class)
@internal
@propertyOrder({ "datastoreUrl", "maxResult", "generationId", "subsequentRequest" })
public class VolumeInfoQueryRequest extends DynamicDataImpl {
private static final long serialVersionUID = 1L;
   
   // Unlike the two result types, no property here is marked optional, and three of the four
   // fields are primitives that cannot hold null.
   public String datastoreUrl;
   public int maxResult;
   public long generationId;
   public boolean subsequentRequest;
   
   // A request built this way has a null URL, maxResult 0, generationId 0 and subsequentRequest
   // false until the setters are called.
   public VolumeInfoQueryRequest() {
   }
   
   // Arguments follow the @propertyOrder order; because an int widens to long, a call such as
   // (url, 5, 100, true) compiles and sets maxResult 5 and generationId 100, so swapping the two
   // numbers is not caught by the compiler.
   public VolumeInfoQueryRequest(
      String datastoreUrl,
      int maxResult,
      long generationId,
      boolean subsequentRequest) {
      this.datastoreUrl = datastoreUrl;
      this.maxResult = maxResult;
      this.generationId = generationId;
      this.subsequentRequest = subsequentRequest;
   }
   
   @versionClass(version9.class)
   public String getDatastoreUrl() {
      return datastoreUrl;
   }
   
   @versionClass(version9.class)
   public void setDatastoreUrl(String datastoreUrl) {
      this.datastoreUrl = datastoreUrl;
   }
   
   @versionClass(version9.class)
   public int getMaxResult() {
      return maxResult;
   }
   
   @versionClass(version9.class)
   public void setMaxResult(int maxResult) {
      this.maxResult = maxResult;
   }
   
   @versionClass(version9.class)
   public long getGenerationId() {
      return generationId;
   }
   
   @versionClass(version9.class)
   public void setGenerationId(long generationId) {
      this.generationId = generationId;
   }
   
   @versionClass(version9.class)
   public boolean isSubsequentRequest() {
      return subsequentRequest;
   }
   
   @versionClass(version9.class)
   public void setSubsequentRequest(boolean subsequentRequest) {
      this.subsequentRequest = subsequentRequest;
   }
   
   @Override
   public String toString() {
      // 240 is only a starting capacity; the builder grows past it when the dynamic properties are
      // long.
      StringBuilder objString = new StringBuilder(240);
      
      objString.append("(vim.cns.VolumeInfoQueryRequest) {\n");      
      objString.append("   ").append("dynamicType = ").
         append(getDynamicType()).append(",\n");      
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" +
               getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null datastoreUrl prints as null because StringBuilder.append writes that word for a
      // null String, so this line needs no null check.
      objString.append("   ").append("datastoreUrl = ").
         append(getDatastoreUrl()).append(",\n");
      objString.append("   ").append("maxResult = ").
         append(getMaxResult()).append(",\n");
      objString.append("   ").append("generationId = ").
         append(getGenerationId()).append(",\n");
      // The boolean prints as true or false and is the last property, so no comma follows it.
      objString.append("   ").append("subsequentRequest = ").
         append(isSubsequentRequest());
      objString.append("\n}");
      
      return objString.toString();
   }
}
