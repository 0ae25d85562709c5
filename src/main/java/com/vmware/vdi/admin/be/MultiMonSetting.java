package com.vmware.vdi.admin.be;

import java.util.HashMap;
import java.util.Map;

/**
 * The purpose of this class is to capture all the required information for
 * setting up a 3D enabled custom multi-mon Virtual Machine. 
 */
public class MultiMonSetting {
   public enum Renderer3dType {
      software,
      hardware,
      automatic;
      static public Renderer3dType defaultRenderer3d() {
         return automatic;
      }
   };

   private int numDisplays = 0;
   private int maxWidth = 0;
   private int maxHeight = 0;
   private long vramSize = 0;
   private boolean configured = false;
  
   // is 3D enabled?
   private boolean enable3d = false;

   // if 3D, do we specify renderer type? (software, hardware. auto)
   private Renderer3dType renderer3d = Renderer3dType.defaultRenderer3d();

   // unit is KB
   public static final long MAX_VRAM = (512 * 1024L); // 512MB

   public MultiMonSetting() {
      configured = false;
   }

   /**
    * The resolution must have the form "<width>x<height>", split at the first 'x'. With no 'x' the
    * substring call throws, and non-numeric parts throw NumberFormatException.
    */
   public MultiMonSetting(int numDisplays, String resolution, 
                          boolean enable3d, long vramSize, Renderer3dType renderer3d) {
      this.numDisplays = numDisplays;
      //Breaking the string based on 'x' char position
      String w = resolution.substring(0, resolution.indexOf("x"));
      
      //here will be a substring starting from 'x' till last char of the total string
      String h = resolution.substring(resolution.indexOf("x") + 1, resolution.length());
      
      // The width is multiplied by the display count because the displays sit side by side.
      maxWidth = Integer.valueOf(w).intValue() * this.numDisplays;
      
      //doubling maxHeight for good measure
      maxHeight = Integer.valueOf(h).intValue() << 1;
      
      // framebuffer is 32 bpp, convert to KB
      this.enable3d = enable3d;
      if (! this.enable3d) {
         // Let vram be twice the size of the frame buffer, but no larger than MAX_VRAM
         this.vramSize = ((this.maxWidth * this.maxHeight << 2) / 1024);
      } else {
         // With 3D enabled the caller's size is used as given, but it is still capped below.
         this.vramSize = vramSize;
      }

      // The cap applies on both paths. MAX_VRAM is 524288 KB.
      if (this.vramSize > MAX_VRAM) {
         this.vramSize = MAX_VRAM;
      }

      this.renderer3d = renderer3d;
      configured = true;
   }

   public MultiMonSetting(Map msmap) {
      // A null or empty map leaves the object unconfigured, which is the state getMap() reports
      // back as an empty map.
      if (msmap == null || msmap.isEmpty() == true) {
         configured = false;
         return;
      }
      // The four svga keys are required. A missing key passes null to parseInt, which throws
      // NumberFormatException.
      numDisplays = Integer.parseInt((String) msmap.get("svga.numDisplays"));
      maxWidth = Integer.parseInt((String) msmap.get("svga.maxWidth"));
      maxHeight = Integer.parseInt((String) msmap.get("svga.maxHeight"));
      vramSize = Integer.parseInt((String) msmap.get("svga.vramSize"));
      // A missing or non-"true" value gives false.
      enable3d = Boolean.valueOf((String)msmap.get("mks.enable3d")).booleanValue();
      if (msmap.containsKey("mks.use3dRenderer") == true) {
         // The name must exactly match a Renderer3dType constant, or valueOf throws
         // IllegalArgumentException.
         renderer3d = Renderer3dType.valueOf((String) msmap.get("mks.use3dRenderer"));
      } else {
         renderer3d = Renderer3dType.defaultRenderer3d();
      }
      configured = true;
   }

   public Map getMap() {
      Map<String, String> msmap = new HashMap<String, String>();

      // An unconfigured setting yields an empty map, which the Map constructor turns back into an
      // unconfigured setting.
      if (configured == false) {
         return msmap;
      }

      msmap.put("svga.numDisplays", String.valueOf(numDisplays));
      msmap.put("svga.maxWidth", String.valueOf(maxWidth));
      msmap.put("svga.maxHeight", String.valueOf(maxHeight));
      msmap.put("svga.vramSize", String.valueOf(vramSize));
      msmap.put("mks.enable3d", String.valueOf(enable3d));
      // The renderer key is written only when 3D is enabled. Reading it back without that key
      // gives automatic.
      if (enable3d) {
         msmap.put("mks.use3dRenderer", String.valueOf(renderer3d));
      }
      return msmap;
   }

}
