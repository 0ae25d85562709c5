package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanObjectInformation;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfNodeInformation;
import com.vmware.vim.vsan.binding.vim.vsan.VsanPerfsvcHealthResult;

/**
 * VsanPerfsvcHealthResult data object implementation.
 */
public class VsanPerfsvcHealthResultImpl extends DynamicDataImpl implements VsanPerfsvcHealthResult {

   /**
    * The value is fixed at 1. Changing it stops instances serialized under the old value from
    * being read back, so change it only when those forms should be rejected.
    */
   private static final long serialVersionUID = 1L;

   private VsanObjectInformation statsObjectInfo;
   /**
    * The flag fields use Boolean rather than boolean so that null can mean the value was never
    * set. Each flag has an is and a get accessor, and both return the same field.
    */
   private Boolean statsObjectConsistent;
   private Boolean statsObjectPolicyConsistent;
   private Boolean datastoreCompatible;
   private Boolean enoughFreeSpace;
   private String remediateAction;
   /**
    * The constructor and the setter keep the caller's array reference without copying it, so later
    * writes to that array show up in this object. A null array and an empty array are different
    * states, and toString prints them differently.
    */
   private VsanPerfNodeInformation[] hostResults;
   private Boolean verboseModeStatus;
   /**
    * Default constructor of <code>VsanPerfsvcHealthResult</code>.
    */
   public VsanPerfsvcHealthResultImpl() {
   }

   /**
    *  Constructor with parameters of <code>VsanPerfsvcHealthResult</code>.
    *
    */
   public VsanPerfsvcHealthResultImpl(VsanObjectInformation statsObjectInfo,
                                      Boolean statsObjectConsistent,
                                      Boolean statsObjectPolicyConsistent,
                                      Boolean datastoreCompatible,
                                      Boolean enoughFreeSpace,
                                      String remediateAction,
                                      VsanPerfNodeInformation[] hostResults,
                                      Boolean verboseModeStatus) {
      // Every argument may be null. Nothing is checked or copied here.
      this.statsObjectInfo = statsObjectInfo;
      this.statsObjectConsistent = statsObjectConsistent;
      this.statsObjectPolicyConsistent = statsObjectPolicyConsistent;
      this.datastoreCompatible = datastoreCompatible;
      this.enoughFreeSpace = enoughFreeSpace;
      this.remediateAction = remediateAction;
      this.hostResults = hostResults;
      this.verboseModeStatus = verboseModeStatus;
   }

   /**
    * Getter of the field.
    * <p>
    * This field maps to "statsObjectInfo" of WSDL. 
    *
    * @return statsObjectInfo, optional.
    */
   public VsanObjectInformation getStatsObjectInfo() {
      return this.statsObjectInfo;
   }

   /**
    * Setter of the field.
    * <p>
    * This field maps to "statsObjectInfo" of WSDL.
    *
    * @param statsObjectInfo optional.
    */
   public void setStatsObjectInfo(VsanObjectInformation statsObjectInfo) {
      this.statsObjectInfo = statsObjectInfo;
   }

   /**
    * Getter of the field.
    * <p>
    * This field maps to "statsObjectConsistent" of WSDL. 
    *
    * @return statsObjectConsistent, optional.
    */
   public Boolean isStatsObjectConsistent() {
      // The wrapper is returned as is. Unboxing it into a boolean throws NullPointerException when
      // the field is unset.
      return this.statsObjectConsistent;
   }

   /**
    * Getter for <code>boolean</code> type property "statsObjectConsistent".
    * <p>
    * This is a convenient accessor for <code>boolean</code> type property 
    * "statsObjectConsistent" of DynamicData which
    * is the wrapper class of <code>boolean</code>.
    *
    * @return statsObjectConsistent, optional.
    */
   public Boolean getStatsObjectConsistent() {
      return this.statsObjectConsistent;
   }

   /**
    * Setter of the field.
    * <p>
    * This field maps to "statsObjectConsistent" of WSDL.
    *
    * @param statsObjectConsistent optional.
    */
   public void setStatsObjectConsistent(Boolean statsObjectConsistent) {
      this.statsObjectConsistent = statsObjectConsistent;
   }

   /**
    * Getter of the field.
    * <p>
    * This field maps to "statsObjectPolicyConsistent" of WSDL. 
    *
    * @return statsObjectPolicyConsistent, optional.
    */
   public Boolean isStatsObjectPolicyConsistent() {
      return this.statsObjectPolicyConsistent;
   }

   /**
    * Getter for <code>boolean</code> type property "statsObjectPolicyConsistent".
    * <p>
    * This is a convenient accessor for <code>boolean</code> type property 
    * "statsObjectPolicyConsistent" of DynamicData which
    * is the wrapper class of <code>boolean</code>.
    *
    * @return statsObjectPolicyConsistent, optional.
    */
   public Boolean getStatsObjectPolicyConsistent() {
      return this.statsObjectPolicyConsistent;
   }

   /**
    * Setter of the field.
    * <p>
    * This field maps to "statsObjectPolicyConsistent" of WSDL.
    *
    * @param statsObjectPolicyConsistent optional.
    */
   public void setStatsObjectPolicyConsistent(Boolean statsObjectPolicyConsistent) {
      this.statsObjectPolicyConsistent = statsObjectPolicyConsistent;
   }

   /**
    * Getter of the field.
    * <p>
    * This field maps to "datastoreCompatible" of WSDL. 
    *
    * @return datastoreCompatible, optional.
    */
   public Boolean isDatastoreCompatible() {
      return this.datastoreCompatible;
   }

