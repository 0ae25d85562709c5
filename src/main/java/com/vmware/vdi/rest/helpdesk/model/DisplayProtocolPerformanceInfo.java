package com.vmware.vdi.rest.helpdesk.model;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Display protocol performance of a session: the Blast or the PCoIP counters, whichever protocol
 * the session uses.
 */
@Schema(description = "Display protocol performance data of a session.")
public class DisplayProtocolPerformanceInfo {

   @Schema(description = "Performance data of a Blast session.")
   public static class BlastPerformanceData {

      @Schema(description = "Round trip time of the session in milliseconds.", example = "20")
      private Long sessionRoundTripTime;

      @Schema(description = "Uplink bandwidth of the session in kbps.", example = "1200")
      private Long sessionBandwidthUplink;

      @Schema(description = "Uplink packet loss of the session in percent.", example = "0")
      private Long sessionPacketLossUplink;

      @Schema(description = "Bytes the session transmitted.", example = "1048576")
      private Long sessionBytesTransmitted;

      @Schema(description = "Imaging frames per second.", example = "30")
      private Long imagingFramesPerSecond;

      @Schema(description = "Imaging bytes received.", example = "2048")
      private Long imagingBytesReceived;

      @Schema(description = "Imaging bytes transmitted.", example = "4194304")
      private Long imagingBytesTransmitted;

      @Schema(description = "Audio bytes received.", example = "0")
      private Long audioBytesReceived;

      @Schema(description = "Audio bytes transmitted.", example = "1024")
      private Long audioBytesTransmitted;

      @Schema(description = "Client drive redirection bytes received.", example = "0")
      private Long cdrBytesReceived;

      @Schema(description = "Client drive redirection bytes transmitted.", example = "0")
      private Long cdrBytesTransmitted;

      @Schema(description = "Encoder type of the imaging channel.", example = "BlastCodec")
      private String imagingEncoderType;

      public Long getSessionRoundTripTime() {
         return sessionRoundTripTime;
      }

      public void setSessionRoundTripTime(Long sessionRoundTripTime) {
         this.sessionRoundTripTime = sessionRoundTripTime;
      }

      public Long getSessionBandwidthUplink() {
         return sessionBandwidthUplink;
      }

      public void setSessionBandwidthUplink(Long sessionBandwidthUplink) {
         this.sessionBandwidthUplink = sessionBandwidthUplink;
      }

      public Long getSessionPacketLossUplink() {
         return sessionPacketLossUplink;
      }

      public void setSessionPacketLossUplink(Long sessionPacketLossUplink) {
         this.sessionPacketLossUplink = sessionPacketLossUplink;
      }

      public Long getSessionBytesTransmitted() {
         return sessionBytesTransmitted;
      }

      public void setSessionBytesTransmitted(Long sessionBytesTransmitted) {
         this.sessionBytesTransmitted = sessionBytesTransmitted;
      }

      public Long getImagingFramesPerSecond() {
         return imagingFramesPerSecond;
      }

      public void setImagingFramesPerSecond(Long imagingFramesPerSecond) {
         this.imagingFramesPerSecond = imagingFramesPerSecond;
      }

      public Long getImagingBytesReceived() {
         return imagingBytesReceived;
      }

      public void setImagingBytesReceived(Long imagingBytesReceived) {
         this.imagingBytesReceived = imagingBytesReceived;
      }

      public Long getImagingBytesTransmitted() {
         return imagingBytesTransmitted;
      }

      public void setImagingBytesTransmitted(Long imagingBytesTransmitted) {
         this.imagingBytesTransmitted = imagingBytesTransmitted;
      }

      public Long getAudioBytesReceived() {
         return audioBytesReceived;
      }

      public void setAudioBytesReceived(Long audioBytesReceived) {
         this.audioBytesReceived = audioBytesReceived;
      }

      public Long getAudioBytesTransmitted() {
         return audioBytesTransmitted;
      }

      public void setAudioBytesTransmitted(Long audioBytesTransmitted) {
         this.audioBytesTransmitted = audioBytesTransmitted;
      }

      public Long getCdrBytesReceived() {
         return cdrBytesReceived;
      }

      public void setCdrBytesReceived(Long cdrBytesReceived) {
         this.cdrBytesReceived = cdrBytesReceived;
      }

      public Long getCdrBytesTransmitted() {
         return cdrBytesTransmitted;
      }

