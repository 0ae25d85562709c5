/*
 * Renders a JSP tag as HTML for one performance chart. The markup holds a centred progress
 * spinner, a hidden error text and a bordered box with a hidden img, whose src is a
 * StatsChartServlet URL built from the tag's attributes. When the image loads, inline JavaScript
 * fetches an image map from a second StatsChartServlet URL that carries the first URL as its
 * imageTooltip parameter, then hides the spinner and shows the image. If the image fails, the
 * error text is shown instead. The script defining loadImageMap is written only by the first such
 * tag in a request, tracked through a request attribute, and element ids come from a JVM-wide
 * counter so several charts on one page don't clash.
 */
package com.vmware.vim.stats.webui.tag;

import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.stats.webui.util.ChartDimensionHelper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.atomic.AtomicLong;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;
import org.apache.struts.taglib.TagUtils;

/**
 * Attributes are stored by the setters and read only when the end tag is processed, so all output
 * depends on the values set at that moment.
 */
public class PerformanceChartTag extends TagSupport
{
   private static final long serialVersionUID = 8516984233517161900L;

   private static Logger logger = Logger.getLogger(PerformanceChartTag.class);

   /**
    * Platform line separator placed between emitted HTML and script lines, so the line endings of
    * the output follow the server JVM's platform.
    */
   private static final String newLine = System.getProperty("line.separator");

   // Increasing id used for the generated element ids and as the "dummy"
   // parameter of the image tooltip URL.
   private static final AtomicLong idGenerator = new AtomicLong(1);

   /**
    * Chart request parameters passed to the StatsChartServlet:
    */
   private String chartDesc;
   private String chartType;
   private String chartFormat;
   // Chart dimensions:
   private String chartWidth;
   private String chartHeight;
   /**
    * Boolean rather than boolean so "not set" stays null: null counts as false for sizing, but it
    * is left out of the chart URL entirely.
    */
   private Boolean isThumbnail;
   /**
    * Chart entity request parameters:
    */
   private String entity;
   private String subentities;
   private String deviceId;
   private String unit;
   /**
    * Chart time range request parameters:
    */
   private String timeRangeType;
   private String timeRangeStart;
   private String timeRangeEnd;
   /**
    * Chart 'Text Provider' request parameter.
    */
   private String textProvider;
   /**
    * Chart 'Color Provider' request parameter.
    */
   private String colorProvider;
   /**
    * Chart report transformer request parameter.
    */
   private String reportTransformer;

   /** Chart top N entities */
   private int top;
   
   private String onError;
   /**
    * Locale used for the error message and passed to the chart.
    */
   private String locale;
   /**
    * The time zone that should be applied to the chart.
    */
   private String timeZone;

   /**
    * Written as the img class attribute only when non-empty.
    */
   private String styleClass;

   /**
    * Paging of subentities is requested only when this is greater than zero; the default 0 sends
    * neither paging parameter.
    */
   private int pageSize;
   
   private int pageIndex;

   public PerformanceChartTag()
   {
      super();
   }

   /**
    * All output is produced here rather than in doStartTag, so any body content is ignored. Every
    * exception is caught, so EVAL_PAGE is always returned and the rest of the page still renders.
    * The HTML is built in a StringBuilder and written in one append, so a failure while building
    * leaves only the error marker and no half-written markup.
    */
   @Override
   public int doEndTag() throws JspException
   {
      try
      {
         generatePChartTag();
      }
      catch (Exception e)
      {
         // Inform the user that something went wrong.
         try
         {
            pageContext.getOut().append("<b>E R R O R</b>");
         }
         catch (IOException ioexc)
         {
            // The out stream is not valid also. Nothing can be done here.
            // Give up silently.
         }
         // Logged after the marker so the page shows the failure even when logging is quiet.
         logger.error("Unable to process 'pchart' tag. Details: " + e.getMessage(), e);
      }

      return EVAL_PAGE;
   }