   /**
    * Getter for <code>boolean</code> type property "datastoreCompatible".
    * <p>
    * This is a convenient accessor for <code>boolean</code> type property 
    * "datastoreCompatible" of DynamicData which
    * is the wrapper class of <code>boolean</code>.
    *
    * @return datastoreCompatible, optional.
    */
   public Boolean getDatastoreCompatible() {
      return this.datastoreCompatible;
   }

   /**
    * Setter of the field.
    * <p>
    * This field maps to "datastoreCompatible" of WSDL.
    *
    * @param datastoreCompatible optional.
    */
   public void setDatastoreCompatible(Boolean datastoreCompatible) {
      this.datastoreCompatible = datastoreCompatible;
   }

   /**
    * Getter of the field.
    * <p>
    * This field maps to "enoughFreeSpace" of WSDL. 
    *
    * @return enoughFreeSpace, optional.
    */
   public Boolean isEnoughFreeSpace() {
      return this.enoughFreeSpace;
   }

   /**
    * Getter for <code>boolean</code> type property "enoughFreeSpace".
    * <p>
    * This is a convenient accessor for <code>boolean</code> type property 
    * "enoughFreeSpace" of DynamicData which
    * is the wrapper class of <code>boolean</code>.
    *
    * @return enoughFreeSpace, optional.
    */
   public Boolean getEnoughFreeSpace() {
      return this.enoughFreeSpace;
   }

   /**
    * Setter of the field.
    * <p>
    * This field maps to "enoughFreeSpace" of WSDL.
    *
    * @param enoughFreeSpace optional.
    */
   public void setEnoughFreeSpace(Boolean enoughFreeSpace) {
      this.enoughFreeSpace = enoughFreeSpace;
   }

   /**
    * Getter of the field.
    * <p>
    * This field maps to "remediateAction" of WSDL. 
    *
    * @return remediateAction, optional.
    */
   public String getRemediateAction() {
      return this.remediateAction;
   }

   /**
    * Setter of the field.
    * <p>
    * This field maps to "remediateAction" of WSDL.
    *
    * @param remediateAction optional.
    */
   public void setRemediateAction(String remediateAction) {
      this.remediateAction = remediateAction;
   }

   /**
    * Getter of the field.
    * <p>
    * This field maps to "hostResults" of WSDL. 
    *
    * @return hostResults, optional.
    */
   public VsanPerfNodeInformation[] getHostResults() {
      return this.hostResults;
   }

   /**
    * Setter of the field.
    * <p>
    * This field maps to "hostResults" of WSDL.
    *
    * @param hostResults optional.
    */
   public void setHostResults(VsanPerfNodeInformation[] hostResults) {
      this.hostResults = hostResults;
   }

   /**
    * Getter of the field.
    * <p>
    * This field maps to "verboseModeStatus" of WSDL. 
    *
    * @return verboseModeStatus, optional.
    */
   public Boolean isVerboseModeStatus() {
      return this.verboseModeStatus;
   }

   /**
    * Getter for <code>boolean</code> type property "verboseModeStatus".
    * <p>
    * This is a convenient accessor for <code>boolean</code> type property 
    * "verboseModeStatus" of DynamicData which
    * is the wrapper class of <code>boolean</code>.
    *
    * @return verboseModeStatus, optional.
    */
   public Boolean getVerboseModeStatus() {
      return this.verboseModeStatus;
   }

   /**
    * Setter of the field.
    * <p>
    * This field maps to "verboseModeStatus" of WSDL.
    *
    * @param verboseModeStatus optional.
    */
   public void setVerboseModeStatus(Boolean verboseModeStatus) {
      this.verboseModeStatus = verboseModeStatus;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // 400 is only the starting capacity. The builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.vsan.VsanPerfsvcHealthResult) {\n");
              // The output lists the two inherited fields first, then this type's fields in
              // declaration order. Keep that order when a field is added.
              objString.append("   ").append("dynamicType = ").append(getDynamicType());  objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each element is turned into text with "" +, so a null element prints as null instead
            // of throwing. Array elements are indented with true, while single nested objects
            // below use false.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Every element except the last gets a comma. With three elements the lines read a,
            // then b, then c, each behind six spaces.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         // An empty array still prints the opening line and this closing bracket, so it reads
         // differently from null.
         objString.append("   ").append("]");
      }
         objString.append(",\n");
      objString.append("   ").append("statsObjectInfo = ");
      if (getStatsObjectInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getStatsObjectInfo(), false));
      }
         objString.append(",\n");
      // An unset Boolean prints as null, so the text tells unset apart from false.
      objString.append("   ").append("statsObjectConsistent = ").append(isStatsObjectConsistent());  objString.append(",\n");
      objString.append("   ").append("statsObjectPolicyConsistent = ").append(isStatsObjectPolicyConsistent());  objString.append(",\n");
      objString.append("   ").append("datastoreCompatible = ").append(isDatastoreCompatible());  objString.append(",\n");
      objString.append("   ").append("enoughFreeSpace = ").append(isEnoughFreeSpace());  objString.append(",\n");
      // A null remediateAction prints as the bare word null, which looks the same as a string
      // holding "null".
      objString.append("   ").append("remediateAction = ").append(getRemediateAction());  objString.append(",\n");
      objString.append("   ").append("hostResults = ");
      if (getHostResults() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanPerfNodeInformation) [\n");
         for (int i = 0; i < getHostResults().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getHostResults()[i], true));
            if (i < getHostResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
         objString.append(",\n");
      // verboseModeStatus is the last field, so it ends with "\n" rather than ",\n". A field added
      // after it must turn this into ",\n".
      objString.append("   ").append("verboseModeStatus = ").append(isVerboseModeStatus());  objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