      public void setCdrBytesTransmitted(Long cdrBytesTransmitted) {
         this.cdrBytesTransmitted = cdrBytesTransmitted;
      }

      public String getImagingEncoderType() {
         return imagingEncoderType;
      }

      public void setImagingEncoderType(String imagingEncoderType) {
         this.imagingEncoderType = imagingEncoderType;
      }
   }

   @Schema(description = "Performance data of a PCoIP session.")
   public static class PcoipPerformanceData {

      @Schema(description = "Duration of the session in seconds.")
      private Long generalDurationSeconds;

      @Schema(description = "Bytes received.")
      private Long generalBytesReceived;

      @Schema(description = "Bytes sent.")
      private Long generalBytesSent;

      @Schema(description = "Packets received.")
      private Long generalPacketsReceived;

      @Schema(description = "Packets sent.")
      private Long generalPacketsSent;

      @Schema(description = "Received packets lost.")
      private Long generalRxPacketsLost;

      @Schema(description = "Transmitted packets lost.")
      private Long generalTxPacketsLost;

      @Schema(description = "Network round trip latency in milliseconds.")
      private Long networkRoundTripLatency;

      @Schema(description = "Network receive bandwidth in kbps.")
      private Long networkRxBandwidth;

      @Schema(description = "Peak network receive bandwidth in kbps.")
      private Long networkRxBandwidthPeak;

      @Schema(description = "Network receive packet loss in percent.")
      private Long networkRxPacketLoss;

      @Schema(description = "Network transmit bandwidth in kbps.")
      private Long networkTxBandwidth;

      @Schema(description = "Active limit of the network transmit bandwidth in kbps.")
      private Long networkTxBandwidthActiveLimit;

      @Schema(description = "Limit of the network transmit bandwidth in kbps.")
      private Long networkTxBandwidthLimit;

      @Schema(description = "Network transmit packet loss in percent.")
      private Long networkTxPacketLoss;

      @Schema(description = "USB bytes received.")
      private Long usbBytesReceived;

      @Schema(description = "USB bytes sent.")
      private Long usbBytesSent;

      @Schema(description = "USB receive bandwidth in kbps.")
      private Long usbRxBandwidth;

      @Schema(description = "USB transmit bandwidth in kbps.")
      private Long usbTxBandwidth;

      @Schema(description = "Audio bytes received.")
      private Long audioBytesReceived;

      @Schema(description = "Audio bytes sent.")
      private Long audioBytesSent;

      @Schema(description = "Audio receive bandwidth in kbps.")
      private Long audioRxBandwidth;

      @Schema(description = "Audio transmit bandwidth in kbps.")
      private Long audioTxBandwidth;

      @Schema(description = "Limit of the audio transmit bandwidth in kbps.")
      private Long audioTxBandwidthLimit;

      @Schema(description = "Imaging bytes received.")
      private Long imagingBytesReceived;

      @Schema(description = "Imaging bytes sent.")
      private Long imagingBytesSent;

      @Schema(description = "Imaging receive bandwidth in kbps.")
      private Long imagingRxBandwidth;

      @Schema(description = "Imaging transmit bandwidth in kbps.")
      private Long imagingTxBandwidth;

      @Schema(description = "Imaging encoded frames.")
      private Long imagingEncodedFrames;

      @Schema(description = "Active minimum imaging quality.")
      private Long imagingActiveMinimumQuality;

      @Schema(description = "Imaging decoder capability in megapixels per second.")
      private Long imagingDecoderCapability;

      @Schema(description = "Imaging megapixels per second.")
      private Long imagingMegapixel;

      @Schema(description = "SVGA device tap frames.")
      private Long imagingSvgaDevTapFrames;

      @Schema(description = "Imaging negative acknowledgements.")
      private Long imagingNegativeAcknowledgements;

      @Schema(description = "Frames offloaded to the APEX 2800 card.")
      private Long imagingApex2800Offload;

      public Long getGeneralDurationSeconds() {
         return generalDurationSeconds;
      }

      public void setGeneralDurationSeconds(Long generalDurationSeconds) {
         this.generalDurationSeconds = generalDurationSeconds;
      }

      public Long getGeneralBytesReceived() {
         return generalBytesReceived;
      }

      public void setGeneralBytesReceived(Long generalBytesReceived) {
         this.generalBytesReceived = generalBytesReceived;
      }