   /**
    * Order matters: the dimensions and ids are fixed first, because the spinner, error div, box,
    * image and onLoad/onError handlers all refer to them.
    */
   protected void generatePChartTag() throws Exception
   {
      HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
      HttpServletResponse response = (HttpServletResponse) pageContext.getResponse();

      Boolean thumbnail = getIsThumbnail() == null ? Boolean.FALSE : getIsThumbnail();

      // The same ints size the error div, the bordered box and the img, and go into the URL, so
      // placeholder and chart take the same space.
      int width = ChartDimensionHelper.extractWidth(getChartWidth(), thumbnail);
      int height = ChartDimensionHelper.extractHeight(getChartHeight(), thumbnail);

      // Static and atomic, so concurrent requests never get the same value; for example, the first
      // chart since startup gets sandBoxId_1 and errorTextId_1.
      long myId = idGenerator.getAndIncrement();
      String sandBoxId = "sandBoxId_" + myId;
      String errorTextId = "errorTextId_" + myId;

      StringBuilder html = new StringBuilder();
      html.append("<div style=\"position: relative;\">").append(newLine);
      // The negative 24px margins are half the 48px spinner, which centres it on the 50% point.
      html.append("<div style=\"position: absolute; left: 50%; margin-left:-24px; top: 50%; margin-top:-24px;\" >").append(newLine);
      html.append("<img id=\"" + sandBoxId + "\" src=\"img/progress-circle.gif\" width=\"48\" height=\"48\" />").append(newLine);
      html.append("</div>").append(newLine);
      // Line height is 66% of the height, truncated: a height of 300 gives 198px.
      html.append("<div id=\"" + errorTextId + "\" style=\"width: " + width + "px; height: " + height + "px; display: none; text-align: center; line-height: " + (int) (height * 0.66) + "px;\">");
      // Struts message lookup of key image.load.error, with null for the bundle and the locale
      // attribute as given.
      html.append(TagUtils.getInstance().message(pageContext, null, getLocale(), "image.load.error"));
      html.append("</div>").append(newLine);
      html.append("<div style=\"width: " + width + "px; height: " + height + "px; border: 1px solid #d6d6d6;\">").append(newLine);

      // Locks the shared request object so the check and the set below act as one step for this
      // request.
      synchronized (request)
      {
         if (request.getAttribute("isJavaScriptIncluded") == null)
         {
            html.append("<script type=\"text/javascript\">").append(newLine);
            // Call the loadImageMap() method below.
            html.append(loadImageMap()).append(newLine);
            html.append("</script>").append(newLine);

            // Later pchart tags in the same request see this attribute and reuse the function
            // already emitted.
            request.setAttribute("isJavaScriptIncluded", Boolean.TRUE);
         }
      }

      html.append("<img");
      // The image stays hidden until its onLoad handler reveals it, while the spinner shows.
      html.append(" style=\"display: none;\"");
      if (!EmptyUtil.isEmpty(getStyleClass()))
      {
         html.append(" class=\"").append(getStyleClass()).append("\"");
      }
      html.append(" width=\"").append(width).append("\"");
      html.append(" height=\"").append(height).append("\"");

      // Generate image URL with all required parameters except imageTooltip.
      String httpImageSrc = generateImageUrl(width, height);

      // encodeURL may add the session id for URL rewriting; the raw URL is kept for the tooltip
      // parameter below.
      String httpImageSrcEncoded = response.encodeURL(httpImageSrc);
      html.append(" src=\"").append(httpImageSrcEncoded).append("\"");

      StringBuilder httpImageTooltipSrc = new StringBuilder();
      httpImageTooltipSrc.append("StatsChartServlet");
      // The per-chart id makes each tooltip URL distinct.
      httpImageTooltipSrc.append("?dummy=").append(myId);
      // Inject the image URL.
      appendRequestParam(httpImageTooltipSrc, "imageTooltip", httpImageSrc);

      String httpImageTooltipSrcEncoded = response.encodeURL(httpImageTooltipSrc.toString());

      // The handler fetches the map, hides the spinner and swaps the 1px border for 1px padding so
      // the image does not shift, then shows the image.
      html.append(" onLoad=\"");
      html.append("loadImageMap(this,'" + httpImageTooltipSrcEncoded + "');");
      html.append("document.getElementById('" + sandBoxId + "').style.display='none';");
      html.append("this.parentNode.style.border='none';");
      html.append("this.parentNode.style.padding='1px';");
      html.append("this.style.display='';");
      html.append("\"");

      // Hides the whole bordered box and the spinner, then shows the error div, which has the same
      // size.
      html.append(" onError=\"");
      html.append("this.parentNode.style.display='none';");
      html.append("document.getElementById('" + sandBoxId + "').style.display='none';");
      html.append("document.getElementById('" + errorTextId + "').style.display='';");
      html.append("\"");
      html.append(" />").append(newLine);
      html.append("</div>").append(newLine);
      html.append("</div>").append(newLine);
      pageContext.getOut().append(html);
   }

