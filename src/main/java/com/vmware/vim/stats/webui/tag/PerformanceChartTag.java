/*
 * Renders a JSP tag as an HTML block holding a performance chart image that loads from a servlet,
 * with a progress spinner, a hidden localized error message and a bordered placeholder sized to
 * the chart. doEndTag drives generatePChartTag, which builds all the markup in one StringBuilder
 * and writes it to the page only at the end. generateImageUrl and appendRequestParam turn the tag
 * attributes into the image URL's query string. Inline onLoad and onError handlers switch between
 * spinner, image and error text. A second request, made by script that is emitted once per
 * request, fetches an image map for the chart's tooltips.
 */
package com.vmware.vim.stats.webui.tag;

import com.opensymphony.xwork2.util.StrutsLocalizedTextProvider;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.util.LocaleUtil;
import com.vmware.vim.stats.webui.util.ChartDimensionHelper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.log4j.Logger;

public class PerformanceChartTag extends TagSupport {

   /**
    * Prefix of the attribute that carries the XML-escaped chart description on the generated img
    * element.
    */
   private static final String CHART_DESCRIPTION_ATTRIBUTE = " chartDescription=\"";

   /**
    * Closes each attribute value that was opened with =\" in the generated markup.
    */
   private static final char SINGLE_QUOTE = '"';

   private static final long serialVersionUID = 8516984233517161900L;

   private static Logger logger = Logger.getLogger(PerformanceChartTag.class);

   /**
    * Platform line separator placed between generated HTML and script lines.
    */
   private static final String newLine = System.getProperty("line.separator");

   /**
    * Shared by every tag instance and thread, so each chart rendered in this JVM gets a distinct
    * number for its element ids and its map URL.
    */
   private static final AtomicLong idGenerator = new AtomicLong(1);

   private String chartDesc;

   private String chartType;

   private String chartFormat;

   private String chartWidth;

   private String chartHeight;

   private Boolean isThumbnail;

   private Boolean loadLater;

   private String entity;

   private String entityName;

   private String subentities;

   private String deviceId;

   private String unit;

   private String timeRangeType;

   private String timeRangeStart;

   private String timeRangeEnd;

   private String textProvider;

   private String colorProvider;

   private String reportTransformer;

   private int top;

   private String onError;

   private String locale;

   private String timeZone;

   private String styleClass;

   private int pageSize;

   private int pageIndex;

   /**
    * Any failure while building the chart is reported inline and logged instead of being thrown,
    * and EVAL_PAGE lets the rest of the page render.
    */
   public int doEndTag() throws JspException {
      try {
         generatePChartTag();
      }
      catch (Exception e) {
         // Markup is written only after it is fully built, so on failure this marker is the only
         // output of the tag.
         try {
            pageContext.getOut().append("<b>E R R O R</b>");
         }
         catch (IOException ioe) {
            // Ignored, the original error is logged below
         }
         logger.error("Unable to process 'pchart' tag. Details: " + e.getMessage(), e);
      }
      return EVAL_PAGE;
   }

