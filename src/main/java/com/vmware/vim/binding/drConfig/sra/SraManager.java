package com.vmware.vim.binding.drConfig.sra;

import com.vmware.vim.binding.drConfig.fault.ServiceBusy;
import com.vmware.vim.binding.drConfig.sra.fault.CannotCreateSraLogDirectory;
import com.vmware.vim.binding.drConfig.sra.fault.CannotExecuteDockerCommand;
import com.vmware.vim.binding.drConfig.sra.fault.DockerCommandFailed;
import com.vmware.vim.binding.drConfig.sra.fault.DockerImageDoesNotExist;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * This managed object enables querying and managing the Docker images and
 * containers of SRAs.
 **/
@fullyQualifiedEvdatixName("drConfig.sra.SraManager")
@managed
@versionClass(com.vmware.vim.binding.drConfig.version.version3.class)
@wsdlName("DrConfigSraSraManager")
public interface SraManager extends ManagedObject {

    /**
     * A {@link drConfig.ConfigurationTask} that denotes the current running
     * task. The property is not set if there is no running task in
     * progress.
     **/
    @readonly
    @name("currentTask")
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @versionClass(com.vmware.vim.binding.drConfig.version.version3.class)
    @optional
    @managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask")
    @Deprecated
    public void getCurrentTask(
            @optional @managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask") Future<ManagedObjectReference> _task);

  /**
     * A {@link drConfig.ConfigurationTask} that denotes the current running
     * task. The property is not set if there is no running task in
     * progress.
     **/
    @name("currentTask")
    public ManagedObjectReference getCurrentTask();

  /**
     * A {@link ConfigurationTask} that denotes the current running task.
     * The property is not set if there is no running task in progress.
     **/
    @versionClass(com.vmware.vim.binding.drConfig.version.version4.class)
    @wsdlName("DrConfigSraSraManager_GetRunningTask")
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    public void getRunningTask(
            @optional @managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask") Future<ManagedObjectReference> _task);

  /**
     * A {@link ConfigurationTask} that denotes the current running task.
     * The property is not set if there is no running task in progress.
     **/
    @optional
    @wsdlName("DrConfigSraSraManager_GetRunningTask")
    @managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask")
    public ManagedObjectReference getRunningTask();

  /**
     * Query information about the local SRA. If an SRA is currently running, a
     * ServiceBusy fault will be thrown.
     * 
     * @return reference to the {@link ConfigurationTask} running the query
     * @throws ServiceBusy if there is an SRA running
     **/
    @wsdlName("GetSraImages")
    @optional
    @managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask")
    public ManagedObjectReference getSraImages() throws ServiceBusy;

  /**
   * Future-based twin of getSraImages(): both share the wsdlName, so they bind to one operation.
   * The result arrives through _task instead of being returned, and it is a ConfigurationTask
   * reference, not the images themselves. The only fault listed is ServiceBusy, matching the
   * throws clause of the blocking form.
   */
  @wsdlName("GetSraImages")
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @faults({"DrConfigFaultServiceBusy"})
    @versionClass(com.vmware.vim.binding.drConfig.version.version3.class)
    public void getSraImages(
            @optional @managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask") Future<ManagedObjectReference> _task);

  /**
   * Delete a Docker image. Before a Docker image can be deleted, its containers must
   * be deleted.
   * 
   * @param imageId Docker image.
   * @throws CannotExecuteDockerCommand if task cannot be started or there is an exception thrown by the task
   * @throws DockerCommandFailed if Docker command is executed but a non-zero code is returned
   **/
  @wsdlName("DeleteImage")
  public boolean deleteImage(
          String imageId)
          throws CannotExecuteDockerCommand,
                 DockerCommandFailed;

  /**
   * Future-based twin of deleteImage. The Boolean result is delivered through _task. The fault
   * names here must stay in step with the blocking form's throws clause. Given the stated
   * precondition, deleteImageContainers has to complete for the same imageId before this is
   * called.
   */
  @wsdlName("DeleteImage")
  @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
  @faults({"DrConfigSraFaultCannotExecuteDockerCommand",
          "DrConfigSraFaultDockerCommandFailed"})
  @versionClass(com.vmware.vim.binding.drConfig.version.version3.class)
  public void deleteImage(
          @name("imageId")
          @versionClass(com.vmware.vim.binding.drConfig.version.version3.class) String imageId,
          Future<Boolean> _task);

  /**
   * Delete all containers for a given image.
   * 
   * @param imageId Docker image.
   * @throws CannotExecuteDockerCommand if task cannot be started or there is an exception thrown by the task
   * @throws DockerCommandFailed if Docker command is executed but a non-zero code is returned
   **/
  @wsdlName("DeleteImageContainers")
  public boolean deleteImageContainers(
          String imageId)
          throws CannotExecuteDockerCommand,
                 DockerCommandFailed;

  /**
   * Future-based twin of deleteImageContainers, with a Boolean result through _task. It lists the
   * same two faults as deleteImage, and they must match the throws clause above.
   */
  @wsdlName("DeleteImageContainers")
  @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
  @faults({"DrConfigSraFaultCannotExecuteDockerCommand",
          "DrConfigSraFaultDockerCommandFailed"})
  @versionClass(com.vmware.vim.binding.drConfig.version.version3.class)
  public void deleteImageContainers(
          @name("imageId")
          @versionClass(com.vmware.vim.binding.drConfig.version.version3.class) String imageId,
          Future<Boolean> _task);

  /**
   * Get information for a Docker image.
   * 
   * @param imageId Docker image.
   * @return the {@link SraImage.Info} of the image
   * @throws CannotExecuteDockerCommand if task cannot be started or there is an exception thrown by the task
   * @throws DockerCommandFailed if Docker command is executed but a non-zero code is returned
   * @throws DockerImageDoesNotExist when the Docker image does not exist
   **/
  @wsdlName("GetImageInfo")
  public SraImage.Info getImageInfo(
          String imageId)
          throws CannotExecuteDockerCommand,
                 DockerCommandFailed,
                 DockerImageDoesNotExist,
                 CannotCreateSraLogDirectory;

  /**
   * Future-based twin of getImageInfo. It lists four faults, including
   * CannotCreateSraLogDirectory, which the blocking form declares in its throws clause but does
   * not describe. The Info result arrives through _task.
   */
  @wsdlName("GetImageInfo")
  @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
  @faults({"DrConfigSraFaultCannotExecuteDockerCommand",
          "DrConfigSraFaultDockerCommandFailed",
          "DrConfigSraFaultDockerImageDoesNotExist",
          "DrConfigSraFaultCannotCreateSraLogDirectory"})
  @versionClass(com.vmware.vim.binding.drConfig.version.version3.class)
  public void getImageInfo(
          @name("imageId")
          @versionClass(com.vmware.vim.binding.drConfig.version.version3.class) String imageId,
          Future<SraImage.Info> _task);

  /**
   * Copy the SRA configuration from one image to another.
   * 
   * @param fromImage Source Docker image.
   * @param toImage Destination image.
   * @throws CannotExecuteDockerCommand if task cannot be started or there is an exception thrown by the task
   * @throws DockerCommandFailed if Docker command is executed but a non-zero code is returned
   * @throws DockerImageDoesNotExist when the Docker image does not exist
   **/
  @wsdlName("CopySraConfiguration")
  public void copySraConfiguration(
          String fromImage,
          String toImage)
          throws CannotExecuteDockerCommand,
                 DockerCommandFailed,
                 DockerImageDoesNotExist,
                 CannotCreateSraLogDirectory;

  /**
   * Both arguments are image IDs of type String, so passing them in swapped order still compiles
   * and copies in the wrong direction. Future<Void> carries only completion or one of the four
   * listed faults.
   */
  @wsdlName("CopySraConfiguration")
  @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
  @faults({"DrConfigSraFaultCannotExecuteDockerCommand",
          "DrConfigSraFaultDockerCommandFailed",
          "DrConfigSraFaultDockerImageDoesNotExist",
          "DrConfigSraFaultCannotCreateSraLogDirectory"})
  @versionClass(com.vmware.vim.binding.drConfig.version.version3.class)
  public void copySraConfiguration(
          @name("fromImage")
          @versionClass(com.vmware.vim.binding.drConfig.version.version3.class) String fromImage,
          @name("toImage")
          @versionClass(com.vmware.vim.binding.drConfig.version.version3.class) String toImage,
          Future<Void> _task);

  /**
   * Restores the SRA configuration for a given image to factory default.
   * 
   * @param imageId Docker image.
   * @throws CannotExecuteDockerCommand if task cannot be started or there is an exception thrown by the task
   * @throws DockerCommandFailed if Docker command is executed but a non-zero code is returned
   * @throws DockerImageDoesNotExist if a non-existing image is passed as argument to a method
   **/
  @wsdlName("ResetToFactorySettings")
  public void resetToFactorySettings(
          String imageId)
          throws CannotExecuteDockerCommand,
                 DockerCommandFailed,
                 DockerImageDoesNotExist;

  /**
   * Future<Void> signals only completion or a fault. Only three faults are listed, and
   * CannotCreateSraLogDirectory is not among them, unlike getImageInfo and copySraConfiguration.
   * This list must match the blocking form's throws clause.
   */
  @wsdlName("ResetToFactorySettings")
  @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
  @faults({"DrConfigSraFaultCannotExecuteDockerCommand",
          "DrConfigSraFaultDockerCommandFailed",
          "DrConfigSraFaultDockerImageDoesNotExist"})
  @versionClass(com.vmware.vim.binding.drConfig.version.version3.class)
  public void resetToFactorySettings(
          @name("imageId")
          @versionClass(com.vmware.vim.binding.drConfig.version.version3.class) String imageId,
          Future<Void> _task);
}
