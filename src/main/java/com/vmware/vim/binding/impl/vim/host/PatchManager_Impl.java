package com.vmware.vim.binding.impl.vim.host;

/**
 * Only groups the nested implementations of the PatchManager data types; it holds no state of its
 * own.
 */
public class PatchManager_Impl {
   /**
    * Result of a patch operation: a version string, one Status per patch, and the raw XML result
    * text.
    */
   public static class ResultImpl extends com.vmware.vim.binding.vim.host.PatchManager.Result {
      /**
       * A fixed id keeps the serialized form's identity stable across field changes, so any new
       * field must stay readable alongside data written before it.
       */
      private static final long serialVersionUID = 1L;

      private java.lang.String version;
      private com.vmware.vim.binding.vim.host.PatchManager.Status[] status;
      /**
       * Nothing here parses xmlResult or keeps it in step with the status array; the two are set
       * independently.
       */
      private java.lang.String xmlResult;

      public ResultImpl() { }

      /**
       * The status array is stored by reference here and in setStatus, so the caller and this
       * object share it.
       */
      public ResultImpl(java.lang.String version, com.vmware.vim.binding.vim.host.PatchManager.Status[] status,
         java.lang.String xmlResult)
      {
         this.version = version;
         this.status = status;
         this.xmlResult = xmlResult;
      }

      @Override
      public java.lang.String getVersion() {
         return version;
      }

      @Override
      public void setVersion(java.lang.String version) {
         this.version = version;
      }

      @Override
      public com.vmware.vim.binding.vim.host.PatchManager.Status[] getStatus() {
         return status;
      }

      @Override
      public void setStatus(com.vmware.vim.binding.vim.host.PatchManager.Status[] status) {
         this.status = status;
      }

      @Override
      public java.lang.String getXmlResult() {
         return xmlResult;
      }

      @Override
      public void setXmlResult(java.lang.String xmlResult) {
         this.xmlResult = xmlResult;
      }

      @Override
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.host.PatchManager_Impl.ResultImpl");
         objString.append(":\n");
         objString.append("version");
         objString.append(" = ");
         objString.append(this.version);
         objString.append(",\n");
         objString.append("status");
         objString.append(" = ");
         // Prints the array's type and identity hash, not the Status entries inside it.
         objString.append(this.status);
         objString.append(",\n");
         objString.append("xmlResult");
         objString.append(" = ");
         objString.append(this.xmlResult);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * State of one patch. Under the no-arg constructor every boolean starts false, so an unset
    * restartRequired reads the same as "not required".
    */
   public static class StatusImpl extends com.vmware.vim.binding.vim.host.PatchManager.Status {
      private static final long serialVersionUID = 1L;

      private java.lang.String id;
      private boolean applicable;
      /**
       * reason, installState and supersededPatchIds are stored and returned exactly as given.
       * Nothing turns a null array into an empty one or the reverse, so callers must handle both.
       */
      private java.lang.String[] reason;
      private java.lang.String integrity;
      private boolean installed;
      private java.lang.String[] installState;
      private com.vmware.vim.binding.vim.host.PatchManager.Status.PrerequisitePatch[] prerequisitePatch;
      /**
       * These three flags are independent; nothing here ties one to another.
       */
      private boolean restartRequired;
      private boolean reconnectRequired;
      private boolean vmOffRequired;
      private java.lang.String[] supersededPatchIds;

      public StatusImpl() { }

      /**
       * Arguments follow field order. restartRequired, reconnectRequired and vmOffRequired are
       * adjacent booleans, so swapping two of them still compiles and silently changes meaning.
       */
      public StatusImpl(java.lang.String id, boolean applicable, java.lang.String[] reason,
         java.lang.String integrity, boolean installed, java.lang.String[] installState,
         com.vmware.vim.binding.vim.host.PatchManager.Status.PrerequisitePatch[] prerequisitePatch,
         boolean restartRequired, boolean reconnectRequired, boolean vmOffRequired, java.lang.String[] supersededPatchIds)
      {
         this.id = id;
         this.applicable = applicable;
         this.reason = reason;
         this.integrity = integrity;
         this.installed = installed;
         this.installState = installState;
         this.prerequisitePatch = prerequisitePatch;
         this.restartRequired = restartRequired;
         this.reconnectRequired = reconnectRequired;
         this.vmOffRequired = vmOffRequired;
         this.supersededPatchIds = supersededPatchIds;
      }

      /**
       * One prerequisite entry of a Status: a patch id plus its installState strings, with the
       * array kept by reference.
       */
      public static class PrerequisitePatchImpl extends com.vmware.vim.binding.vim.host.PatchManager.Status.PrerequisitePatch {
         private static final long serialVersionUID = 1L;