   protected void generatePChartTag() throws Exception {
      HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
      HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();

      // Dimension helpers need a non-null flag, so an unset attribute counts as false here; the
      // URL still receives the raw value and omits the parameter when it is null.
      Boolean isThumbnailValue = getIsThumbnail() == null ? Boolean.FALSE : getIsThumbnail();

      int extractWidth = ChartDimensionHelper.extractWidth(getChartWidth(), isThumbnailValue);
      int extractHeight = ChartDimensionHelper.extractHeight(getChartHeight(), isThumbnailValue);

      // One id per chart ties the spinner, the error div and the map URL together, for example 7
      // gives sandBoxId_7 and errorTextId_7.
      long andIncrement = idGenerator.getAndIncrement();

      String sandBoxId = "sandBoxId_" + andIncrement;
      String errorTextId = "errorTextId_" + andIncrement;

      StringBuilder builder = new StringBuilder();
      // The relative outer div is the positioning context for the absolutely placed spinner below.
      builder.append("<div style=\"position: relative;\">").append(newLine);

      // Progress Bar
      builder.append("<div style=\"position: absolute; left: 50%; margin-left:-24px; top: 50%; margin-top:-24px;\" >")
            .append(newLine);
      // Offsets of -24px are half of this 48px spinner, centring it on the 50% position.
      builder.append("<img id=\"" + sandBoxId + "\" src=\"img/progress-circle.gif\" width=\"48\" height=\"48\" />")
            .append(newLine);
      builder.append("</div>").append(newLine);

      // Error text
      builder.append("<div id=\"" + errorTextId + "\" style=\"width: " + extractWidth + "px; height: " + extractHeight
                     + "px; display: none; text-align: center; line-height: " + (int) (extractHeight * 0.66) + "px;\">");
      // The error div above uses a line height of 0.66 times the chart height, truncated to int,
      // for example 300 gives 198px. Its text is looked up by key in the locale parsed from the
      // locale attribute.
      Locale currentLocale = LocaleUtil.parseLocale(getLocale());

      builder.append(new StrutsLocalizedTextProvider().findDefaultText("image.load.error", currentLocale));

      builder.append("</div>").append(newLine);

      // Bordered placeholder with the chart's size; it is the image's parentNode that the handlers
      // restyle or hide.
      builder.append("<div style=\"width: " + extractWidth + "px; height: " + extractHeight
                     + "px; border: 1px solid #d6d6d6;\">").append(newLine);

      // The request attribute marks that the helper script was already written, so several charts
      // on one page share a single loadImageMap function; locking the request makes the check and
      // the set one step.
      synchronized (request) {
         if (request.getAttribute("isJavaScriptIncluded") == null) {
            builder.append("<script type=\"text/javascript\">").append(newLine);
            builder.append(loadImageMap()).append(newLine);
            builder.append("</script>").append(newLine);

            request.setAttribute("isJavaScriptIncluded", Boolean.TRUE);
         }
      }

      // The image stays hidden until onLoad shows it, so only the spinner is visible while it
      // loads.
      builder.append("<img");
      builder.append(" style=\"display: none;\"");

      if (!EmptyUtil.isEmpty(getStyleClass())) {
         builder.append(" class=\"").append(getStyleClass()).append(SINGLE_QUOTE);
      }

      builder.append(" width=\"").append(extractWidth).append(SINGLE_QUOTE);
      builder.append(" height=\"").append(extractHeight).append(SINGLE_QUOTE);

      // Snapshot taken before loadLater is added, so the tooltip request sees the chart parameters
      // without loadLater.
      StringBuilder imageUrlBuilder = generateImageUrl(extractWidth, extractHeight);
      String imageUrl = imageUrlBuilder.toString();
      appendRequestParam(imageUrlBuilder, "loadLater", getLoadLater());
      // encodeURL lets the container add session information to the link when it needs to.
      String encodedImageUrl = response.encodeURL(imageUrlBuilder.toString());
      builder.append(" src=\"").append(encodedImageUrl).append(SINGLE_QUOTE);
      // The description is XML-escaped because it sits inside an attribute value.
      builder.append(CHART_DESCRIPTION_ATTRIBUTE).append(StringEscapeUtils.escapeXml(chartDesc)).append(SINGLE_QUOTE);

      StringBuilder imageMapUrlBuilder = new StringBuilder();
      imageMapUrlBuilder.append("StatsChartServlet");
      // Unlike the image URL, this dummy parameter carries the chart's id number.
      imageMapUrlBuilder.append("?dummy=").append(andIncrement);
      // The whole image URL is URL-encoded as one parameter value so the servlet can rebuild the
      // same chart and answer with its map.
      appendRequestParam(imageMapUrlBuilder, "imageTooltip", imageUrl);
      String imageMapUrl = response.encodeURL(imageMapUrlBuilder.toString());

      // On success: fetch the image map, hide the spinner, drop the placeholder border and show
      // the image.
      builder.append(" onLoad=\"");
      builder.append("loadImageMap(this,'" + imageMapUrl + "');");
      builder.append("document.getElementById('" + sandBoxId + "').style.display='none';");
      builder.append("this.parentNode.style.border='none';");
      builder.append("this.parentNode.style.padding='1px';");
      builder.append("this.style.display='';");
      builder.append(SINGLE_QUOTE);

      // On failure: hide the bordered placeholder with the image, hide the spinner and reveal the
      // error div, which lies outside the placeholder and so stays visible.
      builder.append(" onError=\"");
      builder.append("this.parentNode.style.display='none';");
      builder.append("document.getElementById('" + sandBoxId + "').style.display='none';");
      builder.append("document.getElementById('" + errorTextId + "').style.display='';");
      builder.append(SINGLE_QUOTE);

      builder.append(" />").append(newLine);

      builder.append("</div>").append(newLine);
      builder.append("</div>").append(newLine);

      // Written in one call, so the page never gets a half-built chart block.
      pageContext.getOut().append(builder);
   }

