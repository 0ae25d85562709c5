package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Query Filter that retrieves volumes given the Kubernetes specific fields.
 *
 */
@versionClass(version12.class)
@wsdlName("CnsKubernetesQueryFilter")
@data
@propertyOrder({ "namespaces", "podNames", "pvcNames", "pvNames", })
public interface KubernetesQueryFilter extends QueryFilter
{
   /**
    * List of Kubernetes namespaces. The query will return volumes which are
    * used by pods/pvcs in the provided namespaces.
    * @return Value of the field.
    */
   @map
   @optional
   @versionClass(version12.class)
   public String[] getNamespaces();

   /**
    * List of Kubernetes namespaces. The query will return volumes which are
    * used by pods/pvcs in the provided namespaces.
    * @param _val New value of the field.
    */
   @map
   @optional
   @versionClass(version12.class)
   public void setNamespaces(final String[] _val);

   /**
    * List of Kubernetes pod names. The query will return volumes which are
    * used by these Kubernetes pods.
    * @return Value of the field.
    */
   @map
   @optional
   @versionClass(version12.class)
   public String[] getPodNames();

   /**
    * List of Kubernetes pod names. The query will return volumes which are
    * used by these Kubernetes pods.
    * @param _val New value of the field.
    */
   @map
   @optional
   @versionClass(version12.class)
   public void setPodNames(final String[] _val);

   /**
    * List of Kubernetes pvc names. The query will return volumes which are
    * desribed by these Kubernetes pvcs.
    * @return Value of the field.
    */
   @map
   @optional
   @versionClass(version12.class)
   public String[] getPvcNames();

   /**
    * List of Kubernetes pvc names. The query will return volumes which are
    * desribed by these Kubernetes pvcs.
    * @param _val New value of the field.
    */
   @map
   @optional
   @versionClass(version12.class)
   public void setPvcNames(final String[] _val);

   /**
    * List of Kubernetes pv names. The query will return volumes which are
    * desribed by these Kubernetes pvs.
    * @return Value of the field.
    */
   @map
   @optional
   @versionClass(version12.class)
   public String[] getPvNames();

   /**
    * List of Kubernetes pv names. The query will return volumes which are
    * desribed by these Kubernetes pvs.
    * @param _val New value of the field.
    */
   @map
   @optional
   @versionClass(version12.class)
   public void setPvNames(final String[] _val);
}