         private java.lang.String id;
         private java.lang.String[] installState;

         public PrerequisitePatchImpl() { }

         public PrerequisitePatchImpl(java.lang.String id, java.lang.String[] installState) {
            this.id = id;
            this.installState = installState;
         }

         @Override
         public java.lang.String getId() {
            return id;
         }

         @Override
         public void setId(java.lang.String id) {
            this.id = id;
         }

         @Override
         public java.lang.String[] getInstallState() {
            return installState;
         }

         @Override
         public void setInstallState(java.lang.String[] installState) {
            this.installState = installState;
         }

         @Override
         public java.lang.String toString() {
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.impl.vim.host.PatchManager_Impl.StatusImpl.PrerequisitePatchImpl");
            objString.append(":\n");
            objString.append("id");
            objString.append(" = ");
            objString.append(this.id);
            objString.append(",\n");
            objString.append("installState");
            objString.append(" = ");
            objString.append(this.installState);
            objString.append("\n");
            objString.append("inherited from ");
            objString.append(super.toString());
            return objString.toString();
         }
      }

      @Override
      public java.lang.String getId() {
         return id;
      }

      @Override
      public void setId(java.lang.String id) {
         this.id = id;
      }

      @Override
      public boolean isApplicable() {
         return applicable;
      }

      @Override
      public void setApplicable(boolean applicable) {
         this.applicable = applicable;
      }

      @Override
      public java.lang.String[] getReason() {
         return reason;
      }

      @Override
      public void setReason(java.lang.String[] reason) {
         this.reason = reason;
      }

      @Override
      public java.lang.String getIntegrity() {
         return integrity;
      }

      @Override
      public void setIntegrity(java.lang.String integrity) {
         this.integrity = integrity;
      }

      @Override
      public boolean isInstalled() {
         return installed;
      }

      @Override
      public void setInstalled(boolean installed) {
         this.installed = installed;
      }

      @Override
      public java.lang.String[] getInstallState() {
         return installState;
      }

      @Override
      public void setInstallState(java.lang.String[] installState) {
         this.installState = installState;
      }

      @Override
      public com.vmware.vim.binding.vim.host.PatchManager.Status.PrerequisitePatch[] getPrerequisitePatch() {
         return prerequisitePatch;
      }

      @Override
      public void setPrerequisitePatch(com.vmware.vim.binding.vim.host.PatchManager.Status.PrerequisitePatch[] prerequisitePatch) {
         this.prerequisitePatch = prerequisitePatch;
      }

      @Override
      public boolean isRestartRequired() {
         return restartRequired;
      }

      @Override
      public void setRestartRequired(boolean restartRequired) {
         this.restartRequired = restartRequired;
      }

      @Override
      public boolean isReconnectRequired() {
         return reconnectRequired;
      }

      @Override
      public void setReconnectRequired(boolean reconnectRequired) {
         this.reconnectRequired = reconnectRequired;
      }

      @Override
      public boolean isVmOffRequired() {
         return vmOffRequired;
      }

      @Override
      public void setVmOffRequired(boolean vmOffRequired) {
         this.vmOffRequired = vmOffRequired;
      }

      @Override
      public java.lang.String[] getSupersededPatchIds() {
         return supersededPatchIds;
      }

      @Override
      public void setSupersededPatchIds(java.lang.String[] supersededPatchIds) {
         this.supersededPatchIds = supersededPatchIds;
      }