   /**
    * Builds the chart request from every attribute; unset object attributes drop out because
    * appendRequestParam skips nulls.
    */
   private StringBuilder generateImageUrl(int width, int height) throws UnsupportedEncodingException {
      StringBuilder builder = new StringBuilder();
      // A first parameter with no value lets every real parameter be added with a leading
      // ampersand.
      builder.append("StatsChartServlet").append("?dummy");
      appendRequestParam(builder, "entity", getEntity());
      appendRequestParam(builder, "entityName", getEntityName());
      appendRequestParam(builder, "chartDesc", getChartDesc());
      appendRequestParam(builder, "subentities", getSubentities());
      appendRequestParam(builder, "chartType", getChartType());
      // topN is an int, so it is always sent, as 0 when the attribute was never set.
      appendRequestParam(builder, "topN", getTopN());
      appendRequestParam(builder, "chartFormat", getChartFormat());
      appendRequestParam(builder, "width", width);
      appendRequestParam(builder, "height", height);
      // Raw attribute, not the defaulted flag, so an unset thumbnail attribute adds nothing to the
      // URL.
      appendRequestParam(builder, "isThumbnail", getIsThumbnail());
      appendRequestParam(builder, "deviceId", getDeviceId());
      appendRequestParam(builder, "unit", getUnit());
      appendRequestParam(builder, "timeRangeType", getTimeRangeType());
      appendRequestParam(builder, "timeRangeStart", getTimeRangeStart());
      appendRequestParam(builder, "timeRangeEnd", getTimeRangeEnd());
      appendRequestParam(builder, "textProvider", getTextProvider());
      appendRequestParam(builder, "colorProvider", getColorProvider());
      appendRequestParam(builder, "reportTransformer", getReportTransformer());
      appendRequestParam(builder, "locale", getLocale());
      appendRequestParam(builder, "timeZone", getTimeZone());

      // Paging is sent only with a positive page size; a size of 0 omits the index as well, even
      // if it was set.
      if (getPageSize() > 0) {
         appendRequestParam(builder, "subentitiesPageSize", getPageSize());
         appendRequestParam(builder, "subentitiesPageIndex", getPageIndex());
      }

      return builder;
   }

   /**
    * Appends &name=value with the value's toString UTF-8 URL-encoded, and does nothing for a null
    * value; for example a value of "a b" becomes a+b.
    */
   protected void appendRequestParam(StringBuilder builder, String name, Object value)
         throws UnsupportedEncodingException {
      if (value != null) {
         builder.append("&").append(name).append("=").append(URLEncoder.encode(value.toString(), "UTF-8"));
      }
   }

   /**
    * Returns JavaScript that requests the image map asynchronously and attaches it to the image.
    */
   private String loadImageMap() {
      StringBuilder builder = new StringBuilder();
      builder.append("function loadImageMap(imageHtmlElement, imageMapUrl) {").append(newLine);
      // Uses the ActiveX object where the browser has no XMLHttpRequest.
      builder.append("     var xmlHttp = window.XMLHttpRequest ? new XMLHttpRequest() : new ActiveXObject('Microsoft.XMLHTTP');").append(newLine);
      builder.append("     if (xmlHttp) {").append(newLine);
      builder.append("         xmlHttp.open('GET', imageMapUrl, true);").append(newLine);
      builder.append("         xmlHttp.onreadystatechange = function () {").append(newLine);
      // Acts only on a completed request with status 200; any other response leaves the image
      // without a map.
      builder.append("             if (xmlHttp.readyState == 4 && xmlHttp.status == 200) {").append(newLine);
      builder.append("                 var spanHtmlElement = document.createElement('span');").append(newLine);
      builder.append("                 spanHtmlElement.innerHTML = xmlHttp.responseText;").append(newLine);
      // Parses the response through a temporary span and takes its first node, so the reply must
      // begin with the map element, which needs an id.
      builder.append("                 var mapHtmlElement = spanHtmlElement.childNodes[0];").append(newLine);
      builder
            .append("                 imageHtmlElement.parentNode.insertBefore(mapHtmlElement, imageHtmlElement);")
            .append(newLine);
      // useMap links the image to the inserted map by its id.
      builder.append("                 imageHtmlElement.useMap = '#' + mapHtmlElement.id;").append(newLine);
      // Drops the handler and the request object once the map is attached.
      builder.append("                 delete xmlHttp.onreadystatechange;").append(newLine);
      builder.append("                 xmlHttp = null;").append(newLine);
      builder.append("                }").append(newLine);
      builder.append("         };").append(newLine);
      builder.append("     xmlHttp.send(null);").append(newLine);
      builder.append("     }").append(newLine);
      builder.append("}");

      return builder.toString();
   }