      public Long getGeneralBytesSent() {
         return generalBytesSent;
      }

      public void setGeneralBytesSent(Long generalBytesSent) {
         this.generalBytesSent = generalBytesSent;
      }

      public Long getGeneralPacketsReceived() {
         return generalPacketsReceived;
      }

      public void setGeneralPacketsReceived(Long generalPacketsReceived) {
         this.generalPacketsReceived = generalPacketsReceived;
      }

      public Long getGeneralPacketsSent() {
         return generalPacketsSent;
      }

      public void setGeneralPacketsSent(Long generalPacketsSent) {
         this.generalPacketsSent = generalPacketsSent;
      }

      public Long getGeneralRxPacketsLost() {
         return generalRxPacketsLost;
      }

      public void setGeneralRxPacketsLost(Long generalRxPacketsLost) {
         this.generalRxPacketsLost = generalRxPacketsLost;
      }

      public Long getGeneralTxPacketsLost() {
         return generalTxPacketsLost;
      }

      public void setGeneralTxPacketsLost(Long generalTxPacketsLost) {
         this.generalTxPacketsLost = generalTxPacketsLost;
      }

      public Long getNetworkRoundTripLatency() {
         return networkRoundTripLatency;
      }

      public void setNetworkRoundTripLatency(Long networkRoundTripLatency) {
         this.networkRoundTripLatency = networkRoundTripLatency;
      }

      public Long getNetworkRxBandwidth() {
         return networkRxBandwidth;
      }

      public void setNetworkRxBandwidth(Long networkRxBandwidth) {
         this.networkRxBandwidth = networkRxBandwidth;
      }

      public Long getNetworkRxBandwidthPeak() {
         return networkRxBandwidthPeak;
      }

      public void setNetworkRxBandwidthPeak(Long networkRxBandwidthPeak) {
         this.networkRxBandwidthPeak = networkRxBandwidthPeak;
      }

      public Long getNetworkRxPacketLoss() {
         return networkRxPacketLoss;
      }

      public void setNetworkRxPacketLoss(Long networkRxPacketLoss) {
         this.networkRxPacketLoss = networkRxPacketLoss;
      }

      public Long getNetworkTxBandwidth() {
         return networkTxBandwidth;
      }

      public void setNetworkTxBandwidth(Long networkTxBandwidth) {
         this.networkTxBandwidth = networkTxBandwidth;
      }

      public Long getNetworkTxBandwidthActiveLimit() {
         return networkTxBandwidthActiveLimit;
      }

      public void setNetworkTxBandwidthActiveLimit(Long networkTxBandwidthActiveLimit) {
         this.networkTxBandwidthActiveLimit = networkTxBandwidthActiveLimit;
      }

      public Long getNetworkTxBandwidthLimit() {
         return networkTxBandwidthLimit;
      }

      public void setNetworkTxBandwidthLimit(Long networkTxBandwidthLimit) {
         this.networkTxBandwidthLimit = networkTxBandwidthLimit;
      }

      public Long getNetworkTxPacketLoss() {
         return networkTxPacketLoss;
      }

      public void setNetworkTxPacketLoss(Long networkTxPacketLoss) {
         this.networkTxPacketLoss = networkTxPacketLoss;
      }

      public Long getUsbBytesReceived() {
         return usbBytesReceived;
      }

      public void setUsbBytesReceived(Long usbBytesReceived) {
         this.usbBytesReceived = usbBytesReceived;
      }

      public Long getUsbBytesSent() {
         return usbBytesSent;
      }

      public void setUsbBytesSent(Long usbBytesSent) {
         this.usbBytesSent = usbBytesSent;
      }

      public Long getUsbRxBandwidth() {
         return usbRxBandwidth;
      }

      public void setUsbRxBandwidth(Long usbRxBandwidth) {
         this.usbRxBandwidth = usbRxBandwidth;
      }

      public Long getUsbTxBandwidth() {
         return usbTxBandwidth;
      }

      public void setUsbTxBandwidth(Long usbTxBandwidth) {
         this.usbTxBandwidth = usbTxBandwidth;
      }

      public Long getAudioBytesReceived() {
         return audioBytesReceived;
      }

      public void setAudioBytesReceived(Long audioBytesReceived) {
         this.audioBytesReceived = audioBytesReceived;
      }

      public Long getAudioBytesSent() {
         return audioBytesSent;
      }

