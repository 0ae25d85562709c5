package com.vmware.vdi.certssoutil.status;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Combined outcome for one connector: a severity code plus comma-joined error, warning and info
 * descriptions.
 */
public class ConnectorResult {
   /**
    * Status of ConnectorData. All states considered success. Error description
    * if any is advisory only and should not fail test.
    */
   public static final int Status_Ok = 0;
   /**
    * Error status, connector not configured correctly, test should fail
    */
   public static final int Status_Err = 1;
   /**
    * Warn status.
    */
   public static final int Status_Warn = 2;
   /**
    * Info status.
    */
   public static final int Status_Info = 3;

   /**
    * Severity only rises, in the order Ok, Info, Warn, Err. The numeric values do not follow that
    * order (Err is 1, Info is 3), so the update methods use explicit checks instead of numeric
    * comparison.
    */
   private int statusCode = Status_Ok;

   private String domainFqdn = "";

   private String primaryEsFqdn = "";

   private String secondaryEsFqdn = "";

   private List<String> caCns = null;

   private String templateName = "";

   private String errorDesc = "";

   private String warnDesc = "";

   private String infoDesc = "";

   public ConnectorResult() {}

   /**
    * Increase status code to error.
    * 
    */
   public void updateCodeToError() {
      if (statusCode != Status_Err) {
         statusCode = Status_Err;
      }
   }

   /**
    * Increase status code to warning.
    * 
    */
   public void updateCodeToWarn() {
      // Err is left untouched; only Ok or Info is raised to Warn.
      if (statusCode != Status_Err && statusCode != Status_Warn) {
         statusCode = Status_Warn;
      }
   }

   public void updateCodeToInfo() {
      // Only Ok is raised to Info.
      if (statusCode != Status_Err && statusCode != Status_Warn && statusCode != Status_Info) {
         statusCode = Status_Info;
      }
   }

   /**
    * Append description for error.
    * 
    * @param description
    *           text for status
    */
   public void addErrorDesc(String description) {
      errorDesc = appendDescription(description, errorDesc);
   }

   /**
    * Append description for warning.
    * 
    * @param description
    *           text for status
    */
   public void addWarnDesc(String description) {
      warnDesc = appendDescription(description, warnDesc);
   }

   public void addInfoDesc(String description) {
      infoDesc = appendDescription(description, infoDesc);
   }

   /**
    * An easy to append texts of description.
    * 
    * @param addText
    *           text to append
    * @param description
    *           tobe updated description
    */
   private String appendDescription(String addText, String description) {
      // Appends the trimmed text after a comma, unless the text is null or empty or already
      // appears somewhere in the description. Adding "b" to "a" gives "a,b". Adding "a" to "abc"
      // leaves "abc", because the check is a substring match.
      String desc = null;
      if (addText == null)
      {
         return description;
      }
      desc = addText.trim();
      if (StringUtils.isEmpty(addText)) {
         return description;
      }

      if (description.indexOf(desc) == -1) {
         // The first entry gets no leading comma.
         String sep = StringUtils.isEmpty(description) ? "" : ",";
         description += sep + desc;
      }
      return description;
   }

   /**
    * Merges another result's descriptions into this one. At Warn level, its errors are recorded as
    * warnings and the code rises to Warn. At Err level, errors stay errors and the code rises to
    * Err. Any other level copies the descriptions but leaves the code unchanged.
    */
   public void append(ConnectorResult result, int level) {
      switch (level) {
         case ConnectorResult.Status_Warn:
            this.addWarnDesc(result.errorDesc);
            this.addWarnDesc(result.warnDesc);
            this.addInfoDesc(result.infoDesc);
            this.updateCodeToWarn();
            break;
         case ConnectorResult.Status_Err:
            this.addErrorDesc(result.errorDesc);
            this.addWarnDesc(result.warnDesc);
            this.addInfoDesc(result.infoDesc);
            this.updateCodeToError();
            break;
         default:
            this.addErrorDesc(result.errorDesc);
            this.addWarnDesc(result.warnDesc);
            this.addInfoDesc(result.infoDesc);
            break;
      }
   }

   /**
    * @return status code of ConnectorData. See Status* fields in this file for
    *         values
    */
   public int getStatusCode() {
      return statusCode;
   }

   /**
    * @return true if the status is Status_Err
    */
   public boolean isStatusError() {
      return (statusCode == Status_Err);
   }

   public boolean isStatusWarn() {
      return (statusCode == Status_Warn);
   }

   /**
    * @return true if the status is Status_Ok or Status_Info
    */
   public boolean isStatusOk() {
      // Info counts as success, the same as Ok.
      return (statusCode == Status_Ok || statusCode == Status_Info);
   }

   /**
    * @return domain fqdn.
    */
   public String getDomainFqdn() {
      return domainFqdn;
   }

