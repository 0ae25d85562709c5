package com.vmware.vdi.adamwrapper.objects;

import java.util.Map;

/**
 * The Class AdminPerfMonitorConfiguration.
 */
public class AdminPerfMonitorConfiguration {

   
   /**
    * The Class MonitorExpression.
    */
   public static class MonitorExpression {
      
      /** The red. */
      private int red;
      
      /** The yellow. */
      private int yellow;
      
      /**
       * Instantiates a new monitor expression.
       *
       * @param red the red
       * @param yellow the yellow
       */
      public MonitorExpression(int red, int yellow) {
         // Values are stored unchecked. Nothing enforces a range or an order between red and
         // yellow.
         this.red = red;
         this.yellow = yellow;
      }
      
      /**
       * @return the red
       */
      public int getRed() {
         return red;
      }
      
      /**
       * @return the yellow
       */
      public int getYellow() {
         return yellow;
      }
   }
   
   /**
    * Map names to values.
    */
   private Map<String, String> namesToValues;
   
   /** The virtual machine CPU. */
   private AdminPerfMonitorConfiguration.MonitorExpression vmCpu;
   
   /** The virtual machine memory. */
   private AdminPerfMonitorConfiguration.MonitorExpression vmMem;
   
   /** The host machine CPU. */
   private AdminPerfMonitorConfiguration.MonitorExpression hostCpu;
   
   /** The host memory. */
   private AdminPerfMonitorConfiguration.MonitorExpression hostMem;

   /**
    * Instantiates a new admin monitor configuration.
    * @param vmCpuVal VM CPU
    * @param vmMemVal VM Memory
    * @param hostCpuVal Host CPU
    * @param hostMemVal Host Memory
    */
   public AdminPerfMonitorConfiguration(MonitorExpression vmCpuVal,
         MonitorExpression vmMemVal, MonitorExpression hostCpuVal,
         MonitorExpression hostMemVal) {
      // The expressions are stored by reference and may be null. Neither constructor sets
      // namesToValues, so it starts null.
      super();
      this.vmCpu = vmCpuVal;
      this.vmMem = vmMemVal;
      this.hostCpu = hostCpuVal;
      this.hostMem = hostMemVal;
   }
   
   /**
    * Instantiates a new admin monitor configuration.
    * @param vmCpuRedVal VM CPU Red
    * @param vmCpuYellowVal VM CPU Yellow.
    * @param vmMemRedVal VM Memory Red
    * @param vmMemYellowVal VM Memory Yellow
    * @param hostCpuRedVal Host CPU Red
    * @param hostCpuYellowVal Host CPU Yellow
    * @param hostMemRedVal Host Memory Red
    * @param hostMemYellowVal Host Memory Yellow
    */
   public AdminPerfMonitorConfiguration(int vmCpuRedVal, int vmCpuYellowVal,
		   int vmMemRedVal, int vmMemYellowVal, int hostCpuRedVal, int hostCpuYellowVal,
		   int hostMemRedVal, int hostMemYellowVal) {
	   // Each red/yellow pair becomes a new MonitorExpression, red first. For example, arguments
	   // (90, 70, ...) give vmCpu red 90 and yellow 70.
	   this.vmCpu = new MonitorExpression(vmCpuRedVal, vmCpuYellowVal);
	   this.vmMem = new MonitorExpression(vmMemRedVal, vmMemYellowVal);
	   this.hostCpu = new MonitorExpression(hostCpuRedVal, hostCpuYellowVal);
	   this.hostMem = new MonitorExpression(hostMemRedVal, hostMemYellowVal);
   }

   /**
    * @return the vmCpu
    */
   public AdminPerfMonitorConfiguration.MonitorExpression getVmCpu() {
      // Returns the stored expression, which may be null when the first constructor was given
      // null.
      return vmCpu;
   }

   /**
    * @return the vmMem
    */
   public AdminPerfMonitorConfiguration.MonitorExpression getVmMem() {
      return vmMem;
   }

   /**
    * @return the hostCpu
    */
   public AdminPerfMonitorConfiguration.MonitorExpression getHostCpu() {
      return hostCpu;
   }

   /**
    * @return the hostMem
    */
   public AdminPerfMonitorConfiguration.MonitorExpression getHostMem() {
      return hostMem;
   }

   /**
    * Gets the namesToValues.
    *
    * @return the namesToValues
    */
   public Map<String, String> getNamesToValues() {
      // Null until setNamesToValues runs. Returns the stored map itself.
      return namesToValues;
   }

   /**
    * Sets the namesToValues.
    *
    * @param namesToValues the namesToValues
    */
   public void setNamesToValues(Map<String, String> namesToValues) {
      this.namesToValues = namesToValues;
   }
}