      public void setAudioBytesSent(Long audioBytesSent) {
         this.audioBytesSent = audioBytesSent;
      }

      public Long getAudioRxBandwidth() {
         return audioRxBandwidth;
      }

      public void setAudioRxBandwidth(Long audioRxBandwidth) {
         this.audioRxBandwidth = audioRxBandwidth;
      }

      public Long getAudioTxBandwidth() {
         return audioTxBandwidth;
      }

      public void setAudioTxBandwidth(Long audioTxBandwidth) {
         this.audioTxBandwidth = audioTxBandwidth;
      }

      public Long getAudioTxBandwidthLimit() {
         return audioTxBandwidthLimit;
      }

      public void setAudioTxBandwidthLimit(Long audioTxBandwidthLimit) {
         this.audioTxBandwidthLimit = audioTxBandwidthLimit;
      }

      public Long getImagingBytesReceived() {
         return imagingBytesReceived;
      }

      public void setImagingBytesReceived(Long imagingBytesReceived) {
         this.imagingBytesReceived = imagingBytesReceived;
      }

      public Long getImagingBytesSent() {
         return imagingBytesSent;
      }

      public void setImagingBytesSent(Long imagingBytesSent) {
         this.imagingBytesSent = imagingBytesSent;
      }

      public Long getImagingRxBandwidth() {
         return imagingRxBandwidth;
      }

      public void setImagingRxBandwidth(Long imagingRxBandwidth) {
         this.imagingRxBandwidth = imagingRxBandwidth;
      }

      public Long getImagingTxBandwidth() {
         return imagingTxBandwidth;
      }

      public void setImagingTxBandwidth(Long imagingTxBandwidth) {
         this.imagingTxBandwidth = imagingTxBandwidth;
      }

      public Long getImagingEncodedFrames() {
         return imagingEncodedFrames;
      }

      public void setImagingEncodedFrames(Long imagingEncodedFrames) {
         this.imagingEncodedFrames = imagingEncodedFrames;
      }

      public Long getImagingActiveMinimumQuality() {
         return imagingActiveMinimumQuality;
      }

      public void setImagingActiveMinimumQuality(Long imagingActiveMinimumQuality) {
         this.imagingActiveMinimumQuality = imagingActiveMinimumQuality;
      }

      public Long getImagingDecoderCapability() {
         return imagingDecoderCapability;
      }

      public void setImagingDecoderCapability(Long imagingDecoderCapability) {
         this.imagingDecoderCapability = imagingDecoderCapability;
      }

      public Long getImagingMegapixel() {
         return imagingMegapixel;
      }

      public void setImagingMegapixel(Long imagingMegapixel) {
         this.imagingMegapixel = imagingMegapixel;
      }

      public Long getImagingSvgaDevTapFrames() {
         return imagingSvgaDevTapFrames;
      }

      public void setImagingSvgaDevTapFrames(Long imagingSvgaDevTapFrames) {
         this.imagingSvgaDevTapFrames = imagingSvgaDevTapFrames;
      }

      public Long getImagingNegativeAcknowledgements() {
         return imagingNegativeAcknowledgements;
      }

      public void setImagingNegativeAcknowledgements(Long imagingNegativeAcknowledgements) {
         this.imagingNegativeAcknowledgements = imagingNegativeAcknowledgements;
      }

      public Long getImagingApex2800Offload() {
         return imagingApex2800Offload;
      }

      public void setImagingApex2800Offload(Long imagingApex2800Offload) {
         this.imagingApex2800Offload = imagingApex2800Offload;
      }
   }

   @Schema(description = "Blast performance data, for a Blast session.")
   private BlastPerformanceData blastPerformanceData;

   @Schema(description = "PCoIP performance data, for a PCoIP session.")
   private PcoipPerformanceData pcoipPerformanceData;

   public BlastPerformanceData getBlastPerformanceData() {
      return blastPerformanceData;
   }

   public void setBlastPerformanceData(BlastPerformanceData blastPerformanceData) {
      this.blastPerformanceData = blastPerformanceData;
   }

   public PcoipPerformanceData getPcoipPerformanceData() {
      return pcoipPerformanceData;
   }

   public void setPcoipPerformanceData(PcoipPerformanceData pcoipPerformanceData) {
      this.pcoipPerformanceData = pcoipPerformanceData;
   }
}
