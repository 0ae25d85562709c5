package com.vmware.vdi.certssoutil.status;

import org.apache.commons.lang3.StringUtils;

/**
 * Information for certsso status output 
 *
 */
public class CertSsoItem {

   /**
    * An item stays Unassigned with an empty description until one of the set methods runs.
    */
   private CertSsoStatusEnum status = CertSsoStatusEnum.Unassigned;
   private String codeStr = null; ///< if not empty, returned as status string
   private String desc = "";

   /**
    * Set the Code and Description for certsso status.
    * 
    * @param code
    *           see certssostatusenum
    * @param description
    *           description for error
    */
   public void set(CertSsoStatusEnum code, String description) {
      status = code;
      desc = description;
      // Clearing codeStr makes getCodeStr report the enum value again.
      codeStr = null;
   }

   /**
    * Set the Code string and description for certsso status.
    * 
    * @param code
    *           String, not necessarilly from CertSsoStatusEnum. If set, it
    *           will be used while retrieving status string
    * @param description
    *           description for the error/warning
    */
   public void set(String code, String description) {
      // Resetting the enum means an empty code string falls back to "Unassigned".
      status = CertSsoStatusEnum.Unassigned;
      codeStr = code;
      desc = description;
   }

   /**
    * @return status code
    */
   public CertSsoStatusEnum getCode() {
      return status;
   }

   /**
    * @return status code. if status code string is set, this is returned.
    *         otherwise name from status enum
    */
   public String getCodeStr() {
      // A null or empty code string falls back to the enum. For example, set("", "x") reports
      // "Unassigned".
      return StringUtils.isEmpty(codeStr) ? status.toString() : codeStr;
   }

   /**
    * @return status description
    */
   public String getDesc() {
      return desc;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("CertSsoItem :[");
      sb.append("code:").append(getCodeStr());
      sb.append(",description:").append(this.desc);
      sb.append(']');
      return sb.toString();
   }

};
