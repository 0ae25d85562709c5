package com.vmware.vdi.commonobjects;

import java.util.List;

/** An application icon as the directory holds it: its hash id, image, size and the applications it serves. */
public class Icon {

   public static final String[] ICON_ATTRIBUTES_WITHOUT_IMAGE = { "pae-IconHash", "pae-IconWidth", "pae-IconHeight",
         "pae-IconSource", "pae-IconDNOf", "whenChanged" };
   public static final String[] ICON_ATTRIBUTES = { "pae-IconHash", "pae-IconData", "pae-IconWidth", "pae-IconHeight",
         "pae-IconSource", "pae-IconDNOf", "whenChanged" };

   private final String id;
   private final byte[] data;
   private String iconDN;
   private Integer width;
   private Integer height;
   private String iconSource;
   private List<String> applicationDNs;
   private String lastUpdated;

   public Icon(String id, byte[] data) {
      this.id = id;
      this.data = data;
   }

   public String getId() { return id; }
   public byte[] getImageData() { return data; }
   public String getIconDN() { return iconDN; }
   public void setIconDN(String iconDN) { this.iconDN = iconDN; }
   /** 0 where the width is not known. */
   public int getWidth() { return width == null ? 0 : width; }
   public void setWidth(Integer width) { this.width = width; }
   public int getHeight() { return height == null ? 0 : height; }
   public void setHeight(Integer height) { this.height = height; }
   /** Set where an administrator chose the icon, null for one taken from the application. */
   public String getIconSource() { return iconSource; }
   public void setIconSource(String iconSource) { this.iconSource = iconSource; }
   public List<String> getApplicationDNs() { return applicationDNs; }
   public void setApplicationDNs(List<String> applicationDNs) { this.applicationDNs = applicationDNs; }
   /** The directory's whenChanged time, in generalized time. */
   public String getLastUpdated() { return lastUpdated; }
   public void setLastUpdated(String lastUpdated) { this.lastUpdated = lastUpdated; }
}