      @Override
      public java.lang.String toString() {
         // 440 is a starting capacity for eleven fields; long arrays or ids make it grow.
         StringBuilder objString = new StringBuilder(440);
         objString.append("com.vmware.vim.binding.impl.vim.host.PatchManager_Impl.StatusImpl");
         objString.append(":\n");
         objString.append("id");
         objString.append(" = ");
         objString.append(this.id);
         objString.append(",\n");
         objString.append("applicable");
         objString.append(" = ");
         objString.append(this.applicable);
         objString.append(",\n");
         objString.append("reason");
         objString.append(" = ");
         // String arrays print as type and identity hash, not their entries; booleans print as
         // true or false.
         objString.append(this.reason);
         objString.append(",\n");
         objString.append("integrity");
         objString.append(" = ");
         objString.append(this.integrity);
         objString.append(",\n");
         objString.append("installed");
         objString.append(" = ");
         objString.append(this.installed);
         objString.append(",\n");
         objString.append("installState");
         objString.append(" = ");
         objString.append(this.installState);
         objString.append(",\n");
         objString.append("prerequisitePatch");
         objString.append(" = ");
         objString.append(this.prerequisitePatch);
         objString.append(",\n");
         objString.append("restartRequired");
         objString.append(" = ");
         objString.append(this.restartRequired);
         objString.append(",\n");
         objString.append("reconnectRequired");
         objString.append(" = ");
         objString.append(this.reconnectRequired);
         objString.append(",\n");
         objString.append("vmOffRequired");
         objString.append(" = ");
         objString.append(this.vmOffRequired);
         objString.append(",\n");
         objString.append("supersededPatchIds");
         objString.append(" = ");
         objString.append(this.supersededPatchIds);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Holds url and proxy as plain strings; neither is parsed or validated here.
    */
   public static class LocatorImpl extends com.vmware.vim.binding.vim.host.PatchManager.Locator {
      private static final long serialVersionUID = 1L;

      private java.lang.String url;
      private java.lang.String proxy;

      public LocatorImpl() { }

      public LocatorImpl(java.lang.String url, java.lang.String proxy) {
         this.url = url;
         this.proxy = proxy;
      }

      @Override
      public java.lang.String getUrl() {
         return url;
      }

      @Override
      public void setUrl(java.lang.String url) {
         this.url = url;
      }

      @Override
      public java.lang.String getProxy() {
         return proxy;
      }

      @Override
      public void setProxy(java.lang.String proxy) {
         this.proxy = proxy;
      }

      @Override
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.host.PatchManager_Impl.LocatorImpl");
         objString.append(":\n");
         objString.append("url");
         objString.append(" = ");
         objString.append(this.url);
         objString.append(",\n");
         objString.append("proxy");
         objString.append(" = ");
         objString.append(this.proxy);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Connection settings for a patch operation, including a user name and password held in memory
    * as plain strings.
    */
   public static class PatchManagerOperationSpecImpl extends com.vmware.vim.binding.vim.host.PatchManager.PatchManagerOperationSpec {
      private static final long serialVersionUID = 1L;

      private java.lang.String proxy;
      /**
       * port is an Integer, so null means none was given. Unboxing a null getPort result into an
       * int throws NullPointerException.
       */
      private java.lang.Integer port;
      private java.lang.String userName;
      /**
       * Stored and returned as given; only toString hides the value.
       */
      private java.lang.String password;
      private java.lang.String cmdOption;

      public PatchManagerOperationSpecImpl() { }

      public PatchManagerOperationSpecImpl(java.lang.String proxy, java.lang.Integer port,
         java.lang.String userName, java.lang.String password, java.lang.String cmdOption)
      {
         this.proxy = proxy;
         this.port = port;
         this.userName = userName;
         this.password = password;
         this.cmdOption = cmdOption;
      }

      @Override
      public java.lang.String getProxy() {
         return proxy;
      }

      @Override
      public void setProxy(java.lang.String proxy) {
         this.proxy = proxy;
      }

      @Override
      public java.lang.Integer getPort() {
         return port;
      }

      @Override
      public void setPort(java.lang.Integer port) {
         this.port = port;
      }

      @Override
      public java.lang.String getUserName() {
         return userName;
      }

      @Override
      public void setUserName(java.lang.String userName) {
         this.userName = userName;
      }

      @Override
      public java.lang.String getPassword() {
         return password;
      }

      @Override
      public void setPassword(java.lang.String password) {
         this.password = password;
      }

      @Override
      public java.lang.String getCmdOption() {
         return cmdOption;
      }

      @Override
      public void setCmdOption(java.lang.String cmdOption) {
         this.cmdOption = cmdOption;
      }

      @Override
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.impl.vim.host.PatchManager_Impl.PatchManagerOperationSpecImpl");
         objString.append(":\n");
         objString.append("proxy");
         objString.append(" = ");
         objString.append(this.proxy);
         objString.append(",\n");
         objString.append("port");
         objString.append(" = ");
         objString.append(this.port);
         objString.append(",\n");
         objString.append("userName");
         objString.append(" = ");
         objString.append(this.userName);
         objString.append(",\n");
         objString.append("password");
         objString.append(" = ");
         // The password value never appears in this text. Null prints "null" so a reader can tell
         // whether one is set, and any other value prints "(not shown)". userName, proxy and
         // cmdOption are printed as they are.
         if (this.password == null) {
            objString.append("null");
         } else {
            objString.append("(not shown)");
         }
         objString.append(",\n");
         objString.append("cmdOption");
         objString.append(" = ");
         objString.append(this.cmdOption);
         objString.append("\n");
         objString.append("inherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
