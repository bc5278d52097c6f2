<?xml version="1.0" encoding="UTF-8"?>
<!-- MakeOutput: performCommand (no namespace) -> PARAMETERS holding a copy of each of its children. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:template match="/performCommand">
    <PARAMETERS>
      <xsl:copy-of select="*"/>
    </PARAMETERS>
  </xsl:template>
</xsl:stylesheet>
