/*
 * Collects the settings for new update downloads: an on/off flag, a name and description, a
 * Scheduler, an optional smart-download flag and an email notification list string. Values arrive
 * through the six-argument constructor or the setters and are stored with no validation or
 * copying. toString prints each field in declaration order, shows the scheduler only by class name
 * and identity hash, and then appends the DynamicDataImpl text.
 */
package com.vmware.vim.binding.impl.integrity;

/**
 * Dynamic data object holding fields to configure the new update download.
 */
@SuppressWarnings("all")
public class NewUpdateConfigSpecImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
      implements com.vmware.vim.binding.integrity.NewUpdateConfigSpec {
   private static final long serialVersionUID = 1L;

   /**
    * A primitive boolean, so it is false unless set, unlike useSmartDownload, which can be null.
    */
   private boolean enabled;
   private String name;
   private String description;
   private com.vmware.vim.binding.integrity.Scheduler newUpdateScheduler;
   /**
    * A boxed Boolean where null means unset. isUseSmartDownload and getUseSmartDownload both
    * return this same reference, so auto-unboxing a null result throws NullPointerException.
    */
   private Boolean useSmartDownload;
   /**
    * Kept as one string and not split or parsed here.
    */
   private String emailNotificationList;

   public NewUpdateConfigSpecImpl() {
   }

   public NewUpdateConfigSpecImpl(
         final boolean enabled,
         final String name,
         final String description,
         final com.vmware.vim.binding.integrity.Scheduler newUpdateScheduler,
         final Boolean useSmartDownload,
         final String emailNotificationList) {
      this.enabled = enabled;
      this.name = name;
      this.description = description;
      this.newUpdateScheduler = newUpdateScheduler;
      this.useSmartDownload = useSmartDownload;
      this.emailNotificationList = emailNotificationList;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setEnabled(final boolean enabled) {
      this.enabled = enabled;
   }

   public String getName() {
      return this.name;
   }

   public void setName(final String name) {
      this.name = name;
   }

   public String getDescription() {
      return this.description;
   }

   public void setDescription(final String description) {
      this.description = description;
   }

   public com.vmware.vim.binding.integrity.Scheduler getNewUpdateScheduler() {
      return this.newUpdateScheduler;
   }

   public void setNewUpdateScheduler(
         final com.vmware.vim.binding.integrity.Scheduler newUpdateScheduler) {
      this.newUpdateScheduler = newUpdateScheduler;
   }

   public Boolean isUseSmartDownload() {
      return this.useSmartDownload;
   }

   public Boolean getUseSmartDownload() {
      return this.useSmartDownload;
   }

   public void setUseSmartDownload(final Boolean useSmartDownload) {
      this.useSmartDownload = useSmartDownload;
   }

   public String getEmailNotificationList() {
      return this.emailNotificationList;
   }

   public void setEmailNotificationList(final String emailNotificationList) {
      this.emailNotificationList = emailNotificationList;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(240);
      objString.append("com.vmware.vim.binding.impl.integrity.NewUpdateConfigSpecImpl");
      objString.append(":\n");
      objString.append("enabled = ");
      objString.append(this.enabled);
      objString.append(",\n");
      objString.append("name = ");
      objString.append(this.name);
      objString.append(",\n");
      objString.append("description = ");
      objString.append(this.description);
      objString.append(",\n");
      objString.append("newUpdateScheduler = ");
      // Only the scheduler's runtime class name and hex hashCode are printed, not its timing
      // fields; for example, a OnceSchedulerImpl appears as its full class name, @ and a hex
      // number.
      if (this.newUpdateScheduler == null) {
         objString.append("null");
      } else {
         objString.append(this.newUpdateScheduler.getClass().getName());
         objString.append("@");
         objString.append(java.lang.Integer.toHexString(this.newUpdateScheduler.hashCode()));
      }
      objString.append(",\n");
      objString.append("useSmartDownload = ");
      // A null Boolean prints as the text null.
      objString.append(this.useSmartDownload);
      objString.append(",\n");
      objString.append("emailNotificationList = ");
      objString.append(this.emailNotificationList);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
