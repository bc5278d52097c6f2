<?xml version="1.0" encoding="UTF-8"?>
<!-- SetFriendly: the head-end's RETURNS -> responseDetail. returns/status is always written;
     apiPayload/command/trackingID only where RETURNS has a TRACKINGID. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:template match="/RETURNS">
    <responseDetail>
      <returns>
        <status><xsl:value-of select="STATUS"/></status>
        <xsl:if test="TRACKINGID">
          <apiPayload>
            <command>
              <trackingID><xsl:value-of select="TRACKINGID"/></trackingID>
            </command>
          </apiPayload>
        </xsl:if>
      </returns>
    </responseDetail>
  </xsl:template>
</xsl:stylesheet>