   /**
    * Builds a relative URL; the bare "?dummy" lets every parameter start with "&". For example,
    * entity vm-1 and width 300 give StatsChartServlet?dummy&entity=vm-1&topN=0&width=300 plus any
    * other non-null values.
    */
   protected String generateImageUrl(int width, int height)
      throws UnsupportedEncodingException
   {
      StringBuilder url = new StringBuilder();
      url.append("StatsChartServlet");
      url.append("?dummy");
      appendRequestParam(url, "entity", getEntity());
      appendRequestParam(url, "chartDesc", getChartDesc());
      appendRequestParam(url, "subentities", getSubentities());
      appendRequestParam(url, "chartType", getChartType());
      // topN is an int, so it is always sent, as 0 when unset; width and height are also always
      // present.
      appendRequestParam(url, "topN", getTopN());
      appendRequestParam(url, "chartFormat", getChartFormat());
      appendRequestParam(url, "width", width);
      appendRequestParam(url, "height", height);
      appendRequestParam(url, "isThumbnail", getIsThumbnail());
      appendRequestParam(url, "deviceId", getDeviceId());
      appendRequestParam(url, "unit", getUnit());
      appendRequestParam(url, "timeRangeType", getTimeRangeType());
      appendRequestParam(url, "timeRangeStart", getTimeRangeStart());
      appendRequestParam(url, "timeRangeEnd", getTimeRangeEnd());
      appendRequestParam(url, "textProvider", getTextProvider());
      appendRequestParam(url, "colorProvider", getColorProvider());
      appendRequestParam(url, "reportTransformer", getReportTransformer());
      appendRequestParam(url, "locale", getLocale());
      appendRequestParam(url, "timeZone", getTimeZone());
      // pageIndex is sent only together with a positive page size.
      if (getPageSize() > 0)
      {
         appendRequestParam(url, "subentitiesPageSize", getPageSize());
         appendRequestParam(url, "subentitiesPageIndex", getPageIndex());
      }

      return url.toString();
   }

   /**
    * Null values are skipped, but an empty string still adds "name=". Values are UTF-8
    * form-encoded, so "a b" becomes "a+b" and quotes become percent escapes. Every JVM supports
    * UTF-8, so the declared exception is not raised for this charset.
    */
   protected void appendRequestParam(StringBuilder url, String paramName, Object value)
      throws UnsupportedEncodingException
   {
      if (value != null)
      {
         url.append("&").append(paramName).append("=").append(
            URLEncoder.encode(value.toString(), "UTF-8")
         );
      }
   }

   /**
    * Returns JavaScript source, not HTML. The function issues an asynchronous GET and, on a 200
    * response, parses the text inside a detached span. The first child node is taken as the map
    * element, inserted before the image, and bound to it through useMap by the map's id, so the
    * response must begin with the map element carrying an id. Any other status leaves the image
    * without a map.
    */
   private String loadImageMap()
   {
      StringBuilder output = new StringBuilder();
      output.append("function loadImageMap(imageHtmlElement, imageMapUrl) {").append(newLine);
      // Falls back to the ActiveX object on browsers without XMLHttpRequest.
      output.append("     var xmlHttp = window.XMLHttpRequest ? new XMLHttpRequest() : new ActiveXObject('Microsoft.XMLHTTP');").append(newLine);
      output.append("     if (xmlHttp) {").append(newLine);
      output.append("         xmlHttp.open('GET', imageMapUrl, true);").append(newLine);
      output.append("         xmlHttp.onreadystatechange = function () {").append(newLine);
      output.append("             if (xmlHttp.readyState == 4 && xmlHttp.status == 200) {").append(newLine);
      output.append("                 var spanHtmlElement = document.createElement('span');").append(newLine);
      output.append("                 spanHtmlElement.innerHTML = xmlHttp.responseText;").append(newLine);
      output.append("                 var mapHtmlElement = spanHtmlElement.childNodes[0];").append(newLine);
      output.append("                 imageHtmlElement.parentNode.insertBefore(mapHtmlElement, imageHtmlElement);").append(newLine);
      output.append("                 imageHtmlElement.useMap = '#' + mapHtmlElement.id;").append(newLine);
      // Drops the handler and the request reference once the map is attached.
      output.append("                 delete xmlHttp.onreadystatechange;").append(newLine);
      output.append("                 xmlHttp = null;").append(newLine);
      output.append("                }").append(newLine);
      output.append("         };").append(newLine);
      output.append("     xmlHttp.send(null);").append(newLine);
      output.append("     }").append(newLine);
      output.append("}");
      return output.toString();
   }

