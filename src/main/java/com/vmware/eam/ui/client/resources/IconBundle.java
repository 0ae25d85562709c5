/*
 * Groups the UI's image files into a GWT ClientBundle. GWT.create generates the implementation,
 * and each method returns an ImageResource for the file named in its @Source annotation, resolved
 * relative to this package. Callers share the single INSTANCE instead of creating their own
 * bundle.
 */
package com.vmware.eam.ui.client.resources;

import com.google.gwt.core.client.GWT;
import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.ImageResource;

public interface IconBundle extends ClientBundle {
   
   /**
    * Created once when the interface is initialized, then read directly, e.g.
    * IconBundle.INSTANCE.statusRed() in SolutionUI.
    */
   public static final IconBundle INSTANCE = 
         (IconBundle) GWT.create(IconBundle.class);

   @Source("imx/okay-12x12.png")
   public ImageResource okay12();
   
   @Source("imx/error-12x12.png")
   public ImageResource error12();
   
   @Source("imx/warning-12x12.png")
   public ImageResource warning12();
   
   @Source("imx/close-12x12.png")
   public ImageResource close12();
   
   @Source("imx/reset-12x12.png")
   public ImageResource reset12();
   
   @Source("imx/compliant.png")
   public ImageResource compliant();
   
   @Source("imx/non-compliant.png")
   public ImageResource nonCompliant();
   
   @Source("imx/error.png")
   public ImageResource error();
   
   @Source("imx/warning.png")
   public ImageResource warning();
   
   @Source("imx/refresh.png")
   public ImageResource refresh();
   
   @Source("imx/reset.png")
   public ImageResource reset();
   
   @Source("imx/host.png")
   public ImageResource host();
   
   @Source("imx/info.png")
   public ImageResource info();
   
   /**
    * SolutionUI maps an agency status of "green", "yellow" or "red" to the matching status icon.
    * Any other value, including null, gets statusUnknown.
    */
   @Source("imx/status-green.png")
   public ImageResource statusGreen();
   
   @Source("imx/status-red.png")
   public ImageResource statusRed();
   
   @Source("imx/status-unknown.png")
   public ImageResource statusUnknown();
   
   @Source("imx/status-yellow.png")
   public ImageResource statusYellow();
   
   @Source("imx/virtualMachine.png")
   public ImageResource virtualMachine();
   
   @Source("imx/events.png")
   public ImageResource events();
}