   /***************************************************************************
    * All the getters and setters
    **************************************************************************/
   public String getChartDesc() {
      return chartDesc;
   }

   public void setChartDesc(String chartDesc) {
      this.chartDesc = chartDesc;
   }

   public String getChartType() {
      return chartType;
   }

   public void setChartType(String chartType) {
      this.chartType = chartType;
   }

   public String getChartFormat() {
      return chartFormat;
   }

   public void setChartFormat(String chartFormat) {
      this.chartFormat = chartFormat;
   }

   public String getChartWidth() {
      return chartWidth;
   }

   public void setChartWidth(String chartWidth) {
      this.chartWidth = chartWidth;
   }

   public String getChartHeight() {
      return chartHeight;
   }

   public void setChartHeight(String chartHeight) {
      this.chartHeight = chartHeight;
   }

   public Boolean getIsThumbnail() {
      return isThumbnail;
   }

   public void setIsThumbnail(Boolean isThumbnail) {
      this.isThumbnail = isThumbnail;
   }

   public Boolean getLoadLater() {
      return loadLater;
   }

   public void setLoadLater(Boolean loadLater) {
      this.loadLater = loadLater;
   }

   public String getEntity() {
      return entity;
   }

   public void setEntity(String entity) {
      this.entity = entity;
   }

   public String getEntityName() {
      return entityName;
   }

   public void setEntityName(String entityName) {
      this.entityName = entityName;
   }

   public String getSubentities() {
      return subentities;
   }

   public void setSubentities(String subentities) {
      this.subentities = subentities;
   }

   public String getDeviceId() {
      return deviceId;
   }

   public void setDeviceId(String deviceId) {
      this.deviceId = deviceId;
   }

   public String getUnit() {
      return unit;
   }

   public void setUnit(String unit) {
      this.unit = unit;
   }

   public String getTimeRangeType() {
      return timeRangeType;
   }

   public void setTimeRangeType(String timeRangeType) {
      this.timeRangeType = timeRangeType;
   }

   public String getTimeRangeStart() {
      return timeRangeStart;
   }

   public void setTimeRangeStart(String timeRangeStart) {
      this.timeRangeStart = timeRangeStart;
   }

   public String getTimeRangeEnd() {
      return timeRangeEnd;
   }

   public void setTimeRangeEnd(String timeRangeEnd) {
      this.timeRangeEnd = timeRangeEnd;
   }

   public String getTextProvider() {
      return textProvider;
   }

   public void setTextProvider(String textProvider) {
      this.textProvider = textProvider;
   }

   public String getColorProvider() {
      return colorProvider;
   }

   public void setColorProvider(String colorProvider) {
      this.colorProvider = colorProvider;
   }

   public String getOnError() {
      return onError;
   }

   public void setOnError(String onError) {
      this.onError = onError;
   }

   public String getLocale() {
      return locale;
   }

   public void setLocale(String locale) {
      this.locale = locale;
   }

   public String getTimeZone() {
      return timeZone;
   }

   public void setTimeZone(String timeZone) {
      this.timeZone = timeZone;
   }

   public String getReportTransformer() {
      return reportTransformer;
   }

   public void setReportTransformer(String reportTransformer) {
      this.reportTransformer = reportTransformer;
   }

   /**
    * Reads the field named top; the URL sends it under the name topN.
    */
   public int getTopN() {
      return top;
   }

   public void setTopN(int top) {
      this.top = top;
   }

   public String getStyleClass() {
      return styleClass;
   }

   public void setStyleClass(String styleClass) {
      this.styleClass = styleClass;
   }
   
   public int getPageIndex() {
      return pageIndex;
   }
   
   public void setPageIndex(int pageIndex) {
      this.pageIndex = pageIndex;
   }
   
   public int getPageSize(){
      return pageSize;
   }
   
   public void setPageSize (int pageSize) {
      this.pageSize = pageSize;
   }

}