   public String getChartDesc()
   {
      return chartDesc;
   }

   public void setChartDesc(String chartDesc)
   {
      this.chartDesc = chartDesc;
   }

   public String getChartType()
   {
      return chartType;
   }

   public void setChartType(String chartType)
   {
      this.chartType = chartType;
   }

   public String getChartFormat()
   {
      return chartFormat;
   }

   public void setChartFormat(String chartFormat)
   {
      this.chartFormat = chartFormat;
   }

   public String getChartWidth()
   {
      return chartWidth;
   }

   public void setChartWidth(String chartWidth)
   {
      this.chartWidth = chartWidth;
   }

   public String getChartHeight()
   {
      return chartHeight;
   }

   public void setChartHeight(String chartHeight)
   {
      this.chartHeight = chartHeight;
   }

   public Boolean getIsThumbnail()
   {
      return isThumbnail;
   }

   public void setIsThumbnail(Boolean isThumbnail)
   {
      this.isThumbnail = isThumbnail;
   }

   public String getEntity()
   {
      return entity;
   }

   public void setEntity(String entity)
   {
      this.entity = entity;
   }

   public String getSubentities()
   {
      return subentities;
   }

   public void setSubentities(String subentities)
   {
      this.subentities = subentities;
   }

   public String getDeviceId()
   {
      return deviceId;
   }

   public void setDeviceId(String deviceId)
   {
      this.deviceId = deviceId;
   }

   public String getUnit()
   {
      return unit;
   }

   public void setUnit(String unit)
   {
      this.unit = unit;
   }

   public String getTimeRangeType()
   {
      return timeRangeType;
   }

   public void setTimeRangeType(String timeRangeType)
   {
      this.timeRangeType = timeRangeType;
   }

   public String getTimeRangeStart()
   {
      return timeRangeStart;
   }

   public void setTimeRangeStart(String timeRangeStart)
   {
      this.timeRangeStart = timeRangeStart;
   }

   public String getTimeRangeEnd()
   {
      return timeRangeEnd;
   }

   public void setTimeRangeEnd(String timeRangeEnd)
   {
      this.timeRangeEnd = timeRangeEnd;
   }

   public String getTextProvider()
   {
      return textProvider;
   }

   public void setTextProvider(String textProvider)
   {
      this.textProvider = textProvider;
   }

   public String getColorProvider()
   {
      return colorProvider;
   }

   public void setColorProvider(String colorProvider)
   {
      this.colorProvider = colorProvider;
   }

   public String getOnError()
   {
      return onError;
   }

   public void setOnError(String onError)
   {
      this.onError = onError;
   }

   public String getLocale()
   {
      return locale;
   }

   public void setLocale(String locale)
   {
      this.locale = locale;
   }

   public String getTimeZone()
   {
      return timeZone;
   }

   public void setTimeZone(String timeZone)
   {
      this.timeZone = timeZone;
   }

   public String getReportTransformer()
   {
      return reportTransformer;
   }

   public void setReportTransformer(String reportTransformer)
   {
      this.reportTransformer = reportTransformer;
   }

   /**
    * The topN property is backed by the field named top.
    */
   public int getTopN()
   {
      return top;
   }

   public void setTopN(int top)
   {
      this.top = top;
   }

   public String getStyleClass()
   {
      return styleClass;
   }

   public void setStyleClass(String styleClass)
   {
      this.styleClass = styleClass;
   }

   public int getPageIndex()
   {
      return pageIndex;
   }
   
   public void setPageIndex(int pageIndex)
   {
      this.pageIndex = pageIndex;
   }
   
   public int getPageSize()
   {
      return pageSize;
   }
   
   public void setPageSize(int pageSize)
   {
      this.pageSize = pageSize;
   }
   
}
