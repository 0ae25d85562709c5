/*
 * Adapts an application-info binding to the DesktopPoolWrapper shape, so code written for pool
 * wrappers can also hold applications. Only the pool id, folder name, name and display name are
 * stored and can be changed. State, type, vCenter name and session count return fixed empty or
 * zero values, and their setters discard what they are given.
 */
package com.vmware.vdi.admin.ui.federation;

import com.vmware.vdi.admin.ui.common.DesktopPoolWrapper;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application;

/**
 * Extends desktop pool wrapper, with additional info for apps.
 *
 */
public class ApplicationPoolWrappter extends DesktopPoolWrapper {

   /**
    * ApplicationInfo poolId.
    */
   private String poolId;
   /**
    * Folder name.
    */
   private String folderName;
   /**
    * App name.
    */
   private String name;
   /**
    * App display name.
    */
   private String displayName;
   /**
    * Indicates app or dektop pool.
    */
   private boolean app = true;

   /**
    * Default constructor.
    */
   public ApplicationPoolWrappter() {
   }

   /**
    * @return the app
    */
   public boolean isApp() {
      // The field starts as true and setApp ignores its argument, so this always returns true.
      return app;
   }

   /**
    * Ignored; this wrapper always represents an app.
    * @param app ignored
    */
   public void setApp(boolean app) {  }

   /**
    * Constructor.
    * @param appInfo - ApplicationInfo VLSI binding object.
    */
   public ApplicationPoolWrappter(Application.ApplicationInfo appInfo) {
      // appInfo, its id and its data must all be non-null, or the constructor throws
      // NullPointerException.
      poolId = appInfo.getId().getId();
      // Every app built from a binding starts in the root folder "/"; setFolderName can change it
      // later.
      folderName = "/";
      name = appInfo.getData().getName();
      displayName = appInfo.getData().getDisplayName();
   }

   @Override
   public String getPoolId() {
      return poolId;
   }

   @Override
   public String getFolderName() {
      return folderName;
   }

   @Override
   @Deprecated
   public String getClusterId() {
      // Returns the same constant every time, because setClusterId below discards its argument.
      return "CLUSTER_ID";
   }

   @Override
   public String getName() {
      return name;
   }

   @Override
   public String getDisplayName() {
      return displayName;
   }

   @Override
   public String getState() {
      // Empty string whatever setState was given, since setState stores nothing.
      return "";
   }

   @Override
   public String getType() {
      return "";
   }

   @Override
   public int getNumSessions() {
      return 0;
   }

   @Override
   public String getVCenterName() {
      return "";
   }

   @Override
   public void setVCenterName(String vcenterName) {
   }

   @Override
   public void setClusterId(String lastClusterId) {
   }

   @Override
   public void setName(String name) {
     this.name = name;
   }

   @Override
   public void setDisplayName(String displayName) {
      this.displayName = displayName;
   }

   @Override
   public void setPoolId(String poolId) {
      this.poolId = poolId;
   }

   @Override
   public void setFolderName(String folderName) {
      this.folderName = folderName;
   }

   @Override
   public void setState(String poolState) {

   }

   @Override
   public void setType(String poolType) {
   }

   @Override
   public void setNumSessions(int sessionsNum) {
   }

}
