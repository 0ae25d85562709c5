package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Device information for a host bus adapter.
 */
@versionClass(version1.class)
@wsdlName("HostHostBusAdapter")
@data
@propertyOrder({
    "key",
    "device",
    "bus",
    "status",
    "model", 
    "driver", 
    "pci", 
    "storageProtocol"
})
public class HostBusAdapter extends DynamicDataImpl {
    // Kept fixed at 1 so that previously serialized adapters still deserialize.
    private static final long serialVersionUID = 1L;
    /**
    * Host bus adapter key.
    */
    public String key;
    /**
    * Host bus adapter device.
    */
    public String device;
    /**
    * PCI bus the device is on.
    */
    public int bus;
    /**
    * Host bus adapter status.
    */
    public String status;
    /**
    * Host bus adapter model.
    */
    public String model;
    /**
    * Host bus adapter driver.
    */
    public String driver;
    /**
    * PCI information of the device.
    */
    public String pci;
    /**
    * Storage transport protocol associated with this host bus adapter.
    */
    public String storageProtocol;

    // All String properties start as null and bus starts as 0.
    public HostBusAdapter() {
    }

    // The parameters follow the @propertyOrder sequence. The values are stored as given, without
    // checks or copies.
    public HostBusAdapter(String key, 
                             String device, 
                             int bus, 
                             String status, 
                             String model, 
                             String driver, 
                             String pci, 
                             String storageProtocol) {
        this.key = key;
        this.device = device;
        this.bus = bus;
        this.status = status;
        this.model = model;
        this.driver = driver;
        this.pci = pci;
        this.storageProtocol = storageProtocol;
    }

    // Key is optional, while device, bus, status and model carry no @optional marker.
    @optional
    @versionClass(version1.class)
    public String getKey() {
        return this.key;
    }

    @optional
    @versionClass(version1.class)
    public void setKey(String key) {
        this.key = key;
    }

    @versionClass(version1.class)
    public String getDevice() {
        return this.device;
    }

    @versionClass(version1.class)
    public void setDevice(String device) {
        this.device = device;
    }

    @versionClass(version1.class)
    public int getBus() {
        // A primitive int, so it is never absent. A value of 0 looks the same as a bus that was
        // never set.
        return this.bus;
    }

    @versionClass(version1.class)
    public void setBus(int bus) {
        this.bus = bus;
    }

    @versionClass(version1.class)
    public String getStatus() {
        return this.status;
    }

    @versionClass(version1.class)
    public void setStatus(String status) {
        this.status = status;
    }

    @versionClass(version1.class)
    public String getModel() {
        return this.model;
    }

    @versionClass(version1.class)
    public void setModel(String model) {
        this.model = model;
    }

    @optional
    @versionClass(version1.class)
    public String getDriver() {
        return this.driver;
    }

    @optional
    @versionClass(version1.class)
    public void setDriver(String driver) {
        this.driver = driver;
    }

    @optional
    @versionClass(version1.class)
    public String getPci() {
        return this.pci;
    }

    @optional
    @versionClass(version1.class)
    public void setPci(String pci) {
        this.pci = pci;
    }

    // Tagged v7_0 while every other property uses version1. Expect null when no value was
    // supplied.
    @optional
    @versionClass(v7_0.class)
    public String getStorageProtocol() {
        return this.storageProtocol;
    }

    @optional
    @versionClass(v7_0.class)
    public void setStorageProtocol(String storageProtocol) {
        this.storageProtocol = storageProtocol;
    }
    
    @Override
    public String toString() {
      // The capacity is twice that of the smaller data objects because eight properties are
      // printed. It only sets the starting size, and the builder grows as needed.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.host.HostBusAdapter) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Writes element + "" rather than "" + element. The result is the same string, with a
            // null element printed as "null".
            objString.append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            // Every element except the last gets a comma. With two elements, only index 0 is
            // followed by one.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("device = ");
      objString.append(this.getDevice());
      objString.append(",\n");
      objString.append("   ");
      objString.append("bus = ");
      // Printed in decimal, for example "bus = 3".
      objString.append(this.getBus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("status = ");
      objString.append(this.getStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("model = ");
      objString.append(this.getModel());
      objString.append(",\n");
      objString.append("   ");
      objString.append("driver = ");
      objString.append(this.getDriver());
      objString.append(",\n");
      objString.append("   ");
      objString.append("pci = ");
      objString.append(this.getPci());
      objString.append(",\n");
      objString.append("   ");
      objString.append("storageProtocol = ");
      objString.append(this.getStorageProtocol());
      // The last property has no trailing comma, unlike the seven before it.
      objString.append("\n}");
      return objString.toString();
   }

   // The form in which subclasses call this constructor.
   public HostBusAdapter(String key, String device, int bus, String status, String model, String driver, String pci) {
      this(key, device, bus, status, model, driver, pci, null);
   }
}