   /**
    * Return the error, warning and info descriptions, if any
    * 
    * @return description string.
    */
   public String getStatusString() {
      // Sections always appear in the order Error, Warn, Info, joined by ", ". For example:
      // "Error: e1, Info: i1". Returns an empty string when nothing has been recorded.
      StringBuffer sb = new StringBuffer();

      if (!StringUtils.isEmpty(errorDesc)) {
         sb.append("Error: " + errorDesc);
      }

      if (!StringUtils.isEmpty(warnDesc)) {
         if (sb.length() > 0) {
            sb.append(", ");
         }
         sb.append("Warn: " + warnDesc);
      }

      if (!StringUtils.isEmpty(infoDesc)) {
         if (sb.length() > 0) {
            sb.append(", ");
         }
         sb.append("Info: " + infoDesc);
      }

      return sb.toString();
   }

   /**
    * Set domain fqdn
    * 
    * @param domainFqdn
    *           domain fqdn
    */
   public void setDomainFqdn(String domainFqdn) {
      this.domainFqdn = domainFqdn;
   }

   /**
    * @return primary Enrollment server fqdn
    */
   public String getPrimaryEsFqdn() {
      return primaryEsFqdn;
   }

   /**
    * Set primary Enrollment server fqdn
    * 
    * @param primaryEsFqdn
    *           fqdn of primary ES
    */
   public void setPrimaryEsFqdn(String primaryEsFqdn) {
      this.primaryEsFqdn = primaryEsFqdn;
   }

   /**
    * @return secondary Enrollment server fqdn
    */
   public String getSecondaryEsFqdn() {
      return secondaryEsFqdn;
   }

   /**
    * Set secondary Enrollment server fqdn
    * 
    * @param secondaryEsFqdn
    *           fqdn of secondary ES
    */
   public void setSecondaryEsFqdn(String secondaryEsFqdn) {
      this.secondaryEsFqdn = secondaryEsFqdn;
   }

   /**
    * @return CA common names for connector
    */
   public List<String> getCaCns() {
      return caCns;
   }

   /**
    * @return CA common names for as string representation
    */
   public String getCaCnsAsString() {
      // A null list gives "". The list [ca1, ca2] gives "ca1,ca2".
      return (caCns == null) ? "" : StringUtils.join(caCns, ',');
   }

   /**
    * Set the array of CAs configured for this connector
    * 
    * @param caCns
    *           CA common names array
    */
   public void setCaCns(List<String> caCns) {
      this.caCns = caCns;
   }

   /**
    * @return the name of active template. This may be empty if no template is
    *         selected
    */
   public String getTemplateName() {
      return templateName;
   }

   /**
    * Set name of template. If this is empty connector not using any certificate
    * template.
    * 
    * @param templateName
    *           to set, may be empty
    */
   public void setTemplateName(String templateName) {
      this.templateName = templateName;
   }

   /*
    * For diagonistic/logging purpose
    */
   @Override
   public String toString() {
      StringBuffer sb = new StringBuffer();

      sb.append("ConnectorResult :[");
      sb.append("domainFqdn:" + domainFqdn);
      sb.append("primaryEsFqdn:" + primaryEsFqdn);
      if (StringUtils.isNotEmpty(secondaryEsFqdn)) {
         sb.append("secondaryEsFqdn:" + secondaryEsFqdn);
      }
      // StringUtils.join returns null for a null list, so this prints "caCns:null".
      sb.append("caCns:" + StringUtils.join(caCns, ','));
      sb.append("templateName:" + templateName);
      sb.append("statusCode:" + Integer.toString(statusCode));
      if (!StringUtils.isEmpty(errorDesc)) {
         sb.append("errorDesc:" + errorDesc);
      }
      if (!StringUtils.isEmpty(warnDesc)) {
         sb.append("warnDesc" + warnDesc);
      }
      if (!StringUtils.isEmpty(infoDesc)) {
         sb.append("infoDesc" + infoDesc);
      }

      return sb.toString();
   }

   /*
    * Custom format for diagonistic/logging purpose
    */
   public String toFormattedString() {
      // Multi-line layout with one field per indented line. The secondary ES and each description
      // appear only when non-empty.
      StringBuffer sb = new StringBuffer();

      sb.append(" Domain=" + domainFqdn);
      sb.append("\n   PrimaryEs=" + primaryEsFqdn);
      if (StringUtils.isNotEmpty(secondaryEsFqdn)) {
         sb.append("\n   SecondaryEs=" + secondaryEsFqdn);
      }
      sb.append("\n   CaCns=" + StringUtils.join(caCns, ','));
      sb.append("\n   Template=" + templateName);
      sb.append("\n   StatusCode=" + Integer.toString(statusCode));

      if (!StringUtils.isEmpty(errorDesc)) {
         sb.append("\n   ErrorDesc=" + errorDesc);
      }
      if (!StringUtils.isEmpty(warnDesc)) {
         sb.append("\n   WarnDesc=" + warnDesc);
      }
      if (!StringUtils.isEmpty(infoDesc)) {
         sb.append("\n   InfoDesc=" + infoDesc);
      }
      return sb.toString();
   }
}
