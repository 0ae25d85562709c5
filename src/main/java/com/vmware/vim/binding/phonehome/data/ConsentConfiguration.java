package com.vmware.vim.binding.phonehome.data;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.phonehome.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object which encapsulates information about a single consent of
 * a particular owner.
 */
@versionClass(version1.class)
@wsdlName("PhonehomeDataConsentConfiguration")
@data
@propertyOrder({"consentAccepted", "consentId", "owner"})
public class ConsentConfiguration extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Whether the consent is accepted.
    */
   public boolean consentAccepted;
   /**
    * The id of a single consent.
    */
   public int consentId;
   /**
    * The owner of the consent.
    */
   public String owner;

   /**
    * Default constructor.
    */
   public ConsentConfiguration() {
      super();
   }

   /**
    * Constructs a new consent configuration with the given parameters.
    *
    * @param consentAccepted
    *        Whether the consent is accepted.
    * @param consentId
    *        The id of a single consent.
    * @param owner
    *        The owner of the consent.
    */
   public ConsentConfiguration(boolean consentAccepted, int consentId, String owner) {
      super();
      // consentAccepted and consentId are primitives, so an object built with the default
      // constructor reports false and 0 rather than an absent value. Only owner can be null, and
      // only owner is marked @optional.
      this.consentAccepted = consentAccepted;
      this.consentId = consentId;
      // The owner is stored as given. Null is allowed because owner is optional.
      this.owner = owner;
   }

   /**
    * Returns the value of the consentAccepted property.
    *
    * @return Whether the consent is accepted.
    */
   @versionClass(version1.class)
   public boolean isConsentAccepted() {
      return consentAccepted;
   }

   /**
    * Sets the value of the consentAccepted property.
    *
    * @param consentAccepted
    *        Whether the consent is accepted.
    */
   @versionClass(version1.class)
   public void setConsentAccepted(boolean consentAccepted) {
      this.consentAccepted = consentAccepted;
   }

   /**
    * Returns the value of the consentId property.
    *
    * @return The id of a single consent.
    */
   @versionClass(version1.class)
   public int getConsentId() {
      return consentId;
   }

   /**
    * Sets the value of the consentId property.
    *
    * @param consentId
    *        The id of a single consent.
    */
   @versionClass(version1.class)
   public void setConsentId(int consentId) {
      this.consentId = consentId;
   }

   /**
    * Returns the value of the owner property. The owner of the consent.
    *
    * @return The owner of the consent.
    */
   @optional
   @versionClass(version1.class)
   public String getOwner() {
      return owner;
   }

   /**
    * Sets the value of the owner property. The owner of the consent.
    *
    * @param owner
    *        The owner of the consent.
    */
   @optional
   @versionClass(version1.class)
   public void setOwner(String owner) {
      this.owner = owner;
   }

   @Override
   public String toString() {
      // 200 is only the starting capacity. The builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(phonehome.data.ConsentConfiguration) {\n   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints as null. An empty array prints as an empty bracketed
      // list.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Each element's own text, which may span several lines, goes through
            // StringUtil.indent so that it nests under this object's layout. A null element prints
            // as null.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element except the last.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n   ");
      objString.append("consentAccepted = ");
      objString.append(this.isConsentAccepted());
      objString.append(",\n   ");
      objString.append("consentId = ");
      objString.append(this.getConsentId());
      objString.append(",\n   ");
      objString.append("owner = ");
      // A null owner prints as the text null.
      objString.append(this.getOwner());
      objString.append("\n}");
      return objString.toString();
   }
}
