package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.objects.DesktopPool;

import java.io.Serializable;

/**
 * The type of a desktop pool as the console sends and receives it: the names of its delivery
 * model, desktop source and persistence, with the two kinds of pool that have no management
 * server (terminal servers and physical machines).
 */
public class DesktopPoolType implements Serializable {
   private static final long serialVersionUID = 1L;

   private String deliveryModel;
   private String desktopSource;
   private String persistence;

   public DesktopPoolType() {
   }

   public DesktopPoolType(DesktopPool.Type type) {
      this.deliveryModel = type.getModel().name();
      this.desktopSource = type.getSource().name();
      this.persistence = type.getPersistence().name();
   }

   /** The pool type the console's type names. */
   public static DesktopPool.Type getType(DesktopPoolType type) {
      return DesktopPool.Type.getType(DesktopPool.DeliveryModel.valueOf(type.deliveryModel),
               DesktopPool.DesktopSource.valueOf(type.desktopSource),
               DesktopPool.Persistence.valueOf(type.persistence));
   }

   public String getDeliveryModel() {
      return deliveryModel;
   }

   public void setDeliveryModel(String deliveryModel) {
      this.deliveryModel = deliveryModel;
   }

   public String getDesktopSource() {
      return desktopSource;
   }

   public void setDesktopSource(String desktopSource) {
      this.desktopSource = desktopSource;
   }

   public String getPersistence() {
      return persistence;
   }

   public void setPersistence(String persistence) {
      this.persistence = persistence;
   }

   /** A pool of terminal-server sessions. */
   public boolean getIsTsPool() {
      return DesktopPool.DeliveryModel.TerminalService.name().equals(deliveryModel);
   }

   /** A pool of physical (unmanaged) machines. */
   public boolean getIsPmPool() {
      return DesktopPool.DesktopSource.UNMANAGED.name().equals(desktopSource);
   }
}
